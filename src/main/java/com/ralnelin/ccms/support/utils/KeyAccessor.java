/*
 * Strategy that derives a key of type K from value V.
 */
package com.ralnelin.ccms.support.utils;

public interface KeyAccessor<K, V> {

	public K extract(V value);

}
