/*
 * Assigns the user scope choices the integer codes 0, 1 and 2.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public  enum UserScopeType {

    //    全部，会员，特殊会员
    ALL(0),
    MEMRBER(1),
    SPECIAL_USERS(2);

    private Integer value;

    UserScopeType(Integer value) {
        this.value = value;

    }

    /**
     * Matches by equals, so any Integer holding 0, 1 or 2 finds its constant and other values give
     * null; a null value throws NullPointerException rather than returning null.
     */
    public static UserScopeType getUserScopeType(Integer value){
        if(value.equals(ALL.getValue())){
            return UserScopeType.ALL;
        }
        else if(value.equals(MEMRBER.getValue())){
            return UserScopeType.MEMRBER;
        }
        else if(value.equals(SPECIAL_USERS.getValue())){
            return UserScopeType.SPECIAL_USERS;
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }
}
