/*
 * Checks JsonUtil through a small public bean: lenient reading, the date format used when writing,
 * list parsing, and whether bad input gives null or throws.
 */
package com.ralnelin.ccms.support.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.type.TypeReference;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class JsonUtilTest {

    public static class Item {
        public String name;
        public List<String> tags;
        public Date at;
    }

    @Test
    void readsLenientJsonAndWritesHandlerDates() {
        // Unquoted names, single quotes, a lone string for a list field and an unknown key must
        // all be accepted.
        Item item = JsonUtil.simpleDeserialize("{name:'x', tags:'a', unknown:1}", Item.class);
        assertEquals("x", item.name);
        assertEquals(Arrays.asList("a"), item.tags);

        item.at = new Date(0);
        // Formatted in the JVM's default zone, so the expected text matches whatever zone the test
        // runs in.
        String expected = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").format(item.at);
        assertEquals("{\"name\":\"x\",\"tags\":[\"a\"],\"at\":\"" + expected + "\"}", JsonUtil.simpleSerialize(item));
    }

    @Test
    void parse2ListReadsAListAndRejectsBadJson() {
        assertEquals(Arrays.asList(1L, 2L), JsonUtil.parse2List("[1,2]", Long.class));
        assertThrows(IllegalArgumentException.class, () -> JsonUtil.parse2List("[1,", Long.class));
    }

    @Test
    void blankInputGivesNullOrThrowsByOverload() {
        // The Class overload gives null for blank or malformed text, while the TypeReference
        // overload throws for the same blank string.
        assertNull(JsonUtil.simpleDeserialize(" ", Item.class));
        assertNull(JsonUtil.simpleDeserialize("{bad", Item.class));
        assertThrows(RuntimeException.class, () -> JsonUtil.simpleDeserialize(" ", new TypeReference<Item>() {}));
    }
}
