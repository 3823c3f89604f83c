/*
 * Shows bus stops on a Google map and lets the user explore the lines through a selected stop.
 * When the child SupportMapFragment reports the map ready, the fragment configures it, centres the
 * camera and fetches stops within a stored radius of the camera target; it fetches again when the
 * camera settles farther away than that radius. Tapping a stop looks up its full data and opens a
 * bottom panel of its lines. Toggling a line downloads the line's route on a worker thread, stores
 * it with a colour in Config.routeLinesByLineName, and draws it from the selected stop onward,
 * with start and end markers. Field flags and static Config fields (savedStop, savedStops,
 * savedStopID, routeLinesByLineName) are shared by these handlers, and map changes are posted back
 * to the UI thread.
 */
package com.renletia.emt.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.Config;
import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.RouteLine;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.adapters.LineDialogBottonAdapter;
import com.renletia.emt.adapters.LineTimeDialogBottonAdapter;
import com.renletia.emt.adapters.StopMapInfoAdapter;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.dialogs.StopMapSettingsDialogFragment;
import com.renletia.emt.helpers.MapHelper;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.logic.base.BaseEmtBUSLogic;
import com.renletia.emt.managers.FlurryManager;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.dto.GetListLinesRequestDTO;
import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteRequestDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromStopRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.newModel.ConversionNewToOldObject;
import com.renletia.emt.newModel.RouteLineRoute.RouteLinesItemNew;
import com.renletia.emt.tasks.emtbus.GetListLinesTask;
import com.renletia.emt.tasks.emtgeo.GetStopsFromStopTask;
import com.renletia.emt.tasks.emtgeo.GetStopsFromXYTask;
import com.renletia.emt.tasks.emtmedia.GetEstimatesIncidentTask;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.utils.PermissionsManager;
import com.renletia.emt.views.StopDetailFooterView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.CacheInterface;
import com.mobivery.utils.FilterInterface;
import com.mobivery.utils.NoCache;
import com.mobivery.utils.ResponseInfo;

import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

// Class that manages the Map
public class StopMapFragment extends Fragment implements
        OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener,
        LineDialogBottonAdapter.LineBottonInterface{
    private static final long DELAYED_TIME_INIT_LOAD = 4000;

    /**
     * CAMERA_ZOOM frames the user's position or the fallback point; CAMERA_ZOOM_STOP is the wider
     * view used when centring on a selected stop or a drawn route.
     */
    private static final float CAMERA_ZOOM = 18;
    private static final float CAMERA_ZOOM_STOP = 15;

    public static final int BOUNDARY_PIXELS = 13;
    public static final String STOP_ID_EXTRA = "stopId";

    /**
     * Formats today's date as day/month/year for the line-list request in loadLines.
     */
    private static final SimpleDateFormat LINES_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    private static final String TAG = "StopMapFragment";

    // Identificadores de paradas y puntos de ruta por sentido
    private static final int STOP_IDENTIFIER_NORMAL_DIRECTION = 10;
    private static final int STOP_IDENTIFIER_INVERSE_DIRECTION = 20;
    /**
     * drawRoutePolylines compares these with getSecDetail to pick route points: 19 for direction
     * "B" and 29 for any other direction.
     */
    private static final int ROUTE_POINT_IDENTIFIER_NORMAL_DIRECTION = 19;
    private static final int ROUTE_POINT_IDENTIFIER_INVERSE_DIRECTION = 29;
    /**
     * These letters are written into every parsed route item, and getStops compares each item's
     * direction with the RouteLine's direction to keep one side of the line.
     */
    private static final String NORMAL_DIRECTION = "B";
    private static final String INVERSE_DIRECTION = "A";


    /**
     * Created in onCreate and used by getLastKnownLocation; it must exist before the map becomes
     * ready.
     */
    private PermissionsManager permissionsManager;


    /**
     * Returns null until retrieveArrivals has received a response or an error in the response
     * handler.
     */
    public List<ArriveDTO> getArrivals() {
        return arrivals;
    }

    /**
     * Filled by retrieveArrivals, set to an empty list on a missing or unparsable response, and
     * handed to LineTimeDialogBottonAdapter by hideLineTimePart.
     */
    private List<ArriveDTO> arrivals;

    /**
     * Null until onMapReady stores it; many methods test it before drawing.
     */
    private GoogleMap map;

    private AppCompatActivity activity;

    /**
     * Created in setupMap; links each stop marker to its StopDTO so that marker and info-window
     * taps can find the stop. Markers added without addMarkerStopReference are unknown to it.
     */
    private StopMapInfoAdapter infoAdapter;
    private StopDetailFooterView footerView;

    /**
     * Latest fix from the location listener; initUserLocation downloads stops around it when it is
     * set.
     */
    private Location lastKnowLocation;
    private EMTLocationManager emtLocationManager;
    private LocationManager locationManager;

    /**
     * The nearby-stops query in flight; downloadStops cancels it before starting a new one.
     */
    private GetStopsFromXYTask stopsFromXYTask;

    private HashMap<String, StopDTO> markers;

    /**
     * Set by showUpdating and cleared by hideUpdating in the query callbacks; while true,
     * downloadStops re-adds cached markers instead of starting a second query.
     */
    private boolean updating = false;

    /**
     * Centre of the last successful nearby-stops query, or the fallback point; onCameraIdle
     * measures the camera's movement from here.
     */
    LatLng lastDataPosition;

    /**
     * getRouteLinesRoute looks a route up here before the network call and stores each newly built
     * response in it.
     */
    private CacheInterface<GetRouteLinesRouteRequestDTO, GetRouteLinesRouteResponseDTO> getRouteLinesRouteCache = new NoCache<GetRouteLinesRouteRequestDTO, GetRouteLinesRouteResponseDTO>();
    /**
     * cacheHit passes a cached response through each filter in list order; with an empty list the
     * cached response comes back as is.
     */
    List<FilterInterface> filters = new ArrayList();

    /**
     * Route items from the latest route built by getRouteLinesRoute.
     */
    public List<GetRouteLinesItemDTO> linesItemDTOS;
    /**
     * First stop returned by retrieveTheRealStops; provLine holds that stop's lines.
     */
    private StopDTO theRealStopNew;
    public List<LineInfoDTO> lineInfoDTOList;
    public List<LineInfoDTO> provLine;
    /**
     * SharedPreferences file and keys for the stop search radius and the map type.
     */
    public static final String MAP_PREFERENCES = "MAP_PREFERENCES";
    public static final String PREF_MAP_TYPE = "map_type";
    public static final String PREF_RADIUS = "radius";

    public Polyline polyline=null;
    /**
     * While false, onCameraIdle neither downloads nor re-adds nearby stops; showDialogAlternative
     * clears it and closing the stop panel sets it again.
     */
    boolean flagDLStop=true;
    /**
     * When true, each polyline added by drawRoutePolylines re-centres the camera on the saved
     * stop; displayStops and the zoom-out redraw in onCameraIdle set it back to false.
     */
    boolean flagCanMakeZoom;
    boolean flagCanClose=false;
    /**
     * When false, onMarkerClick skips the stop panel path and looks the tapped marker up by its
     * title.
     */
    boolean flagCanClickMarket=true;
    boolean flagCanShowDetail=true;
    /**
     * Set by drawRoutePolylines after routes are drawn; onCameraIdle then fetches stops once the
     * user zooms past 16, and redraws routes when it is false and the zoom drops below 14.
     */
    boolean flagCanMakeZoomMovie=false;
    /**
     * Direction of the most recently toggled line; the close handlers reset it to empty.
     */
    String lineDirection = "";
    /**
     * Search radius sent with the single-stop lookup in retrieveTheRealStops.
     */
    private static int RADIUS_STOP =10;


    /**
     * May be null, so showUpdating and hideUpdating test it before changing visibility.
     */
    ProgressBar loadingView;

    /**
     * All lines for today, as loaded by loadLines.
     */
    public List<ListLineInfoDTO> resultLineInfo;
    /**
     * Description taken from an arrivals response whose error code is not "00".
     */
    public String erroStr=null;
    /**
     * Overwritten by getStops with a new StopDTO for each route item it examines.
     */
    public StopDTO stop;
    public int counter=0;

    /**
     * Assigned on first use in hideLineTimePart; the close handlers test it for null before hiding
     * it.
     */
    RecyclerView linesTimesRecyclerView;

    /**
     * Full bottom panel with the selected stop's details and lines; mapButtonDialogMini is its
     * collapsed form, and handlers switch between the two.
     */
    View mapButtonDialog;

    View mapButtonDialogMini;

    /**
     * Stops along the drawn routes, built by getStops for displayStops.
     */
    GetStopsLineResponseDTO stopsResponse;
    /**
     * Last successful nearby-stops response; loadInitPois re-adds its markers without a network
     * call.
     */
    GetStopsFromXYResponseDTO stopsFromXYResponse;


    /**
     * Route colour palette filled by putColorForDraw; getRandomColorFinal takes the position
     * modulo its size, so it must hold at least one colour.
     */
    public List<String> colorDraw = new ArrayList();



    /**
     * Child map fragment found in initMap and removed again in onDestroyView.
     */
    SupportMapFragment mapFragment;

    /**
     * Starts the analytics section, sets the header and requests the map. It then registers this
     * fragment as the receiver of line toggles and creates lineInfoDTOList, which the close
     * handlers clear later.
     */
    void initView(){
        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_STOP_MAP);
        initActionBar();
        initMap();
        setLineBootonInterface(this);
        lineInfoDTOList = new ArrayList<>();
    }

    /**
     * Keeps the host activity and builds the PermissionsManager before any location check can run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        permissionsManager = new PermissionsManager(this);

    }

    /**
     * Puts a custom header with the map title into the action bar; nothing happens without an
     * activity or a support action bar.
     */
    private void initActionBar() {
        if (getActivity()!=null){
            if (((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
                ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();

                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View view = inflater.inflate(R.layout.header_actionbar, null);

                TextView title = (TextView) view.findViewById(R.id.title);
                title.setText(R.string.stop_map_title);

                actionBar.setCustomView(view);
            }
        }
    }


    /**
     * Turns the my-location layer on when either the fine or the coarse location permission is
     * granted.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (map!=null){
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission( getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Gets the system LocationManager only when Play services report SUCCESS, and asks for the map
     * again if it is still missing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) ==  ConnectionResult.SUCCESS){
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        }
        if (map==null){
            initMap();
        }
    }



    /**
     * Removes the child map fragment; an exception from the transaction, such as a commit after
     * the state was saved, is printed rather than thrown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // remove map fragment
        if ((getActivity() != null) && (mapFragment != null)) {
            try {
                getChildFragmentManager().beginTransaction().remove(mapFragment).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setupMap runs first because it creates infoAdapter, which initUserLocation may use through
     * downloadStops and showStops. Then the line list is loaded and location permission is
     * requested. The settings button is shown only when a map was delivered.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map=googleMap;
        if (googleMap!=null){
            setupMap();
            initUserLocation();

            loadLines();
            getLastKnownLocation();//ubica el usuario


            settingsButton.setVisibility(View.VISIBLE);
        } else {
            settingsButton.setVisibility(View.GONE);
        }

    }

    /**
     * getMapAsync calls onMapReady later on the UI thread; the layout must contain the R.id.map
     * fragment.
     */
    private void initMap() {
        if (map==null){
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }


    /**
     * The first call (Config flag false) centres on fixed coordinates and sets the flag. Later
     * calls, made from the location listener, download stops around the camera, which the listener
     * has already moved to the new fix. Without a fix the fixed point is used again.
     */
    private void initUserLocation(){
        if (Config.dontGetLastLocationYet) {
            if (lastKnowLocation != null) {
                lastDataPosition = new LatLng(lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude());
                downloadStops();
            } else {
                Log.e("InfoEMTingSDK", "EMTingSDK - Harcore  ");
                lastDataPosition = new LatLng(40.4171111, -3.7031133);
            }
            moveCamera(lastDataPosition, CAMERA_ZOOM);
        } else {
            // Location dummy user, puerta del sol
            lastDataPosition = new LatLng(40.4171111, -3.7031133);
            moveCamera(lastDataPosition, CAMERA_ZOOM);
            Config.dontGetLastLocationYet = true;
        }
    }


    /**
     * Made visible by onMapReady only when a map exists.
     */
    ImageButton settingsButton;



    //ubica el usuario
    private void getLastKnownLocation() {
        // Either location permission is enough; on grant, location updates start. A refusal and
        // the rationale callback do nothing here.
        permissionsManager.checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    getLocation();
                }
            }

            @Override
            public void onRationale() {
                //not needed for this use case
            }
        });
    }
    /**
     * Builds the SDK location manager on the fragment's context before registering the listener.
     */
    private void getLocation() {
        emtLocationManager = new EMTLocationManager(getContext());
        setLocationListener();
    }

    /**
     * Each fix is stored, the camera jumps to it at CAMERA_ZOOM, and initUserLocation then
     * downloads stops around it. A null fix or a denied permission only shows a toast.
     */
    private void setLocationListener() {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                if (location != null) {
                    lastKnowLocation = location;
                    moveCamera(new LatLng(lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude()), CAMERA_ZOOM);
                    initUserLocation();
                } else {
                    Utils.showToast(getContext(), R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                Utils.showToast(getContext(), R.string.must_accept_location_permission);
            }
        });
    }


    //Camara
    private void moveCamera (LatLng latLng, float zoom){
        if (map != null) {
            // Centramos la camara en el destino.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            map.moveCamera(center);
        }
    }
    /**
     * Animated move only, used when framing a selected stop or a drawn route.
     */
    private void moveCameraDraw(LatLng latLng, float zoom){
        if (map != null){
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    //Configuracion del mapa
    private void setupMap(){
        // Set map parameters
        infoAdapter = new StopMapInfoAdapter(getActivity());
        map.setMapType(retrieveMapType());
        map.setOnCameraIdleListener(this);
        map.setOnInfoWindowClickListener(this);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);
        map.setOnMarkerClickListener(this);
        map.getUiSettings().setZoomControlsEnabled(! getActivity().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH));

        // Location button
        if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            map.setMyLocationEnabled(true);
        }
    }



    /**
     * Queries stops within the stored radius (2000 by default) of the current camera target. A
     * query already in flight keeps the method from starting another and makes it re-add cached
     * markers instead; that fallback also runs without a map.
     */
    private void downloadStops() {
        if (map!=null && map.getCameraPosition() != null && ! updating) {
            // Start loading
            showUpdating();
            // Cancel loading in process
            if ((stopsFromXYTask!=null) && (! stopsFromXYTask.isCancelled())) {
                stopsFromXYTask.cancel(true);
                stopsFromXYTask=null;
            }
            GetStopsFromXYRequestDTO requestDTO= new GetStopsFromXYRequestDTO();
            requestDTO.setLatitude(map.getCameraPosition().target.latitude);
            requestDTO.setLongitude(map.getCameraPosition().target.longitude);
            requestDTO.setRadius(retrieveMapRadius());
            stopsFromXYTask = new GetStopsFromXYTask(getActivity());
            stopsFromXYTask.execute(requestDTO, new TaskListener<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO>() {
                @Override
                public void onServiceResponse(
                        GetStopsFromXYRequestDTO requestDTO,
                        GetStopsFromXYResponseDTO responseDTO,
                        ResponseInfo responseInfo) {
                    // A missing result drops its cache entry so the same position can be queried
                    // again, and lastDataPosition is kept unchanged.
                    if ((responseDTO == null) || (responseDTO.getStops()==null)){
                        // Invalidating cache entry
                        EmtGEOLogic.getInstance().getGetStopsFromXYCache().remove(requestDTO);
                        try {
                            getActivity();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else {
                        // Showing response
                        lastDataPosition = new LatLng(requestDTO.getLatitude(), requestDTO.getLongitude());
                        showStops(responseDTO.getStops());
                        stopsFromXYResponse = responseDTO;
                        Config.savedStops = responseDTO.getStops();
                    }
                    // Runs on both branches so that the next downloadStops call is not blocked.
                    hideUpdating();
                }

                @Override
                public void onServiceError(GetStopsFromXYRequestDTO requestDTO, Exception y) {
                    try {
                        getActivity();
                        hideUpdating();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        } else {
            loadInitPois();
        }
    }

    //indicador de carga
    private void hideUpdating() {
        updating = false;
        if (loadingView!=null){
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The flag stays set until the task callback calls hideUpdating.
     */
    private void showUpdating() {
        updating = true;
        if (loadingView!=null){
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    // Displays stops
    private void showStops(List<StopDTO> stops) {
        if (isAdded() && map!=null){
            Marker m;
            StopDTO p;
            BitmapDescriptor icon  = BitmapDescriptorFactory.fromResource(R.drawable.parada_mapa);
            if (stops != null) {
                for (int i = 0; i < stops.size(); i++) {
                    p = stops.get(i);
                    m = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map,icon, p);
                    infoAdapter.addMarkerStopReference(m, p);
                }
            }
            if (Config.savedStopFromFavorite!=null) showStop(Config.savedStopFromFavorite);

        }
    }


    /**
     * Records the selected stop in Config.savedStopIncrease and adds it with the enlarged icon. A
     * screen width below 1200 pixels selects the smaller size passed to resizeBitmap.
     */
    private void showStopsIcreaseMarketIcon(StopDTO selectedStop) {
        if (isAdded() && map!=null){
            Config.savedStopIncrease=selectedStop;

            if (Resources.getSystem().getDisplayMetrics().widthPixels < 1200) {
                resizeBitmap(R.drawable.parada_mapa, 80, 120);
            }else {
                resizeBitmap(R.drawable.parada_mapa, 150, 220);
            }
            BitmapDescriptor iconIncreace  = BitmapDescriptorFactory.fromResource(R.drawable.parada_mapa_increase);
            Marker m;

            m = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, iconIncreace, Config.savedStopIncrease);
            infoAdapter.addMarkerStopReference(m, Config.savedStopIncrease);


        }
    }

    /**
     * Decodes the drawable and scales it to exactly w by h pixels without filtering, so the aspect
     * ratio changes if it differs from w:h.
     */
    public Bitmap resizeBitmap(int drawableId, int w, int h) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        return Bitmap.createScaledBitmap(imageBitmap, w, h, false);
    }

    // Download stops
    @Override
    public void onCameraIdle() {
        if (map != null && map.getCameraPosition()!=null &&
                map.getCameraPosition().target!=null) {
            if (flagDLStop){
                if (MapHelper.calculateDistance(lastDataPosition, map.getCameraPosition().target) > retrieveMapRadius()) {
                    downloadStops();
                } else {
                    loadInitPois();
                }
            }
        }

        if (map!=null && map.getCameraPosition()!=null &&
                map.getCameraPosition().target!=null){
            final float zoom = map.getCameraPosition().zoom;
            // Zooming in past 16 after a route was drawn fetches the nearby stops once; clearing
            // the flag keeps later camera stops from repeating it.
            if (zoom > 16 &&  flagCanMakeZoomMovie ){

                downloadStops();
                flagCanMakeZoomMovie=false;

            }else if(zoom < 14 &&  !flagCanMakeZoomMovie && Config.routeLinesByLineName.size()>0 ){
                flagCanMakeZoom=false;
                deleteMapAndShowStopSelected(Config.savedStop);
                for (RouteLine routeLines : Config.routeLinesByLineName.values()) {

                    if (routeLines.getLineDirection() != null) {
                        drawRoutePolylines(routeLines.getLineDirection(), routeLines.getItems(), "", routeLines.getColor(), true);
                    }

                }
            }
        }


    }
    //Cargar pois iniciales
    private void loadInitPois() {
        if (stopsFromXYResponse != null) {
            showStops(stopsFromXYResponse.getStops());
        }
    }

    // Handles dialog or marker clicked
    @Override
    public void onInfoWindowClick(Marker marker) {
        StopDTO stopWrapper = infoAdapter.stopFromMarker(marker);
        if (stopWrapper != null) {
            StopDetailActivity_
                    .intent(getActivity())
                    .stopId(stopWrapper.getStopId())
                    .start();
        }

    }

    // --------------------------
    // ActionBar buttons handling
    // --------------------------

    // Show settings dialog
    void settingsButtonClicked() {
        StopMapSettingsDialogFragment stopMapSettingsDialogFragment =
                new StopMapSettingsDialogFragment(retrieveMapRadius(), retrieveMapType());
        stopMapSettingsDialogFragment.setOnSettingsChangedListener(new StopMapSettingsDialogFragment.SettingsChangedListener() {
            @Override
            public void onServiceRadiusChanged(DialogFragment dialog, int newOptionValue) {
                storeMapRadius(newOptionValue);
                // For reloading the new stops but not cleaning the map
                downloadStops();
            }

            @Override
            public void onMapTypeChanged(DialogFragment dialog, int newOptionValue) {
                if (map != null) {
                    storeMapType(newOptionValue);
                    map.setMapType(newOptionValue);
                }
            }
        });
        stopMapSettingsDialogFragment.show(getActivity().getFragmentManager(), "settings_dialog");
    }

    /**
     * commit writes synchronously, so the downloadStops call right after saving reads the new
     * radius through retrieveMapRadius.
     */
    private void storeMapRadius(int radiusValue) {
        if (getActivity()!=null) {
            getActivity().getSharedPreferences(MAP_PREFERENCES, 0)
                    .edit()
                    .putInt(PREF_RADIUS, radiusValue)
                    .commit();
        }
    }

    /**
     * Saved with commit, like the radius, so retrieveMapType returns the new type immediately.
     */
    private void storeMapType(int mapTypeValue) {
        if (getActivity()!=null) {
            getActivity().getSharedPreferences(MAP_PREFERENCES, 0)
                    .edit()
                    .putInt(PREF_MAP_TYPE, mapTypeValue)
                    .commit();
        }
    }

    // Returns services radius, 2000 is the default value
    private int retrieveMapRadius() {
        return (getActivity()==null)?2000:
                getActivity().getSharedPreferences(MAP_PREFERENCES, 0)
                        .getInt(PREF_RADIUS, 2000);
    }

    // Returns normal map as default value
    private int retrieveMapType() {
        return (getActivity()==null)?GoogleMap.MAP_TYPE_NORMAL:
                getActivity().getSharedPreferences(MAP_PREFERENCES, 0)
                        .getInt(PREF_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL);
    }

    // Search stops clicked
    void searchClicked() {
        // Search singleton stop
        SearchActivity_
                .intent(this)
                .searchType(SearchType.STOPS)
                .searchResultType(SearchResultType.RETURN_DATA)
                .returnStop(true)
                .startForResult(9999);
        // custom animation
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    /**
     * Acts only on RESULT_OK; data and its extras must be present, because they are read without a
     * check.
     */
    void onStopSelected(int resultCode, Intent data) {
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            StopDTO selectedStop = (StopDTO) data.getExtras().get("stop");
            if (selectedStop != null) {
                showStop(selectedStop);
            }
        }
    }


    /**
     * Without a map, the favourite stop is dropped so showStops will not try it again. Otherwise a
     * marker is added and, after 600 ms, the camera centres on the stop at zoom 15, the map is
     * rebuilt with the nearby stops and the enlarged stop, and the full stop lookup opens its
     * panel. The no-argument Handler posts to the calling thread's looper, so this must run on a
     * looper thread.
     */
    private void showStop(final StopDTO stop) {
        if (map==null){
            Config.savedStopFromFavorite=null;
        }else {

            BitmapDescriptor starIcon = BitmapDescriptorFactory.fromResource(R.drawable.parada_mapa);
            Marker m = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, starIcon, stop);
            infoAdapter.addMarkerStopReference(m, stop);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveCamera(new LatLng(stop.getLatitude(), stop.getLongitude()), CAMERA_ZOOM_STOP);
                    deleteMapAndShowStop();
                    showStopsIcreaseMarketIcon(stop);
                    retrieveTheRealStops(stop, "");

                }
            }, 600);
        }

    }

    // Location clicked
    void locationClicked() {
        // Search a place
        SearchActivity_
                .intent(this)
                .searchType(SearchType.LOCATION)
                .searchResultType(SearchResultType.GO_TO_DETAIL)
                .start();
        // custom animation
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }



    /**
     * Returning true consumes the tap, so the map shows no default info window and does not centre
     * on the marker. A second tap on the already saved stop reopens its panel from
     * Config.savedStop without a network call. Any other stop, or a saved id of "0", is recorded
     * and looked up.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        final StopDTO stop = infoAdapter.stopFromMarker(marker);
        if (flagCanClickMarket  && stop!=null) {

            deleteMapAndShowStop();
            deleteMapAndShowStopSelected(stop);
            showStopsIcreaseMarketIcon(stop);

            if (Config.routeLinesByLineName.size() > 0) {
                Config.routeLinesByLineName.clear();
            }

            if (!Config.savedStopID.equals("0")) {
                if (Config.savedStopID.equals(stop.getStopId())) {

                    if (Config.savedStop != null) {
                        mapButtonDialog.setVisibility(View.GONE);

                        showDialogAlternative(Config.savedStop);
                    }

                } else {
                    Config.savedStopID = stop.getStopId();
                    retrieveTheRealStops(stop, "");
                }
            } else {
                Config.savedStopID = stop.getStopId();
                retrieveTheRealStops(stop, "");
            }
        }else{
            if (Config.routeLinesByLineName.size() > 0) {
                Config.routeLinesByLineName.clear();
            }
            retrieveTheRealStops(null,marker.getTitle());
        }

        return true;
    }


    //Sacar ventana con lineas que pasan por la parada
    private void showDialogAlternative(final StopDTO stopt) {
        mapButtonDialog.setVisibility(View.VISIBLE);
        mapButtonDialogMini.setVisibility(View.GONE);
        Config.routeLinesByLineName.clear();
        flagDLStop=false;
        flagCanMakeZoom=true;

        ImageView stopTime = (ImageView) mapButtonDialog.findViewById(R.id.stop_time);
        TextView stopNumber = (TextView) mapButtonDialog.findViewById(R.id.stop_number);
        TextView stopName = (TextView) mapButtonDialog.findViewById(R.id.stop_name);
        TextView stopAddress = (TextView) mapButtonDialog.findViewById(R.id.stop_address);
        ImageView iconstopTime = (ImageView) mapButtonDialog.findViewById(R.id.icon);
        Button btndetails = (Button) mapButtonDialog.findViewById(R.id.button_time_wait);
        LinearLayout headertopDialog = (LinearLayout) mapButtonDialog.findViewById(R.id. header_top_map);
        LinearLayout containdialog = (LinearLayout) mapButtonDialog.findViewById(R.id. container_header_top_map);
        final RecyclerView   lines = (RecyclerView) mapButtonDialog.findViewById(R.id.lines_booton_recycler_view);
        //OPERACIONES CON EL DIALOGO
        headertopDialog.setOnClickListener(v -> {
            flagDLStop=false;
            mapButtonDialog.setVisibility(View.GONE);
            showDialogAlternativeMini();
        });

        containdialog.setOnClickListener(v -> {
            flagDLStop=false;
            mapButtonDialog.setVisibility(View.GONE);
            showDialogAlternativeMini();
        });

        stopAddress.setOnClickListener(v -> {
        });

        iconstopTime.setOnClickListener(v -> {

        });

        btndetails.setOnClickListener(v -> {

            Config.showMapInDetails=false;
            flagCanShowDetail=false;
            flagCanMakeZoomMovie=false;
            StopDetailActivity_
                    .intent(getActivity())
                    .stopId(stopt.getStopId())
                    .start();
        });

        // Resets the same state as the close icon of the mini panel, so both exits leave the
        // fragment ready to refresh stops and accept stop taps again.
        stopTime.setOnClickListener(v -> {
            Config.savedStopFromFavorite=null;
            deleteMapAndShowStop();
            Config.routeLinesByLineName.clear();
            lineDirection="";
            lineInfoDTOList.clear();
            flagDLStop=true;
            flagCanClickMarket=true;
            flagCanClose=false;
            flagCanMakeZoomMovie=false;
            mapButtonDialog.setVisibility(View.GONE);
            if (linesTimesRecyclerView!=null){
                linesTimesRecyclerView.setVisibility(View.GONE);
            }

        });

        stopNumber.setText("Nº "+stopt.getStopId());
        stopName.setVisibility(View.VISIBLE);
        stopName.setText(stopt.getName());
        stopAddress.setText(stopt.getPostalAddress());

        if (Resources.getSystem().getDisplayMetrics().widthPixels < 720) {
        }

        // getArraySorted sorts the stop's own line list in place and returns a copy; the palette
        // is refilled before any line can be toggled.
        List<LineInfoDTO> infoLine = getArraySorted(stopt.getLines());
        LineDialogBottonAdapter lineDialogBottonAdapter = new LineDialogBottonAdapter(infoLine,getContext(), lineBottonInterface);
        putColorForDraw();
        LatLng latLng = new LatLng(stopt.getLatitude(),stopt.getLongitude());

        moveCameraDraw(latLng, CAMERA_ZOOM_STOP);
        lines.setAdapter(lineDialogBottonAdapter);

        Config.savedStopFromFavorite=null;
    }

    //MÉTODOS DE ORDENACIÓN DE LÍNEAS
    private List<LineInfoDTO> getArraySorted(List<LineInfoDTO> lineInfoDTOS) {
        List<LineInfoDTO> lineInfoDTOSF = new ArrayList<>();
        Collections.sort(lineInfoDTOS, new Comparator<LineInfoDTO>() {
            private static final String KEY_ORDER = "order";
            @Override
            public int compare(LineInfoDTO o1, LineInfoDTO o2) {
                int order1 = getSortOrder(o1.getLabel());
                int order2 = getSortOrder(o2.getLabel());

                if (order1 == order2) return 0;

                return order1 < order2 ? -1 : 1;
            }
        });

        for (int i = 0; i < lineInfoDTOS.size(); i++) {
            lineInfoDTOSF.add(lineInfoDTOS.get(i));
        }

        return lineInfoDTOSF;
    }

    private int getSortOrder(String key) {
        Pattern p = Pattern.compile("([a-zA-Z]*)([0-9]+)");
        Matcher m = p.matcher(key);
        if (m.matches()) {
            int number = Integer.parseInt(m.group(2));
            String alphabet = "";
            for (int i = 0; i < m.group(1).length(); i++) {
                alphabet += (int) m.group(1).charAt(i);
            }
            alphabet += number;
            return Integer.parseInt(alphabet);
        } else {
            return 0;
        }
    }




    /**
     * Refills the fixed palette of 20 colours, in order, so a given list position always maps to
     * the same colour.
     */
    private void putColorForDraw() {
        if (colorDraw.size() > 0) {
            colorDraw.clear();
        }

        colorDraw.add("#fe8098");
        colorDraw.add("#62d654");
        colorDraw.add("#63a8fb");
        colorDraw.add("#fbe139");
        colorDraw.add("#ff7268");
        colorDraw.add("#CA949D");
        colorDraw.add("#45D885");
        colorDraw.add("#7240B8");
        colorDraw.add("#5C9CBC");
        colorDraw.add("#262F29");
        colorDraw.add("#88449C");
        colorDraw.add("#887C8C");
        colorDraw.add("#675743");
        colorDraw.add("#E9786A");
        colorDraw.add("#4A9443");
        colorDraw.add("#E64E4E");
        colorDraw.add("#C34F83");
        colorDraw.add("#B4D86D");
        colorDraw.add("#6DBA8F");
        colorDraw.add("#365899");

    }


    /**
     * Shows the collapsed panel. Tapping it expands the full panel again, and the close icon ends
     * route mode in the same way as the stop-time icon of the full panel.
     */
    private void showDialogAlternativeMini() {
        mapButtonDialogMini.setVisibility(View.VISIBLE);
        flagDLStop=false;

        LinearLayout header_mini = (LinearLayout) mapButtonDialogMini.findViewById(R.id. header_top_map);
        RelativeLayout container_mini = (RelativeLayout) mapButtonDialogMini.findViewById(R.id. container_mini);
        ImageView iconX  = (ImageView) mapButtonDialogMini.findViewById(R.id.iconX);

        //OPERACIONES CON EL DIALOGO
        header_mini.setOnClickListener(v -> {
            mapButtonDialogMini.setVisibility(View.GONE);
            mapButtonDialog.setVisibility(View.VISIBLE);
        });

        container_mini.setOnClickListener(v -> {
            mapButtonDialogMini.setVisibility(View.GONE);
            mapButtonDialog.setVisibility(View.VISIBLE);
        });

        iconX.setOnClickListener(v -> {
            Config.savedStopFromFavorite=null;
            deleteMapAndShowStop();
            Config.routeLinesByLineName.clear();
            lineDirection="";
            flagDLStop=true;
            lineInfoDTOList.clear();
            flagCanClickMarket=true;
            flagCanClose=false;
            flagCanMakeZoomMovie=false;
            mapButtonDialogMini.setVisibility(View.GONE);
            if (linesTimesRecyclerView!=null){
                linesTimesRecyclerView.setVisibility(View.GONE);
            }

        });


    }


    /**
     * Each toggle first stores an entry for the line with its palette colour and no route items.
     * When the line is taken off the draw list, the entry is removed again and its time row is
     * hidden.
     */
    @Override
    public void lineBottonClicked(final LineInfoDTO lineInfoDTO, final boolean isChec, final boolean addToDrawList, final int position) {

        final String finalLineDirection=lineInfoDTO.getDirection();
        lineDirection=finalLineDirection;
        Config.routeLinesByLineName.put(lineInfoDTO.getName(),new RouteLine(getRandomColorFinal(position),null,finalLineDirection));

        if (!addToDrawList){
            Config.routeLinesByLineName.remove(lineInfoDTO.getName());
            hideLineTimePart(lineInfoDTO);
        }

        // The work runs on a worker thread because getRouteLines makes a blocking request. A
        // freshly stored entry has no items, so adding a line always fetches its route. When the
        // line was removed, addToDrawList is false, so the null lookup is never dereferenced and
        // the remaining routes are redrawn. A ServiceException drops the entry and shows an error
        // toast on the UI thread.
        if (isChec){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        RouteLine routeLine =Config.routeLinesByLineName.get(lineInfoDTO.getName());
                        if (addToDrawList && routeLine.getItems()==null){
                            getRouteLines(lineInfoDTO.getName(),finalLineDirection,position);
                        }else{
                            deleteMapAndShowStopSelected(Config.savedStop);
                               for (RouteLine routeLines : Config.routeLinesByLineName.values()) {
                                   if (routeLines.getLineDirection() != null) {
                                       drawRoutePolylines(routeLines.getLineDirection(), routeLines.getItems(), lineInfoDTO.getName(), routeLines.getColor(),true);
                                   }
                               }
                        }

                    }catch (ServiceException e){
                        Log.e("InfoEMTingSDK", " ServiceException "+e.getMessage() );
                        e.printStackTrace();
                        Config.routeLinesByLineName.remove(lineInfoDTO.getName());
                        final Activity errorActivity = getActivity();
                        if (errorActivity != null) {
                            errorActivity.runOnUiThread(() -> Toast.makeText(errorActivity, R.string.common_service_error, Toast.LENGTH_LONG).show());
                        }
                    }
                }
            }).start();


        }else{
            deleteMapAndShowStop();

        }

    }

    /**
     * Finds the times list, drops the line from lineInfoDTOList and binds a new adapter without
     * that line.
     */
    private void hideLineTimePart(LineInfoDTO lineInfoDTO) {
        linesTimesRecyclerView = (RecyclerView) mapButtonDialog.findViewById(R.id.lines_times_booton_recycler_view);
        lineInfoDTOList.remove(lineInfoDTO);
        LineTimeDialogBottonAdapter   lineDialogBottonAdapter = new LineTimeDialogBottonAdapter(getContext(),lineInfoDTO,arrivals,lineInfoDTOList);
        lineDialogBottonAdapter.removeItem(lineInfoDTO);
        linesTimesRecyclerView.setAdapter(lineDialogBottonAdapter);
        lineDialogBottonAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the receiver passed to LineDialogBottonAdapter in showDialogAlternative; initView
     * registers this fragment.
     */
    public void setLineBootonInterface(LineDialogBottonAdapter.LineBottonInterface lineBottonInterface) {
        this.lineBottonInterface = lineBottonInterface;
    }
    LineDialogBottonAdapter.LineBottonInterface lineBottonInterface;


    //  OBTENEMOS LA INFORMACION DE LA PARADA
    public void retrieveTheRealStops(final StopDTO stop, final String stopId){
        final GetStopsFromStopRequestDTO requestDTO = new GetStopsFromStopRequestDTO();

        if (stop!=null){
            requestDTO.setIdStop(stop.getStopId());
        }else{
            requestDTO.setIdStop(stopId);
        }

        requestDTO.setRadius(RADIUS_STOP);

        new GetStopsFromStopTask(getActivity()).execute(requestDTO, new TaskListener<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO>() {
            @Override
            public void onServiceResponse(GetStopsFromStopRequestDTO requestDTO, GetStopsFromStopResponseDTO responseDTO, ResponseInfo responseInfo) {
                if (responseDTO != null && responseDTO.getStops() != null && responseDTO.getStops().size()>0) {
                    theRealStopNew=responseDTO.getStops().get(0);
                    provLine = theRealStopNew.getLines();
                    mapButtonDialog.setVisibility(View.GONE);
                       if (stop!=null){
                           showDialogAlternative(theRealStopNew);
                           Config.savedStop = theRealStopNew;
                       }else {
                           deleteMapAndShowStop();
                           deleteMapAndShowStopSelected(theRealStopNew);
                           showDialogAlternative(theRealStopNew);
                           Config.savedStop = theRealStopNew;
                       }

                } else {
                    // Error recuperando paradas
                    Config.savedStopFromFavorite=null;
                    EmtGEOLogic.getInstance().getGetStopsFromStopCache().remove(requestDTO);
                }
            }

            @Override
            public void onServiceError(GetStopsFromStopRequestDTO requestDTO, Exception y) {
                LogD.d(TAG, "GetStopsFromStopTask :: onServiceError");
                Log.e("InfoEMTingSDK", " onServiceError "+y.getMessage() );
                mapButtonDialog.setVisibility(View.GONE);
                if (stop!=null){
                    showDialogAlternative(stop);
                }

            }
        });
    }

    /**
     * Builds the route request for one line, with today's date as day/month/year. It is called
     * from the worker thread in lineBottonClicked, because getRouteLinesRoute blocks on the
     * request.
     */
    public void getRouteLines(final String numLine, final String direction, final int position) throws ServiceException {
        GetRouteLinesRouteRequestDTO requestDTO = new GetRouteLinesRouteRequestDTO();
        requestDTO.setLines(numLine);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = new Date();
        requestDTO.setSelectDate(sdf.format(date));

        getRouteLinesRoute(requestDTO, new ResponseInfo(),direction,numLine,position);
    }
    /**
     * Fetches the line's route, converts it to route items, stores it in
     * Config.routeLinesByLineName and redraws all routes. A code of 90 leaves responseDTO null, so
     * reading its values throws; that exception, like any missing JSON key, is rethrown as a
     * ServiceException.
     */
    public GetRouteLinesRouteResponseDTO getRouteLinesRoute(GetRouteLinesRouteRequestDTO getRouteLinesRouteRequestDTO, ResponseInfo responseInfo,String routeDirection,String lineNumber,final int position)
            throws ServiceException {
        GetRouteLinesRouteResponseDTO responseDTO=null;
        try {


            responseDTO = null;
            String url = Const.OPENAPI_BASE_URL + "v1/transport/busemtmad/lines/"+getRouteLinesRouteRequestDTO.getLines()+"/route/";

            GetRouteLinesRouteResponseDTO response = null;
            // A cache hit returns early, after cacheHit runs the filters over it. In that case
            // Config.routeLinesByLineName is not updated and nothing is redrawn.
            if (this.getRouteLinesRouteCache!=null){
                response = this.getRouteLinesRouteCache.get(getRouteLinesRouteRequestDTO);
                if (response!=null){
                    if ((System.getProperty("DEBUG")==null) || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
                        LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
                    }
                    return (GetRouteLinesRouteResponseDTO) cacheHit("EmtBUS", "getRouteLinesRoute", getRouteLinesRouteRequestDTO, response);
                } else{
                    if ((System.getProperty("DEBUG") == null) || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
                        LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " CACHE: NO HITS");
                    }
                }
            }


            // Making the service call
            JSONObject jsonObject = new JSONObject (ConversionNewToOldObject.getOpenApiData(url,"GET",ConversionNewToOldObject.getAccessToken(),null));

            List<RouteLinesItemNew> lineItems = new ArrayList<>();
            // Items are appended in this order: stops towards B (10), route points towards B (19),
            // stops towards A (20), route points towards A (29). Each itinerary feature is parsed
            // once for its node, distance and name, and then every coordinate in its first
            // coordinate array becomes one route point with those values. For example, a feature
            // with 3 coordinates adds 3 points that share one node, which drawRoutePolylines later
            // joins into one polyline.
            if(jsonObject.optInt("code") != 90) {
                String direction;
                String label = jsonObject.optJSONObject("data").optString("label");
                for (int i = 0; i < jsonObject.optJSONObject("data").optJSONObject("stops").optJSONObject("toB").optJSONArray("features").length(); i++) {
                    direction = "B";
                    lineItems.add(new RouteLinesItemNew().parseStops(jsonObject.optJSONObject("data").optJSONObject("stops").optJSONObject("toB").optJSONArray("features").optJSONObject(i), label, STOP_IDENTIFIER_NORMAL_DIRECTION, direction));
                }
                for (int j = 0; j < jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").length(); j++) {
                    direction = "B";
                    RouteLinesItemNew itinerary = new RouteLinesItemNew().parseItinerary(jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").optJSONObject(j), label, ROUTE_POINT_IDENTIFIER_NORMAL_DIRECTION, direction);
                    for (int k = 0; k < jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").optJSONObject(j).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).length(); k++) {
                        lineItems.add(new RouteLinesItemNew().parseItinerary(jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").optJSONObject(j).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).getJSONArray(k), label, itinerary.getNode(), itinerary.getDistance(), itinerary.getName(), ROUTE_POINT_IDENTIFIER_NORMAL_DIRECTION, direction));
                    }
                }
                for (int l = 0; l < jsonObject.optJSONObject("data").optJSONObject("stops").optJSONObject("toA").optJSONArray("features").length(); l++) {
                    direction = "A";
                    lineItems.add(new RouteLinesItemNew().parseStops(jsonObject.optJSONObject("data").optJSONObject("stops").optJSONObject("toA").optJSONArray("features").optJSONObject(l), label, STOP_IDENTIFIER_INVERSE_DIRECTION, direction));
                }
                for (int m = 0; m < jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").length(); m++) {
                    direction = "A";
                    RouteLinesItemNew itinerary = new RouteLinesItemNew().parseItinerary(jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").optJSONObject(m), label, ROUTE_POINT_IDENTIFIER_INVERSE_DIRECTION, direction);
                    for (int n = 0; n < jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").optJSONObject(m).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).length(); n++) {
                        lineItems.add(new RouteLinesItemNew().parseItinerary(jsonObject.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").optJSONObject(m).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).getJSONArray(n), label, itinerary.getNode(), itinerary.getDistance(), itinerary.getName(), ROUTE_POINT_IDENTIFIER_INVERSE_DIRECTION, direction));
                    }
                }
                responseDTO = new GetRouteLinesRouteResponseDTO();
                responseDTO.setResultCode(Integer.valueOf(jsonObject.optString("code")));
                responseDTO.setResultDescription(jsonObject.optString("description"));
                responseDTO.setResultValues(ConversionNewToOldObject.converGetRouteLineRouteObject(lineItems));
                if (this.getRouteLinesRouteCache != null) {
                    this.getRouteLinesRouteCache.put(getRouteLinesRouteRequestDTO, responseDTO);
                    if ((System.getProperty("DEBUG") == null) || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
                        LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " STORED RESULT IN CACHE");
                    }
                }

            } else {
                responseDTO = null;
            }

            linesItemDTOS = responseDTO.getResultValues();



            // An existing entry, normally the one stored by lineBottonClicked, keeps its colour
            // and only gets items and direction; otherwise a new entry takes the palette colour
            // for the position.
            if (Config.routeLinesByLineName.containsKey(lineNumber)){
                Config.routeLinesByLineName.get(lineNumber).setItems(linesItemDTOS);
                Config.routeLinesByLineName.get(lineNumber).setLineDirection(routeDirection);
            }else{
                Config.routeLinesByLineName.put(lineNumber,new RouteLine(getRandomColorFinal(position),linesItemDTOS,routeDirection));
            }



            // The clear is posted to the UI thread before drawRoutePolylines posts its polylines,
            // so the new routes are drawn on the cleared map rather than erased by it.
            deleteMapAndShowStopSelected(Config.savedStop);
            for (RouteLine routeLines : Config.routeLinesByLineName.values()) {

                drawRoutePolylines(routeLines.getLineDirection(),  routeLines.getItems(),lineNumber,routeLines.getColor(),true);

            }

            return responseDTO;

        } catch (Exception e){
            e.printStackTrace();

            if ("true".equalsIgnoreCase(System.getProperty("LOG")))
                Log.e("getRouteLinesRoute", "ERROR" + e.toString());

            throw new ServiceException(e);
        }
    }


    /**
     * Passes the cached response through each filter in turn, each one receiving the previous
     * filter's result.
     */
    public Object cacheHit(String serviceClassName, String method, Object requestDTO, Object response) {
        Object filteredResponse = response;

        for (FilterInterface filter : this.filters) {
            filteredResponse = filter.cacheHit(serviceClassName, method, requestDTO, filteredResponse);
        }

        return filteredResponse;
    }



    /**
     * Draws one route direction from the point nearest the saved stop onward. Points whose
     * secDetail matches the direction are scanned for the one closest to Config.savedStop. From
     * that index on, a new polyline starts whenever the node changes, and the first one begins at
     * the stop itself so the line visibly leaves the stop. For example, nodes n1, n1, n2 give two
     * polylines: stop, n1, n1 and then n2. Every caller in this class passes true for
     * canMakeZoomMovie.
     */
    private void drawRoutePolylines(final String LineDirection,List<GetRouteLinesItemDTO> routeLinesItemDTOList,final String finalLineNumber,final String color,final boolean canMakeZoomMovie) {

        if (!isAdded() || getActivity() == null || map==null || getResources() == null ) {
            Log.e("InfoEMTingSDK", " !isAdded() || getActivity() == null || map==null || getResources() == null "  );
            return;
        }

        int typeNode;
        if ("B".equals(LineDirection)) {
            typeNode = ROUTE_POINT_IDENTIFIER_NORMAL_DIRECTION;
        } else {
            typeNode = ROUTE_POINT_IDENTIFIER_INVERSE_DIRECTION;
        }


        LatLngBounds.Builder  builder = LatLngBounds.builder();

        List<PolylineOptions> intialLines = new ArrayList<>();

        PolylineOptions polylineOptions = new PolylineOptions();
        String nodeProvi="-1";
        indexStartPrint=0;


        boolean primerItem = true;
        if (routeLinesItemDTOList==null){
            return;
        }
        // Distances come from getdistance in metres; with equal distances the earliest index is
        // kept because of the strict comparison.
        double shortest = Double.MAX_VALUE;
        for (int i = 0; i <routeLinesItemDTOList.size(); i++) {
            GetRouteLinesItemDTO routeLinesItemDTO = routeLinesItemDTOList.get(i);

            if (routeLinesItemDTO.getSecDetail() == typeNode) {

                double distance=getdistance(Config.savedStop.getLatitude(),Config.savedStop.getLongitude(), routeLinesItemDTO.getLatitude(),routeLinesItemDTO.getLongitude());
                if (shortest > distance) {
                    shortest=distance;
                    indexStartPrint=i;
                }
            }
        }


        for (int i = 0; i <routeLinesItemDTOList.size(); i++) {
            GetRouteLinesItemDTO routeLinesItemDTO = routeLinesItemDTOList.get(i);
            try {
                if (routeLinesItemDTO.getSecDetail() == typeNode){
                    if (i>=indexStartPrint) {
                        if (routeLinesItemDTO.getNode().equals(nodeProvi)) {
                            builder.include(new LatLng(routeLinesItemDTO.getLatitude(), routeLinesItemDTO.getLongitude()));
                            polylineOptions.add(new LatLng(routeLinesItemDTO.getLatitude(), routeLinesItemDTO.getLongitude()));
                        } else {
                            // Creamos una nueva polyline
                            polylineOptions = new PolylineOptions();
                            intialLines.add(polylineOptions);
                            if (primerItem) {
                                polylineOptions.add(new LatLng(Config.savedStop.getLatitude(), Config.savedStop.getLongitude()));
                                primerItem = false;
                            }
                            nodeProvi = routeLinesItemDTO.getNode();
                            GetRouteLinesItemDTO item = routeLinesItemDTOList.get(i);
                            builder.include(new LatLng(item.getLatitude(), item.getLongitude()));
                            polylineOptions.add(new LatLng(item.getLatitude(), item.getLongitude()));
                        }
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                Log.e("InfoEMTingSDK", " Exception 1 "+ee.getMessage() );
            }
        }

        if (map!=null){
            if (intialLines.size()>0){

                // Each polyline is added on the UI thread with the route colour. Each lambda holds
                // its own PolylineOptions, so clearing the list afterwards does not affect them,
                // and Config.polylineOptionsList gets a copy made before the clear. displayStops
                // is posted last, so the stop markers are added after every polyline.
                new Thread(new Runnable()
                {
                    @Override
                    public void run() {
                        try {

                            for (final PolylineOptions line : intialLines) {
                                if (getActivity() != null && isAdded()) {
                                    getActivity().runOnUiThread(() -> {

                                        Polyline polyline = map.addPolyline(line);
                                        polyline.setColor(Color.parseColor(color));
                                        if (flagCanMakeZoom == true) {
                                        moveCameraDraw(new LatLng(Config.savedStop.getLatitude(), Config.savedStop.getLongitude()), CAMERA_ZOOM_STOP);
                                        }
                                    });
                                }
                            }
                            Config.polylineOptionsList=new ArrayList<>(intialLines);
                            intialLines.clear();
                            flagCanClose=true;
                            flagCanMakeZoomMovie=canMakeZoomMovie;
                            final Activity uiActivity = getActivity();
                            if (uiActivity != null) {
                                uiActivity.runOnUiThread(() -> displayStops());
                            }
                        } catch (Exception ee) {
                            ee.printStackTrace();
                            Log.e("InfoEMTingSDK", " Exception 2 "+ee.getMessage() );
                        }
                    }
                }).start();

            }
        }

    }


    /**
     * Index of the route point nearest the saved stop, written by drawRoutePolylines for the route
     * being drawn.
     */
    public int indexStartPrint;



    /**
     * Removes every marker and polyline and re-adds the last saved nearby stops. Posting to the UI
     * thread lets worker threads call it; nothing happens when no activity is attached.
     */
    public void deleteMapAndShowStop() {
        if (getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    map.clear();
                    showStops(Config.savedStops);
                }
            });
        }
    }
    /**
     * Removes everything from the map and shows only the given stop with the enlarged icon, the
     * base view on which routes are then drawn.
     */
    public void deleteMapAndShowStopSelected(final StopDTO selectedStop) {
        if (getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    map.clear();
                    showStopsIcreaseMarketIcon(selectedStop);
                }
            });
        }
    }


    /**
     * Haversine distance with the earth's radius in miles multiplied by 1609 metres per mile,
     * giving metres. For example, 0.01 degrees of latitude is 0.000174533 radians, times 3958.75
     * is about 0.691 miles, or about 1112 metres.
     */
    public double distance(double lat1, double lon1, double lat2, double lon2) {
        final double R = 3958.75;
        final double meterConversion = 1609;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLong = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) *
                Math.cos(Math.toRadians(lat2)) * Math.sin(dLong / 2) * Math.sin(dLong / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c * meterConversion;
    }

    /**
     * Uses Location.distanceTo, which returns metres on the WGS84 ellipsoid as a float that is
     * widened to double.
     */
    public double getdistance(double currentLatitude, double currentLongitude,
                              double nodeLatitude , double nodeLongitude){

        Location loc1 = new Location("location");
        loc1.setLatitude(currentLatitude);
        loc1.setLongitude(currentLongitude);

        Location loc2 = new Location("location");
        loc2.setLatitude(nodeLatitude);
        loc2.setLongitude(nodeLongitude);


        return  loc2.distanceTo(loc1);

    }



    // ----------------------------------------
    // Lines loading, to draw lines on the menu
    // ----------------------------------------
    private void loadLines() {
        GetListLinesRequestDTO request = new GetListLinesRequestDTO();
        request.setSelectDate(LINES_DATE_FORMAT.format(new Date()));
        request.setLines(""); // get all lines
        new GetListLinesTask(getActivity())
                .execute(request, new TaskListener<GetListLinesRequestDTO, GetListLinesResponseDTO>() {
                    @Override
                    public void onServiceResponse(
                            GetListLinesRequestDTO requestDTO,
                            GetListLinesResponseDTO responseDTO,
                            ResponseInfo responseInfo) {
                        if (!isAdded()){
                            // Call had been stopped
                            return;
                        }
                        // Processing parsed response
                        if ((responseDTO == null)
                                || ((responseDTO.getResultCode()!=null) && (responseDTO.getResultCode() == 1))){
                            EmtBUSLogic.getInstance().getGetListLinesCache().remove(requestDTO);
                            Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                        } else {
                            resultLineInfo = responseDTO.getResultValues();
                        }
                    }

                    @Override
                    public void onServiceError(GetListLinesRequestDTO requestDTO, Exception e) {
                        if (!isAdded()){
                            // Call had been stopped
                            return;
                        }
                        Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                        LogD.e("EMT","Error while retrieving lines"+e);
                    }
                });
    }

    /**
     * Adds markers for the stops along the drawn routes: the first gets the start icon, the last
     * the end icon and the rest the normal stop icon. A single stop gets only the start icon.
     * These markers are not registered in infoAdapter, so taps on them go through the title lookup
     * in onMarkerClick. If getStops returns null, the resulting exception is caught and the flags
     * are reset all the same.
     */
    void displayStops(){
        try{
            if ((getActivity() == null)){
                return;
            }
            getActivity().invalidateOptionsMenu();

            stopsResponse=getStops();

            if ((stopsResponse.getStops().size() > 0) && (infoAdapter!=null)) {
                // Se inicializa el BitmapDrawable sólo una vez
                BitmapDescriptor icon  = BitmapDescriptorFactory.fromResource(R.drawable.parada_mapa);
                BitmapDescriptor iconInicio  = BitmapDescriptorFactory.fromResource(R.drawable.mapa_inicio);
                BitmapDescriptor iconFinal  = BitmapDescriptorFactory.fromResource(R.drawable.mapa_fin);
                // Add markers
                StopDTO p;
                for (int i = 0; i < stopsResponse.getStops().size(); i++) {
                    p = stopsResponse.getStops().get(i);
                    if(i==0){
                        MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, iconInicio, p);
                    }else{
                        if(i==stopsResponse.getStops().size()-1){
                            MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, iconFinal, p);
                        }else{
                            MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, icon, p);
                        }
                    }
                }
                flagCanShowDetail=true;
                flagCanMakeZoom=false;
            }
        }catch (Exception e){
            e.printStackTrace();
            flagCanShowDetail=true;
            flagCanMakeZoom=false;
        }



    }

    /**
     * For each stored route, finds the stop item (type 1) of the route's direction nearest
     * Config.savedStop, then collects every such stop from that index to the end, each with one
     * line entry. The results of several routes are concatenated in map iteration order. Without a
     * matching stop the scan starts at index 0, and a route without items makes the whole method
     * return null.
     */
    private GetStopsLineResponseDTO getStops(){
        GetStopsLineResponseDTO responseDTO= new GetStopsLineResponseDTO();
        List<StopDTO> stopInFavorite= new ArrayList<>();
        List<LineInfoDTO> listInfo= new ArrayList<>();
        LineInfoDTO infoDTO = new LineInfoDTO();


        for (RouteLine routeLinesItemDTO : Config.routeLinesByLineName.values()) {
            List<GetRouteLinesItemDTO> routeLinesItemDTOList=routeLinesItemDTO.getItems();

            if (routeLinesItemDTOList==null){

                return null;
            }
            double shortest = Double.MAX_VALUE;
            int index=0;
            for (int j = 0; j < routeLinesItemDTOList.size(); j++) {
                if (routeLinesItemDTOList.get(j).getType()==1){
                    if (routeLinesItemDTOList.get(j).getDirection().equals(routeLinesItemDTO.getLineDirection())) {
                        GetRouteLinesItemDTO routeLinesItemDTO1 = routeLinesItemDTOList.get(j);

                        double distance = getdistance(Config.savedStop.getLatitude(), Config.savedStop.getLongitude(), routeLinesItemDTO1.getLatitude(), routeLinesItemDTO1.getLongitude());
                        if (shortest > distance) {
                            shortest = distance;
                            index = j;
                        }
                    }
                }
            }

            for (int i = index; i < routeLinesItemDTOList.size(); i++) {
                stop = new StopDTO();
                if (routeLinesItemDTOList.get(i).getType()==1){
                    if (routeLinesItemDTOList.get(i).getDirection().equals(routeLinesItemDTO.getLineDirection())) {
                        stop.setStopId(routeLinesItemDTOList.get(i).getNode());
                        stop.setName(routeLinesItemDTOList.get(i).getName());
                        stop.setLatitude(routeLinesItemDTOList.get(i).getLatitude());
                        stop.setLongitude(routeLinesItemDTOList.get(i).getLongitude());
                        infoDTO = new LineInfoDTO();
                        infoDTO.setLine(routeLinesItemDTOList.get(i).getLine());
                        listInfo = new ArrayList<>();
                        listInfo.add(infoDTO);
                        stop.setLines(listInfo);

                        stopInFavorite.add(stop);
                    }
                }

            }
        }
        responseDTO.setStops(stopInFavorite);
        return responseDTO;

    }



    // -------------------
    // Recupero de llegadas
    // -------------------
    private void retrieveArrivals(final String stopId) {
        final GetEstimatesIncidentRequestDTO requestDTO = new GetEstimatesIncidentRequestDTO();
        requestDTO.setIdStop(stopId);
        requestDTO.setIdLine("");
        requestDTO.setText("");
        requestDTO.setTxtStopRequiredYN("Y");
        requestDTO.setTxtIncidencesRequiredYN("N");
        requestDTO.setTxtEstimationRequiredYN("Y");
        requestDTO.setAudioStopRequiredYN("N");
        requestDTO.setAudioIncidencesRequiredYN("N");
        requestDTO.setAudioEstimationRequiredYN("N");
        requestDTO.setDateTimeReferencedIncidencesYYYYMMDD((new SimpleDateFormat("yyyyMMdd", Locale.US)).format(new Date()));

        new GetEstimatesIncidentTask(getActivity())
                .execute(requestDTO, new TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO>() {
                    @Override
                    public void onServiceResponse(
                            GetEstimatesIncidentRequestDTO requestDTO,
                            GetEstimatesIncidentResponseDTO responseDTO,
                            ResponseInfo responseInfo) {
                        // Any exception while reading the nested arrival lists, for example a
                        // missing level, leaves an empty list and shows a service error. A service
                        // error keeps the previous arrivals.
                        try {
                            // Processing parsed response
                            if (responseDTO != null) {
                                arrivals = responseDTO.getArrives().getArriveEstimationList().getArrive();
                                if (!responseDTO.getErrorCode().equals("00")){
                                    erroStr = responseDTO.getDescription();
                                }
                            }  else {
                                arrivals = new ArrayList<>();
                                Toast.makeText(getActivity(), R.string.stop_detail_service_not_arrivals, Toast.LENGTH_LONG).show();

                            }
                        } catch (Exception e){
                            arrivals = new ArrayList<>();
                            e.printStackTrace();
                            Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onServiceError(GetEstimatesIncidentRequestDTO requestDTO, Exception e) {
                        LogD.e(TAG,"onServiceError");
                        Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                    }
                });

    }


    /**
     * Picks a random 24-bit value and formats it as six hex digits; for example 255 becomes
     * "#0000ff".
     */
    public String getRandomColor() {
        // Get a random color
        Random rand = new Random();
        int color = rand.nextInt(256 * 256 * 256);
        return  String.format("#%06x", color);
    }
    /**
     * Gives the same colour for the same position: position 23 gives 23 % 20 = 3, the fourth
     * palette entry "#fbe139".
     */
    public String getRandomColorFinal(final int position) {
        return  colorDraw.get(position%colorDraw.size());

    }



    /**
     * Shows a dialog that cannot be cancelled and explains location use. Accepting dismisses it
     * and turns on the my-location layer only if a location permission is already granted;
     * declining does nothing.
     */
    public void  showProminentDisclosureLocation(Activity mActivity, final GoogleMap mGoogleMap){
        AlertDialog.Builder alertDialog = new  AlertDialog.Builder(mActivity).setCancelable(false);
        alertDialog.setTitle(mActivity.getResources().getString(R.string.location_acces))
                .setMessage(getActivity().getResources().getString(R.string.location_text))
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton(getActivity().getResources().getString(R.string.location_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                requestPermissionLocation(mGoogleMap);
                            }
                        }).setNegativeButton(getActivity().getResources().getString(R.string.location_not),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    /**
     * Turns on the my-location layer only when either location permission is already granted; no
     * permission request is made here.
     */
    private void requestPermissionLocation(final GoogleMap mGoogleMap) {
        Log.i("InfoEMTingSDK", "init - requestPermissionLocation ");
        if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGoogleMap.setMyLocationEnabled(true);
            Log.i("InfoEMTingSDK", "init - requestPermissionLocation 2 ");
        }
    }

}
