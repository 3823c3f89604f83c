/*
 * Builds and sends the two network calls for a QR bike undock: a GET that checks a scanned
 * resource code and a PUT that sells a ticket for it. Both calls read user and device identity
 * from PrivatePreferencesManager into request headers and log those headers without the access
 * token. Each wraps the call in a SolusoftRequest whose callbacks forward to an optional
 * SolusoftIOperation listener, then enqueues it. The ticket call also needs a hashcode header,
 * which cifrarHashcode builds from SellTicketData: a '#'-joined string padded to 8-byte blocks and
 * encrypted twice with DES, first keyed from the user id and then from the operator id.
 */
package es.renletia.emtingsdk.activities.undockBike.QR;

import android.content.Context;
import android.location.Location;
import android.util.Base64;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.gms.common.util.Hex;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.undockBike.SellTicketData;
import es.renletia.emtingsdk.activities.undockBike.UndockType;
import es.renletia.emtingsdk.activities.undockBike.model.CheckResourceResponse;
import es.renletia.emtingsdk.activities.undockBike.model.SellTicketResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class QRService {

    /* ############################## CHECK RESOURCE QR ############################### */

    public void checkResourceQR(String code, String accessToken, Location myLocation, final Context context, SolusoftIOperation listener) {
        // The scanned code is joined into the path unchanged, and the trailing slash is part of
        // the endpoint path.
        String sb = Constants.BASE_API_EMT_PAY_URL + "v1" + "/checkresource/bicimad/" +
                code + "/";
        Log.i("InfoEMTingSDK", "checkResourceQR url  " + sb);
        Map<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/octet-stream");
        h.put("Accept-Charset", "multipart/encrypted");
        h.put("accessToken", accessToken);
        // Location is optional: with a null location the request goes out without latitude and
        // longitude headers instead of failing.
        if (myLocation != null) {
            h.put("latitude", String.valueOf(myLocation.getLatitude()));
            h.put("longitude", String.valueOf(myLocation.getLongitude()));
        }

        // These values come from stored preferences, and HashMap accepts nulls, so a missing value
        // becomes a null header value that SolusoftRequest has to handle.
        String userId = PrivatePreferencesManager.getUserId(context);
        String deviceID = PrivatePreferencesManager.getDeviceID(context);
        String deviceModel = PrivatePreferencesManager.getDeviceModel(context);
        String brandOS = PrivatePreferencesManager.getBrandOS(context);
        String versionApp = PrivatePreferencesManager.getVersionApp(context);
        String userEmail = PrivatePreferencesManager.getUserEmail(context);

        h.put("appPlatform", "Android");
        h.put("appPlatformVersion", brandOS);
        h.put("appName", context.getString(R.string.app_name));
        h.put("appVersion", versionApp);
        h.put("email", userEmail);
        h.put("userId", userId);
        h.put("deviceId", deviceID);
        h.put("language", Locale.getDefault().getLanguage());
        h.put("deviceModel", deviceModel);

        // El token de acceso no se escribe en el log
        Map<String, String> loggedHeaders = new HashMap<>(h);
        // The copy exists only for logging, so removing the token from it leaves h, the map that
        // is actually sent, untouched.
        loggedHeaders.remove("accessToken");
        Log.i("InfoEMTingSDK", "checkResourceQR header  " + loggedHeaders);

        // The body is null, so all data travels in headers. Each callback checks the listener for
        // null because callers may pass none.
        SolusoftRequest<CheckResourceResponse> request =
                new SolusoftRequest<>(Request.Method.GET, sb, CheckResourceResponse.class,
                        h, null, response -> {
                            if (listener != null)
                                listener.onSuccess(response);
                        }, error -> {
                            if (listener != null)
                                listener.onError(error);
                        });

        // Sets a 50000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier. The ticket sale below uses 20000 ms.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(defaultRetryPolicy);

        // Returns at once; the result arrives only through the listener callbacks.
        request.enqueueMe();
    }

    /* ############################## SELLTICKET QR ############################### */

    public void sellTicketQR(String accessToken, final SellTicketData ticketData, final Context context, UndockType undockMethod, SolusoftIOperation listener) {
        String apiName = "v2/payment/qrcodesdk/sellticket/";
        String sb = Constants.BASE_API_EMT_PAY_URL + apiName;
        Log.e("InfoEMTingSDK", "sellTicketQR " + sb);

        // Cargamos los datos del usuario y el device
        String userId = PrivatePreferencesManager.getUserId(context);
        String deviceID = PrivatePreferencesManager.getDeviceID(context);
        Double lat = ticketData.getLatitude();
        Double lng = ticketData.getLongitude();
        String deviceModel = PrivatePreferencesManager.getDeviceModel(context);
        String brandOS = PrivatePreferencesManager.getBrandOS(context);
        String versionApp = PrivatePreferencesManager.getVersionApp(context);
        String userEmail = PrivatePreferencesManager.getUserEmail(context);

        // Construimos el Header de la petición
        Map<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("charset", "utf-8");
        h.put("accessToken", accessToken);

        // Cifrado del hashcode
        String hashcode = cifrarHashcode(ticketData, context, undockMethod);
        // Any exception inside cifrarHashcode makes it return null, for example a null latitude or
        // longitude, or a null result from the outer encryption. The request is then never sent,
        // and the listener gets a VolleyError instead.
        if (hashcode == null) {
            if (listener != null)
                listener.onError(new VolleyError("No se pudo generar el hashcode"));
            return;
        }

        h.put("hashcode", hashcode);
        // The coordinates are already known to be non-null here, because cifrarHashcode called
        // toString on both and would have made the method return above.
        h.put("latitude", String.valueOf(lat));
        h.put("longitude", String.valueOf(lng));

        h.put("appPlatform", "Android");
        h.put("appPlatformVersion", brandOS);
        h.put("appName", context.getString(R.string.app_name));
        h.put("appVersion", versionApp);
        h.put("email", userEmail);
        h.put("userId", userId);
        h.put("deviceId", deviceID);
        h.put("language", Locale.getDefault().getLanguage());
        h.put("deviceModel", deviceModel);

        // The same operatorId also keys the outer encryption inside cifrarHashcode.
        h.put("operatorId", ticketData.getOperatorId());
        // El token de acceso no se escribe en el log
        Map<String, String> loggedHeaders = new HashMap<>(h);
        loggedHeaders.remove("accessToken");
            Log.e("InfoEMTingSDK", "sellTicketQR H " + loggedHeaders);

        SolusoftRequest<SellTicketResponse> request =
                new SolusoftRequest<>(Request.Method.PUT, sb, SellTicketResponse.class,
                        h, null, response -> {
                    if (listener != null)
                        listener.onSuccess(response);
                }, error -> {
                    if (listener != null)
                        listener.onError(error);
                });

        // Sets a 20000 ms timeout per attempt, with the default retry count and backoff.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(defaultRetryPolicy);

        request.enqueueMe();
    }

    /* ############################## ENCRYP QR ############################### */

    private String cifrarHashcode(final SellTicketData ticketData, final Context context, UndockType undockMethod) {
        // Stays null unless every step completes; exceptions are logged and swallowed, so the
        // caller sees only null.
        String hashcode = null;
        try {
            // Each coordinate is forced to exactly 10 characters: longer text is truncated and
            // shorter text is right-padded with '0'. Example: 40.4168 becomes 40.4168000, and
            // -3.70379024 becomes -3.7037902.
            String numberLongitude = ticketData.getLongitude().toString();
            if (numberLongitude.length() >= 10) {
                numberLongitude = numberLongitude.substring(0, 10);
            } else {
                while (numberLongitude.length() < 10) {
                    numberLongitude = numberLongitude + "0";
                }
            }

            String numberLatitude = ticketData.getLatitude().toString();
            if (numberLatitude.length() >= 10) {
                numberLatitude = numberLatitude.substring(0, 10);
            } else {
                while (numberLatitude.length() < 10) {
                    numberLatitude = numberLatitude + "0";
                }
            }

            // When docker is null, the enum's toString is used, which gives the constant name
            // (such as UNDOCK_QR) because it is not overridden. A null undockMethod gives "null".
            String docker;
            if (ticketData.getDocker() != null) {
                docker = ticketData.getDocker();
            } else {
                docker = String.valueOf(undockMethod);
            }
            // Joins six fields with '#': bike number, docker, longitude, latitude, the literal "U"
            // and the user id.
            String cleanCode = ticketData.getBikeNumber() + "#" + docker + "#" + numberLongitude
                    + "#" + numberLatitude + "#" + "U" + "#" + PrivatePreferencesManager.getUserId(context);
            // DES with no padding only accepts input whose length is a multiple of 8 bytes, so '#'
            // is appended to reach it. Example: 29 characters get 3 more, giving 32. The count is
            // in characters, which match UTF-8 bytes only for ASCII text.
            if (cleanCode.length() % 8 != 0) {
                int repeat = 8 - cleanCode.length() % 8;
                for (int i = 0; i < repeat; i++) {
                    cleanCode = cleanCode + "#";
                }
            }

            // Cifrar
            String userId = PrivatePreferencesManager.getUserId(context);
            // Inner layer: cleanCode is encrypted with a key derived from the user id and returned
            // as uppercase hex (two characters per byte, so its length is a multiple of 16), then
            // prefixed with hashType.
            cleanCode = ticketData.getHashType() + cifrarHex(cleanCode, Utils.getEightFirstChars(userId));

            // The hashType prefix can break the 8 alignment, so 'Z' padding restores it before the
            // outer encryption. Example: a 1-character hash type plus 64 hex characters is 65, so
            // 7 'Z' are added to reach 72.
            if (cleanCode.length() % 8 != 0) {
                int repeat = 8 - cleanCode.length() % 8;
                for (int i = 0; i < repeat; i++) {
                    cleanCode = cleanCode + "Z";
                }
            }
            // Outer layer, keyed from the operator id. The Base64 output has no line breaks, so it
            // fits in a single header value.
            cleanCode = cifrar(cleanCode, Utils.getEightFirstChars(ticketData.getOperatorId()));

            hashcode = cleanCode;
        } catch (Exception ex) {
            Log.e("InfoEMTingSDK", "cifrarHashcode error", ex);
        }
        return hashcode;
    }

    /**
     * Encrypts s with single DES in ECB mode and no padding, keyed from the UTF-8 bytes of
     * password. DESKeySpec uses the first 8 bytes and throws if there are fewer. Returns uppercase
     * hex, or null after printing the stack trace on any failure, such as input whose length is
     * not a multiple of 8.
     */
    private String cifrarHex(String s, String password) {
        String result = null;
        try {
            Cipher m_cipher = Cipher.getInstance("DES/ECB/nopadding");
            byte[] linea = password.getBytes("UTF-8");
            DESKeySpec dk = new DESKeySpec(linea);

            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey desKey = skf.generateSecret(dk);
            m_cipher.init(Cipher.ENCRYPT_MODE, desKey);
            result = Hex.bytesToStringUppercase(m_cipher.doFinal(s.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same DES/ECB/no-padding setup as cifrarHex, but takes key bytes from getBytes() in
     * the platform default charset and returns Base64 with NO_WRAP. Returns null on any failure.
     */
    private String cifrar(String s, String password) {
        String result = null;
        try {
            Cipher m_cipher = Cipher.getInstance("DES/ECB/nopadding");
            byte[] linea = password.getBytes();
            DESKeySpec dk = new DESKeySpec(linea);

            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey desKey = skf.generateSecret(dk);
            m_cipher.init(Cipher.ENCRYPT_MODE, desKey);
            result = Base64.encodeToString(m_cipher.doFinal(s.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
