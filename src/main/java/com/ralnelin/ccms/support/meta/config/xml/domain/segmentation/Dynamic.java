/*
 * One branch of a conditional attribute, naming an attribute, its type and a parameter attribute
 * collection, all taken from XML attributes. Instances are collected in DynamicAttribute's
 * dynamics list, with ParentDomain<DynamicAttribute> as their base.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 动态多属性的每个具体属性定义
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Dynamic extends ParentDomain<DynamicAttribute> {

    /**
     * The hyphenated XML names param-attribute-collection and attribute-type map to camel-case
     * fields, while attribute keeps its own name. XML that uses the camel-case spelling leaves the
     * first two null.
     */
    @XmlAttribute(name = "param-attribute-collection") private String paramAttributeCollection;

    @XmlAttribute(name = "attribute-type") private String attributeType;

    @XmlAttribute private String attribute;

    public String getParamAttributeCollection() {
        return paramAttributeCollection;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setParamAttributeCollection(String paramAttributeCollection) {
        this.paramAttributeCollection = paramAttributeCollection;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
