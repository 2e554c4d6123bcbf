/*
 * Starts the example service: main turns on the example profile and then runs the application, and
 * the run callback migrates the database, applies CCMSEnvironmentHandler to the environment, and
 * then registers the request filter and VisitResource with Jersey.
 */
package com.ralnelin.ccms.example;

import com.ralnelin.ccms.CcmsApplication;
import com.ralnelin.ccms.support.context.CookieToCredentialsRequestFilter;
import com.ralnelin.ccms.support.dropwizard.CCMSEnvironmentHandler;
import com.ralnelin.motor.boot.configuration.BootConfiguration;

import io.dropwizard.setup.Environment;

/**
 * The example start of this library: migrates the example profile, then serves {@link VisitResource}.
 */
public class ExampleApplication extends CcmsApplication<BootConfiguration> {

    public static void main(String[] args) throws Exception {
        // Enabled before run(args) creates the configuration. The test's static block does the
        // same before its application extension is built.
        enableProfile("example");
        new ExampleApplication().run(args);
    }

    @Override
    public void run(BootConfiguration configuration, Environment environment) {
        // Runs before the filter and the resource are registered. The test checks that the
        // example_visit table exists once startup is done.
        executeMigration();
        CCMSEnvironmentHandler.handler(environment);
        environment.jersey().register(CookieToCredentialsRequestFilter.class);
        environment.jersey().register(new VisitResource());
    }
}
