package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * @apiNote 行为查询项
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BehaviorQueryItem extends IdAttribute<Behavior> {

}
