/*
 * Describes one download entry of an analysis configuration: a name, a config attribute key, an
 * optional alias and a wrapped list of detail rows, all bound by JAXB through fields.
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
 * @apiNote 下载列表
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AnalysisDownload  extends ParentDomain<AnalysisConfig>{
	@XmlAttribute(name = "config_attribute_key")
	private String configAttributeKey;
	@XmlAttribute(name = "aliass_key")
	private String aliasKey;
	@XmlAttribute(name = "download_name")
	private String downloadName;
	
	/**
	 * Stays null when the download_details wrapper is absent.
	 */
	@XmlElementWrapper(name = "download_details")
	@XmlElement(name = "download_detail")
	private List<DownloadDetail> downloadDetails;

	/**
	 * Falls back to the config attribute key when aliass_key is absent, so config_attribute_key
	 * "k" with no alias gives "k". If both are absent the result is null. An empty aliass_key is
	 * not null, so it is returned as is.
	 */
	public String getAliasKey() {
		return Objects.isNull(aliasKey) ? this.getConfigAttributeKey() : aliasKey;
	}
	
	public String getConfigAttributeKey() {
		return configAttributeKey;
	}

	public String getDownloadName() {
		return downloadName;
	}

	public List<DownloadDetail> getDownloadDetails() {
		return downloadDetails;
	}

	public void setConfigAttributeKey(String configAttributeKey) {
		this.configAttributeKey = configAttributeKey;
	}

	public void setAliasKey(String aliasKey) {
		this.aliasKey = aliasKey;
	}

	public void setDownloadName(String downloadName) {
		this.downloadName = downloadName;
	}

	public void setDownloadDetails(List<DownloadDetail> downloadDetails) {
		this.downloadDetails = downloadDetails;
	}
	
}
