package es.renletia.emtingsdk.suggestion_services;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements the suggestions operations.
 */
public class SuggestionOperation {

    /**
     * Request the suggestions of the user.
     *
     * @param context  the context.
     * @param listener a listener for operation result.
     */
    public void getSuggestion(Context context, final SolusoftIOperation listener) {
        // Each call builds a new request. Nothing is cached between calls.
        String url = getUrl();
        Log.i("InfoEMTingSDK", "getSuggestion url " + url);
        Class<ResultGetSuggestions> cls = ResultGetSuggestions.class;
        Map<String, String> headers = getHeaders(context);

        // The credentials go in the header slot, and the next argument is null. The parsed result
        // is a ResultGetSuggestions.
        new SolusoftRequest<>(Request.Method.GET, url, cls, headers, null,
                response -> {
                    // With a null listener the response is dropped without notice; the same holds
                    // for errors below.
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
        ).enqueueMe();
    }


    //region private methods

    /**
     * Get the url for the request.
     *
     * @return the url for the request.
     */
    private String getUrl() {
        // This base differs from the one WhoOperation uses, so the two services may live on
        // different hosts.
        return Constants.BASE_API_EMT_PAY_URL + "v1/bicimad/getsuggestions/";
    }

    /**
     * Get the headers for the request.
     *
     * @param context the context.
     * @return the headers for the request.
     */
    private Map<String, String> getHeaders(Context context) {
        // Both values are read from preferences on every call, so a newly stored token is used by
        // the next request.
        String idUser = PrivatePreferencesManager.getUserId(context);
        String accessToken = PrivatePreferencesManager.getUserAccessToken(context);

        Map<String, String> headers = new HashMap<>();
        // Required
        headers.put("accessToken", accessToken);
        // The header key is "userId", even though the local name is idUser.
        headers.put("userId", idUser);

        return headers;
    }

//endregion
}
