/*
 * Defines a conditional attribute as a list of dynamic branches plus a default attribute and its
 * type, with IdAttribute<Subject> as its base. JAXB fills dynamics from repeated dynamic elements
 * with no wrapper, and the list stays null when none appear.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 动态多属性(条件属性)，类似于oracle的DECODE函数
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DynamicAttribute extends IdAttribute<Subject> {

    @XmlAttribute(name = "default-attribute") private String defaultAttribute;

    /**
     * The XML attribute-type attribute feeds defaultAttributeType here, read through
     * getDefaultAttributeType. In Dynamic, the same XML name feeds a field called attributeType.
     */
    @XmlAttribute(name = "attribute-type") private String defaultAttributeType;

    @XmlElement(name = "dynamic") private List<Dynamic> dynamics;

    public String getDefaultAttribute() {
        return defaultAttribute;
    }

    public String getDefaultAttributeType() {
        return defaultAttributeType;
    }

    public List<Dynamic> getDynamics() {
        return dynamics;
    }

    public void setDefaultAttribute(String defaultAttribute) {
        this.defaultAttribute = defaultAttribute;
    }

    public void setDefaultAttributeType(String defaultAttributeType) {
        this.defaultAttributeType = defaultAttributeType;
    }

    public void setDynamics(List<Dynamic> dynamics) {
        this.dynamics = dynamics;
    }
}
