// Stand-in for the maker's motor migration library: runs Flyway over the migrations of a profile.
package com.ralnelin.motor.migration;

import com.ralnelin.motor.common.cons.PropsUtil;

import javax.sql.DataSource;

import org.flywaydb.core.Flyway;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DefaultMigrationSetup {

    /**
     * Migrates the database of jdbc.url, jdbc.username and jdbc.password for the profiles of
     * spring.profiles.active.
     */
    public void execute() throws Exception {
        DataSource dataSource = new DriverManagerDataSource(PropsUtil.getSysOrEnv("jdbc.url"),
                PropsUtil.getSysOrEnv("jdbc.username"), PropsUtil.getSysOrEnv("jdbc.password", ""));
        execute(dataSource, PropsUtil.getSysOrEnv("spring.profiles.active"));
    }

    /**
     * Runs classpath:META-INF/migrations/&lt;profile&gt;, keeping each profile's history in its own
     * table.
     */
    public void execute(DataSource dataSource, String profile) throws Exception {
        Flyway.configure()
                .dataSource(dataSource)
                .locations("classpath:META-INF/migrations/" + profile)
                .table("schema_version_" + profile)
                .baselineOnMigrate(true)
                .baselineVersion("0")
                .load()
                .migrate();
    }
}
