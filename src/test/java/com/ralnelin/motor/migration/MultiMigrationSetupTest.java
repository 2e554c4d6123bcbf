/*
 * Runs MultiMigrationSetup against a local MariaDB test database with a comma-separated list of
 * profiles. Each profile writes a table named after it and keeps its own schema_version_ history
 * table. Tables of every profile are dropped before and after each test, so each run starts clean.
 */
package com.ralnelin.motor.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class MultiMigrationSetupTest {

    private final DataSource dataSource = new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/test", "root", "");
    private final JdbcTemplate jdbc = new JdbcTemplate(dataSource);

    @BeforeEach
    @AfterEach
    void dropAll() {
        for (String p : new String[] {"mig_a", "mig_b", "mig_bad", "mig_after"}) {
            jdbc.execute("drop table if exists " + p + "_t");
            jdbc.execute("drop table if exists schema_version_" + p);
        }
    }

    /**
     * The table argument may carry a where clause, as the history checks below use.
     */
    private int rows(String table) {
        return jdbc.queryForObject("select count(*) from " + table, Integer.class);
    }

    @Test
    void runsProfilesInOrderWithTheirOwnHistory() throws Exception {
        new MultiMigrationSetup().execute(dataSource, "mig_a,mig_b");
        // mig_b's migration copies what mig_a wrote, so it ran after mig_a.
        assertEquals(1, rows("mig_a_t"));
        assertEquals(1, rows("mig_b_t"));
        // Version 1 is recorded as successful in each profile's own history table.
        assertEquals(1, rows("schema_version_mig_a where version = '1' and success = 1"));
        assertEquals(1, rows("schema_version_mig_b where version = '1' and success = 1"));
    }

    @Test
    void aFailingProfileStopsTheOnesAfterIt() {
        assertThrows(Exception.class, () -> new MultiMigrationSetup().execute(dataSource, "mig_bad,mig_after"));
        // Checked through information_schema because mig_after_t must not exist at all: the
        // failure in mig_bad stops the list before mig_after runs.
        assertEquals(0, jdbc.queryForObject("select count(*) from information_schema.tables"
                + " where table_schema = 'test' and table_name = ?", Integer.class, "mig_after_t"));
    }
}
