/*
 * Binds one scope entry of a subject: an id, a subject name and a referenced subject name as XML
 * attributes, plus a wrapped list of routes, with JAXB reading and writing the fields directly.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class SubjectScope extends ParentDomain<Subject> {
    @XmlAttribute
    private String id;
    @XmlAttribute
    private String subjectName;
    /**
     * Only the annotation value decides the XML attribute name, referedSubjectName, so renaming
     * the field leaves the XML unchanged, but changing the annotation would break existing files.
     */
    @XmlAttribute(name="referedSubjectName")
    private String referenceSubjectName;
    /**
     * Routes are read from metasSubjectRoute items inside metasSubjectRoutes.
     */
    @XmlElementWrapper(name="metasSubjectRoutes")
    @XmlElement(name="metasSubjectRoute")
    private List<Route> routes;
    public String getId() {
        return id;
    }
    public String getSubjectName() {
        return subjectName;
    }
    public String getReferenceSubjectName() {
        return referenceSubjectName;
    }
    public List<Route> getRoutes() {
        return routes;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
    public void setReferenceSubjectName(String referenceSubjectName) {
        this.referenceSubjectName = referenceSubjectName;
    }
    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }
    
}
