package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 客户数统计
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerCount extends ParentDomain<Subject> {

}
