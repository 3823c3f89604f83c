/*
 * Ends the user's session with a GET to the logout endpoint. The headers carry the access token,
 * stored user id, last stored location and app and device details. Nothing stored locally is
 * cleared here; the parsed LogoutResponse, or the error, is just handed to the listener.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class LogoutOperation extends SolusoftOperation {

    public void doLogout(Context context, String accessToken, final SolusoftIOperation operationListener) {

        Log.i("InfoEMTingSDK","LogoutOperation - doLogout");
        final String URL = Constants.BASE_OPEN_API_URL + "v2/mobilitylabs/user/logout/";
        String User_Id = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        // A missing stored location throws NullPointerException, so the logout request is never
        // sent.
        Double latitude = Objects.requireNonNull(location).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        // The deviceId header is the platform's ANDROID_ID secure setting.
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("userId", User_Id);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);
        // The language is the default locale's language code upper-cased, e.g. "es" becomes "ES".
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        Class responseClazz = LogoutResponse.class;

        // Both callbacks check for a null listener, so the request can be sent with no result
        // reported.
        SolusoftRequest request = new SolusoftRequest(Request.Method.GET, URL, responseClazz, headers, null,
                response -> {
                    if (operationListener != null) {
                        operationListener.onSuccess(response);
                    }
                },
                error -> {
                    if (operationListener != null) {
                        operationListener.onError(error);
                    }
                });
        // Queues the request; the callbacks run after this method has returned.
        request.enqueueMe();
    }
}
