package com.ralnelin.ccms.support.jdbc;

import java.io.File;

/**
 * to execute sql script
 *
 */
public interface SqlScriptRunner {
    // execute sql script
    void execute(File sqlScriptFile) throws Exception;
}
