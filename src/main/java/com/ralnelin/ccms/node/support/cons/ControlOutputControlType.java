/*
 * Long codes for the two response outcomes: success maps to 10L and failure to 11L.
 */
package com.ralnelin.ccms.node.support.cons;

public enum ControlOutputControlType {

    EC_SUCCESS_RESPONSE_TYPE(10L), //相应成功
    EC_FAILURE_RESPONSE_TYPE(11L); //相应失败

    private final Long code;

    ControlOutputControlType(Long code) {
        this.code = code;
    }

    public Long getCode() {
        return code;
    }
}
