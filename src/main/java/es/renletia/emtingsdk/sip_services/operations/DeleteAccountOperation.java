/*
 * Asks the identity API to delete the logged-in user's account. Unlike the open-API operations, it
 * targets the MPASS base URL. It sends a GET with no body, so the request is described only by
 * headers. These are the host app's stored client id, the access token, the stored email and user
 * id, the location, and app and device details. The reply is parsed as LogoutResponse and
 * forwarded to the listener.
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

public class DeleteAccountOperation extends SolusoftOperation {

    public void deleteAccountUser(final String accessToken, Context context, final SolusoftIOperation operationListener) {

        Log.i("InfoEMTingSDK","LogoutOperation - deleteAccountUser");
        final String URL = Constants.BASE_API_MPASS_URL + "v1/core/identity/users/delete";
        Log.i("InfoEMTingSDK","LogoutOperation - deleteAccountUser URL "+URL);

        String User_Id = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        // A missing stored location throws NullPointerException here, before the request exists.
        Double latitude = Objects.requireNonNull(location).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        String email = PrivatePreferencesManager.getUserEmail(context);

        Map<String, String> headers = new HashMap<>();
        // The client id comes from the host app's stored value, not from a parameter.
        headers.put("X-ClientId", PrivatePreferencesManager.getAppHostClientId(context));
        headers.put("accessToken", accessToken);
        headers.put("email", email);
        headers.put("userId", User_Id);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // Logs only the header names, not their values.
        Log.i("InfoEMTingSDK","deleteAccountUser Header "+headers.keySet());

        // The reply is decoded with the logout response type, so on success callers receive a
        // LogoutResponse.
        Class responseClazz = LogoutResponse.class;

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
        // Queues the request asynchronously; success or failure reaches the listener after this
        // method returns.
        request.enqueueMe();
    }
}
