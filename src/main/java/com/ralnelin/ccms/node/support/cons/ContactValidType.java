/*
 * Maps contact validity to Integer codes: VALID is 1, INVALID is 0.
 */
package com.ralnelin.ccms.node.support.cons;

public enum ContactValidType {
    VALID(1), INVALID(0);

    private Integer code;

    ContactValidType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
