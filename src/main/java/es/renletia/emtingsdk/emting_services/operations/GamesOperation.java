/*
 * Calls the games endpoints of the remote API: getAllGames fetches the full list and stores it in
 * the local games database, while getGameByID fetches one game and reports it to a caller-supplied
 * callback. Both build the same headers from the access token, the stored user ID and location,
 * the device's Android ID, app name and version and the default locale, then build a GET request
 * and enqueue it, so results arrive in the lambdas rather than as return values. getAllGames takes
 * no callback; its only outcomes are the cache write or a logged error.
 */
package es.renletia.emtingsdk.emting_services.operations;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.database.DBManagerGames;
import es.renletia.emtingsdk.emting_services.response_objects.games_response.GameResponseObject;
import es.renletia.emtingsdk.emting_services.response_objects.games_response.GamesResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GamesOperation extends SolusoftOperation {

  public void getAllGames(Context context, String access_token) {
    Log.v("EMTingSDK", "Games Cache > START");
    Map<String, String> parameters = new HashMap<>();
    // Locale.US keeps the digits ASCII whatever the device locale; page 1 with a size of
    // Integer.MAX_VALUE, formatted as "2147483647", asks for every game in a single page.
    parameters.put("pPage", String.format(Locale.US, "%d", 1));
    parameters.put("pSize", String.format(Locale.US, "%d", Integer.MAX_VALUE));
    String endpoint = buildUrl(Constants.BASE_MOBILITYLABS_URL + "emting/api/1/", "games/", parameters);

    String userId = PrivatePreferencesManager.getUserId(context);

    // getLocation must return a non-null object or this throws NullPointerException; a null
    // latitude becomes the header text "null" through String.valueOf.
    Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
    Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

    String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", access_token);
    // Accept-Language carries the language code as returned, while the language header below is
    // upper-cased, e.g. "es" and "ES".
    headers.put("Accept-Language", Locale.getDefault().getLanguage());
    headers.put("userId", userId);
    headers.put("latitude", String.valueOf(latitude));
    headers.put("longitude", String.valueOf(longitude));
    headers.put("appPlatform", "Android");
    headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
    headers.put("appName", context.getString(R.string.app_name));
    headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
    headers.put("deviceId", android_id);
    headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

    new SolusoftRequest<GamesResponse>(Request.Method.GET, endpoint, GamesResponse.class,
        headers, null,
        gamesResponse -> {
          // The cache is written with the SDK singleton's context rather than the context
          // parameter.
          DBManagerGames dbManagerGames = new DBManagerGames(EMTingSDK.getInstance().getContext());
          // Whatever getData returns is handed straight to cacheGames, with no empty or null check
          // here.
          dbManagerGames.cacheGames(gamesResponse.getData());
        },
        error -> {
          Log.v("EMTingSDK", "Games Cache > Ends with error!");
          error.printStackTrace();
        }).enqueueMe();

  }

  public void getGameByID(Context context, String access_token, String gameId, final SolusoftIOperation operation) {
    // The game ID is concatenated after buildUrl returns, so it is not passed through it; an ID of
    // 42 yields the built games/ URL followed by 42.
    String endpoint = buildUrl(Constants.BASE_MOBILITYLABS_URL + "emting/api/1/", "games/") + gameId;

    String userId = PrivatePreferencesManager.getUserId(context);

    Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
    Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();

    String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", access_token);
    headers.put("Accept-Language", Locale.getDefault().getLanguage());
    headers.put("userId", userId);
    headers.put("latitude", String.valueOf(latitude));
    headers.put("longitude", String.valueOf(longitude));
    headers.put("appPlatform", "Android");
    headers.put("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
    headers.put("appName", context.getString(R.string.app_name));
    headers.put("appVersion", PrivatePreferencesManager.getVersionApp(context));
    headers.put("deviceId", android_id);
    headers.put("language", Locale.getDefault().getLanguage().toUpperCase());

    new SolusoftRequest<GameResponseObject>(Request.Method.GET, endpoint, GameResponseObject.class, headers, null,
      gameResponse -> {
        // operation may be null; the request still runs, but its result and any error are then
        // dropped.
        if (operation != null) {
          operation.onSuccess(gameResponse);
        }
      },
      error -> {
        if (operation != null) {
          operation.onError(error);
        }
      }
    ).enqueueMe();
  }


}
