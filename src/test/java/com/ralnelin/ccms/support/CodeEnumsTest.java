/*
 * Checks the code and name lookups of several enums. Known codes map to their constants, while
 * unknown or blank input gives null rather than throwing. It also checks the ordering of
 * ContainingLevel, extension matching in FileFormat and SizeUnits conversions, each against fixed
 * expected values.
 */
package com.ralnelin.ccms.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnelin.ccms.support.benefit.management.enums.GoodsScopeType;
import com.ralnelin.ccms.support.benefit.management.enums.OperateWay;
import com.ralnelin.ccms.support.benefit.management.enums.OperateWayConditionType;
import com.ralnelin.ccms.support.benefit.management.enums.PinkageType;
import com.ralnelin.ccms.support.benefit.management.enums.TicketType;
import com.ralnelin.ccms.support.benefit.management.enums.UserScopeType;
import com.ralnelin.ccms.support.cons.ContainingLevel;
import com.ralnelin.ccms.support.enums.DataType;
import com.ralnelin.ccms.support.enums.Operator;
import com.ralnelin.ccms.support.io.FileFormat;
import com.ralnelin.ccms.support.utils.SizeUnits;

import org.junit.jupiter.api.Test;

class CodeEnumsTest {

    @Test
    void dataTypeAndOperatorLookups() {
        assertEquals(DataType.DatetimeSelector, DataType.forId(8));
        // No constant has id 99, so the lookup returns null without throwing.
        assertNull(DataType.forId(99));
        assertEquals(DataType.AmountType, DataType.forName("金额"));
        // A blank name is expected to give null, just as an unknown name does.
        assertNull(DataType.forName(" "));
        assertNull(DataType.forName("未知"));
        assertEquals(Operator.NotBetween, Operator.forName("不介于"));
        // The code is the text "not between", which is separate from the Chinese name that forName
        // matches.
        assertEquals("not between", Operator.NotBetween.getCode());
        assertNull(Operator.forName("未知"));
    }

    @Test
    void benefitCodeLookups() {
        assertEquals(TicketType.TAOBAO_ORDER_UMP, TicketType.valueOfByCode("orderUmp"));
        assertNull(TicketType.valueOfByCode("unknown"));
        assertEquals(GoodsScopeType.SPECIAL_GOODS_NO, GoodsScopeType.getGoodsScopeType(2));
        assertNull(GoodsScopeType.getGoodsScopeType(9));
        assertEquals(OperateWay.DecreaseMoney, OperateWay.getOperateWay(1));
        assertNull(OperateWay.getOperateWay(9));
        assertEquals(OperateWayConditionType.AmountOver, OperateWayConditionType.getOperateWayConditionType(3));
        // Code 0 is a valid value that maps to NoLimitCheck, so zero must not be treated as a
        // missing code.
        assertEquals(OperateWayConditionType.NoLimitCheck, OperateWayConditionType.getOperateWayConditionType(0));
        assertNull(OperateWayConditionType.getOperateWayConditionType(9));
        assertEquals(PinkageType.Free_All, PinkageType.getPinkageType(2));
        assertNull(PinkageType.getPinkageType(9));
        assertEquals(UserScopeType.MEMRBER, UserScopeType.getUserScopeType(1));
        assertNull(UserScopeType.getUserScopeType(9));
    }

    @Test
    void levelsFormatsAndSizes() {
        // EXACT_CONTAINING ranks above RANGE_CONTAINING, and NOT_CONTAINING does not rank above
        // ALL_CONTAINING.
        assertTrue(ContainingLevel.EXACT_CONTAINING.isMatcherThan(ContainingLevel.RANGE_CONTAINING));
        assertFalse(ContainingLevel.NOT_CONTAINING.isMatcherThan(ContainingLevel.ALL_CONTAINING));
        // Matching ignores case, and JS must not match a .json name, so the check is on the whole
        // extension and not on a prefix of it.
        assertTrue(FileFormat.JPEG.is("photo.JpEg"));
        assertFalse(FileFormat.JS.is("style.json"));
        // Worked numbers: 3 MB is 3 × 1024 = 3072 KB, and 2048 KB is 2048 / 1024 = 2 MB, so each
        // unit is 1024 of the one below it.
        assertEquals(3072, SizeUnits.MB.toOtherSize(3, SizeUnits.KB));
        assertEquals(2, SizeUnits.KB.toOtherSize(2048, SizeUnits.MB));
        assertEquals(2 * 1024 * 1024, SizeUnits.MB.toBytes(2));
        // 1 TB is 1024 GB. 2 TB is 2 × 2^40 = 2^41 bytes, which is past the int range, so the
        // expected value is the long 1L << 41.
        assertEquals(1024, SizeUnits.TB.toOtherSize(1, SizeUnits.GB));
        assertEquals(1L << 41, SizeUnits.TB.toBytes(2));
    }
}
