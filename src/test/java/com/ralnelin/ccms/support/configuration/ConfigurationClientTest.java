/*
 * Points ConfigurationClient at a local JDK HttpServer and checks both the request path it builds
 * and how the JSON reply becomes a map of TenantConfiguration. Every request URI is recorded,
 * every reply carries the same two entries, a and b, and any path containing /broken/ gets status
 * 500.
 */
package com.ralnelin.ccms.support.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigurationClientTest {

    static HttpServer server;
    static final List<String> requests = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // Port 0 picks a free port, and the real port is then put into the system property below
        // under the service's name, for the client to find.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            boolean fail = exchange.getRequestURI().getPath().contains("/broken/");
            byte[] body = "{\"a\":{\"key\":\"a\",\"value\":\"1\"},\"b\":{\"key\":\"b\",\"value\":\"2\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            // The failing path gets the same body, so the test shows that the failure comes from
            // the status code and not from the content.
            exchange.sendResponseHeaders(fail ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("motor.client.ccms-bpm-adapter-service/1.0",
                "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void findsTheTenantsConfigurationsByKeys() {
        Map<String, TenantConfiguration> found = ConfigurationClient.findBySchemaAndTenantAndKeys("s1", "t1", "a,b");

        // The comma in the keys is percent-encoded as %2C in the query string.
        assertEquals("/configuration/valid/s1/t1?keys=a%2Cb", requests.get(requests.size() - 1));
        assertEquals(2, found.size());
        assertEquals("b", found.get("b").getKey());
        assertEquals("2", found.get("b").getValue());

        // Null keys are expected to drop the query string entirely.
        ConfigurationClient.findBySchemaAndTenantAndKeys("s1", "t1", null);
        assertEquals("/configuration/valid/s1/t1", requests.get(requests.size() - 1));

        // Schema "broken" puts /broken/ in the path, and the resulting 500 is expected to surface
        // as a RuntimeException.
        assertThrows(RuntimeException.class, () -> ConfigurationClient.findBySchemaAndTenantAndKeys("broken", "t1", null));
    }
}
