/*
 * Map lookup whose result is cast unchecked to the caller's type.
 */
package com.ralnelin.ccms.support.utils;

import java.util.Map;

public class MapUtil {

	@SuppressWarnings("unchecked")
	public static <T> T getValueFromMap(Map<?, ?> map, Object key) {
		return (T) map.get(key);
	}
}
