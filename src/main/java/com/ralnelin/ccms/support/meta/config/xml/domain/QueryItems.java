/*
 * Binds the queryitem children of the queryitems element, and init indexes them by id into a
 * caller-supplied map.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.queryitem.QueryItem;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class QueryItems {

  @XmlElement(name = "queryitem")
  private List<QueryItem> queryItems;


  // Links each query item to this container and registers it by id.
  public void init(Map<String, QueryItem> itemMap) {
    // A null queryItems list throws NullPointerException here; a repeated id overwrites the
    // earlier map entry.
    this.queryItems.stream().peek(v -> v.setParent(this)).forEach(v -> itemMap.put(v.getId(), v));
  }

  public List<QueryItem> getQueryItems() {
    return queryItems;
  }

  public void setQueryItems(List<QueryItem> queryItems) {
    this.queryItems = queryItems;
  }
}
