package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 查询项属性
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Property {

}
