/*
 * Binds a behavior entry from two XML attributes via JAXB field access, under the schema type name
 * subjectDoc.behavior instead of the default name derived from the class.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 行为领域对象
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name="subjectDoc.behavior")
public class Behavior {
    @XmlAttribute(name = "attribute")
    private String attribute;
    /**
     * Read from the behaviorSubjectId attribute, so XML that uses subjectId leaves this field null
     * even though the field and accessors are named subjectId.
     */
    @XmlAttribute(name = "behaviorSubjectId")
    private String subjectId;

    public String getAttribute() {
        return attribute;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
