/*
 * Runs the inherited migration once for each entry of a comma-separated profile string, in the
 * given order, against one data source.
 */
package com.ralnelin.motor.migration;

import java.util.Objects;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiMigrationSetup extends DefaultMigrationSetup {

    private static final Logger logger = LoggerFactory.getLogger(MultiMigrationSetup.class);

    @Override
    public void execute(DataSource dataSource, String profile) throws Exception {
        // A null profile fails here, before any migration runs.
        Objects.requireNonNull(profile, "migration profile未配置，请检查!");
        // Entries are not trimmed, so "a, b" passes " b".
        String[] profiles = profile.split(",");
        for (String p : profiles) {
            logger.info("开始执行profile:{}", p);
            super.execute(dataSource, p);
        }

    }

}
