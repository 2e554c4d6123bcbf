package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * EDM属性
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class EdmAttribute extends ParentDomain<EdmNode> {

}
