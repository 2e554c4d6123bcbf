/*
 * Holds one quota entry of an analysis configuration, bound by JAXB from attributes and repeated
 * property elements. Its accessors only read and write fields.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * @plan 指标配置
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AnalysisQuota extends ParentDomain<AnalysisConfig>{
	@XmlAttribute(name = "quota_name")
	private String quotaName;
	@XmlAttribute(name = "function_id")
	private String functionId;
	@XmlAttribute(name = "display_data_type")
	private String dataType;
	/**
	 * A primitive int, so a missing display_order_id reads as 0. Nothing in this class sorts by
	 * it.
	 */
	@XmlAttribute(name = "display_order_id")
	private int order;
	/**
	 * A missing is_default_check reads as false.
	 */
	@XmlAttribute(name = "is_default_check")
	private boolean isDefaultCheck;
	
	/**
	 * No wrapper element here: properties_attribute elements sit directly inside the quota
	 * element. When none are present the field stays null.
	 */
	@XmlElement(name = "properties_attribute")
	private List<QuotaProperty> quotaProperties;

	public String getQuotaName() {
		return quotaName;
	}

	public String getFunctionId() {
		return functionId;
	}

	public String getDataType() {
		return dataType;
	}

	public int getOrder() {
		return order;
	}

	public boolean isDefaultCheck() {
		return isDefaultCheck;
	}

	public List<QuotaProperty> getQuotaProperties() {
		return quotaProperties;
	}

	public void setQuotaName(String quotaName) {
		this.quotaName = quotaName;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setDefaultCheck(boolean isDefaultCheck) {
		this.isDefaultCheck = isDefaultCheck;
	}

	public void setQuotaProperties(List<QuotaProperty> quotaProperties) {
		this.quotaProperties = quotaProperties;
	}
	
	
}
