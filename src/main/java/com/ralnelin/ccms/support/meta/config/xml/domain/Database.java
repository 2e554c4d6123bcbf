/*
 * Binds one database's tables from a wrapped list of table elements. On init it links each table
 * to this database and each table's fields to that table, and registers both by id in maps the
 * caller supplies.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.database.Field;
import com.ralnelin.ccms.support.meta.config.xml.domain.database.Table;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * 数据库信息
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Database extends IdAttribute<Root> {
    /**
     * 数据库表定义信息表集合
     */
    @XmlElementWrapper(name = "tables")
    @XmlElement(name = "table")
    private List<Table> tables;

    /**
     * Fills the shared maps in two passes over the same table list: tables first, then every
     * table's fields flattened into one stream. A repeated id keeps the last entry put. The tables
     * list and each table's field list must be non-null, or the stream throws.
     */
    public void init(Map<String, Table> tableMap, Map<String, Field> fieldMap) {
        tables.stream()
                .peek(v -> v.setParent(this))
                .forEach(v -> tableMap.put(v.getId(), v));

        // The peek sets each field's parent to its table before the field list is flattened.
        // Fields from all tables share one map, so two tables with a field of the same id leave
        // only the later one.
        tables.stream()
                .peek(table -> table.getFields()
                        .forEach(v -> v.setParent(table)))
                .map(Table::getFields)
                .flatMap(Collection::stream)
                .forEach(v -> fieldMap.put(v.getId(), v));
    }

    public List<Table> getTables() {
        return tables;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }
}
