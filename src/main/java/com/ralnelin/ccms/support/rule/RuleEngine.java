/*
 * Validates one input value against a RuleInfo. Optional common checks (required, maximum length,
 * regex, numeric maximum and minimum) run first, then the Rule registered for the info's code in
 * this engine's group. Each failure throws RuleCheckException with the field name in 【】 at the
 * start of the message.
 */
package com.ralnelin.ccms.support.rule;

import com.ralnelin.ccms.support.exception.RuleCheckException;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 执行 Key 所属规则的校验
 */
public class RuleEngine {

    private String group;

    private RuleEngine(String group) {
        this.group = group;
    }

    public static RuleEngine defaultGroup() {
        return new RuleEngine("default");
    }

    public static RuleEngine groupWith(String group) {
        return new RuleEngine(group);
    }

    public void ruleCheck(RuleInfo ruleInfo, String value) throws RuleCheckException {
        this.ruleCheck(ruleInfo, value, Boolean.TRUE);
    }

    public void ruleCheck(RuleInfo ruleInfo, String value, boolean checkCommon) throws RuleCheckException {

        if (checkCommon) {
            //公共校验
            commonCheck(ruleInfo, value);
        }

        // exec is called inside a Consumer lambda, so RuleCheckException must be unchecked, and it
        // propagates unchanged.
        Optional.ofNullable(RuleContainer.findRule(group, ruleInfo.getCode())).ifPresent(rule -> rule.exec(ruleInfo, value));
    }

    /**
     * 可输入校验规则
     */
    private void commonCheck(RuleInfo ruleInfo, String value) throws RuleCheckException {

        StringBuilder errorMsg = new StringBuilder("【").append(ruleInfo.getName()).append("】");
        //必填校验
        if (ruleInfo.isRequired()) {
            // Required rejects null, empty and whitespace-only values.
            if (StringUtils.isBlank(value)) {
                throw new RuleCheckException(errorMsg.append(ruleInfo.getRequiredMsg()).toString());
            }
        } else {
            // A blank optional value skips every later check, including the numeric ones.
            if (StringUtils.isBlank(value)) {
                return;
            }
        }
        //最大长度校验
        Long maxLength = ruleInfo.getMaxLength();
        // Null or non-positive maxLength disables the check. With maxLength 5, "abcdef" has length
        // 6 and is rejected.
        if (null != maxLength && maxLength > 0L && value.length() > maxLength) {
            throw new RuleCheckException(errorMsg.append("最大长度为").append(maxLength).append("，请按规则填写").toString());
        }

        //正则校验
        if (StringUtils.isNotEmpty(ruleInfo.getPattern())) {
            Pattern p = Pattern.compile(ruleInfo.getPattern());
            Matcher m = p.matcher(value);

            // find() needs a match anywhere in the value, not the whole value, so an unanchored
            // "\\d+" accepts "a1".
            if (!m.find()) {
                throw new RuleCheckException(errorMsg.append(ruleInfo.getPatternMsg()).toString());

            }
        }

        //最大值校验
        Double max = ruleInfo.getMax();
        // The value is parsed only when a maximum is set. With max 100, "150" is rejected, while a
        // value that is not a number throws NumberFormatException instead of RuleCheckException.
        if (null != max && Double.parseDouble(value) > max) {

            throw new RuleCheckException(errorMsg.append("当前输入值为：")
                    .append(value)
                    .append(" 可接受最大输入值为：")
                    .append(max)
                    .append(" 请按规则填写").toString());

        }

        // Works like the maximum check: with min 10, "5" is rejected.
        Double min = ruleInfo.getMin();
        if (null != min && Double.parseDouble(value) < min) {

            throw new RuleCheckException(errorMsg.append("当前输入值为：")
                    .append(value)
                    .append(" 可接受最小输入值为：")
                    .append(min)
                    .append(" 请按规则填写").toString());
        }

    }
}
