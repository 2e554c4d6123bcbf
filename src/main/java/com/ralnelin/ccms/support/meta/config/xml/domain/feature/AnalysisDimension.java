/*
 * Describes one analysis dimension, bound by JAXB from attributes and a wrapped list of display
 * attributes. Several getters fill in absent values on read: some key getters turn null into an
 * empty string, the alias getters fall back to an attribute key, and the subject id falls back to
 * the id found two parent levels up. JAXB reads and writes the raw fields, so these fallbacks
 * never reach marshalled output.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * @apiNote 分析维度
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AnalysisDimension extends ParentDomain<AnalysisConfig>{
	/**
	 * With no name given, JAXB uses the field name, so the XML attribute is subjectId.
	 */
	@XmlAttribute
	private String subjectId;
	@XmlAttribute(name = "mension_name")
	private String dimensionName;
	@XmlAttribute(name = "config_attribute_key")
	private String configAttributeKey;
	@XmlAttribute(name = "config_aliass_key")
	private String configAliasKey;
	@XmlAttribute(name = "ref_attribute_key")
	private String refAttributeKey;
	@XmlAttribute(name = "ref_aliass_key")
	private String refAliasKey;
	@XmlAttribute(name = "attribute_key")
	private String attributeKey;
	@XmlAttribute(name = "aliass_key")
	private String aliasKey;
	/**
	 * A primitive, so an absent is_default_check reads as false rather than null.
	 */
	@XmlAttribute(name = "is_default_check")
	private boolean isDefaultCheck;
	
	@XmlElementWrapper(name = "dimension_display_attributes")
	@XmlElement(name = "dimension_display_attribute")
	private List<DimensionDisplayAttribute> dimensionDisplayAttributes;
	
	/**
	 * Null becomes an empty string, so callers can compare or concatenate without a null check.
	 */
	public String getRefAttributeKey() {
		// 为空时返回空串
		if(Objects.isNull(refAttributeKey)) {
			return "";
		}else {
			return refAttributeKey;
		}
	}
	
	/**
	 * Prefers an explicit subjectId. Otherwise it walks from the dimension to its AnalysisConfig,
	 * then to that config's Subject, and returns its id. If either getParent() returns null, the
	 * chain throws NullPointerException, so a dimension without parent links needs subjectId set.
	 */
	public String getSubjectId() {
		return (Objects.nonNull(subjectId) ? subjectId : this.getParent().getParent().getId());
	}
	
	public String getAttributeKey() {
		// 为空时返回空串
		if(Objects.isNull(attributeKey)) {
			return "";
		}else {
			return attributeKey;
		}
	}
	
	/**
	 * Falls back through getConfigAttributeKey, which returns the raw field, so with both
	 * attributes absent the result is null.
	 */
	public String getConfigAliasKey() {
		return Objects.isNull(configAliasKey) ? this.getConfigAttributeKey() : configAliasKey;
	}
	
	/**
	 * Falls back to the raw refAttributeKey field rather than getRefAttributeKey. With both absent
	 * this returns null, while getRefAttributeKey returns "". With ref_aliass_key absent and
	 * ref_attribute_key "x", both getters return "x".
	 */
	public String getRefAliasKey() {
		return Objects.isNull(refAliasKey) ? refAttributeKey : refAliasKey;
	}
	
	/**
	 * Same pattern as getRefAliasKey: with aliass_key absent it returns attribute_key as stored,
	 * null included, not the "" that getAttributeKey gives.
	 */
	public String getAliasKey() {
		return Objects.isNull(aliasKey) ? attributeKey : aliasKey;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	public void setConfigAttributeKey(String configAttributeKey) {
		this.configAttributeKey = configAttributeKey;
	}

	public void setConfigAliasKey(String configAliasKey) {
		this.configAliasKey = configAliasKey;
	}

	public void setRefAttributeKey(String refAttributeKey) {
		this.refAttributeKey = refAttributeKey;
	}

	public void setRefAliasKey(String refAliasKey) {
		this.refAliasKey = refAliasKey;
	}

	public void setAttributeKey(String attributeKey) {
		this.attributeKey = attributeKey;
	}

	public void setAliasKey(String aliasKey) {
		this.aliasKey = aliasKey;
	}

	public void setDefaultCheck(boolean isDefaultCheck) {
		this.isDefaultCheck = isDefaultCheck;
	}

	public void setDimensionDisplayAttributes(List<DimensionDisplayAttribute> dimensionDisplayAttributes) {
		this.dimensionDisplayAttributes = dimensionDisplayAttributes;
	}

	public String getDimensionName() {
		return dimensionName;
	}

	public String getConfigAttributeKey() {
		return configAttributeKey;
	}

	public boolean isDefaultCheck() {
		return isDefaultCheck;
	}

	public List<DimensionDisplayAttribute> getDimensionDisplayAttributes() {
		return dimensionDisplayAttributes;
	}

	
}
