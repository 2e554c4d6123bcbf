/*
 * Holds one feature entry: a type attribute, repeated subject elements and one match_meta element,
 * bound by JAXB through fields. The Subject objects it lists are the type that AnalysisConfig,
 * Category, CustomerInfoQueryItem and EdmNode name as their parent.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.Features;
import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * @apiNote 功能
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Feature extends IdAttribute<Features>{
	@XmlAttribute
	private String type;
	
	/**
	 * Unwrapped: subject elements sit directly inside the feature element. With none present the
	 * field stays null.
	 */
	@XmlElement(name = "subject")
	private List<Subject> subjects;
	
	@XmlElement(name = "match_meta")
	private MatchMeta matchMeta;

	public void setType(String type) {
		this.type = type;
	}

	public void setSubjects(List<Subject> subjects) {
		this.subjects = subjects;
	}

	public void setMatchMeta(MatchMeta matchMeta) {
		this.matchMeta = matchMeta;
	}

	public String getType() {
		return type;
	}

	public List<Subject> getSubjects() {
		return subjects;
	}

	public MatchMeta getMatchMeta() {
		return matchMeta;
	}

	
}
