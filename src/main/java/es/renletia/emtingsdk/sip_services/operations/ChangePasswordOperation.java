/*
 * Changes the current user's password with a JSON POST to the open API. The body carries the
 * email, the current password and the new one. The headers carry the access token, stored user id,
 * last stored location and app and device details. SolusoftRequest parses the reply as
 * ChangePasswordResponse and passes it to the listener's onSuccess, or passes the error to
 * onError. The method returns as soon as the request is queued.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.sip_services.request_objects.ChangePasswordRequest;
import es.renletia.emtingsdk.sip_services.response_objects.ChangePasswordResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ChangePasswordOperation extends SolusoftOperation {

    public void doChangePassword(final Context context, final String token, final String email, final String password, final String passwordNew, final SolusoftIOperation operationListener) {

        final String url = Constants.BASE_OPEN_API_URL + "v2/mobilitylabs/user/changepassw/";
        String User_Id = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        // If no location has been stored, this throws NullPointerException before any request is
        // built. The location is read once for each coordinate.
        Double latitude = Objects.requireNonNull(location).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        // The deviceId header is the platform's ANDROID_ID secure setting.
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", token);
        headers.put("userId", User_Id);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);
        // The language is the default locale's language code in upper case, e.g. "es" becomes
        // "ES".
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        Class responseClazz = ChangePasswordResponse.class;
        Object object = new ChangePasswordRequest(email, password, passwordNew);

        // Both callbacks check the listener for null, so a null listener still sends the request
        // but reports nothing.
        SolusoftRequest request = new SolusoftRequest(Request.Method.POST, url, responseClazz, headers, object,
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
        // Only queues the request; the callbacks run later, after this method has returned.
        request.enqueueMe();
    }
}
