/*
 * Drives RuleEngine with a RuleInfo that is tightened one limit at a time. Each broken limit must
 * throw RuleCheckException with a message that starts with the field name in 【】. A rule class
 * annotated with @RuleConfig must join its group once it is initialised, and only that group.
 */
package com.ralnelin.ccms.support.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnelin.ccms.support.exception.RuleCheckException;
import com.ralnelin.ccms.support.rule.annotation.RuleConfig;

import org.junit.jupiter.api.Test;

class RuleEngineTest {

    /**
     * The group and value here are the keys the engine uses to find this rule for a RuleInfo whose
     * code is phone.
     */
    @RuleConfig(group = "g", value = "phone")
    static class PhoneRule extends AbstractRule implements Rule {
        @Override
        public void exec(RuleInfo ruleInfo, String value) {
            if (!value.startsWith("1")) {
                throw new RuleCheckException("not a phone: " + value);
            }
        }
    }

    private static RuleInfo info() {
        RuleInfo info = new RuleInfo();
        info.setName("年龄");
        info.setRequired(true);
        info.setRequiredMsg("必填");
        return info;
    }

    private static void rejects(RuleInfo info, String value) {
        RuleCheckException e = assertThrows(RuleCheckException.class,
                () -> RuleEngine.defaultGroup().ruleCheck(info, value));
        assertTrue(e.getMessage().startsWith("【年龄】"), e.getMessage());
    }

    @Test
    void commonChecksRejectEachBrokenRule() {
        RuleInfo info = info();
        rejects(info, null);
        // Each step adds one limit while the earlier ones still hold, so each value breaks only
        // the newest: 123 exceeds length 2, 1a fails the digits pattern, 51 exceeds max 50, 17 is
        // below min 18, and 30 passes all.
        info.setMaxLength(2L);
        rejects(info, "123");
        info.setPattern("^\\d+$");
        info.setPatternMsg("只能是数字");
        rejects(info, "1a");
        info.setMax(50d);
        rejects(info, "51");
        info.setMin(18d);
        rejects(info, "17");
        RuleEngine.defaultGroup().ruleCheck(info, "30");
        // A blank value counts as missing for a required field, and the message is exactly the
        // prefix plus requiredMsg.
        assertEquals("【年龄】必填", assertThrows(RuleCheckException.class,
                () -> RuleEngine.defaultGroup().ruleCheck(info, " ")).getMessage());

        // Once not required, the blank value passes, so none of the other limits are applied to
        // it.
        info.setRequired(false);
        RuleEngine.defaultGroup().ruleCheck(info, " ");
    }

    @Test
    void annotatedRuleIsRegisteredAndRunsInItsGroup() throws Exception {
        new PhoneRule().afterPropertiesSet();
        RuleInfo info = info();
        info.setCode("phone");

        RuleEngine.groupWith("g").ruleCheck(info, "13812345678");
        RuleCheckException e = assertThrows(RuleCheckException.class,
                () -> RuleEngine.groupWith("g").ruleCheck(info, "23812345678"));
        assertEquals("not a phone: 23812345678", e.getMessage());
        // The default group has no phone rule, so the same value passes there.
        RuleEngine.defaultGroup().ruleCheck(info, "23812345678");
    }
}
