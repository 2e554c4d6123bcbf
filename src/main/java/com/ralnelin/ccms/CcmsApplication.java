/*
 * Base for CCMS applications on MotorApplication: it runs the multi-database migration setup with
 * failures surfaced as unchecked exceptions, and appends profiles to the spring.profiles.active
 * system property.
 */
package com.ralnelin.ccms;

import org.springframework.util.ObjectUtils;
import com.ralnelin.motor.boot.configuration.BootConfiguration;
import com.ralnelin.motor.dropwizard.MotorApplication;
import com.ralnelin.motor.migration.MultiMigrationSetupFactory;

/**
 * CCMS应用父类
 */
public abstract class CcmsApplication<T extends BootConfiguration> extends MotorApplication<T> {

    /**
     * 数据库版本自动升级,所有需要数据库版本升级的地方调用 {@link MultiMigrationSetupFactory} 执行
     *
     * @see com.ralnelin.motor.migration.MultiMigrationSetupFactory
     */
    protected void executeMigration() {
        try {
            MultiMigrationSetupFactory.defaultMultiMigrationSetup().execute();
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged; checked ones are wrapped, so the method
            // needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }


    /**
     * 启用profile
     */
    public static void enableProfile(String profile) {
        String oldProperty = System.getProperty("spring.profiles.active");
        // An existing value 'dev' plus profile 'mq' gives 'dev,mq'; a missing or empty value gives
        // just 'mq', and nothing is deduplicated.
        oldProperty = ObjectUtils.isEmpty(oldProperty) ? "" : oldProperty + ",";
        System.setProperty("spring.profiles.active", oldProperty + profile);
    }

}
