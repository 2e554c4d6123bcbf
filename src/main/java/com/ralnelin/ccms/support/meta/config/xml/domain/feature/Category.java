/*
 * Describes one category of a subject: type attributes, an optional custom definition type, an
 * order, wrapped lists of query items and group-by entries, and repeated behavior children.
 * Category holds Behavior objects, and Behavior names Category as its generic argument. The
 * accessors only read and write fields.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * @apiNote 分类
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Category extends IdAttribute<Subject>{
	@XmlAttribute
	private String type;
	@XmlAttribute
	private String typename;
	/**
	 * A boxed Integer, so an absent attribute stays null, unlike the int order, which defaults to
	 * 0. Callers unboxing it need a null check.
	 */
	@XmlAttribute(name = "customDefinitionType")
	private Integer customDefinitionType;
	@XmlAttribute
	private int order;
	
	@XmlElementWrapper(name = "category-queryitems")
	@XmlElement(name = "category-queryitem")
	private List<CategoryQueryItem> categoryQueryItems;
	
	/**
	 * Wrapped in groupbys, and null when that wrapper is absent, the same as category-queryitems.
	 */
	@XmlElementWrapper(name = "groupbys")
	@XmlElement(name = "groupby")
	private List<GroupBy> groupBy;
	
	/**
	 * Not wrapped: behavior elements sit directly inside the category element.
	 */
	@XmlElement(name = "behavior")
	private List<Behavior> behaviors;

	public String getType() {
		return type;
	}

	public String getTypename() {
		return typename;
	}

	public Integer getCustomDefinitionType() {
		return customDefinitionType;
	}

	public int getOrder() {
		return order;
	}

	public List<CategoryQueryItem> getCategoryQueryItems() {
		return categoryQueryItems;
	}

	public List<GroupBy> getGroupBy() {
		return groupBy;
	}

	public List<Behavior> getBehaviors() {
		return behaviors;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public void setCustomDefinitionType(Integer customDefinitionType) {
		this.customDefinitionType = customDefinitionType;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setCategoryQueryItems(List<CategoryQueryItem> categoryQueryItems) {
		this.categoryQueryItems = categoryQueryItems;
	}

	public void setGroupBy(List<GroupBy> groupBy) {
		this.groupBy = groupBy;
	}

	public void setBehaviors(List<Behavior> behaviors) {
		this.behaviors = behaviors;
	}

}
