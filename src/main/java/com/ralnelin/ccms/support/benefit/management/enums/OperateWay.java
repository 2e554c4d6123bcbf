/*
 * Lists three ways of applying a benefit, each with an integer code from 0 to 2 in declaration
 * order.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public enum OperateWay {
    //    折扣（打折），满减，不限制条件满减
    Discount(0),
    DecreaseMoney(1),
    DecreaseMoneyAndNoRestrict(2);
    private Integer value;

    OperateWay(Integer value) {
        this.value = value;

    }

    public Integer getValue() {
        return value;
    }

    /**
     * Looks up the constant for a code, so 1 gives DecreaseMoney; an unmatched value or null gives
     * null, which callers must handle.
     */
    public static OperateWay getOperateWay(Integer value) {
        if (value == Discount.getValue()) {
            return OperateWay.Discount;
        } else if (value == DecreaseMoney.getValue()) {
            return OperateWay.DecreaseMoney;
        } else if (value == DecreaseMoneyAndNoRestrict.getValue()) {
            return OperateWay.DecreaseMoneyAndNoRestrict;
        }
        return null;
    }
}
