/*
 * Describes one cache: how to build its value, its lifetime, its key class and its dependencies.
 */
package com.ralnelin.ccms.support.utils.cache;

import java.util.concurrent.TimeUnit;

public interface CacheConfig {
	
	Object buildCache();

	long getExpireAfterWrite();
	
	TimeUnit getExpireAfterWriteTimeUnit();
	
	Class<?> getCachedObjectClass();

	Class<?>[] getDependencies();

}
