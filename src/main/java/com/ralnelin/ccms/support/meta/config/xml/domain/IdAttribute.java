/*
 * Base type for configuration nodes carrying id, display and disabled XML attributes on top of the
 * parent link from ParentDomain. The id read here is the key that every section's init puts into
 * the lookup maps.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 包含ID的属性
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class IdAttribute<P> extends ParentDomain<P> {
    /**
     * 编号
     */
    @XmlAttribute
    private String id;
    /**
     * 显示名称
     */
    @XmlAttribute
    private String display;
    /**
     * 是否禁用标记
     */
    @XmlAttribute(name = "isDisabled")
    private boolean isDisabled;

    public String getId() {
        return id;
    }

    public String getDisplay() {
        return display;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }
}
