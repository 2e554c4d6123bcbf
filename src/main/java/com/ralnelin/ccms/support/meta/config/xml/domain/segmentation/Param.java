/*
 * Holds one function parameter: its name, its attribute type (from attribute-type) and its
 * attribute, all read from XML attributes by JAXB field access. FunctionAttribute and
 * QuotaAttribute both keep lists of Param. It extends nothing, so it has no id or parent of its
 * own.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 函数参数
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Param {

    @XmlAttribute private String name;

    @XmlAttribute(name = "attribute-type") private String attributeType;

    @XmlAttribute private String attribute;


    public String getName() {
        return name;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
