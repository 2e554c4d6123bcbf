/*
 * Starts the example application against a local MariaDB schema and checks, over real HTTP, that
 * startup ran the migration and that /visit reports identity taken from a bearer JWT, from cookies
 * or from plain headers. The static block sets the JDBC properties and the profile before the
 * extension is built. JWT is an unsigned token assembled from base64url parts. visit() always
 * sends a repeated parameter so that the params map can be checked.
 */
package com.ralnelin.ccms.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnelin.ccms.CcmsApplication;
import com.ralnelin.motor.boot.configuration.BootConfiguration;

import io.dropwizard.testing.ConfigOverride;
import io.dropwizard.testing.ResourceHelpers;
import io.dropwizard.testing.junit5.DropwizardAppExtension;
import io.dropwizard.testing.junit5.DropwizardExtensionsSupport;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.MediaType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

@ExtendWith(DropwizardExtensionsSupport.class)
class ExampleApplicationTest {

    /**
     * The migration test also uses this to open its own connection to the same schema.
     */
    static final String URL = "jdbc:mariadb://127.0.0.1:3306/test";

    static {
        // Static initialisers run in textual order, so these properties and the profile are set
        // before APP below is constructed.
        System.setProperty("jdbc.url", URL);
        System.setProperty("jdbc.username", "root");
        CcmsApplication.enableProfile("example");
    }

    /**
     * Port 0 lets the server pick free ports, and getLocalPort returns the port that was chosen,
     * so the test does not clash with anything else listening.
     */
    static final DropwizardAppExtension<BootConfiguration> APP = new DropwizardAppExtension<>(
            ExampleApplication.class, ResourceHelpers.resourceFilePath("example.yml"),
            ConfigOverride.config("server.applicationConnectors[0].port", "0"),
            ConfigOverride.config("server.adminConnectors[0].port", "0"));

    /**
     * The header names alg none and the third segment is an arbitrary string. The payload's sub
     * u1, tenant t1 and distributorName d1 are expected back as userId, tenantId and
     * distributorName.
     */
    static final String JWT = b64("{\"alg\":\"none\"}") + "."
            + b64("{\"sub\":\"u1\",\"tenant\":\"t1\",\"distributorName\":\"d1\"}") + ".sig";

    static String b64(String json) {
        // Uses the URL-safe alphabet with no padding, which is the form of a JWT segment.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    static Invocation.Builder visit() {
        // a=1&a=2 lets the GET test check that a repeated parameter comes back as a list holding
        // both values.
        return APP.client().target("http://127.0.0.1:" + APP.getLocalPort() + "/visit?a=1&a=2").request();
    }

    static void assertVisit(Map<?, ?> visit, String user, String tenant, String distributor, String authorization) {
        assertEquals(user, visit.get("userId"));
        assertEquals(tenant, visit.get("tenantId"));
        assertEquals(distributor, visit.get("distributorName"));
        assertEquals(authorization, visit.get("authorization"));
    }

    @Test
    void migratesTheExampleProfileAtStart() {
        JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource(URL, "root", ""));
        assertEquals(1, jdbc.queryForObject("select count(*) from information_schema.tables"
                + " where table_schema = 'test' and table_name = ?", Integer.class, "example_visit"));
    }

    @Test
    void readsIdentityFromABearerJwt() {
        // A userId header of u2 is also sent, but u1 is expected, so the token's subject takes
        // precedence over the header.
        Map<?, ?> visit = visit().header("Authorization", "Bearer " + JWT).header("userId", "u2").get(Map.class);
        assertVisit(visit, "u1", "t1", "d1", "Bearer " + JWT);
        assertEquals("/visit", visit.get("uri"));
        assertEquals("GET", visit.get("method"));
        assertEquals(java.util.Arrays.asList("1", "2"), ((Map<?, ?>) visit.get("params")).get("a"));
    }

    @Test
    void readsIdentityFromCookies() {
        // The cookie value is URL-encoded JSON holding token_type and access_token. It is expected
        // to yield the same identity, with the authorization rebuilt as "Bearer " plus the token.
        String credential = URLEncoder.encode("{\"token_type\":\"Bearer\",\"access_token\":\"" + JWT + "\"}",
                StandardCharsets.UTF_8);
        assertVisit(visit().cookie("ccmsRequestCredential", credential).get(Map.class), "u1", "t1", "d1", "Bearer " + JWT);
        // A bare JWT sent as the JSESSIONID cookie is expected to give the same result as the
        // credential cookie.
        assertVisit(visit().cookie("JSESSIONID", JWT).get(Map.class), "u1", "t1", "d1", "Bearer " + JWT);
    }

    @Test
    void readsIdentityFromHeadersAndSurvivesABadToken() {
        // A token request alternates five times with a header-only request. The header-only
        // request expects null distributor and authorization, which shows that identity from one
        // request does not carry over to the next.
        for (int i = 0; i < 5; i++) {
            visit().header("Authorization", "Bearer " + JWT).get(Map.class);
            assertVisit(visit().header("userId", "u9").header("tenantId", "t9").get(Map.class), "u9", "t9", null, null);
        }
        // An unparsable token still reaches the resource: every identity field is null while the
        // raw header is returned unchanged.
        assertVisit(visit().header("Authorization", "Bearer bad").get(Map.class), null, null, null, "Bearer bad");
    }

    @Test
    void readsLenientJson() {
        // The body uses unquoted names, single quotes, a scalar for the list field and an unknown
        // property, and all of these are expected to be accepted.
        Map<?, ?> visit = visit().header("userId", "u9")
                .post(Entity.entity("{name:'x', tags:'a', unknown:1}", MediaType.APPLICATION_JSON), Map.class);
        assertEquals("POST", visit.get("method"));
        assertEquals("u9", visit.get("userId"));
        assertEquals(Map.of("name", "x", "tags", java.util.List.of("a")), visit.get("item"));
        // A truncated JSON body is expected to be answered with 400 instead of reaching post.
        assertEquals(400, visit().post(Entity.entity("{\"name\":", MediaType.APPLICATION_JSON)).getStatus());
    }
}
