/*
 * Binds a subject's extend attribute element: its id and extendAttribute XML attributes, a wrapped
 * set of table names and a wrapped list of behaviors, with JAXB reading and writing the fields
 * directly.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class SubjectExtendAttribute extends ParentDomain<Subject> {
    @XmlAttribute
    private String id;
    @XmlAttribute(name="extendAttribute")
    private String extendAttribute;
    /**
     * Because this is a Set, tableName entries that TableName's equals and hashCode treat as the
     * same are kept only once.
     */
    @XmlElementWrapper(name = "tableNames")
    @XmlElement(name="tableName")
    private Set<TableName> tables;
    /**
     * This uses the same Behavior type as SubjectDoc, but under the metasExtendBehaviors wrapper,
     * so the two lists are read from different elements.
     */
    @XmlElementWrapper(name="metasExtendBehaviors")
    @XmlElement(name="metasExtendBehavior")
    private List<Behavior> behaviors;
    public String getId() {
        return id;
    }
    public String getExtendAttribute() {
        return extendAttribute;
    }
    public Set<TableName> getTables() {
        return tables;
    }
    public List<Behavior> getBehaviors() {
        return behaviors;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setExtendAttribute(String extendAttribute) {
        this.extendAttribute = extendAttribute;
    }
    public void setTables(Set<TableName> tables) {
        this.tables = tables;
    }
    public void setBehaviors(List<Behavior> behaviors) {
        this.behaviors = behaviors;
    }
    
}
