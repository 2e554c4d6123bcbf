// Stand-in for the maker's support web library: the request headers that carry user and tenant.
package com.ralnelin.support.web.req;

public enum ParamName {
    USER_ID("userId"), TENANT_ID("tenantId");

    private final String headerName;

    ParamName(String headerName) {
        this.headerName = headerName;
    }

    public String getHeaderName() {
        return headerName;
    }
}
