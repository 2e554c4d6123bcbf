/*
 * Per-thread store for the current request's identity. Values last on a thread until they are
 * overwritten, so pooled threads keep them between requests unless a writer such as the request
 * filter replaces them each time.
 */
package com.ralnelin.ccms.support.context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按线程保存访问信息、用户ID、租户ID、分销商名称和 Authorization
 */
public class VisitInfoHolderHasTenantId {

    private static final Logger logger = LoggerFactory.getLogger(VisitInfoHolderHasTenantId.class);

	/**
	 * Protected and has no setter here, so only code in this package or subclasses can fill it.
	 */
	protected static final ThreadLocal<VisitInfo> VISIT_INFO_LOCAL = new ThreadLocal<VisitInfo>();
	
	protected static final ThreadLocal<String> threadUserID = new ThreadLocal<>();
	
	protected static final ThreadLocal<String> threadTenantId = new ThreadLocal<>();

	protected static final ThreadLocal<String> authorization = new ThreadLocal<>();

	protected static final ThreadLocal<String> distributorName = new ThreadLocal<>();

    /**
     * 尝试获取 VisitInfo, 有可能为空
     */
    public static VisitInfo getVisitInfo() {
		// Returns null when nothing was set on the current thread.
		VisitInfo visitInfo = VISIT_INFO_LOCAL.get();
		logger.debug("尝试获取VisitInfo,从线程 {} ,得到 [{}].", Thread.currentThread(), visitInfo);
		return visitInfo;
    }

	public static String getUserId() { return threadUserID.get(); }

	public static void setUserId(String userId) { threadUserID.set(userId); }

	public static String getTenatId() { return threadTenantId.get(); }

	/**
	 * Null is accepted and stored, and it clears the tenant for this thread.
	 */
	public static void setTenatId(String tenatId) { threadTenantId.set(tenatId); }

	public static void setDistributorName(String name) { distributorName.set(name); }

	public static String getDistributorName() { return distributorName.get(); }

	public static String getAuthorization() { return authorization.get(); }

	public static void setAuthorization(String value) { authorization.set(value); }

}
