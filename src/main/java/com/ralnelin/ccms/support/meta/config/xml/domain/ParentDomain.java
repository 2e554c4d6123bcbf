/*
 * Gives each config element a typed back-reference to its owner, excluded from Jackson and Java
 * serialization.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class ParentDomain<P> {

  @JsonIgnore
  private transient P parent;

  public P getParent() {
    return this.parent;
  }

  public void setParent(P parent) {
    this.parent = parent;
  }
}
