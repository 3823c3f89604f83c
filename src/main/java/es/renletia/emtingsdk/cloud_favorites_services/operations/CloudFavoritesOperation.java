/*
 * Sends the cloud-favorites calls for one user: a GET that reads favorites and a POST that sends a
 * CloudFavoriteRequest body, both to the same users/{idUser}/favorites URL. Each call gets the SDK
 * context from EMTingSDK, reads the device id, stored user id, stored location, OS and app
 * version, and packs them into HTTP headers. It then hands a SolusoftRequest typed to
 * CloudFavoriteResponse to enqueueMe. Results reach the caller only through the listener's
 * onSuccess or onError. createRequestData is a separate helper that builds one favorites group.
 */
package es.renletia.emtingsdk.cloud_favorites_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.cloud_favorites_services.request_objets.CloudFavoriteRequest;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteResponse;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteResponseObject;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class CloudFavoritesOperation {

    public void getCloudFavorites(String accessToken,
                                  String favoritesIds,
                                  String idUser,
                                  final SolusoftIOperation listener) {

        Log.i("InfoEMTingSDK", "CloudFavoritesOperation - get");

        // idUser is concatenated without encoding, so for idUser "42" the URL ends in
        // "emting/api/2/users/42/favorites" after the base URL.
        String url = Constants.BASE_MOBILITYLABS_URL + "emting/api/2/users/" + idUser + "/favorites";

        // EMTingSDK must already hold a context, because it is used at once for the content
        // resolver and string resources.
        Context context = EMTingSDK.getInstance().getContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String idEmtBici = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        // If no location is stored, requireNonNull throws NullPointerException here, so no request
        // is built and the listener is never called.
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        Map<String,String> headersMap = new HashMap<>();
        headersMap.put("authorization", accessToken);
        // favoritesIds travels as a header rather than a query parameter, passed exactly as the
        // caller formatted it.
        headersMap.put("favoritesIds", favoritesIds);
        headersMap.put("deviceId", androidId);
        headersMap.put("userId", idEmtBici);
        // The boxed Doubles become their decimal text, so a latitude of 40.4168 is sent as
        // "40.4168".
        headersMap.put("latitude", String.valueOf(latitude));
        headersMap.put("longitude", String.valueOf(longitude));
        headersMap.put("appPlatform", "Android");
        headersMap.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headersMap.put("appName", context.getString(R.string.app_name));
        headersMap.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        // The default locale's language code is upper-cased, so a device set to Spanish sends
        // "ES".
        headersMap.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // The body argument is null for the GET; both callbacks check the listener first, so a
        // caller may pass null and ignore the result.
        new SolusoftRequest<>(Request.Method.GET, url, CloudFavoriteResponse.class, headersMap, null, response -> {
            if (listener != null)
                listener.onSuccess(response);
            }, error -> {
            if (listener != null)
                listener.onError(error);
        }).enqueueMe();

    }

    public void postCloudFavorites(String accessToken,
                                   CloudFavoriteRequest cloudFavoriteRequest,
                                   String idUser,
                                   final SolusoftIOperation listener) {

        Log.i("InfoEMTingSDK", "CloudFavoritesOperation - post");

        String url = Constants.BASE_MOBILITYLABS_URL + "emting/api/2/users/" + idUser + "/favorites";

        Context context = EMTingSDK.getInstance().getContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String idEmtBici = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        // Same headers as the GET except favoritesIds, which this call does not take.
        Map<String,String> headers = new HashMap<>();
        headers.put("authorization", accessToken);
        headers.put("deviceId", androidId);
        headers.put("userId", idEmtBici);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // cloudFavoriteRequest is passed as the request body; how it is serialized is up to
        // SolusoftRequest.
        new SolusoftRequest<>(Request.Method.POST, url, CloudFavoriteResponse.class, headers, cloudFavoriteRequest, response -> {
            if (listener != null)
                listener.onSuccess(response);
        }, error -> {
            if (listener != null)
                listener.onError(error);
        }).enqueueMe();

    }

    public CloudFavoriteResponseObject createRequestData(String favoritesName,
                                                         int favoriteId,
                                                         List<?> data)
    {

        CloudFavoriteResponseObject requestData = new CloudFavoriteResponseObject();
        requestData.setFavoritesName(favoritesName);
        requestData.setFavoritesID(favoriteId);
        // Copies data into a new list so later changes to the caller's list do not reach the
        // result; a null data throws NullPointerException.
        requestData.setData(new ArrayList<>(data));
        return requestData;

    }

}
