/*
 * Checks that PagenationUtil splits a row count into zero-based page controls and that each
 * control builds the matching PageRequest.
 */
package com.ralnelin.ccms.support.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnelin.ccms.support.jdbc.PagenationUtil.PageControl;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

class PagenationUtilTest {

    @Test
    void splitsACountIntoPages() {
        // 25 rows at 10 per page give ceil(25 / 10) = 3 pages, with indexes 0 to 2. The last page
        // starts at offset 2 × 10 = 20.
        List<PageControl> pages = PagenationUtil.getPageControlList(25L, 10L);
        assertEquals(3, pages.size());
        assertEquals(2, pages.get(2).getPageIndex());
        assertEquals(new PageRequest(2, 10), pages.get(2).buildPageable());
        assertEquals(20L, pages.get(2).buildPageable().getOffset());
        // A count of zero gives no pages at all.
        assertEquals(0, PagenationUtil.getPageControlList(0L, 10L).size());
    }
}
