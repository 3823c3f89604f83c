/*
 * Sends loyalty updates for one user to the emting users/{id}/loyalty resource: a PATCH with a
 * LoyaltyObject, a POST with a speed and wifi value, and a POST with no body on the
 * addFirstTimeTracesPoints path. None of the methods take a Context; each one gets it from the
 * EMTingSDK singleton, so the SDK must be able to supply a context before they run. Each method
 * builds the same device and location headers, sets userId to the pUsersId argument, then enqueues
 * a SolusoftRequest and reports through the optional SolusoftIOperation callback.
 */
package es.renletia.emtingsdk.emting_services.operations;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.emting_services.request_objects.LoyaltyObject;
import es.renletia.emtingsdk.emting_services.request_objects.SpeedLoyalty;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class UsersLoyaltyOperation extends SolusoftOperation {

    public UsersLoyaltyOperation() {
        super();
    }

    /**
     * Sends loyaltyObject as the PATCH body. The response class is null, so onSuccess receives
     * whatever the request delivers for a Void reply, not a parsed object.
     */
    public void patchLoyalty(String pAccessToken, String pUsersId, LoyaltyObject loyaltyObject, final SolusoftIOperation pResult) {
        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/" + pUsersId + "/loyalty";

        // The context comes from the singleton, so a null context fails with a
        // NullPointerException at getContentResolver before any request is built.
        Context context = EMTingSDK.getInstance().getContext();

        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // requireNonNull throws when no location is stored. This happens before enqueueing, so no
        // callback runs and the exception reaches the caller.
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("deviceId", androidId);
        // userId is the pUsersId argument rather than an id read from preferences, so it always
        // matches the user in the URL.
        headers.put("userId", pUsersId);

        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<Void>(Request.Method.PATCH, requestURL, null, headers, loyaltyObject, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Wraps speed and wifi in a SpeedLoyalty body and sends it with POST to the loyaltyWithSpeed
     * sub-path under the user's loyalty resource.
     */
    public void patchWithSpeed(String pAccessToken, String pUsersId, int speed, String wifi, final SolusoftIOperation pResult) {
        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/" + pUsersId + "/loyalty/loyaltyWithSpeed";

        SpeedLoyalty speedLoyalty = new SpeedLoyalty(speed, wifi);

        Context context = EMTingSDK.getInstance().getContext();

        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("deviceId", androidId);
        headers.put("userId", pUsersId);

        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<Void>(Request.Method.POST, requestURL, null, headers, speedLoyalty, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Posts with no body to the addFirstTimeTracesPoints sub-path, where the user id in the path
     * picks the record. No Content-Type header is set, since nothing is sent.
     */
    public void addFirstTimeTracesPoints(String pAccessToken, String pUsersId, final SolusoftIOperation pResult) {
        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/" + pUsersId + "/loyalty/addFirstTimeTracesPoints";

        Context context = EMTingSDK.getInstance().getContext();

        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("deviceId", androidId);
        headers.put("userId", pUsersId);

        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<Void>(Request.Method.POST, requestURL, null, headers, null, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();

    }
}
