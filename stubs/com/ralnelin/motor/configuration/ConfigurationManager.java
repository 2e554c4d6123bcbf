// Stand-in for the maker's motor configuration library: settings read from system properties.
package com.ralnelin.motor.configuration;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;

public class ConfigurationManager {

    public static Configuration getConfiguration() {
        return new SystemConfiguration();
    }
}
