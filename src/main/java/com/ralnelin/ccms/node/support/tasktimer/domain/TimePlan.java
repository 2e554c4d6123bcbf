/*
 * Mutable bean for a task timer plan: a one-time start date and time, or a cycle with its begin
 * and end, per-day, per-week and per-month repeat settings, an end rule and a prompt. String
 * setters trim their input and pass null through, except setDaysOfWeek, which stores its value
 * untouched. Date and Integer fields are stored exactly as given.
 */
package com.ralnelin.ccms.node.support.tasktimer.domain;

import java.util.Date;

public class TimePlan {

    /**
     * Class-wide type string 'tflowtime', shared by all instances.
     */
    public static final String TYPE = "tflowtime";

    private Long id;

    /**
     * No range check exists anywhere in this class: any Integer, including null, is stored as
     * given.
     */
    private Integer executionType;

    // 定时间，一次性和定期任务同时拥有的属性
    private Date fixedBeginDate;

    private String fixedBeginTime;

    private Date cycleBeginDate;

    private Date cycleEndDate;

    private String cycleBeginTime;

    private Integer cycleType;

    // 按天，日
    private Integer cycleDay;

    // 按周，周
    private Integer cycleWeek;

    // 按周周几
    private String daysOfWeek;

    // 按月，月份类型 月第几天，第几周的第几天
    private Integer cycleMonthType;

    // 按月，月第几天
    private Integer cycleMonth1;

    // 按月，第几周
    private Integer cycleMonth2;

    // 按月，开始
    private String monthBegin;

    // 按月，结束
    private String monthEnd;

    /**
     * The end-rule code and the repeat count below it take any value, with no bounds checks.
     */
    private Integer cycleEndType;

    private String cycleEndTime;

    // 重复多少次结束
    private Integer repeats;

    private String prompt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Dates are stored and returned by reference, so a caller that later changes a passed-in Date
     * also changes this plan.
     */
    public Date getCycleBeginDate() {
        return cycleBeginDate;
    }

    public void setCycleBeginDate(Date cycleBeginDate) {
        this.cycleBeginDate = cycleBeginDate;
    }

    public Date getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(Date cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public String getCycleBeginTime() {
        return cycleBeginTime;
    }

    public void setCycleBeginTime(String cycleBeginTime) {
        // Trimming drops surrounding whitespace, so ' abc ' is stored as 'abc', and '   ' becomes
        // an empty string, not null.
        this.cycleBeginTime = cycleBeginTime == null ? null : cycleBeginTime.trim();
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    public String getCycleEndTime() {
        return cycleEndTime;
    }

    public void setCycleEndTime(String cycleEndTime) {
        this.cycleEndTime = cycleEndTime == null ? null : cycleEndTime.trim();
    }

    public Integer getCycleEndType() {
        return cycleEndType;
    }

    public void setCycleEndType(Integer cycleEndType) {
        this.cycleEndType = cycleEndType;
    }

    public Integer getExecutionType() {
        return executionType;
    }

    public void setExecutionType(Integer executionType) {
        this.executionType = executionType;
    }

    public Integer getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(Integer cycleDay) {
        this.cycleDay = cycleDay;
    }

    public Integer getCycleWeek() {
        return cycleWeek;
    }

    public void setCycleWeek(Integer cycleWeek) {
        this.cycleWeek = cycleWeek;
    }

    public Integer getCycleMonthType() {
        return cycleMonthType;
    }

    public void setCycleMonthType(Integer cycleMonthType) {
        this.cycleMonthType = cycleMonthType;
    }

    public Integer getCycleMonth1() {
        return cycleMonth1;
    }

    public void setCycleMonth1(Integer cycleMonth1) {
        this.cycleMonth1 = cycleMonth1;
    }

    public Integer getCycleMonth2() {
        return cycleMonth2;
    }

    public void setCycleMonth2(Integer cycleMonth2) {
        this.cycleMonth2 = cycleMonth2;
    }

    public Date getFixedBeginDate() {
        return fixedBeginDate;
    }

    public void setFixedBeginDate(Date fixedBeginDate) {
        this.fixedBeginDate = fixedBeginDate;
    }

    public String getFixedBeginTime() {
        return fixedBeginTime;
    }

    public void setFixedBeginTime(String fixedBeginTime) {
        this.fixedBeginTime = fixedBeginTime == null ? null : fixedBeginTime.trim();
    }

    public String getMonthBegin() {
        return monthBegin;
    }

    public void setMonthBegin(String monthBegin) {
        // monthBegin and monthEnd are trimmed the same way, so a blank value becomes an empty
        // string.
        this.monthBegin = monthBegin == null ? null : monthBegin.trim();
    }

    public String getMonthEnd() {
        return monthEnd;
    }

    public void setMonthEnd(String monthEnd) {
        this.monthEnd = monthEnd == null ? null : monthEnd.trim();
    }

    public Integer getRepeats() {
        return repeats;
    }

    public void setRepeats(Integer repeats) {
        // A repeat count of 0 or less is stored unchanged; nothing here rejects it.
        this.repeats = repeats;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        // Unlike the other String setters, this one does not trim, so ' x ' keeps its spaces.
        this.daysOfWeek = daysOfWeek;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        // A null prompt stays null; any other value is trimmed, so leading and trailing spaces are
        // never stored.
        this.prompt = prompt == null ? null : prompt.trim();
    }

}
