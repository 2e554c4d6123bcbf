package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * subject的抽象父类，属性 父类的父类中已经声明了
 * @param  <P> 父domain对象类型
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AbstractSubject<P> extends IdAttribute<P> {

}
