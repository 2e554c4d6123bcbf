/*
 * Pairs each customer group kind with the int code that getType() returns.
 */
package com.ralnelin.ccms.node.support.cons;

public enum CustomerGroupType {
    // 客户组selectGroupType 1 是目标组 2是响应组
    TARGET_GROUP(1), //目标组
    RESPONSE_GROUP(2); //响应组

    private int type;

    CustomerGroupType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
