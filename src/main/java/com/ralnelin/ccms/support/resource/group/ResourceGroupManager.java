/*
 * Keeps a process-wide registry of MotorResourceGroup objects by key. buildResourceGroup creates a
 * group only once per key, from MotorClients, and wraps it. Each resource the wrapper hands out
 * carries user id, tenant id and Authorization headers taken from VisitInfoHolderHasTenantId.
 * getResourceGroup reads the registry without locking and returns null for a key never built.
 */
package com.ralnelin.ccms.support.resource.group;

import com.google.common.collect.Maps;
import com.ralnelin.ccms.support.context.VisitInfoHolderHasTenantId;
import com.ralnelin.motor.client.MotorClients;
import com.ralnelin.motor.client.MotorResource;
import com.ralnelin.motor.client.MotorResourceGroup;
import com.ralnelin.support.web.req.ParamName;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * <ul>
 * <li>Description: 资源中心。提供各个client间访问消息的中转分发</li>
 * </ul
 */
public class ResourceGroupManager {

    /**
     * Copy-on-write: a published map is never changed afterwards, so readers need no lock, and
     * each addition swaps in a fresh copy.
     */
    private static final AtomicReference<Map<String, MotorResourceGroup>> RESOURCE_GROUPS = new AtomicReference<>(Collections.emptyMap());

    /**
     * 获取客户端代理
     */
    public static MotorResourceGroup getResourceGroup(String key) {
        return RESOURCE_GROUPS.get().get(key);
    }

    /**
     * Synchronized so that two builds for different keys cannot copy the same old map and lose
     * each other's entry.
     */
    private static synchronized void addResourceGroup(String key, MotorResourceGroup group) {

        Map<String, MotorResourceGroup> groups = Maps.newHashMap(RESOURCE_GROUPS.get());
        groups.put(key, group);
        RESOURCE_GROUPS.set(groups);
    }

    public static void buildResourceGroup(String key,
            String serverName,
            int connTimeout,
            int readTimeout) {

        MotorResourceGroup resourceGroup = getResourceGroup(key);
        if (null == resourceGroup) {
            // Locking on the interned key serializes builds of one key while other keys proceed.
            // The second lookup sees a group added by whichever thread took the lock first.
            synchronized (key.intern()) {
                resourceGroup = getResourceGroup(key);
                if (null == resourceGroup) {
                    MotorResourceGroup delegate = MotorClients.resourceGroup(
                            serverName,
                            connTimeout,
                            readTimeout);
                    // Headers are read when resource() is called, not when the group is built, so
                    // each request carries the visit data current at that call.
                    MotorResourceGroup group = new MotorResourceGroup() {

                        @Override
                        public MotorResource resource(String path, Object... params) {
                            MotorResource resource = delegate.resource(path, params);
                            resource.header(ParamName.USER_ID.getHeaderName(),
                                    VisitInfoHolderHasTenantId.getUserId());
                            resource.header(ParamName.TENANT_ID.getHeaderName(),
                                    VisitInfoHolderHasTenantId.getTenatId());
                            resource.header("Authorization",
                                    VisitInfoHolderHasTenantId.getAuthorization());
                            return resource;
                        }

                        @Override
                        public MotorResource resource(String path, Map<String, Object> params) {
                            MotorResource resource = delegate.resource(path, params);
                            resource.header(ParamName.USER_ID.getHeaderName(),
                                    VisitInfoHolderHasTenantId.getUserId());
                            resource.header(ParamName.TENANT_ID.getHeaderName(),
                                    VisitInfoHolderHasTenantId.getTenatId());
                            resource.header("Authorization",
                                    VisitInfoHolderHasTenantId.getAuthorization());
                            return resource;
                        }
                    };
                    // A key is never replaced, so a later build with the same key but a different
                    // serverName or timeouts is ignored.
                    addResourceGroup(key, group);
                }
            }

        }
    }

}
