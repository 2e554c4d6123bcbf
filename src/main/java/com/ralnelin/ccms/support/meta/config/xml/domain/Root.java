/*
 * Is the JAXB root for a root document: one id attribute plus single database, segmentation,
 * features, functions, queryitems and plat_relation sections, each bound straight to a field. A
 * section absent from the XML stays null, so callers must check before walking into it.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "root")
public class Root {

  @XmlAttribute
  private String id;

  /**
   * With no name given, JAXB uses the field name, so these four elements are database,
   * segmentation, features and functions.
   */
  @XmlElement
  private Database database;

  @XmlElement
  private Segmentation segmentation;

  @XmlElement
  private Features features;

  @XmlElement
  private Functions functions;

  /**
   * Named explicitly because the XML tag queryitems differs from the field name queryItems.
   */
  @XmlElement(name = "queryitems")
  private QueryItems queryItems;

  @XmlElement(name = "plat_relation")
  private PlatRelation platRelation;

  public String getId() {
    return id;
  }

  public Database getDatabase() {
    return database;
  }

  public Segmentation getSegmentation() {
    return segmentation;
  }

  public Features getFeatures() {
    return features;
  }

  public Functions getFunctions() {
    return functions;
  }

  public QueryItems getQueryItems() {
    return queryItems;
  }

  public PlatRelation getPlatRelation() {
    return platRelation;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setDatabase(Database database) {
    this.database = database;
  }

  public void setSegmentation(Segmentation segmentation) {
    this.segmentation = segmentation;
  }

  public void setFeatures(Features features) {
    this.features = features;
  }

  public void setFunctions(Functions functions) {
    this.functions = functions;
  }

  public void setQueryItems(QueryItems queryItems) {
    this.queryItems = queryItems;
  }

  public void setPlatRelation(PlatRelation platRelation) {
    this.platRelation = platRelation;
  }

}
