/*
 * Writes small tables with CSVBuilder into a JUnit temporary folder and reads the lines back. It
 * checks the row layout, empty cells for null, the refusal to overwrite, the chosen encoding, and
 * the quoting of commas and quotes.
 */
package com.ralnelin.ccms.support.utils.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CSVBuilderTest {

    static TableFileBuilderConfig config(Path dir, String encoding, Object[][] data) {
        String name = dir.resolve("out.csv").toString();
        // Fixed file name in the folder, no temp file and no overwriting, so a second build with
        // the same config must fail.
        return new TableFileBuilderConfig() {
            public String getFileName() { return name; }
            public String getPath() { return dir.toString(); }
            public boolean createTempFile() { return false; }
            public boolean overwriteWhenExist() { return false; }
            public Object[][] getData() { return data; }
            public String getEncoding() { return encoding; }
        };
    }

    @Test
    void writesEachRowAsALineAndRefusesToOverwrite(@TempDir Path dir) throws Exception {
        TableFileBuilderConfig config = config(dir, "UTF-8", new Object[][] {{"id", "name"}, {1, "张三"}, {2, null}});

        File file = new CSVBuilder().build(config);

        // A null cell is written as nothing, which gives the trailing comma in 2,.
        assertEquals(Arrays.asList("id,name", "1,张三", "2,"), Files.readAllLines(file.toPath()));
        assertThrows(IllegalStateException.class, () -> new CSVBuilder().build(config));
    }

    @Test
    void writesInTheConfiguredEncodingAndQuotesCommasAndQuotes(@TempDir Path dir) throws Exception {
        // The second row has three cells against a two-cell header, and it is written as given.
        File file = new CSVBuilder().build(config(dir, "GBK",
                new Object[][] {{"编号", "姓名"}, {7, "No. 5, Xinhua Road", "say \"hi\""}}));

        // A cell with a comma is wrapped in quotes; inner quotes are doubled and that cell wrapped
        // too. Reading back with GBK proves the file was written in that encoding.
        assertEquals(Arrays.asList("编号,姓名", "7,\"No. 5, Xinhua Road\",\"say \"\"hi\"\"\""),
                Files.readAllLines(file.toPath(), Charset.forName("GBK")));
    }
}
