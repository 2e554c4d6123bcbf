/*
 * Describes one group-by entry of a category: an attribute, its type, a dic value and an order. It
 * is bound by JAXB through fields and has no getParent.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * @apiNote 分类分组项
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupBy {
	/**
	 * Unnamed attributes take the field names attribute, dic and order. attributeType maps to the
	 * hyphenated attribute-type.
	 */
	@XmlAttribute
	private String attribute;
	@XmlAttribute(name = "attribute-type")
	private String attributeType;
	@XmlAttribute
	private String dic;
	/**
	 * A primitive, so a missing order reads as 0.
	 */
	@XmlAttribute
	private int order;
	
	public String getAttribute() {
		return attribute;
	}
	public String getAttributeType() {
		return attributeType;
	}
	public String getDic() {
		return dic;
	}
	public int getOrder() {
		return order;
	}
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}
	public void setDic(String dic) {
		this.dic = dic;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	
	
}
