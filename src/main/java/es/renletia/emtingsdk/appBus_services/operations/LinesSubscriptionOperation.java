/*
 * Reads and updates a user's line subscriptions through one open API endpoint and returns
 * BusLineSubscriptionResponse objects to a SolusoftIOperation listener. getSubscriptions sends a
 * GET, and postSubscriptions sends a POST that also carries a BusLineSubscriptionData object. Both
 * build the same parameter map from the caller's token and user id plus the device id, stored
 * location and app details taken from the SDK context. Unlike LinesListOperation, this class does
 * not extend SolusoftOperation, and it takes the user id as an argument instead of reading it from
 * preferences.
 */
package es.renletia.emtingsdk.appBus_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionData;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LinesSubscriptionOperation {
    /**
     * Fetches the subscriptions of userID. EMTingSDK must already hold a context and a saved
     * location, otherwise an exception is thrown before anything is queued; the result reaches
     * mListener asynchronously.
     */
    public void getSubscriptions(String accessToken, String userID, final SolusoftIOperation mListener) {
        Log.i("InfoEMTingSDK", "LinesSubscriptionOperation - getSubscriptions");

        String url = Constants.BASE_OPEN_API_URL + "v1/clients/suscriptions/lines/";
        Context mContext = EMTingSDK.getInstance().getContext();
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = userID;
        Location locationCheck = PrivatePreferencesManager.getLocation(mContext);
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
        // The locale language is upper-cased, so a default of "en" is sent as "EN".
        params.put("language", java.util.Locale.getDefault().getLanguage().toUpperCase());

        // null is passed in the body position for the read. Responses are parsed as
        // BusLineSubscriptionResponse and forwarded only when a listener was given.
        new SolusoftRequest(Request.Method.GET, url, BusLineSubscriptionResponse.class, params, null,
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

    /**
     * Uses the same URL and builds the same parameter map as getSubscriptions; only the method and
     * the extra objectData differ, so any change to the parameter set has to be made in both
     * methods.
     */
    public void postSubscriptions(String accessToken, String userID, BusLineSubscriptionData objectData, final SolusoftIOperation mListener) {
        Log.i("InfoEMTingSDK", "LinesSubscriptionOperation - postSubscriptions");

        String url = Constants.BASE_OPEN_API_URL + "v1/clients/suscriptions/lines/";
        Context mContext = EMTingSDK.getInstance().getContext();
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = userID;
        Location locationCheck = PrivatePreferencesManager.getLocation(mContext);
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
        params.put("language", java.util.Locale.getDefault().getLanguage().toUpperCase());

        // objectData goes where getSubscriptions passes null, while params still carry the token,
        // user and device details. The reply is parsed with the same response class as the read.
        new SolusoftRequest(Request.Method.POST, url, BusLineSubscriptionResponse.class, params, objectData,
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
