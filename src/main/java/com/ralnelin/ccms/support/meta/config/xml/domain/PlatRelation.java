/*
 * Binds the plat_relation element of the XML configuration through JAXB field access, so each
 * attribute and both wrapped lists are filled straight into the fields, and the getters and
 * setters only expose them. The class is parameterised with Root, the type that declares the
 * plat_relation element. Attributes missing from the XML keep the field's Java default or
 * initializer, which decides several of the values callers see.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.relation.QueryFilter;
import com.ralnelin.ccms.support.meta.config.xml.domain.relation.QueryProduct;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class PlatRelation extends IdAttribute<Root> {

  @XmlAttribute(name = "authority_id")
  private String authorityId;

  @XmlAttribute
  private String code;

  @XmlAttribute(name = "subject_id")
  private String subjectId;

  /**
   * An absent default_sel attribute leaves this at 0, since an int field cannot be null.
   */
  @XmlAttribute(name = "default_sel")
  private int defaultSel;

  /**
   * Stays false unless the XML sets disable explicitly.
   */
  @XmlAttribute(name = "disable")
  private boolean disable = false;

  @XmlAttribute(name = "plat_type")
  private String platType;

  @XmlAttribute(name = "filter_name")
  private String filterName;

  @XmlAttribute(name = "dic_key")
  private String dicKey;

  /**
   * Defaults to true, so an element without is_associated_permissions behaves as if it were set to
   * true.
   */
  @XmlAttribute(name = "is_associated_permissions")
  private boolean isAssociatedPermissions = true;

  /**
   * Absent order leaves 0, which ties with any element explicitly given 0.
   */
  @XmlAttribute
  private int order;

  /**
   * Read from query_filter children inside a query_filters wrapper; if the wrapper element is
   * missing, the list stays null rather than empty.
   */
  @XmlElementWrapper(name = "query_filters")
  @XmlElement(name = "query_filter")
  private List<QueryFilter> queryFilters;

  @XmlElementWrapper(name = "query_products")
  @XmlElement(name = "query_product")
  private List<QueryProduct> queryProducts;


  public String getAuthorityId() {
    return authorityId;
  }

  public String getCode() {
    return code;
  }

  public String getSubjectId() {
    return subjectId;
  }

  public int getDefaultSel() {
    return defaultSel;
  }

  public boolean isDisable() {
    return disable;
  }

  public String getPlatType() {
    return platType;
  }

  public String getFilterName() {
    return filterName;
  }

  public String getDicKey() {
    return dicKey;
  }

  public boolean isAssociatedPermissions() {
    return isAssociatedPermissions;
  }

  public int getOrder() {
    return order;
  }

  public List<QueryFilter> getQueryFilters() {
    return queryFilters;
  }

  public List<QueryProduct> getQueryProducts() {
    return queryProducts;
  }

  public void setAuthorityId(String authorityId) {
    this.authorityId = authorityId;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setSubjectId(String subjectId) {
    this.subjectId = subjectId;
  }

  public void setDefaultSel(int defaultSel) {
    this.defaultSel = defaultSel;
  }

  public void setDisable(boolean disable) {
    this.disable = disable;
  }

  public void setPlatType(String platType) {
    this.platType = platType;
  }

  public void setFilterName(String filterName) {
    this.filterName = filterName;
  }

  public void setDicKey(String dicKey) {
    this.dicKey = dicKey;
  }

  /**
   * Writes the field named isAssociatedPermissions; the bean property name drops the is prefix.
   */
  public void setAssociatedPermissions(boolean associatedPermissions) {
    isAssociatedPermissions = associatedPermissions;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public void setQueryFilters(List<QueryFilter> queryFilters) {
    this.queryFilters = queryFilters;
  }

  public void setQueryProducts(List<QueryProduct> queryProducts) {
    this.queryProducts = queryProducts;
  }
}
