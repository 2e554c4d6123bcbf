/*
 * Holds the field operators used in rules and components. Each pairs a Chinese display name with a
 * code that is usually an SQL fragment. Several operators share a code: Like, BeginWith, EndWith
 * and Keyword all use "like", and DateGreater and DateGreaterThan both use ">". Because of this,
 * code cannot tell operators apart, and lookup is by display name only.
 */
package com.ralnelin.ccms.support.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 规则或组件中的字段操作符
 */
public enum Operator {

	/**
	 * 
	 * 可选，字符，数字，时间，
	 * 精确匹配
	 * 可选
	 * 
	 */
	Equal("等于","="), 
	NotEqual("不等于","!="), 

	/**
	 * 可选，字符，
	 * 模糊匹配 where col like "%_%_"
	 */
	Like("包含","like"), 
	/**
	 * 
	 * 可选，字符，模糊匹配 where col like "%_%_"
	 */
	NotLike("不包含","not like"),
	/**
	 * 可选，字符，
	 * 模糊匹配 where col like "%_%_"
	 */
	BeginWith("以字符开头","like"),
	/**
	 * 
	 * 可选，字符，模糊匹配 where col like "%_%_"
	 */
	EndWith("以字符结尾","like"),

	/**
	 * 
	 * 数字，时间，
	 * 大于 小于 
	 */
	GreaterThan("大于",">"), 
	GreaterThanOrEqual("大于等于",">="),
	LessThan("小于","<"), 
	LessThanOrEqual("小于等于","<="),
	
	/**
	 * 数字，时间，
	 *介于
	 */
	Between("介于","between"), 
	NotBetween("不介于","not between"),
	

	/**
	 * 类型：All
	 * 约束：是空
	 *
	 */
	IsNull("为空","is null"),
	/**
	 *
	 * 类型：All
	 * 约束：不为空
	 */
	NotNull("不为空","is not null"),

	/**
	 * 
	 * 数字字符列表
	 * 被 逗号隔开
	 */
	In("列举","in"),
	
	NotIn("不列举","not in"),
	
	Keyword("关键字","like"),
	/**
	 * 
	 * 晚于，早于
	 */
	
	DateGreater("晚于",">"),
	/**
	 * DateGreater and DateGreaterThan differ only in their display names; both carry ">".
	 */
	DateGreaterThan("晚于(不包含)",">"),
	DateGreaterThanOrEqual("晚于(包含)",">="),
	DateLess("早于","<"),
	DateLessThan("早于(不包含)","<"),
	DateLessThanOrEqual("早于(包含)","<="),
	
	/**
	 * 多人表的存在关系匹配表
	 */
	ExistsInTable("存在于","exists"),
	/**
	 * 类型：selectApprover
	 * 单选
	 */
	RadioBox("单选","only"),	
	/**
	 * 类型：selectApprover,人群，品牌，组织
	 * 多选
	 */
	Checkbox("多选","multiple");
	/**
	 * 显示名称
	 */
	private String name;
	
	/**
	 * Usually an SQL operator. RadioBox and Checkbox instead carry "only" and "multiple", which
	 * are markers rather than SQL.
	 */
	private String code;
	private static Logger logger = LoggerFactory.getLogger(Operator.class);
	Operator(String name,String code){
		this.name=name;
		this.code=code;
	}
	
	/**
	 * Exact match on the display name. An unknown name, null included, is logged as an error and
	 * gives null instead of an exception.
	 */
	public static  Operator forName(String name){
		for(Operator operator:values()){
			if(operator.name.equals(name)){
				return operator;
			}
		}
		logger.error("操作符问题,name:{}", name);
		return null;
		
	}


	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}


}
