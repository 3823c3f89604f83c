/*
 * Shows one chosen transit route in detail, as a Google map of its legs and as a list of its
 * steps, and lets the user save it as a named favourite with an optional alarm. After setup,
 * initViews builds the header from the origin and destination places, loads the line id to name
 * lookup, requests the map asynchronously and fills the step list. onMapReady then configures the
 * map, and onMapLoaded draws markers and polylines from the route data and fits the camera to
 * them. A GPS listener registered in onCreate recentres the map while the follow checkbox is
 * ticked, and onDestroy removes it. The favourite menu icon follows favoriteState, which
 * favoriteClicked and the save dialog change before rebuilding the options menu.
 */
package com.renletia.emt.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;

import com.renletia.emt.App;
import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.adapters.StopMapInfoAdapter;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.dialogs.MapSettingsDialogFragment;
import com.renletia.emt.fragments.DirectionsFragment;
import com.renletia.emt.helpers.AlarmHandler;
import com.renletia.emt.helpers.MapHelper;
import com.renletia.emt.logic.EMTLogic;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.ListRouteSectionDTO;
import com.renletia.emt.model.dto.MyLocationDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteSectionDTO;
import com.renletia.emt.model.dto.SectionDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.utils.FavoriteUtils;
import com.renletia.emt.views.RouteSectionEndView;
import com.renletia.emt.views.RouteSectionEndView_;
import com.renletia.emt.views.RouteSectionStartView;
import com.renletia.emt.views.RouteSectionStartView_;
import com.renletia.emt.views.RouteSectionView_;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Detalle completo de la ruta seleccionada en el listado de propuestas de ruta.
 */

public class DirectionsRouteDetailActivity extends BaseActivity
        implements OnMapReadyCallback,
                        LocationListener,
                        ListEventListener<SectionDTO>,
                        GoogleMap.OnInfoWindowClickListener,
                        GoogleMap.OnMapLoadedCallback {
    public static final int BOUNDARY_PIXELS = 50; // Valor en píxeles a "sacar" del mapa el zoom de los puntos iniciales/finales.
    ListView resultList;
    TextView totalTime;

    ImageView isOriginStop;
    ImageView isDestinationStop;
    /**
     * Static, so these header views are shared by every instance of this activity; initHeader
     * writes the origin and destination labels into them.
     */
    public static TextView directionsOrigin;
    public static TextView directionsDestination;

    /**
     * Origin and destination held as Parcelable; initHeader, displayDataOnMap, onCreateOptionsMenu
     * and favoriteClicked branch on their concrete type: StopDTO, FavoriteStopDTO,
     * FavoritePlaceDTO, SiteDTO or MyLocationDTO.
     */
    Parcelable placeFrom;
    Parcelable placeTo;
    DirectionsFragment.DirectionsType directionsType;
    /**
     * Key used by initFavorites to ask whether this route is already a favourite and by
     * favoriteClicked to remove it; the save dialog does not change this field.
     */
    String favoriteRouteName;
    private CBaseAdapter<SectionDTO, RouteSectionView_> adapter;
    private RouteSectionEndView end;
    private RouteSectionStartView start;
    SupportMapFragment mapFragment;
    /**
     * Null until onMapReady assigns it; initMap asks for a map only while this is still null.
     */
    private GoogleMap map; // Contendrá el objeto map.
    /**
     * Links each drawn marker to the StopDTO built for it, so the info window and
     * onInfoWindowClick can get the stop back from a marker.
     */
    private StopMapInfoAdapter infoAdapter;
    FrameLayout mapContainer;
    ProgressBar loadingView;
    ImageButton settingsButton;
    private enum RouteViewType {MAP,LIST}
    /**
     * Starts as MAP, matching a visible map; the toggle button flips it and updateRouteViewType
     * shows or hides the map container to match.
     */
    private RouteViewType routeViewType = RouteViewType.MAP;
    Button menu_list;
    RelativeLayout emptyResultsContainer;
    TextView emptyResults;
    private LocationManager locationManager;
    /**
     * Request code sent with the fine-location permission request in setupMap.
     */
    public static final int PERMISSIONS_REQUEST_UBICATION = 12345;
    private final int PATTERN_DASH_LENGTH_PX = 20;
    private final int PATTERN_GAP_LENGTH_PX = 20;
    private final PatternItem DOT = new Dot();
    private final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    private final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);
    /**
     * Gap then dash, 20 px each, giving the dashed style that walking polylines receive in
     * displayDataOnMap.
     */
    private final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH);

	private FavoriteUtils favoriteUtils;

	/**
	 * True when the current route is stored as a favourite; it picks the menu icon and decides
	 * whether favoriteClicked adds or removes.
	 */
	private boolean       favoriteState = false;

	/**
	 * Route being shown; the header, step list and map all read its route data without null
	 * checks, so it must be set before initViews runs.
	 */
	RouteDataListItemDTO routeDataListItem;

    boolean isGPSEnabled;
    boolean isNetworkEnabled;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //Registramos en la api de locatión
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)){
            // Returning here leaves locationManager null, so getLastKnownLocation yields null and
            // onDestroy has no updates to remove.
            return;
        }
        // Updates are registered only when Play Services report SUCCESS; any other result code
        // also leaves locationManager null.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if(resultCode == ConnectionResult.SUCCESS){
            Log.i("InfoEMTingSDK", "EMTingSDK - init location DirectionsRouteDetailActivity GooglePlayServicesAvailable ");
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // A minimum time of 0 and distance of 0 ask for every GPS fix, each delivered to
            // onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
    }

	/**
	 * Line id to line name lookup, replaced in initMappingsAndMap and read when labelling bus stop
	 * markers; an id that is not a key is shown as the raw id.
	 */
	private HashMap<String,String> lineIdMapping = new HashMap<>();

    /**
     * Order matters: the header and list read routeDataListItem, and initMappingsAndMap fills
     * lineIdMapping before the asynchronous map load can draw markers that use it.
     */
    void initViews() {
        initActionBar();
        initHeader();
        initMappingsAndMap();
        initList();
		initFavorites();
        // Toggles between map mode and list-only mode; the button label changes with the mode so
        // it always names the other one.
        menu_list.setOnClickListener(view -> {
            if(routeViewType == RouteViewType.LIST) {
                routeViewType = RouteViewType.MAP;
                menu_list.setText(R.string.ver_detalle);
            }
            else {
                routeViewType = RouteViewType.LIST;
                menu_list.setText(R.string.cerrar_detalle);
            }
            updateRouteViewType();
        });
	}

    void initMappingsAndMap() {
        lineIdMapping = EMTLogic.getInstance().generateLineIdMapping();
        initMap();
    }

    /**
     * With no support action bar nothing is changed; otherwise the default title is replaced by an
     * inflated header layout with its own title text.
     */
    private void initActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            ab.setDisplayShowCustomEnabled(true);
            ab.setDisplayShowTitleEnabled(false);

            LayoutInflater inflator = LayoutInflater.from(this);
            View v = inflator.inflate(R.layout.header_actionbar, null);
            TextView title = v.findViewById(R.id.title);
            title.setText(R.string.directions_route_detail);
            ab.setCustomView(v);
        }
    }

    /**
     * Writes the total journey length followed by the minutes suffix, then chooses each end's
     * label and stop icon visibility from the place's concrete type.
     */
    private void initHeader() {
        totalTime.setText(routeDataListItem.getRouteData().getDescriptionRouteData().getLongJourney() + " " + String.format(getString(R.string.min)));
        // inicio. ¿origen/destino es una parada EMT?
        String line1String = "";
        String line2String = "";

        // Stop types, StopDTO and FavoriteStopDTO, show the stop icon and place types hide it; a
        // StopDTO is labelled by its formatted stop id, the others by their stored name or
        // description. The destination block below follows the same rules with placeTo.
        if (placeFrom instanceof StopDTO) {
            isOriginStop.setVisibility(View.VISIBLE);
            line1String = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((StopDTO)placeFrom).getStopId());;
        }
        else if (placeFrom instanceof FavoriteStopDTO) {
            isOriginStop.setVisibility(View.VISIBLE);
            line1String = ((FavoriteStopDTO)placeFrom).getFavoriteName();
        }
        else if (placeFrom instanceof FavoritePlaceDTO) {
            isOriginStop.setVisibility(View.GONE);
            line1String = ((FavoritePlaceDTO)placeFrom).getFavoriteName();
        }
        else if (placeFrom instanceof SiteDTO) {
            isOriginStop.setVisibility(View.GONE);
            line1String = ((SiteDTO)placeFrom).getDescription();
        }
		else if (placeFrom instanceof MyLocationDTO) {
			isOriginStop.setVisibility(View.GONE);
			line1String = ((MyLocationDTO)placeFrom).getName();
		}
		else {
            // Unknown or null place: icon hidden and the label stays as initialised.
            isOriginStop.setVisibility(View.GONE);
            line1String = Strings.nullToEmpty(line1String);
        }

        // fin
        if (placeTo instanceof StopDTO) {
            isDestinationStop.setVisibility(View.VISIBLE);
            line2String = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((StopDTO)placeTo).getStopId());;
        }
        else if (placeTo instanceof FavoriteStopDTO) {
            isDestinationStop.setVisibility(View.VISIBLE);
            line2String = ((FavoriteStopDTO)placeTo).getFavoriteName();
        }
        else if (placeTo instanceof FavoritePlaceDTO) {
            isDestinationStop.setVisibility(View.GONE);
            line2String = ((FavoritePlaceDTO)placeTo).getFavoriteName();
        }
        else if (placeTo instanceof SiteDTO) {
            isDestinationStop.setVisibility(View.GONE);
            line2String = ((SiteDTO)placeTo).getDescription();
        }
		else if (placeTo instanceof MyLocationDTO) {
			isDestinationStop.setVisibility(View.GONE);
			line2String = ((MyLocationDTO)placeTo).getName();
		}
        else {
            isDestinationStop.setVisibility(View.GONE);
            line2String = Strings.nullToEmpty(line2String);
        }

        directionsOrigin.setText(line1String);
        directionsDestination.setText(line2String);
    }

    /**
     * Builds an adapter over the route's sections and adds the start and end views as list header
     * and footer; if reading the route data or building a view throws, the exception is swallowed
     * and the list may be left without an adapter.
     */
    private void initList() {
        try {
            adapter = new CBaseAdapter<>(SectionDTO.class, RouteSectionView_.class, routeDataListItem.getRouteData().getListSectionRoute().getSections());
            // The empty container is shown in place of the list while the adapter holds no
            // sections.
            resultList.setEmptyView(emptyResultsContainer);
            start = RouteSectionStartView_.build(this);
            start.bind();
            resultList.addHeaderView(start);
            end = RouteSectionEndView_.build(this);
            end.bind();
            resultList.addFooterView(end);
            resultList.setAdapter(adapter);
            resultList.setDividerHeight(0);
            // Section taps reach onListEvent, which does nothing with them.
            adapter.setListEventListener(this);
        }
        catch(Exception ignored) {

        }
    }

	/**
	 * The favourite lookup uses favoriteRouteName; onCreateOptionsMenu reads the result when the
	 * menu is drawn.
	 */
	private void initFavorites() {
		favoriteUtils = new FavoriteUtils(getApplicationContext());
		favoriteState = FavoritesLogic.getInstance().isRouteFavorited(favoriteRouteName, this);
	}

    /**
     * Called from initViews and onResume; until onMapReady sets map, each call issues its own
     * getMapAsync request.
     */
    void initMap() {
        if (map == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // A null map leaves nothing to configure, so the map settings button is hidden.
        if (map != null) {
            setupMap();
        }
        else {
            settingsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner until displayDataOnMap finishes, applies the stored map type, and wires
     * the info window adapter, info window clicks and the load callback that starts drawing.
     */
    private void setupMap() {
        loadingView.setVisibility(View.VISIBLE);

        infoAdapter = new StopMapInfoAdapter(this);

        map.setMapType(retrieveMapType());
        map.setInfoWindowAdapter(infoAdapter);
        map.setOnInfoWindowClickListener(this);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);
        // Zoom buttons appear only on devices without multitouch, where pinch zoom is not
        // available.
        map.getUiSettings().setZoomControlsEnabled(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH));
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnMapLoadedCallback(this);
        // Check for location permission
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)){
            // Without either location permission the user is told and fine location is requested;
            // the my-location layer stays off until a later onResume finds a permission granted.
            showMessage(R.string.location_permission);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_UBICATION);
        }
        else{
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onMapLoaded() {
        // Drawing waits for the map to finish loading, because fitting the camera with
        // newLatLngBounds needs the map's size, which is known only after layout.
        displayDataOnMap();
    }
    /**
     * Walks each route section list: every point extends the camera bounds, bus points with a node
     * id and all walking points join that list's polyline, and markers go on leg starts after the
     * first list, on 'Normal' bus stops and on the overall origin and destination. Each marker's
     * StopDTO is registered with infoAdapter so info windows and taps can resolve it. Walking
     * lists get a gray dashed line, the others a blue solid one.
     */
    private void displayDataOnMap() {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        BitmapDescriptor defaultIcon = BitmapDescriptorFactory.fromResource(R.drawable.detallelinea_ruta_poi);
        BitmapDescriptor busIcon = BitmapDescriptorFactory.fromResource(R.drawable.pasos_icon_bus);
        BitmapDescriptor walkingIcon = BitmapDescriptorFactory.fromResource(R.drawable.pasos_icon_andando);
        BitmapDescriptor originIcon = BitmapDescriptorFactory.fromResource(R.drawable.mapa_inicio);
        BitmapDescriptor destinationIcon = BitmapDescriptorFactory.fromResource(R.drawable.mapa_fin);
        try {
            List<ListRouteSectionDTO> listRouteSectionDTOList = routeDataListItem.getRouteData().getRouteSectionLists().getRouteSectionList();
            // Position i here is also used to read section i of getListSectionRoute() for leg
            // descriptions, so the two lists must line up index for index.
            for (int listRouteSectionDTOListPos = 0; listRouteSectionDTOListPos < listRouteSectionDTOList.size(); listRouteSectionDTOListPos++) {
                // A list that is null or has no routes is skipped entirely: it adds no bounds,
                // markers or polyline.
                if (listRouteSectionDTOList.get(listRouteSectionDTOListPos) != null && listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList() != null && listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes() != null && listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().size() > 0) {
                    // First and last points are compared by reference below; the same list
                    // elements are fetched again in the loop, so identity holds.
                    RouteSectionDTO firstRouteSection = listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().get(0);
                    RouteSectionDTO lastRouteSection = listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().get(listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().size() - 1);
                    PolylineOptions polyLine = new PolylineOptions();
                    for (int routePos = 0; routePos < listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().size(); routePos++) {
                        RouteSectionDTO routeSectionDTO = listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().get(routePos);
                        LatLng latLng = new LatLng(routeSectionDTO.getLatitude(), routeSectionDTO.getLongitude());
                        boundsBuilder.include(latLng);
                        // Each point gets a fresh StopDTO with its node, name and coordinates; it
                        // becomes the payload of any marker drawn for that point.
                        BitmapDescriptor bitmapDescriptor = defaultIcon;
                        StopDTO stopDTO = new StopDTO();
                        stopDTO.setStopId(routeSectionDTO.getNode());
                        stopDTO.setName(routeSectionDTO.getName());
                        stopDTO.setLatitude(routeSectionDTO.getLatitude());
                        stopDTO.setLongitude(routeSectionDTO.getLongitude());
                        if (routeSectionDTO.isBusStop()) {
                            // Only the first point of a list gets the bus icon; later bus points
                            // keep the default icon.
                            if (routeSectionDTO == firstRouteSection) {
                                bitmapDescriptor = busIcon;
                            }
                            LineInfoDTO lineInfoDTO = new LineInfoDTO();
                            // Line label for the info window: the mapped name when lineIdMapping
                            // knows the id, otherwise the raw id.
                            if (lineIdMapping != null && lineIdMapping.containsKey(routeSectionDTO.getLineId())) {
                                lineInfoDTO.setName(lineIdMapping.get(routeSectionDTO.getLineId()));
                            }
                            else {
                                lineInfoDTO.setName(routeSectionDTO.getLineId());
                            }
                            List<LineInfoDTO> linesList = new ArrayList<>();
                            linesList.add(lineInfoDTO);
                            stopDTO.setLines(linesList);
                            // Start of a bus leg other than the first list: the marker is titled
                            // by that leg's route description and raised to z-index 1 so it draws
                            // above stop markers at the default z-index 0.
                            if (bitmapDescriptor == busIcon && listRouteSectionDTOListPos != 0) {
                                stopDTO.setType(getString(R.string.on_bus));
                                stopDTO.setName((routeDataListItem.getRouteData().getListSectionRoute().getSections().get(listRouteSectionDTOListPos).getBusLeg().getSourceBusLeg().getRouteDescription()));
                                Marker stopMarker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, bitmapDescriptor, stopDTO, true);
                                stopMarker.setZIndex(1.0f);
                                infoAdapter.addMarkerStopReference(stopMarker, stopDTO);
                            }
                            else if (bitmapDescriptor != busIcon && stopDTO.getStopId() != null && -stopDTO.getLatLng().latitude != lastRouteSection.getLatitude() && stopDTO.getLatLng().longitude != lastRouteSection.getLongitude()) {
                                // Bus stops that are not leg starts and have a node id become
                                // 'Normal' markers; onInfoWindowClick opens stop details only for
                                // this type.
                                stopDTO.setType("Normal");
                                Marker stopMarker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, bitmapDescriptor, stopDTO, false);
                                infoAdapter.addMarkerStopReference(stopMarker, stopDTO);
                            }
                            // Bus points without a node id are left out of the polyline but still
                            // count for the bounds.
                            if (stopDTO.getStopId() != null) {
                                polyLine.add(latLng);
                            }
                        }
                        else {
                            if (routeSectionDTO.isWalkingPoi()) {
                                // The first point of a walking list, except in the first list,
                                // gets the walking icon, the leg's route description and z-index
                                // 1.
                                if (routeSectionDTO == firstRouteSection && listRouteSectionDTOListPos != 0) {
                                    bitmapDescriptor = walkingIcon;
                                    stopDTO.setType(getString(R.string.walking));
                                    stopDTO.setName((routeDataListItem.getRouteData().getListSectionRoute().getSections().get(listRouteSectionDTOListPos).getWalkingLeg().getSourceWalkingLeg().getRouteDescription()));
                                    Marker stopMarker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, bitmapDescriptor, stopDTO, true);
                                    stopMarker.setZIndex(1.0f);
                                    infoAdapter.addMarkerStopReference(stopMarker, stopDTO);
                                }
                                // Every walking point joins the polyline; points that are neither
                                // bus stops nor walking points only extend the bounds and, at the
                                // ends, carry the origin or destination marker.
                                polyLine.add(latLng);
                            }
                        }
                        // The very first point of the first list becomes the origin marker
                        // whatever icon was picked above; in list 0 the leg-start and 'Normal'
                        // branches never fire for that point, so this is its only marker.
                        if (listRouteSectionDTOListPos == 0 && routePos == 0) {
                            bitmapDescriptor = originIcon;
                            stopDTO.setType(getString(R.string.origin));
                            // Stop types are labelled through the stop-number format, and a
                            // MyLocationDTO passes its name into that same format; a place of any
                            // other type keeps the point's own name.
                            if(placeFrom instanceof StopDTO) {
                                stopDTO.setName(String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((StopDTO)placeFrom).getStopId()));
                            } else if (placeFrom instanceof FavoriteStopDTO) {
                                stopDTO.setName(String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((FavoriteStopDTO)placeFrom).getFavoriteStop()));
                            } else if (placeFrom instanceof MyLocationDTO) {
                                stopDTO.setName(String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((MyLocationDTO)placeFrom).getName()));
                            } else if (placeFrom instanceof SiteDTO) {
                                stopDTO.setName(((SiteDTO) placeFrom).getDescription());
                            } else if (placeFrom instanceof FavoritePlaceDTO) {
                                stopDTO.setName(((FavoritePlaceDTO) placeFrom).getFavoriteName());
                            }
                            Marker stopMarker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, bitmapDescriptor, stopDTO, false);
                            infoAdapter.addMarkerStopReference(stopMarker, stopDTO);
                        }
                        else if (listRouteSectionDTOListPos == listRouteSectionDTOList.size() - 1 && routePos == listRouteSectionDTOList.get(listRouteSectionDTOListPos).getRouteList().getRoutes().size() - 1) {
                            // The last point of the last list becomes the destination marker,
                            // labelled by the same rules using placeTo; with a single-point route
                            // the origin branch wins and no destination marker is drawn.
                            bitmapDescriptor = destinationIcon;
                            stopDTO.setType(getString(R.string.destination));
                            if(placeTo instanceof StopDTO) {
                                stopDTO.setName(String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((StopDTO)placeTo).getStopId()));
                            } else if (placeTo instanceof FavoriteStopDTO) {
                                stopDTO.setName(String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((FavoriteStopDTO)placeTo).getFavoriteStop()));
                            } else if (placeTo instanceof MyLocationDTO) {
                                stopDTO.setName(String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((MyLocationDTO)placeTo).getName()));
                            } else if (placeTo instanceof SiteDTO) {
                                stopDTO.setName(((SiteDTO) placeTo).getDescription());
                            } else if (placeTo instanceof FavoritePlaceDTO) {
                                stopDTO.setName(((FavoritePlaceDTO) placeTo).getFavoriteName());
                            }
                            Marker stopMarker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, bitmapDescriptor, stopDTO, false);
                            infoAdapter.addMarkerStopReference(stopMarker, stopDTO);
                        }
                    }
                    // Each list's polyline is added on its own, so its style follows its first
                    // point; a failure adding one line is logged and the remaining lists still
                    // draw.
                    if(map != null){
                        try {
                            Polyline line = map.addPolyline(polyLine);
                            if (firstRouteSection.isWalkingPoi()) {
                                line.setColor(getResources().getColor(R.color.gray_585857));
                                line.setPattern(PATTERN_POLYGON_ALPHA);
                            }
                            else {
                                line.setColor(getResources().getColor(R.color.blue_0072ce));
                            }
                        }
                        catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        catch(Exception e){
            // An exception while walking the data stops drawing the remaining lists, but the
            // camera step below still runs on the points gathered so far.
            e.printStackTrace();
        }
        // Centrar cámara.
        try {
			// With no points included, LatLngBounds.Builder.build throws IllegalStateException;
			// the catch below then leaves the camera where it was.
			if (map != null) {
				// Example: at density 2.0 the padding is (int)(2.0 * 1.5 + 50) = 53 px; at density
				// 3.0 it is (int)54.5 = 54 px.
				int boundary = (int) (getResources().getDisplayMetrics().density * 1.5 + BOUNDARY_PIXELS); // Valor en píxeles dependiente de la densidad.
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), boundary));
			}
        }
        catch(Exception e){
            e.printStackTrace();
        }

        // Drawing and camera errors are both caught above, so the spinner from setupMap is hidden
        // even when they fail.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Only 'Normal' markers, the intermediate bus stops, open the stop detail screen; origin,
        // destination and leg-start markers carry other types and do nothing when their window is
        // tapped.
        StopDTO stopForMarker = infoAdapter.stopFromMarker(marker);

        if (stopForMarker != null && stopForMarker.getType().equals("Normal")) {
            StopDetailActivity_.intent(this).stopId(stopForMarker.getStopId()).start();
            overridePendingTransition(R.anim.fade_in, R.anim.hold);
        }
    }

    /**
     * Opens the map type dialog seeded with the stored type; a newly chosen type is saved and
     * applied only while a map exists, and any failure to show the dialog is ignored.
     */
    void settingsButtonClicked() {
        try {
            MapSettingsDialogFragment settingsDialog = new MapSettingsDialogFragment();

            // Argumentos
            Bundle args = new Bundle();
            // The stored int map type is passed to the dialog as a long.
            args.putLong("MAP_TYPE", retrieveMapType());
            settingsDialog.setArguments(args);
            settingsDialog.setOnSettingsChangedListener(new MapSettingsDialogFragment.SettingsChangedListener() {
                @Override
                public void onMapTypeChanged(DialogFragment dialog, int mapType) {
                    if (map != null) {
                        storeMapType(mapType);
                        map.setMapType(mapType);
                    }
                }
            });
            settingsDialog.show(getFragmentManager(), "settings_dialog");
        }
        catch(Exception ignored) {

        }
    }

    /**
     * commit writes synchronously, so the preference is stored before the caller applies the new
     * type to the map.
     */
    private void storeMapType(int mapType) {
        getSharedPreferences("MAP_PREFERENCES", Activity.MODE_PRIVATE).edit().putInt("map_type", mapType).commit();

    }

    /**
     * Falls back to the normal map type when nothing has been stored yet.
     */
    private int retrieveMapType() {
        return getSharedPreferences("MAP_PREFERENCES", Activity.MODE_PRIVATE).getInt("map_type", GoogleMap.MAP_TYPE_NORMAL);
    }


    /**
     * Turns off the my-location layer while paused; the permission check is needed because
     * setMyLocationEnabled throws a SecurityException when no location permission is granted.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            // Check for location permission
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
                map.setMyLocationEnabled(false);
            }
        }
    }

    /**
     * Requests the map again if it is still null, and turns back on the my-location layer that
     * onPause turned off, again only with permission.
     */
    @Override
    public void onResume() {
        super.onResume();
        initMap();
        if (map != null && ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {
            map.setMyLocationEnabled(true);
        }
    }

    /**
     * Removes the GPS updates registered in onCreate; when onCreate returned early,
     * locationManager is null and this step is skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // free resource
            locationManager.removeUpdates(this);
            Log.e("InfoEMTingSDK", "EMTingSDK - remove location manager ");
        }
    }

	/**
	 * The favourite icon shows the pressed image when favoriteState is true; the item is hidden
	 * whenever either end of the route is a MyLocationDTO.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem favorites = menu.findItem(R.id.menu_favorites);

		if (favorites != null) {
			favorites.setIcon(favoriteState ? R.drawable.botones_header_favoritos_press : R.drawable.botones_header_favoritos_rest);
		}
		if((placeFrom instanceof MyLocationDTO) || (placeTo instanceof MyLocationDTO)) {
            menu.findItem(R.id.menu_favorites).setVisible(false);
        }
		else {
            menu.findItem(R.id.menu_favorites).setVisible(true);
        }
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Taps on route sections are received from the adapter but not acted on.
	 */
	@Override
	public void onListEvent(int i, SectionDTO object, View view) {

	}

	/**
	 * Finishes with a fade-out, pairing with the fade-in used when this screen opens stop details
	 * or the alarm editor.
	 */
	void goBack(){
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }

	/**
	 * Builds the save dialog in code: a row of three category tabs, a name field and an alarm
	 * checkbox. Tabs write the route type straight into favoriteRoute, which the accept handler
	 * later stores.
	 */
	private void askForCustomNameAndAddToFavorites(AlarmHandler alarmHandler, final FavoriteRouteDTO favoriteRoute, final Context context) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.route_custom_name_title);

        // add the custom layout
        LinearLayout customLayout = new LinearLayout(this);
        LinearLayout tabsLayout = new LinearLayout(this);
        LinearLayout nameLayout = new LinearLayout(this);
        LinearLayout activateLayout = new LinearLayout(this);

        customLayout.setOrientation(LinearLayout.VERTICAL);
        tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
        nameLayout.setOrientation(LinearLayout.VERTICAL);
        activateLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams tabLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Height 80 and margins 30 are raw pixels, so their on-screen size varies with screen
            // density.
            tabLinearLayoutParams.height = 80;
            tabLinearLayoutParams.setMargins(30, 30, 30, 30);
            tabLinearLayoutParams.gravity = Gravity.CENTER;
        tabsLayout.setLayoutParams(tabLinearLayoutParams);

        LinearLayout.LayoutParams activateAlarmParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        activateAlarmParams.setMargins(10,10,10,10);
        activateLayout.setLayoutParams(activateAlarmParams);
        activateLayout.setPadding(20,0,0,0);

        // Width 0 with weight 1 on each tab splits the row evenly among the three tabs.
        LinearLayout.LayoutParams tabItemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            tabItemParams.gravity = Gravity.CENTER;
            tabItemParams.weight = 1.0f;
        final CheckedTextView family = new CheckedTextView(this);
        family.setClickable(true);
        family.setText(R.string.route_tab_family);
        family.setLayoutParams(tabItemParams);
        family.setGravity(Gravity.CENTER);
        family.setPadding(50,10,10,10);
        final CheckedTextView job = new CheckedTextView(this);
        job.setClickable(true);
        job.setText(R.string.route_tab_job);
        job.setGravity(Gravity.CENTER);
        job.setPadding(50,10,10,10);
        job.setLayoutParams(tabItemParams);
        final CheckedTextView leisure = new CheckedTextView(this);
        leisure.setClickable(true);
        leisure.setText(R.string.route_tab_leisure);
        leisure.setLayoutParams(tabItemParams);
        leisure.setGravity(Gravity.CENTER);
        leisure.setPadding(50,10,10,10);

        // Family starts highlighted, matching the FAMILY type set on the route just below, so
        // accepting without tapping a tab saves FAMILY.
        family.setBackgroundResource(R.color.pink_fd328d);
        family.setTextColor(Color.WHITE);
        job.setTextColor(getResources().getColor(R.color.pink_fd328d));
        leisure.setTextColor(getResources().getColor(R.color.pink_fd328d));


        favoriteRoute.setRouteType(FavoriteRouteDTO.RouteType.FAMILY);

		// Each tab listener paints itself in its own colour with white text, paints the other two
		// white with text in that colour, then sets the route type; the job tab maps to WORK.
		family.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 if(view instanceof CheckedTextView) {
                     family.setBackgroundResource(R.color.pink_fd328d);
                     family.setTextColor(Color.WHITE);
                     job.setTextColor(getResources().getColor(R.color.pink_fd328d));
                     leisure.setTextColor(getResources().getColor(R.color.pink_fd328d));

                     job.setBackgroundResource(R.color.white_ffffff);
                     leisure.setBackgroundResource(R.color.white_ffffff);

                     favoriteRoute.setRouteType(FavoriteRouteDTO.RouteType.FAMILY);
                 }
             }
         });

        job.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 if(view instanceof CheckedTextView) {
                     job.setBackgroundResource(R.color.blue_33b5e5);
                     job.setTextColor(Color.WHITE);
                     family.setTextColor(getResources().getColor(R.color.blue_33b5e5));
                     leisure.setTextColor(getResources().getColor(R.color.blue_33b5e5));

                     family.setBackgroundResource(R.color.white_ffffff);
                     leisure.setBackgroundResource(R.color.white_ffffff);

                     favoriteRoute.setRouteType(FavoriteRouteDTO.RouteType.WORK);
                 }
             }
         });
        leisure.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 if(view instanceof CheckedTextView) {
                     leisure.setBackgroundResource(R.color.yellow_ffd52d);
                     leisure.setTextColor(Color.WHITE);
                     family.setTextColor(getResources().getColor(R.color.yellow_ffd52d));
                     job.setTextColor(getResources().getColor(R.color.yellow_ffd52d));

                     family.setBackgroundResource(R.color.white_ffffff);
                     job.setBackgroundResource(R.color.white_ffffff);

                     favoriteRoute.setRouteType(FavoriteRouteDTO.RouteType.LEISURE);
                 }
             }
         });
        tabsLayout.addView(family);
        tabsLayout.addView(job);
        tabsLayout.addView(leisure);

        final EditText routeName = new EditText(this);
        routeName.setHint(R.string.route_custom_name_hint);
        routeName.setPadding(50, 30, 50, 30);
        routeName.requestFocus();
        nameLayout.addView(routeName);

        CheckBox checkBoxActivate = new CheckBox(this);
        checkBoxActivate.setText(R.string.route_insert_alarm);
        activateLayout.addView(checkBoxActivate);

        customLayout.addView(tabsLayout);
        customLayout.addView(nameLayout);
        customLayout.addView(activateLayout);
        alert.setView(customLayout);
		// Names that are empty after trimming are refused with a message; otherwise the untrimmed
		// text is stored as the route name and also copied into Config.NameRouteSaved.
		alert.setPositiveButton(R.string.common_accept, (dialog, whichButton) -> {
            String favoriteRouteName = routeName.getText().toString();
            String trimmedName = favoriteRouteName.trim();
            if (!trimmedName.equals("")) {
                favoriteRoute.setNameRoute(favoriteRouteName);
                Config.NameRouteSaved = favoriteRouteName;

                new FavoriteUtils(context);

                // A route that is already a favourite is reported instead of added, and
                // favoriteState is left unchanged.
                if (!FavoriteUtils.isFavorite(favoriteRoute)) {
                    FavoritesLogic.getInstance().addRoute(favoriteRoute, context);
                    showMessage(R.string.route_added_to_favorites);
                    // With the checkbox ticked, an alarm is prefilled from the route's origin and
                    // destination and opened in the alarm editor as a new, enabled alarm.
                    if(checkBoxActivate.isChecked()) {
                        AlarmDTO alarmIpudDTO = new AlarmDTO();
                        alarmIpudDTO.setNameAlarm(favoriteRoute.getNameRoute());
                        Parcelable parcelable = favoriteRoute.getCurrentOrigin();
                        String title;
                        double latitude;
                        double longitude;
                        // Coordinates and title come from the origin's concrete type; any other
                        // type, including MyLocationDTO, falls back to 0, 0 and an empty title.
                        if(parcelable instanceof StopDTO) {
                            StopDTO stopDTO = (StopDTO)parcelable;
                            latitude = stopDTO.getLatitude();
                            longitude = stopDTO.getLongitude();
                            title = stopDTO.getName();
                        }
                        else if (parcelable instanceof SiteDTO) {
                            SiteDTO siteDTO = (SiteDTO)parcelable;
                            latitude = siteDTO.getLatitude();
                            longitude = siteDTO.getLongitude();
                            title = siteDTO.getDescription();

                        }
                        else if (parcelable instanceof FavoriteStopDTO) {
                            FavoriteStopDTO favoriteStopDTO = (FavoriteStopDTO)parcelable;
                            latitude = favoriteStopDTO.getLatitude();
                            longitude = favoriteStopDTO.getLongitude();
                            title = favoriteStopDTO.getFavoriteName();

                        }
                        else if (parcelable instanceof FavoritePlaceDTO) {
                            FavoritePlaceDTO favoritePlaceDTO = (FavoritePlaceDTO)parcelable;
                            latitude = favoritePlaceDTO.getLatitude();
                            longitude = favoritePlaceDTO.getLongitude();
                            title = favoritePlaceDTO.getFavoriteName();

                        }
                        else {
                            latitude = 0;
                            longitude = 0;
                            title = "";
                        }
                        alarmIpudDTO.setLatOrigin(latitude);
                        alarmIpudDTO.setLongOrigin(longitude);
                        alarmIpudDTO.setTitleOrigin(title);


                        // The destination is read with the same type rules as the origin.
                        parcelable = favoriteRoute.getCurrentDestination();
                        if(parcelable instanceof StopDTO) {
                            StopDTO stopDTO = (StopDTO)parcelable;
                            latitude = stopDTO.getLatitude();
                            longitude = stopDTO.getLongitude();
                            title = stopDTO.getName();

                        }
                        else if (parcelable instanceof SiteDTO) {
                            SiteDTO siteDTO = (SiteDTO)parcelable;
                            latitude = siteDTO.getLatitude();
                            longitude = siteDTO.getLongitude();
                            title = siteDTO.getDescription();

                        }
                        else if (parcelable instanceof FavoriteStopDTO) {
                            FavoriteStopDTO favoriteStopDTO = (FavoriteStopDTO)parcelable;
                            latitude = favoriteStopDTO.getLatitude();
                            longitude = favoriteStopDTO.getLongitude();
                            title = favoriteStopDTO.getFavoriteName();

                        }
                        else if (parcelable instanceof FavoritePlaceDTO) {
                            FavoritePlaceDTO favoritePlaceDTO = (FavoritePlaceDTO)parcelable;
                            latitude = favoritePlaceDTO.getLatitude();
                            longitude = favoritePlaceDTO.getLongitude();
                            title = favoritePlaceDTO.getFavoriteName();

                        }
                        else {
                            latitude = 0;
                            longitude = 0;
                            title = "";
                        }
                        alarmIpudDTO.setLatDestination(latitude);
                        alarmIpudDTO.setLongDestination(longitude);
                        alarmIpudDTO.setTitleDestination(title);

                        // The directions type is stored as its numeric value from getValue.
                        alarmIpudDTO.setDirectionType(favoriteRoute.getDirectionsType().getValue());
                        alarmIpudDTO.setEnabled(true);
                        AlarmEditActivity_.intent(this).alarmProActive(alarmIpudDTO).isNewAlarm(true).start();
                        overridePendingTransition(R.anim.fade_in, R.anim.hold);
                    }
                    // Set after every successful add, whether or not the alarm editor was opened,
                    // so the rebuilt menu shows the favourite icon.
                    favoriteState = true;
                    invalidateOptionsMenu();
                } else {
                    showMessage(R.string.route_exists_in_favorites);
                }
            }
            else {
                showMessage(R.string.route_not_name);
            }
        });

		// Closing the dialog discards the tab, name and alarm choices; nothing is saved.
		alert.setNegativeButton(R.string.common_close, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = alert.create();
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		alertDialog.show();
	}

	/**
	 * Builds a favourite route from both ends converted to favourite objects plus the directions
	 * type. When not yet a favourite, the naming dialog performs the add only if accepted;
	 * otherwise the route is removed by favoriteRouteName and the state cleared at once.
	 */
	void favoriteClicked() {
		FavoriteRouteDTO favoriteRoute = new FavoriteRouteDTO(
				FavoriteUtils.convertPlacelabletoFavoriteObject(placeFrom),
				FavoriteUtils.convertPlacelabletoFavoriteObject(placeTo),
				directionsType);
		if (!favoriteState) {
            askForCustomNameAndAddToFavorites(null, favoriteRoute, this);
		}
		else {
			FavoritesLogic.getInstance().removeRouteByName(this, favoriteRouteName);
			showMessage(R.string.route_removed_to_favorites);
			favoriteState = false;
		}
		// On the dialog path favoriteState has not changed yet, so this redraw keeps the old icon;
		// the accept handler redraws the menu again after a successful add.
		invalidateOptionsMenu();
	}

    /**
     * List mode only hides the map container; the step list is not touched here.
     */
    private void updateRouteViewType() {
        switch (routeViewType) {
            case LIST:
                mapContainer.setVisibility(View.GONE);
                break;
            case MAP:
                mapContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

	private void showMessage(int resourceId) {
		Toast toast = Toast.makeText(this, resourceId, Toast.LENGTH_LONG);
		toast.show();
	}

    /**
     * Recentres on the most accurate cached fix, keeping the current zoom, when the checkbox is
     * ticked; with no location manager or no cached fix the camera does not move.
     */
    void followPosition(final CheckBox currentCheckBox) {
        Location location = getLastKnownLocation();
        if (currentCheckBox.isChecked() && location != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), map.getCameraPosition().zoom);
            map.animateCamera(cameraUpdate);
        }
    }
    /**
     * getAccuracy is a radius in metres, so the smaller value wins. Example: cached fixes of 30 m
     * and 12 m return the 12 m fix. Enabled providers without a cached fix are skipped, and null
     * is returned when none has one.
     */
    private Location getLastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }
    @Override
    public void onLocationChanged(Location location) {
        CheckBox currentCheckBox = (CheckBox) this.findViewById(R.id.follow_position_btn);
        if (currentCheckBox.isChecked() && location != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), map.getCameraPosition().zoom);
            map.animateCamera(cameraUpdate);
        }
    }
    /**
     * The remaining LocationListener callbacks are required by the interface and do nothing.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override
    public void onProviderEnabled(String provider) {}
    @Override
    public void onProviderDisabled(String provider) {}

}
