/*
 * Builds authenticated GET requests that read a user's record from the userdata endpoints under
 * Constants.BASE_API_EMT_PAY_URL, in three path versions (v1, v2 and v3). Each method gathers the
 * stored user id and last stored location from PrivatePreferencesManager, packs them with app and
 * device details into request headers, adds the user's identifying value as a header, and enqueues
 * a SolusoftRequest. The class holds no state between calls. Results come back only through the
 * SolusoftIOperation callbacks, which may be null.
 */
package es.renletia.emtingsdk.activities.newregister.services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultMpassGetUserMB;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class GetUserMpassMBOperation {
    /**
     * Reads the user record from the v2 path and types the reply as ResultMpassGetUserMB. The
     * caller supplies deviceID, unlike getUserDataV1, which reads the device's own ANDROID_ID.
     */
    public void getUserMpassMBV2(Context context,
                                 String accessToken, String deviceID, String emailPayUser, String dnPayUser,
                                 final SolusoftIOperation operationResult) {

        String url = Constants.BASE_API_EMT_PAY_URL+ "v2/bicimad/userdata/";

        Log.i("InfoEMTingSDK","getUserMpassMB - url " + url);

        //datos AppData y Ubicación
        String userIdEmtPay = PrivatePreferencesManager.getUserId(context);
        // Objects.requireNonNull throws NullPointerException when no location is stored, so a
        // location must be saved before this call. Latitude and longitude each come from their own
        // read of the stored location.
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        //CommonHeaders
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("accessToken", accessToken);
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("deviceId", deviceID);
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        // The language code is upper-cased for this endpoint, so a default locale of "es" is sent
        // as "ES".
        mapHeader.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // Both emailPayUser and dnPayUser must be non-null because isEmpty is called on them. An
        // empty value leaves its header out, so callers can send email only, dn only, both, or
        // neither.
        if(!emailPayUser.isEmpty()){
            mapHeader.put("email", emailPayUser);
        }
        if(!dnPayUser.isEmpty()){
            mapHeader.put("dn", dnPayUser);
        }

        // The GET carries a null body, so all input travels in the headers. On success or error
        // the matching callback on operationResult is invoked. A null operationResult discards the
        // outcome.
        new SolusoftRequest<ResultMpassGetUserMB>(
                Request.Method.GET,
                url,
                ResultMpassGetUserMB.class,
                mapHeader,
                null,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                }
        ).enqueueMe();
    } //Fin getUserMpassMBV2(){}

    /**
     * Looks a user up by one chosen identifier and types the reply as CheckValidUserResponse. It
     * sends no Content-Type header and takes no device id parameter.
     */
    public void getUserDataV1(String identifier, String value, String accessToken, Context context, SolusoftIOperation operationResult) {

        String url = Constants.BASE_API_EMT_PAY_URL + "v1//bicimad/userdata/";

        //datos AppData y Ubicación
        String userIdEmtPay = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        //CommonHeaders
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("accessToken", accessToken);
        // The device id is read from Settings.Secure.ANDROID_ID here rather than passed in.
        mapHeader.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Unlike the v2 and v3 methods, the language code is sent as the locale gives it, for
        // example "es" and not "ES".
        mapHeader.put("language", Locale.getDefault().getLanguage());
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));

        //Header de indentificación de usuario
        switch (identifier){
            // Only "nif", "email" and "phone" add an identification header, named after the
            // identifier. Any other value sends the request with no identifier header. A null
            // identifier throws NullPointerException, because Java's switch on a String rejects
            // null.
            case "nif":
                mapHeader.put("nif", value);
                break;
            case "email":
                mapHeader.put("email", value);
                break;
            case "phone":
                mapHeader.put("phone", value);
                break;
        }

        // Results are handed back through the same optional callbacks, with the reply typed as
        // CheckValidUserResponse.
        new SolusoftRequest<CheckValidUserResponse>(
                Request.Method.GET,
                url,
                CheckValidUserResponse.class,
                mapHeader,
                null,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                })
                .enqueueMe();
    }//Fin getUserDataV1()

    /**
     * Matches getUserMpassMBV2 header for header, including the optional email and dn headers, and
     * differs only in using the v3 path.
     */
    public void getUserMpassMBV3(Context context,
                                 String accessToken, String deviceID, String emailPayUser, String dnPayUser,
                                 final SolusoftIOperation operationResult) {

        String url = Constants.BASE_API_EMT_PAY_URL+ "v3/bicimad/userdata/";

        Log.i("InfoEMTingSDK","getUserMpassMB - url " + url);

        //datos AppData y Ubicación
        String userIdEmtPay = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        //CommonHeaders
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("accessToken", accessToken);
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("deviceId", deviceID);
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        mapHeader.put("language", Locale.getDefault().getLanguage().toUpperCase());

        if(!emailPayUser.isEmpty()){
            mapHeader.put("email", emailPayUser);
        }
        if(!dnPayUser.isEmpty()){
            mapHeader.put("dn", dnPayUser);
        }

        new SolusoftRequest<ResultMpassGetUserMB>(
                Request.Method.GET,
                url,
                ResultMpassGetUserMB.class,
                mapHeader,
                null,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                }
        ).enqueueMe();
    } //Fin getUserMpassMBV3(){}

}
