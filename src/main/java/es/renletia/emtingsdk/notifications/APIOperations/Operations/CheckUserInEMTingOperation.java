/*
 * Wraps three calls on one userchannel endpoint: a GET that lists a user's channels, a POST that
 * subscribes, and a DELETE that unsubscribes. All three send the caller's access token verbatim as
 * Authorization and report through an optional SolusoftIOperation. The GET adds device and app
 * context headers (device id, location, platform, app name and version). The POST and DELETE
 * instead encode channels as repeated query parameters and send applicationId and userId in a
 * CheckUserRequest body.
 */
package es.renletia.emtingsdk.notifications.APIOperations.Operations;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.CheckUserRequest;
import es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects.UserChannelsResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CheckUserInEMTingOperation extends SolusoftOperation {

    /**
     * userId is both appended to the path and sent as a header, and the reply is parsed into
     * UserChannelsResponse.
     */
    public void getUserChannels(String accessToken, String userId, final SolusoftIOperation operation) {


        String baseUrl = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/userchannel/";
        String url = baseUrl + userId;

        // The context comes from the SDK singleton, so the SDK must be initialised with a context
        // before this is called, or the next lines fail on null.
        Context context = EMTingSDK.getInstance().getContext();

        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Location is read twice, once per coordinate, and each value is turned into text with
        // String.valueOf for the headers.
        Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
        Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();


        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", accessToken);
        // Accept-Language gets the bare lowercase language code, while the language header below
        // sends it uppercased; for a Spanish locale these are "es" and "ES".
        headerParams.put("Accept-Language", Locale.getDefault().getLanguage());
        headerParams.put("Content-Type","application/json");
        headerParams.put("deviceId", androidId);
        headerParams.put("userId", userId);
        headerParams.put("latitude", String.valueOf(latitude));
        headerParams.put("longitude", String.valueOf(longitude));
        headerParams.put("appPlatform","Android");
        headerParams.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headerParams.put("appName", context.getString(R.string.app_name));
        headerParams.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headerParams.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<>(Request.Method.GET, url, UserChannelsResponse.class, headerParams, null,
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
     * userChannels must not be null, because size() is called on it directly; an empty list yields
     * the bare URL with no query string.
     */
    public void postCheckUserInEMTing(String accessToken, String applicationId, String userId, List<String> userChannels, final SolusoftIOperation operation) {

            String url = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/userchannel";

            if (userChannels.size() > 0)
                url = url + "?";

            // Each channel becomes a repeated channel parameter, joined by "&" except after the
            // last; for ["a","b"] the URL ends "userchannel?channel=a&channel=b".
            for (int i = 0; i < userChannels.size(); i++)
                url = url + "channel=" + userChannels.get(i) + (i < (userChannels.size() -1)?"&":"");


            Map<String, String> headerParams = new HashMap<>();
            headerParams.put("Authorization", accessToken);
            headerParams.put("Accept-Language", Locale.getDefault().getLanguage());
            headerParams.put("Content-Type","application/json");

            // The channels go in the query while the application and user identity go in the JSON
            // body.
            CheckUserRequest body = new CheckUserRequest();
            body.setApplicationId(applicationId);
            body.setUserId(userId);

            // The reply is parsed as a Boolean, which is passed unchanged to onSuccess.
            new SolusoftRequest<>(Request.Method.POST, url, Boolean.class, headerParams, body,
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
     * Builds its query the same way as the POST, then adds userId as a further parameter, and also
     * sends it in the body.
     */
    public void deleteCheckUserInEMTing(String accessToken, String applicationId, String userId, List<String> userChannels, final SolusoftIOperation operation) {

        String url = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/userchannel";

        if (userChannels.size() > 0)
            url = url + "?";

        for (int i = 0; i < userChannels.size(); i++)
            url = url + "channel=" + userChannels.get(i) + (i < (userChannels.size() -1)?"&":"");


        // The query string only exists yet if channels were appended
        url = url + (userChannels.size() > 0 ? "&" : "?") + "userId="+userId;


        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", accessToken);
        headerParams.put("Accept-Language", Locale.getDefault().getLanguage());
        headerParams.put("Content-Type","application/json");

        CheckUserRequest body = new CheckUserRequest();
        body.setApplicationId(applicationId);
        body.setUserId(userId);

        // A DELETE with both a body and query parameters; for ["a"] and user 42 the URL ends
        // "userchannel?channel=a&userId=42", and for an empty list it ends
        // "userchannel?userId=42".
        new SolusoftRequest<>(Request.Method.DELETE, url, Boolean.class, headerParams, body,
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
