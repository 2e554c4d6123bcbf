/*
 * Holds the screening settings of an analysis configuration: a name attribute and a wrapped list
 * of screening conditions, bound by JAXB through fields.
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
 * @plan 筛选条件设置
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AnalysisScreening extends ParentDomain<AnalysisConfig>{
	/**
	 * Unnamed, so the XML attribute is name, taken from the field.
	 */
	@XmlAttribute
	private String name;
	/**
	 * Null when the analysis_screening_conditions wrapper is absent.
	 */
	@XmlElementWrapper(name = "analysis_screening_conditions")
	@XmlElement(name = "analysis_screening_condition")
	private List<ScreenCondition> screenConditions;
	
	public String getName() {
		return name;
	}

	public List<ScreenCondition> getScreenConditions() {
		return screenConditions;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScreenConditions(List<ScreenCondition> screenConditions) {
		this.screenConditions = screenConditions;
	}
	
}
