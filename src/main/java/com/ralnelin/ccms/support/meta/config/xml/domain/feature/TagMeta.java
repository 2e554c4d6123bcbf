/*
 * Holds one tag_meta entry of a TagsMeta, bound by JAXB from XML attributes on the fields. The
 * attribute_id attribute is read into the field attribuyteId, and attribute-type into type.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class TagMeta extends ParentDomain<TagsMeta> {

    @XmlAttribute(name = "attribute-type")
    private String type;

    @XmlAttribute(name = "attribute_id")
    private String attribuyteId;

    @XmlAttribute(name = "attribute_collection")
    private String attributeCollection;

    @XmlAttribute(name = "source")
    private String source;

    /**
     * A missing sort attribute leaves the primitive default 0.
     */
    @XmlAttribute(name = "sort")
    private int sort;

    @XmlAttribute(name = "imgName")
    private String imgName;

    /**
     * Turns a missing imgName into an empty string, so callers can concatenate or compare without
     * a null check. An explicit imgName="" also gives "". Any other value, blanks included, is
     * returned as set.
     */
    public String getImgName() {
        if (Objects.isNull(imgName)){
            return "";
        }
        return this.imgName;
    }

    public String getType() {
        return this.type;
    }

    public String getAttribuyteId() {
        return this.attribuyteId;
    }

    public String getAttributeCollection() {
        return this.attributeCollection;
    }

    public String getSource() {
        return this.source;
    }

    public int getSort() {
        return this.sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAttribuyteId(String attribuyteId) {
        this.attribuyteId = attribuyteId;
    }

    public void setAttributeCollection(String attributeCollection) {
        this.attributeCollection = attributeCollection;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

}
