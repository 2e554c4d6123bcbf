/*
 * A Jersey request filter, run at USER priority, that copies the user id from a request header
 * into VisitInfoHolderHasTenantId.
 */
package com.ralnelin.ccms.support.dropwizard;

import com.ralnelin.ccms.support.context.VisitInfoHolderHasTenantId;
import com.ralnelin.support.web.req.ParamName;

import java.io.IOException;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;

import org.apache.commons.lang3.StringUtils;

@Priority(Priorities.USER)
public class UserIdFilter implements ContainerRequestFilter{
	@Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        // A header that is absent or holds only whitespace leaves the holder untouched.
        if(StringUtils.isNotBlank(requestContext.getHeaderString(ParamName.USER_ID.getHeaderName()))){
        	// A user id the holder already has is kept. The header only fills an empty value, so
        	// it never overwrites an id that was set earlier.
        	if(StringUtils.isBlank(VisitInfoHolderHasTenantId.getUserId()))
    		VisitInfoHolderHasTenantId.setUserId(requestContext.getHeaderString(ParamName.USER_ID.getHeaderName()));
        }
    }
}
