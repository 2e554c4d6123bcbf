/*
 * Holds the three string attributes of one quota property under an AnalysisQuota. JAXB binds them
 * directly on the fields.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 指标属性
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class QuotaProperty extends ParentDomain<AnalysisQuota> {

    /**
     * 实际field名字
     */
    @XmlAttribute(name = "attribute_key")
    private String attributeKey;

    /**
     * 指标的别名
     */
    @XmlAttribute(name = "aliass_key")
    private String aliasKey;

    /**
     * mapper映射名字
     */
    @XmlAttribute(name = "mapping_name")
    private String mappingName;

    /**
     * Returns the value read from the XML attribute spelled aliass_key. A document that writes
     * alias_key leaves this null.
     */
    public String getAliasKey() {
        return this.aliasKey;
    }

    public String getAttributeKey() {
        return this.attributeKey;
    }

    public String getMappingName() {
        return mappingName;
    }

    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    public void setAliasKey(String aliasKey) {
        this.aliasKey = aliasKey;
    }

    public void setMappingName(String mappingName) {
        this.mappingName = mappingName;
    }

}
