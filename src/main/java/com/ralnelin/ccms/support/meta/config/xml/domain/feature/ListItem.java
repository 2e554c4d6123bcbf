/*
 * Holds one listitem entry of a feature Subject. JAXB reads it from XML attributes using field
 * access, so the annotations on the fields decide the binding, not the getters or setters.
 * Hyphenated and underscored XML names such as head-display and is_pk map to camel-case fields.
 * Callers read the values through the getters, and only getFormat changes what it returns.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import org.apache.commons.lang3.StringUtils;

/**
 * 特征项目
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class ListItem extends ParentDomain<Subject> {

    @XmlAttribute
    private String id;

    @XmlAttribute(name = "head-display")
    private String headDisplay;

    @XmlAttribute(name = "attribute-type")
    private String attributeType;

    /**
     * 特征
     */
    @XmlAttribute
    private String attribute;

    @XmlAttribute(name = "text_align")
    private String textAlign;

    @XmlAttribute(name = "query_type")
    private String queryType;

    /**
     * The is_pk, can_edit and can_show flags are primitive booleans, so an absent attribute leaves
     * false, the same as an explicit "false".
     */
    @XmlAttribute(name = "is_pk")
    private boolean isPk;

    @XmlAttribute(name = "can_edit")
    private boolean canEdit;

    @XmlAttribute(name = "can_show")
    private boolean canShow;

    /**
     * 格式化
     */
    @XmlAttribute
    private String format;

    /**
     * A missing order attribute leaves the primitive default 0.
     */
    @XmlAttribute
    private int order;

    @XmlAttribute
    private String alias;

    /**
     * Turns an empty format into null, so callers need only one null check: format="" in XML and a
     * missing attribute both give null. Any other text, including blanks such as " ", is returned
     * unchanged.
     */
    public String getFormat() {
        if (StringUtils.isEmpty(format)) {
            return null;
        }
        return format;
    }

    public String getId() {
        return this.id;
    }

    public String getHeadDisplay() {
        return this.headDisplay;
    }

    public String getAttributeType() {
        return this.attributeType;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public String getTextAlign() {
        return this.textAlign;
    }

    public String getQueryType() {
        return this.queryType;
    }

    public boolean isPk() {
        return this.isPk;
    }

    public boolean isCanEdit() {
        return this.canEdit;
    }

    public boolean isCanShow() {
        return this.canShow;
    }

    public int getOrder() {
        return this.order;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadDisplay(String headDisplay) {
        this.headDisplay = headDisplay;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setPk(boolean isPk) {
        this.isPk = isPk;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
