/*
 * Defines an attribute computed by a function string over a list of parameters, bound from XML
 * with IdAttribute<Subject> as its base. Each param child element becomes a Param in params, and
 * params stays null when there are none.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 函数属性，详见{@link ComposeAttribute}
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FunctionAttribute extends IdAttribute<Subject> {

    @XmlAttribute private String function;


    @XmlElement(name = "param") private List<Param> params;

    public String getFunction() {
        return function;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }
}
