// Stand-in for the maker's motor dropwizard library: the application base that CcmsApplication extends.
package com.ralnelin.motor.dropwizard;

import com.ralnelin.motor.boot.configuration.BootConfiguration;

import io.dropwizard.Application;

public abstract class MotorApplication<T extends BootConfiguration> extends Application<T> {

}
