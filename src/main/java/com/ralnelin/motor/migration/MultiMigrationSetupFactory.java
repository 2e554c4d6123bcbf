/*
 * Hands every caller the same MultiMigrationSetup, built when the class loads, and logs each
 * request.
 */
package com.ralnelin.motor.migration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiMigrationSetupFactory extends MigrationSetupFactory {

    private static final Logger logger = LoggerFactory.getLogger(MultiMigrationSetupFactory.class);
    /**
     * One shared instance, so any state it holds is seen by all callers.
     */
    private static final MultiMigrationSetup multiMigrationSetup = new MultiMigrationSetup();

    public static MultiMigrationSetup defaultMultiMigrationSetup() {
        logger.info("使用multiMigration开始处理....");
        return multiMigrationSetup;
    }

}
