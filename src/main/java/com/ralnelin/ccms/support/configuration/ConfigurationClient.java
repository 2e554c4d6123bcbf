/*
 * Fetches a tenant's valid configurations for one schema from a remote service and returns them
 * keyed by String. The path is filled from schema and tenantId, and the keys query parameter is
 * sent only when keys is not null.
 */
package com.ralnelin.ccms.support.configuration;

import com.ralnelin.motor.client.MotorClients;
import com.ralnelin.motor.client.MotorResource;
import com.ralnelin.motor.client.MotorResourceGroup;

import java.util.Map;
import java.util.Objects;

/**
 * Configuration系统的 Client 端
 */
public class ConfigurationClient {

  /**
   * Built once when the class loads and shared by every call.
   */
  private static MotorResourceGroup motorResourceGroup =
      MotorClients.resourceGroup("ccms-bpm-adapter-service/1.0");

  public static Map<String, TenantConfiguration> findBySchemaAndTenantAndKeys(String schema,
      String tenantId, String keys) {

    MotorResource resource =
        motorResourceGroup.resource("/configuration/valid/{schema}/{tenantId}", schema, tenantId);

    if (Objects.nonNull(keys)) {
      resource.param("keys", keys);
    }

    // The raw Map is cast unchecked, typed by the String and TenantConfiguration classes passed to
    // execute.
    return (Map<String, TenantConfiguration>) resource.get()
        .execute(Map.class, String.class, TenantConfiguration.class);
  }

}
