/*
 * Holds one entry of either the target-listitems or the response-listitems list of a Subject. JAXB
 * binds it from XML attributes on the fields, and callers read it back through plain getters.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class TargetListItem extends ParentDomain<Subject> {

    @XmlAttribute
    private String id;

    @XmlAttribute(name = "head-display")
    private String headDisplay;

    @XmlAttribute
    private String attribute;

    @XmlAttribute(name = "attribute-type")
    private String attributeType;

    /**
     * A missing authority attribute leaves the primitive default 0.
     */
    @XmlAttribute
    private int authority;

    @XmlAttribute
    private String converter;

    /**
     * Unlike the flags in ListItem, this is a boxed Boolean: a missing display attribute leaves
     * null, so callers can tell unset apart from display="false".
     */
    @XmlAttribute
    private Boolean display;

    public String getId() {
        return this.id;
    }

    public String getHeadDisplay() {
        return this.headDisplay;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public String getAttributeType() {
        return this.attributeType;
    }

    public int getAuthority() {
        return this.authority;
    }

    public String getConverter() {
        return this.converter;
    }

    /**
     * Returns the boxed value, which may be null. Using it in an if or with ! unboxes it, and that
     * throws NullPointerException when the attribute was absent.
     */
    public Boolean getDisplay() {
        return display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadDisplay(String headDisplay) {
        this.headDisplay = headDisplay;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public void setConverter(String converter) {
        this.converter = converter;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

}
