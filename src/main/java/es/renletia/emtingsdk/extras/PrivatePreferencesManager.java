/*
 * Keeps the SDK's small pieces of persisted state in one Android SharedPreferences file as static,
 * per-key getter and setter pairs: session tokens and user ids, profile fields, host credentials,
 * device info, feature flags, registration form fields, wallet order, news ids and a last
 * location. Every accessor first goes through getSharedPreferences, which picks the file from the
 * given context or falls back to the SDK singleton's context. Setters either commit synchronously
 * or apply asynchronously, depending on the method. The reset methods call the individual setters
 * in turn, so each key they touch is written in its own transaction.
 */
package es.renletia.emtingsdk.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.UserProfileNewGetResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stateless facade of static methods; the only shared state is the Gson instance and the
 * preferences file itself, which Android caches per name, so readers and writers across the app
 * see the same values.
 */
public class PrivatePreferencesManager {

    /**
     * Each constant is the literal key under which a value is stored on the device; changing a
     * constant's string leaves data saved under the old key unreachable.
     */
    private static final String PREFS_USER_ACCESS_TOKEN = "PREFS_USER_ACCESS_TOKEN";
    private static final String PREFS_ITERATOR_ACCESS_TOKEN = "PREFS_ITERATOR_ACCESS_TOKEN";
    private static final String PREFS_USER_NO_LOGED_ID = "PREFS_USERNO_LOGED_ID";
    private static final String PREFS_ANON_USER_ID = "PREFS_ANON_USER_ID";

    private static final String PREFS_USER_ID = "PREFS_USER_ID";
    private static final String PREFS_APP_HOST_CLIENT_ID = "PREFS_APP_HOST_CLIENT_ID";
    private static final String PREFS_APP_HOST_PASSKEY = "PREFS_APP_HOST_PASSKEY";
    private static final String PREFS_APP_HOST_API_KEY = "PREFS_APP_HOST_API_KEY";
    private static final String PREFS_NOTIFICATION_TOKEN = "PREFS_NOTIFICATION_TOKEN";
    private static final String PREFS_USER_EMAIL = "PREFS_USER_EMAIL";
    private static final String PREFS_USER_NICK = "PREFS_USER_NICK";
    private static final String PREFS_USER_NAME = "PREFS_USER_NAME";
    private static final String PREFS_TRACKUSER = "PREFS_TRACKUSER";
    private static final String PREFS_POINTS_ACCEPT_TRAZABILITY = "PREFS_POINTS_ACCEPT_TRAZABILITY";
    private static final String PREFS_RATE_APP = "PREFS_RATE_APP";
    private static final String PREFS_DEVELOP_ENVIROMENT = "PREFS_DEVELOP_ENVIROMENT_NEW";
    private static final String PREFS_USER_SURNAME = "PREFS_USER_SURNAME";
    private static final String PREFS_USER_AVATAR_URL = "PREFS_USER_AVATAR_URL";
    private static final String PREFS_USER_PROFILE_ID = "PREFS_USER_PROFILE_ID";
    private static final String PREFS_USER_SDK_VERSION = "PREFS_USER_SDK_VERSION";
    private static final String PREFS_USER_DEVICE_ID = "PREFS_USER_DEVICE_ID";
    private static final String PREFS_USER_DEVICE_VERSION_APP = "PREFS_USER_DEVICE_VERSION_APP";
    private static final String PREFS_USER_DEVICE_BRAND_OS = "PREFS_USER_DEVICE_BRAND_OS";
    private static final String PREFS_USER_PHONE = "PREFS_USER_PHONE";
    private static final String PREFS_NEWS = "PREFS_NEWS";
    private static final String PREFS_ENABLE_WALLET = "PREFS_ENABLE_WALLET";
    private static final String PREFS_ENABLE_DEBT = "PREFS_ENABLE_DEBT";
    private static final String PREFS_WALLET_SORT = "PREFS_WALLET_SORT";
    private static final String PREFS_DN_USER = "PREFS_DN_USER";
    private static final String PREFS_NIF_USER = "PREFS_NIF_USER";
    private static final String PREFS_USER_DN = "PREFS_USER_DN";
    private static final String PASSWORD_KEY_REGISTER = "PASSWORD_KEY_REGISTER";
    private static final String REPEAT_PASSWORD_KEY_REGISTER = "REPEAT_PASSWORD_KEY_REGISTER";
    private static final String EMAIL_KEY_REGISTER = "EMAIL_KEY_REGISTER";
    private static final String PREFS_USER_MIGRATED = "PREFS_USER_MIGRATED";
    private static final String PREFS_USER_PASS = "PREFS_USER_PASS";
    private static final String PREFS_USER_DEVICE_MODEL = "PREFS_USER_DEVICE_MODEL";
    private static final String PREF_USER_PROFILE_DATA = "PREF_USER_PROFILE_DATA";
    private static final String PREFS_APP_STATUS_NFC = "PREFS_APP_STATUS_NFC";
    private static final String PREFS_APP_STATUS_BONUS = "PREFS_APP_STATUS_BONUS";
    private static final String PREFS_APP_STATUS_BANNER = "PREFS_APP_STATUS_BANNER";
    private static final String PREFS_APP_STATUS_BOOKING = "PREFS_APP_STATUS_BOOKING";
    private static final String PREFS_APP_STATUS_TRIP_STOP = "PREFS_APP_STATUS_TRIP_STOP";


    /**
     * Shared converter used by setProfileData and getProfileData; getObject and putObject build
     * their own instances instead.
     */
    private static Gson gson = new Gson();


    /**
     * Returns the private preferences file named after the context's package; a null context or a
     * null or empty package name falls back to a fixed file name on the SDK singleton's context.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        try {
            // When the host package name differs from the fixed fallback name, the two branches
            // open different files, so a value written through one branch is not seen through the
            // other.
            if (context != null && context.getPackageName() != null && !context.getPackageName().equals("")) {
                return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            } else {
                // Requires the SDK singleton to hold a non-null context; otherwise this call
                // throws out of the method.
                return ((EMTingSDK.getInstance()).getContext()).getSharedPreferences("es.renletia.emtingsdk", Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            // Any failure while reading the package name ends in the same fallback file; an
            // exception thrown by the fallback itself is not caught and reaches the caller.
            e.printStackTrace();
            return ((EMTingSDK.getInstance()).getContext()).getSharedPreferences("es.renletia.emtingsdk", Context.MODE_PRIVATE);
        }
    }


    /**
     * Parses a JSON string into an instance of the given raw class using a fresh Gson; malformed
     * JSON throws to the caller.
     */
    private static Object getObject(String args, Class c) {
        Gson gson = new Gson();
        return gson.fromJson(args, c);
    }

    /**
     * Stores any object as its Gson JSON string under the caller's key, or deletes the key when
     * the value is null, so a later read gets the getter's default.
     */
    public static void putObject(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (value == null) {
            editor.remove(key);

        } else {
            Gson gson = new Gson();
            String jsonString = gson.toJson(value);
            editor.putString(key, jsonString);
        }
        // Writes synchronously; the boolean result of commit is discarded, so a failed write goes
        // unreported.
        editor.commit();
    }

    /**
     * Forgets the signed-in user by nulling name, surname, email, access token, id, nick and DN,
     * and resetting the migrated flag to false. A null passed to putString acts like removing the
     * key. Phone, NIF, profile id, stored profile data and the key used by setDnUser are left
     * untouched.
     */
    public static void restorePreferencesOnUserLogout(Context context) {
        Log.i("InfoEMTingSDK", "Restore User Mpass ");

        PrivatePreferencesManager.setUserName(context, null);
        PrivatePreferencesManager.setUserSurname(context, null);
        PrivatePreferencesManager.setUserEmail(context, null);
        PrivatePreferencesManager.setUserAccessToken(context, null);
        PrivatePreferencesManager.setUserId(context, null);
        PrivatePreferencesManager.setUserNick(context, null);
        PrivatePreferencesManager.setUserMigrated(context, false);
        Log.i("InfoEMTingSDK", "Restore restorePreferencesOnUserLogout ");
        // setUserDn clears the key read by getUserDn; the separate key behind setDnUser and
        // getDnUser keeps its value.
        PrivatePreferencesManager.setUserDn(context, null);
    }

    /**
     * Removes the three saved registration form fields; those setters use apply, so the removal
     * reaches disk asynchronously.
     */
    public static void clearRegisterPreferences(Context context){
        Log.i("InfoEMTingSDK", "Restore User restoreRegisterPreferences ");
        PrivatePreferencesManager.setEmailRegisterField(context, null);
        PrivatePreferencesManager.setPasswordRegisterField(context, null);
        PrivatePreferencesManager.setRepeatPasswordRegisterField(context, null);
    }

    /**
     * Only the not-logged-in access token is cleared; the not-logged id and the anonymous id
     * remain.
     */
    public static void restorePreferencesOnGuestLogIn(Context context) {
        Log.i("InfoEMTingSDK", "Restore Guest accessToken ");
        PrivatePreferencesManager.setUserNoLoggedAccessToken(context, null);
    }










    /**
     * Typical string setter: the try covers only putString, so a failure to open the file
     * propagates, while a null value removes the key.
     */
    public static void setUserAvatarURL(Context context, String avatarURL) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_AVATAR_URL, avatarURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    /**
     * Typical string getter: returns null when the key is absent, and also when the stored value
     * is not a String, because getString then throws a ClassCastException that is caught here.
     */
    public static String getUserAvatarURL(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_AVATAR_URL, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserEmail(Context context, String mail) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_EMAIL, mail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserEmail(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_EMAIL, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserNick(Context context, String nick) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_NICK, nick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserNick(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_NICK, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserName(Context context, String name) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_NAME, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserName(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_NAME, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserSurname(Context context, String surname) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_SURNAME, surname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserSurname(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_SURNAME, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserAccessToken(Context context, String token) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_ACCESS_TOKEN, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("InfoEMTingSDK", "setUserAccessToken - OnSuccess ");

        editor.commit();
    }


    /**
     * Callers must handle two empty results: null when no token is stored, and an empty string
     * when reading fails.
     */
    public static String getUserAccessToken(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_ACCESS_TOKEN, null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setUserNoLoggedAccessToken(Context context, String token) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_ITERATOR_ACCESS_TOKEN, token);
            Log.i("InfoEMTingSDK", "setUserNoLoggedAccessToken - OnSuccess ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }


    public static String getUserNoLoggedAccessToken(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_ITERATOR_ACCESS_TOKEN, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The wallet counts as enabled until setEnabledWallet stores false, because the default here
     * is true.
     */
    public static boolean isEnabledWallet(Context context) {
        return getSharedPreferences(context).getBoolean(PREFS_ENABLE_WALLET, true);

    }

    public static void setEnabledWallet(Context context, boolean acceptTrackUser) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_ENABLE_WALLET, acceptTrackUser);
        editor.commit();
    }

    /**
     * Like the wallet flag, debt payment defaults to enabled when nothing has been stored.
     */
    public static boolean isEnabledPayDebt(Context context) {
        return getSharedPreferences(context).getBoolean(PREFS_ENABLE_DEBT, true);

    }

    public static void setEnabledPayDebt(Context context, boolean acceptTrackUser) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_ENABLE_DEBT, acceptTrackUser);
        editor.commit();
    }

    public static void setUserId(Context context, String idUser) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_ID, idUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserId(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_ID, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the setters above, the try wraps opening the file and the commit too, so any failure
     * here is only printed and the id stays unchanged.
     */
    public static void setUserNoLogedId(Context context, String idUser) {
        try {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(PREFS_USER_NO_LOGED_ID, idUser);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getUserNoLogedId(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_NO_LOGED_ID, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The id is logged before it is written; a failure to open or commit is caught and logged
     * under the same tag.
     */
    public static void setAnonUserId(Context context, String anonIdUser) {
        try {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            Log.e("InfoEMTingSDK", "setAnonUserId - Si" + anonIdUser);
            editor.putString(PREFS_ANON_USER_ID, anonIdUser);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("InfoEMTingSDK", "setAnonUserId - NO");
        }
    }

    public static String getAnonUserId(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_ANON_USER_ID, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reset preferences
     */
    public static void clearAllPreference(Context context) {
        // Wipes every key in the file, including keys written by other code that uses the same
        // file; apply empties the in-memory view at once and writes to disk later.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.clear();
        editor.apply();
        Log.e("InfoEMTingSDK", "CLEAR ALL PREFERENCE");
    }


    /**
     * MPASS
     * Settings
     */
    public static void setAppHostClientId(Context context, String clientId) {
        // The three host settings below catch all failures, so a failed write leaves the previous
        // value in place with no signal to the caller.
        try {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(PREFS_APP_HOST_CLIENT_ID, clientId);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppHostClientId(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_APP_HOST_CLIENT_ID, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setAppHostPasskey(Context context, String passkey) {
        try {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(PREFS_APP_HOST_PASSKEY, passkey);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppHostPasskey(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_APP_HOST_PASSKEY, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setAppHostApiKey(Context context, String api) {
        try {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(PREFS_APP_HOST_API_KEY, api);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppHostApiKey(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_APP_HOST_API_KEY, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public static void setNotificationToken(Context context, String notificationToken) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_NOTIFICATION_TOKEN, notificationToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getNotificationToken(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_NOTIFICATION_TOKEN, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tracking is off until setTrackUser stores true.
     */
    public static boolean isTrackUser(Context context) {
        return getSharedPreferences(context).getBoolean(PREFS_TRACKUSER, false);

    }

    public static void setTrackUser(Context context, boolean acceptTrackUser) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_TRACKUSER, acceptTrackUser);
        editor.commit();
    }

    /**
     * Reports true until setFirstTimeAcceptTrazability runs once; after that it stays false unless
     * the key is cleared.
     */
    public static boolean isFirstTimeAcceptTrazability(Context context) {
        return getSharedPreferences(context).getBoolean(PREFS_POINTS_ACCEPT_TRAZABILITY, true);

    }

    /**
     * One-way latch: there is no parameter, and it always stores false.
     */
    public static void setFirstTimeAcceptTrazability(Context context) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_POINTS_ACCEPT_TRAZABILITY, false);
        editor.commit();
    }


    /**
     * Decides whether the develop environment is active; a stored value of 1 or 0, written by
     * setDevelopEnviroment, overrides the argument, and the argument only decides when nothing is
     * stored or the context is null.
     */
    public static boolean isDevelopEnviroment(Context context, EMTingSDK.Enviroment enviroment) {
        int i = -1;
        if (context != null) {
            // Reads -1 when the key is absent, which means no stored choice.
            i = getSharedPreferences(context).getInt(PREFS_DEVELOP_ENVIROMENT, -1);
        }
        boolean isCurrentEnviromentDevelop = false;
        // Example: stored 0 and argument DESARROLLO gives false; nothing stored and argument
        // DESARROLLO gives true; nothing stored and any other argument gives false.
        if (i != -1) {
            isCurrentEnviromentDevelop = i == 1 ? true : false;
        } else {
            if (enviroment == EMTingSDK.Enviroment.DESARROLLO) {
                isCurrentEnviromentDevelop = true;
            }
        }
        return isCurrentEnviromentDevelop;
    }

    /**
     * Stores the flag as 1 or 0 so that -1 can stand for "never set" in isDevelopEnviroment.
     */
    public static void setDevelopEnviroment(Context context, boolean develop) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(PREFS_DEVELOP_ENVIROMENT, develop ? 1 : 0);
        editor.commit();
    }

    /**
     * Counter that starts at 0 when nothing is stored.
     */
    public static int getRateApp(Context context) {
        return getSharedPreferences(context).getInt(PREFS_RATE_APP, 0);

    }

    public static void setRateApp(Context context) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        // Read, add one, then write: a stored 2 becomes 3. Two callers running at once can both
        // read 2 and both write 3.
        editor.putInt(PREFS_RATE_APP, getRateApp(context) + 1);
        editor.commit();
    }

    /**
     * Returns the stored set or a new empty set; the stored set returned by getStringSet should
     * not be modified by callers.
     */
    public static Set<String> getNews(Context context) {
        return getSharedPreferences(context).getStringSet(PREFS_NEWS, new HashSet<String>());

    }

    /**
     * Merges the given ids into the stored set rather than replacing it, so ids are never removed
     * here; newNews must not be null.
     */
    public static void setNews(Context context, Set<String> newNews) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        // Copy: the set returned by getStringSet must not be modified in place
        Set<String> news = new HashSet<>(PrivatePreferencesManager.getNews(context));
        // Duplicates collapse in the set: stored {a, b} plus {b, c} becomes {a, b, c}.
        news.addAll(newNews);
        editor.putStringSet(PREFS_NEWS, news);
        editor.commit();
    }

    /**
     * Rebuilds the order written by setWalletSort from one space-separated string; nothing stored
     * gives an empty list.
     */
    public static ArrayList<String> getWalletSort(Context context) {
        ArrayList<String> sortIds = new ArrayList<>();
        String stored = getSharedPreferences(context).getString(PREFS_WALLET_SORT, "");
        if (!stored.isEmpty()) {
            // split drops the trailing empty string left by the final space: "x y " gives [x, y].
            // An id that contains a space comes back as several entries.
            sortIds.addAll(Arrays.asList(stored.split(" ")));
        }

        return sortIds;
    }

    /**
     * Saves the ids in list order as one string, each followed by a space; an empty list stores an
     * empty string, which reads back as an empty list.
     */
    public static void setWalletSort(Context context, ArrayList<String> sortIds) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        StringBuffer buffer = new StringBuffer();
        for (String string : sortIds) {
            buffer.append(string);
            buffer.append(" ");
        }
        // Replaces any previous order completely; sortIds must not be null.
        editor.putString(PREFS_WALLET_SORT, buffer.toString());
        editor.commit();
    }


    /**
     * Writes PREFS_USER_DN, a different key from the one used by setUserDn and getUserDn, so the
     * two pairs hold independent values.
     */
    public static void setDnUser(Context context, String dnUser) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_DN, dnUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("InfoEMTingSDK", "setDnUser - OnSuccess ");

        editor.commit();
    }

    public static String getDnUser(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_DN, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes PREFS_DN_USER, the key that restorePreferencesOnUserLogout clears.
     */
    public static void setUserDn(Context context, String dn) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_DN_USER, dn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserDn(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_DN_USER, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserNIF(Context context, String nif) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_NIF_USER, nif);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public static String getUserNIF(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_NIF_USER, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Defaults to not migrated; restorePreferencesOnUserLogout also resets it to false.
     */
    public static boolean isUserMigrated(Context context) {
        return getSharedPreferences(context).getBoolean(PREFS_USER_MIGRATED, false);

    }

    public static void setUserMigrated(Context context, boolean migrated) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_USER_MIGRATED, migrated);
        editor.commit();
    }

    public static String getUserPhone(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_PHONE, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * From here on most setters use apply: the value is visible to getters at once, but it is
     * written to disk in the background and write errors are not reported.
     */
    public static void setUserPhone(Context context, String phone) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_PHONE, phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getUserProfileId(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_PROFILE_ID, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUserProfileId(Context context, String id) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_PROFILE_ID, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static void setVersionSDK(Context context, String version) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_SDK_VERSION, version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getVersionSDK(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_SDK_VERSION, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gets data from the persistent storage
     *
     * @param context {@link Context}
     * @return {@link Location} with latitude and longitude or default
     * Location.
     */
    public static Location getLocation(Context context) {
        // context is used directly for the resource key, so it must be non-null here even though
        // getSharedPreferences accepts null. When nothing is stored, the latitude is 40.4165.
        float latitude = getSharedPreferences(context).getFloat(
                context.getString(R.string.sp_latitude), 40.4165f);

        // When nothing is stored, the longitude is -3.70256, so a fresh install always gets this
        // fixed point rather than null.
        float longitude = getSharedPreferences(context).getFloat(
                context.getString(R.string.sp_longitude), -3.70256f);

        // The result is a new Location built only from the two stored floats; it carries no time,
        // accuracy or real provider.
        Location location = new Location("provider");
        location.setLatitude(latitude);
        location.setLongitude(longitude);

        return location;
    }


    /**
     * Saves data in the persistant storage
     *
     * @param context  {@link Context}
     * @param location {@link Location} with location
     */
    public static void setLocation(Context context, Location location) {

        // location and context must be non-null; both coordinates go into a single apply, so they
        // are saved together.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        // Narrowing to float keeps about seven significant digits, so the value read back can
        // differ slightly from the original double.
        editor.putFloat(context.getString(R.string.sp_latitude), (float) location.getLatitude());
        editor.putFloat(context.getString(R.string.sp_longitude), (float) location.getLongitude());
        editor.apply();
    }

    public static void setVersionApp(Context context, String version) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_DEVICE_VERSION_APP, version);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Version App " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getVersionApp(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_DEVICE_VERSION_APP, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setDeviceID(Context context, String version) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_DEVICE_ID, version);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Device Id " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getDeviceID(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_DEVICE_ID, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setDeviceModel(Context context, String version) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_DEVICE_MODEL, version);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Device Model " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getDeviceModel(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_DEVICE_MODEL, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setBrandOS(Context context, String version) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PREFS_USER_DEVICE_BRAND_OS, version);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Device Brand OS " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getBrandOS(Context context) {
        try {
            return getSharedPreferences(context).getString(PREFS_USER_DEVICE_BRAND_OS, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setPasswordRegisterField(Context context, String password) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(PASSWORD_KEY_REGISTER, password);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Version App ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getPasswordRegisterField(Context context) {
        try {
            return getSharedPreferences(context).getString(PASSWORD_KEY_REGISTER, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setRepeatPasswordRegisterField(Context context, String repeatPass) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(REPEAT_PASSWORD_KEY_REGISTER, repeatPass);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Version App ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();

    }

    public static String getRepeatPasswordRegisterField(Context context) {
        try {
            return getSharedPreferences(context).getString(REPEAT_PASSWORD_KEY_REGISTER, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setEmailRegisterField(Context context, String email) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        try {
            editor.putString(EMAIL_KEY_REGISTER, email);
            Log.i("InfoEMTingSDK", "EMTingSDK - Set Version App " + email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static String getEmailRegisterField(Context context) {
        try {
            return getSharedPreferences(context).getString(EMAIL_KEY_REGISTER, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Serialises the whole profile response to JSON under one key; a null profile is saved as the
     * text "null", which reads back as null.
     */
    public static void setProfileData(Context context, UserProfileNewGetResponse userProfileData) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        Log.i("InfoEMTingSDK", "user profile data saved ");
        editor.putString(PREF_USER_PROFILE_DATA, gson.toJson(userProfileData));
        editor.apply();
    }

    /**
     * Returns the profile saved by setProfileData, or null when nothing is stored or the stored
     * text cannot be parsed.
     */
    public static UserProfileNewGetResponse getProfileData(Context context) {
        // The empty default makes Gson return null rather than throw when no profile was ever
        // saved.
        String text = getSharedPreferences(context).getString(PREF_USER_PROFILE_DATA, "");
        Type type = new TypeToken<UserProfileNewGetResponse>() {
        }.getType();
        UserProfileNewGetResponse response;
        try {
            // The TypeToken type is equivalent to the class here, since the response type has no
            // type parameters of its own.
            response = gson.fromJson(text, type);
        } catch (Exception e) {
            // Malformed or incompatible JSON is discarded silently, and the caller gets the same
            // null as for a missing profile.
            return null;
        }

        return response;
    }

    /**
     * The status flags below all default to false when unset and are saved with apply.
     */
    public static void setNfcOn(Context context, boolean nfcOn){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_APP_STATUS_NFC,nfcOn);
        editor.apply();
    }

    public static boolean getNfcOn (Context context){

        return getSharedPreferences(context).getBoolean(PREFS_APP_STATUS_NFC, false);
    }

    public static void setBonusOn(Context context, boolean bonusOn){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_APP_STATUS_BONUS,bonusOn);
        editor.apply();
    }

    public static boolean getBonusOn(Context context){
        return getSharedPreferences(context).getBoolean(PREFS_APP_STATUS_BONUS,false);
    }

    public static void setBannerOn (Context context, boolean bannerOn){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_APP_STATUS_BANNER,bannerOn);
        editor.apply();
    }

    public static boolean getBannerOn(Context context){
        return getSharedPreferences(context).getBoolean(PREFS_APP_STATUS_BANNER,false);
    }

    /**
     * allowBooking is a boxed Boolean that is unboxed by putBoolean, so passing null throws.
     */
    public static void setAllowBooking(Context context, Boolean allowBooking){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_APP_STATUS_BOOKING,allowBooking);
        editor.apply();
    }

    public static boolean getAllowBooking(Context context){
        return getSharedPreferences(context).getBoolean(PREFS_APP_STATUS_BOOKING,false);
    }

    public static void setAllowTripPause(Context context, boolean allowPause){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PREFS_APP_STATUS_TRIP_STOP,allowPause);
        editor.apply();
    }

    /**
     * Like the other status getters, this reports false until the matching setter has stored true.
     */
    public static boolean getAllowTripPause(Context context){
        return getSharedPreferences(context).getBoolean(PREFS_APP_STATUS_TRIP_STOP,false);
    }
}
