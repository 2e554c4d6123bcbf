package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 组合属性
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ComposeAttribute extends IdAttribute<Subject> {

}
