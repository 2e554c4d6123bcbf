/*
 * Maps the top-level root element of an XML configuration file to its version attribute and a list
 * of import entries. Each import is kept as a plain string, and no file is resolved or loaded
 * here.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XML图谱配置文件中的整体配置文件信息
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "root")
public class MetasImport {
    /**
     * XML图谱配置文件版本
     */
    @XmlAttribute
    private String version;

    /**
     * 导入文件列表
     */
    @XmlElementWrapper(name = "imports")
    @XmlElement(name = "import")
    private List<String> imports;

    public String getVersion() {
        return version;
    }

    public List<String> getImports() {
        return imports;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setImports(List<String> imports) {
        this.imports = imports;
    }
}
