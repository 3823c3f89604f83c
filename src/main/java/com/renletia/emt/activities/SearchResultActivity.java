/*
 * Shows a list of search results, either stops or places, that arrive through intent extras, and
 * decides what happens when the user taps one. initView sets up the action bar and turns the
 * optional locationLatLng pair into an origin point. It then either looks up stops near the site
 * held in Config.siteSaved or builds the list from the extras according to searchType. Tapping a
 * stop opens its detail screen or returns the stop to the caller. Tapping a site either looks up
 * nearby stops, which replaces stopList and reruns initList as a stop list, or returns the site,
 * completing its data first when it has no coordinates.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.adapters.AALocationAwareAdapter;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.helpers.MapHelper;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.GetStopsFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStreetRequestDTO;
import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.renletia.emt.model.dto.MyLocationDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.tasks.emtgeo.GetArroundStreetTask;
import com.renletia.emt.tasks.emtgeo.GetCompleteDataStreetTask;
import com.renletia.emt.tasks.emtgeo.GetStopsFromXYTask;
import com.renletia.emt.views.MyLocationHeaderView;
import com.renletia.emt.views.MyLocationHeaderView_;
import com.renletia.emt.views.SiteView_;
import com.renletia.emt.views.StopView_;
import com.google.android.gms.maps.model.LatLng;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

public class SearchResultActivity extends BaseActivity implements ListEventListener {

	public static final String STOP = "stop";
	public static final String SITE = "site";

	/**
	 * Bound from the layout by the subclass's view-changed callback just before it calls initView,
	 * so these views are non-null when initView runs.
	 */
	ListView resultList;

	TextView emptyResults;

	RelativeLayout emptyResultsContainer;

	MenuItem menuSearch;

	private CBaseAdapter baseAdapter;

	private MyLocationHeaderView headerView;
	private MyLocationDTO myLocation;

	/**
	 * Filled from the stopList extra, or replaced by the result of a nearby-stops lookup;
	 * initStopList sorts this list in place.
	 */
	ArrayList<StopDTO> stopList;

	ArrayList<SiteDTO> siteList;

	/**
	 * When set, it overwrites the street number of a tapped site before that site's data is
	 * completed.
	 */
	String siteNumber;

	SearchType searchType;

    /**
     * Stays GO_TO_DETAIL unless the caller passes the searchResultType extra.
     */
    SearchResultType searchResultType = SearchResultType.GO_TO_DETAIL;

	/**
	 * Expected as {latitude, longitude}.
	 */
	double[] locationLatLng;

	LatLng location;

	/**
	 * When true, tapping a site looks up its nearby stops even when the screen is not in
	 * GO_TO_DETAIL mode.
	 */
	boolean returnStop = false;

	void initView() {
        initActionBar();

        // origin location
        try {
            // If the extra is missing or holds fewer than two values, the exception is swallowed
            // and location stays null. Later steps then skip the distance sort and the my-location
            // header.
            location = new LatLng(locationLatLng[0], locationLatLng[1]);
        } catch (Exception e) {
        }

        if (searchResultType == SearchResultType.RETURN_DATA) {
            // Sets a cancelled result up front so that leaving with back reports RESULT_CANCELED
            // unless a later selection replaces it.
            setResult(RESULT_CANCELED);
        }

        // A site stored in Config takes precedence over any lists passed in the extras.
        if (Config.siteSaved != null){
            showStopOfPlaces();

        } else {
            initList();

        }

	}

	@Override
	protected void onResume() {
		super.onResume();
		//RETURN TO DETAIL STOP Actvity
		if(Config.showMapStopFromDetails){
			// When the shared Config flag is set on returning to this screen, the screen closes at
			// once instead of showing the list again.
			finish();
		}
	}

	/**
	 * Obtiene las paradas cercanas al lugar guardado.
	 */
	private void showStopOfPlaces() {
		SiteDTO siteSaved = Config.siteSaved;
		findViewById(R.id.progress).setVisibility(View.VISIBLE);
		if (siteSaved.getLatitude() != null && siteSaved.getLongitude() != null) {
			arroundXY(siteSaved);
			Log.e("InfoEMTingSDK", "arroundXY SA: " + siteSaved.toString());
		} else {
			arroundStreet(siteSaved);
			Log.e("InfoEMTingSDK", "arroundStreet SA: " + siteSaved.toString());
		}
	}

	private void initActionBar() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			View view = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
			TextView title = (TextView) view.findViewById(R.id.title);
			title.setText(R.string.common_results);
			actionBar.setCustomView(view);
		}
	}

	private void initList() {
		// searchType must be set before this runs, because a null enum in a switch throws a
		// NullPointerException. Any other value closes the screen.
		switch (searchType) {
		case PLACES:
			initSiteList();
			initAdapter();
			break;
		case STOPS:
			initStopList();
			initAdapter();
			break;
		default:
			finish();
			overridePendingTransition(R.anim.hold, R.anim.fade_out);
		}
	}

	private void initStopList() {
        if (location != null) {
            // sort by location
            Collections.sort(stopList, new Comparator<StopDTO>() {
                @Override
                public int compare(final StopDTO object1, final StopDTO object2) {
                    // Orders stops by ascending distance from the origin. For example, stops at
                    // 300 and 120 end up as 120 first, then 300.
                    return Float.valueOf(MapHelper.calculateDistance(location, object1.getLatLng()))
                            .compareTo(Float.valueOf(MapHelper.calculateDistance(location, object2.getLatLng())));
                }
            });
        }

        // The adapter also receives the origin, which may be null.
        baseAdapter = new AALocationAwareAdapter<StopDTO, StopView_>(StopDTO.class, StopView_.class, stopList, this.location);
	}

	private void initSiteList() {
		baseAdapter = new CBaseAdapter<SiteDTO, SiteView_>(SiteDTO.class, SiteView_.class, siteList);
	}

	private void initAdapter() {
		baseAdapter.setListEventListener(this);

		// The empty-results container replaces the list whenever the adapter has no rows.
		resultList.setEmptyView(emptyResultsContainer);

        // The my-location header appears only when an origin is known. Its stopId is "0", and its
        // name comes from a string resource.
        if (location != null) {
            if (myLocation == null) {
                myLocation = new MyLocationDTO();
            }
            myLocation.setLatitude(location.latitude);
            myLocation.setLongitude(location.longitude);
            myLocation.setName(getString(R.string.text_my_location));
            myLocation.setStopId("0");
            // initList can run several times, for example after a lookup replaces the list.
            // Reusing the header and the guard below keep a single header row.
            if (headerView == null) {
                headerView = MyLocationHeaderView_.build(this);
            }
            headerView.bind(myLocation);
            // Tapping the header returns the origin to the caller under the "my_location" key with
            // RESULT_OK.
            headerView.setOnClickListener(view -> {
                if (view instanceof MyLocationHeaderView_) {
                    Log.i("InfoEMTingSDK", "MyLocation A: " + myLocation.toString());

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("my_location", myLocation);
                    Intent data = new Intent();
                    data.putExtras(bundle);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    overridePendingTransition(R.anim.hold, R.anim.fade_out);
                }
            });
            if (resultList.getHeaderViewsCount() == 0) {
                resultList.addHeaderView(headerView);
            }
        }

		resultList.setAdapter(baseAdapter);
        resultList.setDividerHeight(0);
	}

	void goBack() {
		finish();
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}

	@Override
	public void onListEvent(int id, Object item, View view) {
		if (item instanceof StopDTO) {
			StopDTO stop = (StopDTO) item;
			if (searchResultType == SearchResultType.GO_TO_DETAIL) {
				// Opens the stop's detail screen and leaves this screen on the stack.
				StopDetailActivity_.intent(this).stopId(stop.getStopId()).start();
				overridePendingTransition(R.anim.fade_in, R.anim.hold);
			} else {
				Bundle bundle = new Bundle();
				bundle.putParcelable(STOP, stop);
				Intent data = new Intent();
				data.putExtras(bundle);
				onStopSelected(Activity.RESULT_OK, data);
			}
		} else if (item instanceof SiteDTO) {
			SiteDTO site = (SiteDTO) item;
			// In GO_TO_DETAIL mode, or when returnStop is set, a tapped site is turned into a list
			// of nearby stops. Coordinates are preferred, and the street lookup is the fallback.
			if (searchResultType == SearchResultType.GO_TO_DETAIL || returnStop) {

				Log.i("InfoEMTingSDK", "MyLocation: " + site.getLatitude());
				findViewById(R.id.progress).setVisibility(View.VISIBLE);
				if (site.getLatitude() != null && site.getLongitude() != null) {
					arroundXY(site);
					Log.e("InfoEMTingSDK", "arroundXY SA: " + site.toString());
				} else {
					arroundStreet(site);
					Log.e("InfoEMTingSDK", "arroundStreet SA: " + site.toString());
				}

			} else {
				// A site is returned directly only when it has both coordinates. Otherwise
				// completeStreetData fetches the missing data first and then returns the site.
				if (site.getLatitude() != null && site.getLongitude() != null) {
					Bundle bundle = new Bundle();
					bundle.putParcelable(SITE, site);

					Intent data = new Intent();
					data.putExtras(bundle);

					setResult(Activity.RESULT_OK, data);

					finish();
					overridePendingTransition(R.anim.hold, R.anim.fade_out);

				} else {
					completeStreetData(site);
				}
			}
		}
	}

	/**
	 * Obtiene las paradas cercanas a una calle
	 *
	 * @param site
	 */
	private void arroundStreet(final SiteDTO site) {
		// search data from site
		GetStreetRequestDTO request = new GetStreetRequestDTO();
		// Keeps the text before the first comma, then splits wherever a non-digit is followed by a
		// digit. For example, "Calle Mayor 12, Madrid" becomes "Calle Mayor 12" and then ["Calle
		// Mayor ", "12"].
		String[] split = site.getDescription().split(",")[0].split("(?<=\\D)(?=\\d)");
		String streetDescription = split[0];
		request.setDescription(StringUtils.stripAccents(streetDescription.trim()).replaceAll("'", ""));

		// The site's own street number wins. Only when it is null is the number parsed from the
		// description used, such as "12" in the example above.
		if (site.getStreetNumber() != null) {
			request.setStreetNumber(site.getStreetNumber());
		} else if (split.length > 1) {
			String streetNumber = split[1];
			request.setStreetNumber(StringUtils.stripAccents(streetNumber.trim()).replaceAll("'", ""));
		}

		request.setRadius(2000);
		request.setStops("");

		new GetArroundStreetTask(this).execute(request, new TaskListener<GetStreetRequestDTO, GetStreetResponseDTO>() {
			@Override
			public void onServiceResponse(GetStreetRequestDTO input, GetStreetResponseDTO output, ResponseInfo info) {
				GetStreetResponseDTO response = output;
				// A null response shows an error toast and leaves the current list in place. The
				// progress view is hidden in both cases.
				if (response != null) {
					searchType = SearchType.STOPS;
					// Switches the screen to stop mode and rebuilds the list. initList creates a
					// new adapter and may sort this copy by distance.
					stopList = new ArrayList<>(response.getStopsNearSite());
					initList();

				} else {
					Toast.makeText(getApplicationContext(), R.string.search_error, Toast.LENGTH_LONG).show();

				}
				findViewById(R.id.progress).setVisibility(View.GONE);
			}

			@Override
			public void onServiceError(GetStreetRequestDTO input, Exception exception) {
				Toast.makeText(getApplicationContext(), R.string.common_service_error, Toast.LENGTH_LONG).show();
				findViewById(R.id.progress).setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Obtiene las paradas más cercanas a un puntos
	 *
	 * @param site
	 */
	private void arroundXY(final SiteDTO site) {
		// search data from site
		GetStopsFromXYRequestDTO request = new GetStopsFromXYRequestDTO();
		// Uses the same radius as the street lookup in arroundStreet.
		request.setLatitude(site.getLatitude());
		request.setLongitude(site.getLongitude());
		request.setRadius(2000);
		new GetStopsFromXYTask(this)
				.execute(request, new TaskListener<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO>() {
					@Override
					public void onServiceResponse(GetStopsFromXYRequestDTO input, GetStopsFromXYResponseDTO output,
												  ResponseInfo info) {
						GetStopsFromXYResponseDTO response = output;
						// On success, this follows the same path as arroundStreet: the results
						// become stopList and initList rebuilds the view.
						if (response != null) {
							searchType = SearchType.STOPS;
							stopList = new ArrayList<>(response.getStops());
							initList();

						} else {
							Toast.makeText(getApplicationContext(), R.string.search_error, Toast.LENGTH_LONG).show();

						}
						findViewById(R.id.progress).setVisibility(View.GONE);
					}

					@Override
					public void onServiceError(GetStopsFromXYRequestDTO input, Exception exception) {
						Toast.makeText(getApplicationContext(), R.string.common_service_error, Toast.LENGTH_LONG).show();
						findViewById(R.id.progress).setVisibility(View.GONE);
					}
				});
	}

	private void completeStreetData(final SiteDTO site) {
		findViewById(R.id.progress).setVisibility(View.VISIBLE);
		// Overwrites the tapped site's own street number with the siteNumber extra, when that
		// extra is set.
		if (siteNumber != null) {
			site.setStreetNumber(siteNumber);
		}
		// The site returned by the service, not the tapped one, is sent back to the caller with
		// RESULT_OK before the screen closes.
		new GetCompleteDataStreetTask(this).execute(site, new TaskListener<SiteDTO, SiteDTO>() {
			@Override
			public void onServiceResponse(SiteDTO input, SiteDTO output, ResponseInfo info) {
				findViewById(R.id.progress).setVisibility(View.GONE);
				Bundle bundle = new Bundle();
				bundle.putParcelable(SITE, output);

				Intent data = new Intent();
				data.putExtras(bundle);

				setResult(Activity.RESULT_OK, data);

				finish();
				overridePendingTransition(R.anim.hold, R.anim.fade_out);
			}

			@Override
			public void onServiceError(SiteDTO input, Exception exception) {
				Toast.makeText(getApplicationContext(), R.string.common_service_error, Toast.LENGTH_LONG).show();
				findViewById(R.id.progress).setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Reached from a stop tap in return mode and from the subclass's result callback. Only
	 * RESULT_OK replaces the stored result; any other code keeps the earlier one, and the screen
	 * closes either way.
	 */
	void onStopSelected(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK, data);
		}

		finish();
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}
}
