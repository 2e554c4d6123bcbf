/*
 * Lists the three kinds of change an operation can make.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public enum OpType {
    /**
     *增加
     */
    ADD,
    /**
     * 修改
     */
    UPDATE,
    /**
     * 删除
     */
    DELETE

}
