/*
 * Read-only view of a single visit: its time, raw parameters and cookies, edition, URI, HTTP
 * method and session id. It is Serializable, so implementations should keep their state
 * serializable.
 */
package com.ralnelin.ccms.support.context;

import com.ralnelin.ccms.support.cons.ProductEdition;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * 访问信息
 */
public interface VisitInfo extends Serializable{

  /**
   * Returns whatever session id the implementation was given. HttpRequestVisitInfo returns the
   * constructor argument unchanged.
   */
  public String getSessionId();

    /**
     * 访问时间
     */
    public Date getVisitTime();

    /**
     * 获取访问参数的集合（原始数据）
     */
    public String[] getRawParams(String paramName);

    /**
     * 获取访问参数（原始数据）
     */
    public String getRawParam(String paramName);

    /**
     * 获取全部访问参数（原始数据）
     */
    public Map<String, String[]> getRawParamMap();

    /**
     * 获取全部 COOKIE 数据（原始数据）
     */
    public Map<String, String> getRawCookieMap();

    /**
     * 获取访问的营销版本号
     */
    public ProductEdition getProductEdition();

    /**
     * 获取访问的 URI
     */
    public String getUri();

    /**
     * 获取 Web 访问的 HTTP 方法，GET/POST/PUT/DELETE/...
     */
    public String getRequestMethod();
}
