/*
 * Adapts a servlet request to VisitInfo. Parameter, cookie, URI and method reads go to the wrapped
 * request on each call. The edition and session id are fixed by the caller, and the visit time is
 * taken when the wrapper is built.
 */
package com.ralnelin.ccms.support.context;

import com.google.common.collect.Maps;
import com.ralnelin.ccms.support.cons.ProductEdition;

import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * 访问信息 {@link VisitInfo} 的Http实现
 */
public class HttpRequestVisitInfo implements VisitInfo {
    private static final long serialVersionUID = 4555102726836789359L;
    // 访问时间
    private final Date visitTime = new Date();
    // 访问的营销版本号
    private final ProductEdition productEdition;
    // 本次访问对于的httpRequest
    private final HttpServletRequest request;

    private final String sessionId;


    /**
     * Nothing is checked for null here. A null request makes the request-backed getters throw
     * later.
     */
    public HttpRequestVisitInfo(HttpServletRequest request, ProductEdition productEdition, String sessionId) {
	super();
	this.productEdition = productEdition;
	this.request = request;
	this.sessionId = sessionId;
    }

    @Override
    public Date getVisitTime() {
	return visitTime;
    }

    @Override
    public String[] getRawParams(String paramName) {
	return request.getParameterValues(paramName);
    }

    @Override
    public String getRawParam(String paramName) {
	return request.getParameter(paramName);
    }

    /**
     * Builds a new HashMap on each call, so adding or removing entries does not touch the request.
     */
    @Override
    public Map<String, String[]> getRawParamMap() {
	Map<String, String[]> rt = Maps.newHashMap();
	Enumeration<?> en = request.getParameterNames();
	while (en.hasMoreElements()) {
	    String name = en.nextElement().toString();
	    rt.put(name, request.getParameterValues(name));
	}
	return rt;
    }

    @Override
    public Map<String, String> getRawCookieMap() {
	// The servlet API returns null when there are no cookies, which gives an empty map here. With
	// duplicate cookie names, the last one wins.
	Cookie[] cookies = request.getCookies();
	Map<String, String> map = Maps.newHashMap();
	if (cookies != null) {
	    for (Cookie cookie : cookies) {
		map.put(cookie.getName(), cookie.getValue());
	    }
	}
	return map;
    }

    @Override
    public ProductEdition getProductEdition() {
	return productEdition;
    }

    @Override
    public String getUri() {
	return request.getRequestURI();
    }

    @Override
    public String getRequestMethod() {
	return request.getMethod();
    }

    @Override
    public String getSessionId() {
	return this.sessionId;
    }


	/**
	 * Rebuilds both maps on every call, so each log line pays that cost.
	 */
	@Override
    public String toString() {
	return "VisitInfo [getVisitTime()=" + getVisitTime() + ", getRawParamMap()=" + getRawParamMap() + ", getRawCookieMap()=" + getRawCookieMap() + ", getProductEdition()=" + getProductEdition()
	        + ", getUri()=" + getUri() + ", getRequestMethod()=" + getRequestMethod() + "]";
    }



   
}
