/*
 * Returns an access token for a client id and passKey, calling the login endpoint only when no
 * usable token is cached. The cache is three static fields shared by every instance: the token,
 * its lifetime in seconds as given by the server, and the time it was last fetched or last found
 * valid. A reply with data fills all three and hands the token to the listener. An empty data list
 * or a network error goes to onError. A cache hit calls onSuccess at once on the calling thread,
 * with no request.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingStringListener;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponse;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponseObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class GetAccessTokenOperation {

    /**
     * Epoch milliseconds of the last fetch or last successful validity check; 0 means no token has
     * been fetched yet.
     */
    private static long lastTimeCachedAccessToken;
    private static String cachedAccessToken;

    /**
     * Token lifetime in seconds, taken from tokenSecExpiration in the login reply.
     */
    private static long activedTimeAccessToken = 0;

    public GetAccessTokenOperation() {

    }

    public void getAccessToken(final Context context, String clientId, String passKey, final EMTingStringListener emTingStringListener) {

        // activeAccessToken is reached only when a non-empty token and a timestamp exist. When the
        // token is still valid, it also moves lastTimeCachedAccessToken to now.
        if (cachedAccessToken == null || cachedAccessToken.isEmpty() || lastTimeCachedAccessToken == 0 || !activeAccessToken()) {

            final String URL = Constants.BASE_OPEN_API_URL + "v2/mobilitylabs/user/login/";
            Log.i("InfoEMTingSDK","LoginOperation - getAccessToken - doLogin");

            String User_Id = PrivatePreferencesManager.getUserId(context);
            Location location = PrivatePreferencesManager.getLocation(context);
            // A missing stored location throws NullPointerException before the request is built,
            // even though only the cache was stale.
            Double latitude = Objects.requireNonNull(location).getLatitude();
            Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
            final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-ClientId", clientId);
            headers.put("passKey", passKey);
            headers.put("userId", User_Id);
            headers.put("latitude", String.valueOf(latitude));
            headers.put("longitude", String.valueOf(longitude));
            headers.put("appPlatform", "Android");
            headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
            headers.put("appName", context.getString(R.string.app_name));
            headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
            headers.put("deviceId", deviceId);
            headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

            SolusoftRequest<LoginResponse> request = new SolusoftRequest<>(Request.Method.GET, URL, LoginResponse.class, headers, null,
                    response -> {
                        if (emTingStringListener != null) {
                            // Only the first data element is used. An empty list is reported with
                            // the server's own code and description.
                            if (!response.getData().isEmpty()) {
                                cachedAccessToken = ((LoginResponseObject) response.getData().get(0)).getAccessToken();
                                activedTimeAccessToken = ((LoginResponseObject) response.getData().get(0)).getTokenSecExpiration();
                                // The timestamp is stored after the lifetime, so the next validity
                                // check measures from this fetch.
                                lastTimeCachedAccessToken = new Date().getTime();
                                emTingStringListener.onSuccess(cachedAccessToken);
                            } else {
                                emTingStringListener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                            }
                        }
                    },
                    error -> {
                        if (emTingStringListener != null) {
                            // Every transport error maps to code "91" with a fixed message; the
                            // Volley error details are not passed on.
                            emTingStringListener.onError(new EMTingListenerResponse("91", "Error getting accessToken"));
                        }
                    });
            request.enqueueMe();

        }else {
            if (emTingStringListener != null) {
                // Cache hit: the stored token is returned without contacting the server.
                emTingStringListener.onSuccess(cachedAccessToken);
            }
        }

    }
    /**
     * Compares the whole seconds elapsed since lastTimeCachedAccessToken (truncated by integer
     * division) with the lifetime. Example: with a lifetime of 1800 and a last check 1000 s ago,
     * 1000 <= 1800, so the token is valid and the timestamp moves to now; at 1900 s it is invalid.
     * Each valid check resets the timestamp, so the window counts from the last use, not from when
     * the token was issued.
     */
    private static boolean activeAccessToken() {
        boolean isValid;

        long now = new Date().getTime();
        long diffInSeconds = (now - lastTimeCachedAccessToken) / 1000;

        if (diffInSeconds > activedTimeAccessToken) {
            isValid = false;
        } else {
            lastTimeCachedAccessToken = now;
            isValid = true;
        }
        return isValid;
    }

}
