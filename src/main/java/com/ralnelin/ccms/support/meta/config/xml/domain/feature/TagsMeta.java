/*
 * Binds the tags_metas element of a Subject. It holds two string attributes of that element and
 * collects its repeated tag_meta children into a list of TagMeta.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class TagsMeta extends ParentDomain<Subject> {

    @XmlAttribute(name = "meta_segment_model_id")
    private String metaSegmentModelId;

    @XmlAttribute(name = "mobile_attribute")
    private String mobileAttribute;

    /**
     * The tag_meta elements sit directly under tags_metas with no wrapper. getTagMetas returns
     * this list itself, not a copy, so edits through it change this object.
     */
    @XmlElement(name = "tag_meta")
    private List<TagMeta> tagMetas;

    public String getMetaSegmentModelId() {
        return this.metaSegmentModelId;
    }

    public String getMobileAttribute() {
        return this.mobileAttribute;
    }

    public List<TagMeta> getTagMetas() {
        return this.tagMetas;
    }

    public void setMetaSegmentModelId(String metaSegmentModelId) {
        this.metaSegmentModelId = metaSegmentModelId;
    }

    public void setMobileAttribute(String mobileAttribute) {
        this.mobileAttribute = mobileAttribute;
    }

    public void setTagMetas(List<TagMeta> tagMetas) {
        this.tagMetas = tagMetas;
    }

}
