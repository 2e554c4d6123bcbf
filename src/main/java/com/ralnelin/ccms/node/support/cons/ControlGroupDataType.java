/*
 * Pairs each control-group data kind with a fixed Integer code: 1 for sending, 0 for blank.
 */
package com.ralnelin.ccms.node.support.cons;

public enum ControlGroupDataType {
    SENDING_GROUP(1), // 发送组
    CONTROL_GROUP(0); // 空白组

    private final Integer code;

    ControlGroupDataType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
