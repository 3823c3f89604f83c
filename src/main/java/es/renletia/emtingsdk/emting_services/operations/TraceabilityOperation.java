/*
 * Posts a traceability record for a user to users/{id}/traceability/ and reports the result
 * through an optional callback. The body is the given request object, and the headers match the
 * other operations plus an explicit JSON content type. The response is not passed on: success
 * calls onSuccess with null, so callers only learn that the call succeeded.
 */
package es.renletia.emtingsdk.emting_services.operations;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.emting_services.request_objects.TraceabilityRequestPost;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TraceabilityOperation extends SolusoftOperation {

  public void postTraceability(Context context, String access_token, TraceabilityRequestPost traceabilityRequest,
      String id, final SolusoftIOperation operation) {

    String url = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/";
    // For id "u1" the endpoint ends in emting/api/1/users/u1/traceability/; the path uses id while
    // the userId header comes from preferences, and the two are not compared.
    String endpoint = url + id + "/traceability/";

    String userId = PrivatePreferencesManager.getUserId(context);

    Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
    Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

    String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", access_token);
    headers.put("Accept-Language", Locale.getDefault().getLanguage());
    headers.put("Content-Type", "application/json");
    headers.put("userId", userId);
    headers.put("latitude", String.valueOf(latitude));
    headers.put("longitude", String.valueOf(longitude));
    headers.put("appPlatform", "Android");
    headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
    headers.put("appName", context.getString(R.string.app_name));
    headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
    headers.put("deviceId", android_id);
    headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

    // No response class is given and the body object is sent as the payload; the success handler
    // never reads the response.
    new SolusoftRequest<Object>(Request.Method.POST, endpoint, null, headers, traceabilityRequest,
        response -> {
          if (operation != null) {
            // Passes null rather than the response, so onSuccess implementations must not expect a
            // result object.
            operation.onSuccess(null);
          }
        },
        error -> {
          if (operation != null) {
            operation.onError(error);
          }
        }).enqueueMe();

  }




}
