/*
 * Gives each condition type an integer code: 0 and 1 for the no-limit and limit checks, 2 for an
 * item count threshold and 3 for an amount threshold.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public enum OperateWayConditionType {

    NoLimitCheck(0),
    LimitCheck(1),
    ItemCountOver(2),//件数满
    AmountOver(3);//金额满

    private Integer value;

    OperateWayConditionType(Integer value) {
        this.value = value;

    }

    public Integer getValue() {
        return value;
    }

    /**
     * Finds the constant whose code equals the value, e.g. 3 gives AmountOver; anything outside 0
     * to 3, or null, gives null.
     */
    public static OperateWayConditionType getOperateWayConditionType(Integer value){
        if(value == LimitCheck.getValue()){
            return OperateWayConditionType.LimitCheck;
        } else if(value == NoLimitCheck.getValue()){
            return OperateWayConditionType.NoLimitCheck;
        } else if(value == ItemCountOver.getValue()){
            return OperateWayConditionType.ItemCountOver;
        } else if(value == AmountOver.getValue()){
            return OperateWayConditionType.AmountOver;
        }
        return null;
    }
}
