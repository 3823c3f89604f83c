/*
 * Queries the EMT Pay app-status endpoint with a GET whose headers describe the app, the device
 * and the user. The caller passes all of these values except the location, which comes from stored
 * preferences. The reply is parsed as ResponseAppStatus and passed to the listener's onSuccess, or
 * the error to onError.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.sip_services.response_objects.ResponseAppStatus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class KillAppOperation extends SolusoftOperation {

    public void getDateToKillApp(String accessToken, String userId, String appVersion,
                                 String deviceModel, String deviceOSVersion,String deviceId,String appName,
                                 String email,Context context, final SolusoftIOperation operationListener) {

        Log.i("InfoEMTingSDK","getDateToKillApp");
        final String URL = Constants.BASE_API_EMT_PAY_URL + "v2/app/status";
        Log.i("InfoEMTingSDK","getDateToKillApp URL "+URL);

        Location location = PrivatePreferencesManager.getLocation(context);
        // A missing stored location throws NullPointerException before anything is sent.
        Double latitude = Objects.requireNonNull(location).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();


        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("appPlatform", "Android");
        // appPlatformVersion is filled from the deviceOSVersion argument.
        headers.put("appPlatformVersion", deviceOSVersion);
        headers.put("appName", appName);
        headers.put("appVersion", appVersion);
        headers.put("email", email);
        headers.put("userId", userId);
        headers.put("deviceId", deviceId);
        // Unlike the other operations, the language code is not upper-cased, so it goes out in the
        // case Locale returns, e.g. "es".
        headers.put("language", Locale.getDefault().getLanguage());
        headers.put("accessToken", accessToken);
        headers.put("deviceModel", deviceModel);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));

        // Logs only the header names; the token and email values are not written.
        Log.i("InfoEMTingSDK","getDateToKillApp Header "+headers.keySet());

        Class responseClazz = ResponseAppStatus.class;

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
        // Queues the request; the listener is called later, asynchronously.
        request.enqueueMe();
    }
}
