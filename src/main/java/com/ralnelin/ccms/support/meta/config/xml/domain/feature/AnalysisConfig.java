/*
 * Holds one analysis configuration read from XML through JAXB field binding. It has three
 * identifying attributes, wrapped lists of dimensions, downloads and quotas, and one screening
 * element. The child types name this class as their parent type, and
 * AnalysisDimension.getSubjectId walks from a dimension through this object to reach the owning
 * Subject's id. JAXB fills the fields directly, so none of these accessors run during
 * unmarshalling.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * @apiNote 分析配置
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AnalysisConfig extends ParentDomain<Subject>{
	/**
	 * Attribute names must match the XML exactly. A missing attribute leaves the field null, and
	 * nothing in this class supplies a default.
	 */
	@XmlAttribute(name = "shop_attribute_key")
	private String attributeKey;
	@XmlAttribute(name = "main_alias_key")
	private String aliasKey;
	@XmlAttribute(name = "subject_code")
	private String subjectCode;
	
	/**
	 * Each list reads its items from inside a wrapper element. When the wrapper is absent the
	 * field stays null, so callers iterating a getter result need a null check.
	 */
	@XmlElementWrapper(name = "analysis_dimensions")
	@XmlElement(name = "analysis_dimension")
	private List<AnalysisDimension> analysisDimensions;
	
	@XmlElementWrapper(name = "analysis_downloads")
	@XmlElement(name = "analysis_download")
	private List<AnalysisDownload> analysisDownloads;
	
	@XmlElementWrapper(name = "analysis_quotas")
	@XmlElement(name = "analysis_quota")
	private List<AnalysisQuota> analysisQuotas;
	
	/**
	 * Bound as one element, not a list, despite the plural field name. If the element is absent,
	 * the getter returns null.
	 */
	@XmlElement(name = "analysis_screening")
	private AnalysisScreening analysisScreenings;

	/**
	 * Setters store the reference as passed with no copy, so later changes to a caller's list show
	 * through the getters.
	 */
	public void setAttributeKey(String attributeKey) {
		this.attributeKey = attributeKey;
	}

	public void setAliasKey(String aliasKey) {
		this.aliasKey = aliasKey;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public void setAnalysisDimensions(List<AnalysisDimension> analysisDimensions) {
		this.analysisDimensions = analysisDimensions;
	}

	public void setAnalysisDownloads(List<AnalysisDownload> analysisDownloads) {
		this.analysisDownloads = analysisDownloads;
	}

	public void setAnalysisQuotas(List<AnalysisQuota> analysisQuotas) {
		this.analysisQuotas = analysisQuotas;
	}

	public void setAnalysisScreenings(AnalysisScreening analysisScreenings) {
		this.analysisScreenings = analysisScreenings;
	}

	public String getAttributeKey() {
		return attributeKey;
	}

	public String getAliasKey() {
		return aliasKey;
	}

	public String getSubjectCode() {
		return subjectCode;
	}

	public List<AnalysisDimension> getAnalysisDimensions() {
		return analysisDimensions;
	}

	public List<AnalysisDownload> getAnalysisDownloads() {
		return analysisDownloads;
	}

	public List<AnalysisQuota> getAnalysisQuotas() {
		return analysisQuotas;
	}

	public AnalysisScreening getAnalysisScreenings() {
		return analysisScreenings;
	}
}
