/*
 * Holds one subject of a segmentation configuration as JAXB binds it to and from XML. Field access
 * means the field annotations, not the getters and setters, decide the element names. Each list
 * sits inside a wrapper element, as in <quota-attributes><quota-attribute/></quota-attributes>,
 * while SubjectDoc and SubjectExtendAttribute are single child elements. The accessors only read
 * or replace the fields, so callers get the live lists, and a field is null when its element was
 * missing from the XML.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.segmentation;

import com.ralnelin.ccms.support.meta.config.xml.domain.Segmentation;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * @file Subject.java
 * @type Subject
 * @desc Subject real domain entity
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "segmentation.subject")
public class Subject extends AbstractSubject<Segmentation> {
    /**
     * This wrapper and the next four use hyphenated names, while dataPermissions and
     * metasSubjectScopeDocs use camelCase, so each XML file must match every spelling exactly.
     */
    @XmlElementWrapper(name = "attribute-collections")
    @XmlElement(name = "attribute-collection")
    private List<AttributeCollection> attributeCollections;
    @XmlElementWrapper(name = "function-attributes")
    @XmlElement(name = "function-attribute")
    private List<FunctionAttribute> functionAttributes;
    @XmlElementWrapper(name = "quota-attributes")
    @XmlElement(name = "quota-attribute")
    private List<QuotaAttribute> quotaAttributes;
    @XmlElementWrapper(name = "dynamic-attributes")
    @XmlElement(name = "dynamic-attribute")
    private List<DynamicAttribute> dynamicAttributes;
    @XmlElementWrapper(name = "compose-attributes")
    @XmlElement(name = "compose-attribute")
    private List<ComposeAttribute> composeAttributes;
    /**
     * Each item element is named dataPermission but is bound as a DataPermissions object.
     */
    @XmlElementWrapper(name = "dataPermissions")
    @XmlElement(name = "dataPermission")
    private List<DataPermissions> dataPermissions;
    /**
     * The element is read as lowercase subjectdoc; the field name plays no part in the XML.
     */
    @XmlElement(name = "subjectdoc")
    private SubjectDoc subjectDoc;
    /**
     * With no name given, the element name defaults to the field name, so renaming this field
     * changes the XML it expects.
     */
    @XmlElement
    private SubjectExtendAttribute subjectExtendAttribute;
    /**
     * Scope entries come from metasSubjectScopeDoc elements but bind to SubjectScope.
     */
    @XmlElementWrapper(name = "metasSubjectScopeDocs")
    @XmlElement(name = "metasSubjectScopeDoc")
    private List<SubjectScope> subjectScopes;
    public SubjectDoc getSubjectDoc() {
        return subjectDoc;
    }
    public SubjectExtendAttribute getSubjectExtendAttribute() {
        return subjectExtendAttribute;
    }
    public List<DataPermissions> getDataPermissions() {
        return dataPermissions;
    }

    public List<ComposeAttribute> getComposeAttributes() {
        return composeAttributes;
    }

    public List<AttributeCollection> getAttributeCollections() {
        return attributeCollections;
    }

    public List<FunctionAttribute> getFunctionAttributes() {
        return functionAttributes;
    }

    public List<QuotaAttribute> getQuotaAttributes() {
        return quotaAttributes;
    }

    public List<DynamicAttribute> getDynamicAttributes() {
        return dynamicAttributes;
    }

    public List<SubjectScope> getSubjectScopes() {
        return subjectScopes;
    }

    /**
     * With field access JAXB does not call these setters, so logic added here will not run during
     * unmarshalling.
     */
    public void setAttributeCollections(
            List<AttributeCollection> attributeCollections) {
        this.attributeCollections = attributeCollections;
    }

    public void setFunctionAttributes(List<FunctionAttribute> functionAttributes) {
        this.functionAttributes = functionAttributes;
    }

    public void setQuotaAttributes(List<QuotaAttribute> quotaAttributes) {
        this.quotaAttributes = quotaAttributes;
    }

    public void setDynamicAttributes(List<DynamicAttribute> dynamicAttributes) {
        this.dynamicAttributes = dynamicAttributes;
    }

    public void setComposeAttributes(List<ComposeAttribute> composeAttributes) {
        this.composeAttributes = composeAttributes;
    }

    public void setDataPermissions(List<DataPermissions> dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setSubjectDoc(SubjectDoc subjectDoc) {
        this.subjectDoc = subjectDoc;
    }

    public void setSubjectExtendAttribute(
            SubjectExtendAttribute subjectExtendAttribute) {
        this.subjectExtendAttribute = subjectExtendAttribute;
    }

    public void setSubjectScopes(List<SubjectScope> subjectScopes) {
        this.subjectScopes = subjectScopes;
    }
    
}
