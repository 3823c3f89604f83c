/*
 * Builds a bus arrival notification for a saved alarm. When started with an AlarmDTO extra, it
 * requests a street route from the alarm's origin to its destination, leaving now. It then takes
 * the first route section with a real stop and line, fetches arrival estimates for that stop and
 * line, and turns the matching arrivals into text listing wait times and the clock time the trip
 * would end. The result is posted on the app's shared notification channel and opens the main
 * screen with the alarm. The alarm field is set before any request and is read by the later
 * callbacks.
 */
package com.renletia.emt.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.fragments.DirectionsFragment;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.dto.GetStreetRouteRequestDTO;
import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.renletia.emt.model.dto.ListRouteSectionDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteSectionDTO;
import com.renletia.emt.operations.EmtProActiveOperations;
import com.renletia.emt.push.FirebaseOwnMessagingService;
import com.renletia.emt.tasks.emtmedia.GetEstimatesIncidentTask;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmProActiveService extends Service {

    private static final String TAG = "AlarmProActiveService";
    /**
     * Set by onStartCommand and read by the route callback and processArrivals, so a new start
     * command replaces it for results still to come.
     */
    private AlarmDTO alarm;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Any exception while reading the extra or building the route request stops the service
        // instead of crashing it.
        try {
            /* Comprobamos que lleguen datos; si el intent no trae la alarma
            detenemos el servicio. */
            if (intent == null || intent.getSerializableExtra("alarmProActive") == null) {
                stopThisService();
            } else {
                alarm = (AlarmDTO) intent.getSerializableExtra("alarmProActive");
                getStreetRoute();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error processing pro-active alarm", e);
            stopThisService();
        }

        // START_STICKY asks the system to recreate the service after it is killed. It may then be
        // called with a null intent, which the first branch handles by stopping.
        return START_STICKY;
    }

    private void getStreetRoute() {
        // The request describes a trip from the alarm's origin to its destination, leaving at the
        // current time. The criteria come from the alarm's direction type, and audio generation is
        // turned off.
        GetStreetRouteRequestDTO request = new GetStreetRouteRequestDTO();

        request.setLatitudeFrom(alarm.getLatOrigin());
        request.setLongitudeFrom(alarm.getLongOrigin());
        request.setLatitudeTo(alarm.getLatDestination());
        request.setLongitudeTo(alarm.getLongDestination());
        request.setOriginName(alarm.getTitleOrigin());
        request.setDestinationName(alarm.getTitleDestination());
        request.setCriteriaSelection(String.valueOf(alarm.getDirectionType()));
        request.setGenerarAudio("No");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The 24-hour field is used, so 3 pm is sent as "15".
        request.setHour(Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)));
        request.setMinute(Integer.toString(calendar.get(Calendar.MINUTE)));
        // Calendar.MONTH counts from 0, so 1 is added: January is sent as "1".
        request.setMonth(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        request.setYear(String.valueOf(calendar.get(Calendar.YEAR)));
        request.setDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        request.setTimeType(DirectionsFragment.DirectionStartTimeType.LEAVE_AT.getCode());

        EmtProActiveOperations operations = new EmtProActiveOperations();
        operations.getInfoStreetRoute(request);

        operations.setListener(new EmtProActiveOperations.IOperation() {
            @Override
            public void onSuccess(Object object) {
                GetStreetRouteResponseDTO streetRouteResponse = (GetStreetRouteResponseDTO) object;
                List<RouteDataListItemDTO> routes = streetRouteResponse.getListRouteData();

                // Only the first route returned is used. An empty or missing list produces no
                // notification.
                if (routes != null && routes.size() > 0) {
                    RouteDataListItemDTO route = routes.get(0);
                    // longJourney is parsed as a whole number of minutes and later added to each
                    // arrival time. A non-numeric value throws here.
                    int totalMinRoute = Integer.parseInt(route.getRouteData().getDescriptionRouteData().getLongJourney());

                    for (ListRouteSectionDTO section : route.getRouteData().getRouteSectionLists().getRouteSectionList()) {
                        // Only the first route entry of each section is examined.
                        RouteSectionDTO routeSection = section.getRouteList().getRoutes().get(0);

                        //Si la primera ruta del objeto incluye -1 en la parada sigo buscando
                        if (!routeSection.getNode().equals("-1") && !routeSection.getLineId().equals("-1")) {
                            // The first section whose stop and line are both real values drives
                            // the arrival lookup. The return ends the search, so each response
                            // leads to at most one lookup.
                            retrieveArrivals(alarm, routeSection.getNode(), routeSection.getLineId(), totalMinRoute);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(Object object) {
            }
        });
    }

    private void retrieveArrivals(final AlarmDTO alarm, final String parada, final String linea,
                                  final int totalMinRoute) {
        // Asks for the stop text and arrival estimates of one stop and line, with no incidences
        // and no audio, referenced to today.
        GetEstimatesIncidentRequestDTO request = new GetEstimatesIncidentRequestDTO();

        request.setIdStop(parada);
        request.setIdLine(linea);
        request.setText("");
        request.setTxtStopRequiredYN("Y");
        request.setTxtIncidencesRequiredYN("N");
        request.setTxtEstimationRequiredYN("Y");
        request.setAudioStopRequiredYN("N");
        request.setAudioIncidencesRequiredYN("N");
        request.setAudioEstimationRequiredYN("N");
        // Locale.US keeps the yyyyMMdd digits in ASCII whatever the device locale is.
        request.setDateTimeReferencedIncidencesYYYYMMDD(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        // Ejecutamos la tarea
        GetEstimatesIncidentTask getEstimatesIncidentTask = new GetEstimatesIncidentTask();
        getEstimatesIncidentTask.execute(request,
                new TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO>
                        () {
                    @Override
                    public void onServiceResponse(final GetEstimatesIncidentRequestDTO request,
                                                  final GetEstimatesIncidentResponseDTO result,
                                                  ResponseInfo responseInfo) {
                        // Each level of the nested result is checked because any of them may be
                        // null. If one is null, nothing is shown.
                        if (result != null && result.getArrives() != null && result.getArrives()
                                .getArriveEstimationList() != null && result.getArrives()
                                .getArriveEstimationList().getArrive() != null) {
                            processArrivals(result.getArrives().getArriveEstimationList().getArrive(),
                                    parada, linea, totalMinRoute);
                        }
                    }

                    @Override
                    public void onServiceError(GetEstimatesIncidentRequestDTO request, Exception
                            exception) {
                    }
                });
    }

    /* Generaremos un mensaje con la lista de autobuses que nos viene por parámetro, alternando
    estos en líneas. Llamaremos a construir la notificación cuando la lista de autobuses haya
    finalizado su construcción. */
    private void processArrivals(List<ArriveDTO> arrives, String parada, String linea, int totalMinRoute) {
        // The body opens with one line naming the alarm, the stop and the line. One line is then
        // appended for each matching arrival.
        String notificationBody = String.format(getString(R.string.stop_pro_active_init), alarm.getNameAlarm(), parada, linea) + "\n";
        //Preparo todas las string necesarias.
        String nextBus = getString(R.string.stop_detail_99999);
        String comingSoon = getString(R.string.stop_detail_88888);
        String inStop =	getString(R.string.stop_detail_in_stop);

        // Stays true until the first arrival of the chosen line is written. It picks first-bus or
        // second-bus wording and, at the end, tells whether anything matched.
        boolean firstBus = true;
        for (int i = 0; i < arrives.size(); i++) {
            // Arrivals for other lines at the same stop are skipped by the check below.
            ArriveDTO arrive = arrives.get(i);
            /* Comprobamos que la línea sea la que nos interesa. */
            if (arrive.getLineId().equals(linea)) {
                // Two sentinel values of busTimeLeft replace the time with the stop_detail_99999
                // and stop_detail_88888 texts.
                if (arrive.getBusTimeLeft() == Const.MAX_TIME_LEFT_999999) {
                    if (firstBus) {
                        //Primer autobús
                        notificationBody+= String.format(getString(R.string.stop_pro_active_first_bus_20min), nextBus);
                    } else {
                        //Segundo autobús
                        notificationBody+= String.format(getString(R.string.stop_pro_active_second_bus_20min), nextBus);
                    }
                } else if (arrive.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                    if (firstBus) {
                        //Primer autobús
                        notificationBody+= String.format(getString(R.string.stop_pro_active_first_bus_20min), comingSoon);
                    } else {
                        //Segundo autobús
                        notificationBody+= String.format(getString(R.string.stop_pro_active_second_bus_20min), comingSoon);
                    }
                } else {
                    //Formateamos según la cantidad de minutos que le falten
                    int minutosFuturos = arrive.getBusTimeLeft()/60;
                    // busTimeLeft is treated as seconds. Integer division drops the remainder, so
                    // 150 gives 2 minutes and anything under 60 gives 0.
                    Calendar cal = Calendar.getInstance();
                    // HH:mm uses the device's default locale and a 24-hour clock.
                    SimpleDateFormat sdfMinutos = new SimpleDateFormat("HH:mm");

                    if (minutosFuturos > 0) {
                        // The shown clock time is now plus the wait plus the route length. At
                        // 10:00, with 150 seconds left and a 25-minute route, 2 + 25 minutes gives
                        // 10:27.
                        cal.add(Calendar.MINUTE, minutosFuturos + totalMinRoute);
                        String waitMinutesText = minutosFuturos + "";

                        if (firstBus) {
                            //Primer autobús
                            notificationBody+= String.format(getString(R.string.stop_pro_active_first_bus),
                                    waitMinutesText, sdfMinutos.format(cal.getTime()));
                        } else {
                            //Segundo autobús
                            notificationBody+= String.format(getString(R.string.stop_pro_active_second_bus),
                                    waitMinutesText, sdfMinutos.format(cal.getTime()));
                        }
                    } else {
                        //Formateamos según la cantidad de minutos que le falten
                        cal.add(Calendar.MINUTE, totalMinRoute);

                        // For a bus less than a minute away, the time shown is now plus the route
                        // length. This case uses the "coming" wording for the first and later
                        // buses alike.
                        notificationBody+= String.format(getString(R.string.stop_pro_active_first_bus_coming),
                                sdfMinutos.format(cal.getTime()));
                    }
                }

                // Each arrival ends its own line, and every arrival after the first uses the
                // second-bus texts.
                notificationBody+= "\n";
                firstBus = false;
            }
        }

        // No notification is posted when no arrival matched the line.
        if (!firstBus) {
            sendNotification(notificationBody, this.alarm, getBaseContext());
        }
    }

    private void sendNotification(String notificationBody, AlarmDTO alarm, Context context) {
        // A tap opens MainActivity_ with the alarm as an extra, on top of the activity's declared
        // parent stack.
        Intent notificationIntent = new Intent(context, MainActivity_.class);
        notificationIntent.putExtra("alarmProActive", alarm);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity_.class);
        stackBuilder.addNextIntent(notificationIntent);

        // Request code 0 is shared, so FLAG_UPDATE_CURRENT puts this alarm into any earlier
        // pending intent. FLAG_IMMUTABLE is required for apps targeting Android 12+.
        PendingIntent notificationPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //Creamos la notificación, en el canal de la app (FirebaseOwnMessagingService).
        FirebaseOwnMessagingService.createNotificationChannel(context);
        // This literal must equal CHANNEL_ID in FirebaseOwnMessagingService. Its
        // NotificationInterface is package-private and so cannot be reached from this package. The
        // channel is created just above so that it exists on API 26+.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "RenleTia");

        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setColor(Color.WHITE)
                .setSmallIcon(R.drawable.ic_launcher_small)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notificationBody)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                .setContentIntent(notificationPendingIntent);

        //Cuando la marcamos como leída la cerramos.
        notificationBuilder.setAutoCancel(true);

        //Mostramos la notificación.
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On API 26+ the channel's sound and vibration settings apply instead of these builder
        // values.
        notificationBuilder.setVibrate(new long[] { 100, 250, 100, 500});
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Id 0 replaces this service's previous notification. The push service posts with id 1, so
        // the two never overwrite each other.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Used on missing or failing input; otherwise a started service keeps running until it is
     * stopped.
     */
    private void stopThisService() {
        stopSelf();
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    /**
     * Returning null means the service cannot be bound, so it runs only when started.
     */
    @Override
    public IBinder onBind(Intent arg0) {

        return null;
    }
}
