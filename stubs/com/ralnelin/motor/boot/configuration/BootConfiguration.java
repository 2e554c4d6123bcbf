// Stand-in for the maker's motor boot library: the configuration base of its applications.
package com.ralnelin.motor.boot.configuration;

import io.dropwizard.Configuration;

public class BootConfiguration extends Configuration {

}
