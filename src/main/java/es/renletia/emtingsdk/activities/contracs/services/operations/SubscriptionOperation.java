/*
 * Fetches the user's subscriptions from the EMT pay API with one GET request whose reply is parsed
 * as SubscriptionResponse. getSubscription gathers the access token, user id, email, stored
 * location and app details from PrivatePreferencesManager, plus the ANDROID_ID and the default
 * locale. It puts these in request headers and hands the outcome to the caller's listener through
 * onSuccess or onError. Unlike the card lookup, it sends Accept headers and no Content-Type.
 */
package es.renletia.emtingsdk.activities.contracs.services.operations;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Clase para obtener las suscripciones del usuario
 */


public class SubscriptionOperation {

    /**
     * Función que realiza una petición a la API de EMT para obtener las suscripciones.
     * @param listener Sucess and error listener que pasan las respuesta al que llama esta funcion
     */
        public void getSubscription(Context context, final SolusoftIOperation listener) {
             // The v1 suscriptions path is appended directly to the shared pay base URL.
             String url = Constants.BASE_API_EMT_PAY_URL
                    + "v1/app/suscriptions";

        Log.i("InfoEMTingSDK","getSubscriptions url " + url);
        //Headers

        String accessToken = PrivatePreferencesManager.getUserAccessToken(context);

        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
        Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

        // ANDROID_ID is read from the system's secure settings and sent as the deviceId header.
        String devideId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String appPlatformVersion = PrivatePreferencesManager.getDeviceModel(context);
        String appPlatform = PrivatePreferencesManager.getBrandOS(context);
        String appVersion = PrivatePreferencesManager.getVersionApp(context);
        String emailUser = PrivatePreferencesManager.getUserEmail(context);


        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", accessToken);
        headers.put("userId",userId);
        headers.put("deviceId", devideId);
        headers.put("appVersion", appVersion);
        // The language goes out twice: the language header is upper-cased, "ES" for a Spanish
        // locale, while Accept-Language keeps the lower-case "es".
        String language = Locale.getDefault().getLanguage().toUpperCase();
        headers.put("language", language);
        headers.put("appName", context.getString(R.string.app_name));
        String language1 = Locale.getDefault().getLanguage();
        headers.put("Accept-Language", language1);
        headers.put("Accept", "*/*");
        headers.put("appPlatform","Android");
        headers.put("appPlatformVersion",PrivatePreferencesManager.getBrandOS(context));
        headers.put("email", emailUser);
        headers.put("latitude",String.valueOf(latitude));
        headers.put("longitude",String.valueOf(longitude));

        // The access token is kept out of the log
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        // The token is removed only from the logging copy, so the request still carries it.
        loggedHeaders.remove("accessToken");
        Log.i("InfoEMTingSDK","getSubscriptions headers " + loggedHeaders);

        SolusoftRequest request = new SolusoftRequest(
                Request.Method.GET,
                url,
                SubscriptionResponse.class,
                headers,
                null,
                response -> {
                    // A null listener is accepted on both paths; the request still runs and its
                    // outcome is dropped.
                    if (listener != null){
                        listener.onSuccess(response);
                    }

                }, error -> {
            if (listener != null){
                listener.onError(error);
            }
        }
        );

        // Queuing the request comes last, and results reach the caller only through the listener.
        request.enqueueMe();
    }

}
