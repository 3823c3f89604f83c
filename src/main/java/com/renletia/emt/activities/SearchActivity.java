/*
 * Drives a search screen where the user finds transit stops by stop number or places by text, and
 * can also search by the device's location or by scanning a QR code. Depending on the extras, it
 * opens detail or result screens, or hands the chosen stop or place back to the caller through
 * setResult. After injection, initView sets up the action bar, the favorites lists and the type
 * selector. onCreateOptionsMenu expands the search view, and configureSearchView applies the hint
 * and input type for the current searchType. Submitting or typing a query calls performStopSearch
 * or performPlaceSearch, and their async callbacks end in showStopResults or showSiteResults.
 * Location fixes requested in onCreate feed handleLocation. The searchType and foreground fields
 * are shared mutable state: the selector, the callbacks and the lifecycle methods all change them,
 * and foreground decides whether late responses may still open a screen.
 */
package com.renletia.emt.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.adapters.AALocationAwareAdapter;
import com.renletia.emt.adapters.AASelectableAdapter;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.fragments.FavoritesFragment;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.helpers.XmlParser;
import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStopsFromStopRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStreetRequestDTO;
import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.tasks.emtgeo.GetArroundStreetTask;
import com.renletia.emt.tasks.emtgeo.GetPlacesTask;
import com.renletia.emt.tasks.emtgeo.GetStopsFromStopTask;
import com.renletia.emt.tasks.emtgeo.GetStopsFromXYTask;
import com.renletia.emt.utils.FavoriteUtils;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.utils.PermissionsManager;
import com.renletia.emt.views.FavoritePlaceView_;
import com.renletia.emt.views.FavoriteStopView_;
import com.renletia.emt.views.SiteView_;
import com.renletia.emt.views.StopView_;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The activity is its own query-text and focus listener for the search view; configureSearchView
 * registers it for both.
 */
public class SearchActivity extends BaseActivity implements
        SearchView.OnQueryTextListener,
        View.OnFocusChangeListener, SearchView.OnCloseListener {
    private static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * Bundle key under which a chosen stop is placed in the result intent returned to the caller.
     */
    public static final String STOP = "stop";
    /**
     * Bundle key under which a chosen place is placed in the result intent returned to the caller.
     */
    public static final String SITE = "site";
    public static final String FAVORITE = "favorite";
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Flag value that requestPermission maps to a camera permission request.
     */
    public static final int DECODE = 1;
    /**
     * Request code used when the results screen is started to return a stop.
     */
    public static final int STOP_REQUEST = 9999;
    /**
     * Request code used when the results screen is started to return a place; onSiteSelected
     * handles the reply.
     */
    public static final int SITE_REQUEST = 8888;
    public static final int DEFINED_CODE = 222;
    private static final int REQUEST_CODE_DEFINE = 0x111;
    /**
     * Request code for the runtime location permission request; onRequestPermissionsResult acts
     * only on this code.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1234;
    InputMethodManager inputMethodManager;
    @ViewById
    ProgressBar progress;
    @ViewById
    RadioGroup searchTypeSelector;
    @ViewById
    RadioButton stopsSelect, placesSelect;
    @ViewById
    ListView lvFavoritesSearchList;
    /**
     * Selects the search mode: STOPS and PLACES show the search bar and selector, while any other
     * mode, such as LOCATION or QR, hides them.
     */
    @Extra
    SearchType searchType = SearchType.STOPS;
    /**
     * When non-null, configureSearchView immediately runs a place search for this favorite's name
     * and shows the results.
     */
    @Extra
    FavoritePlaceDTO favoritePlaceToSearch;
    /**
     * When true, the type selector is hidden and performStopSearch always goes to the network,
     * even when the favorites screen is current.
     */
    @Extra
    Boolean enforceSearchType = false;
    /**
     * GO_TO_DETAIL opens detail or result screens; RETURN_DATA returns the selection to the caller
     * instead.
     */
    @Extra
    SearchResultType searchResultType = SearchResultType.GO_TO_DETAIL;
    /**
     * Forwarded to the results screen, and in RETURN_DATA mode it decides between STOP_REQUEST and
     * SITE_REQUEST.
     */
    @Extra
    boolean returnStop = false;
    LocationManager locationManager;
    private List<FavoriteStopDTO> favoriteList;
    /**
     * Both adapters start out empty and are filled later by initStopsAdapter and
     * initPlacesAdapter, which run only when showList is set.
     */
    private AASelectableAdapter<FavoriteStopDTO, FavoriteStopView_> stopsAdapter =
            new AASelectableAdapter<>(FavoriteStopDTO.class, FavoriteStopView_.class, new ArrayList<>());
    private AASelectableAdapter<FavoritePlaceDTO, FavoritePlaceView_> placesAdapter =
            new AASelectableAdapter<>(FavoritePlaceDTO.class, FavoritePlaceView_.class, new ArrayList<>());
    /**
     * Taken from the "ShowList" intent extra; every favorites-list load below is gated on it.
     */
    private boolean showList;
    private SearchView searchView;
    MenuItem menuSearch;
    /**
     * Set to true in onResume and to false on pause, destroy or back; the result-display methods
     * do nothing while it is false, so late responses cannot open screens.
     */
    private boolean foreground = true;
    /**
     * Raw fix from the location listener; lastLocation is the same point as a LatLng, forwarded to
     * result screens and to location-aware adapters.
     */
    Location lastKnowLocation;
    LatLng lastLocation;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    ArrayList<StopDTO> stopList;
    PermissionsManager permissionsManager;
    RelativeLayout emptyResultsContainer;
    /**
     * Replaced after each place-search response and by the nearby-stop callbacks; it is only
     * attached to the list in loadPlacesListViewTwo.
     */
    private CBaseAdapter baseAdapter;

    private EMTLocationManager emtLocationManager;

    /**
     * Fetches the URL with a blocking HTTP GET on the calling thread and parses the body as an XML
     * DOM. It then takes the text of the first <b> element and returns the part before its first
     * space, but only if that part parses as an integer. Example: "1234 Some Street" gives "1234",
     * while "Stop 12" makes parseInt throw and the method returns null.
     */
    public static String parseWeb(String url) {

        LogD.d(TAG, "parseWeb: " + url);
        String stopId = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response = null;

            response = httpclient.execute(new HttpGet(url));

            String urlText = EntityUtils.toString(response.getEntity());

            XmlParser parser = new XmlParser();

            Document doc = parser.getDomElement(urlText);

            // Every <b> element is logged, but only the text of the first one is kept.
            NodeList nl = doc.getElementsByTagName("b");

            String firstText = null;
            for (int i = 0; i < nl.getLength(); i++) {
                Element e = (Element) nl.item(i);
                LogD.i(TAG, "ELEMENT: " + e.getTextContent());
                LogD.i(TAG, "ELEMENT: " + e.getFirstChild().getNodeValue());

                if (i == 0) {
                    firstText = e.getTextContent();
                }
            }

            if (firstText != null) {
                // If the text has no space, indexOf returns -1 and substring throws; the catch
                // below then turns this into a null result.
                String subStopId = firstText.substring(0, firstText.indexOf(" ")).trim();
                // Only a numeric stop id is accepted
                Integer.parseInt(subStopId);
                // The parsed int is discarded and the string is kept, so "0123" is returned as
                // "0123" with its leading zero.
                stopId = subStopId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stopId;

    }

    /**
     * Relays the results screen's reply to this activity's caller and closes this screen. On a
     * non-OK reply no new result is set, so the caller gets whatever was set before, which in
     * RETURN_DATA mode is RESULT_CANCELED from initView.
     */
    @OnActivityResult(SITE_REQUEST)
    void onSiteSelected(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
        }
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }

    /**
     * Called directly by showStopResults when the first stop matches the query exactly; it passes
     * the stop on as the result and closes the screen.
     */
    void onStopSelected(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
        }
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);

    }

    /**
     * Location permission and updates are requested here, before the views exist; fixes arrive
     * later through setLocationListener, which calls handleLocation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionsManager = new PermissionsManager(this);
        getLastKnownLocation();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Runs after the views and extras are injected, so searchType and showList are already set
     * here.
     */
    @AfterViews
    void initView() {
        initActionBar();
        showList = getIntent().getBooleanExtra("ShowList", false);

        if (showList) {
            initStopsAdapter();
            initPlacesAdapter();
            showListView();
            initSiteList();
        }
        // Presetting cancel means that leaving through back or up without a choice reports
        // RESULT_CANCELED to the caller.
        if (searchResultType == SearchResultType.RETURN_DATA) {
            setResult(RESULT_CANCELED);
        }
        LogD.d("", "searchType: " + searchType);
        // Only STOPS and PLACES show the selector; the QR mode starts the scanner, but only when
        // Google Play services report SUCCESS.
        if (isResolvedWithAnActualSearch()) {
            initSelector();
        } else {
            hideSelector();
            if (searchType == SearchType.QR) {
                int resultCode = GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(SearchActivity.this);
                if (resultCode == ConnectionResult.SUCCESS) {
                    Log.i("InfoEMTingSDK", "EMTingSDK - SearchActivity GooglePlayServicesAvailable ");

                    initBarcodeScanner();
                }

            }
        }
    }

    private void initSiteList() {
        baseAdapter = new CBaseAdapter(SiteDTO.class, SiteView_.class, new ArrayList<>());
    }

    /**
     * Replaces the default title with a custom header: LOCATION mode shows the by-location title,
     * and every other mode shows the generic search title.
     */
    private void initActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            ab.setDisplayShowCustomEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            View homeIcon = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) homeIcon.findViewById(R.id.title);
            title.setText(searchType == SearchType.LOCATION ? R.string.search_by_location : R.string.common_search);
            ab.setCustomView(homeIcon);
        }
    }

    /**
     * A change in the radio group rewrites searchType and, through invalidateOptionsMenu, rebuilds
     * the search view for the new type. With enforceSearchType the group is hidden, but the
     * listener is still attached.
     */
    private void initSelector() {
        searchTypeSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateRadioButton(checkedId, true);
                invalidateOptionsMenu();
            }
        });
        if (enforceSearchType) {
            searchTypeSelector.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a radio id to searchType. fetchFavorites set to false lets a caller switch the type
     * without replacing the list adapter, as arroundStreet does. invalidateOptionsMenu makes
     * onCreateOptionsMenu run again, which reapplies the hint and input type.
     */
    private void updateRadioButton(int checkedId, boolean fetchFavorites) {
        if (checkedId == R.id.stops_select) {
            searchType = SearchType.STOPS;

            if (fetchFavorites && showList) {
                loadFavoritesListView();
            }
        } else if (checkedId == R.id.places_select) {
            searchType = SearchType.PLACES;

            if (showList && fetchFavorites) {
                loadPlacesListView();
            }

        }

        invalidateOptionsMenu();
    }

    /**
     * Tapping a favorite stop always returns it under STOP with RESULT_OK and closes the screen,
     * whatever searchResultType is.
     */
    private void loadFavoritesListView() {
        lvFavoritesSearchList.setAdapter(stopsAdapter);
        lvFavoritesSearchList.setDividerHeight(0);
        lvFavoritesSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Parcelable selectedStopFavorite = (Parcelable) adapterView.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable(STOP, selectedStopFavorite);
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);

                finish();
                overridePendingTransition(R.anim.hold, R.anim.fade_out);
            }
        });
    }

    private void hideSelector() {
        searchTypeSelector.setVisibility(View.GONE);
    }

    /**
     * True only for STOPS and PLACES; LOCATION and QR give false.
     */
    private boolean isResolvedWithAnActualSearch() {
        return searchType == SearchType.STOPS || searchType == SearchType.PLACES;
    }

    /**
     * menuSearch must already hold the search menu item when this runs. This runs again after
     * every invalidateOptionsMenu, so configureSearchView and its favorite-place search run again
     * too.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        searchView = (SearchView) menuSearch.getActionView();

        if (isResolvedWithAnActualSearch()) {
            menuSearch.setVisible(true);
            searchView.setVisibility(View.VISIBLE);
            configureSearchView();
            menuSearch.expandActionView();
            searchView.onActionViewExpanded();
        } else {
            menuSearch.setVisible(false);
            searchView.setVisibility(View.GONE);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Collapsing the search action view finishes the activity, so closing the search bar leaves
     * the screen.
     */
    private void configureSearchView() {
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextFocusChangeListener(this);

        MenuItemCompat.setOnActionExpandListener(menuSearch, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                LogD.i("", "onMenuItemActionExpand " + item.getItemId());
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                LogD.i("", "onMenuItemActionCollapse " + item.getItemId());
                finish();
                overridePendingTransition(R.anim.hold, R.anim.fade_out);
                return true;
            }
        });

        // Platform view ids are looked up by name, and SearchAutoComplete methods are called by
        // reflection. Any failure skips the rest of this block, including the hint, the input type
        // and the favorite-place search.
        try {
            int id = getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText textView = (EditText) searchView.findViewById(id);
            textView.setTextColor(Color.WHITE);
            textView.setHintTextColor(Color.LTGRAY);

            int closeButtonID = getResources().getIdentifier("android:id/search_close_btn", null, null);
            ImageView closeButton = (ImageView) searchView.findViewById(closeButtonID);
            closeButton.setImageResource(R.drawable.ic_action_cancel);

            int autoCompletedId = getResources().getIdentifier("android:id/search_src_text", null, null);
            View autoComplete = searchView.findViewById(autoCompletedId);
            // getTextSize and setHint are called by reflection on the search text view.
            Class<?> clazz = Class.forName("android.widget.SearchView$SearchAutoComplete");

            // Three spaces, of which the span below replaces the middle one (indices 1 to 2) with
            // the search icon, so the hint reads space, icon, space, then the text.
            SpannableStringBuilder stopHint = new SpannableStringBuilder("   ");
            switch (searchType) {
                case STOPS:
                    stopsSelect.setChecked(true);
                    placesSelect.setChecked(false);
                    if (showList) {
                        loadFavoritesListView();
                    }
                    stopHint.append(getString(R.string.search_bar_stops));
                    // Stop searches send the query as a stop id, so only a numeric keyboard is
                    // offered.
                    textView.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case PLACES:
                    stopsSelect.setChecked(false);
                    placesSelect.setChecked(true);
                    if (showList) {
                        loadPlacesListView();
                    }
                    stopHint.append(getString(R.string.search_bar_sites));
                    textView.setInputType(InputType.TYPE_CLASS_TEXT);

                    break;
            }
            Drawable searchIcon = getResources().getDrawable(
                    R.drawable.ic_action_search);
            // The icon is made 1.25 times the text size; for example, 40 px text gives a 50 by 50
            // px icon, truncated to int.
            int textSize = (int) (((Float) clazz.getMethod("getTextSize")
                    .invoke(autoComplete)) * 1.25);
            searchIcon.setBounds(0, 0, textSize, textSize);
            stopHint.setSpan(new ImageSpan(searchIcon), 1, 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            clazz.getMethod("setHint", CharSequence.class).invoke(autoComplete,
                    stopHint);

            // Searches for a favorite place right away with showResults set to true, so the
            // results screen opens without the user submitting.
            if (favoritePlaceToSearch != null) {
                final String textToSearch = favoritePlaceToSearch.getFavoriteName();
                searchView.setQuery(textToSearch, false);
                showLoading();
                performPlaceSearch(textToSearch, true);

                // Sets the same query again 100 ms later, without submitting it, and then hides
                // the keyboard.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        searchView.setQuery(textToSearch, false);
                        hideKeyboard();
                    }
                }, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the stops list, selection comes through the adapter's ListEventListener rather than
     * the ListView click listener; the chosen place is returned under SITE and the screen closes.
     */
    private void loadPlacesListView() {
        placesAdapter.setListEventListener(new ListEventListener() {
            @Override
            public void onListEvent(int i, Object o, View view) {
                Parcelable selectedPlaceFavorite = (Parcelable) o;
                Bundle bundle = new Bundle();
                bundle.putParcelable(SITE, selectedPlaceFavorite);
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);

                finish();
                overridePendingTransition(R.anim.hold, R.anim.fade_out);
            }

        });
        lvFavoritesSearchList.setAdapter(placesAdapter);
        lvFavoritesSearchList.setDividerHeight(0);
    }

    /**
     * Shows baseAdapter, which holds either sites or nearby stops. Tapping a site stores it in
     * Config.siteSaved and opens the results screen with an empty list and an empty site number.
     * Tapping a stop opens its detail screen and sets searchType back to PLACES.
     */
    private void loadPlacesListViewTwo() {
        lvFavoritesSearchList.setEmptyView(emptyResultsContainer);
        baseAdapter.setListEventListener(new ListEventListener() {
            @Override
            public void onListEvent(int position, Object object, View view) {
                if(object instanceof SiteDTO) {
                    SiteDTO placeSelected = (SiteDTO) object;
                    Config.siteSaved = placeSelected;
                    Log.i("InfoEMTingSDK", "site: " + placeSelected.getLatitude());
                    showLoading();
                    hideKeyboard();
                    showSiteResults(new ArrayList<>(), "");

                }else if (object instanceof StopDTO){
                    StopDTO stopSelected = (StopDTO) object;
                    Log.i("InfoEMTingSDK", "stop: " + stopSelected.getStopId());

                    StopDetailActivity_.intent(SearchActivity.this).stopId(stopSelected.getStopId()).start();
                    searchType = SearchType.PLACES;
                    overridePendingTransition(R.anim.fade_in,
                            R.anim.hold);

                }
            }
        });
        showListView();
        lvFavoritesSearchList.setAdapter(baseAdapter);
        lvFavoritesSearchList.setDividerHeight(0);
    }

    /**
     * Up button in the action bar; it closes the screen without setting a new result.
     */
    @OptionsItem(android.R.id.home)
    void goBack() {
        finish();
    }

    /**
     * STOPS runs a stop search; any other type runs a place search that opens the results.
     * Returning false leaves the search view's default submit handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        hideKeyboard();
        showLoading();
        if (searchType == SearchType.STOPS) {
            performStopSearch(query);
        } else {
            performPlaceSearch(query, true);
        }
        return false;
    }

    /**
     * Only PLACES queries longer than 4 characters start a search: "Gran" does nothing, while
     * "Grana" does. Each such keystroke starts its own request. The text is saved in
     * Config.TextToSearchSaved so that launchPlacesSearchType can run it again, and with
     * showResults false the response only refreshes baseAdapter.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (s.length()>4 && searchType == SearchType.PLACES) {
            showLoading();
            Config.TextToSearchSaved= s;
            performPlaceSearch(s, false);
        }
        return false;
    }

    /**
     * When the favorites fragment is current and the type is not enforced, the detail screen opens
     * directly with the query as the stop id. Otherwise the service is asked for stops within
     * radius 10 of that id.
     */
    private void performStopSearch(String query) {
        Log.i("InfoEMTingSDK", "performStopSearch " + query);

        if (MainActivity.currentFragment  instanceof FavoritesFragment && !enforceSearchType) {
            // Desde favoritos se pide directamente el detalle de la parada.
            StopDetailActivity_.intent(SearchActivity.this).stopId(query).start();
            overridePendingTransition(R.anim.fade_in,
                    R.anim.hold);
        } else {
            GetStopsFromStopRequestDTO request = new GetStopsFromStopRequestDTO();
            request.setIdStop(query);
            request.setRadius(10);
            GetStopsFromStopTask task = new GetStopsFromStopTask(this);
            task.execute(request, new TaskListener<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO>() {

                @Override
                public void onServiceResponse(GetStopsFromStopRequestDTO request,
                                              GetStopsFromStopResponseDTO response, ResponseInfo resposeInfo) {
                    // A null response, missing stops or result code 1 all count as failure. The
                    // cached entry for this request is removed so that the failed answer is not
                    // served again.
                    if (response == null || response.getStops() == null || (response.getResultCode() != null && response.getResultCode() == 1)) {
                        EmtGEOLogic.getInstance().getGetStopsFromStopCache().remove(request);
                        Toast.makeText(SearchActivity.this, R.string.search_error, Toast.LENGTH_LONG).show();
                    } else {
                        showStopResults(request.getIdStop(), response.getStops());
                    }
                    hideLoading();
                }

                @Override
                public void onServiceError(GetStopsFromStopRequestDTO request, Exception exception) {
                    Toast.makeText(SearchActivity.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
                    hideLoading();
                    // A service error also clears the two shared Config flags that other screens
                    // set.
                    Config.savedStopFromFavorite = null;
                    Config.showMapStopFromDetails = false;
                }
            });
        }
    }

    /**
     * A null list is turned into an empty one. When the first stop's id equals the query exactly,
     * for example query "72" and first stop "72", that stop is opened or returned directly. Any
     * other case, including "072" against "72" or a null query from a location search, shows the
     * full list in the results screen.
     */
    private void showStopResults(String query, List<StopDTO> stopList) {
        if (stopList == null) {
            stopList = new ArrayList<StopDTO>();
        }
        if (!foreground) {
            return;
        }
        if (stopList.size() > 0 && query != null) {
            StopDTO firstStop = stopList.get(0);
            if (firstStop.getStopId().equals(query)) {
                if (searchResultType == SearchResultType.GO_TO_DETAIL) {
                    StopDetailActivity_.intent(SearchActivity.this).stopId(query).start();
                    overridePendingTransition(R.anim.fade_in,
                            R.anim.hold);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(STOP, firstStop);
                    Intent data = new Intent();
                    data.putExtras(bundle);

                    onStopSelected(RESULT_OK, data);
                }
                return;
            }
        }
        SearchResultActivity_.IntentBuilder_ intentBuilder = SearchResultActivity_.intent(this).searchType(SearchType.STOPS).stopList(new ArrayList<>(stopList));
        // Only location searches pass coordinates to the results screen, and only once a location
        // is known.
        if (searchType == SearchType.LOCATION) {
            if (lastLocation != null)
                intentBuilder.locationLatLng(new double[] { lastLocation.latitude, lastLocation.longitude });
        }
        if (searchResultType == SearchResultType.GO_TO_DETAIL) {
            intentBuilder.start();
        } else {
            // In RETURN_DATA mode the results screen is started for a result so that the chosen
            // stop can be passed back.
            intentBuilder.searchResultType(SearchResultType.RETURN_DATA).startForResult(STOP_REQUEST);
        }

        overridePendingTransition(R.anim.fade_in,
                R.anim.hold);

    }

    /**
     * Commas become spaces, and the text is split at each point where a non-digit is followed by a
     * digit; the first part is the street and the second is the number. Example: "Main Street, 5"
     * becomes "Main Street  5", then ["Main Street  ", "5"], which gives street "Main Street" and
     * number "5". "12 Street" does not split, because position 0 has no non-digit before it.
     * Accents and apostrophes are removed from both parts.
     */
    private void performPlaceSearch(String query, boolean showResults) {
        // Call GetStreet
        GetStreetRequestDTO request = new GetStreetRequestDTO();
        Log.i("InfoEMTingSDK", "TEXT TO SEARCH: "+ query);

        String[] queries = query.replace(",", " ").split("(?<=\\D)(?=\\d)");
        request.setDescription(StringUtils.stripAccents(queries[0].trim()).replaceAll("'", ""));
        if (queries.length > 1) {
            request.setStreetNumber(StringUtils.stripAccents(queries[1].trim()).replaceAll("'", ""));
        }

        // Requests places within radius 2000 and sends an empty stops filter.
        request.setRadius(2000);
        request.setStops("");

        LogD.d(TAG, request.toString());

        GetPlacesTask task = new GetPlacesTask(this);
        task.execute(request, new TaskListener<GetStreetRequestDTO, GetStreetResponseDTO>() {

            @Override
            public void onServiceResponse(GetStreetRequestDTO request, GetStreetResponseDTO response, ResponseInfo responseInfo) {
                if (response == null || response.getSites() == null) {
                    Toast.makeText(getApplicationContext(), R.string.search_error, Toast.LENGTH_LONG).show();
                } else {
                    // Only a submitted search opens the results; the searches made while typing do not
                    if (showResults) {
                        showSiteResults(response.getSites(), response.getSiteNumber());
                    }
                    // The adapter is rebuilt from every successful response, including searches
                    // made while typing, so loadPlacesListViewTwo shows the latest result.
                    baseAdapter = new CBaseAdapter(SiteDTO.class, SiteView_.class, response.getSites());
                Log.i("InfoEMTingSDK", "onServiceResponse: " + response.getSites().size());

                }
                hideLoading();

            }

            @Override
            public void onServiceError(GetStreetRequestDTO request, Exception exception) {
                Toast.makeText(getApplicationContext(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                hideLoading();
            }
        });
    }

    /**
     * Does nothing while the screen is not in the foreground. With GO_TO_DETAIL and a favorite
     * place, the results screen is started for a result so that onSiteSelected can close this
     * screen afterwards. In RETURN_DATA mode, returnStop chooses which request code carries the
     * reply.
     */
    private void showSiteResults(List<SiteDTO> siteList, String siteNumber) {
        if (foreground) {
            SearchResultActivity_.IntentBuilder_ intentBuilder = SearchResultActivity_.intent(this)
                    .searchType(SearchType.PLACES).siteList(new ArrayList<>(siteList)).siteNumber(siteNumber).returnStop(returnStop);


            if (searchType == SearchType.LOCATION) {
                if (lastLocation != null)
                    intentBuilder.locationLatLng(new double[] { lastLocation.latitude, lastLocation.longitude });
            }

            if (searchResultType == SearchResultType.GO_TO_DETAIL) {

                if (favoritePlaceToSearch == null) {
                    intentBuilder.start();
                    overridePendingTransition(R.anim.fade_in,
                            R.anim.hold);
                } else {
                    intentBuilder.searchResultType(SearchResultType.GO_TO_DETAIL).startForResult(SITE_REQUEST);
                }

            } else {
                intentBuilder.searchResultType(SearchResultType.RETURN_DATA);
                if (returnStop) {
                    intentBuilder.startForResult(STOP_REQUEST);
                } else {
                    intentBuilder.startForResult(SITE_REQUEST);
                }
                overridePendingTransition(R.anim.fade_in,
                        R.anim.hold);
            }
        }
    }

    /**
     * Starts the ZXing scan activity; its reply arrives in onResult under
     * IntentIntegrator.REQUEST_CODE.
     */
    private void initBarcodeScanner() {
        new IntentIntegrator(this).initiateScan();
    }

    @OnActivityResult(IntentIntegrator.REQUEST_CODE)
    void onResult(int resultCode, Intent data) {
        // The scanned text is used as a URL, and the stop id is read from the page it points to.
        IntentResult resultScan = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, resultCode, data);

        getStop(resultScan.getContents());

    }

    /**
     * parseWeb blocks until the HTTP request finishes, so this call blocks the calling thread for
     * that time.
     */
    public void getStop(String url) {
        stopDetail(parseWeb(url));
    }

    /**
     * A null id shows the search error; both branches finish this screen, so back from the detail
     * screen does not return here.
     */
    public void stopDetail(String stopId) {
        if (stopId != null) {
            StopDetailActivity_.intent(this).stopId(stopId).start();
            overridePendingTransition(R.anim.fade_in, R.anim.hold);
            finish();
        } else {
            Toast.makeText(this, R.string.search_error, Toast.LENGTH_LONG).show();
            finish();
            overridePendingTransition(R.anim.hold, R.anim.fade_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
        // An intent with action "GetStopDetail" skips the search and opens the detail screen for
        // its "StopId" extra; a missing extra takes the error path in stopDetail.
        if (getIntent() != null && getIntent().getAction() != null &&
                getIntent().getAction().equals("GetStopDetail"))
            stopDetail(getIntent().getStringExtra("StopId"));
    }

    /**
     * Called on every location fix. LOCATION mode starts the location search, STOPS and PLACES
     * restore state left by other screens, and every other mode clears the shared Config flags.
     */
    private void handleLocation() {
        if (searchType == SearchType.LOCATION) {
            launchLocationSearchType();
        }

        foreground = true;

        Log.i("InfoEMTingSDK", "EMTingSDK - onResume SearchActivity " + searchType);
        if (searchType == SearchType.STOPS) {
            launchStopsSearchType();
        }else if (searchType == SearchType.PLACES) {
            launchPlacesSearchType();
        }else{
            Config.savedStopFromFavorite = null;
            Config.showMapStopFromDetails = false;
        }
    }

    private boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS;
    }

    /**
     * Runs at most once, because locationManager is set on the first pass, and only when Google
     * Play services are available. With both the GPS and network providers off, the settings alert
     * is shown instead of a search.
     */
    private void launchLocationSearchType() {
        if (locationManager == null && isGooglePlayServicesAvailable()) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                // No network provider is enabled
                LogD.e("", "no network provider is enabled");
                showSettingsAlert();

            } else {
                useLocation();

            }
        }

    }

    /**
     * Config.showMapStopFromDetails is a flag set outside this class; when it is set, this screen
     * closes.
     */
    private void launchStopsSearchType() {
        if (Config.showMapStopFromDetails) {
            finish();
        }
    }

    /**
     * Config.TextToSearchSaved must not be null here, because isEmpty is called on it. A saved
     * text is searched again with results shown, and then both flags are cleared.
     */
    private void launchPlacesSearchType() {
        if (!Config.TextToSearchSaved.isEmpty()) {

            if (Config.showMapStopFromDetails) {
                finish();
            } else {
                performPlaceSearch(Config.TextToSearchSaved, true);
                Config.savedStopFromFavorite = null;
                Config.showMapStopFromDetails = false;
            }
        }

    }

    /**
     * With a known fix the search runs at once; otherwise the request goes through the permission
     * check in LaunchLocationServices.
     */
    private void useLocation() {
        if (lastKnowLocation != null) {
            lastLocation = new LatLng(lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude());
            showLoading();
            performLocationSearch(lastKnowLocation);

        } else {
            showLoading();
            LaunchLocationServices();

        }
    }

    /**
     * The settings button opens the system location settings and leaves this screen open; cancel
     * closes the dialog and the screen.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.gps_title_dialog)
                .setMessage(R.string.gps_description_not_enabled)
                .setPositiveButton(R.string.setting_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
                overridePendingTransition(R.anim.hold, R.anim.fade_out);
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only location searches hide the spinner when the screen is paused.
        if (searchType == SearchType.LOCATION) {
            hideLoading();
        }

        foreground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        foreground = false;
    }

    /**
     * A null location falls back to fixed coordinates, the same ones LaunchLocationServices stores
     * in lastLocation. The query is passed to showStopResults as null, so the results list always
     * opens. In GO_TO_DETAIL mode this screen then closes, so it does not stay under the results.
     */
    private void performLocationSearch(@Nullable Location location) {

        final GetStopsFromXYRequestDTO request = new GetStopsFromXYRequestDTO();
        if (location != null) {
            request.setLatitude(location.getLatitude());
            request.setLongitude(location.getLongitude());
        } else {
            request.setLatitude(40.416500);
            request.setLongitude(-3.702560);
        }
        request.setRadius(2000);


        GetStopsFromXYTask task = new GetStopsFromXYTask(this);
        task.execute(request, new TaskListener<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO>() {

            @Override
            public void onServiceResponse(GetStopsFromXYRequestDTO request, GetStopsFromXYResponseDTO response, ResponseInfo responseInfo) {
                if (response != null) {
                    showStopResults(null, response.getStops());
                    if (searchResultType == SearchResultType.GO_TO_DETAIL) {
                        finish();
                        overridePendingTransition(R.anim.hold, R.anim.fade_out);
                    }
                } else {
                    hideLoading();
                    if (!isFinishing()) {
                        // Both a null response and a service error show the same alert, whose
                        // button finishes the screen; the isFinishing check avoids showing it on a
                        // closing activity.
                        showAlert(getString(R.string.invalid_radius_to_madrid));
                    }
                }
            }

            @Override
            public void onServiceError(GetStopsFromXYRequestDTO request, Exception exception) {
                hideLoading();
                if (!isFinishing()) {
                    showAlert(getString(R.string.invalid_radius_to_madrid));
                }
            }
        });
    }

    /**
     * Does nothing when inputMethodManager is null; an exception, for example when no view has
     * focus, is swallowed.
     */
    private void hideKeyboard() {
        if (inputMethodManager != null) {
            try {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                // Sometimes there are null pointer exceptions
            }
        }
    }

    /**
     * foreground is cleared after the superclass call, so responses that arrive later do not open
     * screens.
     */
    public void onBackPressed() {
        super.onBackPressed();
        foreground = false;
    }

    /**
     * The favorites list is hidden while a search runs.
     */
    private void showLoading() {
        hideListView();

        progress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    private void showListView() {
        lvFavoritesSearchList.setVisibility(View.VISIBLE);
    }

    private void hideListView() {
        lvFavoritesSearchList.setVisibility(View.GONE);
    }

    /**
     * The back key is consumed here and finishes the screen directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogD.d("", "onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogD.e("back key pressed", "Back key pressed");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning false keeps the search view's default close behavior.
     */
    @Override
    public boolean onClose() {
        LogD.d("", "onClose");
        return false;
    }

    /**
     * When neither fine nor coarse location is granted, an explanation dialog appears first and
     * the system request follows from its OK button. When permission is held, a missing fix still
     * runs the search: lastLocation gets fixed coordinates, and performLocationSearch applies the
     * same ones for a null location.
     */
    private void LaunchLocationServices() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            showProminentDisclosureLocation(this);
        } else {
            if (lastKnowLocation != null) {
                lastLocation = new LatLng(lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude());
                performLocationSearch(lastKnowLocation);
            }else{
                lastLocation = new LatLng(40.4165, -3.70256);
                Log.i("InfoEMTingSDK", "EMTingSDK - harcoder ");
                performLocationSearch(lastKnowLocation);
            }

        }
    }

    /**
     * Asks PermissionsManager for both location permissions; on success location updates start,
     * and on denial the settings alert is shown. The method always returns null.
     */
    private Location getLastKnownLocation() {

        permissionsManager.checkPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        }, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    getLocation();
                } else {
                    showSettingsAlert();
                }
            }

            @Override
            public void onRationale() {

            }
        });

        return null;
    }

    private void getLocation() {
        emtLocationManager = new EMTLocationManager(this);
        setLocationListener();
    }

    /**
     * Each fix updates both location fields before handleLocation runs, so the searches it starts
     * see the new position; a null fix only shows a toast.
     */
    private void setLocationListener() {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                if (location != null) {
                    lastKnowLocation = location;
                    lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    handleLocation();
                } else {
                    Utils.showToast(getApplicationContext(), R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                showSettingsAlert();
                Utils.showToast(getApplicationContext(), R.string.must_accept_location_permission);
            }
        });
    }

    /**
     * Favorite stops keep the user's order if the user has changed it, and otherwise are sorted by
     * FavoriteUtils. The adapter is updated on the UI thread.
     */
    public void initStopsAdapter() {
        favoriteList = FavoritesLogic.getInstance().getStops(this);

        if (!FavoritesLogic.getInstance().isOrderModifiedByUser(this)) {
            FavoriteUtils favUtils = new FavoriteUtils(getApplicationContext());
            favoriteList = favUtils.sortFavoriteStops(favoriteList);
        }

        runOnUiThread(() -> stopsAdapter.setItems(favoriteList));

    }

    public void initPlacesAdapter() {
        List<FavoritePlaceDTO> favoritePlaceList = FavoritesLogic.getInstance().getPlaces(this);
        sortPlacesByName(favoritePlaceList);
        runOnUiThread(() -> placesAdapter.setItems(favoritePlaceList));
    }

    /**
     * String.compareTo is case-sensitive, so "Zoo" sorts before "home" because 'Z' is less than
     * 'h'; a null list is left unsorted.
     */
    private void sortPlacesByName(List<FavoritePlaceDTO> favoritePlaceList) {
        if (favoritePlaceList != null) {
            Collections.sort(favoritePlaceList, (o1, o2) -> o1.getFavoriteName().compareTo(o2.getFavoriteName()));
        }
    }

    /**
     * For the location request code, only the first result, fine location, is checked: a grant
     * starts the location search, and a denial calls the superclass back handling directly, which
     * skips the foreground reset in onBackPressed. The second check runs for every request code
     * and only logs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION)
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                LaunchLocationServices();
            } else {
                super.onBackPressed();
            }

        if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Log.e("InfoEMTingSDK", "onRequestPermissionsResult Not premise  ");
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it, and its only button finishes the
     * activity.
     */
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();

                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void decodePermission(int code) {
        ActivityCompat.requestPermissions(SearchActivity.this, new String[]{Manifest.permission.CAMERA}, code);
    }

    /**
     * Only the DECODE flag does anything, requesting the camera permission with the given code;
     * other flags are ignored.
     */
    private void requestPermission(final int code, int flag) {
        switch (flag) {
            case DECODE:
                Log.i("InfoEMTingSDK", "requestPermission  ");
                decodePermission(code);
                break;

            default:
        }
    }


    /**
     * Only forwards to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shown before the system location prompt. OK requests the permissions; the negative button
     * only closes the dialog, so no search starts.
     */
    public void showProminentDisclosureLocation(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(activity.getResources().getString(R.string.location_acces))
                .setMessage(getResources().getString(R.string.location_text))
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton(getResources().getString(R.string.location_ok),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                requestPermissionLocation();

                            }

                        })
                .setNegativeButton(getResources().getString(R.string.location_not),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        builder.show();
    }

    private void requestPermissionLocation() {
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
    }


    /**
     * The street is taken from the site's description up to its first comma and split like a place
     * query, for example "Main Street 5, Town" gives ["Main Street ", "5"]. The site's own street
     * number wins over the parsed one.
     */
    private void arroundStreet(SiteDTO siteSelected) {
        GetStreetRequestDTO request = new GetStreetRequestDTO();
        String[] partArray = siteSelected.getDescription().split(",")[0].split("(?<=\\D)(?=\\d)");
        request.setDescription(StringUtils.stripAccents(partArray[0].trim()).replaceAll("'", ""));

        if (siteSelected.getStreetNumber() != null) {
            request.setStreetNumber(siteSelected.getStreetNumber());
        } else {
            if (partArray.length > 1) {
                request.setStreetNumber(StringUtils.stripAccents(partArray[1].trim()).replaceAll("'", ""));
            }

        }
        request.setRadius(2000);
        request.setStops("");

        GetArroundStreetTask task = new GetArroundStreetTask(this);
        task.execute(request, new TaskListener<GetStreetRequestDTO, GetStreetResponseDTO>() {
            @Override
            public void onServiceResponse(GetStreetRequestDTO request, GetStreetResponseDTO response, ResponseInfo resposeInfo) {
                if (response != null) {
                    // If nearby stops are found the type becomes STOPS; an empty list sets it back
                    // to PLACES.
                    searchType = SearchType.STOPS;
                    stopList = new ArrayList<>(response.getStopsNearSite());
                    if (stopList.size() > 0){
                        Log.i("InfoEMTingSDK", "stoplist: "+stopList.toString());

                    } else {
                        Log.e("InfoEMTingSDK", "stoplist empty: "+stopList.toString());
                        searchType = SearchType.PLACES;
                    }
                    initSiteList();
                    // The site adapter created just before is replaced by a distance-aware stop
                    // adapter that uses lastLocation.
                    baseAdapter = new AALocationAwareAdapter(StopDTO.class, StopView_.class, stopList,lastLocation);
                    loadPlacesListViewTwo();
                    // Checks the stops radio with fetchFavorites false, so the nearby-stop adapter
                    // is not replaced by the favorites.
                    updateRadioButton(R.id.stops_select, false);


                } else
                    Toast.makeText(getApplicationContext(), R.string.search_error, Toast.LENGTH_LONG).show();

                findViewById(R.id.progress).setVisibility(View.GONE);

            }

            @Override
            public void onServiceError(GetStreetRequestDTO request, Exception exception) {
                Toast.makeText(getApplicationContext(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                findViewById(R.id.progress).setVisibility(View.GONE);
                searchType = SearchType.PLACES;

            }
        });
    }
    /**
     * Looks for stops within radius 2000 of the site's coordinates and shows them in the list,
     * like arroundStreet but without changing the radio selection.
     */
    private void arroundXY(SiteDTO siteSelected) {
        GetStopsFromXYRequestDTO request = new GetStopsFromXYRequestDTO();
        request.setLatitude(siteSelected.getLatitude());
        request.setLongitude(siteSelected.getLongitude());
        request.setRadius(2000);

        GetStopsFromXYTask task = new GetStopsFromXYTask(this);
        task.execute(request, new TaskListener<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO>(){
            @Override
            public void onServiceResponse(GetStopsFromXYRequestDTO request, GetStopsFromXYResponseDTO response, ResponseInfo resposeInfo) {
                if (response != null) {
                    searchType = SearchType.STOPS;
                    stopList = new ArrayList<>(response.getStops());
                    Log.i("InfoEMTingSDK", "stopList: "+stopList.toString());
                    if (stopList.size() > 0){
                        Log.i("InfoEMTingSDK", "stopList: "+stopList.toString());

                    } else {
                        Log.e("InfoEMTingSDK", "stopList empty: "+stopList.toString());
                        searchType = SearchType.PLACES;
                    }

                    initSiteList();
                    baseAdapter = new AALocationAwareAdapter(StopDTO.class, StopView_.class, stopList,lastLocation);
                    loadPlacesListViewTwo();

                } else
                    Toast.makeText(getApplicationContext(), R.string.search_error, Toast.LENGTH_LONG).show();

                findViewById(R.id.progress).setVisibility(View.GONE);

            }

            @Override
            public void onServiceError(GetStopsFromXYRequestDTO request, Exception exception) {
                Toast.makeText(getApplicationContext(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                findViewById(R.id.progress).setVisibility(View.GONE);
                searchType = SearchType.PLACES;

            }
        });
    }
}
