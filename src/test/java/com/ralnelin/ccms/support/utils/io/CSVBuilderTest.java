package com.ralnelin.ccms.support.utils.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CSVBuilderTest {

    @Test
    void writesEachRowAsALineAndRefusesToOverwrite(@TempDir Path dir) throws Exception {
        String name = dir.resolve("out.csv").toString();
        TableFileBuilderConfig config = new TableFileBuilderConfig() {
            public String getFileName() { return name; }
            public String getPath() { return dir.toString(); }
            public boolean createTempFile() { return false; }
            public boolean overwriteWhenExist() { return false; }
            public Object[][] getData() { return new Object[][] {{"id", "name"}, {1, "张三"}, {2, null}}; }
            public String getEncoding() { return "UTF-8"; }
        };

        File file = new CSVBuilder().build(config);

        assertEquals(Arrays.asList("id,name", "1,张三", "2,"), Files.readAllLines(file.toPath()));
        assertThrows(IllegalStateException.class, () -> new CSVBuilder().build(config));
    }
}
