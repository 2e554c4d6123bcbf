/*
 * Holds one customer-attribute query item of a subject, adding a head flag, an order and a tip to
 * what IdAttribute supplies. Its fields are bound by JAXB.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * @apiNote 客户属性查询项
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerInfoQueryItem extends IdAttribute<Subject>{
	/**
	 * Both are primitives, so an absent is_head reads as false and an absent order_id reads as 0.
	 */
	@XmlAttribute(name = "is_head")
	private boolean isHead;
	@XmlAttribute(name = "order_id")
	private int order;
	@XmlAttribute
	private String tip;
	
	public boolean isHead() {
		return isHead;
	}
	
	public int getOrder() {
		return order;
	}

	public String getTip() {
		return tip;
	}

	public void setHead(boolean isHead) {
		this.isHead = isHead;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}
	
	
}
