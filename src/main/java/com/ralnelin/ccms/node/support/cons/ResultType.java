/*
 * Three result kinds: table, view, or none (the NULL constant).
 */
package com.ralnelin.ccms.node.support.cons;

public enum ResultType {
    TABLE, VIEW, NULL
}
