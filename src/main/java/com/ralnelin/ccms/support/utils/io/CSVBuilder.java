/*
 * Writes a two-dimensional array as a CSV file under the configured file name, refusing or
 * replacing an existing file as the config directs.
 */
package com.ralnelin.ccms.support.utils.io;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class CSVBuilder {

	public File build(TableFileBuilderConfig tableFileBuilderConfig) throws RuntimeException {
		String fileName = tableFileBuilderConfig.getFileName();
		final File file = new File(fileName);
		if (file.exists()) {
			if (!tableFileBuilderConfig.overwriteWhenExist()) {
				throw new IllegalStateException("文件已存在:" + fileName);
			} else {
				// With overwriting allowed, the old file is deleted and then recreated empty.
				file.delete();
			}
		}
		try {
			file.createNewFile();
		} catch (IOException e) {
			throw new RuntimeException("内部错误", e);
		}
		final Object[][] data = tableFileBuilderConfig.getData();
		IOUtil.io(new CloseableCreater<FileWriter>() {
			@Override
			public FileWriter create() throws IOException {
				// The encoding is a charset name from the config, and an unknown name throws from
				// Charset.forName.
				return new FileWriter(file, Charset.forName(tableFileBuilderConfig.getEncoding()));
			}
		}, new CloseableIOCallback<FileWriter>() {
			@Override
			public void callback(FileWriter closeable) throws IOException {
				for (Object[] row : data) {
					// A value holding a comma, a double quote or a line break is quoted, its quotes doubled.
					String[] values = new String[row.length];
					for (int i = 0; i < row.length; i++) {
						values[i] = StringEscapeUtils.escapeCsv(Objects.toString(row[i], ""));
					}
					closeable.write(StringUtils.join(values, ",") + "\n");
				}
			}
		});
		// The file name alone locates the file, resolved against the working directory when
		// relative.
		return file;
	}

}
