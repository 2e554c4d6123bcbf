/*
 * Runs a SQL script file through the injected JdbcTemplate: the file is read line by line into
 * text batches of about 500 lines, and each batch is sent as one execute call, in file order.
 */
package com.ralnelin.ccms.support.jdbc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class SqlScriptRunnerImpl implements SqlScriptRunner {

    @Autowired
    private JdbcTemplate jdbcTemplate;


    @Override
    public void execute(File sqlFile) throws Exception {
        List<String> batchSqlList = splitBatchSqlString(sqlFile);
        for (String batchSql : batchSqlList) {
            // A failing batch throws out of the loop, so the batches after it are not run.
            jdbcTemplate.execute(batchSql);
        }
    }

    // Splits the script into batches of 500 lines, never cutting right after a line ending with ','
    private List<String> splitBatchSqlString(File sqlFile) throws Exception {
        int splitPerRow = 500;
        int counter = 0;
        List<String> rltList = new ArrayList<>();
        StringBuilder batchSql = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(sqlFile))) {
            String sLine = null;
            while ((sLine = reader.readLine()) != null) {
                if(!StringUtils.isEmpty(sLine)){
                    // Blank lines get no newline, so they add no text but still count toward the
                    // 500.
                    sLine = sLine + "\n";
                }
                batchSql.append(sLine);
                counter++;
                if (counter % splitPerRow == 0 && !sLine.trim().endsWith(",") ) {
                    rltList.add(batchSql.toString());
                    batchSql.delete(0,batchSql.length());
                }
            }
        }
        // An empty remainder, as for an empty file, is not sent: the database rejects an empty query.
        if (batchSql.length() > 0) {
            rltList.add(batchSql.toString());
        }
        return rltList;
    }

}
