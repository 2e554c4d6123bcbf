/*
 * Contract for wrappers that hand back their underlying value through unwrap().
 */
package com.ralnelin.ccms.node.support;

public interface Wrapped<T> {
    T unwrap();
}
