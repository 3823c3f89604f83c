/*
 * Sends three requests about a user's contactless card data to the payment API, and builds each
 * the same way. It picks the logged-in or anonymous access token, reads the user id, email and
 * stored location from the private preferences, puts them with app and device details into
 * headers, then enqueues a SolusoftRequest. Results and errors go to the listener, and a null
 * listener drops them. addCard and deleteCard post the same body type to the same update URL. They
 * differ only in where the device id comes from, and addCard also sends a deviceModel header.
 * getCards issues a GET instead.
 */
package es.renletia.emtingsdk.activities.contactless.operations;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contactless.webservice.request.RequestDeleteBodyContactLessCard;
import es.renletia.emtingsdk.activities.contactless.webservice.response.ResponseDeleteContactLessCard;
import es.renletia.emtingsdk.activities.contracs.services.result.ResultGetUserContactLessCards;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ContactlessCardsOperation extends SolusoftOperation {


    public ContactlessCardsOperation(){

    }

    //region Operations
    public void addCard(Context context, RequestDeleteBodyContactLessCard requestDeleteBodyContactLessCard, final SolusoftIOperation listener){
        // The token depends on the SDK's internal login check. A user who is not logged in gets
        // the stored anonymous token, so the request is built in both cases.
        String accessToken;
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            accessToken = PrivatePreferencesManager.getUserAccessToken(context);
        } else {
            accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        }
        String url = Constants.APIEMTPAY_BASE_URL + "v3/bicimad/userdata/update/";
        String userId = PrivatePreferencesManager.getUserId(context);
        String email = PrivatePreferencesManager.getUserEmail(context);
        String deviceModel = PrivatePreferencesManager.getDeviceModel(context);
        // requireNonNull throws NullPointerException if no location is stored, before any header
        // is built. The location is read once for each coordinate.
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        // Here the device id is the value kept in the private preferences. getCards and deleteCard
        // read the system ANDROID_ID instead.
        String deviceId = PrivatePreferencesManager.getDeviceID(context);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("Accept-Charset", "utf-8");
        headers.put("userId", userId);
        // String.valueOf writes each coordinate as decimal text, so a latitude of 40.5 is sent as
        // "40.5".
        headers.put("latitud", String.valueOf(latitude));
        headers.put("longitud", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);        
        // The default locale's language code, upper-cased, so "es" is sent as "ES".
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());        
        headers.put("email", email);
        headers.put("deviceModel", deviceModel);
        // The response is parsed into ResponseDeleteContactLessCard for adding as well as
        // deleting. The listener is reached only from these two callbacks, not from addCard
        // itself.
        SolusoftRequest request = new SolusoftRequest<>(Request.Method.POST,
                url, ResponseDeleteContactLessCard.class, headers, requestDeleteBodyContactLessCard,
                response -> {
                    // With a null listener, a successful response is ignored.
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                }, error -> {
            if (listener != null) {
                listener.onError(error);
            }
        }
        );
        // Hands the request off. Its outcome arrives later through the callbacks above.
        request.enqueueMe();
    }
    /**
     * The caller's ResultGetUserContactLessCards object is passed as the request's body argument.
     * The response is parsed into the same class and then handed to onSuccess.
     */
    public void getCards(Context context, ResultGetUserContactLessCards resultGetUserContactLessCards, final SolusoftIOperation listener){
        String accessToken;
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            accessToken = PrivatePreferencesManager.getUserAccessToken(context);
        } else {
            accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        }
        String url = Constants.APIEMTPAY_BASE_URL + "v3/bicimad/userdata/";
        String userId = PrivatePreferencesManager.getUserId(context);
        String email = PrivatePreferencesManager.getUserEmail(context);
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        // The system ANDROID_ID read from Settings.Secure, unlike the stored device id that
        // addCard uses.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("Accept-Charset", "utf-8");
        headers.put("userId", userId);
        headers.put("latitud", String.valueOf(latitude));
        headers.put("longitud", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);        
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());        
        headers.put("email", email);
        // A GET to the userdata endpoint, with no deviceModel header.
        SolusoftRequest request = new SolusoftRequest<>(Request.Method.GET,
                url, ResultGetUserContactLessCards.class, headers, resultGetUserContactLessCards,
                response -> {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                }, error -> {
            if (listener != null) {
                listener.onError(error);
            }
        }
        );
        request.enqueueMe();
    }
    /**
     * Builds the same POST as addCard to the same update URL with the same body type. The only
     * differences are that the device id comes from ANDROID_ID and there is no deviceModel header.
     */
    public void deleteCard(Context context, RequestDeleteBodyContactLessCard requestDeleteBodyContactLessCard, final SolusoftIOperation listener){
        String accessToken;
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            accessToken = PrivatePreferencesManager.getUserAccessToken(context);
        } else {
            accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        }
        String url = Constants.APIEMTPAY_BASE_URL + "v3/bicimad/userdata/update/";
        String userId = PrivatePreferencesManager.getUserId(context);
        String email = PrivatePreferencesManager.getUserEmail(context);
        // Throws NullPointerException when no location is stored, so the delete is never sent
        // without one.
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("Accept-Charset", "utf-8");
        headers.put("userId", userId);
        headers.put("latitud", String.valueOf(latitude));
        headers.put("longitud", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", deviceId);        
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());        
        headers.put("email", email);
        SolusoftRequest request = new SolusoftRequest<>(Request.Method.POST,
                url, ResponseDeleteContactLessCard.class, headers, requestDeleteBodyContactLessCard,
                response -> {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                }, error -> {
            // A failure reaches the listener as the error object from the callback, and a null
            // listener ignores it.
            if (listener != null) {
                listener.onError(error);
            }
        }
        );
        request.enqueueMe();
    }
    //endregion


}
