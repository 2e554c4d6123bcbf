/*
 * Binds a product used in a relation from three XML attributes via JAXB field access: subject id
 * (from subject_id), attribute and type. Unlike QueryFilter it does not extend IdAttribute, so it
 * has no inherited id or parent. The accessors are plain reads and writes.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.relation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 关联关系中用到的产品
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryProduct {

    @XmlAttribute(name = "subject_id")
    private String subjectId;

    @XmlAttribute
    private String attribute;

    /**
     * 关联关系型时候使用-入参user_id对应的type...
     */
    @XmlAttribute
    private String type;

    public String getSubjectId() {
        return subjectId;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getType(){
        return type;
    }


    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setType(String type) {
        this.type = type;
    }
}
