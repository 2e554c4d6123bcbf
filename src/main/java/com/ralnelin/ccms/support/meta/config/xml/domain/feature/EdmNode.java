/*
 * Holds one EdmNode configuration of a subject: a segment model id, an email attribute name and
 * repeated attribute children, bound by JAXB through fields.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * @apiNote 节点
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class EdmNode extends ParentDomain<Subject>{
	/**
	 * A primitive int, so a missing meta_segment_model_id reads as 0.
	 */
	@XmlAttribute(name = "meta_segment_model_id")
	private int segmentModelId;
	@XmlAttribute(name = "email_attribute")
	private String attribute;
	
	/**
	 * Unwrapped attribute elements. This list is separate from the single attribute field, which
	 * maps to email_attribute.
	 */
	@XmlElement(name = "attribute")
	private List<EdmAttribute> attributes;
	
	public int getSegmentModelId() {
		return segmentModelId;
	}
	public String getAttribute() {
		return attribute;
	}
	public List<EdmAttribute> getAttributes() {
		return attributes;
	}
	public void setSegmentModelId(int segmentModelId) {
		this.segmentModelId = segmentModelId;
	}
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	public void setAttributes(List<EdmAttribute> attributes) {
		this.attributes = attributes;
	}
	
	
}
