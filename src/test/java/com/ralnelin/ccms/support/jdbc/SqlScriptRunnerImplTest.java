/*
 * Builds SqlScriptRunnerImpl in a small Spring context against a local MariaDB schema. It checks
 * that the runner executes a long script file, accepts an empty file and fails on a bad statement.
 * The table the script creates is dropped once all tests have run.
 */
package com.ralnelin.ccms.support.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class SqlScriptRunnerImplTest {

    static class Config {
        @Bean
        JdbcTemplate jdbcTemplate() {
            // allowMultiQueries lets the driver send several semicolon-separated statements in one
            // execution.
            return new JdbcTemplate(new DriverManagerDataSource(
                    "jdbc:mariadb://127.0.0.1:3306/test?allowMultiQueries=true", "root", ""));
        }

        @Bean
        SqlScriptRunner sqlScriptRunner() {
            // Created by the context and not with new, so any dependencies the runner declares are
            // wired from this context.
            return new SqlScriptRunnerImpl();
        }
    }

    static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void start() {
        context = new AnnotationConfigApplicationContext(Config.class);
    }

    @AfterAll
    static void stop() {
        context.getBean(JdbcTemplate.class).execute("drop table if exists script_runner_t");
        context.close();
    }

    private static File script(Path dir, List<String> lines) throws Exception {
        // The file name includes the line count, so each script here gets its own file: 1202, 0
        // and 1 lines.
        return Files.write(dir.resolve("script" + lines.size() + ".sql"), lines).toFile();
    }

    @Test
    void runsALongScriptInBatchesAndRejectsABadOne(@TempDir Path dir) throws Exception {
        SqlScriptRunner runner = context.getBean(SqlScriptRunner.class);
        List<String> lines = new ArrayList<>();
        lines.add("drop table if exists script_runner_t;");
        lines.add("create table script_runner_t (id int primary key);");
        // Ids are primary keys, so a repeated insert would fail. The count of exactly 1200 shows
        // that every insert ran once.
        for (int i = 1; i <= 1200; i++) {
            lines.add("insert into script_runner_t values (" + i + ");");
        }

        runner.execute(script(dir, lines));

        assertEquals(1200, context.getBean(JdbcTemplate.class).queryForObject("select count(*) from script_runner_t", Integer.class));
        // An empty script is expected to complete without error.
        runner.execute(script(dir, new ArrayList<>()));
        // A statement against a missing table is expected to throw and not be skipped.
        assertThrows(Exception.class, () -> runner.execute(script(dir, List.of("insert into no_such_table values (1);"))));
    }
}
