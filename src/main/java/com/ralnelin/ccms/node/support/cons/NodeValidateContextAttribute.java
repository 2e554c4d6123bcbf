package com.ralnelin.ccms.node.support.cons;

/**
 * 节点校验填入context的
 */
public enum NodeValidateContextAttribute {
    /**
     * 是否是循环任务
     */
    CYCLIC,
    /**
     * 第一次定时时间
     */
    FIRST_SCHEDULE_TIME,
    /**
     * 第一次结束时间
     */
    FIRST_END_TIME
}
