/*
 * Sends a GET to the open API's whoami endpoint and reports the parsed WhoResponse, or the error,
 * to a listener. The parameter map combines the given access token with the stored user id and
 * location, the device's ANDROID_ID, the app name and version, the OS value and the locale
 * language. The request is built as a SolusoftRequest and queued with enqueueMe, so identify
 * returns before any result arrives. PrivatePreferencesManager must already hold a location, or
 * the call throws before anything is sent.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class WhoOperation extends SolusoftOperation {
    public void identify(Context context, final String accessToken, final SolusoftIOperation listener) {
        Log.i("InfoEMTingSDK", "WhoOperation - identify");

        String url = Constants.BASE_OPEN_API_URL + "v2/mobilitylabs/user/whoami/";

        Map<String, String> params = new HashMap<>();
        String userId = PrivatePreferencesManager.getUserId(context);
        // requireNonNull throws NullPointerException when no location is stored; getLocation is
        // read once here and again for the longitude.
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        // ANDROID_ID is read from Settings.Secure through the context's content resolver.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // Required
        params.put("accessToken", accessToken);

        params.put("userId", userId);
        // String.valueOf on a Double gives Java's decimal text, e.g. 40.4168 becomes "40.4168"; a
        // null coordinate would become "null".
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("appPlatform", "Android");
        params.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        params.put("appName", context.getString(R.string.app_name));
        params.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        params.put("deviceId", deviceId);
        // The default locale's language code, upper-cased, e.g. "es" becomes "ES".
        params.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // Both handlers check the listener, so with a null listener the request is still sent and
        // its result is dropped.
        new SolusoftRequest<WhoResponse>(Request.Method.GET, url, WhoResponse.class, params, null,
                (WhoResponse response) -> {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }).enqueueMe();
    }
}
