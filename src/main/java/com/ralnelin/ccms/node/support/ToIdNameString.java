/*
 * Contract for types that return a string from idName().
 */
package com.ralnelin.ccms.node.support;

public interface ToIdNameString {
    String idName();
}
