/*
 * Checks that ResourceGroupManager registers a group when its AbstractResourceGroup bean is
 * initialised, and that requests made through it carry the current visitor's user, tenant and
 * authorization as headers. A local HTTP server echoes the path and those headers back as JSON,
 * and the motor.client.items-service property points the group's server name at it. The registry
 * is static, so keys registered here stay registered for the rest of the JVM.
 */
package com.ralnelin.ccms.support.resource.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnelin.ccms.support.context.VisitInfoHolderHasTenantId;
import com.ralnelin.motor.client.MotorResourceGroup;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResourceGroupManagerTest {

    static HttpServer server;

    /**
     * Minimal group: key is its name in the manager, serverName picks the motor.client property,
     * and registerEnabled decides whether afterPropertiesSet registers it.
     */
    static class Group extends AbstractResourceGroup {
        private final String key;
        private final boolean enabled;

        Group(String key, boolean enabled) {
            this.key = key;
            this.enabled = enabled;
        }

        public String serverName() { return "items-service"; }

        public String key() { return key; }

        @Override
        public boolean registerEnabled() { return enabled; }
    }

    @BeforeAll
    static void start() throws Exception {
        // Echoes the path and the forwarded headers as JSON.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A missing header shows up as the text null, since String.format prints a null
            // argument that way.
            byte[] body = String.format("{\"path\":\"%s\",\"userId\":\"%s\",\"tenantId\":\"%s\",\"authorization\":\"%s\"}",
                    exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("userId"),
                    exchange.getRequestHeaders().getFirst("tenantId"),
                    exchange.getRequestHeaders().getFirst("Authorization")).getBytes(StandardCharsets.UTF_8);
            // The length passed is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set after start, so the port chosen by the system is known; it must be set before any
        // request is built.
        System.setProperty("motor.client.items-service", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Sets the visitor holder before each request; getting u2 back on the second call shows the
     * headers are read per request, not fixed when the group is made.
     */
    private static Map<?, ?> getAs(String user, MotorResourceGroup group, Object id) {
        VisitInfoHolderHasTenantId.setUserId(user);
        VisitInfoHolderHasTenantId.setTenatId("tenant-" + user);
        VisitInfoHolderHasTenantId.setAuthorization("Bearer " + user);
        return (Map<?, ?>) group.resource("/items/{id}", id).get().execute(Map.class);
    }

    @Test
    void registeredGroupForwardsTheCurrentVisitor() throws Exception {
        new Group("k", true).afterPropertiesSet();
        MotorResourceGroup group = ResourceGroupManager.getResourceGroup("k");

        Map<?, ?> first = getAs("u1", group, 7);
        assertEquals("/items/7", first.get("path"));
        assertEquals("u1", first.get("userId"));
        assertEquals("tenant-u1", first.get("tenantId"));
        assertEquals("Bearer u1", first.get("authorization"));
        assertEquals("u2", getAs("u2", group, 7).get("userId"));

        // The map form fills {id} by name; the visitor is still u2 from the last getAs call,
        // because the holder was not reset.
        Map<?, ?> byName = (Map<?, ?>) group.resource("/items/{id}", Collections.singletonMap("id", 8)).get().execute(Map.class);
        assertEquals("/items/8", byName.get("path"));
        assertEquals("u2", byName.get("userId"));

        // Building again under an existing key keeps the first group, so a new server name or new
        // timeouts do not replace it.
        ResourceGroupManager.buildResourceGroup("k", "other-service", 1, 1);
        assertSame(group, ResourceGroupManager.getResourceGroup("k"));

        // A disabled group is never registered, so the lookup gives null rather than throwing.
        new Group("disabled", false).afterPropertiesSet();
        assertNull(ResourceGroupManager.getResourceGroup("disabled"));
    }
}
