/*
 * Supplies the file name, rows, encoding and existing-file policy for building a table file.
 */
package com.ralnelin.ccms.support.utils.io;

public interface TableFileBuilderConfig {
	
	String getFileName();

	String getPath();

	boolean createTempFile();
	
	boolean overwriteWhenExist();

	Object[][] getData();

	String getEncoding();
	
}
