package com.ralnelin.ccms.support.sensitivitydata;

import org.apache.commons.lang.StringUtils;

/**
 * 敏感度掩码工具类
 */
public class SensitivityUtils {

	/**
	 * 功能描述: 根据掩码规则对原字符串进行掩码
	 *
	 * @param value 原字符串
	 * @param maskRule 掩码规则
	 * @return: java.lang.String 掩码后的字符串
	 */
	public static String doMask(String value, MaskRule maskRule) {
		// A null rule, or a null, empty or whitespace-only value, is returned as is.
		if (maskRule == null || StringUtils.isBlank(value)) {
			return value;
		} else {
			String retStr = "";
			// 无位置标记掩码方式
			if (maskRule.getIsPositionMark().intValue() == 0) {
				// 全遮罩
				if (maskRule.getIsPartUnmask().intValue() == 0) {
					// 不保留位数
					if (maskRule.getIsReservedBits().intValue() == 0) {
						retStr = SensitivityUtils.getMask(maskRule.getMaskBits());
					}
					// 同原字符串保留位数
					else {
						retStr = SensitivityUtils.getMask(value.length());
					}
				}
				// 部分遮罩
				else {
					retStr = SensitivityUtils.getHalfMask(maskRule, value);
				}
			}
			// 位置标记掩码方式
			else {
				// 查询是否有掩码标记
				Integer position = value.indexOf(maskRule.getPositionMark());
				// 若无掩码标记，则不进行掩码
				if (position != -1) {
					// 保留标记及其之前的内容，其后追加掩码
					if (maskRule.getIsPositionFront().intValue() == 0) {
						retStr += value.substring(0, position + 1);
						retStr += getMask(maskRule.getMaskBits());
					}
					// 为掩码标记前的原字符串进行部分掩码
					else {
						String subStr = value.substring(0, position);
						retStr = SensitivityUtils.getHalfMask(maskRule, subStr);
						retStr += value.substring(position, value.length());
					}
				} else
					retStr = value;
			}
			return retStr;
		}
	}

	/**
	 * 功能描述: 返回指定位数的掩码字符串
	 *
	 * @param bits 位数
	 * @return: java.lang.String 指定位数的掩码字符串
	 */
	public static String getMask(Integer bits) {
		String str = "";
		// Null bits throws on unboxing; zero or negative bits give an empty string.
		for (int i = 0; i < bits; i++) {
			str += "*";
		}
		return str;
	}

	/**
	 * 功能描述: 返回使用部分掩码模式的字符串
	 *
	 * @param maskRule 掩码规则
	 * @param value 原字符串
	 * @return: java.lang.String 部分掩码模式的字符串
	 */
	public static String getHalfMask(MaskRule maskRule, String value) {
		String retStr = "";
		// 若前部显示字符数不小于字符串长度，直接返回原字符串
		if (maskRule.getDisplayFrontBits().intValue() >= value.length()) {
			retStr = value;
		} else {
			String front = value.substring(0, maskRule.getDisplayFrontBits().intValue());
			// The behind part starts after the front part at the earliest, so the two never overlap.
			Integer number = Math.max(value.length() - maskRule.getDisplayBehindBits().intValue(), front.length());

			// A reserved flag other than 0 or 1 leaves this at 0, so only front and behind are
			// joined.
			Integer mask = 0;
			// 同原字母长度
			if (maskRule.getIsReservedBits().intValue() == 1) {
				// Example: 11 chars, front 3, behind 4 gives 4 stars, so "13812345678" becomes
				// "138****5678".
				mask = value.length() - (maskRule.getDisplayBehindBits().intValue() + maskRule.getDisplayFrontBits().intValue());
			}
			// 掩码长度
			else if (maskRule.getIsReservedBits().intValue() == 0) {
				mask = maskRule.getMaskBits();
			}
			String behind = value.substring(number, value.length());

			retStr += front;
			retStr += SensitivityUtils.getMask(mask);
			retStr += behind;
		}
		return retStr;
	}
}
