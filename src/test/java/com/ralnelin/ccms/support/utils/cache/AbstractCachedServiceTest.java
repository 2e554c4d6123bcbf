/*
 * Builds two cached services on one CacheCenterImpl, where the second declares the first's cached
 * class as a dependency. It counts buildCache calls to show that a cache is built once and served
 * from then on. When the dependency is reloaded, it and its dependant are each rebuilt once.
 */
package com.ralnelin.ccms.support.utils.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnelin.ccms.support.utils.cache.impl.CacheCenterImpl;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class AbstractCachedServiceTest {

    /**
     * Empty classes: only their identity matters, as cache keys and as dependency names.
     */
    static class Names { }

    static class Codes { }

    static class Service extends AbstractCachedService {
        final AtomicInteger builds = new AtomicInteger();
        final Class<?> cached;
        final Class<?>[] dependencies;

        Service(Class<?> cached, Class<?>... dependencies) {
            this.cached = cached;
            this.dependencies = dependencies;
        }

        @Override
        protected Object buildCache() {
            builds.incrementAndGet();
            return new Object();
        }

        @Override
        protected Class<?> cachedObjectClass() {
            return cached;
        }

        @Override
        protected Class<?>[] dependencies() {
            return dependencies;
        }
    }

    /**
     * The center is set before afterPropertiesSet so initialisation can use it; sharing one center
     * is what links codes to names.
     */
    private static Service wired(CacheCenter center, Service service) throws Exception {
        service.setCacheCenter(center);
        service.afterPropertiesSet();
        return service;
    }

    @Test
    void buildsOnceReloadsAndRebuildsDependants() throws Exception {
        CacheCenter center = new CacheCenterImpl();
        Service names = wired(center, new Service(Names.class));
        Service codes = wired(center, new Service(Codes.class, Names.class));

        Object first = names.cachedObject();
        assertSame(first, names.cachedObject());
        codes.cachedObject();
        assertEquals(1, names.builds.get());
        assertEquals(1, codes.builds.get());

        // Reloading names also invalidates codes, so each is built exactly a second time on its
        // next read.
        names.reload();
        names.cachedObject();
        codes.cachedObject();
        assertEquals(2, names.builds.get());
        assertEquals(2, codes.builds.get());
    }
}
