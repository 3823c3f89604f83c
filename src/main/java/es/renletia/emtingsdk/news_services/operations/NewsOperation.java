/*
 * Builds and enqueues two HTTP calls to an information service whose host switches on the SDK's
 * develop-environment flag. The GET fetches current items parsed into NewsResponse, and the POST
 * sends a stats body whose reply is typed as the memberless NewsResponseEmty. Both put a
 * Base64-decoded API key into the x-api-key header and pass the outcome to an optional
 * SolusoftIOperation; with a null callback the result is dropped. enqueueMe hands the request off,
 * so each method returns before any reply arrives.
 */
package es.renletia.emtingsdk.news_services.operations;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponse;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponseEmty;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Map;

public class NewsOperation {

    /**
     * appId is not part of the URL; it travels only as the x-type header, so the same path serves
     * every caller.
     */
    public void getNews(String appId, final SolusoftIOperation operation) {

        Log.i("InfoEMTingSDK", "NewsOperation - getNews "+appId);

        String BASE_URL;

        // The environment flag is read on every call, so switching it affects later requests
        // without rebuilding this object.
        if (EMTingSDK.getInstance().isDevelopEnviroment())
            BASE_URL = "https://infoapps-dev.example/";
        else
            BASE_URL = "https://infoapps.example/";

        String url = BASE_URL + "transit/1/actual/information/";

        Map<String, String> headerParams = new HashMap<>();
        // The key is kept Base64-encoded and decoded on each call into a String using the platform
        // default charset.
        headerParams.put("x-api-key",new String(Base64.decode(Constants.getNewsApiKey(), Base64.DEFAULT)));
        headerParams.put("x-type",appId);

        // Success and error lambdas each check the callback for null, so passing null turns this
        // into fire-and-forget.
        new SolusoftRequest<>(Request.Method.GET, url, NewsResponse.class, headerParams, null,
                response -> {
                    if (operation != null) {
                        operation.onSuccess(response);
                    }
                }, error -> {
            if (operation != null) {
                operation.onError(error);
            }
        }).enqueueMe();
    }

    /**
     * body must not be null, since getBody() is called on it directly when the request is built.
     */
    public void postNewsCounter(Context context, NewsBodyRequest body, final SolusoftIOperation operation) {

        String bearerToken = "";

        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            bearerToken = PrivatePreferencesManager.getUserAccessToken(context);
        } else {
            bearerToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        }

        String BASE_URL;

        if (EMTingSDK.getInstance().isDevelopEnviroment())
            BASE_URL = "https://infoapps-dev.example/";
        else
            BASE_URL = "https://infoapps.example/";

        String url;

        url = BASE_URL + "transit/1/information/stats";


        Map<String, String> headerParams = new HashMap<>();
        // Content-Type is set explicitly because this request carries a JSON body, unlike the GET
        // above.
        headerParams.put("Content-Type","application/json");
        headerParams.put("x-api-key",new String(Base64.decode(Constants.getNewsApiKey(), Base64.DEFAULT)));

        // NewsResponseEmty is the target type because this call only reports success or failure,
        // with no fields to read back.
        new SolusoftRequest<>(Request.Method.POST, url, NewsResponseEmty.class, headerParams, body.getBody(),
                response -> {
                    if (operation != null) {
                        operation.onSuccess(response);
                    }
                }, error -> {
            if (operation != null) {
                operation.onError(error);
            }
        }).enqueueMe();
    }

}
