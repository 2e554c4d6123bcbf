/*
 * Describes one query item bound by JAXB from XML attributes, an optional layout element and a
 * list of property elements, with IdAttribute<QueryItems> as its base. Every accessor except
 * getTips returns or stores its field unchanged.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.queryitem;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.QueryItems;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Layout;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Property;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import org.apache.commons.lang.StringUtils;

/**
 * 属性查询项定义
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryItem extends IdAttribute<QueryItems> {

    @XmlAttribute
    private String attribute;

    /**
     * The hyphenated XML names attribute-type, query-type, compute-by-result and dic-type map to
     * camel-case fields, so XML that uses the camel-case spelling leaves these fields unset.
     */
    @XmlAttribute(name = "attribute-type")
    private String attributeType;

    @XmlAttribute(name = "query-type")
    private String queryType;

    /**
     * This is a primitive int, so a missing order attribute leaves 0, which cannot be told apart
     * from an explicit order="0".
     */
    @XmlAttribute
    private int order;

    /**
     * This is a primitive boolean, so it is false when the attribute is absent.
     */
    @XmlAttribute(name = "compute-by-result")
    private boolean computeByResult;

    @XmlAttribute
    private String tips;

    @XmlElement
    private Layout layout;

    /**
     * Items are read as properties/property, and both names must match the XML. When the wrapper
     * is absent the list stays null.
     */
    @XmlElementWrapper(name = "properties")
    @XmlElement(name = "property")
    private List<Property> properties;

    /**
     * This field has no annotation, but FIELD access still binds it as an element named isHead. It
     * can also be set through setHead.
     */
    private boolean isHead;

    /**
     * 配置引用的字典id
     */
    @XmlAttribute(name = "dic-type")
    private String dicType;

    public String getTips() {
        // StringUtils.isEmpty is true for both null and "", so tips="" is reported as null.
        // Whitespace-only text such as " " is returned unchanged.
        if (StringUtils.isEmpty(tips)) {
            return null;
        }
        return tips;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getQueryType() {
        return queryType;
    }

    public int getOrder() {
        return order;
    }

    /**
     * 是否根据查询的结果计算
     */
    public boolean isComputeByResult() {
        return computeByResult;
    }

    public Layout getLayout() {
        return layout;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public boolean isHead() {
        return isHead;
    }

    public String getDicType() {
        return dicType;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setComputeByResult(boolean computeByResult) {
        this.computeByResult = computeByResult;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }
}
