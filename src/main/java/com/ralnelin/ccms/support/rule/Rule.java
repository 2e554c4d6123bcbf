/*
 * Contract for a validation rule that rejects a value by throwing RuleCheckException.
 */
package com.ralnelin.ccms.support.rule;

import com.ralnelin.ccms.support.exception.RuleCheckException;

/**
 * 校验规则定义类
 */
public interface Rule {

    void exec(RuleInfo ruleInfo, String value) throws RuleCheckException;

}
