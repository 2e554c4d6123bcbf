/*
 * Checks that each AssertRalnelin method throws the very exception object passed in, not a new
 * one, when its check fails, and returns quietly when it passes; a blank string fails hasText.
 */
package com.ralnelin.ccms.support.utils;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnelin.support.common.exception.RalnelinException;

import org.junit.jupiter.api.Test;

class AssertRalnelinTest {

    @Test
    void throwsTheGivenException() {
        RalnelinException e = new RalnelinException("boom");
        assertSame(e, assertThrows(RalnelinException.class, () -> AssertRalnelin.notNull(null, e)));
        assertSame(e, assertThrows(RalnelinException.class, () -> AssertRalnelin.isTrue(false, e)));
        assertSame(e, assertThrows(RalnelinException.class, () -> AssertRalnelin.hasText(" ", e)));
        AssertRalnelin.notNull("x", e);
        AssertRalnelin.isTrue(true, e);
        AssertRalnelin.hasText("x", e);
    }
}
