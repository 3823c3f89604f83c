/*
 * Acts as a request and response filter for the service client. Before URL parameters are built,
 * it uses reflection to fill a blank client id and pass key on the request object and to set its
 * culture value. Before each request runs, it sets connection and socket timeouts. A response that
 * starts with "[false]" becomes an empty string. The other hooks pass their input through
 * unchanged. A single instance is created eagerly when the class loads.
 */
package com.renletia.emt.logic;

import android.util.Base64;

import com.renletia.emt.Const;
import com.google.common.base.Strings;
import com.mobivery.utils.FilterInterface;

import java.lang.reflect.InvocationTargetException;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

public class EMTHelper implements FilterInterface {

    /**
     * The one shared filter, built in the static block below, so getInstance never returns null.
     */
    private static EMTHelper instance;

    private EMTHelper(){
    }

    static {
        instance = new EMTHelper();
    }

    public static EMTHelper getInstance(){
        return instance;
    }


    /**
     * Fills the credentials on the request object and returns the URL untouched, so all changes
     * land on the DTO rather than on the URL string.
     */
    @Override
    public String preInjectURLParameters(String service, String method, String url, Object requestDTO) {
        injectKeys(requestDTO);
        return url;
    }

    @Override
    public void preExecute(String service, String method, DefaultHttpClient client, HttpRequestBase httpRequestBase, CookieStore cookieStore, HttpContext context) {
        BasicHttpParams params = new BasicHttpParams();
        // The connect timeout is 180000 ms, which is 3 minutes. The read timeout is 175000 ms,
        // slightly shorter. These params replace any params already set on this request.
        HttpConnectionParams.setConnectionTimeout(params, 180000);
        HttpConnectionParams.setSoTimeout(params, 175000);
        httpRequestBase.setParams(params);
    }

    @Override
    public String postInjectURLParameters(String service, String method, String query, Object requestDTO) {
        return query;
    }

    @Override
    public String preprocessResponse(String service, String method, String responseString) {
        // A null response is passed through as null. Only the "[false]" prefix is rewritten to "".
        if(responseString!=null && responseString.startsWith("[false]"))
            return "";
        return responseString;
    }

    @Override
    public void postExecute(String service, String method, DefaultHttpClient client, HttpRequestBase httpRequestBase, HttpResponse httpResponse, CookieStore cookieStore) {
    }

    /**
     * requestDTO must not be null, because getClass would throw. Each value is set only when its
     * getter returns null or "", so values already on the DTO are kept. Both credentials share one
     * try, so a missing getIdClient or setIdClient skips the pass-key step too. The culture step
     * has its own try and still runs.
     */
    private void injectKeys(Object requestDTO) {
        Class classType = requestDTO.getClass();
        try {

            String idClient = (String) classType.getMethod("getIdClient").invoke(requestDTO);
            if(Strings.isNullOrEmpty(idClient)){
                // The stored constant is Base64-decoded and turned into a String with the platform
                // default charset before it is set.
                classType.getMethod("setIdClient", String.class).invoke(requestDTO,new String( Base64.decode(Const.getEmtClientId(), Base64.DEFAULT)));
            }

            String passKey = (String) classType.getMethod("getPassKey").invoke(requestDTO);
            if(Strings.isNullOrEmpty(passKey)){
                classType.getMethod("setPassKey", String.class).invoke(requestDTO,new String( Base64.decode(Const.getEmtPasskey(),Base64.DEFAULT)));
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
        }

        // setCultureInfo is called without checking the current value, so it always overwrites it.
        // The value comes from the system property "CULTURE" and falls back to "es". Any failure,
        // including a missing setter, is swallowed.
        try {
            //TODO Mejor control. Ver como llega el idioma del motor
            classType.getMethod("setCultureInfo", String.class).invoke(requestDTO,System.getProperty("CULTURE", "es"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public JSONObject preProcessJSON(String service, String method, JSONObject jsonObject) {
        return jsonObject;
    }

    @Override
    public Object cacheHit(String service, String method, Object requestDTO, Object responseDTO) {
        return responseDTO;
    }
}
