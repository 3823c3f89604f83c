/*
 * Wraps the mobile-wallet, entry-check and bicipark HTTP endpoints as one-shot requests built with
 * SolusoftRequest. Each public method builds a URL from a base constant, a map of string values
 * (client id, token, debug mode, device and location data) and an optional body. It then enqueues
 * the request and passes the typed response or the error to the optional SolusoftIOperation. No
 * state is kept between calls, and each call receives its token as a parameter. Methods that take
 * a Context also read the stored user id and location from PrivatePreferencesManager.
 */
package es.renletia.emtingsdk.mWallet_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.mWallet_services.request_objects.entryPoint.CheckEntryResponse;
import es.renletia.emtingsdk.mWallet_services.request_objects.entryPoint.EntryPointRequestBody;
import es.renletia.emtingsdk.mWallet_services.request_objects.login.LoginRequestBody;
import es.renletia.emtingsdk.mWallet_services.request_objects.qr_generator.QrTicketGeneratorRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.bicipark.BiciParkActionResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.qr_generator.QrTicketGeneratorResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDetail;
import es.renletia.emtingsdk.utils.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public class MWalletOperation {

    // v1/core/identity/login/integrator
    public void doLogin(final Context context, final String xCustomerId, final LoginRequestBody loginRequestBody, final SolusoftIOperation operation){
        // Posts loginRequestBody to the integrator login endpoint with the caller's client id and
        // a device profile. The profile holds the stored user id and location, the Android ID, a
        // JSON device model, the OS, the app name and version, and the upper-cased language. The
        // typed LoginResponse goes to operation.onSuccess.
        Log.i("InfoEMTingSDK", "MWalletOperation - doLogin Integrator");
        String url = Constants.BASE_API_MPASS_URL + "v1/core/identity/login/integrator";

        String userId = PrivatePreferencesManager.getUserId(context);

        // A stored location is required; if none is saved, requireNonNull throws
        // NullPointerException here and no request is built or sent.
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        // Get Android ID of device
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // JSON description of the device model
        String deviceModel = DeviceInfo.getDeviceModelInfoAsJSONString();

        Class<LoginResponse> loginResponseClass = LoginResponse.class;

        Map<String, String> params = new HashMap<>();

        params.put("X-ClientId", xCustomerId);
        // Constants.mPassMode is forwarded unchanged as the debug value on each call to a
        // BASE_API_MPASS_URL endpoint in this class. checkEntryPoint and biciParkAction do not
        // send it.
        params.put("debug", Constants.mPassMode);
        params.put("userId", userId);
        // String.valueOf on a Double gives Java's decimal text, e.g. -3.7038 becomes "-3.7038".
        params.put("latitude",  String.valueOf(latitude));
        params.put("longitude",  String.valueOf(longitude));
        params.put("appPlatform",  "Android");
        params.put("appPlatformVersion",  PrivatePreferencesManager.getBrandOS(context));
        params.put("appName",  context.getString(R.string.app_name));
        params.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        params.put("deviceId",  deviceId );
        // Locale language codes are lower case, so a device set to "es" sends "ES".
        params.put("language",  Locale.getDefault().getLanguage().toUpperCase());
        params.put("deviceModel",  deviceModel);

        // The map goes into the same SolusoftRequest argument that IssueOperation fills with its
        // header map, and loginRequestBody is passed as the request body argument.
        SolusoftRequest<LoginResponse> dr = new SolusoftRequest<>(Request.Method.POST, url, loginResponseClass, params, loginRequestBody,
                response -> {
                    // Both callbacks accept a null operation: the request is still sent and its
                    // outcome is discarded.
                    if (operation!=null) { operation.onSuccess(response); }
                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    /**
     * Generate new ticket to QR
     * @param xCustomerId Identifier customer
     * @param loginToken Bearer of previus login
     * @param qrTicketGeneratorRequestBody Tickets to purchase
     * @param operation Operation that generate new ticket
     */
    public void generateQR(final String xCustomerId, final String loginToken, final QrTicketGeneratorRequestBody qrTicketGeneratorRequestBody, final SolusoftIOperation operation){
        // Posts the ticket request body to the QR generator with only the client id, login token
        // and debug value. Unlike doLogin it needs no Context and sends no device or location
        // data.
        Log.i("InfoEMTingSDK", "MWalletOperation - generateQR");
        String url = Constants.BASE_API_MPASS_URL + "v1/transportcard/qr/generator";

        Class<QrTicketGeneratorResponse> qrTicketGeneratorResponseClass = QrTicketGeneratorResponse.class;

        Map<String, String> params = new HashMap<>();
        params.put("X-ClientId", xCustomerId);
        params.put("accessToken", loginToken);
        params.put("debug", Constants.mPassMode);

        SolusoftRequest<QrTicketGeneratorResponse> dr = new SolusoftRequest<>(Request.Method.POST, url, qrTicketGeneratorResponseClass, params, qrTicketGeneratorRequestBody,
                response -> {
                    if (operation!=null) { operation.onSuccess(response); }

                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    /**
     * Generate new image ticket
     * @param xCustomerId Identifier customer
     * @param loginToken Bearer of previus login
     * @param locatorId Code generate by system to one ticket
     * @param units Number of ticket to purchase
     * @param operation Operation that generate new image ticket
     */
    public void getImage(final String xCustomerId, final String loginToken, final String locatorId, final String units, final SolusoftIOperation operation){
        Log.i("InfoEMTingSDK", "MWalletOperation - getImage");
        String url = Constants.BASE_API_MPASS_URL + "v1/transportcard/qr/imageforuse";

        // Unlike the other calls in this class, the result type here is byte[] rather than a
        // response model class, so onSuccess receives a byte array.
        Class<byte[]> getImageResponseClass = byte[].class;

        Map<String, String> params = new HashMap<>();
        params.put("X-ClientId", xCustomerId);
        params.put("accessToken", loginToken);
        // locator and units are sent as the caller's strings, with no check or conversion.
        params.put("locator", locatorId);
        params.put("mode", "image");
        params.put("units",units);
        params.put("debug", Constants.mPassMode);

        SolusoftRequest<byte[]> dr = new SolusoftRequest<>(Request.Method.GET, url, getImageResponseClass, params, null,
                response -> {
                    if (operation!=null) { operation.onSuccess(response); }

                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    /**
     * Get all money and tickets of one transportCard user
     * @param xCustomerId Identifier customer
     * @param accessToken Token of user
     * @param operatorId Identifier of operator
     * @param email email of user
     * @param operation Operation to recover money and ticket
     */
    public void getWallet(final String xCustomerId, final String accessToken, final String operatorId, final String email, final SolusoftIOperation operation) {
        // Lists the user's transport cards; the operator id and email are sent alongside the
        // access token to identify the account.
        Log.i("InfoEMTingSDK", "MWalletOperation - getWallet");

        String url = Constants.BASE_API_MPASS_URL + "v3/transportcard/list/0";

        Class<WalletResponse> walletResponseClass = WalletResponse.class;

        Map<String, String> params = new HashMap<>();
        params.put("X-ClientId", xCustomerId);
        params.put("accessToken", accessToken);
        params.put("operatorId", operatorId);
        params.put("email", email); // mail del user
        params.put("debug", Constants.mPassMode);
        params.put("language",  Locale.getDefault().getLanguage().toUpperCase());

        // GET with a null body, so every value travels in the map.
        SolusoftRequest<WalletResponse> dr = new SolusoftRequest<>(Request.Method.GET, url, walletResponseClass, params, null,
                response -> {
                    if (operation!=null) { operation.onSuccess(response); }
                }, error -> {
                    if (operation!=null) { operation.onError(error); }
        });

        dr.enqueueMe();
    }

    /**
     * Enumerator MediaAccess Status
     */
    public enum MediaAccessStatus {
        /**
         * Each constant carries its own name as text and a code from 1 to 5 in declaration order.
         * toInt returns the code, e.g. BLOQUEADO.toInt() is 3, and toString returns the same text
         * as name().
         */
        INACTIVO ("INACTIVO", 1),
        ACTIVO ("ACTIVO", 2),
        BLOQUEADO ("BLOQUEADO", 3),
        PENDIENTE ("PENDIENTE", 4),
        SIN_USUARIO ("SIN_USUARIO", 5);

        /**
         * Both fields are set once in the constructor and never reassigned.
         */
        private String stringValue;
        private int intValue;

        MediaAccessStatus(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        @Override
        public String toString() {
            return stringValue;
        }

        public int toInt() {
            return intValue;
        }
    }

    /**
     * Get detail of the given media accesses of one transportCard user
     * @param xCustomerId Identifier customer
     * @param accessToken Token of user
     * @param operatorId Identifier of operator
     * @param email email of user
     * @param mediaAccessId Identifiers of media accesses
     * @param operation Operation to recover money and ticket
     */
    public void getWalletDetail(final String xCustomerId, final String accessToken, final String operatorId, final String email, final String[] mediaAccessId, final SolusoftIOperation operation) {
        // Same values as getWallet, but the ids of the wanted media accesses are placed in the URL
        // path.
        Log.i("InfoEMTingSDK", "MWalletOperation - getWalletDetail");

        // JSON-like array of quoted ids placed in the path
        StringBuilder ticketIdsQueryBuilder = new StringBuilder();
        // For ids {"a1","b2"} the loop yields ["a1","b2"], with no comma after the last element,
        // and an empty array gives []. Ids are inserted without escaping or URL encoding, and a
        // null array throws NullPointerException at length.
        ticketIdsQueryBuilder.append("[");
        for(int i = 0; i < mediaAccessId.length; i++){
            ticketIdsQueryBuilder.append("\"").append(mediaAccessId[i]).append("\"");
            if(i<mediaAccessId.length-1) ticketIdsQueryBuilder.append(",");
        }
        ticketIdsQueryBuilder.append("]");

        // The bracketed list sits inside the path and is followed by /0, e.g.
        // .../mediaaccess/["a1"]/0.
        String url = Constants.BASE_API_MPASS_URL + "v1/transportcard/mediaaccess/"+ ticketIdsQueryBuilder + "/0";

        Class<WalletResponseDetail> walletResponseClassDetail = WalletResponseDetail.class;

        Map<String, String> params = new HashMap<>();
        params.put("X-ClientId", xCustomerId);
        params.put("accessToken", accessToken);
        params.put("operatorId", operatorId);
        params.put("email" , email); // mail del user
        params.put("debug", Constants.mPassMode);
        params.put("language",  Locale.getDefault().getLanguage().toUpperCase());

        SolusoftRequest<WalletResponseDetail> dr = new SolusoftRequest<>(Request.Method.GET, url, walletResponseClassDetail, params, null,
                response -> {
                    if (operation!=null) { operation.onSuccess(response); }

                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    // v1/bus/checkentry
    public void checkEntryPoint(final Context context, final String userAccessToken, final SolusoftIOperation operation){
        // The current time is read once, and the same formatted value is reused for both timestamp
        // arguments of the entry body.
        long tsLong = System.currentTimeMillis();
        Date date =new Date(tsLong);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The pattern writes Z as a quoted literal, so the text is UTC only because the
        // formatter's time zone is set to UTC here.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        String sdate = df.format(date);

        String userId = PrivatePreferencesManager.getUserId(context);

        // The same stored-location rule as doLogin applies: a missing location throws
        // NullPointerException before the request exists.
        Location location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double latitude = location.getLatitude();
        location = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location);
        Double longitude = location.getLongitude();

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        
        // Unlike the wallet calls, this one targets BASE_API_EMT_PAY_URL and sends no client id or
        // debug value. The user's access token comes in as a parameter.
        String url = Constants.BASE_API_EMT_PAY_URL  + "v1/bus/checkentry";

        Class<CheckEntryResponse> checkEntryResponseClass = CheckEntryResponse.class;

        Map<String, String> params = new HashMap<>();
        // Headers
        params.put("userId", userId);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("appPlatform", "Android");
        params.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        params.put("appName", context.getString(R.string.app_name));
        params.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        params.put("deviceId", deviceId);
        params.put("language",  Locale.getDefault().getLanguage().toUpperCase());
        params.put("accessToken", userAccessToken);

        // The one timestamp fills the first and last arguments, and the fixed text "USERID" is
        // paired with the stored user id.
        EntryPointRequestBody checkEntryBody = new EntryPointRequestBody(sdate, "USERID", userId, sdate);

        // Request
        SolusoftRequest<CheckEntryResponse> dr = new SolusoftRequest<>(Request.Method.POST, url, checkEntryResponseClass, params, checkEntryBody,
                response -> {

                    if (operation!=null) { operation.onSuccess(response); }

                }, error -> {
                    if (operation!=null) { operation.onError(error); }
                });

        dr.enqueueMe();
    }

    /**
     * Send open command to bicipark
     * @param accessToken Token of user
     * @param userEmail email of user
     * @param deviceId Identifier of device
     * @param latitude Coordenate where opening occur
     * @param longitude Coordenate where opening occur
     * @param action Command to use with bici park
     * @param operation Operation as open bicipark
     */
    public void biciParkAction(final String accessToken, final String userEmail, final String deviceId, final String latitude, final String longitude, final String action, final SolusoftIOperation operation){
        // All values arrive as strings from the caller, coordinates included, and no Context or
        // preferences are read. The email is sent under the userId key. action is free text, and
        // BiciParkActions.toString() supplies matching strings.
        Log.i("InfoEMTingSDK", "MWalletOperation - biciParkAction ");

        String url = Constants.BASE_API_EMT_PAY_URL + "v1/bicipark/userRelay";

        Class<BiciParkActionResponse> biciParkActionResponseClass = BiciParkActionResponse.class;

        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("userId", userEmail);
        params.put("deviceId", deviceId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("action", action);

        // POST with a null body: everything this endpoint receives is in the map.
        SolusoftRequest<BiciParkActionResponse> dr = new SolusoftRequest<>(Request.Method.POST, url, biciParkActionResponseClass, params, null,
                response -> {
                if (operation!=null) { operation.onSuccess(response); }

            }, error -> {
                if (operation!=null) { operation.onError(error); }
        });

        dr.enqueueMe();
    }

    /**
     * Commands to bicipark
     */
    public enum BiciParkActions {
        /**
         * Each constant's string equals its name, so toString gives the same text as name(), e.g.
         * PLUG_ON gives "PLUG_ON".
         */
        DOOR_OPEN_IN("DOOR_OPEN_IN"),
        DOOR_OPEN_OUT("DOOR_OPEN_OUT"),
        DOOR_OPEN_WALK("DOOR_OPEN_WALK"),
        PLUG_ON("PLUG_ON"),
        PLUG_OFF("PLUG_OFF"),
        PLUG("PLUG");

        private String stringValue;

        BiciParkActions(String toString) {
            stringValue = toString;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }
}
