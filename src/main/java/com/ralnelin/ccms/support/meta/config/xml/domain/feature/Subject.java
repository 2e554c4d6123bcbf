/*
 * Binds a feature subject element and holds its child collections and single child nodes.
 * ListItem, TargetListItem, TagsMeta and MatchMeta name Subject as their type parameter. JAXB
 * fills the fields directly through field access. Each getter returns the stored list or object
 * itself, so changes made through it affect this subject. The XmlType name features.subject
 * replaces the default schema type name derived from the class name.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.AbstractSubject;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * 特征分类
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "features.subject")
public class Subject extends AbstractSubject<Feature> {

    /**
     * This list has no wrapper element: category children sit directly under the subject element
     * and are collected in document order.
     */
    @XmlElement(name = "category")
    private List<Category> categories;

    /**
     * Wrapped lists need their items inside the named wrapper element, such as item elements
     * inside customer-count. Item elements placed directly under subject are not collected here.
     */
    @XmlElementWrapper(name = "customer-count")
    @XmlElement(name = "item")
    private List<CustomerCount> customerCounts;

    @XmlElementWrapper(name = "listitems")
    @XmlElement(name = "listitem")
    private List<ListItem> listItems;

    @XmlElementWrapper(name = "target-listitems")
    @XmlElement(name = "target-listitem")
    private List<TargetListItem> targetListItems;

    /**
     * Uses the same TargetListItem type as target-listitems, so both lists share one attribute set
     * and differ only in their XML element names.
     */
    @XmlElementWrapper(name = "response-listitems")
    @XmlElement(name = "response-listitem")
    private List<TargetListItem> responseListItems;

    @XmlElementWrapper(name = "customerinfo-queryitems")
    @XmlElement(name = "customerinfo-queryitem")
    private List<CustomerInfoQueryItem> customerInfoQueryItems;

    @XmlElement(name = "tags_metas")
    private TagsMeta tagsMeta;

    @XmlElement(name = "edm_node")
    private EdmNode edmNode;

    @XmlElement(name = "analysis-config")
    private AnalysisConfig analysisConfig;

    public List<Category> getCategories() {
        return this.categories;
    }

    public List<CustomerCount> getCustomerCounts() {
        return this.customerCounts;
    }

    public List<ListItem> getListItems() {
        return this.listItems;
    }

    public List<TargetListItem> getTargetListItems() {
        return this.targetListItems;
    }

    public List<TargetListItem> getResponseListItems() {
        return this.responseListItems;
    }

    public List<CustomerInfoQueryItem> getCustomerInfoQueryItems() {
        return this.customerInfoQueryItems;
    }

    public TagsMeta getTagsMeta() {
        return this.tagsMeta;
    }

    public EdmNode getEdmNode() {
        return this.edmNode;
    }

    public AnalysisConfig getAnalysisConfig() {
        return this.analysisConfig;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCustomerCounts(List<CustomerCount> customerCounts) {
        this.customerCounts = customerCounts;
    }

    public void setListItems(List<ListItem> listItems) {
        this.listItems = listItems;
    }

    public void setTargetListItems(List<TargetListItem> targetListItems) {
        this.targetListItems = targetListItems;
    }

    public void setResponseListItems(List<TargetListItem> responseListItems) {
        this.responseListItems = responseListItems;
    }

    public void setCustomerInfoQueryItems(List<CustomerInfoQueryItem> customerInfoQueryItems) {
        this.customerInfoQueryItems = customerInfoQueryItems;
    }

    public void setTagsMeta(TagsMeta tagsMeta) {
        this.tagsMeta = tagsMeta;
    }

    public void setEdmNode(EdmNode edmNode) {
        this.edmNode = edmNode;
    }

    public void setAnalysisConfig(AnalysisConfig analysisConfig) {
        this.analysisConfig = analysisConfig;
    }
}
