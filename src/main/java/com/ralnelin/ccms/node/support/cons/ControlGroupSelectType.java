/*
 * Int codes for how a control group is selected: percentage is 1, amount is 2.
 */
package com.ralnelin.ccms.node.support.cons;

public enum ControlGroupSelectType {
    PERCENTAGE(1),
    AMOUNT(2);

    private final int type;

    ControlGroupSelectType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
