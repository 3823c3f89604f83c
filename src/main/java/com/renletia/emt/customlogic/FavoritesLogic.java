/*
 * Keeps the user's favorite stops, places and routes, each in three places: an in-memory
 * synchronized list, a JSON array string in private SharedPreferences, and, when the SDK reports
 * an internally logged-in user, a cloud collection. The three lists use cloud groups 100, 101 and
 * 102. Each getter chooses between memory, preferences and a cloud GET, and may block on that
 * list's one-shot CountDownLatch until a cloud callback, a parse failure or a save opens it.
 * Mutators change the live list returned by the getter and then call the matching save. A save
 * commits the JSON, notifies BackupManager and posts the whole list only after that list's first
 * cloud GET has finished. Cloud callbacks refill the memory lists in place and broadcast
 * GET_STOP_COMPLETED.
 */
package com.renletia.emt.customlogic;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.renletia.emt.Config;
import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;
import com.renletia.emt.fragments.DirectionsFragment;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;
import com.renletia.emt.utils.LogD;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.renletia.emtingsdk.cloud_favorites_services.operations.CloudFavoritesOperation;
import es.renletia.emtingsdk.cloud_favorites_services.request_objets.CloudFavoriteRequest;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoritePlaceObject;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteResponse;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteRouteDirectionsTypeObject;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteRouteObject;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteRouteRouteTypeObject;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteStopFilterLineObject;
import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteStopObject;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.EMTingStringListener;
import es.renletia.emtingsdk.sip_services.operations.GetAccessTokenOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Singleton to manipulate the favorites of the user.
 */
public class FavoritesLogic {

	/**
	 * Name of the single private SharedPreferences file that holds all three favorite lists plus
	 * the order flag; preferences() and getPreferencesEditor() both open it with MODE_PRIVATE.
	 */
	public final static String FAVORITES_PREFERENCES = "FAVORITES_PREFERENCES";
	private static final String TAG = FavoritesLogic.class.getSimpleName();
	public static final int CLICKED = 1000;
	public static final int LONG_PRESSED = 1001;
	/**
	 * Intent action sent by sendEventToFragment. It is sent when a cloud GET fills a list with
	 * data and when a cloud POST returns code 0. This happens for stops, places and routes alike,
	 * so the action alone does not say which list changed.
	 */
	private static final String GET_STOP_COMPLETED = "get_stop_complete";
	/**
	 * Stays false until a session's first cloud GET for stops has completed, with or without
	 * data. Until then saveStops only writes preferences and never posts, so the cloud list is
	 * read before any local list is sent up.
	 */
	private boolean cloudStopsSync = false;
	/**
	 * One-shot gate for the awaits in getStops. It starts at count 1, so the first countDown (from
	 * a cloud callback, a parse error, the public saveStops or getFavoriteStopFromId) opens it for
	 * good. A CountDownLatch cannot be reset, so every later await returns at once.
	 */
	private CountDownLatch syncStopsDoneCountDownLatch = new CountDownLatch(1);


	// Tags of the preferences
	public static final String STOPS = "stops";
	/**
	 * Like STOPS, each key stores a JSON array string. The getters treat a missing value (null) or
	 * the text "[]" as "nothing cached".
	 */
	public static final String PLACES = "places";
	public static final String ROUTES = "routes";
	/**
	 * Stored as the text "true" or "false" rather than a boolean; isOrderModifiedByUser accepts
	 * only the exact text "true".
	 */
	public static final String STOPS_IS_MODIFIED_BY_USER = "stop_modified";
	/**
	 * The three memory lists stay null until first loaded. Once loaded they are
	 * Collections.synchronizedList wrappers, and the getters return these very objects. Callers'
	 * add and remove calls therefore change the cached state directly, and the next save persists
	 * it.
	 */
	private List<FavoriteStopDTO> memoryStops;
	private List<FavoritePlaceDTO> memoryPlaces;
	private List<FavoriteRouteDTO> memoryRoutes;
	/**
	 * Plays the role of cloudStopsSync for places: until the first cloud GET for places completes,
	 * savePlaces writes preferences but does not post.
	 */
	private boolean cloudPlacesSync = false;
	/**
	 * One-shot gate for the awaits in getPlaces. After its first countDown, every later await
	 * returns immediately.
	 */
	private CountDownLatch syncPlacesDoneCountDownLatch = new CountDownLatch(1);

	/**
	 * Plays the role of cloudStopsSync for routes: saveRoutes posts only after a cloud GET for
	 * routes has completed.
	 */
	private boolean cloudRoutesSync = false;
	/**
	 * One-shot gate for the awaits in getRoutes, opened by the first countDown and never re-armed.
	 */
	private CountDownLatch syncRoutesDoneCountDownLatch = new CountDownLatch(1);

	// region Init
	private static class FavoritesLogicHolder {
		/**
		 * Holder idiom: the JVM initializes FavoritesLogicHolder on the first getInstance call.
		 * The single instance is therefore created lazily, exactly once, under
		 * class-initialization locking.
		 */
		public static final FavoritesLogic instance = new FavoritesLogic();
	}

	/**
	 * Private so that the holder's instance is the only FavoritesLogic.
	 */
	private FavoritesLogic() {
	}

	public static FavoritesLogic getInstance() {
		return FavoritesLogicHolder.instance;
	}

	// endregion

	// region Order modification methods

	public boolean isOrderModifiedByUser(Context context) {
		// A missing key yields null and so false; a stored "false" also yields false. The value is
		// read twice because each call to preferences() opens the file again.
		return preferences(context).getString(STOPS_IS_MODIFIED_BY_USER, null) != null && preferences(context).getString(STOPS_IS_MODIFIED_BY_USER, null).equals("true");
	}

	public void orderModifiedByUser(Context context) {
		// commit() writes synchronously on the calling thread; its success boolean is ignored here
		// and in resetOrderModifiedByUser.
		getPreferencesEditor(context).putString(STOPS_IS_MODIFIED_BY_USER, "true").commit();
	}

	public void resetOrderModifiedByUser(Context context) {
		getPreferencesEditor(context).putString(STOPS_IS_MODIFIED_BY_USER, "false").commit();
	}

	/**
	 * Persists exactly the list given and makes it the in-memory list, so later reads and saves
	 * keep its order.
	 */
	public void saveStopFavorites(Context context, List<FavoriteStopDTO> stops) {
		// The list is copied into a new synchronized list, so later changes to the caller's list
		// do not reach the memory list. The private saveStops then persists the given order
		// without going through getStops.
		memoryStops = Collections.synchronizedList(new ArrayList<FavoriteStopDTO>(stops));
		saveStops(context, stops);

	}

	// endregion

	// region Stops methods

	/**
	 * Gets the list of favorites stops of the user
	 *
	 * @param context Context of the application
	 * @return A list of {@link FavoriteStopDTO}
	 */
	public List<FavoriteStopDTO> getStops(Context context) {

		// For a logged-in user, the access token remembered in Config.USER_ACCES_TOKEN_LOGGED_STOP
		// detects an account change; a null remembered token skips the reset and goes to the else
		// branch.
		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			// A remembered value of "0", or a token that differs from the current one, means the
			// cached stops may belong to someone else. In that case the list, the sync flag and
			// the cached JSON are all reset before fetching again.
			if (Config.USER_ACCES_TOKEN_LOGGED_STOP != null && (Config.USER_ACCES_TOKEN_LOGGED_STOP.equals("0") || !Config.USER_ACCES_TOKEN_LOGGED_STOP.equals(PrivatePreferencesManager.getUserAccessToken(context)))) {
				Config.USER_ACCES_TOKEN_LOGGED_STOP = PrivatePreferencesManager.getUserAccessToken(context);
				// Order matters: an empty list is installed first, cloudStopsSync goes back to
				// false so no save can post before the cloud answers, and the cache is wiped. Only
				// then does the GET start.
				memoryStops = Collections.synchronizedList(new ArrayList<FavoriteStopDTO>());
				cloudStopsSync = false;
				deleteCache(context);
				getCloudStops(context);
				try {
					// Blocks the caller until the latch opens. If the latch was opened earlier in
					// the process, this returns at once, possibly with the still-empty list while
					// the GET is in flight.
					syncStopsDoneCountDownLatch.await();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				return memoryStops;
			} else {
				// Same account: memory wins when it has entries, then the cached JSON, and finally
				// a cloud GET that is not waited for.
				if (memoryStops != null && memoryStops.size() > 0) {
					return memoryStops;
				} else if (context != null && (preferences(context).getString(STOPS, null) != null) && !preferences(context).getString(STOPS, null).equals("[]")) {
					// loadStops rebuilds memoryStops from preferences and may start a GET before
					// the await below.
					loadStops(context);

					try {
						syncStopsDoneCountDownLatch.await();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					return memoryStops;
				} else {
					// With nothing cached, the live list, possibly empty, is returned immediately.
					// The GET callback fills it in place later and broadcasts GET_STOP_COMPLETED.
					if (memoryStops == null) {
						memoryStops = Collections.synchronizedList(new ArrayList<FavoriteStopDTO>());
					}
					getCloudStops(context);
					return memoryStops;
				}
			}
		} else {
			// Logged-out users only use preferences. After the first load the list is non-null
			// even when empty, so preferences are not reread during this process.
			if (memoryStops == null)
				loadStops(context);
			return memoryStops;
		}
	}

	/**
	 * Keeps the STOPS key but sets its value to the empty string, then notifies BackupManager. A
	 * null context makes it do nothing.
	 */
	private void deleteCache(Context context) {
		if (context != null) {
			getPreferencesEditor(context).putString(STOPS, "").commit();
			Log.d("MyBackups", "prepare to back-up");
			BackupManager backupManager = new BackupManager(context);
			backupManager.dataChanged();
		}
	}

	/**
	 * Places counterpart of deleteCache: the PLACES value is emptied and a backup change is
	 * signalled.
	 */
	private void deleteCachePlaces(Context context) {
		if (context != null) {
			getPreferencesEditor(context).putString(PLACES, "").commit();
			Log.d("MyBackups", "prepare to back-up");
			BackupManager backupManager = new BackupManager(context);
			backupManager.dataChanged();
		}
	}

	/**
	 * Routes counterpart of deleteCache for the ROUTES key.
	 */
	private void deleteCacheRoutes(Context context) {
		if (context != null) {
			getPreferencesEditor(context).putString(ROUTES, "").commit();
			Log.d("MyBackups", "prepare to back-up");
			BackupManager backupManager = new BackupManager(context);
			backupManager.dataChanged();
		}
	}

	/**
	 * Removes stops from favorites; an empty list removes all of them
	 *
	 * @param toRemove List of {@link FavoriteStopDTO} to remove from favorites
	 * @param context  Context of the application
	 */
	public void removeStops(Context context, List<FavoriteStopDTO> toRemove) {

		Log.i("InfoEMTingSDK", "removeStops " + toRemove.size());
		// Each element is removed and saved separately. Removing 3 stops therefore means 3
		// preference commits and, once synced, 3 full-list cloud posts.
		if (toRemove.size() > 0) {
			for (int i = 0; i < toRemove.size(); i++) {
				removeStop(toRemove.get(i), context);
			}
		} else if (toRemove.size() == 0) {
			// An empty list means "remove everything". memoryStops must already be loaded here,
			// because it is cleared directly instead of through getStops. saveStops then writes
			// "[]" and, when synced, posts the empty list.
			memoryStops.clear();
			deleteCache(context);
			saveStops(context);
		}
	}


	public void removeStopById(String toRemove, Context context) {
		// Precondition: the id must match a current favorite, since the lookup result is used
		// right away for logging and removal.
		FavoriteStopDTO favoriteStopDTO = getFavoriteStopFromId(toRemove, context);
		Log.i("InfoEMTingSDK", "removeStopById " + favoriteStopDTO.getFavoriteStop());
		removeStop(favoriteStopDTO, context);
	}

	private void removeStop(FavoriteStopDTO toRemove, Context context) {
		// Removes by FavoriteStopDTO equality from the live list, then persists the whole
		// remaining list.
		getStops(context).remove(toRemove);
		saveStops(context);
	}

	/**
	 * Adds a stop to favorites
	 *
	 * @param toAdd   {@link FavoriteStopDTO} to add to favorites
	 * @param context Context of the application
	 */
	public void addStop(FavoriteStopDTO toAdd, Context context) {
		// Appends at the end of the live list with no duplicate check, so adding the same stop
		// twice stores it twice.
		getStops(context).add(toAdd);

		saveStops(context);
	}

	private void loadStops(Context context) {

		LogD.d(TAG, "loadStops");
		// Installs a new list object; references handed out earlier keep pointing to the previous
		// list.
		memoryStops = Collections.synchronizedList(new ArrayList<FavoriteStopDTO>());
		// The cloud GET starts first. Its callback later clears and refills this new list, so
		// entries parsed below may be replaced by cloud data.
		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			getCloudStops(context);
		}
		// The cache is parsed only while the list is still empty and the stored value is present
		// and not "[]".
		if (memoryStops != null && (memoryStops.size() == 0) && (preferences(context).getString(STOPS, null) != null) && !preferences(context).getString(STOPS, null).equals("[]")) {
			String serializedStops = preferences(context).getString(STOPS, null);
			if (serializedStops != null) {
				LogD.d(TAG, "FAVORITES STOP: " + serializedStops);
				try {
					JSONArray array = new JSONArray(serializedStops);
					for (int i = 0; i < array.length(); i++) {

						// Elements are rebuilt in stored order, so an order saved through
						// saveStopFavorites survives a reload.
						FavoriteStopDTO stop = FavoriteStopDTO.createFromJSON(array.getJSONObject(i));
						memoryStops.add(stop);
					}
				} catch (JSONException e) {
					// Opening the latch on a parse error releases getStops callers blocked in
					// await. Any elements parsed before the bad one stay in the list.
					syncStopsDoneCountDownLatch.countDown();
					e.printStackTrace();
				}
			}
		} else {
			// With a logged-in user, this branch starts a second GET on top of the one above. Each
			// answer clears and refills the same list.
			if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
				getCloudStops(context);
			}
		}
	}


	/**
	 * Two chained asynchronous calls: an access token is requested with the Base64-decoded client
	 * credentials from Const, then the stops group is fetched for the SDK's logged user id.
	 */
	private void getCloudStops(final Context context) {
		new GetAccessTokenOperation().getAccessToken(context, new String(Base64.decode(Const.openApiXClientId, 0)), new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
			@Override
			public void onSuccess(String accessToken) {
				if (accessToken != null && !accessToken.isEmpty()) {
					String userLoggedId = EMTingSDK.getInstance().getUserLoggedId();
					// Group "100" is the stops collection; postCloudStops writes to the same group
					// as the number 100.
					new CloudFavoritesOperation().getCloudFavorites(accessToken, "100", userLoggedId, new SolusoftIOperation() {
						@Override
						public void onSuccess(Object object) {
							CloudFavoriteResponse cloudFavoriteResponse = (CloudFavoriteResponse) object;
							if (cloudFavoriteResponse.getData() != null && !cloudFavoriteResponse.getData().isEmpty()) {
								// Only the first data element is read. Its payload is serialized
								// back to JSON with Gson and parsed again as a typed
								// ArrayList<CloudFavoriteStopObject>, whatever generic shape the
								// response held.
								String data = new Gson().toJson(cloudFavoriteResponse.getData().get(0).getData());
								List<CloudFavoriteStopObject> cloudFavoriteStopObjectList = new Gson().fromJson(data, new TypeToken<ArrayList<CloudFavoriteStopObject>>() {
								}.getType());

								List<FavoriteStopDTO> favoriteStops = new ArrayList<>();
								for (CloudFavoriteStopObject cloudFavoriteStopObject : cloudFavoriteStopObjectList) {
									List<FilterLineDTO> filterLineDTOList = new ArrayList<>();
									// Explicit showLines are copied as they are. Without them, the
									// line text is split on hyphens with any surrounding spaces,
									// and every line is marked shown. Example: "27 - 45 -N2" gives
									// 27, 45 and N2, all visible.
									if (cloudFavoriteStopObject.getShowLines() != null) {
										for (CloudFavoriteStopFilterLineObject cloudFavoriteStopFilterLineObject : cloudFavoriteStopObject.getShowLines()) {
											filterLineDTOList.add(new FilterLineDTO(cloudFavoriteStopFilterLineObject.getLineNumber(), cloudFavoriteStopFilterLineObject.isShow()));
										}
									} else {
										List<String> lines = Arrays.asList(cloudFavoriteStopObject.getStopLines().split("\\s*-\\s*"));
										for (String str : lines) {
											filterLineDTOList.add(new FilterLineDTO(str, true));
										}
									}
									// The cloud stop id fills both the third and the sixth
									// constructor argument, and the cloud position is kept.
									favoriteStops.add(new FavoriteStopDTO(cloudFavoriteStopObject.getPosition(), cloudFavoriteStopObject.getFavoriteName(), cloudFavoriteStopObject.getStopId(), cloudFavoriteStopObject.getStopName(), cloudFavoriteStopObject.getStopAddress(),
											cloudFavoriteStopObject.getStopId(), cloudFavoriteStopObject.getStopLines(), filterLineDTOList, cloudFavoriteStopObject.getLatitude(), cloudFavoriteStopObject.getLongitude()));
								}
								// The list is refilled in place rather than replaced, so lists
								// already returned by getStops show the cloud data. If memoryStops
								// is null, the fetched stops are dropped, but the sync flag is
								// still set below.
								if (memoryStops != null) {
									memoryStops.clear();
									if (favoriteStops.size() > 0) {
										for (FavoriteStopDTO stop : favoriteStops) {
											memoryStops.add(stop);
										}
										// The latch opens before the broadcast, so a blocked
										// getStops returns the filled list. Preferences are not
										// rewritten here; they catch up on the next save.
										syncStopsDoneCountDownLatch.countDown();
										sendEventToFragment(context);
									} else {
										syncStopsDoneCountDownLatch.countDown();
									}
								}
								// From here on, saveStops posts to the cloud.
								cloudStopsSync = true;
							} else {
								// The cloud has no stops record, so the flag is set first and then
								// the local list is saved. That save posts the list, which seeds
								// the cloud from the device, and it also opens the latch.
								cloudStopsSync = true;
								saveStops(context);
							}

						}

						@Override
						public void onError(Exception exception) {
							// The latch opens so waiting getStops calls return whatever the list
							// holds. cloudStopsSync stays as it was, so after a failed first GET,
							// saves remain local only.
							syncStopsDoneCountDownLatch.countDown();
							exception.printStackTrace();
							Toast.makeText(context, context.getString(R.string.cant_get_cloud_stops), Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					// A null or empty token is handled like a token failure: this listener's own
					// onError opens the latch and shows the error toast.
					onError(new EMTingListenerResponse());
				}
			}

			@Override
			public void onError(EMTingListenerResponse emTingListenerResponse) {
				// A token failure also opens the latch, or getStops callers waiting on it would
				// stay blocked.
				syncStopsDoneCountDownLatch.countDown();
				Toast.makeText(context, context.getString(R.string.cant_get_cloud_stops), Toast.LENGTH_SHORT).show();
			}
		});


	}

	/**
	 * Sends the full given list, not a change set. Each stop's line filters are copied into cloud
	 * filter objects.
	 */
	private void postCloudStops(final Context context, List<FavoriteStopDTO> favoriteStops) {

		List<CloudFavoriteStopObject> cloudFavoriteStopObjectList = new ArrayList<>();
		for (FavoriteStopDTO favoriteStop : favoriteStops) {
			List<CloudFavoriteStopFilterLineObject> filterLineDTOList = new ArrayList<>();
			for (FilterLineDTO filterLineDTO : favoriteStop.getShowLines()) {
				filterLineDTOList.add(new CloudFavoriteStopFilterLineObject(filterLineDTO.getLineNumber(), filterLineDTO.getShow()));
			}
			cloudFavoriteStopObjectList.add(new CloudFavoriteStopObject(favoriteStop.getPosition(), favoriteStop.getNumber(), favoriteStop.getName(), favoriteStop.getFavoriteName(), favoriteStop.getAddress(), favoriteStop.getLines(), favoriteStop.getLatitude(),
					favoriteStop.getLongitude(), filterLineDTOList));

		}
		final CloudFavoritesOperation cloudFavoritesOperation = new CloudFavoritesOperation();
		final CloudFavoriteRequest cloudFavoriteRequest = new CloudFavoriteRequest();
		// The request is fully built before the token call, so it holds a snapshot of the list as
		// it was when postCloudStops was called.
		cloudFavoriteRequest.getData().add(cloudFavoritesOperation.createRequestData("Paradas de RENLETIA", 100, cloudFavoriteStopObjectList));
		new GetAccessTokenOperation().getAccessToken(context, new String(Base64.decode(Const.openApiXClientId, 0)), new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
			@Override
			public void onSuccess(String accessToken) {
				if (accessToken != null && !accessToken.isEmpty()) {
					String userLoggedId = EMTingSDK.getInstance().getUserLoggedId();

					new CloudFavoritesOperation().postCloudFavorites(accessToken, cloudFavoriteRequest, userLoggedId, new SolusoftIOperation() {
						@Override
						public void onSuccess(Object object) {
							try {
								CloudFavoriteResponse cloudFavoriteResponse = (CloudFavoriteResponse) object;
								// Only code 0 counts as success and triggers the broadcast. Any
								// other code, a cast failure or another exception shows the
								// post-error toast, with no retry.
								if (cloudFavoriteResponse.getCode() == 0) {
									Log.i("InfoEMTingSDK", "EMT Madrid - cloudStops POST Correctly");
									sendEventToFragment(context);
								} else {
									Toast.makeText(context, context.getString(R.string.cant_post_cloud_stops), Toast.LENGTH_SHORT).show();
								}
							} catch (Exception exception) {
								exception.printStackTrace();
								Toast.makeText(context, context.getString(R.string.cant_post_cloud_stops), Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onError(Exception exception) {
							exception.printStackTrace();
							Toast.makeText(context, context.getString(R.string.cant_post_cloud_stops), Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					onError(new EMTingListenerResponse());
				}

			}

			@Override
			public void onError(EMTingListenerResponse emTingListenerResponse) {
				Toast.makeText(context, context.getString(R.string.cant_post_cloud_stops), Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void saveStops(Context context) {
		Log.i("InfoEMTingSDK", "saveStops ");

		// Goes through getStops, so this may start a cloud fetch or block on the latch before
		// anything is written.
		List<FavoriteStopDTO> allStops = getStops(context);
		JSONArray jsonStops = new JSONArray();
		for (FavoriteStopDTO s : allStops) {
			jsonStops.put(FavoriteStopDTO.asJSONObject(s));
		}

		// The whole list is serialized in its current order and committed synchronously, replacing
		// the previous JSON.
		getPreferencesEditor(context).putString(STOPS, jsonStops.toString()).commit();
		Log.d("MyBackups", "prepare to back-up");
		BackupManager backupManager = new BackupManager(context);
		backupManager.dataChanged();

		// Posts only for a logged-in user whose first cloud GET has completed, so an empty or
		// stale local list does not overwrite cloud data before it has been read.
		if (EMTingSDK.getInstance().checkIsUserLoggedInternally() && cloudStopsSync) {
			postCloudStops(context, allStops);
			// Opening the latch after posting releases any getStops caller still waiting.
			syncStopsDoneCountDownLatch.countDown();
		}
	}

	/**
	 * Persists exactly the given list, without calling getStops and without touching the latch.
	 * saveStopFavorites uses it to keep the caller's order.
	 */
	private void saveStops(Context context, List<FavoriteStopDTO> allStops) {
		JSONArray jsonStops = new JSONArray();
		for (FavoriteStopDTO s : allStops) {
			jsonStops.put(FavoriteStopDTO.asJSONObject(s));
		}
		getPreferencesEditor(context).putString(STOPS, jsonStops.toString()).commit();
		Log.d("MyBackups", "prepare to back-up");
		BackupManager backupManager = new BackupManager(context);
		backupManager.dataChanged();

		if (EMTingSDK.getInstance().checkIsUserLoggedInternally() && cloudStopsSync) {
			postCloudStops(context, allStops);
		}
	}

	public boolean isStopFavorited(String stopNumber, Context context) {
		// A null context returns false without looking up any stops.
		return context != null && (getFavoriteStopFromId(stopNumber, context) != null);
	}

	public FavoriteStopDTO getFavoriteStopFromId(String name, Context context) {
		// Opening the latch first means the getStops call below never blocks, but it may then see
		// an empty list while a GET is still running. The first stop whose getFavoriteStop equals
		// name is returned, or null if none matches.
		syncStopsDoneCountDownLatch.countDown();
		for (FavoriteStopDTO s : getStops(context)) {
			if (s.getFavoriteStop() != null && s.getFavoriteStop().equals(name)) {
				return s;
			}
		}
		return null;
	}
	// endregion

	// region Places methods

	/**
	 * Gets the list of favorites places of the user
	 *
	 * @param context Context of the application
	 * @return A list of {@link FavoritePlaceDTO}
	 */
	public List<FavoritePlaceDTO> getPlaces(Context context) {

		// Mirrors getStops, using Config.USER_ACCES_TOKEN_LOGGED_PLACED to detect an account
		// change. Unlike the stops reset, this reset leaves cloudPlacesSync as it was.
		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			if (Config.USER_ACCES_TOKEN_LOGGED_PLACED.equals("0") ||
					!Config.USER_ACCES_TOKEN_LOGGED_PLACED.equals(PrivatePreferencesManager.getUserAccessToken(context))) {
				Config.USER_ACCES_TOKEN_LOGGED_PLACED = PrivatePreferencesManager.getUserAccessToken(context);
				memoryPlaces = Collections.synchronizedList(new ArrayList<FavoritePlaceDTO>());
				deleteCachePlaces(context);
				getCloudPlaces(context);
				try {
					// Blocks until a places callback, a parse error or a save opens the places
					// latch; returns at once once that latch has opened.
					syncPlacesDoneCountDownLatch.await();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				return memoryPlaces;
			} else {
				if (memoryPlaces != null && memoryPlaces.size() > 0) {
					return memoryPlaces;
				} else if (context != null && (preferences(context).getString(PLACES, null) != null) && !preferences(context).getString(PLACES, null).equals("[]")) {
					// loadPlaces rebuilds memoryPlaces from the cached JSON and may start a GET.
					loadPlaces(context);
					try {
						syncPlacesDoneCountDownLatch.await();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					return memoryPlaces;
				} else {
					if (memoryPlaces == null) {
						memoryPlaces = Collections.synchronizedList(new ArrayList<FavoritePlaceDTO>());
					}
					// Nothing cached: the live list is returned now and filled in place when the
					// GET answers.
					getCloudPlaces(context);
					return memoryPlaces;
				}
			}
		} else {
			// Logged out: a list already in memory is served as it is; otherwise it is loaded from
			// preferences once.
			if (memoryPlaces != null) {
				return memoryPlaces;
			} else {
				loadPlaces(context);
				return memoryPlaces;
			}
		}
	}

	/**
	 * Adds a place to favorites
	 *
	 * @param toAdd   {@link FavoritePlaceDTO} to add to favorites
	 * @param context Context of the application
	 */
	public void addPlace(FavoritePlaceDTO toAdd, Context context) {
		// Appends to the live list without a duplicate check, then persists and, when synced,
		// posts.
		getPlaces(context).add(toAdd);
		savePlaces(context);
	}

	/**
	 * Removes places from favorites; an empty list removes all of them
	 *
	 * @param toRemove List of {@link FavoritePlaceDTO} to remove from favorites
	 * @param context  Context of the application
	 */
	public void removePlaces(Context context, List<FavoritePlaceDTO> toRemove) {

		// Each place is removed and saved on its own, so each removal rewrites preferences and,
		// once synced, posts the full list.
		if (toRemove.size() > 0) {
			for (FavoritePlaceDTO favoritePlaceDTO : toRemove) {
				removePlace(favoritePlaceDTO, context);
			}
		} else if (toRemove.size() == 0) {
			// An empty list clears everything. memoryPlaces must already be loaded, because it is
			// cleared directly.
			memoryPlaces.clear();
			deleteCachePlaces(context);
			savePlaces(context);
		}

	}

	public void removePlaceByCoordinates(LatLng coordinates, Context context) {
		// If no place matches, null reaches removePlace. Removing null from the list changes
		// nothing, but savePlaces still rewrites preferences and may post the unchanged list.
		FavoritePlaceDTO place = getFavoritePlaceFromCoordinates(coordinates, context);
		removePlace(place, context);
	}

	private void removePlace(FavoritePlaceDTO toRemove, Context context) {
		getPlaces(context).remove(toRemove);
		savePlaces(context);
	}

	private void loadPlaces(Context context) {

		// Same sequence as loadStops: a new empty list, a cloud GET when logged in, then the cache
		// is parsed only while the list is still empty.
		memoryPlaces = Collections.synchronizedList(new ArrayList<FavoritePlaceDTO>());

		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			getCloudPlaces(context);
		}

		if (memoryPlaces != null && (memoryPlaces.size() == 0) && (preferences(context).getString(PLACES, null) != null) && !preferences(context).getString(PLACES, null).equals("[]")) {
			String serializedPlaces = preferences(context).getString(PLACES, null);
			if (serializedPlaces != null) {
				try {
					JSONArray array = new JSONArray(serializedPlaces);
					for (int i = 0; i < array.length(); i++) {
						FavoritePlaceDTO place = FavoritePlaceDTO.createFromJSON(array.getJSONObject(i));
						memoryPlaces.add(place);
					}
				} catch (JSONException e) {
					// A parse error opens the places latch so getPlaces callers blocked in await
					// return.
					syncPlacesDoneCountDownLatch.countDown();
					e.printStackTrace();
				}
			}
		} else {
			if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
				// As in loadStops, a logged-in user gets a second GET here when the first
				// condition fails.
				getCloudPlaces(context);
			}
		}
	}

	private void getCloudPlaces(final Context context) {
		new GetAccessTokenOperation().getAccessToken(context, new String(Base64.decode(Const.openApiXClientId, 0)), new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
			@Override
			public void onSuccess(String accessToken) {
				if (accessToken != null && !accessToken.isEmpty()) {
					String userLoggedId = EMTingSDK.getInstance().getUserLoggedId();
					// Group "101" is the places collection, matching the 101 used by
					// postCloudPlaces.
					new CloudFavoritesOperation().getCloudFavorites(accessToken, "101", userLoggedId, new SolusoftIOperation() {
						@Override
						public void onSuccess(Object object) {
							CloudFavoriteResponse cloudFavoriteResponse = (CloudFavoriteResponse) object;
							if (cloudFavoriteResponse.getData() != null && !cloudFavoriteResponse.getData().isEmpty()) {
								String data = new Gson().toJson(cloudFavoriteResponse.getData().get(0).getData());
								List<CloudFavoritePlaceObject> cloudFavoritePlaceObjectList = new Gson().fromJson(data, new TypeToken<ArrayList<CloudFavoritePlaceObject>>() {
								}.getType());
								Log.i("InfoEMTingSDK", "onSuccess Places  ");
								List<FavoritePlaceDTO> favoritePlaceDTOS = new ArrayList<>();
								for (CloudFavoritePlaceObject cloudFavoritePlaceObject : cloudFavoritePlaceObjectList) {
									// The cloud stores a single name, which fills both of the
									// first two FavoritePlaceDTO arguments.
									favoritePlaceDTOS.add(new FavoritePlaceDTO(cloudFavoritePlaceObject.getPlaceName(), cloudFavoritePlaceObject.getPlaceName(), cloudFavoritePlaceObject.getLatitude(), cloudFavoritePlaceObject.getLongitude()));
								}

								// Refilled in place so earlier references see the data; the latch
								// opens before the broadcast.
								if (memoryPlaces != null) {
									memoryPlaces.clear();
									if (favoritePlaceDTOS.size() > 0) {
										for (FavoritePlaceDTO place : favoritePlaceDTOS) {
											memoryPlaces.add(place);
										}
										syncPlacesDoneCountDownLatch.countDown();
										sendEventToFragment(context);
									} else {
										syncPlacesDoneCountDownLatch.countDown();
									}
								}
								cloudPlacesSync = true;
							} else {
								// With no cloud record, the local places are saved and therefore
								// posted, which also opens the places latch.
								cloudPlacesSync = true;
								savePlaces(context);
							}

						}

						@Override
						public void onError(Exception exception) {
							// A GET failure opens the latch, shows a toast and leaves
							// cloudPlacesSync unchanged.
							syncPlacesDoneCountDownLatch.countDown();
							exception.printStackTrace();
							Toast.makeText(context, context.getString(R.string.cant_get_cloud_places), Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					onError(new EMTingListenerResponse());
				}

			}

			@Override
			public void onError(EMTingListenerResponse emTingListenerResponse) {
				syncPlacesDoneCountDownLatch.countDown();
				Toast.makeText(context, context.getString(R.string.cant_get_cloud_places), Toast.LENGTH_SHORT).show();
			}
		});


	}

	private void postCloudPlaces(final Context context, List<FavoritePlaceDTO> favoritePlaces) {

		List<CloudFavoritePlaceObject> cloudFavoritePlaceObjectList = new ArrayList<>();
		for (FavoritePlaceDTO favoritePlace : favoritePlaces) {
			// Only the favorite name and the coordinates are sent for each place.
			cloudFavoritePlaceObjectList.add(new CloudFavoritePlaceObject(favoritePlace.getFavoriteName(), favoritePlace.getLatitude(), favoritePlace.getLongitude()));

		}
		final CloudFavoritesOperation cloudFavoritesOperation = new CloudFavoritesOperation();
		final CloudFavoriteRequest cloudFavoriteRequest = new CloudFavoriteRequest();
		// The request for group 101 is built synchronously, so it is a snapshot of the list passed
		// in.
		cloudFavoriteRequest.getData().add(cloudFavoritesOperation.createRequestData("Lugares de RENLETIA", 101, cloudFavoritePlaceObjectList));
		new GetAccessTokenOperation().getAccessToken(context, new String(Base64.decode(Const.openApiXClientId, 0)), new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
			@Override
			public void onSuccess(String accessToken) {
				if (accessToken != null && !accessToken.isEmpty()) {
					String userLoggedId = EMTingSDK.getInstance().getUserLoggedId();
					new CloudFavoritesOperation().postCloudFavorites(accessToken, cloudFavoriteRequest, userLoggedId, new SolusoftIOperation() {
						@Override
						public void onSuccess(Object object) {
							try {
								CloudFavoriteResponse cloudFavoriteResponse = (CloudFavoriteResponse) object;
								// Code 0 means the post was accepted and triggers the broadcast;
								// anything else shows the places post-error toast.
								if (cloudFavoriteResponse.getCode() == 0) {
									Log.i("InfoEMTingSDK", "EMT Madrid - cloudPlaces POST Correctly");
									sendEventToFragment(context);
								} else {
									Toast.makeText(context, context.getString(R.string.cant_post_cloud_places), Toast.LENGTH_SHORT).show();
								}
							} catch (Exception exception) {
								exception.printStackTrace();
								Toast.makeText(context, context.getString(R.string.cant_post_cloud_places), Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onError(Exception exception) {
							exception.printStackTrace();
							Toast.makeText(context, context.getString(R.string.cant_post_cloud_places), Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					onError(new EMTingListenerResponse());
				}

			}

			@Override
			public void onError(EMTingListenerResponse emTingListenerResponse) {
				Toast.makeText(context, context.getString(R.string.cant_post_cloud_places), Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void savePlaces(Context context) {
		// Goes through getPlaces, so it may block or start a fetch. The list is then committed as
		// JSON and BackupManager is notified.
		List<FavoritePlaceDTO> allPlaces = getPlaces(context);
		JSONArray jsonPlaces = new JSONArray();
		for (FavoritePlaceDTO s : allPlaces) {
			jsonPlaces.put(FavoritePlaceDTO.asJSONObject(s));
		}
		getPreferencesEditor(context).putString(PLACES, jsonPlaces.toString()).commit();
		BackupManager backupManager = new BackupManager(context);
		backupManager.dataChanged();

		if (EMTingSDK.getInstance().checkIsUserLoggedInternally() && cloudPlacesSync) {
			postCloudPlaces(context, allPlaces);
			// Posting is gated by cloudPlacesSync, and the latch is opened afterwards to release
			// waiting getPlaces callers.
			syncPlacesDoneCountDownLatch.countDown();
		}
	}

	public boolean isPlaceFavorited(LatLng coordinates, Context context) {
		// Relies on an exact coordinate match in getFavoritePlaceFromCoordinates.
		return (getFavoritePlaceFromCoordinates(coordinates, context) != null);
	}

	private FavoritePlaceDTO getFavoritePlaceFromCoordinates(LatLng coordinates, Context context) {
		// The latch is opened first so the getPlaces call below does not wait.
		syncPlacesDoneCountDownLatch.countDown();
		for (FavoritePlaceDTO p : getPlaces(context)) {
			// Doubles are compared exactly. A stored 40.4168 and a query of 40.41680001 differ, so
			// callers must pass the coordinates exactly as stored.
			if (p.getLatitude() == coordinates.latitude && p.getLongitude() == coordinates.longitude) {
				return p;
			}
		}
		return null;
	}

	// endregion

	// region Routes methods

	/**
	 * Gets the list of favorites routes of the user
	 *
	 * @param context Context of the application
	 * @return A list of {@link FavoriteRouteDTO}
	 */
	public List<FavoriteRouteDTO> getRoutes(Context context) {
		// Mirrors getStops for routes, using Config.USER_ACCES_TOKEN_LOGGED_ROUTE to detect an
		// account change; cloudRoutesSync is not reset here.
		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			if (Config.USER_ACCES_TOKEN_LOGGED_ROUTE.equals("0") ||
					!Config.USER_ACCES_TOKEN_LOGGED_ROUTE.equals(PrivatePreferencesManager.getUserAccessToken(context))) {
				Config.USER_ACCES_TOKEN_LOGGED_ROUTE = PrivatePreferencesManager.getUserAccessToken(context);
				memoryRoutes = Collections.synchronizedList(new ArrayList<FavoriteRouteDTO>());
				deleteCacheRoutes(context);
				getCloudRoutes(context);
				try {
					// Blocks until the routes latch opens. After the first opening it returns at
					// once, possibly before the GET has filled the list.
					syncRoutesDoneCountDownLatch.await();
				} catch (InterruptedException e) {
					e.printStackTrace();
					Log.i("InfoEMTingSDK", "InterruptedException ");
				}
				return memoryRoutes;
			} else {
				if (memoryRoutes != null && memoryRoutes.size() > 0) {
					return memoryRoutes;
				} else if (context != null && (preferences(context).getString(ROUTES, null) != null) && !preferences(context).getString(ROUTES, null).equals("[]")) {
					// loadRoutes rebuilds the list from the cached JSON, and may start a GET,
					// before the await.
					loadRoutes(context);
					try {
						syncRoutesDoneCountDownLatch.await();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					return memoryRoutes;
				} else {
					if (memoryRoutes == null) {
						memoryRoutes = Collections.synchronizedList(new ArrayList<FavoriteRouteDTO>());
					}
					// Nothing cached: the live list is returned immediately and filled in place
					// when the GET answers.
					getCloudRoutes(context);
					return memoryRoutes;
				}
			}
		} else {
			// Logged out: memory is served if present, otherwise the routes are loaded from
			// preferences once.
			if (memoryRoutes != null) {
				Log.i("InfoEMTingSDK", "cache no logged ");
				return memoryRoutes;
			} else {
				loadRoutes(context);
				Log.i("InfoEMTingSDK", "persis no logged ");
				return memoryRoutes;
			}
		}
	}

	/**
	 * Adds a route to favorites
	 *
	 * @param toAdd   {@link FavoriteRouteDTO} to add to favorites
	 * @param context Context of the application
	 */
	public void addRoute(FavoriteRouteDTO toAdd, Context context) {
		// Appends to the live list without a duplicate check; getFavoriteRouteFromName would then
		// return the last of any duplicates.
		getRoutes(context).add(toAdd);
		saveRoutes(context);
	}

	/**
	 * Removes routes from favorites; an empty list removes all of them
	 *
	 * @param toRemove List of {@link FavoriteRouteDTO} to remove from favorites
	 * @param context  Context of the application
	 */
	public void removeRoutes(Context context, List<FavoriteRouteDTO> toRemove) {
		if (toRemove.size() > 0) {
			for (FavoriteRouteDTO favoriteRouteDTO : toRemove) {
				// Goes through getInstance(), which is this same singleton. Each route is removed
				// and saved separately, and each removal also deletes its alarm.
				FavoritesLogic.getInstance().removeRoute(favoriteRouteDTO, context);
			}
		} else if (toRemove.size() == 0) {
			// An empty list clears all routes. memoryRoutes must already be loaded, and no alarms
			// are deleted on this path.
			memoryRoutes.clear();
			deleteCacheRoutes(context);
			saveRoutes(context);
		}
	}

	public void removeRouteByName(Context context, String currentNameRoute) {
		// Returns the last route with that exact name, or null.
		FavoriteRouteDTO item = getFavoriteRouteFromName(currentNameRoute, context);
		Log.e("InfoEMTingSDK", "EMTingSDK - removeRouteByName " + item + " " + currentNameRoute);
		if (item != null) {
			Log.e("InfoEMTingSDK", "EMTingSDK - good remove ");
			removeRoute(item, context);
		} else {
			// Falls back to Config.NameRouteSaved when the name is not found. If that route does
			// not exist either, nothing is removed.
			FavoriteRouteDTO item2 = getFavoriteRouteFromName(Config.NameRouteSaved, context);
			Log.e("InfoEMTingSDK", "EMTingSDK - removeRouteByName else " + (item2 != null ? item2.getNameRoute() : null) + " " + Config.NameRouteSaved);
			// removeRoute ignores null, so a miss on both names changes nothing.
			removeRoute(item2, context);
		}
	}

	private void removeRoute(FavoriteRouteDTO toRemove, Context context) {
		// Null is ignored, so no list change, alarm deletion or save happens for it.
		if (toRemove != null) {
			getRoutes(context).remove(toRemove);
			// The alarm is matched by an AlarmDTO that carries only the route's name. Renaming a
			// route would therefore break the link to its alarm.
			AlarmDTO alarmDTO = new AlarmDTO();
			alarmDTO.setNameAlarm(toRemove.getNameRoute());
			AlarmsProActiveDatabase alarmsProActiveDatabase = new AlarmsProActiveDatabase(context);
			alarmsProActiveDatabase.deleteAlarm(alarmDTO, context);
			// The database is closed before saveRoutes, which may block on the latch or post.
			alarmsProActiveDatabase.close();
			saveRoutes(context);
			Log.e("InfoEMTingSDK", "EMTingSDK - favorite removed ");
		}
	}

	private void loadRoutes(Context context) {

		// Same sequence as loadStops: a new list, a GET when logged in, then the cache is parsed
		// while the list is still empty.
		memoryRoutes = Collections.synchronizedList(new ArrayList<FavoriteRouteDTO>());
		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			getCloudRoutes(context);
		}
		if (memoryRoutes != null && (memoryRoutes.size() == 0) && (preferences(context).getString(ROUTES, null) != null) && !preferences(context).getString(ROUTES, null).equals("[]")) {
			String serializedRoutes = preferences(context).getString(ROUTES, null);
			if (serializedRoutes != null) {
				try {
					JSONArray array = new JSONArray(serializedRoutes);
					for (int i = 0; i < array.length(); i++) {
						FavoriteRouteDTO route = FavoriteRouteDTO.createFromJSON(array.getJSONObject(i));
						memoryRoutes.add(route);
					}
				} catch (JSONException e) {
					// A parse error opens the routes latch so getRoutes callers blocked in await
					// return.
					syncRoutesDoneCountDownLatch.countDown();
					e.printStackTrace();
				}
			}
		} else {
			if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
				getCloudRoutes(context);
			}
		}
	}


	private void getCloudRoutes(final Context context) {
		new GetAccessTokenOperation().getAccessToken(context, new String(Base64.decode(Const.openApiXClientId, 0)), new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
			@Override
			public void onSuccess(String accessToken) {
				if (accessToken != null && !accessToken.isEmpty()) {
					String userLoggedId = EMTingSDK.getInstance().getUserLoggedId();
					// Group "102" is the routes collection, matching postCloudRoutes.
					new CloudFavoritesOperation().getCloudFavorites(accessToken, "102", userLoggedId, new SolusoftIOperation() {
						@Override
						public void onSuccess(Object object) {
							CloudFavoriteResponse cloudFavoriteResponse = (CloudFavoriteResponse) object;
							if (cloudFavoriteResponse.getData() != null && !cloudFavoriteResponse.getData().isEmpty()) {
								String data = new Gson().toJson(cloudFavoriteResponse.getData().get(0).getData());
								List<CloudFavoriteRouteObject> cloudFavoriteRouteObjectList = new Gson().fromJson(data, new TypeToken<ArrayList<CloudFavoriteRouteObject>>() {
								}.getType());
								Log.i("InfoEMTingSDK", "onSuccess Routes  ");
								List<FavoriteRouteDTO> favoriteRouteList = new ArrayList<>();
								for (CloudFavoriteRouteObject cloudFavoriteRouteObject : cloudFavoriteRouteObjectList) {
									// Both enums are rebuilt from the ordinal that postCloudRoutes
									// sends. Inserting or reordering enum constants would remap
									// routes already stored in the cloud.
									FavoriteRouteDTO.RouteType routeType = FavoriteRouteDTO.RouteType.fromOrdinal(cloudFavoriteRouteObject.getRouteType().getOrdinal());
									DirectionsFragment.DirectionsType directionsType = DirectionsFragment.DirectionsType.fromOrdinal(cloudFavoriteRouteObject.getDirectionsType().getOrdinal());
									// A present originStop makes the origin a FavoriteStopDTO with
									// an empty line filter; otherwise it is a FavoritePlaceDTO
									// built from originSite, whose single name fills both name
									// arguments.
									Parcelable currentOrigin = (cloudFavoriteRouteObject.getOriginStop() != null
											? new FavoriteStopDTO(cloudFavoriteRouteObject.getOriginStop().getPosition(), cloudFavoriteRouteObject.getOriginStop().getFavoriteName(), cloudFavoriteRouteObject.getOriginStop().getStopId(), cloudFavoriteRouteObject.getOriginStop().getStopName()
											, cloudFavoriteRouteObject.getOriginStop().getStopAddress(), cloudFavoriteRouteObject.getOriginStop().getStopId(), cloudFavoriteRouteObject.getOriginStop().getStopLines(), new ArrayList<>(), cloudFavoriteRouteObject.getOriginStop().getLatitude(), cloudFavoriteRouteObject.getOriginStop().getLongitude())
											: new FavoritePlaceDTO(cloudFavoriteRouteObject.getOriginSite().getPlaceName(), cloudFavoriteRouteObject.getOriginSite().getPlaceName(), cloudFavoriteRouteObject.getOriginSite().getLatitude(), cloudFavoriteRouteObject.getOriginSite().getLongitude()));

									// The destination is chosen the same way: destinationStop if
									// present, otherwise destinationSite.
									Parcelable currentDestination = (cloudFavoriteRouteObject.getDestinationStop() != null
											? new FavoriteStopDTO(cloudFavoriteRouteObject.getDestinationStop().getPosition(), cloudFavoriteRouteObject.getDestinationStop().getFavoriteName(), cloudFavoriteRouteObject.getDestinationStop().getStopId(), cloudFavoriteRouteObject.getDestinationStop().getStopName()
											, cloudFavoriteRouteObject.getDestinationStop().getStopAddress(), cloudFavoriteRouteObject.getDestinationStop().getStopId(), cloudFavoriteRouteObject.getDestinationStop().getStopLines(), new ArrayList<>(), cloudFavoriteRouteObject.getDestinationStop().getLatitude(), cloudFavoriteRouteObject.getDestinationStop().getLongitude())
											: new FavoritePlaceDTO(cloudFavoriteRouteObject.getDestinationSite().getPlaceName(), cloudFavoriteRouteObject.getDestinationSite().getPlaceName(), cloudFavoriteRouteObject.getDestinationSite().getLatitude(), cloudFavoriteRouteObject.getDestinationSite().getLongitude()));


									favoriteRouteList.add(new FavoriteRouteDTO(routeType, directionsType, currentOrigin, currentDestination, cloudFavoriteRouteObject.getName()));
								}
								// Refilled in place; the latch opens before the broadcast so
								// blocked getRoutes callers see the routes.
								if (memoryRoutes != null) {
									memoryRoutes.clear();
									if (favoriteRouteList.size() > 0) {
										for (FavoriteRouteDTO route : favoriteRouteList) {
											memoryRoutes.add(route);
										}
										syncRoutesDoneCountDownLatch.countDown();
										sendEventToFragment(context);
									} else {
										syncRoutesDoneCountDownLatch.countDown();
									}
								}
								cloudRoutesSync = true;
							} else {
								// With no cloud record, the local routes are saved, which posts
								// them and opens the routes latch.
								cloudRoutesSync = true;
								saveRoutes(context);
							}
						}

						@Override
						public void onError(Exception exception) {
							// A GET failure opens the latch so waiting callers return, and
							// cloudRoutesSync stays unchanged.
							syncRoutesDoneCountDownLatch.countDown();
							exception.printStackTrace();
							Toast.makeText(context, context.getString(R.string.cant_get_cloud_routes), Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					onError(new EMTingListenerResponse());
				}

			}

			@Override
			public void onError(EMTingListenerResponse emTingListenerResponse) {
				syncRoutesDoneCountDownLatch.countDown();
				Toast.makeText(context, context.getString(R.string.cant_get_cloud_routes), Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void postCloudRoutes(final Context context, List<FavoriteRouteDTO> routes) {

		List<CloudFavoriteRouteObject> cloudFavoriteRouteObjectList = new ArrayList<>();
		for (FavoriteRouteDTO favoriteRouteDTO : routes) {
			CloudFavoriteRouteObject cloudFavoriteRouteObject;
			// Each type object carries the enum's ordinal, value and name; getCloudRoutes reads
			// back only the ordinal.
			CloudFavoriteRouteDirectionsTypeObject directionsType = new CloudFavoriteRouteDirectionsTypeObject(favoriteRouteDTO.getDirectionsType().ordinal(), favoriteRouteDTO.getDirectionsType().getValue(), favoriteRouteDTO.getDirectionsType().name());
			CloudFavoriteRouteRouteTypeObject routeType = new CloudFavoriteRouteRouteTypeObject(favoriteRouteDTO.getRouteType().ordinal(), favoriteRouteDTO.getRouteType().getValue(), favoriteRouteDTO.getRouteType().name());

			CloudFavoriteStopObject cloudFavoriteOriginStopObject=null;
			CloudFavoritePlaceObject originSiteObject=null;
			// originStop and destinationStop hold display labels: a stop becomes the
			// stop_list_stop_number resource formatted with its id, and a place becomes its name.
			String originStop="";
			String destinationStop="";

			// Any endpoint that is not a FavoriteStopDTO is cast to FavoritePlaceDTO, so endpoints
			// must be one of those two types.
			if (favoriteRouteDTO.getCurrentOrigin() instanceof FavoriteStopDTO) {
				cloudFavoriteOriginStopObject = new CloudFavoriteStopObject(((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getPosition(), ((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getNumber(),
						((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getName(), ((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getFavoriteName(), ((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getAddress(),
						((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getLines(),((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getLatitude(),((FavoriteStopDTO) favoriteRouteDTO.getCurrentOrigin()).getLongitude() ,new ArrayList<CloudFavoriteStopFilterLineObject>());
				 // String.format uses the default locale and the format text from resources; the
				 // stop's line filters are not sent.
				 originStop = String.format(context.getString(R.string.stop_list_stop_number), cloudFavoriteOriginStopObject.getStopId());
			} else {
				originSiteObject= new CloudFavoritePlaceObject(((FavoritePlaceDTO) favoriteRouteDTO.getCurrentOrigin()).getFavoriteName(), ((FavoritePlaceDTO) favoriteRouteDTO.getCurrentOrigin()).getLatitude(),((FavoritePlaceDTO) favoriteRouteDTO.getCurrentOrigin()).getLongitude());
							 originStop= originSiteObject.getPlaceName();
			}

			CloudFavoriteStopObject cloudFavoriteDestinationStopObject=null;
			CloudFavoritePlaceObject destinationSiteObject=null;

            if (favoriteRouteDTO.getCurrentDestination() instanceof FavoriteStopDTO) {
				cloudFavoriteDestinationStopObject = new CloudFavoriteStopObject(((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getPosition(), ((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getNumber(),
						((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getName(), ((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getFavoriteName(), ((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getAddress(),
						((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getLines(),((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getLatitude(),((FavoriteStopDTO) favoriteRouteDTO.getCurrentDestination()).getLongitude() ,new ArrayList<CloudFavoriteStopFilterLineObject>());
				destinationStop = String.format(context.getString(R.string.stop_list_stop_number), cloudFavoriteDestinationStopObject.getStopId());
			} else {
				destinationSiteObject= new CloudFavoritePlaceObject(((FavoritePlaceDTO) favoriteRouteDTO.getCurrentDestination()).getFavoriteName(), ((FavoritePlaceDTO) favoriteRouteDTO.getCurrentDestination()).getLatitude(),((FavoritePlaceDTO) favoriteRouteDTO.getCurrentDestination()).getLongitude());
				destinationStop= destinationSiteObject.getPlaceName();
			}

			// Exactly one of the stop and site objects is non-null for each endpoint, which is
			// what getCloudRoutes tests to pick the type back.
			cloudFavoriteRouteObject = new CloudFavoriteRouteObject(favoriteRouteDTO.getNameRoute(), directionsType, routeType, originStop,cloudFavoriteOriginStopObject, originSiteObject,destinationStop, cloudFavoriteDestinationStopObject, destinationSiteObject);


			cloudFavoriteRouteObjectList.add(cloudFavoriteRouteObject);

		}
		final CloudFavoritesOperation cloudFavoritesOperation = new CloudFavoritesOperation();
		final CloudFavoriteRequest cloudFavoriteRequest = new CloudFavoriteRequest();
		// The whole route list is built into the request for group 102 before any network call, so
		// it is a snapshot.
		cloudFavoriteRequest.getData().add(cloudFavoritesOperation.createRequestData("Rutas de RENLETIA", 102, cloudFavoriteRouteObjectList));
		new GetAccessTokenOperation().getAccessToken(context, new String(Base64.decode(Const.openApiXClientId, 0)), new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
			@Override
			public void onSuccess(String accessToken) {
				if (accessToken != null && !accessToken.isEmpty()) {
					String userLoggedId = EMTingSDK.getInstance().getUserLoggedId();
					new CloudFavoritesOperation().postCloudFavorites(accessToken, cloudFavoriteRequest, userLoggedId, new SolusoftIOperation() {
						@Override
						public void onSuccess(Object object) {
							try {
								CloudFavoriteResponse cloudFavoriteResponse = (CloudFavoriteResponse) object;
								// Only code 0 triggers the broadcast; other codes and exceptions
								// show the routes post-error toast.
								if (cloudFavoriteResponse.getCode() == 0) {
									Log.i("InfoEMTingSDK", "EMT Madrid - cloudRoutes POST Correctly");
									sendEventToFragment(context);
								} else {
									Toast.makeText(context, context.getString(R.string.cant_post_cloud_routes), Toast.LENGTH_SHORT).show();
								}
							} catch (Exception exception) {
								exception.printStackTrace();
								Toast.makeText(context, context.getString(R.string.cant_post_cloud_routes), Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onError(Exception exception) {
							exception.printStackTrace();
							Toast.makeText(context, context.getString(R.string.cant_post_cloud_routes), Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					onError(new EMTingListenerResponse());
				}

			}

			@Override
			public void onError(EMTingListenerResponse emTingListenerResponse) {
				Toast.makeText(context, context.getString(R.string.cant_post_cloud_routes), Toast.LENGTH_SHORT).show();
			}
		});
	}


	private void saveRoutes(Context context) {
		// Goes through getRoutes, so this may block or fetch. Each route is serialized with the
		// context, then committed.
		List<FavoriteRouteDTO> allRoutes = getRoutes(context);
		JSONArray jsonRoutes = new JSONArray();
		for (FavoriteRouteDTO s : allRoutes) {
			jsonRoutes.put(FavoriteRouteDTO.asJSONObject(s, context));
		}
		getPreferencesEditor(context).putString(ROUTES, jsonRoutes.toString()).commit();
		BackupManager backupManager = new BackupManager(context);
		backupManager.dataChanged();

		if (EMTingSDK.getInstance().checkIsUserLoggedInternally() && cloudRoutesSync) {
			postCloudRoutes(context, allRoutes);
			// Posting waits for the first completed routes GET; the latch is opened afterwards for
			// waiting getRoutes callers.
			syncRoutesDoneCountDownLatch.countDown();
		}
	}

	public boolean isRouteFavorited(String routeName, Context context) {
		// A route counts as favorited only when its name matches exactly, case included.
		return getFavoriteRouteFromName(routeName, context) != null;
	}

	private FavoriteRouteDTO getFavoriteRouteFromName(String name, Context context) {
		// Opens the latch so getRoutes does not block. The loop keeps overwriting its match, so
		// with two routes named "Home" the second is returned. Each stored route must have a
		// non-null name, because equals is called on it.
		syncRoutesDoneCountDownLatch.countDown();
		FavoriteRouteDTO favoriteRouteDTO = null;
		for (FavoriteRouteDTO s : getRoutes(context)) {
			if (s.getNameRoute().equals(name)) {
				favoriteRouteDTO = s;
			}
		}
		return favoriteRouteDTO;
	}

	// endregion

	// region Preferences

	private SharedPreferences preferences(Context context) {
		// Returns null for a null context; callers that chain getString onto it need a non-null
		// context.
		return context != null ? context.getSharedPreferences(FAVORITES_PREFERENCES, Context.MODE_PRIVATE) : null;
	}

	private SharedPreferences.Editor getPreferencesEditor(Context context) {
		// Each call makes a new Editor; callers commit it straight away.
		return context != null ? context.getSharedPreferences(FAVORITES_PREFERENCES, Context.MODE_PRIVATE).edit() : null;
	}

	/**
	 * Send a Broadcast message.
	 */
	private void sendEventToFragment(Context context) {
		// A null context means no broadcast. Otherwise the same GET_STOP_COMPLETED action is sent
		// whichever list changed.
		if (context != null) {
			context.sendBroadcast(new Intent(GET_STOP_COMPLETED));
		}
	}
	// endregion
}
