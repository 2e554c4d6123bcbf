/*
 * Holds a table name taken from an element's text content. Two instances are equal, and hash
 * alike, exactly when their names are equal, and this includes the case where both names are null.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 扩展属性关联的表名，按名称判等
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TableName {

    @XmlValue
    private String name;

    @Override
    public boolean equals(Object o) {
        return o instanceof TableName && Objects.equals(name, ((TableName) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
