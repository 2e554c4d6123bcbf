/*
 * Describes one detail of a download: name, attribute key, alias, default value, dic id, order and
 * authority code, bound by JAXB through fields. Two getters normalise on read: the default value
 * treats empty as absent, and the alias falls back to the attribute key. It extends no base class,
 * so it has no getParent.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import org.apache.commons.lang.StringUtils;

/**
 * @plan 下载明细
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DownloadDetail {
	@XmlAttribute(name = "detail_name")
	private String detailName;
	/**
	 * The XML attribute name is attribut_key exactly as written, so an attribute_key in the XML
	 * would not bind here.
	 */
	@XmlAttribute(name = "attribut_key")
	private String attributeKey;
	@XmlAttribute(name = "aliass_key")
	private String aliasKey;
	@XmlAttribute(name = "default_value")
	private String defaultValue;
	@XmlAttribute(name = "display_dic_id")
	private String displayDicId;
	/**
	 * A missing order_id reads as 0.
	 */
	@XmlAttribute(name = "order_id")
	private int order;
	@XmlAttribute(name = "authority_code")
	private String authorityCode;
	
	/**
	 * StringUtils.isEmpty is true for both null and "", so both come back as null. A value of " "
	 * is not empty and is returned unchanged.
	 */
	public String getDefaultValue() {
		if(StringUtils.isEmpty(defaultValue)) {
			return null;
		}else {
			return defaultValue;
		}
	}
	
	public String getAliasKey() {
		return Objects.isNull(aliasKey) ? this.getAttributeKey() : aliasKey;
	}

	public String getDetailName() {
		return detailName;
	}

	public String getAttributeKey() {
		return attributeKey;
	}

	public String getDisplayDicId() {
		return displayDicId;
	}

	public int getOrder() {
		return order;
	}

	public String getAuthorityCode() {
		return authorityCode;
	}

	public void setDetailName(String detailName) {
		this.detailName = detailName;
	}

	public void setAttributeKey(String attributeKey) {
		this.attributeKey = attributeKey;
	}

	public void setAliasKey(String aliasKey) {
		this.aliasKey = aliasKey;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setDisplayDicId(String displayDicId) {
		this.displayDicId = displayDicId;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setAuthorityCode(String authorityCode) {
		this.authorityCode = authorityCode;
	}

	
}
