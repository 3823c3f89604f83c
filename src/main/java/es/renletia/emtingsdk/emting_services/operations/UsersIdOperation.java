/*
 * Wraps the user endpoints of two back ends as asynchronous HTTP calls: get, put, delete and post
 * on the emting users resource, a paged loyalty read, and a read and a register call on the mpass
 * identity endpoint. Each method builds its URL, fills a fresh header map and passes both, plus an
 * optional body, to a SolusoftRequest that it enqueues at once. Results arrive only through the
 * SolusoftIOperation callback. Every method except postUsers reads the last stored location, app
 * data and the device's ANDROID_ID, so a location must already be saved before those methods are
 * called. The class keeps no state of its own.
 */
package es.renletia.emtingsdk.emting_services.operations;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestUserNewProfile;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.AddUserMpassSubscriptionResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.UserProfileNewGetResponse;
import es.renletia.emtingsdk.emting_services.request_objects.HealthRequest;
import es.renletia.emtingsdk.emting_services.request_objects.NotificationRequest;
import es.renletia.emtingsdk.emting_services.request_objects.UsersIDRequestPost;
import es.renletia.emtingsdk.emting_services.request_objects.UsersIDRequestPut;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.emting_services.response_objects.UsersLoyaltyResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Has no fields, so one instance can serve any number of calls; every method builds its own URL
 * and headers from scratch.
 */
public class UsersIdOperation extends SolusoftOperation {
    public UsersIdOperation() {
        super();
    }

    /**
     * Fetches one user by appending pUsersId to the users path with no encoding, e.g. id 42 gives
     * .../emting/api/1/users/42. The parsed UsersIDGetResponse is passed to onSuccess.
     */
    public void getUsers(Context context, String pAccessToken, String pUsersId, final SolusoftIOperation pResult) {
        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/";
        requestURL = requestURL + pUsersId;

        // The userId header is the id stored in preferences, not pUsersId, so the two can differ.
        String userId = PrivatePreferencesManager.getUserId(context);
        // requireNonNull throws NullPointerException when no location is stored. This happens
        // before anything is enqueued, so neither callback runs and the exception reaches the
        // caller. The location is read twice, once for each coordinate.
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        // Accept-Language carries the bare lower-case language code, while the language header
        // further down carries it upper-cased, e.g. es and ES.
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("userId", userId);
        // String.valueOf on the boxed Double gives its decimal text, e.g. 40.4168.
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", androidId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // No request body is sent, and the reply is parsed into UsersIDGetResponse. A null pResult
        // turns the call into fire-and-forget, since both lambdas check it.
        new SolusoftRequest<UsersIDGetResponse>(Request.Method.GET, requestURL, UsersIDGetResponse.class, headers, null, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Updates a user with a JSON body. Nothing is parsed from the reply, and onSuccess always
     * receives null. The Boolean flags are boxed, so any of them may be null, and the checks below
     * rely on that.
     */
    public void putUsers(Context context, String pAccessToken, String pUsersId, String userName, String email, String dateOfbirth, String gender, String[] inSubscribeUseCaseCodeList,
                         String name, String surname, String address, String nif, String phone, String inTTPCode,
                         Boolean accept_emting, Boolean accept_traces,
                         Boolean accept_friends, Boolean accept_develop,
                         Boolean pollen, Boolean o3, Boolean no2, Boolean pm, Boolean temperature,
                         Boolean allNotif, Boolean challengeAchievementNotif, String url_img,
                         final SolusoftIOperation pResult) {

        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/";
        requestURL = requestURL + pUsersId;

        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        // Content-Type is set only in the methods that send a body; getUsers and deleteUsers omit
        // it.
        headers.put("Content-Type", "application/json");
        headers.put("userId", userId);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", androidId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        // Sections are left out of the body when none of their flags are given
        HealthRequest healthRequest = new HealthRequest(allNotif, pollen, o3, no2, pm, temperature);
        // allNotif feeds both sections. So allNotif=true with every other flag null still sends a
        // health section and a notification section, each holding that one value.
        if (allNotif == null && pollen == null && o3 == null && no2 == null && pm == null && temperature == null) {
            healthRequest = null;
        }
        NotificationRequest notiffRequest = new NotificationRequest(allNotif, challengeAchievementNotif);
        if (allNotif == null && challengeAchievementNotif == null) {
            notiffRequest = null;
        }

        // Either section may be null at this point; all the other arguments pass through
        // unchanged.
        UsersIDRequestPut usersrequest = new UsersIDRequestPut(userName, email, dateOfbirth, gender, inSubscribeUseCaseCodeList, name, surname, address, nif, phone, inTTPCode, accept_emting, accept_traces, accept_friends, accept_develop, healthRequest, notiffRequest, url_img);

        // The response class is null, so the reply is not mapped to a type, and success is
        // reported as null rather than as the response.
        new SolusoftRequest<Void>(Request.Method.PUT, requestURL, null, headers, usersrequest, response -> {
            if (pResult != null)
                pResult.onSuccess(null);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Deletes the user at the same URL shape as getUsers, with the same headers and no body.
     * onSuccess receives null.
     */
    public void deleteUsers(Context context, String pAccessToken, String pUsersId, final SolusoftIOperation pResult) {
        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/";
        requestURL = requestURL + pUsersId;

        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("userId", userId);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", androidId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<Void>(Request.Method.DELETE, requestURL, null, headers, null, response -> {
            if (pResult != null)
                pResult.onSuccess(null);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Creates a user. This method takes no Context, so it reads no preferences or location and
     * cannot fail on a missing location. pUsersId is put both into the URL and into the body.
     */
    public void postUsers(String pAccessToken, String pUsersId, String userName, String email, String dateOfbirth, String gender, String[] inSubscribeUseCaseCodeList,
                          String name, String surname, String address, String nif, String phone, String inTTPCode,
                          Boolean accept_emting, Boolean accept_traces,
                          Boolean accept_friends, Boolean accept_develop,
                          final SolusoftIOperation pResult) {

        String requestURL = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/users/";
        requestURL = requestURL + pUsersId;

        // Only authorization, language and content type are sent here, with none of the device or
        // location headers the other methods add.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("Content-Type", "application/json");
        UsersIDRequestPost usersrequest = new UsersIDRequestPost(pUsersId, userName, email, gender, dateOfbirth, inSubscribeUseCaseCodeList, name, surname, address, nif, phone, inTTPCode, accept_emting, accept_traces, accept_friends, accept_develop);

        new SolusoftRequest<Void>(Request.Method.POST, requestURL, null, headers, usersrequest, response -> {
            if (pResult != null)
                pResult.onSuccess(null);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Reads a page of the user's loyalty data. pPage and pSize are passed as query parameters with
     * those same names through the inherited buildUrl, which joins the base, the tail and the
     * params. Both are strings, so the caller formats the numbers.
     */
    public void getUsersLoyalty(Context context, String pAccessToken, String pUsersId, String pPage, String pSize, final SolusoftIOperation pResult) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("pPage", pPage);
        params.put("pSize", pSize);
        String tail = "users/" + pUsersId + "/loyalty";
        String base = Constants.BASE_MOBILITYLABS_URL + "emting/api/1/";
        String requestURL = buildUrl(base, tail, params);

        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("userId", userId);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", androidId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<UsersLoyaltyResponse>(Request.Method.GET, requestURL, UsersLoyaltyResponse.class, headers, null, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Reads the new-style profile from the mpass identity register endpoint. postUsersNewProfile
     * uses the same URL, and the two differ in HTTP method.
     */
    public void getUserProfileNew(Context context, String pAccessToken, String IdEmtingUser, final SolusoftIOperation pResult) {

        String requestURL = Constants.BASE_API_MPASS_URL + "v2/core/identity/register";

        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, String> headers = new HashMap<>();
        // This back end takes the token in an accessToken header rather than Authorization. It
        // also needs the X-ClientId stored for the host app.
        headers.put("accessToken", pAccessToken);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("X-ClientId", PrivatePreferencesManager.getAppHostClientId(context));
        // Here userId is the caller's IdEmtingUser, not the stored id, and no stored user id is
        // read at all.
        headers.put("userId", IdEmtingUser);

        // debug is always sent as the text 1.
        headers.put("debug", String.valueOf(1));
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", androidId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<UserProfileNewGetResponse>(Request.Method.GET, requestURL, UserProfileNewGetResponse.class, headers, null, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }

    /**
     * Registers a profile by posting body as it is to the identity endpoint. The parsed
     * AddUserMpassSubscriptionResponse is passed to onSuccess.
     */
    public void postUsersNewProfile(Context context, String pAccessToken, RequestUserNewProfile body, boolean lessThan16, final SolusoftIOperation pResult) {
        String requestURL = Constants.BASE_API_MPASS_URL + "v2/core/identity/register";

        String userId = PrivatePreferencesManager.getUserId(context);
        Double latitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLatitude();
        Double longitude = Objects.requireNonNull(PrivatePreferencesManager.getLocation(context)).getLongitude();
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Unlike getUserProfileNew, this method sends no Accept-Language header and takes userId
        // from preferences.
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", pAccessToken);
        headers.put("X-ClientId", PrivatePreferencesManager.getAppHostClientId(context));
        headers.put("debug", String.valueOf(1));
        headers.put("Content-Type", "application/json");
        headers.put("userId", userId);
        headers.put("latitude", String.valueOf(latitude));
        headers.put("longitude", String.valueOf(longitude));
        headers.put("appPlatform", "Android");
        headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        headers.put("appName", context.getString(R.string.app_name));
        headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
        headers.put("deviceId", androidId);
        headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

        new SolusoftRequest<AddUserMpassSubscriptionResponse>(Request.Method.POST, requestURL, AddUserMpassSubscriptionResponse.class, headers, body, response -> {
            if (pResult != null)
                pResult.onSuccess(response);
        }, error -> {
            if (pResult != null)
                pResult.onError(error);
        }).enqueueMe();
    }
}
