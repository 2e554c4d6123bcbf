/*
 * Base for Spring beans whose data is produced by buildCache and served through a CacheCenter; an
 * inner CacheConfig forwards each hook to the subclass, it is registered at startup, and
 * cachedObject and reload go through the center unless caching is turned off.
 */
package com.ralnelin.ccms.support.utils.cache;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractCachedService implements InitializingBean {
	protected Logger logger = LoggerFactory.getLogger(getClass());
	private final CacheConfig cacheConfig = new CacheConfig() {
		@Override
		public TimeUnit getExpireAfterWriteTimeUnit() {
			return expireAfterWriteTimeUnit();
		}

		@Override
		public long getExpireAfterWrite() {
			return expireAfterWrite();
		}

		@Override
		public Class<?> getCachedObjectClass() {
			return cachedObjectClass();
		}

		@Override
		public Object buildCache() {
			return AbstractCachedService.this.buildCache();
		}

		@Override
		public Class<?> [] getDependencies() {
			return AbstractCachedService.this.dependencies();
		}
	};
	private boolean cacheEnabled = true;
	
	protected abstract Object buildCache();
	
	protected abstract Class<?> cachedObjectClass();
	
	protected TimeUnit expireAfterWriteTimeUnit() {
		return TimeUnit.MINUTES;
	}
	
	protected long expireAfterWrite() {
		// Default lifetime is 30 minutes, after which the next cachedObject call rebuilds the
		// data.
		return 30;
	}

	protected void reload() {
		if (getCacheEnabled()) {
			cacheCenter.reload(cacheConfig);
		}
	}
	
	/**
	 * The caller picks T, so a mismatch with what buildCache returns surfaces as a
	 * ClassCastException where the result is used; with caching off, buildCache runs on every
	 * call.
	 */
	protected <T> T cachedObject() {
		if (getCacheEnabled()) {
			return cacheCenter.get(cacheConfig);
		} else {
			return (T) buildCache();
		}
	}
	
	/**
	 * Runs after setCacheCenter is injected; if caching is enabled only later, the center still
	 * registers the config lazily on first use.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		if (getCacheEnabled()) {
			reg();
		}
	}
	
	protected Class<?> [] dependencies() {
		return new Class<?>[0];
	}

	protected void reg() {
		cacheCenter.reg(cacheConfig);
	}

	@Autowired
	public void setCacheCenter(CacheCenter cacheCenter) {
		this.cacheCenter = cacheCenter;
	}
	private CacheCenter cacheCenter;

	public boolean getCacheEnabled() {
		return this.cacheEnabled;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}
	
}
