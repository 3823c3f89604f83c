/*
 * Shows one bus line's route for the direction in lineDirection, either as coloured polylines and
 * stop markers on a Google map or as a list of stops. initView asks for the map asynchronously and
 * calls updateView, which sets the list's visibility and then either downloads the route or
 * redraws from the cached routeResponse and stopsResponse. The stops are built from the route
 * items, so getRouteLines must run before getStops. If the map is not ready when the route
 * arrives, displayLineRoute switches the screen to list mode. Tapping a stop, in the list or in a
 * marker's info window, opens StopDetailActivity_. GPS updates move the camera while the
 * follow-position checkbox is checked.
 */
package com.renletia.emt.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renletia.emt.R;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.adapters.StopMapInfoAdapter;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.helpers.MapHelper;
import com.renletia.emt.logic.EMTLogic;
import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteRequestDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.utils.LocationUtils;
import com.renletia.emt.utils.PermissionsManager;
import com.renletia.emt.views.StopMapListView_;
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
import com.google.android.gms.maps.model.PolylineOptions;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.ResponseInfo;

import es.renletia.emtingsdk.utils.managers.EMTLocationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LineRouteFragment extends Fragment implements OnMapReadyCallback, LocationListener, GoogleMap.OnInfoWindowClickListener, ListEventListener<StopDTO> {

  /**
   * Route items whose secDetail equals this value are polyline points for direction "B"; 29 is
   * used for every other direction.
   */
  private static final int ROUTE_POINT_IDENTIFIER_NORMAL_DIRECTION = 19;
  private static final int ROUTE_POINT_IDENTIFIER_INVERSE_DIRECTION = 29;
  private static final int STOP_IDENTIFIER_NORMAL_DIRECTION = 10;
  private static final int STOP_IDENTIFIER_INVERSE_DIRECTION = 20;
  /**
   * Any lineDirection other than "B", including null, is drawn with the inverse-direction
   * identifier.
   */
  private static final String NORMAL_DIRECTION = "B";
  private static final String INVERSE_DIRECTION = "A";
  /**
   * Added to the scaled line width to give the padding, in pixels, kept between the route bounds
   * and the map edge.
   */
  public static final int BOUNDARY_PIXELS = 50;
  String lineId;
  /**
   * When set, the intermediate stop with this id gets the current-stop icon instead of the plain
   * point icon.
   */
  String stopID;
  String lineDirection;
  LineInfoDTO lineInfo;
  /**
   * Only the first two arrivals are drawn, as first-bus and second-bus markers.
   */
  ArrayList<ArriveDTO> arriveList;
  GetRouteLinesRouteResponseDTO routeResponse;
  GetStopsLineResponseDTO stopsResponse;
  ListView stopList;
  ProgressBar loadingView;

  private EMTLocationManager emtLocationManager;
  FrameLayout container;
  CheckBox followPositionBtn;

  private StopMapInfoAdapter infoAdapter;
  private LocationUtils locationUtils = new LocationUtils();
  private CBaseAdapter<StopDTO, StopMapListView_> listAdapter;
  /**
   * Starts in MAP mode; switchToList, switchToMap and displayLineRoute's fallback change it.
   */
  private RouteViewType routeViewType = RouteViewType.MAP;
  private GoogleMap map;


  private AppCompatActivity activity;
  private LocationManager locationManager;

  private PermissionsManager permissionsManager;

  SupportMapFragment mapFragment;

  @SuppressWarnings("MissingPermission")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = (AppCompatActivity) getActivity();
    permissionsManager = new PermissionsManager(this);
    // With neither location permission granted, no location updates are requested, and
    // locationManager stays null.
    if (ActivityCompat.checkSelfPermission(getContext(),
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(getContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
    } else {
      if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS) {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Zero minimum time and zero minimum distance ask for every GPS fix; onLocationChanged
        // receives them until onDestroyView removes this listener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // locationManager is only set when permission was granted and Play Services were available, so
    // this check is needed.
    if (locationManager != null)  {
      locationManager.removeUpdates(this);
      Log.e("InfoEMTingSDK", "EMTingSDK - remove location manager ");
    }

  }

  void initView() {
    // A non-empty line name from lineInfo replaces lineId, which getRouteLines then sends as the
    // requested line.
    if (lineInfo != null && lineInfo.getName() != null && !lineInfo.getName().equals("")) {
      lineId = lineInfo.getName();
    }


    initMap();
    updateView();
  }

  private void updateView() {
    // stopList may still be unset; the download or redraw below still runs.
    if (stopList != null) {
      if (routeViewType == RouteViewType.LIST) {
        stopList.setVisibility(View.VISIBLE);
      }
      else if (routeViewType == RouteViewType.MAP) {
        stopList.setVisibility(View.GONE);
      }
    }

    tryDownloadData();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    if (map != null) {
      setupMap();
    }
  }

  private void initMap() {
    // getMapAsync is requested only while no map is held; onMapReady then stores the map and
    // configures it.
    if (map == null) {
      mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
      mapFragment.getMapAsync(this);
    }
  }

  private void tryDownloadData() {
    // The cached path is used only when both responses exist; otherwise the whole download runs
    // again.
    if (routeResponse == null || stopsResponse == null) {
      showLoading();
      downloadData();

    }
    else {
      if (map != null) {
        // Clearing first keeps polylines and markers from being drawn twice when the view mode
        // changes.
        map.clear();
      }
      displayLineRoute();
      displayStops(); // Or markers for stops
      fillStopsList();
      hideLoading();
    }
  }

  void downloadData() {
    // The calls run one after the other on the calling thread; a service failure shows a toast and
    // leaves the earlier field value unchanged.
    try {
      routeResponse = getRouteLines();
    } catch (ServiceException e) {
      e.printStackTrace();
      serviceError();
    }
    // getStops reads routeResponse, so it has to come after getRouteLines.
    try {
      stopsResponse = getStops();
    } catch (Exception e) {
      e.printStackTrace();
      serviceError();
    }

    if (routeResponse != null) {
      displayLineRoute();
    }

    if (stopsResponse != null) {
      // Line labels are generated before the stops are drawn or listed, and only on this download
      // path.
      generateLabelsForStops(stopsResponse.getStops());
      displayStops();
      fillStopsList();
    }
  }

  private void generateLabelsForStops(List<StopDTO> stopList) {
    if (stopList != null) {
      for (StopDTO stop : stopList) {
        EMTLogic.getInstance().generateLineInfoForStop(stop);
      }
    }
  }

  private GetRouteLinesRouteResponseDTO getRouteLines() throws ServiceException {
    GetRouteLinesRouteRequestDTO requestDTO = new GetRouteLinesRouteRequestDTO();


    Log.i("InfoEMTingSDK", " LineId " + lineId);
    requestDTO.setLines(lineId);
    // The date is day, month and four-digit year separated by slashes, formatted with Locale.US so
    // the digits do not depend on the device locale.
    String stringDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    requestDTO.setSelectDate(stringDate);
    ResponseInfo responseInfo = new ResponseInfo();


    Log.i("InfoEMTingSDK", " LineDirection " + lineDirection);

    return EmtBUSLogic.getInstance().getRouteLinesRoute(requestDTO, responseInfo, lineDirection);
  }

  private GetStopsLineResponseDTO getStops() {
    GetStopsLineResponseDTO responseDTO = new GetStopsLineResponseDTO();
    List<StopDTO> stopDTOList = new ArrayList<>();
    // When no route is held, the stop list of the returned DTO is never set.
    if (routeResponse != null) {
      for (int i = 0; i < routeResponse.getResultValues().size(); i++) {

        StopDTO itemDTO = new StopDTO();

        // Only items of type 1 whose direction matches lineDirection become stops, in route order,
        // so index 0 is the first stop of the line.
        if (routeResponse.getResultValues().get(i).getType() == 1 && routeResponse.getResultValues().get(i).getDirection().equals(lineDirection)) {

          itemDTO.setStopId(routeResponse.getResultValues().get(i).getNode());
          itemDTO.setName(routeResponse.getResultValues().get(i).getName());
          itemDTO.setLatitude(routeResponse.getResultValues().get(i).getLatitude());
          itemDTO.setLongitude(routeResponse.getResultValues().get(i).getLongitude());
          stopDTOList.add(itemDTO);

        }

      }
      responseDTO.setStops(stopDTOList);

    }
    return responseDTO;
  }


  void fillStopsList() {
    hideLoading();
    // The adapter is created once, and later calls only replace its items; if stopList is still
    // null at creation, the adapter is never attached to it.
    if (listAdapter == null) {
      CBaseAdapter<StopDTO, StopMapListView_> adapterAux =
          new CBaseAdapter<>(StopDTO.class, StopMapListView_.class, stopsResponse.getStops());
      listAdapter = adapterAux;
      if (stopList != null) {
        stopList.setAdapter(adapterAux);
      }
    } else {
      listAdapter.setItems(stopsResponse.getStops());
    }
    listAdapter.setListEventListener(this);
  }

  @Override
  public void onListEvent(int event, StopDTO stopDTO, View view) {
    // The list event code is ignored; any event on a row opens that stop's detail screen.
    StopDetailActivity_.intent(this).stopId(stopDTO.getStopId()).start();
    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
  }

  void serviceError() {
    hideLoading();
    try {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        Toast.makeText(activity, R.string.common_service_error, Toast.LENGTH_LONG).show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  void displayLineRoute() {
    // Without a map, the screen falls back to list mode once; on the next pass routeViewType is
    // already LIST, so updateView is not called again.
    if (checkMapAvailability()) {
      drawRoutePolylines();
    } else if (routeViewType != RouteViewType.LIST) {
      routeViewType = RouteViewType.LIST;
      updateView();
    }
  }

  void displayStops() {
    try {
      if (getActivity() == null) {
        return;
      }

      // Refreshes the menu so onCreateOptionsMenu can show the map/list toggle now that data
      // exists.
      getActivity().invalidateOptionsMenu();
      if (routeViewType != RouteViewType.MAP) {
        return;
      }
      // infoAdapter exists only after setupMap, so no markers are added before the map is ready.
      if (stopsResponse.getStops().size() > 0 && infoAdapter != null) {
        BitmapDescriptor poiMarker = BitmapDescriptorFactory.fromResource(R.drawable.detallelinea_ruta_poi);
        BitmapDescriptor stopMarker = BitmapDescriptorFactory.fromResource(R.drawable.detallelinea_currentstop);
        BitmapDescriptor startLineMarker = BitmapDescriptorFactory.fromResource(R.drawable.mapa_inicio);
        BitmapDescriptor endLineMarker = BitmapDescriptorFactory.fromResource(R.drawable.mapa_fin);

        if (arriveList != null) {
          if(!arriveList.isEmpty()){

            // Bus markers are registered with a null stop, which keeps them apart from the stop
            // markers added below.
            ArriveDTO first = arriveList.get(0);
            ArriveDTO second = arriveList.size() > 1 ? arriveList.get(1) : null;

            Marker m1=MapHelper.createMarkerBusWithBitmapDescriptor(map, R.drawable.detallelinea_primerbus, first, getActivity());
            infoAdapter.addMarkerStopReference(m1,null);

            if (second != null) {
              Marker m2=MapHelper.createMarkerBusWithBitmapDescriptor(map, R.drawable.detallelinea_segundobus, second, getActivity());
              infoAdapter.addMarkerStopReference(m2,null);
            }
          }
        }

        for (int i = 0; i < stopsResponse.getStops().size(); i++) {
          StopDTO stop = stopsResponse.getStops().get(i);
          Marker marker;
          // The first and last positions get the start and end icons before stopID is checked, so
          // a selected stop at either end keeps its start or end icon.
          if (i == 0) {
            //first stop
            marker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, startLineMarker, stop);
          } else if (i == stopsResponse.getStops().size() - 1) {
            //last stop
            marker = MapHelper.createMarkerWithBitmapDescriptorNotAnchor(map, endLineMarker, stop);
          } else {
            //Normal stop
            if (stopID != null) {
              if (stop.getStopId().equals(stopID)) {
                marker = MapHelper.createMarkerWithBitmapDescriptor(map, stopMarker, stop);
              } else {
                marker = MapHelper.createMarkerWithBitmapDescriptor(map, poiMarker, stop);
              }

            }
            else {
              marker = MapHelper.createMarkerWithBitmapDescriptor(map, poiMarker, stop);
            }
          }
          infoAdapter.addMarkerStopReference(marker, stop);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //
  // =====================================================================================
  // MAPS HELPERS
  //

  private boolean checkMapAvailability() {
    return map != null;
  }

  private void setupMap() {
    if (getActivity() == null) {
      return;
    }


    infoAdapter = new StopMapInfoAdapter(getActivity());
    map.setInfoWindowAdapter(infoAdapter);
    map.setOnInfoWindowClickListener(this);
    map.setIndoorEnabled(true);
    map.setBuildingsEnabled(true);

    map.getUiSettings().setCompassEnabled(true);
    map.getUiSettings().setRotateGesturesEnabled(true);
    map.getUiSettings().setTiltGesturesEnabled(true);
    map.getUiSettings().setMyLocationButtonEnabled(false);

    // Zoom buttons appear only on devices without a multitouch screen, where pinch zoom is
    // unavailable.
    boolean showZoomControls = ! getActivity().getPackageManager().
        hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    map.getUiSettings().setZoomControlsEnabled(showZoomControls);

    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {

      // With neither permission granted, the my-location layer stays off.
      map.setMyLocationEnabled(true); // Requires a granted location permission
    }
  }


  @Override
  public void onInfoWindowClick(Marker marker) {
    // The marker is mapped back to its stop through infoAdapter; a null result means nothing is
    // opened.
    StopDTO stopDTO = infoAdapter.stopFromMarker(marker);
    if (stopDTO != null) {
      StopDetailActivity_.intent(getActivity()).stopId(stopDTO.getStopId()).start();
      getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }
  }


  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);

    MenuItem menuItem = menu.findItem(R.id.show_map);
    MenuItem menuItem2 = menu.findItem(R.id.show_list);

    // Both toggle items stay hidden until route and stops are loaded; after that, the item for the
    // mode not being shown is the visible one.
    if (routeResponse != null && stopsResponse != null) {
      switch (routeViewType) {
        case MAP: {
          if (menuItem != null) {
            menuItem.setVisible(false);
          }
          if (menuItem2 != null) {
            menuItem2.setVisible(true);
          }
          break;
        }
        case LIST: {
          if (menuItem != null) {
            menuItem.setVisible(true);
          }
          if (menuItem2 != null) {
            menuItem2.setVisible(false);
          }
          break;
        }
      }
    } else {
      if (menuItem != null) {
        menuItem.setVisible(false);
      }
      if (menuItem2 != null) {
        menuItem2.setVisible(false);
      }
    }
  }

  /**
   * The mode is changed before updateView, so the list visibility and the redraw use the new mode.
   */
  public void switchToList() {
    routeViewType = RouteViewType.LIST;
    updateView();
    getActivity().invalidateOptionsMenu();
  }

  public void switchToMap() {
    routeViewType = RouteViewType.MAP;
    updateView();
    getActivity().invalidateOptionsMenu();
  }

  private void hideLoading() {
    if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
    }
  }

  private void showLoading() {
    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
    }
  }

  void followPosition(CheckBox button) {
    // The location is refreshed on every call, but the camera moves only when the box is checked
    // and a location is known.
    locationUtils.loadLastKnownLocation(activity, permissionsManager);
    Location currentLocation = locationUtils.getLastKnowLocation();
    if (button.isChecked()) {
      if (currentLocation != null) {
        // Recentres the map while keeping its current zoom level.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
            map.getCameraPosition().zoom);
        map.animateCamera(cameraUpdate);
      }
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    // requireView throws if no view exists; onDestroyView removes this listener so updates do not
    // arrive after the view is gone.
    CheckBox followPositionButton = requireView()
        .findViewById(R.id.follow_position_btn);
    if (followPositionButton != null) {
      if (((CheckBox) getView().findViewById(R.id.follow_position_btn))
          .isChecked()){
        if (location != null) {
          CameraUpdate cameraUpdate= CameraUpdateFactory.newLatLngZoom(
              new LatLng(location.getLatitude(),location.getLongitude()),
              map.getCameraPosition().zoom);
          map.animateCamera(cameraUpdate);
        }
      }
    }
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {

  }

  @Override
  public void onProviderEnabled(String provider) {

  }

  @Override
  public void onProviderDisabled(String provider) {

  }

  //
  // ====================================================================================
  //
  // DRAW POLYLINES
  //

  private void drawRoutePolylines() {
    // Leaves early when the fragment is detached, in list mode or without a map, so nothing is
    // drawn.
    if (!this.isAdded() || getActivity() == null) {
      return;
    }
    if (routeViewType != RouteViewType.MAP || map == null || getResources() == null) {
      return;
    }
    int routePointID;

    if (NORMAL_DIRECTION.equals(lineDirection)) {
      routePointID = ROUTE_POINT_IDENTIFIER_NORMAL_DIRECTION;
    } else {
      routePointID = ROUTE_POINT_IDENTIFIER_INVERSE_DIRECTION;
    }

    LatLngBounds.Builder latLngsBounds = LatLngBounds.builder();
    List<PolylineOptions> polylinesOptions = new ArrayList<>();
    // "-1" serves as a starting node value, so the first matching item opens a new polyline.
    String lastRouteId = "-1";
    PolylineOptions polylineOptions = new PolylineOptions();
    Log.i("InfoEMTingSDK", " draw " + routeResponse.getResultValues().size());
    for (GetRouteLinesItemDTO itemDTO : routeResponse.getResultValues()) {
      try {
        if (itemDTO.getSecDetail() == routePointID) {
          //Add point(lat, lng) to polyline
          if (itemDTO.getNode().equals(lastRouteId)) {
            latLngsBounds.include(new LatLng(itemDTO.getLatitude(), itemDTO.getLongitude()));
            polylineOptions.add(new LatLng(itemDTO.getLatitude(), itemDTO.getLongitude()));
          } else {
            if (!polylineOptions.getPoints().isEmpty()) {
              polylinesOptions.add(polylineOptions);
            }
            polylineOptions = new PolylineOptions();
            lastRouteId = itemDTO.getNode();
            latLngsBounds.include(new LatLng(itemDTO.getLatitude(), itemDTO.getLongitude()));
            polylineOptions.add(new LatLng(itemDTO.getLatitude(), itemDTO.getLongitude()));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The last polyline is only closed inside the loop when a new node starts, so it is added
    // here.
    if (!polylineOptions.getPoints().isEmpty()) {
      polylinesOptions.add(polylineOptions);
    }

    // Draw lines
    if (map != null && polylinesOptions.size() > 0) {
      try {
        float width = 1.5f;
        // For example, at density 2 the padding is 1.5 × 2 + 50 = 53 pixels.
        float pixels = width * getResources().getDisplayMetrics().density + BOUNDARY_PIXELS;
        for (PolylineOptions polylineOptions1 : polylinesOptions) {
          //Paint route
          map.addPolyline(polylineOptions1).setColor(getResources().getColor(R.color.blue_0072ce));
        }
        // The camera is fitted to every included point, so the whole route in this direction is
        // visible.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngsBounds.build(), (int) pixels));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Selects between drawing on the map and showing the stop list.
   */
  private enum RouteViewType {
    MAP,
    LIST
  }

}
