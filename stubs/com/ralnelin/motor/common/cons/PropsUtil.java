// Stand-in for the maker's motor common library: reads settings from system properties or the environment.
package com.ralnelin.motor.common.cons;

public class PropsUtil {

    /**
     * The system property of that name, else the environment variable, else null.
     */
    public static String getSysOrEnv(String key) {
        String value = System.getProperty(key);
        return value != null ? value : System.getenv(key);
    }

    public static String getSysOrEnv(String key, String defaultValue) {
        String value = getSysOrEnv(key);
        return value != null ? value : defaultValue;
    }
}
