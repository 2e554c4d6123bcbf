/*
 * Holds one route entry read from XML attributes: subject name, order and subject type. The XML
 * names are the same as the field names.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 路由
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Route {
    @XmlAttribute
    private String routeSubjectName;
    /**
     * This is a boxed Integer, unlike QueryItem's int order, so a missing routeOrder stays null.
     * Unboxing it, for example to compare two routes, would then throw a NullPointerException.
     */
    @XmlAttribute
    private Integer routeOrder;
    @XmlAttribute
    private String subjectType;

    public String getRouteSubjectName() {
        return routeSubjectName;
    }

    public Integer getRouteOrder() {
        return routeOrder;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setRouteSubjectName(String routeSubjectName) {
        this.routeSubjectName = routeSubjectName;
    }

    public void setRouteOrder(Integer routeOrder) {
        this.routeOrder = routeOrder;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }
}
