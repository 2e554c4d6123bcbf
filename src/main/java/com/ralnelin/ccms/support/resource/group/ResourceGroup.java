package com.ralnelin.ccms.support.resource.group;

/**
 * <ul>
 * <li>Description: 资源组管理注册类</li>
 * </ul
 */
public interface ResourceGroup {

    /**
     * <p>Description: 是否启用注册该资源组</p>
     *
     */
    boolean registerEnabled();

    /**
     * <p>Description: 资源服务名</p>
     *
     */
    String serverName();

    /**
     * <p>Description: 服务器请求链接超时时长</p>
     *
     */
    int connectionTimeout();

    /**
     * <p>Description: 服务器读取超时时长</p>
     *
     */
    int readTimeout();

    /**
     * <p>Description: 此对象唯一key</p>
     *
     */
    String key();
}
