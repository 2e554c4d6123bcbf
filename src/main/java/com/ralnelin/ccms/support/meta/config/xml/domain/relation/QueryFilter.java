/*
 * Binds one query filter of a relation via JAXB field access: a subject id taken from the
 * subject_id attribute and an attribute name, with IdAttribute<PlatRelation> as its base. The
 * accessors read and write the fields directly.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.relation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.PlatRelation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 关联关系中用到的查询过滤项
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryFilter extends IdAttribute<PlatRelation> {

    /**
     * The XML name uses an underscore, not a hyphen.
     */
    @XmlAttribute(name = "subject_id")
    private String subjectId;

    @XmlAttribute(name = "attribute")
    private String attribute;

    public String getSubjectId() {
        return subjectId;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
