/*
 * Binds the repeated function elements into a list. Init links each function back to this node and
 * registers it by id in the caller's map, where a repeated id keeps the last function.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.function.Function;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 功能定义根目录节点（含多个子功能节点）
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Functions extends ParentDomain<Root> {
    /**
     * 功能
     */
    @XmlElement(name = "function")
    private List<Function> functions;

    /**
     * The functions list must be non-null, or the stream throws. The map is written in place, so
     * existing entries from other sections stay.
     */
    public void init(Map<String, Function> functionMap) {
        functions.stream()
                .peek(v -> v.setParent(this))
                .forEach(v -> functionMap.put(v.getId(), v));
    }

    public List<Function> getFunctions() {
        return functions;
    }

    public void setFunctions(List<Function> functions) {
        this.functions = functions;
    }
}
