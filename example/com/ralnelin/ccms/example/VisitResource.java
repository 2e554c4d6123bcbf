/*
 * Serves /visit, which returns as a JSON map the identity that the request filters stored,
 * together with a view of the request itself. GET builds the map from the static getters of
 * VisitInfoHolderHasTenantId and from an HttpRequestVisitInfo built over the servlet request. POST
 * reuses that map and adds the parsed body.
 */
package com.ralnelin.ccms.example;

import com.ralnelin.ccms.support.context.HttpRequestVisitInfo;
import com.ralnelin.ccms.support.context.VisitInfoHolderHasTenantId;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

/**
 * Answers what the filters read from the request: user, tenant, distributor and Authorization.
 */
@Path("/visit")
@Produces(MediaType.APPLICATION_JSON)
public class VisitResource {

    /**
     * POST body. The test sends tags as a single string along with an unknown property, and it
     * expects tags back as a one-element list with the unknown property gone.
     */
    public static class Item {
        public String name;
        public List<String> tags;
    }

    @GET
    public Map<String, Object> get(@Context HttpServletRequest request) {
        // The second argument is passed as null and the session id is the one the request asked
        // for. Only the URI, the method and the raw parameter map are read from this object.
        HttpRequestVisitInfo visitInfo = new HttpRequestVisitInfo(request, null, request.getRequestedSessionId());
        // LinkedHashMap keeps insertion order, so the keys appear in the JSON in the order they
        // are put.
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("userId", VisitInfoHolderHasTenantId.getUserId());
        visit.put("tenantId", VisitInfoHolderHasTenantId.getTenatId());
        visit.put("distributorName", VisitInfoHolderHasTenantId.getDistributorName());
        visit.put("authorization", VisitInfoHolderHasTenantId.getAuthorization());
        visit.put("uri", visitInfo.getUri());
        visit.put("method", visitInfo.getRequestMethod());
        visit.put("params", visitInfo.getRawParamMap());
        return visit;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, Object> post(@Context HttpServletRequest request, Item item) {
        // Reuses get so that both verbs return the same keys, and POST adds item on top of them.
        Map<String, Object> visit = get(request);
        visit.put("item", item);
        return visit;
    }
}
