/*
 * Describes one display attribute of an analysis dimension: a display name, a data type, an
 * attribute key and an optional alias. It extends no base class, so it has no getParent.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * @apiNote 分析维度明细
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DimensionDisplayAttribute {
	@XmlAttribute(name = "display_name")
	private String displayName;
	@XmlAttribute(name = "display_data_type")
	private String dataType;
	@XmlAttribute(name = "attribute_key")
	private String attributeKey;
	@XmlAttribute(name = "aliass_key")
	private String aliasKey;
	
	/**
	 * Returns attribute_key when aliass_key is absent, so attribute_key "a" alone gives "a". With
	 * both absent the result is null.
	 */
	public String getAliasKey() {
		return Objects.isNull(aliasKey) ? this.getAttributeKey() : aliasKey;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	public String getDataType() {
		return dataType;
	}
	public String getAttributeKey() {
		return attributeKey;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public void setAttributeKey(String attributeKey) {
		this.attributeKey = attributeKey;
	}
	public void setAliasKey(String aliasKey) {
		this.aliasKey = aliasKey;
	}
	
	
}
