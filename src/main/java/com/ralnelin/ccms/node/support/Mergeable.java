/*
 * Contract for merging a cloneable value with another of the same type.
 */
package com.ralnelin.ccms.node.support;

public interface Mergeable<T extends java.lang.Cloneable> {
    T merge(T t);
}
