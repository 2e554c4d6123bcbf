/*
 * Defines a summary statistic attribute: a function string, a group-subject and the params passed
 * to it, with IdAttribute<Subject> as its base. It has the same shape as FunctionAttribute with
 * groupSubject added.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 统计汇总属性
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QuotaAttribute extends IdAttribute<Subject> {

    @XmlAttribute private String function;

    @XmlAttribute(name = "group-subject") private String groupSubject;

    /**
     * The param elements repeat without a wrapper, and the list stays null when there are none.
     */
    @XmlElement(name = "param") private List<Param> params;

    public String getFunction() {
        return function;
    }

    public String getGroupSubject() {
        return groupSubject;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setGroupSubject(String groupSubject) {
        this.groupSubject = groupSubject;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }
}
