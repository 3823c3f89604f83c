/*
 * Follows the device's location and, on each fix, turns the distance and time since the previous
 * fix into a speed, then posts one trace per active event to the backend. start picks the best
 * enabled provider and asks for updates every two minutes with no distance threshold; stop removes
 * them, so start must run first. The first fix only sets the baseline. Later fixes send traces
 * while a network connection is up, also retrying traces stored in the database, and save what was
 * not sent. Once the tracker has run 60 minutes, the next fix asks the SDK to unbind the tracking
 * service instead of recording. The event list is changed only through addEvent and removeEvent.
 */
package es.renletia.emtingsdk.services.TraceabilityService;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import es.renletia.emtingsdk.database.DBManagerTraceability;
import es.renletia.emtingsdk.emting_services.operations.TraceabilityOperation;
import es.renletia.emtingsdk.emting_services.request_objects.TraceabilityRequestPost;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.objects.LocationObject;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TraceabilityTracker {

    private final double MIN_DISTANCE_CHANGE_FOR_UPDATES = 500;
    /**
     * Two minutes in milliseconds, 1000 * 60 * 2 = 120000, used as the minimum interval between
     * location updates.
     */
    private final int MIN_TIME_BW_UPDATES = 1000 * 60 * 2;
    /**
     * Minutes of running, as measured by timeTrackerWorking, after which a fix unbinds the
     * tracking service instead of being recorded.
     */
    private final int TIME_TO_STOP = 60;
    /**
     * The last fix, used as the start point of the next leg's distance.
     */
    private Location previousLocation = null;
    /**
     * contTime holds milliseconds since the previous fix and lastTime the time of that fix, both
     * kept as int.
     */
    private int contTime = 0, lastTime = 0;
    /**
     * dist is metres since the previous fix and is cleared after each fix; speed, in km/h, keeps
     * its last value for the trace being sent.
     */
    private double speed = 0, dist = 0;
    private Context context;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Names of the active events; each send builds one trace per entry, and addEvent keeps the
     * list free of duplicates.
     */
    private ArrayList<String> events;
    private SimpleDateFormat simpleDateFormat;
    private String startHour;
    /**
     * True until the first fix has been handled; that fix sets the baseline and sends nothing.
     */
    private boolean startNow = true;

    public TraceabilityTracker(Context context) {
        // startHour is formatted and parsed back with this same pattern, so the elapsed time has
        // one-second precision.
        this.simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        this.context = context;
        this.events = new ArrayList<>();
    }

    /**
     * Stores the start time as text; timeTrackerWorking parses it back.
     */
    private void initStartHour(){
        Calendar calendar = Calendar.getInstance();
        startHour = simpleDateFormat.format(calendar.getTime());
        Log.i("InfoEMTingSDK", "Start Tracker Hour " + startHour);
    }

    /**
     * Returns whole minutes since start, truncated, so 59 min 59 s gives 59. A parse failure
     * returns 0, which lets tracking go on.
     */
    private int timeTrackerWorking(){
        try{
            Date startHourDate = simpleDateFormat.parse(startHour);

            Date now = Calendar.getInstance().getTime();
            long diff = now.getTime() - startHourDate.getTime();

            long minutes = diff / 1000 / 60;

            Log.i("InfoEMTingSDK", "Time Tracker Working " + minutes + " min");

            return (int)minutes;
        } catch (ParseException e){
            e.printStackTrace();
            return 0;
        }
    }

    public void start() {
        // Each call to start opens a new 60-minute window.
        initStartHour();

        locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);

        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                Log.i("InfoEMTingSDK", "TraceabilityTracker - onLocationChanged");

                // Past the limit this fix is not recorded; the SDK is asked to unbind the tracking
                // service instead.
                if(timeTrackerWorking() >= TIME_TO_STOP) {
                    EMTingSDK.getInstance().unbindTrackService();
                } else {


                    // The first fix has no earlier time, so nothing is added to contTime.
                    if(!startNow) {
                        contTime += ((int) System.currentTimeMillis()) - lastTime;
                    }

                    lastTime = (int) System.currentTimeMillis();

                    // The first fix has no predecessor and adds no distance.
                    if (previousLocation == null) {
                        previousLocation = location;
                    }else{
                        // distanceTo returns metres, so dist is in metres.
                        dist += location.distanceTo(previousLocation);
                        previousLocation = location;
                    }
                    Log.i("InfoEMTingSDK","Distance " + String.format("%.2f", dist) + "m");

                    Log.i("InfoEMTingSDK","Time " + contTime/1000 + "s");

                    /** calcular velocidad */
                    speed = ((dist * 3600) / (double) contTime);
                    // The speed just computed is metres per millisecond times 3600, which is km/h:
                    // 500 m over 120000 ms gives 500 * 3600 / 120000 = 15 km/h. On the first fix
                    // both values are 0, but that fix never sends.
                    Log.i("InfoEMTingSDK","TraceabilityTracker - onLocationChanged - calculateSpeed: " +String.format("%.2f", speed) + " km/h");

                    //Send to backend
                    dist = 0;
                    // Clearing dist and contTime makes the next speed cover only the next leg.
                    contTime = 0;
                    if (!startNow) {
                        // A failed send is only printed, so one bad fix does not stop the
                        // listener.
                        try{
                            sendTraceToServer(location);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Set after the send check, so the first fix never posts.
                    startNow = false;
                }
            }

            public void onStatusChanged(String provider, int status, Bundle extras) { }

            public void onProviderEnabled(String provider) { }

            public void onProviderDisabled(String provider) {
                Log.i("LocProviderDisabled", provider);
            }
        };

        // Without both permissions no updates are requested and the listener never runs.
        if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.i("InfoEMTingSDK","TraceabilityTracker - start");
            if (this.locationManager != null) {
                Log.i("Operation", "RequestLocationUpdates to calculate speed");
                // The provider comes from getProviderName. A zero minimum distance means updates
                // are limited by time only.
                locationManager.requestLocationUpdates(this.getProviderName(), MIN_TIME_BW_UPDATES, (float) 0.0, locationListener);
            }
        }
    }

    public void stop() {
        // Updates are removed only when start has created the manager and both permissions are
        // still granted.
        if((locationManager != null)
                && (
                (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        )
        ) {
            Log.i("InfoEMTingSDK","TraceabilityTracker - stop");
            this.locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Picks the best currently enabled provider for fine accuracy, medium power and no cost. When
     * no provider is enabled it returns null, and requestLocationUpdates then throws.
     */
    private String getProviderName() {
        LocationManager locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);

        final Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM); // Chose your desired power consumption level.
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // Choose your accuracy requirement.
        criteria.setSpeedRequired(false); // Chose if speed for first location fix is required.
        criteria.setAltitudeRequired(false); // Choose if you use altitude.
        criteria.setBearingRequired(false); // Choose if you use bearing.
        criteria.setCostAllowed(false); // Choose if this provider can waste money :-)

        // Provide your criteria and flag enabledOnly that tells
        // LocationManager only to return active providers.
        return locationManager.getBestProvider(criteria, true);
    }

    private void sendTraceToServer(Location location) {

        // The active network is read again after every post, so sending stops as soon as the
        // connection drops.
        ConnectivityManager connManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();

        int cont = 0;
        int sentCount = 0;
        String wifiSSID = "";
        final DBManagerTraceability dbManagerTraceability = new DBManagerTraceability(this.context);

        // New traces come first, one per active event, followed by the stored rows; speed, bearing
        // and accuracy are truncated to int.
        ArrayList<Object> list = initializeTrpArrayList(dbManagerTraceability, new LocationObject(location.getLatitude(), location.getLongitude(), (int)location.getBearing(), (int)location.getAccuracy(), (int)speed), "moving", PrivatePreferencesManager.getAppHostClientId(this.context));

        // One item is handled per pass while connected; cont becomes 1 once the list is empty,
        // which ends the loop.
        while((mWifi != null) && mWifi.isConnected() && (cont == 0)) {
            // The SSID is read only on wifi; on other networks it stays empty.
            if(ConnectivityManager.TYPE_WIFI == mWifi.getType()){
                WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                wifiSSID = wifiInfo.getSSID();
            }

            if(!list.isEmpty()) {
                final TraceabilityRequestPost trp = (TraceabilityRequestPost) list.remove(0);

                trp.setMeanTransport(PrivatePreferencesManager.getAppHostClientId(this.context));

                if (trp.getWifi() == null || trp.getWifi().isEmpty() && !wifiSSID.isEmpty()) {
                    // getSSID returns the network name wrapped in double quotes, which are
                    // stripped before storing it.
                    trp.setWifi(wifiSSID.replace("\"", ""));
                }

                // Items beyond the new event traces were loaded from the database
                // Relies on initializeTrpArrayList putting the event traces before the
                // database rows.
                final boolean storedTrace = sentCount >= this.events.size();
                sentCount ++;

                trp.setUserAnonId(null);


                // Which token is used depends on whether the user is logged in through the SDK.
                String accessToken = EMTingSDK.getInstance().checkIsUserLoggedInternally() ? PrivatePreferencesManager.getUserAccessToken(this.context) : PrivatePreferencesManager.getUserNoLoggedAccessToken(this.context);

                Log.i("InfoEMTingSDK","TraceabilityTracker - sentTraceToServer - postTraceability");

                TraceabilityOperation traceabilityOperation = new TraceabilityOperation();
                // Only a successful post of a stored trace deletes it from the database; a new
                // event trace that succeeds is never stored, and errors are only logged.
                traceabilityOperation.postTraceability(this.context, accessToken, trp, PrivatePreferencesManager.getUserId(this.context), new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        Log.i("InfoEMTingSDK","TraceabilityTracker - sentTraceToServer - TraceabilityOperation - postTraceability - onSuccess");
                        if (storedTrace) {
                            dbManagerTraceability.delete(trp);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.i("InfoEMTingSDK","TraceabilityTracker - sentTraceToServer - TraceabilityOperation - postTraceability - onError");
                    }
                });
            } else {
                cont = 1;
            }
            mWifi = connManager.getActiveNetworkInfo();

        }

        // Whatever the loop did not take off the list is passed on for storing.
        saveOnDatabase(dbManagerTraceability, list);

    }

    /**
     * A name that is already present is ignored.
     */
    public void addEvent(String event){
        if(this.events.contains(event) == false) {
            this.events.add(event);
        }
    }

    /**
     * Removes one occurrence; unknown names are ignored.
     */
    public void removeEvent(String event){
        if(this.events.indexOf(event) > -1) {
            this.events.remove(event);
        }
    }

    /**
     * Inserts items from the front until as many remain as there are stored rows. For example,
     * with 2 events, 3 stored rows and no network the list holds 5, so the 2 new traces are
     * inserted and the 3 stored ones are left as they are.
     */
    private void saveOnDatabase(DBManagerTraceability dbManagerTraceability, ArrayList<Object> list){
        int size = dbManagerTraceability.getMany("", "").size();
        while(list.size() > size ){
            TraceabilityRequestPost trp = (TraceabilityRequestPost) list.remove(0);
            dbManagerTraceability.insert(trp);
        }
    }

    /**
     * Rebuilt on each send: all new traces share one location, type and transport value and differ
     * only in event name.
     */
    private ArrayList<Object> initializeTrpArrayList(DBManagerTraceability dbManagerTraceability, LocationObject location, String type, String meanTransport) {
        ArrayList<Object> result = new ArrayList<>();

        for (int i = 0; i < this.events.size(); i++){
            TraceabilityRequestPost item = new TraceabilityRequestPost(location, type, meanTransport, null, this.events.get(i));
            result.add(item);
        }
        result.addAll(dbManagerTraceability.getMany("", ""));

        return result;
    }

}
