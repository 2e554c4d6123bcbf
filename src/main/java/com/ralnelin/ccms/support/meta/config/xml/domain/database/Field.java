package com.ralnelin.ccms.support.meta.config.xml.domain.database;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 数据库表字段定义
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Field extends IdAttribute<Table> {

}
