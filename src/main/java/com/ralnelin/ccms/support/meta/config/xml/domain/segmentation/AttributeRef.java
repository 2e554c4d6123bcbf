/*
 * Holds an attribute reference read from two XML attributes. The refmodel attribute maps to
 * refModel, and display maps under its own name. The accessors read and write the fields directly,
 * with no defaults.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 属性引用
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeRef {

    @XmlAttribute(name = "refmodel") private String refModel;

    @XmlAttribute private String display;

    public String getRefModel() {
        return refModel;
    }

    public String getDisplay() {
        return display;
    }

    public void setRefModel(String refModel) {
        this.refModel = refModel;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
