/*
 * Generic Volley request that sends an optional object as a JSON body and decodes responses into
 * the caller's class with Gson. parseNetworkResponse turns the raw response into a success or an
 * error result. Volley then calls deliverResponse or deliverError, and these forward to the
 * caller's listeners. deliverError re-issues the request at the Location header for redirect codes
 * and turns a 404 from a validarMedioPago URL into a false result. Requests are sent through
 * enqueueMe, so SolusoftHttpClient's queue must be set first.
 */
package es.renletia.emtingsdk.enhacements.http;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import es.renletia.emtingsdk.mWallet_services.response_objects.validation.PaymentMethodValidateObject;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SolusoftRequest<T> extends Request<T> {
    private final Gson gson = new Gson();
    private final Class<T> clazz;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;
    private final Map<String, String> headers;
    private final Object body;

    /**
     * Sixty-second timeout handed to the retry policy.
     */
    private final int MY_DEFAULT_TIMEOUT_MS = 60000;

    /**
     * Kept so that a redirect can rebuild the request with the same HTTP method.
     */
    private final int method;

    public SolusoftRequest(int method, String url, Class<T> clazz, Map<String, String> headers, Object body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.method = method;
        this.clazz = clazz;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;

        // With zero retries, a timed-out request fails once instead of being sent again.
        setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT_MS,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Only status codes 200 through 304 pass, so 304 is accepted and 305 becomes a
            // VolleyError.
            if(response.statusCode < 200 || response.statusCode > 304){
                throw new Exception("Arquitecture Handled Error for StatusCode: " + response.statusCode);
            }

            // The charset comes from the Content-Type header and falls back to Volley's default
            // when none is given.
            String responseText = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            // An empty body is delivered as a null result, so listeners must accept null.
            if(responseText.isEmpty()){
                return Response.success(null,
                        HttpHeaderParser.parseCacheHeaders(response));
            }

            // The case-insensitive map still finds the header when the server sends it as
            // "content-type".
            Map<String, String> types = convertHeaders(response.allHeaders);

            String contentType = types.get("Content-Type");

            // PDF and PNG responses skip text handling and are delivered as raw bytes, so T must
            // be byte[] for those endpoints.
            if(contentType == null || (!contentType.contains("application/pdf") && !contentType.contains("image/png"))) {
                // A body that starts with '[' is a JSON array and is passed through as the raw
                // string without parsing, so callers of such endpoints must declare T as String.
                if (responseText.startsWith("["))
                    return Response.success(
                            (T) responseText,
                            HttpHeaderParser.parseCacheHeaders(response));
                else {
                    // Malformed JSON makes Gson throw, and the catch below converts that into an
                    // error result.
                    return Response.success(
                            gson.fromJson(responseText, clazz),
                            HttpHeaderParser.parseCacheHeaders(response));
                }
            } else {
                return Response.success(
                        (T) response.data,
                        HttpHeaderParser.parseCacheHeaders(response));
            }

        } catch (Exception e) {
            // The status check above and Gson failures both end here, and Volley then routes the
            // error to deliverError.
            return Response.error(new VolleyError(e));
        }
    }

    private Map<String, String> convertHeaders(List<Header> headers) {
        Map<String, String> result = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.size(); i++) {
            result.put(headers.get(i).getName(), headers.get(i).getValue());
        }

        return result;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error){
        try {
            // An error without a networkResponse, such as a timeout or an error wrapped in
            // parseNetworkResponse, throws here, and the catch below passes it to errorListener.
            int statusCode = error.networkResponse.statusCode;

            String errorResponse = new String(error.networkResponse.data, StandardCharsets.UTF_8);

            // For the payment-method validation endpoint, a 404 is a negative answer, delivered
            // through the success listener as Boolean false, so T must be Boolean there.
            if(getUrl().contains("validarMedioPago") && statusCode == HttpURLConnection.HTTP_NOT_FOUND){

                // Aquí si validarMedioPago devuelve false

                PaymentMethodValidateObject paymentMethodValidateObject = new PaymentMethodValidateObject();

                deliverResponse((T) Boolean.valueOf("false"));

            } else {
                // Status codes 301, 302, 303 and 308 are followed by building a fresh request
                // aimed at the Location header.
                if(HttpURLConnection.HTTP_MOVED_PERM == statusCode ||
                        HttpURLConnection.HTTP_MOVED_TEMP == statusCode ||
                        HttpURLConnection.HTTP_SEE_OTHER == statusCode ||
                        308 == statusCode) {
                    // Caso de redireccion
                    String newUrl = error.networkResponse.headers.get("Location");

                    // Only a 308 keeps the body, while 301 to 303 drop it but keep the method; the
                    // listeners are reused, so the caller sees only the final outcome.
                    SolusoftRequest<T> request = new SolusoftRequest<T>(
                            method,
                            newUrl,
                            clazz,
                            headers,
                            308 == statusCode ? body : null,
                            listener,
                            errorListener);

                    request.enqueueMe();
                } else {
                    // Any other status code reaches the caller's error listener unchanged.
                    errorListener.onErrorResponse(error);
                }
            }

        } catch (Exception e){

            errorListener.onErrorResponse(error);

            Log.e("InfoEMTingSDK","error.networkResponse.statusCode Exception " + e.getStackTrace()[0].getMethodName());
            Log.e("InfoEMTingSDK","error.networkResponse.statusCode Exception " + error.getMessage());
        }

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null headers map falls back to Volley's default headers.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body != null) {
            // String.getBytes() encodes the Gson JSON with the platform default charset.
            return gson.toJson(body).getBytes();
        }
        else {
            return super.getBody();
        }
    }

    @Override
    public String getBodyContentType() {
        if (body != null) {
            // Matches getBody: the JSON content type is declared only when a body object is
            // present.
            return "application/json";
        } else {
            return super.getBodyContentType();
        }
    }

    public void enqueueMe(){
        // Throws NullPointerException if SolusoftApplication has not yet stored the queue in
        // SolusoftHttpClient.
        SolusoftHttpClient.getInstance().getMainQueue().add(this);
    }


}
