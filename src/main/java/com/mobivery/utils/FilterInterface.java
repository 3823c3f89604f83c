// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

/**
 * A filter registered on a BaseLogic. Each hook gets the service and method names and may change
 * what it is handed; the returned value goes on to the next filter.
 */
public interface FilterInterface {

    String preInjectURLParameters(String service, String method, String url, Object requestDTO);

    String postInjectURLParameters(String service, String method, String url, Object requestDTO);

    void preExecute(String service, String method, DefaultHttpClient client, HttpRequestBase request, CookieStore cookieStore, HttpContext context);

    void postExecute(String service, String method, DefaultHttpClient client, HttpRequestBase request, HttpResponse response, CookieStore cookieStore);

    String preprocessResponse(String service, String method, String response);

    JSONObject preProcessJSON(String service, String method, JSONObject json);

    Object cacheHit(String service, String method, Object requestDTO, Object responseDTO);
}
