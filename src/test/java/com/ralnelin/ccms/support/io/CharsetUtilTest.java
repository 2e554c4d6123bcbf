/*
 * Writes the same Chinese text in GBK and in UTF-8 to temporary files and checks that CharsetUtil
 * detects each encoding. Each file holds the text three times over. It also checks that the two
 * lookup methods can name the same file differently.
 */
package com.ralnelin.ccms.support.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CharsetUtilTest {

    private static final String TEXT = "客户关系管理系统，营销活动与会员数据的中文说明文字。";

    private static File save(Path dir, String charset) throws Exception {
        Path file = dir.resolve(charset + ".txt");
        Files.write(file, (TEXT + TEXT + TEXT).getBytes(Charset.forName(charset)));
        return file.toFile();
    }

    @Test
    void detectsGbkAndUtf8ChineseText(@TempDir Path dir) throws Exception {
        assertEquals(CharsetUtil.GBK, CharsetUtil.detectCharset(save(dir, "GBK")));
        assertEquals(CharsetUtil.UTF_8, CharsetUtil.detectCharset(save(dir, "UTF-8")));
    }

    @Test
    void fileCharacterComesFromTheFileOrIsNullWhenItIsMissing(@TempDir Path dir) throws Exception {
        // getFileCharacter reports the GBK file as GB18030, which is a superset of GBK, while
        // detectCharset reports GBK for the same bytes.
        assertEquals("GB18030", CharsetUtil.getFileCharacter(save(dir, "GBK")));
        assertEquals(CharsetUtil.UTF_8, CharsetUtil.getFileCharacter(save(dir, "UTF-8")));
        // A missing file gives null instead of an exception.
        assertNull(CharsetUtil.getFileCharacter(dir.resolve("missing.txt").toFile()));
    }
}
