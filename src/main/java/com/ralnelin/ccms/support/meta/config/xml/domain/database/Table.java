/*
 * Binds a table element of the metadata XML straight to its fields through JAXB. Each nested field
 * element becomes one entry of fields, and Database is the type parameter this class passes to
 * IdAttribute.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.database;

import com.ralnelin.ccms.support.meta.config.xml.domain.Database;
import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 数据库表定义
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Table extends IdAttribute<Database> {
    /**
     * 表字段集合
     */
    @XmlElement(name = "field")
    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }
}
