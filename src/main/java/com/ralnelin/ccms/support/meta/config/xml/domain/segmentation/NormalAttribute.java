/*
 * Describes one attribute backed by a database field, bound from XML with
 * IdAttribute<AttributeCollection> as its base. Instances are listed in AttributeCollection's
 * normalAttributes.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 正常属性(对应数据库中的一个字段)
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NormalAttribute extends IdAttribute<AttributeCollection> {

    @XmlAttribute private String field;

    /**
     * Read from the ismaster attribute. As a primitive it is false when the attribute is absent.
     */
    @XmlAttribute(name = "ismaster") private boolean isMaster;

    public String getField() {
        return field;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }
}
