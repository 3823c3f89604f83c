/*
 * Logs in with a GET to the login endpoint, sending everything as headers. The client id and
 * passKey given to the constructor identify the host app. Email and password are added only when
 * both are non-empty; otherwise the request goes out with the app credentials alone. The stored
 * user id and location, app details and a JSON device-model string are also sent. The reply is
 * parsed as LoginResponse and forwarded to the listener.
 */
package es.renletia.emtingsdk.sip_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponse;
import es.renletia.emtingsdk.utils.DeviceInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class LoginOperation extends SolusoftOperation {
    public static String CLASS_TAG = "LoginOperation";

    private String email;
    private String password;

    private String clientId;
    private String passkey;


    /**
     * Keeps the four values as given, without checks, for later use by doLogin.
     */
    public LoginOperation(String clientId, String passkey,
                          String email, String password) {
        this.clientId = clientId;
        this.passkey = passkey;
        this.email = email;
        this.password = password;
    }


    public void doLogin(final Context context,  final SolusoftIOperation operationListener) {

        final String URL = Constants.BASE_OPEN_API_URL + "v2/mobilitylabs/user/login/";
        Log.i("InfoEMTingSDK","LoginOperation - doLogin");

        String User_Id = PrivatePreferencesManager.getUserId(context);
        Location location = PrivatePreferencesManager.getLocation(context);
        // A missing stored location throws NullPointerException before the request is built.
        Double latitude = Objects.requireNonNull(location).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        // The device model is sent as JSON text inside one header value.
        String deviceModelInfo = DeviceInfo.getDeviceModelInfoAsJSONString();
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", User_Id);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());
        headers.put("deviceModel", deviceModelInfo);

        headers.put("X-ClientId", clientId);
        headers.put("passKey", passkey);


        // If either value is null or empty, neither header is added. For example, an email with an
        // empty password sends no email header.
        if (email != null && !email.isEmpty() && password != null && !password.isEmpty()) {
            headers.put("email", email);
            headers.put("password", password);
        }

        SolusoftRequest request = new SolusoftRequest(Request.Method.GET, URL, LoginResponse.class, headers, null,
                response -> {
                    if (operationListener != null) {
                        operationListener.onSuccess(response);
                    }
                },
                error -> {
                    if (operationListener != null) {
                        operationListener.onError(error);
                    }
                });
        // Only queues the request; the result reaches the listener asynchronously.
        request.enqueueMe();

    }
}
