/*
 * A mutable bean that describes one rule by its code and name, plus optional constraints. Some of
 * the constraints are paired with a message field.
 */
package com.ralnelin.ccms.support.rule;

/**
 * 校验规则信息
 */
public class RuleInfo {

    private String code;
    private String name;
    /**
     * This is a primitive, so it is false unless it is set. The boxed limits below can be null
     * instead.
     */
    private boolean required;
    private String requiredMsg;
    /**
     * Long, Double and String fields can each be null, which leaves that limit absent from the
     * object.
     */
    private Long maxLength;
    /**
     * pattern is paired with patternMsg, just as required is paired with requiredMsg. maxLength,
     * max and min have no message field.
     */
    private String pattern;
    private String patternMsg;
    /**
     * max and min are doubles, so they can hold fractional bounds, while maxLength only holds
     * whole numbers.
     */
    private Double max;
    private Double min;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getRequiredMsg() {
        return requiredMsg;
    }

    public void setRequiredMsg(String requiredMsg) {
        this.requiredMsg = requiredMsg;
    }

    public Long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPatternMsg() {
        return patternMsg;
    }

    public void setPatternMsg(String patternMsg) {
        this.patternMsg = patternMsg;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }
}
