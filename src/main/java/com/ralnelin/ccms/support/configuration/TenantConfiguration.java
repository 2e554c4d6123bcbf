/*
 * A plain bean for one tenant setting. ConfigurationClientTest expects each JSON object of the
 * form {key, value} to map straight onto these two properties.
 */
package com.ralnelin.ccms.support.configuration;

/**
 * 租户的一条配置项
 */
public class TenantConfiguration {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
