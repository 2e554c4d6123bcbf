/*
 * Maps the three goods scope choices to the integer codes 0, 1 and 2 used to store them.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public enum GoodsScopeType {
    /** 全部商品 */
    ALL(0),
    /** 可选商品 */
    SPECIAL_GOODS(1),
    /** 不可选商品 */
    SPECIAL_GOODS_NO(2);

    private Integer value;

    GoodsScopeType(Integer value) {
        this.value = value;

    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns the constant whose code matches the given value, so 2 gives SPECIAL_GOODS_NO; any
     * other value, including null, gives null.
     */
    public static GoodsScopeType getGoodsScopeType(Integer value) {
        if (value == ALL.getValue()) {
            return GoodsScopeType.ALL;
        } else if (value == SPECIAL_GOODS.getValue()) {
            return GoodsScopeType.SPECIAL_GOODS;
        } else if (value == SPECIAL_GOODS_NO.getValue()) {
            return GoodsScopeType.SPECIAL_GOODS_NO;
        }
        return null;
    }
}
