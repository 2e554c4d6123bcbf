/*
 * Binds a subject's doc element: the id of its main attribute plus wrapped lists of behaviors and
 * attribute references, with JAXB reading and writing the fields directly.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class SubjectDoc extends IdAttribute<Subject> {
    /**
     * The XML attribute is mainAttribute, while the field and accessors add an Id suffix; the
     * value stays a plain string and is not resolved to an attribute object here.
     */
    @XmlAttribute(name="mainAttribute")
    private String mainAttributeId;
    @XmlElementWrapper(name="metasSubjectBehaviors")
    @XmlElement(name="metasSubjectBehavior")
    private List<Behavior> behaviors;
    /**
     * The wrapper name is all lowercase, attributerefs, but each item is camelCase, attributeRef.
     */
    @XmlElementWrapper(name="attributerefs")
    @XmlElement(name="attributeRef" )
    private List<AttributeRef> attributeRefs;
    public String getMainAttributeId() {
        return mainAttributeId;
    }
    public List<Behavior> getBehaviors() {
        return behaviors;
    }
    public List<AttributeRef> getAttributeRefs() {
        return attributeRefs;
    }
    public void setMainAttributeId(String mainAttributeId) {
        this.mainAttributeId = mainAttributeId;
    }
    public void setBehaviors(List<Behavior> behaviors) {
        this.behaviors = behaviors;
    }
    public void setAttributeRefs(List<AttributeRef> attributeRefs) {
        this.attributeRefs = attributeRefs;
    }
    
}
