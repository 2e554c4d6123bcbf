/*
 * Holds the three shipping-fee choices, coded 0, 1 and 2 in declaration order so stored codes keep
 * their meaning.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public enum PinkageType {

//    不免邮，部分免邮，全部免邮
    No_Free(0),
    Part_Of_Free(1),
    Free_All(2);

    private Integer value;

    PinkageType(Integer value) {
        this.value = value;

    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns the constant for a code, so 2 gives Free_All; other values or null give null.
     */
    public static PinkageType getPinkageType(Integer value){
        if (value == No_Free.getValue()){
            return PinkageType.No_Free;
        } else if (value == Part_Of_Free.getValue()){
            return PinkageType.Part_Of_Free;
        } else if (value == Free_All.getValue()){
            return PinkageType.Free_All;
        }
        return null;
    }
}
