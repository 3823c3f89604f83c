/*
 * Sends the POST requests of the registration flow: creating a user's data record, attaching a
 * contract or subscription in two body shapes, and validating through a proxy endpoint. Every
 * method builds one header map from caller arguments, the stored user id and the last stored
 * location from PrivatePreferencesManager, and app details, then enqueues a SolusoftRequest with a
 * request object as body. The outcome is reported only through the optional SolusoftIOperation
 * callbacks. Two methods also log their headers, without the access token, and a text form of the
 * body. The boolean flags they take choose which text form is logged, not what is sent. No state
 * is kept between calls.
 */
package es.renletia.emtingsdk.activities.newregister.services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestDataValidateTTP;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterDataToMpass;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.AddUserMpassSubscriptionResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultRegisterMpass;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultValidateTTP;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class PostRegisterMpassOperation {

    /**
     * Posts the new user data to the v2 userdata path and types the reply as ResultRegisterMpass.
     * The guardianData flag changes only the logged text.
     */
    public void doRegisterMpass(Context context,
                                String accessToken, String deviceID, RequestRegisterDataToMpass requestRegisterDataToMpass,
                                boolean guardianData, final SolusoftIOperation operationResult) {

        String url = Constants.BASE_API_EMT_PAY_URL + "v2/bicimad/userdata/";

        //datos AppData y Ubicación
        String userIdEmtPay = PrivatePreferencesManager.getUserId(context);
        // A location must already be stored, or requireNonNull throws NullPointerException before
        // any request is made.
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        //CommonHeaders
        Map<String, String> mapHeader = new HashMap<>();
        // The JSON Content-Type header goes with the request object passed as body to
        // SolusoftRequest.
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("accessToken", accessToken);
        mapHeader.put("deviceId", deviceID);
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        mapHeader.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // the access token is kept out of the log
        Map<String, String> logHeader = new HashMap<>(mapHeader);
        // The removal is done on a copy, so mapHeader, which is sent, still carries the token.
        // Removing it from mapHeader itself would send the request unauthenticated.
        logHeader.remove("accessToken");
        Log.i("InfoEMTingSDK","doRegisterMpass Header " + logHeader);
        // When guardianData is true the full toString form is logged. Otherwise the form without
        // guardian fields is logged. The same requestRegisterDataToMpass object is sent either
        // way.
        if(guardianData){
            Log.i("InfoEMTingSDK","doRegisterMpass Body " + requestRegisterDataToMpass.toString());
        } else {
            Log.i("InfoEMTingSDK","doRegisterMpass Body " + requestRegisterDataToMpass.toStringWithouthGuardian());
        }

        // The reply is typed as ResultRegisterMpass. Success and failure reach operationResult
        // only when it is non-null.
        new SolusoftRequest<ResultRegisterMpass>(
                Request.Method.POST,
                url,
                ResultRegisterMpass.class,
                mapHeader,
                requestRegisterDataToMpass,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                }
        ).enqueueMe();
    } //Fin doRegisterMpass(){}

    /**
     * Posts a contract to the v3 update path and types the reply as
     * AddUserMpassSubscriptionResponse. Its log lines use the "getUserMpassMB" label even though
     * they come from this method.
     */
    public void doRegisterContractToMpass(Context context,
                                  String accessToken, String deviceID, RequestRegisterContractToMpass requestRegisterContractToMpass,
                                  boolean ttpFlag, boolean rfIdFLag, final SolusoftIOperation operationResult) {

        // This is the same endpoint doRegisterContractToMpassAlt posts to. The two differ in body
        // type and in logging.
        String url = Constants.BASE_API_EMT_PAY_URL+ "v3/bicimad/userdata/update/";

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
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("accessToken", accessToken);
        mapHeader.put("deviceId", deviceID);
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        mapHeader.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // the access token is kept out of the log
        Map<String, String> logHeader = new HashMap<>(mapHeader);
        logHeader.remove("accessToken");
        Log.i("InfoEMTingSDK","getUserMpassMB Header " + logHeader);
        // The two flags decide only which text form of the body is logged. ttpFlag true, or
        // ttpFlag false with rfIdFLag true, logs toString(). Both false logs toStringRF(). The
        // request body is the same in every case.
        if(ttpFlag){
            Log.i("InfoEMTingSDK","getUserMpassMB Body " + requestRegisterContractToMpass.toString());
        } else if(rfIdFLag){
            Log.i("InfoEMTingSDK","getUserMpassMB Body " + requestRegisterContractToMpass.toString());
        } else {
            Log.i("InfoEMTingSDK","getUserMpassMB Body " + requestRegisterContractToMpass.toStringRF());
        }

        // Only this call reaches the server. Everything above it builds the headers and writes
        // logs.
        new SolusoftRequest<AddUserMpassSubscriptionResponse>(
                Request.Method.POST,
                url,
                AddUserMpassSubscriptionResponse.class,
                mapHeader,
                requestRegisterContractToMpass,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                }
        ).enqueueMe();
    }

    /**
     * Sends the RequestRegisterContractToMpassAlt body to the same v3 update path with the same
     * headers. Apart from the URL line, it logs neither headers nor body, and ttpFlag and rfIdFLag
     * are not read.
     */
    public void doRegisterContractToMpassAlt(Context context,
                                             String accessToken, String deviceID, RequestRegisterContractToMpassAlt requestRegisterContractToMpass,
                                             boolean ttpFlag, boolean rfIdFLag, final SolusoftIOperation operationResult) {

        String url = Constants.BASE_API_EMT_PAY_URL+ "v3/bicimad/userdata/update/";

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
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("accessToken", accessToken);
        mapHeader.put("deviceId", deviceID);
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        mapHeader.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // The reply is typed as AddUserMpassSubscriptionResponse, as in doRegisterContractToMpass,
        // so callers can share one result handler.
        new SolusoftRequest<AddUserMpassSubscriptionResponse>(
                Request.Method.POST,
                url,
                AddUserMpassSubscriptionResponse.class,
                mapHeader,
                requestRegisterContractToMpass,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                }
        ).enqueueMe();
    }

    /**
     * Posts the data object to the v1 proxy_api path and types the reply as ResultValidateTTP. It
     * takes no device id argument and writes nothing to the log.
     */
    public void doValidateTTP(Context context,
                              String accessToken, RequestDataValidateTTP data, final SolusoftIOperation operationResult) {

        String url = Constants.BASE_API_EMT_PAY_URL+ "v1/bicimad/proxy_api/";

        //datos AppData y Ubicación
        String userIdEmtPay = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();
        // The deviceId header is filled from the device's ANDROID_ID, as in getUserDataV1, rather
        // than from a caller argument.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        //CommonHeaders
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("accessToken", accessToken);
        mapHeader.put("userId", userIdEmtPay);
        mapHeader.put("latitude", String.valueOf(latitude));
        mapHeader.put("longitude", String.valueOf(longitude));
        mapHeader.put("appPlatform", "Android");
        mapHeader.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        mapHeader.put("appName", context.getString(R.string.app_name));
        mapHeader.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        mapHeader.put("deviceId", androidId);
        mapHeader.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // The data object becomes the POST body. The outcome is forwarded to operationResult when
        // it is non-null and otherwise dropped.
        new SolusoftRequest<ResultValidateTTP>(
                Request.Method.POST,
                url,
                ResultValidateTTP.class,
                mapHeader,
                data,
                param -> {
                    //SUCCESS
                    if (operationResult != null) operationResult.onSuccess(param);
                },
                error -> {
                    //FALHA
                    if (operationResult != null) operationResult.onError(error);
                }
        ).enqueueMe();
    }

}
