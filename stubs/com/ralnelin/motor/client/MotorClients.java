// Stand-in for the maker's motor client library: groups whose base URL is the setting motor.client.<serverName>.
package com.ralnelin.motor.client;

import com.ralnelin.motor.common.cons.PropsUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MotorClients {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)}");

    public static MotorResourceGroup resourceGroup(String serverName) {
        return resourceGroup(serverName, 1000, 10000);
    }

    public static MotorResourceGroup resourceGroup(String serverName, int connTimeout, int readTimeout) {
        return new MotorResourceGroup() {

            @Override
            public MotorResource resource(String path, Object... params) {
                Iterator<Object> next = Arrays.asList(params).iterator();
                return build(path, name -> next.next());
            }

            @Override
            public MotorResource resource(String path, Map<String, Object> params) {
                return build(path, params::get);
            }

            // The base URL is read on each call, so a setting made after the group is built counts.
            private MotorResource build(String path, Function<String, Object> value) {
                String base = Objects.requireNonNull(PropsUtil.getSysOrEnv("motor.client." + serverName),
                        "motor.client." + serverName + " is not set");
                Matcher m = PLACEHOLDER.matcher(path);
                StringBuffer filled = new StringBuffer();
                while (m.find()) {
                    String v = URLEncoder.encode(String.valueOf(value.apply(m.group(1))), StandardCharsets.UTF_8);
                    m.appendReplacement(filled, Matcher.quoteReplacement(v));
                }
                m.appendTail(filled);
                return new MotorResource(base + filled, connTimeout, readTimeout);
            }
        };
    }
}
