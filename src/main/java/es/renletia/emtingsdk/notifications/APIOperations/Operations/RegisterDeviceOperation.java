/*
 * Registers the device for push notifications with one POST to the open API. The request body is
 * the caller's DeviceRequest, and the headers describe the device and app: the stored user id, the
 * last saved location, the Android ID, the OS brand, the app name and version, and the language.
 * The reply is parsed into DeviceResponse and handed to the NotificationsListener, which may be
 * null.
 */
package es.renletia.emtingsdk.notifications.APIOperations.Operations;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceRequest;
import es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects.DeviceResponse;
import es.renletia.emtingsdk.notifications.APIOperations.listener.NotificationsListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class  RegisterDeviceOperation extends SolusoftOperation {

    /**
     * The token is sent under an accessToken header, not Authorization as in the userchannel
     * calls.
     */
    public void postDevice(Context context, String accessToken, DeviceRequest deviceRequestInfo, final NotificationsListener listener) {

        Log.i("InfoEMTingSDK","RegisterDeviceOperation - postDevice");

        String url = Constants.BASE_OPEN_API_URL + "v1/mobilitylabs/push/devices/register/";

        // userId is read from stored preferences rather than passed in, so it reflects whatever
        // was last saved for this context.
        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
        Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();
        String versionApp = PrivatePreferencesManager.getVersionApp(context);
        String brandOS = PrivatePreferencesManager.getBrandOS(context);

        // ANDROID_ID is sent as deviceId, the same value the userchannel GET sends, so the server
        // can match the two.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Content-Type","application/json");
        headerParams.put("accessToken", accessToken);
        headerParams.put("userId", userId);
        headerParams.put("latitude", String.valueOf(latitude));
        headerParams.put("longitude", String.valueOf(longitude));
        headerParams.put("appPlatform","Android");
        headerParams.put("appPlatformVersion", brandOS);
        headerParams.put("appName", context.getString(R.string.app_name));
        headerParams.put("appVersion", versionApp);
        headerParams.put("deviceId", androidId);
        // The language is sent as an uppercased code, for example "ES", matching the header the
        // userchannel GET builds.
        headerParams.put("language", Locale.getDefault().getLanguage().toUpperCase());


        // deviceRequestInfo is the body as given; success and error are each sent to the listener
        // only when it is not null.
        new SolusoftRequest<>(Request.Method.POST, url, DeviceResponse.class, headerParams, deviceRequestInfo,
                response -> {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                }, error -> {
            if (listener != null) {
                listener.onError(error);
            }
        }).enqueueMe();

    }
}
