/*
 * Drives phone verification against the EMT Pay profile endpoints: sending an SMS code, confirming
 * it in two ways, and checking a user's phone. Each method fills a header map, builds a JSON body
 * only for the send call, and enqueues a SolusoftRequest. Its callbacks forward to the caller's
 * SolusoftIOperation only when that is non-null. Methods that take a Context read the app name
 * from resources, and the version, device id and OS from PrivatePreferencesManager. The Alt
 * confirmation needs no Context and sends just the token, phone and hashcode.
 */
package es.renletia.emtingsdk.mWallet_services.operations;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.mWallet_services.request_objects.sms.SMSConfirmationRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.PhoneVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserPhoneOperation {

    /**
     * POSTs to the v3 endpoint with an SMSConfirmationRequestBody; this is the only call here that
     * sets Content-Type, because it is the only one with a body.
     */
    public void sendSMSCodeConfirmation(String phone, String email, int timeOut, String message, String accessToken, Context context, SolusoftIOperation operation) {
        String urlEndPoint = Constants.BASE_API_EMT_PAY_URL + "v3/profile/smsverify/";
        Map<String, String> headers = new HashMap<>();

        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("accessToken", accessToken);
        headers.put("Content-Type", "application/json");
        headers.put("deviceId", PrivatePreferencesManager.getDeviceID(context));
        headers.put("language", Locale.getDefault().getLanguage());
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("Accept", "*/*");
        headers.put("Accept-Language", "es-ES;q=1.0, en-ES;q=0.9");

        // A null email becomes an empty string, so the body is always built with a non-null email.
        String emailValue = email == null ? "" : email;
        SMSConfirmationRequestBody requestBody = new SMSConfirmationRequestBody(phone, timeOut, message, emailValue);

        new SolusoftRequest<>(Request.Method.POST, urlEndPoint, SMSConfirmationResponse.class, headers, requestBody, response -> {
            if (operation != null) operation.onSuccess(response);
        }, error -> {
            if (operation != null) operation.onError(error);
        }).enqueueMe();
    }

    /**
     * Uses PUT on the v1 endpoint with no body; the phone and the received hashcode travel as
     * headers instead.
     */
    public void confirmSMSCodeVerification(String phone, String hashcode, String accessToken, Context context, SolusoftIOperation operation) {
        String urlEndPoint = Constants.BASE_API_EMT_PAY_URL + "v1/profile/smsverify/";
        Map<String, String> headers = new HashMap<>();

        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("accessToken", accessToken);
        headers.put("deviceId", PrivatePreferencesManager.getDeviceID(context));
        headers.put("language", Locale.getDefault().getLanguage());
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("phone", phone);
        headers.put("hashcode", hashcode);
        headers.put("Accept", "*/*");
        headers.put("Accept-Language", "es-ES;q=1.0, en-ES;q=0.9");

        new SolusoftRequest<>(Request.Method.PUT, urlEndPoint, SMSCodeVerificationResponse.class, headers, null, response -> {
            if (operation != null) operation.onSuccess(response);
        }, error -> {
            if (operation != null) operation.onError(error);
        }).enqueueMe();
    }

    /**
     * Sends only the three headers the server needs to match a code, without the app and device
     * headers of confirmSMSCodeVerification.
     */
    public void confirmSMSCodeVerificationAlt(String phone, String hashcode, String accessToken, String email, SolusoftIOperation operation) {
        String urlEndPoint = Constants.BASE_API_EMT_PAY_URL + "v1/profile/smsverify/";
        Map<String, String> headers = new HashMap<>();

        headers.put("accessToken", accessToken);
        headers.put("phone", phone);
        headers.put("hashcode", hashcode);

        Log.i("InfoEMTingSDK", " RegisterMPassActivity confirmSMSCodeVerification " + urlEndPoint);
        // Only header names are logged through keySet, not their values.
        Log.i("InfoEMTingSDK", " RegisterMPassActivity confirmSMSCodeVerification headers " + headers.keySet());

        new SolusoftRequest<>(Request.Method.PUT, urlEndPoint, SMSCodeVerificationResponse.class, headers, null, response -> {
            if (operation != null) operation.onSuccess(response);
        }, error -> {
            if (operation != null) operation.onError(error);
        }).enqueueMe();
    }

    /**
     * Issues a GET to phoneverify, carrying the user id, the stored location, and the optional
     * email and phone, all as headers.
     */
    public void checkUserPhone(Context context, String email, String phone, String accessToken, SolusoftIOperation operation) {
        String urlEndPoint = Constants.BASE_API_EMT_PAY_URL + "v1/profile/phoneverify/";
        Log.i("InfoEMTingSDK", "DoRegister - checkUserPhone "+urlEndPoint);
        String userId = PrivatePreferencesManager.getUserId(context);
        // getLocation is called twice and must return a non-null location, or these lines throw;
        // the boxed Double becomes text such as "40.4" through String.valueOf.
        Double lat = PrivatePreferencesManager.getLocation(context).getLatitude();
        Double lng = PrivatePreferencesManager.getLocation(context).getLongitude();
        // Reads ANDROID_ID directly instead of PrivatePreferencesManager.getDeviceID, so this
        // deviceId header may differ from the one the other methods send.
        String deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        Map<String, String> headers = new HashMap<>();

        headers.put("accessToken", accessToken);
        headers.put("userId", userId);
        headers.put("latitude", String.valueOf(lat));
        headers.put("longitude", String.valueOf(lng));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceID);
        // The language is upper-cased here, for example "es" becomes "ES", while the other methods
        // send it in lower case.
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // Null email or phone is left out of the map entirely rather than being sent as an empty
        // header.
        if (email != null) headers.put("email", email);
        if (phone != null) headers.put("phone", phone);

        Log.i("InfoEMTingSDK", "DoRegister - checkUserPhone header "+headers.keySet());

        new SolusoftRequest<>(Request.Method.GET, urlEndPoint, PhoneVerificationResponse.class, headers, null, response -> {
            if (operation != null) operation.onSuccess(response);
        }, error -> {
            if (operation != null) operation.onError(error);
        }).enqueueMe();
    }

}
