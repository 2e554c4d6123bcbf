package com.ralnelin.ccms.support.utils;

import com.ralnelin.support.common.exception.RalnelinException;

import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * AssertRalnelin class 对Assert的一个补充类，主要是提供了自定义相关的一些方法
 */
public abstract class AssertRalnelin extends Assert {

	/**
	 * 功能描述: AssertRalnelin 的notNull方法,判断对象不为空
	 * @param object null 时抛出
	 * @param exception 抛出的异常
	 * @return: void
	 */
	public static void notNull(Object object, RalnelinException exception) {
		// The passed exception is thrown as is, unlike Spring's Assert overloads, which throw
		// IllegalArgumentException.
		if (object == null) {
			throw exception;
		}
	}

	/**
	 * 功能描述: AssertRalnelin 的isTrue方法
	 *
	 * @param expression <code>false</code> 时抛出
	 * @param exception 抛出的异常
	 * @return: void
	 */
	public static void isTrue(boolean expression, RalnelinException exception) {
		if (!expression) {
			throw exception;
		}
	}



	/**
	 * 功能描述: 判断字符串包含非空白内容
	 * @param text 无非空白内容时抛出
	 * @param exception 抛出的异常
	 */
	public static void hasText(String text, RalnelinException exception) {
		// Null, empty and whitespace-only text all throw.
		if (!StringUtils.hasText(text)) {
			throw exception;
		}
	}

}
