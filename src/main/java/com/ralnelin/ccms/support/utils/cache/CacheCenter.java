/*
 * Registers, reloads, drops and reads caches, each identified by the CacheConfig passed in.
 */
package com.ralnelin.ccms.support.utils.cache;

import java.util.Collection;

public interface CacheCenter {

	void reg(CacheConfig o);

	void reload(CacheConfig o);

	<T> T get(CacheConfig o);

	Collection<CacheConfig> getAllConfigs();

	void dropCache(CacheConfig cacheConfig);

}
