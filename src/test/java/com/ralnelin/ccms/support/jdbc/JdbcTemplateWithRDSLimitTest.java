/*
 * Fills a seven-row MariaDB table, sets a row limit of three, and checks that queryForList and
 * query still return every matching row in the order the SQL asks for, with and without bound
 * parameters. The table is dropped after each test.
 */
package com.ralnelin.ccms.support.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class JdbcTemplateWithRDSLimitTest {

    /**
     * Created without a data source. The test sets one before its first statement, and the drop
     * after each test relies on that.
     */
    private final JdbcTemplateWithRDSLimit jdbc = new JdbcTemplateWithRDSLimit();

    @AfterEach
    void drop() {
        jdbc.execute("drop table if exists rds_limit_t");
    }

    @Test
    void readsEveryRowPageByPage() {
        jdbc.setDataSource(new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/test", "root", ""));
        jdbc.execute("drop table if exists rds_limit_t");
        jdbc.execute("create table rds_limit_t (id bigint primary key, name varchar(10))");
        for (long id = 1; id <= 7; id++) {
            jdbc.update("insert into rds_limit_t values (?, ?)", id, "n" + id);
        }
        // The limit, 3, is smaller than the seven rows, so the assertions below show that all
        // seven still come back.
        jdbc.setRowLimit(3L);
        // Descending order checks that the rows keep the query's ORDER BY and not the insertion
        // order.
        String sql = "select id from rds_limit_t order by id desc";
        List<Long> all = Arrays.asList(7L, 6L, 5L, 4L, 3L, 2L, 1L);

        List<Map<String, Object>> maps = jdbc.queryForList(sql);
        assertEquals(all, maps.stream().map(m -> ((Number) m.get("id")).longValue()).collect(Collectors.toList()));
        assertEquals(all, jdbc.queryForList(sql, Long.class));

        String where = "select id from rds_limit_t where id > ? order by id";
        List<Map<String, Object>> matched = jdbc.queryForList(where, 2L);
        assertEquals(Arrays.asList(3L, 4L, 5L, 6L, 7L),
                matched.stream().map(m -> ((Number) m.get("id")).longValue()).collect(Collectors.toList()));
        assertEquals(Arrays.asList("n3", "n4", "n5", "n6", "n7"),
                jdbc.query("select name from rds_limit_t where id > ? order by id", (rs, i) -> rs.getString(1), 2L));
        // No id is above 99, so an empty list is expected, not null and not an error.
        assertTrue(jdbc.queryForList(where, Long.class, 99L).isEmpty());
    }
}
