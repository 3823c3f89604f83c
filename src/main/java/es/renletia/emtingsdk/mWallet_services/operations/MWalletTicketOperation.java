/*
 * Handles ticket calls against the BASE_API_EMT_PAY_URL sellticket endpoint. getPDFTicket fetches
 * a ticket as bytes with GET, and sellTicket sends a PUT whose hashcode value is first padded and
 * DES-encrypted. Both read the stored location from PrivatePreferencesManager, build a map of
 * device and app data with the token, enqueue a SolusoftRequest and pass the outcome to the
 * optional SolusoftIOperation. The private helpers cifrarHascode and cifrar return null on any
 * failure instead of throwing.
 */
package es.renletia.emtingsdk.mWallet_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.mWallet_services.response_objects.tickets.MPassSellTicketResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Operations to purchase bus tickets
 */
public class MWalletTicketOperation {

    /**
     * Download one pdf ticket to system
     * @param context Context
     * @param locatorId Code generate by system to one ticket
     * @param loginToken Bearer of previus login
     */
    public void getPDFTicket(final Context context, final String locatorId, String loginToken, final SolusoftIOperation operation) {
        // Uses the same URL as sellTicket; the GET method and the locatorId entry set this call
        // apart. The user id is read from preferences here, while sellTicket receives it as a
        // parameter.
        Log.i("InfoEMTingSDK", "MWalletTicketOperation - getPDFTicket");
        String url = Constants.BASE_API_EMT_PAY_URL + "v1/payment/qrcodesdk/sellticket/";
        Log.e("PDF", url + " " + locatorId);

        String userId = PrivatePreferencesManager.getUserId(context);

        // A stored location is required; without one, requireNonNull throws NullPointerException
        // and nothing is sent.
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The result type is byte[], so onSuccess receives a byte array rather than a model
        // object.
        Class<byte[]> getPDFTicketResponseClass = byte[].class;

        Map<String, String> params = new HashMap<>();

        // Content-Type and charset are put in the same map as every other value sent.
        params.put("Content-Type", "application/json");
        params.put("charset", "utf-8");

        params.put("locatorId", locatorId);
        params.put("accessToken", loginToken);

        params.put("userId", userId);
        params.put("latitude",  String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("appPlatform", "Android");
        params.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        params.put("appName", context.getString(R.string.app_name));
        params.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        params.put("deviceId",   deviceId);
        params.put("language", Locale.getDefault().getLanguage().toUpperCase());


        SolusoftRequest<byte[]> dr = new SolusoftRequest<>(Request.Method.GET, url, getPDFTicketResponseClass, params, null,
                response -> {
                    if (operation!=null) { operation.onSuccess(response); }
                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    /**
     * Buy one ticket
     * @param context Context
     * @param userId Identifier of user
     * @param accessToken Bearer of previus login
     * @param deviceId Identifier of phone
     * @param hashcode QR code value, sent encrypted
     * @param xClientId Identifier of client, used as encryption key
     */
    public void sellTicket(final Context context, final String userId, String accessToken, String deviceId, String hashcode, String xClientId, final SolusoftIOperation operation) {
        Log.i("InfoEMTingSDK", "MWalletTicketOperation - sellTicket");

        // A PUT with a null body: every value, the encrypted hashcode included, is carried in the
        // map.
        String url = Constants.BASE_API_EMT_PAY_URL + "v1/payment/qrcodesdk/sellticket/";

        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        Class<MPassSellTicketResponse> mPassSellTicketResponseClass = MPassSellTicketResponse.class;

        Map<String, String> params = new HashMap<>();

        params.put("Content-Type", "application/json");
        params.put("charset", "utf-8");


        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("deviceId", deviceId);
        // If encryption fails, cifrarHascode returns null, that null is stored under hashcode, and
        // the request is still sent.
        params.put("hashcode", cifrarHascode(hashcode,xClientId));
        params.put("latitude",  String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("appPlatform", "Android");
        params.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        params.put("appName", context.getString(R.string.app_name));
        params.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        params.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // Request
        SolusoftRequest<MPassSellTicketResponse> dr = new SolusoftRequest<>(Request.Method.PUT, url, mPassSellTicketResponseClass, params, null,
                response -> {
                    if (operation!=null) { operation.onSuccess(response); }

                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    /*
    * Codify hashcode value
    * @param qr hashcode value
    * @param idCoustomer Identify of customer
    * @return Hachcode string codify
    */
    private String cifrarHascode(String qr, String idCoustomer) {
        // Pads with 'Z' to a multiple of 8 characters. For example, a qr of length 13 gives 13 % 8
        // = 5, so 3 'Z' are added for a length of 16. A length that is already a multiple of 8,
        // empty included, is left unchanged.
        String hashcode = null;

        try {
            // Pad with 'Z' to a multiple of the DES block size
            if ((qr.length() % 8) != 0) {
                int faltan = 8 - (qr.length() % 8);
                for ( int x = 0; x < faltan ; x++ ) qr += "Z";
            }
            // The key is the first 8 characters of the upper-cased client id. An id shorter than 8
            // makes substring throw, and a null qr or id throws too; both are caught here and null
            // is returned.
            hashcode = cifrar(qr, idCoustomer.toUpperCase().substring(0, 8));
        } catch (Exception e) {
            return hashcode;
        }
        return hashcode;
    }

    /*
    * Codify value
    * @param message Hachcode string no codify
    * @param keyIdCoustomer Identify of customer
    * @return Hachcode string codify
    */
    private String cifrar(String message, String keyIdCoustomer) {
        String encripted;
        try {
            // ECB with no padding needs input in whole 8-byte blocks. The caller pads by character
            // count, which equals the UTF-8 byte count only when every character is a single byte;
            // otherwise doFinal throws and null is returned.
            Cipher c = Cipher.getInstance("DES/ECB/nopadding");

            // getBytes uses the platform default charset, and DESKeySpec reads the first 8 bytes
            // of the result as the key.
            byte[] key = keyIdCoustomer.getBytes();
            DESKeySpec keySpec = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);

            c.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] cipherText = c.doFinal(message.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            encripted = Base64.encodeToString(cipherText, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return encripted;
    }
}
