/*
 * Holds one allowed comparison for a metadata attribute link: a comparator and a query type, both
 * strings bound from XML attributes. It is the lowest level of the chain DataPermissions,
 * DataPermissionMetasAttr, DataPermissionsMetaOps, with ParentDomain<DataPermissionMetasAttr> as
 * its base.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 数据权限和元数据属性的组"MetasAttr"的关联"MetasOps"的关联
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DataPermissionsMetaOps extends ParentDomain<DataPermissionMetasAttr> {
    @XmlAttribute private String comparator;
    @XmlAttribute private String queryType;

    public String getComparator() {
        return comparator;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setComparator(String comparator) {
        this.comparator = comparator;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
