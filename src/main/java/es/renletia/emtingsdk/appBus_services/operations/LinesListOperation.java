/*
 * Requests the list of bus lines from the open API and passes the parsed BusLineListResponse, or
 * the error, to a SolusoftIOperation listener. getLinesList collects the device id, the stored
 * user id, the stored location and app details from the SDK context. It puts them all in a
 * parameter map for a GET request and queues that request; the listener is called later from the
 * response callbacks.
 */
package es.renletia.emtingsdk.appBus_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LinesListOperation extends SolusoftOperation {

    public void getLinesList(String accessToken, final SolusoftIOperation mListener) {
        Log.i("InfoEMTingSDK", "LinesListOperation - getLinesList");

        String url = Constants.BASE_OPEN_API_URL + "v2/transport/busemtmad/lines/info/";
        Context mContext = EMTingSDK.getInstance().getContext();
        // ANDROID_ID from secure settings identifies the device in the parameters.
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = PrivatePreferencesManager.getUserId(mContext);
        Location locationCheck = PrivatePreferencesManager.getLocation(mContext);
        // Both coordinates come from the location saved in preferences; if none is saved,
        // requireNonNull throws NullPointerException before any request is built.
        Double latitude = Objects.requireNonNull(locationCheck).getLatitude();
        Location longLocationCheck = PrivatePreferencesManager.getLocation(mContext);
        Double longitude = Objects.requireNonNull(longLocationCheck).getLongitude();

        Map<String, String> params = new HashMap<String, String>();
        params.put("accessToken", accessToken);
        params.put("deviceId", deviceId);
        params.put("userId", userId);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("appPlatform", "Android");
        params.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(mContext));
        params.put("appName", mContext.getString(R.string.app_name));
        params.put("appVersion", PrivatePreferencesManager.getVersionApp(mContext));
        // The language is sent upper-cased, so a default locale language of "es" is sent as "ES".
        params.put("language", java.util.Locale.getDefault().getLanguage().toUpperCase());

        // null is passed in the body position for this GET. Each callback checks mListener for
        // null, so a caller may pass no listener and ignore the outcome.
        new SolusoftRequest(Request.Method.GET, url, BusLineListResponse.class, params, null,
                (Response.Listener<Object>) response -> {
                    if (mListener != null) {
                        mListener.onSuccess(response);
                    }
                }, (Response.ErrorListener) error -> {
            if (mListener != null) {
                mListener.onError(error);
            }
        }).enqueueMe();
    }
}
