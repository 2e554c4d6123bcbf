/*
 * Links a data permission to one metadata attribute, naming its field code, attribute id and
 * attribute type, and holds the comparison operations allowed on it. JAXB builds each instance
 * from a dataPermission2MetasAttr element inside DataPermissions, with
 * ParentDomain<DataPermissions> as its base. Each nested MetasOps element becomes a
 * DataPermissionsMetaOps in ops.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 数据权限和元数据属性的组"MetasAttr"的关联
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DataPermissionMetasAttr extends ParentDomain<DataPermissions> {
    @XmlAttribute private String fieldCode;
    @XmlAttribute private String attributeId;
    @XmlAttribute private String attributeType;

    /**
     * The capitalised element name MetasOps must match exactly. The elements repeat without a
     * wrapper, and the list stays null when there are none.
     */
    @XmlElement(name = "MetasOps")
    private List<DataPermissionsMetaOps> ops;

    public String getFieldCode() {
        return fieldCode;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public List<DataPermissionsMetaOps> getOps() {
        return ops;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setOps(List<DataPermissionsMetaOps> ops) {
        this.ops = ops;
    }
}
