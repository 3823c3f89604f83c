/*
 * Fetches the user's card data from the EMT pay API with a single GET request. getCardsUser reads
 * the user's identity, access token, stored location and app details from
 * PrivatePreferencesManager, adds the device's ANDROID_ID and the default locale, and sends them
 * all as request headers. The reply is parsed as ResultGetUserContactLessCards and handed to the
 * caller's listener through onSuccess or onError once the queued request completes.
 */
package es.renletia.emtingsdk.activities.contracs.services.operations;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.services.result.ResultGetUserContactLessCards;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Clase para obtener las tarjetas del usuario
 */


public class ContractOperation {

    /**
     * Función que realiza una petición a la API de EMT para obtener las tarjetas del usuario.
     * @param listener Sucess and error listener que pasan las respuesta al que llama esta funcion
     */
        public void getCardsUser(Context context,final SolusoftIOperation listener) {
        Log.i("InfoEMTingSDK","MWalletOperation - getCardsUser");
             // The endpoint is the v3 bicimad userdata path appended directly to the shared pay
             // base URL, so the base must end with a slash.
             String url = Constants.BASE_API_EMT_PAY_URL
                    + "v3/bicimad/userdata/";

        Log.i("InfoEMTingSDK","getCardsUser url " + url);
        //Headers

        String devideId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("InfoEMTingSDK","devideId " + devideId);
        String emailUser = PrivatePreferencesManager.getUserEmail(context);
        Log.e("InfoEMTingSDK","emailUser " + emailUser);
        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
        Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();
        String accessToken = PrivatePreferencesManager.getUserAccessToken(context);


        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("email", emailUser);
        headers.put("deviceId", devideId);
        headers.put("userId",userId);
        // String.valueOf turns each coordinate into text, so 40.4168 is sent as "40.4168".
        headers.put("latitude",String.valueOf(latitude));
        headers.put("longitude",String.valueOf(longitude));
        headers.put("appPlatform","Android");
        headers.put("appPlatformVersion",PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        // Only the language code is sent, upper-cased, so a Spanish default locale gives "ES" and
        // the region is dropped.
        String language = Locale.getDefault().getLanguage().toUpperCase();
        headers.put("language", language);

        // The access token is kept out of the log
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        // Removing the token from a copy keeps accessToken in the map that is actually sent with
        // the request.
        loggedHeaders.remove("accessToken");
        Log.i("InfoEMTingSDK","getCardsUser headders " + loggedHeaders);

        SolusoftRequest request = new SolusoftRequest(
                Request.Method.GET,
                url,
                ResultGetUserContactLessCards.class,
                headers,
                null,
                response -> {
                    // Both callbacks check the listener, so passing null still sends the request
                    // but discards its result.
                    if (listener != null){
                        listener.onSuccess(response);
                    }

                }, error -> {
            if (listener != null){
                listener.onError(error);
            }
        }
        );

        // The request is dispatched only once enqueueMe puts it on the queue; results come back
        // through the listener, not a return value.
        request.enqueueMe();
    }

}
