/*
 * Thin static wrappers that forward GET, POST and PUT calls to one shared AsyncHttpClient, so
 * every caller shares its settings. Each call returns at once, and the response is delivered
 * asynchronously to the given handler. The overloads differ only in which of Context, URL, params,
 * headers, entity and content type they pass through.
 */
package es.renletia.emtingsdk.extras;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;

public class HttpClient {

    /**
     * Created once when the class initializes and never replaced, so timeouts set on it apply to
     * every later request made through this class.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void doGet(String url, AsyncHttpResponseHandler responseHandler) {
        client.get(url, responseHandler);
    }

    public static void doGet(String url, RequestParams rp, AsyncHttpResponseHandler responseHandler) {
        client.get(url, rp, responseHandler);
    }

    public static void doGet(Context context, String url, Header[] headers, RequestParams rp, AsyncHttpResponseHandler responseHandler) {
        client.get(context, url, headers, rp, responseHandler);
    }

    public static void doPost(String url, RequestParams rp, AsyncHttpResponseHandler responseHandler) {
        client.post(url, rp, responseHandler);
    }

    /**
     * Takes contentType before the entity, while the library call takes them in the opposite
     * order, so argument order here differs from the HttpEntity overloads below.
     */
    public static void doPost(Context context, String url, String contentType, StringEntity rp, AsyncHttpResponseHandler responseHandler) {
        client.post(context, url, rp, contentType, responseHandler);
    }

    public static void doPost(Context context, String url, HttpEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        // These setters change the shared client, so after the first call to either of the two
        // header-or-entity POST overloads, GET and PUT requests also run with 20000 ms (20 s)
        // timeouts instead of the client's defaults.
        client.setTimeout(20000);
        client.setConnectTimeout(20000);
        client.setResponseTimeout(20000);
        client.post(context, url, entity, contentType, responseHandler);
    }

    public static void doPost(Context context, String url, Header[] headers, HttpEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        client.setTimeout(20000);
        client.setConnectTimeout(20000);
        client.setResponseTimeout(20000);
        client.post(context, url, headers, entity, contentType, responseHandler);
    }

    public static void doPut(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.put(url, params, responseHandler);
    }

    public static void doPut(Context context, String url, StringEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        client.put(context, url, entity, contentType, responseHandler);
    }

    public static void doPut(Context context, String url, HttpEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        client.put(context, url, entity, contentType, responseHandler);
    }

    public static void doPut(Context context, String url, Header[] headers, HttpEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        client.put(context, url, headers, entity, contentType, responseHandler);
    }
}
