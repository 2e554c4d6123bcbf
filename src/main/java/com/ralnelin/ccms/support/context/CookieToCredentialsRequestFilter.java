/*
 * Runs at authentication priority and works out who is calling, then stores the result per thread.
 * The credential comes from the Authorization header, or from a cookie holding URL-encoded JSON,
 * or from the JSESSIONID cookie. When a credential is found, its JWT payload is decoded for user,
 * tenant and distributor name. With no credential at all, user and tenant are read from their own
 * headers instead. The filter always writes all four values to VisitInfoHolderHasTenantId, which
 * later code on the same thread reads.
 */
package com.ralnelin.ccms.support.context;

import com.ralnelin.ccms.support.json.JsonUtil;
import com.alibaba.fastjson.JSONObject;
import com.ralnelin.support.web.req.ParamName;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.HttpHeaders;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Priority(Priorities.AUTHENTICATION)
public class CookieToCredentialsRequestFilter implements ContainerRequestFilter {

	private static final Logger LOGGER = LoggerFactory.getLogger(CookieToCredentialsRequestFilter.class);

	/**
	 * Name of the cookie whose value is URL-encoded JSON carrying token_type and access_token.
	 */
	private static final String SESSION_ID = "ccmsRequestCredential";

	private static final String TOKEN_TYPE = "token_type";

	private static final String ACCESS_TOKEN = "access_token";

	// 日志中隐藏token等敏感值
	private static String maskSecret(String value) {
		// Null or empty values are returned unchanged, so logs still show whether a value was
		// absent.
		return StringUtils.isEmpty(value) ? value : "******";
	}

	/**
	 * Takes the second dot-separated segment, base64url-decodes it and parses it as JSON. Any
	 * prefix before the first dot does not matter: for "Bearer aaa.bbb.ccc" the segment is "bbb".
	 * The method returns null on any failure, such as no second segment, bad base64 or JSON, or a
	 * field that is missing or not a String.
	 */
	private String parserAuth(String authorization, String field) {
		try {
			//标准jwt第二段是用户信息
			String rawUser = authorization.split("\\.")[1];
			String decode = new String(Base64.getUrlDecoder().decode(rawUser));
			//如果authorization字段格式错误则hold住异常
			JSONObject jsonObject = JSONObject.parseObject(decode);
			return (String) jsonObject.get(field);
		} catch (Exception e) {
			//正常就是不存在
			LOGGER.info("authorization:{}不存在{}字段", field);
			return null;
		}
	}

	// 根据headerName获取指定header值
	private String getHeader(ContainerRequestContext requestContext, String headerName) {
		String headerValue = requestContext.getHeaderString(headerName);

		//header中没有Authorization时从cookie中取token
		if (StringUtils.isEmpty(headerValue) && HttpHeaders.AUTHORIZATION.equalsIgnoreCase(headerName)) {
			Cookie cookie = requestContext.getCookies().get(SESSION_ID);
			LOGGER.info("header为空尝试从cookie取参数：{}", cookie != null ? cookie.getName() : null);
			String accessToken = Optional.ofNullable(cookie).map(Cookie::getValue).orElse(null);
			if (StringUtils.isEmpty(accessToken)) {
				return null;
			}
			HashMap values;
			try {
				// The cookie value is URL-decoded first, then the JSON is read into a map.
				values = JsonUtil.simpleDeserialize(URLDecoder.decode(accessToken, "UTF-8"), HashMap.class);
			} catch (UnsupportedEncodingException e) {
				LOGGER.error("转换token发生异常:{}",maskSecret(accessToken), e);
				return null;
			}

			// Without an access_token, headerValue keeps the empty header value and ends up null
			// below.
			accessToken = Objects.toString(values.get(ACCESS_TOKEN), null);
            if (Objects.nonNull(accessToken)) {
                // For example, {"token_type":"Bearer","access_token":"abc"} becomes "Bearer abc".
                headerValue = Objects.toString(values.get(TOKEN_TYPE)).concat(" ").concat(accessToken);
            }
		}
		LOGGER.info("get {} from request header,value:{}", headerName,
				HttpHeaders.AUTHORIZATION.equalsIgnoreCase(headerName) ? maskSecret(headerValue) : headerValue);
		// Empty strings are normalized to null, so callers only have to check for null.
		return (null == headerValue || headerValue.isEmpty()) ? null : headerValue;
	}

	@Override
	public void filter(ContainerRequestContext requestContext) throws IOException {
		String authorization = getHeader(requestContext, HttpHeaders.AUTHORIZATION);

		//没有Authorization时使用JSESSIONID作为token
		Cookie cookie = requestContext.getCookies().get("JSESSIONID");
		String jsessionId = null;
		if(cookie!=null){
			jsessionId = cookie.getValue();
		}

		String user = null;
		String tenantId = null;
		String distributorName = null;
		LOGGER.info("Authorization:{},  jsessionId:{}", maskSecret(authorization),maskSecret(jsessionId));
		if(StringUtils.isNotEmpty(authorization)){
			//标准验权
			user = parserAuth(authorization,"sub");
			tenantId = parserAuth(authorization,"tenant");
			distributorName = parserAuth(authorization,"distributorName");
		}else if(StringUtils.isNotEmpty(jsessionId)){
			// A session id without dots has no second segment, so user, tenant and distributor
			// name all stay null here. The authorization value is still stored.
			authorization = "Bearer "+jsessionId;
			user = parserAuth(authorization,"sub");
			tenantId = parserAuth(authorization,"tenant");
			distributorName = parserAuth(authorization,"distributorName");
		}else {
			//直接从header中读取用户ID和租户ID
			user = getHeader(requestContext, ParamName.USER_ID.getHeaderName());
			tenantId = getHeader(requestContext, ParamName.TENANT_ID.getHeaderName());

		}

		LOGGER.info("Authorization:{}, user:{},tenantId:{},jsessionId:{}", maskSecret(authorization),user, tenantId,maskSecret(jsessionId));

		// All four are set on every request, including nulls. This replaces any values left on a
		// reused thread.
		VisitInfoHolderHasTenantId.setAuthorization(authorization);
		VisitInfoHolderHasTenantId.setUserId(user);
		VisitInfoHolderHasTenantId.setTenatId(tenantId);
		VisitInfoHolderHasTenantId.setDistributorName(distributorName);
	}
}
