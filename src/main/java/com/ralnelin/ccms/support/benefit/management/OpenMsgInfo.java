/*
 * Holds one set of activity, activity detail, tool and tag ids, plus a comma-separated string of
 * several activity detail ids. The two build methods convert that string to and from a list of
 * longs, and the string field is the only state they share.
 */
package com.ralnelin.ccms.support.benefit.management;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;

public class OpenMsgInfo {
    private long activityId;
    private long activityDetailId;
    private long toolId;
    /** 标签ID */
    private long tagId;
    /** 多选活动ID，多个活动用逗号分隔 */
    private String activityDetailIds;

    /**
     * Splits the stored string on commas into a new mutable list, so null gives an empty list and
     * "3,,5" gives [3, 5] because empty tokens are dropped. A token that is not a plain number,
     * including one with spaces, makes Long.parseLong throw NumberFormatException.
     */
    public List<Long> buildActivityDetailIdsList() {
        List<Long> ids = Lists.newArrayList();
        Optional.ofNullable(activityDetailIds).ifPresent(str
                                                                 -> Arrays.stream(StringUtils.split(str, ","))
                                                                          .forEach(id -> {
                                                                                       ids.add(Long.parseLong(id));
                                                                                   }));
        return ids;
    }

    /**
     * Overwrites the string with the ids joined by commas, so [3, 5] becomes "3,5"; an empty list
     * gives "" and a null list gives null, and both read back as an empty list.
     */
    public void buildActivityDetailIds(List<Long> activityDetailIdsL) {
        this.activityDetailIds = StringUtils.join(activityDetailIdsL, ",");
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getActivityDetailId() {
        return activityDetailId;
    }

    public void setActivityDetailId(long activityDetailId) {
        this.activityDetailId = activityDetailId;
    }

    public long getToolId() {
        return toolId;
    }

    public void setToolId(long toolId) {
        this.toolId = toolId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getActivityDetailIds() {
        return activityDetailIds;
    }

    public void setActivityDetailIds(String activityDetailIds) {
        this.activityDetailIds = activityDetailIds;
    }

    @Override
    public String toString() {
        return "OpenMsgInfo{" +
               "activityId=" + activityId +
               ", activityDetailId=" + activityDetailId +
               ", toolId=" + toolId +
               ", tagId=" + tagId +
               ", activityDetailIds='" + activityDetailIds + '\'' +
               '}';
    }
}
