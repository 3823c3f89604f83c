package com.renletia.emt.services;

import android.Manifest;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.GeofenceErrorMessages;
import com.renletia.emt.model.entities.DataVehicleDTO;
import com.renletia.emt.operations.DataResponse;
import com.renletia.emt.operations.EmtServiceOperations;
import com.renletia.emt.parse.DataVehicleParser;
import com.renletia.emt.push.FirebaseOwnMessagingService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Servicio de Geofencing que monitoriza la proximidad al punto de parada de una l&iacute;nea.
 */
public class GeofenceService extends IntentService implements LocationListener, GoogleApiClient.ConnectionCallbacks {

    private static final String TAG = "GEOFENCE-SERCVICE";
    /**
     * Lets code inside anonymous listeners pass this instance as the LocationListener.
     * removeLocationUpdates must get the same listener that onConnected registered.
     */
    private final GeofenceService service = this;

    // Indica si ya se ha notificado la cercan&iacute;a del autob&uacute;s a la parada de destino.
    private boolean notifDistSent = false;

    // Binder que se devuelve al llamar al servicio
    private final IBinder binder = new GeofenceServiceBinder();

    // Indica el código de parada de destino.
    private String stopID;

    // Indica la línea consultada.
    private String idLine;

    // Contexto del servicio.
    @SuppressWarnings("unused")
	private Context context;

    // cliente de las google api
    private GoogleApiClient mGoogleApiClient;

    private BroadcastReceiver locationStopReceiver;

    /**
     * Id of the bus's next stop at the last update that sent a notice. A new stop-count notice is
     * only sent when this id changes, so there is at most one per stop the bus passes.
     */
    private String numFirstBus = "";

    /****************************************************** CICLO DE VIDA ******************************************************/

    // Constructor vacío.
    public GeofenceService() {
        super("GeofenceService");
    }

    @Override
    public void onCreate(){
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // no se usa de momento
    }

    /**
     * Binder que da acceso a la instancia del servicio.
     */
    public class GeofenceServiceBinder extends Binder {
        public GeofenceService getService() {
            // Devolvemos la propia instancia del servicio para que el cliente pueda llamar a métodos públicos
            return GeofenceService.this;
        }
    }

    /**
     * Registers this service for connection callbacks, so onConnected runs after connect(). Each
     * ENTER transition builds a new client and replaces the previous one.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, service);
            }
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(getBaseContext())
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Gets a string describing the geofence transitions
     * @param context context of the area
     * @param transitionType Type of the transition
     * @param triggeredGeofences geofences that triggered the transition
     * @return Description of Geofence transition
     */
    private String getGeofenceTransitionDetails(Context context, int transitionType, List<Geofence> triggeredGeofences) {
        // Used only for logging. For two geofences with request ids A and B the result is
        // "geofence_transition_entered: A, B".
        String transitionDetails = getTransitionString(transitionType);

        ArrayList<String> triggeredIDs = new ArrayList<String>();
        for (Geofence geofence : triggeredGeofences) {
            triggeredIDs.add(geofence.getRequestId());
        }
        transitionDetails += ": " + TextUtils.join(", ", triggeredIDs);

        return transitionDetails;
    }

    /**
     * Envía una notificación al usuario.
     *
     * @param body cuerpo de la notificación
     */
    private void sendNotification(String body, boolean goBusClick, boolean animate) {

        Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity_.class);

        // MainActivity_ reads these extras to learn that it was opened from this service and which
        // line to show.
        mainActivityIntent.putExtra("comeFromService", goBusClick);
        mainActivityIntent.putExtra("idLine", idLine);

        // The back stack places the declared parent of MainActivity_ below it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity_.class);
        stackBuilder.addNextIntent(mainActivityIntent);

        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Construimos una notificación con el icono y el texto, en el canal de la app (FirebaseOwnMessagingService).
        FirebaseOwnMessagingService.createNotificationChannel(this);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "RenleTia");

        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
                .setColor(-1)
                .setSmallIcon(R.drawable.ic_launcher_small)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(body)
                .setContentIntent(resultPendingIntent);

        mBuilder.setAutoCancel(true);

        // Lanzamos la notificación
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Vibración
        long[] pattern = {100, 250, 100, 500};
        // A delay of 100 ms, a 250 ms vibration, a 100 ms pause, then a 500 ms vibration.
        mBuilder.setVibrate(pattern);
        // Sonido
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setSound(notificationSound);

        // The fixed id 0 makes each notice replace the previous one instead of stacking.
        mNotifyMgr.notify(0, mBuilder.build());

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "cambio de location " + location.getLatitude() + ", " + location.getLongitude() );

        EmtServiceOperations ops = new EmtServiceOperations();
        ops.setListener(new EmtServiceOperations.IOperation() {
            @Override
            public void onSuccess(Object data) {
                // An empty stops list, a null id or a parse failure throws here. The exception is
                // caught and logged, and that update is skipped.
                try {
                    DataResponse response=(DataResponse) data;
                    String stopsXml = response.getData();

                    // cliente del servicio respondio correctamente
                    DataVehicleParser dataVehicleParser = new DataVehicleParser();
                    DataVehicleDTO dataVehicle;
                    dataVehicle = dataVehicleParser.parse(stopsXml);

                    Log.d(TAG, "------>" + dataVehicle.stops.get(0).idStop);

                    // indica si nuestra parada está en la lista de paradas del autobús
                    boolean stopOnBusRoute = false;
                    // indica la posicion en la lista del item en la que se encuentra nuestra parada
                    int indexCurrentBus = 0;
                    // recorremos la lista de paradas y obtenemos el index de parada de nuestra ruta
                    for(int i = 0; i < dataVehicle.stops.size(); i++){

                        // indexCurrentBus counts the stops until ours, including ours. If our stop
                        // is at index 2 the value is 3, and index 0 gives 1, meaning ours is next.
                        // The comparison throws if idStop is null.
                        if(dataVehicle.stops.get(i).idStop.compareTo(stopID) == 0){
                            // si pertenece a nuestra parada
                            stopOnBusRoute = true;
                            // guardamos la posicion
                            indexCurrentBus = i + 1;
                            // The time1 estimate for our stop is broadcast on every update where
                            // our stop appears, whether or not a notice follows.
                            final String strStimation = dataVehicle.stops.get(i).time1;
                            Intent data2 = new Intent();
                            data2.putExtra("intentTime",strStimation);
                            data2.setAction("geofenceServiceTime");
                            sendBroadcast(data2);
                            break;
                        }
                    }

                    // stops.get(0) is the bus's next stop. Count notices are sent only when it has
                    // changed since the last notice and the bus is not at a stop.
                    if(dataVehicle.stops.get(0).idStop.compareTo(numFirstBus) != 0 && !dataVehicle.enParada){

                        numFirstBus = dataVehicle.stops.get(0).idStop;

                        // verificamos si nuestra parada está en la ruta del autobús
                        if(stopOnBusRoute){

                            // A value of 1 means our stop is the bus's next stop.
                            if(indexCurrentBus == 1){
                                // PEDIR ESTA PARADA

                                sendNotification(getString(R.string.notice_me_bus_next_stop), true, false);
                                sendBroadCast(getString(R.string.notice_me_bus_next_stop),true);


                                // Once the bus is within 150 of our stop, tracking ends and the
                                // service stops, so no later notice is sent.
                                if(dataVehicle.stops.get(0).distance <= 150){
                                    stopLocationServices();
                                }

                            }else{

                                // debemos avisar de que nos quedan X paradas
                                String stopsLeftMessage = getString(R.string.notice_me_bus_stops).replace("%@", Integer.toString(indexCurrentBus));
                                // PEDIR DOS O MÁS PARADAS
                                sendNotification(stopsLeftMessage, true, true);
                                // Multi-stop notices send false under comeFromService, while
                                // next-stop and near-stop notices send true.
                                sendBroadCast(stopsLeftMessage,false);

                            }

                        }

                    }else{
                         // This branch runs when the next stop is unchanged or the bus is at a
                         // stop. It fires the near-stop notice when our stop is next and within
                         // 150.
                         int distParada =    dataVehicle.stops.get(0).distance;

                        if(dataVehicle.stops.get(0).idStop.compareTo(stopID)==0 && distParada <=150){

                                // Keeps the near-stop notice to one, even if more updates arrive
                                // before the service stops.
                                if(!notifDistSent){
                                    notifDistSent = true;

                                    stopLocationServices();
                                    sendNotification(getString(R.string.notice_me_bus_near_stop), true, false);
                                    sendBroadCast(getString(R.string.notice_me_bus_near_stop),true);
                                }

                        }
                    }
                    Log.d(TAG, "StopORigin" + stopID + ": CurrentStop " + dataVehicle.stops.get(0).idStop);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "error");
                }
            }

            @Override
            public void onError(Object data) {
            }
        });
    }


    /**
     * The animate flag is sent under the comeFromService key, matching the notification extras.
     */
    private void sendBroadCast(String body, boolean animate) {
        Intent i = new Intent();
        i.setAction("stop");
        i.putExtra("comeFromService", animate);
        i.putExtra("idLine", idLine);
        i.putExtra("textBody", body);

        sendBroadcast(i);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Removes geofences registered with an equal PendingIntent, so the earlier fence does not fire
     * again. Location updates are requested only if fine location is granted.
     */
    @Override
    public void onConnected(Bundle bundle) {
        // eliminar geofence anterior
        LocationServices.GeofencingApi.removeGeofences(
                mGoogleApiClient,
                getGeofencePendingIntent());

        // verificamos si tenemos permiso para usar gps
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        if(permissionCheck == PackageManager.PERMISSION_GRANTED){

            Log.d(TAG, "ON CONNECTED");

            // Updates come after at least 1 m of movement, about every 2 s and never faster than 1
            // s, with high accuracy.
            LocationRequest request = new LocationRequest();
            request.setSmallestDisplacement(1);
            request.setInterval(2000);
            request.setFastestInterval(1000);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, request, this);

        }

    }

    /**
     * The component, action and request code 0 identify this PendingIntent, and the extras do not.
     * FLAG_UPDATE_CURRENT rewrites the extras with the current stopID and idLine.
     */
    private PendingIntent getGeofencePendingIntent() {

        Log.d(TAG,"Entry adding geofence INTENT");

        // se añade la acción al intent para volver a pasar por el metodo onStartCommand
        Intent intent = new Intent(getBaseContext(), GeofenceService.class);
        intent.setAction("GeofenceService-Start");
        intent.putExtra("stopId", stopID);
        intent.putExtra("idLine", idLine);
        return PendingIntent.getService(getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    // devuelve el binder del servicio
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Punto de entrada del servicio. Procesa el evento de geofencing e inicia el cliente de localizaci&oacute;n.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Only the "GeofenceService-Start" action is handled. Other intents are ignored.
        if(intent.getAction() != null){
            // verificamos que se intentar iniciar el servicio de geofencing
            if(intent.getAction().equals("GeofenceService-Start")){

                // recibir parada cercana
                stopID = intent.getStringExtra("stopId");

                // guardamos el contexto
                context = this;

                // obtenemos id de la línea que se va a consultar
                idLine = intent.getStringExtra("idLine");

                Log.i("FENCE", "ENTRO PARTIENDO LA FENCE");
                // obtenemos los eventos de intent
                GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

                // si hay error, se para el servicio
                if (geofencingEvent.hasError()) {
                    String errorMessage = GeofenceErrorMessages.getErrorString(this, geofencingEvent.getErrorCode());
                    Log.e("ERROR", errorMessage);
                    this.stopSelf();
                }

                // obtenemos el tipo de evento ( ENTER/EXIT )
                int geofenceTransition = geofencingEvent.getGeofenceTransition();

                // Log the transition details.
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    // Only an ENTER transition starts location tracking. Other transitions are
                    // only logged.
                    String geofenceTransitionDetails = getGeofenceTransitionDetails(
                            this,
                            geofenceTransition,
                            geofencingEvent.getTriggeringGeofences()
                    );

                    // iniciamos el service de ubicacion
                    buildGoogleApiClient();
                    mGoogleApiClient.connect();

                    Log.i("FENCE", geofenceTransitionDetails);
                } else {
                    // Log the error.
                    Log.e("FENCE", "INVALID TIPE");
                }

            }
        }

        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Detiene todos los servicios de localización que hayan sido creados. Si no ha sido creado ninguno, emite un mensaje de error. En ambos casos detiene el servicio.
     */
    public void stopLocationServices() {
        // The client is null when no ENTER transition was handled. The service stops in both
        // cases.
        if (mGoogleApiClient != null) {
            Log.i("FENCE", "Servicios de localización detenidos");
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, service);
            mGoogleApiClient.disconnect();
        } else {
            Log.e("FENCE", "No se han detenido los servicios de localización");
        }
        stopSelf();
    }

    /**
     * Obtiene el tipo de evento en geofencing.
     * @param transitionType tipo de evento
     * @return descripción del tipo de evento
     */
    private String getTransitionString(int transitionType) {
        // These strings are only used in log output.
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "geofence_transition_entered";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "geofence_transition_exited";
            default:
                return "unknown_geofence_transition";
        }
    }
}
