package com.ralnelin.ccms.node.support.cons;

/**
 * 网关节点执行后返回的key
 */
public enum NodeExecuteResultKey {
    /**
     * list集合头
     */
    HEADER,
    /**
     * 总条数提示
     */
    TIPS
}
