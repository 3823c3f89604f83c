/*
 * Shows a bus line's frequency and first and last departure times, a list of its stops with names
 * and arrival times, and a button that asks for the bus to stop at the selected stop. Line
 * information comes from the fragment argument or is fetched on a background thread through
 * EMTLogic, then drawn on the UI thread. Stop data arrives through the IOperation callback
 * onSuccess as a string that is parsed and checked against the line direction. GetLineDetail then
 * fetches stop names off the main thread, and fillNameStops followed by fillTimeTable merge names,
 * favorites and times into stopsResponse, which getStops must have set first. The stop request
 * needs location permission, an enabled provider, a cached location, connectivity, an SDK login
 * and a stopID, then an access token and an HTTP GET whose reply is shown in a dialog.
 */
package com.renletia.emt.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renletia.emt.App;
import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.LineDiagramActivity_;
import com.renletia.emt.adapters.DetailStopsAdapter;
import com.renletia.emt.adapters.LineDetailPagerAdapter;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.logic.EMTLogic;
import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStopsLineRequestDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.entities.DataVehicleDTO;
import com.renletia.emt.model.entities.StopDTO;
import com.renletia.emt.operations.DataResponse;
import com.renletia.emt.operations.EmtServiceOperations;
import com.renletia.emt.parse.DataVehicleParser;
import com.renletia.emt.utils.DeviceUtils;
import com.renletia.emt.utils.LogD;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Strings;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.ResponseInfo;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.EMTingStringListener;
import es.renletia.emtingsdk.sip_services.operations.GetAccessTokenOperation;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AndroidAnnotations generates a subclass from this one that injects the ViewById views, reads the
 * FragmentArg values from the arguments bundle and routes Background and UiThread methods to the
 * matching thread.
 */
@EFragment(R.layout.fragment_emt_line_information)
public class LineInformationFragment extends Fragment implements EmtServiceOperations.IOperation, LocationListener {
    private static final String TAG = LineInformationFragment.class.getSimpleName();

    @ViewById(R.id.tv_line_frequency)
    TextView lineFrequency;
    @ViewById(R.id.tv_line_frequency_extended)
    TextView lineFrequencyExtended;
    @ViewById(R.id.tv_first_departure)
    TextView firstDeparture;
    @ViewById(R.id.tv_last_departure)
    TextView lastDeparture;
    @ViewById(R.id.ll_loading)
    LinearLayout loadingView;
    @ViewById(R.id.ll_time_arrival)
    LinearLayout llTimeArrival;
    @ViewById(R.id.ll_all_frecuencies)
    LinearLayout allFrecuencies;
    @ViewById(R.id.rl_solicitar_parada)
    RelativeLayout rlSolicitarParada;

    /**
     * When true, any lineInfo passed in is discarded so tryDownloadData always fetches fresh data.
     */
    @FragmentArg
    boolean fromStopLine;
    @FragmentArg
    String lineDirection;
    @FragmentArg
    String frequency;
    @FragmentArg
    String lineId;
    @FragmentArg
    String stopID;
    @FragmentArg
    String lineLabel;
    @FragmentArg
    LineInfoDTO lineInfo;
    /**
     * Stops taken from the parsed vehicle data in getStops; fillNameStops and fillTimeTable fill
     * in and display these same objects.
     */
    List<StopDTO> stopsResponse;
    /**
     * Stop list view, looked up through the activity in prepareDataAdapter and later bound to the
     * adapter in fillTimeTable.
     */
    ListView list;

    /**
     * Null means no information about buses; an empty string is read by displayLineInformation as
     * "no buses on the line".
     */
    @FragmentArg
    String busIdA= null;
    @FragmentArg
    String busIdB;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;

    DetailStopsAdapter adapter = null;

    EmtServiceOperations httpOp;
    private LocationManager locationManager;
    private EMTLocationManager emtLocationManager;
    /**
     * Written by the EMTLocationManager callback; useLocation reads it when the stop request is
     * made.
     */
    private Location lastKnowLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The location request starts here, before any view exists, so a fix can already be cached
        // when the user taps the stop request button.
        emtLocationManager = new EMTLocationManager(getActivity());
        // The system LocationManager is only taken here when Play services are available;
        // rlSolicitarParadaClicked fetches it itself if this left it null.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS) {
            this.locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        }
        getLastKnownLocation();
    }

    @AfterViews
    void initView() {
        this.linkEvent();
    }

    /**
     * Sets the stop request button's visibility and then starts loading the line data.
     */
    private void linkEvent() {
        try {
            // Shows the button only for a user logged in to the SDK; any SDK exception is
            // swallowed and leaves the layout's default visibility.
            if(EMTingSDK.getInstance().checkIsUserLoggedInternally()){
                rlSolicitarParada.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        // The static flag on LineDetailPagerAdapter overrides the login check: when it is not true
        // the button stays hidden even for a logged-in user.
        if (LineDetailPagerAdapter.fromStopLine != true) {
            rlSolicitarParada.setVisibility(View.GONE);
        }
        tryDownloadData();

    }

    /**
     * Uses the argument lineInfo when it can, otherwise shows the spinner and starts the
     * background fetch.
     */
    private void tryDownloadData() {
        if (fromStopLine) {
            LogD.d(TAG, "Reset lines data from Stop");
            lineInfo = null;
        }
        if (lineInfo == null) {
            showLoading();
            downloadData();
        } else {
            displayLineInformation();
        }

    }

    /**
     * Runs on a background thread; displayError, setVisibleTimeTable's callers and
     * displayLineInformation that it calls are posted to the UI thread by their annotations.
     */
    @Background
    void downloadData() {
        try {
            lineInfo = EMTLogic.getInstance().getLineInfoFromIdAndDirection(lineId, lineDirection);
            if (lineInfo == null) {
                // Type 1 matches no case in displayError, so it only hides the loading view and
                // shows no toast.
                displayError(1);
                setVisibleTimeTable(false);
            } else {
                displayLineInformation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayError(1);
            setVisibleTimeTable(false);
        }
    }

    /**
     * Runs on the UI thread because downloadData calls it from a background thread.
     */
    @UiThread
    void displayLineInformation() {
        // An empty busIdA hides the stop list and, when the line has no frequency description
        // either, warns that the line does not run today; the frequency fields below are still
        // filled in.
        if (busIdA != null && busIdA.length() == 0) {//No buses
            hideLoading();
            setVisibleTimeTable(false);
            if (Strings.isNullOrEmpty(lineInfo.getFrequencyDescription())) {
                displayError(3);
            }
        }
        // Skips all view work once the fragment is detached, since getString needs an attached
        // context.
        if (isAdded() && getActivity() != null) {
            // Prefer min/max frequency with start/stop times; otherwise fall back to the frequency description
            if (!Strings.isNullOrEmpty(lineInfo.getMinimumFrequency()) && !Strings.isNullOrEmpty(lineInfo.getMaximumFrequency()) &&
                    !Strings.isNullOrEmpty(lineInfo.getStartTime()) && !Strings.isNullOrEmpty(lineInfo.getStopTime())) {
                lineFrequencyExtended.setVisibility(View.GONE);
                lineFrequency.setVisibility(View.VISIBLE);
                // For example a minimum of "5" and a maximum of "12" give "5 - 12 " followed by
                // the frequency suffix string.
                lineFrequency.setText(lineInfo.getMinimumFrequency() +
                        " - " +
                        lineInfo.getMaximumFrequency() + " " + getString(R.string.line_detail_frequency_suffix));
                llTimeArrival.setVisibility(View.VISIBLE);
                firstDeparture.setText(lineInfo.getStartTime());
                lastDeparture.setText(lineInfo.getStopTime());
            } else if (!Strings.isNullOrEmpty(lineInfo.getFrequencyDescription())) {
                lineFrequencyExtended.setVisibility(View.VISIBLE);
                lineFrequencyExtended.setText(lineInfo.getFrequencyDescription());
                lineFrequency.setVisibility(View.GONE);
                llTimeArrival.setVisibility(View.GONE);
            }
            // If neither branch matched, the views keep their layout state and only the spinner is
            // removed.
            hideLoading();
        }
    }

    /**
     * Type 2 says stop times are unavailable, type 3 says the line is not running today; any other
     * type, such as 1, only hides the spinner.
     */
    @UiThread
    void displayError(int type) {
        hideLoading();
        try {
            if (getActivity() != null) {
                switch (type) {
                    case 2:
                        Toast.makeText(getActivity(), R.string.common_service_stops_not_available, Toast.LENGTH_LONG).show();
                        break;
                    case 3:
                        // This case falls into default, which only breaks, so only this toast is
                        // shown.
                        Toast.makeText(getActivity(), R.string.common_service_not_working_line_today, Toast.LENGTH_LONG).show();
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a number followed by a label drawn at 60% size, e.g. "7" and a "min" string give "7
     * min" with "min" smaller; a null number is shown as "--".
     */
    private CharSequence bigNumberSmallTextSpan(String number, int textId) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (number != null) {
            ssb.append(number);
        } else {
            ssb.append("--");
        }
        ssb.append(" ");
        int setStart = ssb.length();
        ssb.append(getString(textId));
        ssb.setSpan(new RelativeSizeSpan(0.6f), setStart, ssb.length(), 0);
        return ssb;
    }


    @Click(R.id.btn_show_route_diagram)
    void routeDiagramButtonClicked() {
        // The diagram screen gets the line's label, not its id, together with the direction
        // letter.
        LineDiagramActivity_.intent(getActivity()).lineName(lineLabel).lineDirection(lineDirection).start();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    /**
     * Called from onSuccess with the raw vehicle payload; a parse failure, a null lineDirection or
     * a missing view all end in the catch block's error path.
     */
    void prepareDataAdapter(String data) {
        try {
            DataVehicleDTO parada = new DataVehicleParser().parse(data);

            // Direction letter "A" maps to code "2" and any other letter to "1", e.g. "B" becomes
            // "1"; the parsed data must carry the same code for its stops to be shown.
            String direction = "2";
            if (lineDirection.compareTo("A") != 0) {
                direction = "1";
            }


            list = (ListView) getActivity().findViewById(R.id.listView_info_stops);
            if (parada.direction.compareTo(direction) == 0) {

                // Stop names are fetched on a background thread; GetLineDetail fills and binds the
                // list when that fetch ends.
                new GetLineDetail().execute(parada);
            } else {
                // setVisibleTimeTable(false) also hides the reload image, so it is shown again
                // just below to let the user retry.
                setVisibleTimeTable(false);
                displayError(2);
                ImageView reload = (ImageView) getActivity().findViewById(R.id.reload_image);
                reload.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            hideLoading();
            displayError(1);
            e.printStackTrace();
            Log.e("error", e.getMessage());
            setVisibleTimeTable(false);
        }
    }

    /**
     * Runs inside GetLineDetail.doInBackground, so the network call stays off the UI thread.
     */
    private GetStopsLineResponseDTO getStops(DataVehicleDTO data) throws ServiceException {

        GetStopsLineRequestDTO request = new GetStopsLineRequestDTO();
        request.setLine(lineId);
        request.setDirection(lineDirection);


        // This side effect stores the parsed stops for fillNameStops and fillTimeTable, which run
        // after this call returns.
        stopsResponse = data.stops;
        ResponseInfo info = new ResponseInfo();
        return EmtGEOLogic.getInstance().getStopsLine(request, info);
    }

    @Click(R.id.rl_solicitar_parada)
    void rlSolicitarParadaClicked() {

        // Continues only if at least one of fine or coarse location is granted; otherwise both are
        // requested with code 1234 and this tap does nothing else.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            // Request permissions
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1234);

        } else {
            if (locationManager == null) {
                locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            }
            // Get GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Get network status
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off the user is sent to the settings dialog, whose cancel button
            // closes the host activity.
            if (!isGPSEnabled && !isNetworkEnabled) {
                LogD.e("", "no network provider is enabled");
                showSettingsAlert();
            } else {
                // Updates are registered with zero minimum time and distance, but
                // onLocationChanged ignores them; useLocation uses the fix cached by
                // EMTLocationManager.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                useLocation();
            }
        }
    }

    /**
     * Shows a retry message when no fix has been cached yet or the device is offline; otherwise
     * sends the stop request.
     */
    private void useLocation() {
        if (lastKnowLocation != null) {
            try{
                if(isOnline()){
                    stopNextBus_TouchUpInside(lastKnowLocation);
                }else{
                    showSimulatorDialog("Se ha perdido la conexión a internet. Inténtalo de nuevo");
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            showSimulatorDialog("No se ha podido acceder a tu ubicación. Inténtalo de nuevo");
        }
    }

    /**
     * Returns the field's value at the time of the call; a fix that arrives later through the
     * callback is only seen on the next read of lastKnowLocation.
     */
    private Location getLastKnownLocation() {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                if (location != null) {
                    lastKnowLocation = location;
                } else {
                    Utils.showToast(getActivity(), R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                Utils.showToast(getActivity(), R.string.must_accept_location_permission);
            }
        });
        return lastKnowLocation;
    }

    /**
     * Gives each stop in stopsResponse a display name, using the user's favorites first and the
     * names fetched from the stops service otherwise; any exception is swallowed, leaving later
     * stops without names.
     */
    void fillNameStops(GetStopsLineResponseDTO stopsNamesResponseDTO) {
        try {
            for (StopDTO stopDTO : stopsResponse) {
                // The favorites list is loaded again for each stop in the outer loop.
                List<FavoriteStopDTO> stopFavoriteList = FavoritesLogic.getInstance().getStops(getActivity());

                int i = 0;
                int f = 0;

                for (FavoriteStopDTO favoriteStopDTO : stopFavoriteList) {
                    if (stopDTO.idStop.compareTo(favoriteStopDTO.getFavoriteStop()) == 0) {
                        // The favorite's name is compared with the default "stop number" text for
                        // this id; a custom name is shown with a "Nº" number line, while a default
                        // name is replaced by the stored address.
                        String newFavoriteName = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), stopDTO.idStop);
                        if (!favoriteStopDTO.getFavoriteName().equalsIgnoreCase(newFavoriteName)) {
                            stopDTO.descStop = favoriteStopDTO.getFavoriteName();
                            stopDTO.numberStop = "Nº " + stopDTO.idStop;
                        } else {
                            stopDTO.descStop = favoriteStopDTO.getAddress();
                        }
                        stopDTO.isFavorite = true;

                        // The matched entry is removed from the fetched names so later searches
                        // run over fewer entries.
                        for (int n = 0; n < stopsNamesResponseDTO.getStops().size(); n++) {
                            if (stopDTO.idStop.compareTo(stopsNamesResponseDTO.getStops().get(n).getStopId()) == 0) {
                                stopsNamesResponseDTO.getStops().remove(n);
                                break;
                            }
                        }
                        break;
                    } else {
                        i++;
                    }
                }
                if (!stopDTO.isFavorite) {
                    // f counts the mismatches before the match, so it equals the index of the
                    // matching entry; e.g. for fetched ids [100, 200, 300] and stop 200, f is 1
                    // and entry 200 is removed.
                    for (com.renletia.emt.model.dto.StopDTO stopLineDTO : stopsNamesResponseDTO.getStops()) {
                        if (stopDTO.idStop.compareTo(stopLineDTO.getStopId()) == 0) {
                            stopDTO.descStop = stopLineDTO.getName();
                            stopDTO.numberStop = "Nº " + stopLineDTO.getStopId();
                            if (f < stopsNamesResponseDTO.getStops().size()) {
                                stopsNamesResponseDTO.getStops().remove(f);
                            }
                            break;
                        } else {
                            f++;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the "request stop" call for stopID on lineLabel, with the user's position, and shows
     * the server's reply in a dialog.
     */
    private void stopNextBus_TouchUpInside(Location mMyLocation) {
        // The login state is read before the null location check, so the SDK is queried even when
        // the method returns early.
        boolean validateUserLogged = EMTingSDK.getInstance().checkIsUserLoggedInternally();

        if (mMyLocation == null) {
            return;
        }
        double coordLong = mMyLocation.getLongitude();
        double coordLat = mMyLocation.getLatitude();
        final Context context = EMTingSDK.getInstance().getContext();

        final String userId = EMTingSDK.getInstance().getUserLoggedId();
        final String deviceId = DeviceUtils.device_getId(context);

        final String stop = stopID;

        // All three checks must pass; the else branch reports the first failing one in the order
        // online, logged in, stop known.
        if(isOnline() && validateUserLogged && stopID!=null){
            GetAccessTokenOperation GetAccessTokenOperation = new GetAccessTokenOperation();
            // The client id and pass key are stored Base64-encoded in Const and decoded here
            // before the token request.
            GetAccessTokenOperation.getAccessToken(getContext(), new String(Base64.decode(Const.openApiXClientId, 0)) , new String(Base64.decode(Const.openApiPassKey, 0)), new EMTingStringListener() {
                @Override
                public void onSuccess(final String accessToken) {
                    // The token listener may run on the main thread, so the HTTP call is moved to
                    // an AsyncTask background thread.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            // Stop id and line label are path segments, e.g. stop "123" on line
                            // "27" gives ".../requeststopbus/123/27/".
                            String _url = Const.OPENAPI_BASE_URL + "v1/clients/requeststopbus/" + stop + "/"+ lineLabel + "/";
                            HttpURLConnection con = null;
                            BufferedReader in = null;
                            try{
                                URL obj = new URL(_url);
                                con = (HttpURLConnection) obj.openConnection();
                                con.setRequestMethod("GET");
                                //add request header
                                con.setRequestProperty("accessToken", accessToken);
                                con.setRequestProperty("userId", userId);
                                // coorX carries the longitude and coorY the latitude.
                                con.setRequestProperty("coorX",String.valueOf(coordLong));
                                con.setRequestProperty("coorY",String.valueOf(coordLat));
                                con.setRequestProperty("appPlatform","Android");
                                con.setRequestProperty("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
                                con.setRequestProperty("appName", context.getString(R.string.app_name));
                                con.setRequestProperty("appVersion",PrivatePreferencesManager.getVersionApp(context));
                                con.setRequestProperty("deviceId", deviceId);
                                con.setRequestProperty("language", Locale.getDefault().getLanguage().toUpperCase());
                                con.setRequestProperty("busId","1991");
                                int responseCode = con.getResponseCode();
                                System.out.println("\nSending 'GET' request to URL : " + _url);
                                System.out.println("Response Code : " + responseCode);
                                in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                                String inputLine;
                                StringBuffer response = new StringBuffer();
                                while ((inputLine = in.readLine()) != null) {
                                    response.append(inputLine);
                                }
                                in.close();
                                System.out.println(response.toString());
                                String responseCall = "";
                                try{
                                    JSONObject myResponse = new JSONObject(response.toString());
                                    // The reply's "data" array is joined with line breaks, e.g.
                                    // ["a", "b"] becomes "a\nb"; a missing or malformed array
                                    // gives the generic error text instead.
                                    JSONArray dataArray=myResponse.getJSONArray("data");

                                    for (int i = 0; i < dataArray.length(); i++) {
                                        if(i==0)
                                        {
                                            responseCall = dataArray.getString(i);

                                        }else{

                                            responseCall = responseCall + "\n" + dataArray.getString(i);
                                        }

                                    }
                                } catch(JSONException e){
                                    responseCall = "Lo sentimos, hubo un error procesando su solicitud" ;
                                }
                                final String finalResponseCall = responseCall;
                                // The dialog must be built on the main thread, so the result is
                                // posted to the activity's main looper.
                                new Handler(getActivity().getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSimulatorDialog(finalResponseCall);
                                    }
                                });
                            }catch (Exception e){
                                String error = String.valueOf(e.getMessage());
                                // Dialogs must be shown on the main thread
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSimulatorDialog("Lo sentimos, hubo un error procesando su solicitud");
                                    }
                                });
                            } finally {
                                // The reader is closed a second time when the body was read, and
                                // both it and the connection are released on the error path.
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (con != null) {
                                    con.disconnect();
                                }
                            }
                            return null;
                        }
                    }.execute();
                }
                @Override
                public void onError(EMTingListenerResponse emTingListenerResponse) {
                    // A failed token request shows the same generic error text as a failed HTTP
                    // call.
                    showSimulatorDialog("Lo sentimos, hubo un error procesando su solicitud");
                }
            });
        } else {
            if(!isOnline()){
                showSimulatorDialog("Se ha perdido la conexión a internet. Inténtalo de nuevo");
            } else if (!validateUserLogged){
                showSimulatorDialog("Usuario no logueado en EMTing");
            } else if (stopID==null){
                showSimulatorDialog("No se ha encontrado la parada seleccionada");
            }
        }


    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Every dialog of the stop request flow goes through here; on API 21 and later it uses the
     * Material alert theme, and the Ok button only dismisses it.
     */
    private void showSimulatorDialog(String mensaje) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setMessage(mensaje)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })

                .show();
    }

    /**
     * Copies each stop's arrival time into time2, then binds stopsResponse to a new adapter and
     * hides the spinner.
     */
    void fillTimeTable(DataVehicleDTO parada) {
        try {
            // stopsResponse was set from the same object's stops in getStops, so the first entry
            // with each id supplies time1 for that stop.
            for (StopDTO stopDTO : stopsResponse) {
                for (StopDTO stopDTO1 : parada.stops) {
                    if (stopDTO.idStop.compareTo(stopDTO1.idStop) == 0) {
                        stopDTO.time2 = stopDTO1.time1;
                        break;
                    }
                }
            }
            Log.d("TIMETABLE", "FINISH");
            if (getActivity() != null) {
                if (getActivity().getBaseContext() != null) {
                    if (stopsResponse != null) {
                        // The list field was looked up in prepareDataAdapter; an exception here is
                        // caught and only logged, so the spinner can stay visible.
                        adapter = new DetailStopsAdapter(getActivity().getBaseContext(), stopsResponse);
                        list.setAdapter(adapter);
                    }
                }
            }
            hideLoading();
        } catch (Exception e) {
            Log.e("Error", "stopsResponse is null");
        }
    }

    /**
     * Called by the service operation with a DataResponse; the list is shown before parsing, and
     * prepareDataAdapter hides it again on failure.
     */
    @Override
    public void onSuccess(Object data) {
        setVisibleTimeTable(true);
        prepareDataAdapter(((DataResponse) data).getData());
    }

    @Override
    public void onError(Object data) {
        hideLoading();
        displayError(1);
        setVisibleTimeTable(false);
    }


    /**
     * Shows or hides the stop list and the reload image together; the views are found through the
     * activity, and a lookup that fails is only logged.
     */
    void setVisibleTimeTable(boolean visibility) {
        try {
            if (!visibility) {
                ListView listView = (ListView) getActivity().findViewById(R.id.listView_info_stops);
                listView.setVisibility(View.INVISIBLE);
                ImageView reload = (ImageView) getActivity().findViewById(R.id.reload_image);
                reload.setVisibility(View.INVISIBLE);
            } else {
                ListView listView = (ListView) getActivity().findViewById(R.id.listView_info_stops);
                listView.setVisibility(View.VISIBLE);
                ImageView reload = (ImageView) getActivity().findViewById(R.id.reload_image);
                reload.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(TAG, "unhandler error");
        }
    }

    /**
     * The positive button opens the system location settings; cancelling also finishes the host
     * activity with a fade-out.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()).setTitle(R
                .string.gps_title_dialog)
                .setMessage(R.string.gps_description_not_enabled)
                .setPositiveButton(R.string.setting_btn, new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings
                                .ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
        alertDialog.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.hold, R.anim.fade_out);
                return;
            }
        });

        alertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when Play services were unavailable in onCreate and no stop request was made.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            Log.e("InfoEMTingSDK", "EMTingSDK - remove location manager ");
        }
    }

    /**
     * Location fixes from the system LocationManager are ignored; the stop request uses the fix
     * cached by EMTLocationManager.
     */
    @Override
    public void onLocationChanged(Location location) {}

    /**
     * Fetches stop names off the main thread, then merges names and times into stopsResponse on
     * the UI thread.
     */
    public class GetLineDetail extends AsyncTask<DataVehicleDTO, Object, Object> {
        private DataVehicleDTO parada;

        @Override
        protected Object doInBackground(DataVehicleDTO... params) {
            // The parsed data is kept so onPostExecute can pass its stops to fillTimeTable.
            parada = params[0];
            try {
                return getStops(params[0]);
            } catch (Exception e) {
                // On failure the string "ERROR" is returned; the cast in onPostExecute then throws
                // and sends the flow to the error branch.
                return "ERROR";
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // Names must be filled before fillTimeTable builds the adapter, or the list would
                // show stops without names.
                fillNameStops((GetStopsLineResponseDTO) result);
                fillTimeTable(parada);
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                displayError(1);
            }
        }
    }

}
