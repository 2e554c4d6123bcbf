/*
 * Binds one mapping entry of a ComposeAttribute from the XML attributes name, attribute-type,
 * attribute and function-param-name. According to its field comment, functionParamName matters
 * only when the attribute type is not a plain attribute. The class does not enforce that and
 * stores every value as given.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 映射(函数的返回值到代码中使用的参数名映射)
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Mapping extends ParentDomain<ComposeAttribute> {

    @XmlAttribute
    private String name;

    /**
     * The hyphenated XML names attribute-type and function-param-name map to camel-case fields, so
     * XML that uses the camel-case spelling leaves those fields null.
     */
    @XmlAttribute(name = "attribute-type")
    private String attributeType;

    @XmlAttribute
    private String attribute;

    /** 当属性类型为非属性时，该字段维护对应函数入参的名字 */
    @XmlAttribute(name = "function-param-name")
    private String functionParamName;


    public String getName() {
        return name;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getFunctionParamName() {
        return functionParamName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setFunctionParamName(String functionParamName) {
        this.functionParamName = functionParamName;
    }
}
