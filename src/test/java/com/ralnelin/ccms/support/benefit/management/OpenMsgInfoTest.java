/*
 * Checks that OpenMsgInfo turns activity detail ids into a comma-separated string and back into a
 * Long list. Setting "3,5,,8" directly expects the empty item to be skipped, which gives 3, 5 and
 * 8.
 */
package com.ralnelin.ccms.support.benefit.management;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class OpenMsgInfoTest {

    @Test
    void activityDetailIdsRoundTrip() {
        OpenMsgInfo info = new OpenMsgInfo();
        info.buildActivityDetailIds(Arrays.asList(3L, 5L));
        assertEquals(Arrays.asList(3L, 5L), info.buildActivityDetailIdsList());

        info.setActivityDetailIds("3,5,,8");
        assertEquals(Arrays.asList(3L, 5L, 8L), info.buildActivityDetailIdsList());
    }
}
