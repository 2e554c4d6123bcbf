/*
 * Holds one function definition bound by JAXB field access: a return data type, plus a parameter
 * JSON and an expression that can each come either as an XML attribute or as a child element's
 * text. The getters for these paired values fall back to the other form when theirs is null, so
 * callers get a value whichever form the XML used. The setters store exactly what they are given.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.function;

import com.ralnelin.ccms.support.meta.config.xml.domain.Functions;
import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * function定义(有的地方叫演算规则)
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Function extends IdAttribute<Functions> {

    @XmlAttribute private String returnDataType;
    @XmlAttribute private String paramJson;
    @XmlAttribute private String expression;

    @XmlElement private String paramJsonValue;
    @XmlElement private String expressionValue;

    public String getParamJson() {
        // The attribute takes priority, and the element text is used only when the attribute is
        // null.
        return Objects.isNull(paramJson)?paramJsonValue:paramJson;
    }

    public String getExpression() {
        return Objects.isNull(expression)?expressionValue:expression;
    }

    public String getParamJsonValue() {
        // Priority is the opposite of getParamJson: the element comes first, then the attribute,
        // so the two getters differ only when both forms are set.
        return Objects.isNull(paramJsonValue)?paramJson:paramJsonValue;
    }

    public String getExpressionValue() {
        return Objects.isNull(expressionValue)?expression:expressionValue;
    }

    public String getReturnDataType() {
        return returnDataType;
    }

    public void setReturnDataType(String returnDataType) {
        this.returnDataType = returnDataType;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setParamJsonValue(String paramJsonValue) {
        this.paramJsonValue = paramJsonValue;
    }

    public void setExpressionValue(String expressionValue) {
        this.expressionValue = expressionValue;
    }
}
