/*
 * Node group codes, where each constant carries a lowercase string code such as 'tflow' or
 * 'tfilter'.
 */
package com.ralnelin.ccms.node.support.cons;

/**
 * 节点分组编码
 */
public enum NodeGroupType {

    /** 流程控制 */
    FLOW("tflow"),
    /** 数据准入 */
    FILTER("tfilter"),
    /** 客户导入 */
    CUSTOMER("tcustomer"),
    /** 固定目标客户组 */
    FIXED("tfixed"),
    /** 外呼系统 */
    COMMUNICATE("tcommunicate"),
    /** 接触后反馈 */
    CHANNEL_RESPONSE("tchannelresponse"),
    /** 统计与分析 */
    ANALYSIS("tanalysis"),
    /** 会员中心 */
    MEMBER("tmm"),

    /** 数据保存 */
    DATA("tdata");

    /**
     * This field is separate from Enum.name(): FLOW.name() is 'FLOW', while getName() returns
     * 'tflow'.
     */
    private String name;

    NodeGroupType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }}
