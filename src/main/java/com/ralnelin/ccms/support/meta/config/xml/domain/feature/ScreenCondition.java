/*
 * Holds one screening condition of an AnalysisConfig: the id of the query item it refers to and
 * its x and y position. JAXB binds all three from XML attributes on the fields.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.ParentDomain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 筛选条件
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class ScreenCondition extends ParentDomain<AnalysisConfig> {

    @XmlAttribute(name = "query_item_id")
    private String queryItem;

    /**
     * Positions are primitive ints, so a missing pos_x or pos_y reads back as 0 rather than as
     * absent.
     */
    @XmlAttribute(name = "pos_x")
    private int x;

    @XmlAttribute(name = "pos_y")
    private int y;

    public String getQueryItem() {
        return this.queryItem;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setQueryItem(String queryItem) {
        this.queryItem = queryItem;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

}
