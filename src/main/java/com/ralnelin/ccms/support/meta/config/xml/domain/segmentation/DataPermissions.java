/*
 * Top of the data permission tree, with its own id and subjectId attributes rather than an
 * IdAttribute base. It holds the attribute links, and each link holds its own list of
 * DataPermissionsMetaOps.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * 数据权限(字段对应元数据有哪些比较运算符)
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DataPermissions {
    @XmlAttribute private String id;
    @XmlAttribute private String subjectId;

    /**
     * Items are read as dataPermission2MetasAttrs/dataPermission2MetasAttr. When the wrapper is
     * absent, attrs stays null, so any iteration over it has to handle null.
     */
    @XmlElementWrapper(name = "dataPermission2MetasAttrs")
    @XmlElement(name = "dataPermission2MetasAttr")
    private List<DataPermissionMetasAttr> attrs;

    public String getId() {
        return id;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public List<DataPermissionMetasAttr> getAttrs() {
        return attrs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setAttrs(List<DataPermissionMetasAttr> attrs) {
        this.attrs = attrs;
    }
}
