/*
 * Keeps one lazily built cache per cached object class: an outer, effectively permanent cache maps
 * the class to an inner single-slot cache whose lifetime comes from the config. Configs are
 * registered by reg or on first use, and their dependency classes are indexed so that replacing or
 * dropping one class's entry reloads every cache depending on it, cascading down the chain.
 */
package com.ralnelin.ccms.support.utils.cache.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.ralnelin.ccms.support.utils.cache.CacheCenter;
import com.ralnelin.ccms.support.utils.cache.CacheConfig;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("cacheCenter")
public class CacheCenterImpl implements CacheCenter {

	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Integer.MAX_VALUE days keeps outer entries until refresh or invalidate removes them.
	 */
	protected final LoadingCache<Object, LoadingCache<Object, Object>> cache = CacheBuilder.newBuilder()
			.expireAfterWrite(Integer.MAX_VALUE, TimeUnit.DAYS)
			.removalListener(new RemovalListener<Object, Object>() {
				@Override
				public void onRemoval(RemovalNotification<Object, Object> notification) {
					Object key = notification.getKey();
					logger.info("刷新缓存:" + key + " " + notification.getCause());
					CacheConfig cacheConfig = cacheConfigMap.get(key);
					// Evictions do not cascade, but replacements and explicit removals do;
					// example: B lists A as a dependency, reload(A) replaces A's entry with cause
					// REPLACED, so reload(B) runs and B's inner cache is recreated empty.
					if (!notification.wasEvicted()) {
						reloadDependenceds(cacheConfig, notification);
					}
				}
			})
			.build(new CacheLoader<Object, LoadingCache<Object, Object>>() {
				@Override
				public LoadingCache<Object, Object> load(Object key) throws Exception {
					final CacheConfig cacheConfig = cacheConfigMap.get(key);
					if (cacheConfig == null) {
						throw new RuntimeException("no such cache:" + key);
					}
					// No data is built here; the new inner cache starts empty and buildCache runs
					// on its first get.
					return CacheBuilder.newBuilder()
							.expireAfterWrite(
									cacheConfig.getExpireAfterWrite(),
									cacheConfig.getExpireAfterWriteTimeUnit()
							)
							.build(new CacheLoader<Object, Object>() {
								@Override
								public Object load(Object key) throws Exception {
									return cacheConfig.buildCache();
								}
							});
				}
			})
	;
	/**
	 * Maps a class to the configs that list it in getDependencies, in registration order.
	 */
	protected final Multimap<Class<?>, CacheConfig> dependencies = LinkedListMultimap.create();
	protected Map<Object, CacheConfig> cacheConfigMap = Maps.newConcurrentMap();

	@Override
	public Collection<CacheConfig> getAllConfigs() {
		return cacheConfigMap.values();
	}

	@Override
	public void reg(CacheConfig cacheConfig) {
		Class<?> keyForCacheObject = keyForCacheObject(cacheConfig);
		reg(cacheConfig, keyForCacheObject);
	}

	/**
	 * Registering the same config again replaces its map entry but adds its dependency entries
	 * again.
	 */
	private synchronized void reg(CacheConfig cacheConfig, Class<?> keyForCacheObject) {
		cacheConfigMap.put(keyForCacheObject, cacheConfig);
		Class<?>[] dependencies = cacheConfig.getDependencies();
		if (dependencies != null) {
			for (Class<?> d : dependencies) {
				this.dependencies.put(d, cacheConfig);
			}
		}
	}

	// region 缓存清理/刷新/取值

	@Override
	public void reload(CacheConfig cacheConfig) {
		Class<?> keyForCacheObject = keyForCacheObject(cacheConfig);
		checkConfigMap(cacheConfig, keyForCacheObject);
		// Builds a fresh, empty inner cache so the next get calls buildCache, and fires the
		// removal listener for dependents.
		cache.refresh(keyForCacheObject);
	}
	
	@Override
	public void dropCache(CacheConfig cacheConfig) {
		Class<?> keyForCacheObject = keyForCacheObject(cacheConfig);
		checkConfigMap(cacheConfig, keyForCacheObject);
		// Unlike reload, the entry stays absent until the next get recreates it; dependents still
		// reload through the listener.
		cache.invalidate(keyForCacheObject);
	}

	@Override
	public <T> T get(CacheConfig cacheConfig) {
		LoadingCache<Object, Object> cache = getCache(cacheConfig);
		try {
			// Boolean.TRUE is the only key of every inner cache, giving one built object per
			// config.
			return (T) cache.get(Boolean.TRUE);
		} catch (ExecutionException e) {
			// never occurred
			e.printStackTrace();
		}
		return null;
	}

	protected LoadingCache<Object, Object> getCache(CacheConfig cacheConfig) {
		try {
			Class<?> keyForCacheObject = keyForCacheObject(cacheConfig);
			checkConfigMap(cacheConfig, keyForCacheObject);
			return cache.get(keyForCacheObject);
		} catch (ExecutionException e) {
			// never occurred
			e.printStackTrace();
		}
		return null;
	}
	
	// endregion

	private void checkConfigMap(CacheConfig cacheConfig, Class<?> keyForCacheObject) {
		// Lets get, reload and dropCache work for configs never passed to reg, such as one whose
		// caching was off at startup.
		if (!cacheConfigMap.containsKey(keyForCacheObject)) {
			reg(cacheConfig, keyForCacheObject);
		}
	}


	/**
	 * Configs with the same cached object class share one entry, and the last one registered wins.
	 */
	protected Class<?> keyForCacheObject(CacheConfig cacheConfig) {
		return cacheConfig.getCachedObjectClass();
	}

	protected void reloadDependenceds(CacheConfig cacheConfig, RemovalNotification<Object, Object> notification) {
		logger.info("刷新依赖于 " + notification.getKey() + " 的缓存");
		Collection<CacheConfig> dependenceds = dependencies.get(keyForCacheObject(cacheConfig));
		if (dependenceds != null) {
			for (CacheConfig c : dependenceds) {
				reload(c);
			}
		}
	}
	
}
