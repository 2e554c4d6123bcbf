// Stand-in for the maker's motor client library: one HTTP resource, read as JSON with Jackson.
package com.ralnelin.motor.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class MotorResource {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String url;
    private final int connTimeout;
    private final int readTimeout;
    private final StringJoiner query = new StringJoiner("&");
    private final Map<String, String> headers = new LinkedHashMap<>();

    MotorResource(String url, int connTimeout, int readTimeout) {
        this.url = url;
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
    }

    public MotorResource param(String name, Object value) {
        query.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }

    /**
     * A null value sends no header.
     */
    public MotorResource header(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
        return this;
    }

    /**
     * The request is a GET; execute sends it.
     */
    public MotorResource get() {
        return this;
    }

    /**
     * Sends the request and reads the JSON body as raw&lt;typeArgs&gt;; a non-2xx answer throws.
     */
    public Object execute(Class<?> raw, Class<?>... typeArgs) {
        String uri = query.length() == 0 ? url : url + "?" + query;
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(uri))
                .timeout(Duration.ofMillis(readTimeout))
                .GET();
        headers.forEach(request::header);
        try {
            HttpResponse<String> response = HttpClient.newBuilder()
                    .connectTimeout(Duration.ofMillis(connTimeout)).build()
                    .send(request.build(), HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() / 100 != 2) {
                throw new IllegalStateException("GET " + uri + " answered " + response.statusCode());
            }
            return MAPPER.readValue(response.body(), typeArgs.length == 0
                    ? MAPPER.constructType(raw)
                    : MAPPER.getTypeFactory().constructParametricType(raw, typeArgs));
        } catch (IOException e) {
            throw new IllegalStateException("GET " + uri + " failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("GET " + uri + " interrupted", e);
        }
    }
}
