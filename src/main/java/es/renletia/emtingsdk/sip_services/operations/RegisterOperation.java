/*
 * Registers a new user with a GET to the v3 register endpoint, sending the username, email,
 * password and phone as headers along with the access token. The commercial and profiling flags
 * are read from the static Config.acceptCom and Config.acceptAge at call time, so these must be
 * set first. The RegisterResponse or the error goes to the listener.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegisterOperation extends SolusoftOperation {

    public void doRegister(final String accessToken, final String username, final String email, final String password, final String phone, final SolusoftIOperation operationListener) {

        final String URL = Constants.BASE_OPEN_API_URL + "v3/mobilitylabs/user/register/";
        Log.i("InfoEMTingSDK","RegisterOperation - doRegister");
        Log.i("InfoEMTingSDK","RegisterOperation - doRegister "+URL);


        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("email", email);
        headers.put("password", password);
        headers.put("username", username);
        headers.put("phone", phone);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());
        // Booleans are sent as "1" or "0". For example, acceptCom true and acceptAge false give
        // commercial "1" and profiling "0".
        if(Config.acceptCom){
            headers.put("commercial", "1");
        }else{
            headers.put("commercial", "0");
        }
        if(Config.acceptAge){
            headers.put("profiling", "1");
        }else{
            headers.put("profiling", "0");
        }

        // Logs only the header names at error level; the password and other values are not
        // written.
        Log.e("InfoEMTingSDK","RegisterOperation - doRegister header "+headers.keySet());

        Class responseClazz = RegisterResponse.class;

        SolusoftRequest request = new SolusoftRequest(Request.Method.GET, URL, responseClazz, headers, null,
                response -> {
                    // Success
                    if (operationListener != null) {
                        operationListener.onSuccess(response);
                    }
                },
                error -> {
                    // Error
                    if (operationListener != null) {
                        operationListener.onError(error);
                    }
                });

        // Queues the request; the listener is called asynchronously.
        request.enqueueMe();
    }
}
