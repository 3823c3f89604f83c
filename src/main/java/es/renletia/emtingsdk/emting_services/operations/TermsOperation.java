/*
 * Sends requests for terms-and-conditions records: acceptForUser POSTs and rejectForUser DELETEs
 * the same users/{userId}/terms/{termsId} path, and getById GETs a single terms record and reports
 * it to a callback. Every method takes its context from the SDK singleton rather than a parameter,
 * reads the device ID and stored location, and builds the same header set before enqueueing the
 * request. acceptForUser and rejectForUser take no callback, so callers learn nothing of their
 * outcome.
 */
package es.renletia.emtingsdk.emting_services.operations;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.emting_services.response_objects.TermsResponseObject;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TermsOperation extends SolusoftOperation {

  public void acceptForUser(String access_token, String termsId, String userId) {
    // For userId "u1" and termsId "7" the format gives "users/u1/terms/7", which buildUrl joins to
    // the API base.
    String endpoint = buildUrl(Constants.BASE_MOBILITYLABS_URL + "emting/api/1/",
        String.format("%s%s/%s%s", "users/", userId, "terms/", termsId));

    // The SDK singleton must hold a non-null context here, or the getContentResolver call on the
    // next line throws.
    Context context = EMTingSDK.getInstance().getContext();

    String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);

    Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
    Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", access_token);
    headers.put("Accept-Language", Locale.getDefault().getLanguage());
    headers.put("deviceId", android_id);
    // The userId header is the parameter here, not the stored user ID, so it matches the user in
    // the path.
    headers.put("userId", userId);
    headers.put("latitude", String.valueOf(latitude));
    headers.put("longitude", String.valueOf(longitude));
    headers.put("appPlatform", "Android");
    headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
    headers.put("appName", context.getString(R.string.app_name));
    headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
    headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

    new SolusoftRequest<TermsResponseObject>(Request.Method.POST, endpoint, TermsResponseObject.class, headers, null,
        response -> {
        },
        error -> {
        }).enqueueMe();
  }

  public void rejectForUser(String access_token, String termsId, String userId) {
    // Same path as acceptForUser; only the HTTP method differs, DELETE instead of POST, which is
    // what separates a rejection from an acceptance.
    String endpoint = buildUrl(Constants.BASE_MOBILITYLABS_URL + "emting/api/1/",
        String.format("%s%s/%s%s", "users/", userId, "terms/", termsId));

    Context context = EMTingSDK.getInstance().getContext();

    String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);

    Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
    Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", access_token);
    headers.put("Accept-Language", Locale.getDefault().getLanguage());
    headers.put("deviceId", android_id);
    headers.put("userId", userId);
    headers.put("latitude", String.valueOf(latitude));
    headers.put("longitude", String.valueOf(longitude));
    headers.put("appPlatform", "Android");
    headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
    headers.put("appName", context.getString(R.string.app_name));
    headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
    headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

    new SolusoftRequest<TermsResponseObject>(Request.Method.DELETE, endpoint, TermsResponseObject.class, headers, null,
        response -> {
        },
        error -> {
        }).enqueueMe();
  }

  public void getById(String access_token, String termId, final SolusoftIOperation operation) {
    // Built by plain concatenation without buildUrl; termId "7" gives the base followed by
    // emting/api/1/terms/7.
    String url = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/terms/";
    String endpoint = url + termId;

    Context context = EMTingSDK.getInstance().getContext();
    String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);
    // Unlike accept and reject, no user is passed in, so the userId header comes from stored
    // preferences.
    String userId = PrivatePreferencesManager.getUserId(context);

    Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
    Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", access_token);
    headers.put("Accept-Language", Locale.getDefault().getLanguage());
    headers.put("deviceId", android_id);
    headers.put("userId", userId);
    headers.put("latitude", String.valueOf(latitude));
    headers.put("longitude", String.valueOf(longitude));
    headers.put("appPlatform", "Android");
    headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
    headers.put("appName", context.getString(R.string.app_name));
    headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
    headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

    new SolusoftRequest<TermsResponseObject>(Request.Method.GET, endpoint, TermsResponseObject.class, headers, null,
        response -> {
          // A null operation lets the request run but drops both the response and any error.
          if (operation != null) {
            operation.onSuccess(response);
          }
        },
        error -> {
          if (operation != null) {
            operation.onError(error);
          }
        }).enqueueMe();
  }



}
