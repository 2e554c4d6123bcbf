/*
 * Describes one behavior under a category, bound by JAXB from attributes and repeated query item
 * elements. The accessors only read and write fields.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * @apiNote 行为
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Behavior extends IdAttribute<Category>{
	@XmlAttribute(name = "behavior-subject")
	private String behaviorSubject;
	
	/**
	 * An int here, unlike Category's String type, so a missing type attribute reads as 0.
	 */
	@XmlAttribute
	private int type;
	
	@XmlAttribute(name = "typename")
	private String typeName;
	
	/**
	 * Unwrapped list: behavior-queryitem elements appear directly inside the behavior element.
	 * With none present the field stays null.
	 */
	@XmlElement(name = "behavior-queryitem")
	private List<BehaviorQueryItem> behaviorQueryItems;

	public String getBehaviorSubject() {
		return behaviorSubject;
	}

	public int getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	public List<BehaviorQueryItem> getBehaviorQueryItems() {
		return behaviorQueryItems;
	}

	public void setBehaviorSubject(String behaviorSubject) {
		this.behaviorSubject = behaviorSubject;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setBehaviorQueryItems(List<BehaviorQueryItem> behaviorQueryItems) {
		this.behaviorQueryItems = behaviorQueryItems;
	}

}
