/*
 * Pins down SensitivityUtils.doMask across the three switch flags of MaskRule. Three leading and
 * four trailing characters are kept, and two stars stand for the hidden part when reserved bits
 * are off.
 */
package com.ralnelin.ccms.support.sensitivitydata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SensitivityUtilsTest {

    private static MaskRule rule(int positionMark, int partUnmask, int reserved) {
        MaskRule rule = new MaskRule();
        rule.setIsPositionMark(positionMark);
        rule.setIsPartUnmask(partUnmask);
        rule.setIsReservedBits(reserved);
        rule.setDisplayFrontBits(3);
        rule.setDisplayBehindBits(4);
        rule.setMaskBits(2);
        return rule;
    }

    @Test
    void masksWithoutPositionMark() {
        // 11 characters: 138 and 5678 are kept, and with reserved bits on each of the 4 hidden
        // characters becomes a star; with reserved off, the next line shows them collapsing to two
        // stars.
        assertEquals("138****5678", SensitivityUtils.doMask("13812345678", rule(0, 1, 1)));
        assertEquals("138**5678", SensitivityUtils.doMask("13812345678", rule(0, 1, 0)));
        // Without part-unmask the whole value is hidden: one star per character when reserved,
        // otherwise just the two stars.
        assertEquals("***********", SensitivityUtils.doMask("13812345678", rule(0, 0, 1)));
        assertEquals("**", SensitivityUtils.doMask("13812345678", rule(0, 0, 0)));
        // With reserved bits on, a value shorter than 3 plus 4 characters comes back unmasked.
        assertEquals("ab", SensitivityUtils.doMask("ab", rule(0, 1, 1)));
        // With reserved off, a short value is still cut: 123, then the two stars, then the
        // remaining 45.
        assertEquals("123**45", SensitivityUtils.doMask("12345", rule(0, 1, 0)));
    }

    @Test
    void masksAroundThePositionMark() {
        MaskRule after = rule(1, 1, 1);
        after.setPositionMark("@");
        after.setIsPositionFront(0);
        // Front flag 0 keeps everything before the mark whole and replaces everything after it
        // with the two stars.
        assertEquals("zhangsan@**", SensitivityUtils.doMask("zhangsan@mail.com", after));

        MaskRule before = rule(1, 1, 1);
        before.setPositionMark("@");
        before.setIsPositionFront(1);
        // Front flag 1 masks the part before the mark: from zhangsan it keeps zha and gsan, and
        // the one character between becomes a single star; the part after the mark stays.
        assertEquals("zha*gsan@mail.com", SensitivityUtils.doMask("zhangsan@mail.com", before));

        // No mark in the value, so it comes back as it is.
        assertEquals("no-mark", SensitivityUtils.doMask("no-mark", after));
    }

    @Test
    void nullRuleOrBlankValueIsReturnedAsIs() {
        assertEquals("13812345678", SensitivityUtils.doMask("13812345678", null));
        assertEquals(" ", SensitivityUtils.doMask(" ", rule(0, 0, 0)));
    }
}
