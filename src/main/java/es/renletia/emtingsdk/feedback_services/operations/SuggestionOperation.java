package es.renletia.emtingsdk.feedback_services.operations;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionRequest;
import es.renletia.emtingsdk.feedback_services.response_objects.SuggestionResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * It's responsible to make network calls for the suggestion operation
 */
public class SuggestionOperation extends SolusoftOperation {

    /**
     * It's a network call to the Feedback services API to send a suggestion
     *
     * @param provAT                Not used; the access token is read from the stored preferences.
     * @param context               The context of the activity that is calling the operation.
     * @param suggestionRequest     The request object that contains the request data.
     * @param suggestionBodyRequest This is the body of the request. It contains the description and the address.
     * @param listener              The listener that will be called when the request is completed.
     */
    public void postSuggestion(String provAT, Context context, SuggestionRequest suggestionRequest, SuggestionBodyRequest suggestionBodyRequest, final SolusoftIOperation listener) {

        // Logged-in users send their user access token; otherwise the token stored for non-logged
        // use is sent. provAT plays no part.
        String token = EMTingSDK.getInstance().checkIsUserLoggedInternally()
                ? PrivatePreferencesManager.getUserAccessToken(context) : PrivatePreferencesManager.getUserNoLoggedAccessToken(context);

        String suggestionUrl = Constants.BASE_API_EMT_PAY_URL + "v1/wallet/putsuggestions";
        Log.e("InfoEMTingSDK", "postSuggestion " + suggestionUrl);

        // completeSuggestion keeps filling this same map, so both methods write to one header set.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", token);
        headers.put("Accept-Charset", "utf-8");
        completeSuggestion(suggestionRequest, suggestionBodyRequest, listener, suggestionUrl, headers);
    }

    /**
     * It creates a new SolusoftRequest object, which is a POST request to the suggestion URL, with the
     * headers and body passed in, and a response listener and error listener.
     *
     * @param suggestionRequest     The request object that contains the data you want to send to the
     *                              server.
     * @param suggestionBodyRequest This is the body of the request. It contains the description and the address.
     * @param listener              The listener that will be called when the request is completed.
     * @param suggestionUrl         The URL of the service you're calling.
     * @param headers               A map of the headers you want to send with the request.
     */
    private void completeSuggestion(SuggestionRequest suggestionRequest,
                                    SuggestionBodyRequest suggestionBodyRequest,
                                    final SolusoftIOperation listener,
                                    String suggestionUrl,
                                    Map<String, String> headers) {

        // All suggestion data travels as HTTP headers. The JSON body carries only the address and
        // text set in SuggestionBodyRequest.
        headers.put("idClient", suggestionRequest.getIdClient());
        headers.put("passKey", suggestionRequest.getPassKey());
        headers.put("cultureInfo", suggestionRequest.getCultureInfo());
        headers.put("name", suggestionRequest.getName());
        headers.put("lastName", suggestionRequest.getLastName());
        // Null or empty optional values get fixed fallbacks: zeros for phone, coordinates and nif,
        // and "" for address and urlPic. These headers are therefore always present with a
        // non-null value.
        headers.put("phone", (suggestionRequest.getPhone() == null ||
                suggestionRequest.getPhone().isEmpty()) ? "000000000" : suggestionRequest.getPhone());
        headers.put("email", suggestionRequest.getEmail());
        headers.put("subject", suggestionRequest.getSubject());
        headers.put("latitude", (suggestionRequest.getLatitude() == null ||
                suggestionRequest.getLatitude().isEmpty()) ? "0.00" : suggestionRequest.getLatitude());
        headers.put("longitude", (suggestionRequest.getLongitude() == null ||
                suggestionRequest.getLongitude().isEmpty()) ? "0.00" : suggestionRequest.getLongitude());
        headers.put("address", (suggestionRequest.getAddress() == null ||
                suggestionRequest.getAddress().isEmpty()) ? "" : suggestionRequest.getAddress());
        headers.put("nif", (suggestionRequest.getNif() == null ||
                suggestionRequest.getNif().isEmpty()) ? "0000000000" : suggestionRequest.getNif());
        headers.put("deviceModel", suggestionRequest.getDeviceModel());
        headers.put("osVersion", suggestionRequest.getOsVersion());
        // Joins name and version with ";", e.g. name "MyApp" and version "2.1" give "MyApp;2.1".
        headers.put("appVersion", suggestionRequest.getAppName() + ";" + suggestionRequest.getAppVersion());
        headers.put("appName", suggestionRequest.getAppName());
        // statistics and clientType hold the same fixed values on every request sent from here.
        headers.put("statistics", "android");
        headers.put("clientType", "viajero");
        headers.put("urlPic", (suggestionRequest.getUrlPic() == null ||
                suggestionRequest.getUrlPic().isEmpty()) ? "" : suggestionRequest.getUrlPic());
        headers.put("preferredChannel", suggestionRequest.getPreferredChannel());

        // Only the header names are logged, the values contain credentials
        Log.e("InfoEMTingSDK", "Headers  " + headers.keySet());
        Log.e("InfoEMTingSDK", "bodyRequest  " + suggestionBodyRequest.getBodyRequest());

        // The reply is parsed into SuggestionResponse. setBodyRequest must have been called on
        // suggestionBodyRequest beforehand, otherwise the body passed here is null.
        new SolusoftRequest<>(Request.Method.POST,
                suggestionUrl,
                SuggestionResponse.class,
                headers,
                suggestionBodyRequest.getBodyRequest(),
                response -> {
                    // listener may be null; the result is then dropped without notice.
                    if (null != listener) {
                        listener.onSuccess(response);
                    }
                },
                error -> {
                    if (null != listener) {
                        listener.onError(error);
                    }
                }
        ).enqueueMe();
    }
}
