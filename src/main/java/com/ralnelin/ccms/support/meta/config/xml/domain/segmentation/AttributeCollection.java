/*
 * Describes a group of attributes stored in one table, bound by JAXB with IdAttribute<Subject> as
 * its base. Each repeated normal-attribute child, with no wrapper element, becomes a
 * NormalAttribute in the list, and the list stays null when there are none.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 属性组
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeCollection extends IdAttribute<Subject> {

    @XmlAttribute private String table;

    /**
     * Read from the ismaster attribute. As a primitive it is false when absent. NormalAttribute
     * has its own flag bound from the same XML name.
     */
    @XmlAttribute(name= "ismaster") private boolean isMaster;

    @XmlElement(name = "normal-attribute") private List<NormalAttribute> normalAttributes;

    public String getTable() {
        return table;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public List<NormalAttribute> getNormalAttributes() {
        return normalAttributes;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public void setNormalAttributes(List<NormalAttribute> normalAttributes) {
        this.normalAttributes = normalAttributes;
    }
}
