// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Hands out the HTTP clients of the logic classes: a new client for every request, so no
 * connection or cookie state is shared between calls (timeouts are set per request by the filters).
 */
public class HttpClientHelper {

    private static final HttpClientHelper instance = new HttpClientHelper();

    private HttpClientHelper() {
    }

    public static HttpClientHelper getInstance() {
        return instance;
    }

    public DefaultHttpClient getNewHttpClient() {
        return new DefaultHttpClient();
    }
}
