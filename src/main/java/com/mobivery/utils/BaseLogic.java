// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

/**
 * Base of the service logic classes. Each hook runs the registered filters in the order they were
 * added; where the hook returns a value, each filter receives the previous one's output. With no
 * filter, values pass through unchanged.
 */
public class BaseLogic {

    /**
     * Run order is registration order; the list accepts the same filter twice, and it then runs
     * twice on every hook.
     */
    private final List<FilterInterface> filters = new ArrayList<FilterInterface>();

    public void addFilter(FilterInterface filter) {
        filters.add(filter);
    }

    protected String preInjectURLParameters(String service, String method, String url, Object requestDTO) {
        for (FilterInterface filter : filters) {
            // Each filter's result replaces url, so with filters A then B, B gets A's rewritten
            // URL and the caller gets B's. A null from one filter is what the next receives.
            url = filter.preInjectURLParameters(service, method, url, requestDTO);
        }
        return url;
    }

    protected String postInjectURLParameters(String service, String method, String url, Object requestDTO) {
        for (FilterInterface filter : filters) {
            // Chained exactly as in preInjectURLParameters, each filter taking the URL the
            // previous one returned.
            url = filter.postInjectURLParameters(service, method, url, requestDTO);
        }
        return url;
    }

    protected void preExecute(String service, String method, DefaultHttpClient client, HttpRequestBase request, CookieStore cookieStore, HttpContext context) {
        for (FilterInterface filter : filters) {
            // Nothing is returned, so filters act on the shared client, request, cookie store and
            // context; each later filter sees what earlier ones changed.
            filter.preExecute(service, method, client, request, cookieStore, context);
        }
    }

    protected void postExecute(String service, String method, DefaultHttpClient client, HttpRequestBase request, HttpResponse response, CookieStore cookieStore) {
        for (FilterInterface filter : filters) {
            // As in preExecute, every filter is handed the same response object rather than a
            // chained value.
            filter.postExecute(service, method, client, request, response, cookieStore);
        }
    }

    protected String preprocessResponse(String service, String method, String response) {
        for (FilterInterface filter : filters) {
            // Each filter receives the body text the previous one returned; with no filter the
            // caller gets its own string back.
            response = filter.preprocessResponse(service, method, response);
        }
        return response;
    }

    protected JSONObject preProcessJSON(String service, String method, JSONObject json) {
        for (FilterInterface filter : filters) {
            json = filter.preProcessJSON(service, method, json);
        }
        return json;
    }

    protected Object cacheHit(String service, String method, Object requestDTO, Object responseDTO) {
        for (FilterInterface filter : filters) {
            // The starting value is the cached DTO handed in; each filter may swap it for another
            // object, and the last one's choice is returned.
            responseDTO = filter.cacheHit(service, method, requestDTO, responseDTO);
        }
        return responseDTO;
    }
}
