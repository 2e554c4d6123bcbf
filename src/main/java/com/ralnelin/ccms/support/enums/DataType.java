/*
 * Lists the kinds of form field, each with a numeric id and a Chinese display name. Either one can
 * be looked up by a linear scan over values().
 */
package com.ralnelin.ccms.support.enums;

import org.apache.commons.lang.StringUtils;

/**
 * 数据类型：
 * 1、文本输入框；2、数字输入；3、字符选项；4、金额；
 * 5、用户；6、品牌；7、组织；8、日期；9、商品；
 * 10：活动所属分类；11：审批人;12.活动备注
 *
 */
public enum DataType {
	TextInput(1,"文本输入框"),NumberInput(2,"数字输入"),CharsetChoose(3,"字符选项"),AmountType(4,"金额"),
	UserSelector(5,"用户"),BrandSelector(6,"品牌"),ORGSelector(7,"组织"),DatetimeSelector(8,"日期"),ProductSelector(9,"商品"),
	SelectCategory(10,"活动所属分类"),SelectApprover(11,"审批人"),Remark(12,"活动备注");
	/**
	 * The id is what forId matches on, for example 8 for DatetimeSelector.
	 */
	private int id;
	private String name;

	private DataType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Values are scanned in declaration order and the first equal id is returned. An id with no
	 * constant, such as 13, gives null.
	 */
	public static DataType forId(int id) {
		for (DataType dataType : values()) {
			if (dataType.id == id) {
				return dataType;
			}
		}
		return null;
	}

	/**
	 * A null or blank name returns null before the scan. Otherwise the match is exact, so case and
	 * surrounding spaces count.
	 */
	public static DataType forName(String name) {
		if(StringUtils.isBlank(name)){
			return null;
		}
		for (DataType dataType : values()) {
			if (dataType.name.equals(name)) {
				return dataType;
			}
		}
		return null;
	}
	
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
