/*
 * Shared constants for separators, JSON field exclusion, gateway ids, parameter names, paging and
 * the temp directory name.
 */
package com.ralnelin.ccms.support.cons;

public interface AppCons {

  public static final String SEPARATOR = ","; // 分割符
  /**
   * Interface fields are implicitly static and final, but this array's elements can still be
   * changed by any caller.
   */
  public static final String[] JSON_EXCLUDE_FIELDS = new String[]{"password"};// Json排除字段列表
  public static final String CCMS_APP_ID = "0"; // CCMS的appId
  public static final Long UMP_GATE_WAY_ID = 904L; // UMP网关GId
  public static final Long COUPON_GATE_WAY_ID = 4L; // 电子优惠券GId
  public static final String VERSION_VAR = "version"; // 版本号参数名

  /**
   * 公告URL对应的KEY
   */
  public static final String CHANNEL_ANNOUNCEMENT_URL = "announcementURL";

  public static final int COMMON_PAGE_SIZE = 20;

  public static final String TEMP_DIR = "temp";
}
