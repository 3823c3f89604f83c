/*
 * Drives a route alarm from broadcast to notification. An AlarmDTO is encoded with Gson and
 * broadcast to AlarmProActiveReceiver, which must start AlarmProActiveService. The test then runs
 * that service by hand and waits until the server has recorded its arrivals request for stop 72.
 * It checks the travel-plan request and the notification's text and target. The expected line is
 * not fixed in advance: it is read back from the arrivals request path, so the text checks follow
 * whatever first bus leg the plan yields.
 */
package com.renletia.emt.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.mobivery.utils.ResponseInfo;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.logic.EmtMediaLogic;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.services.AlarmProActiveService;
import com.renletia.emt.standin.StandIn;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Call;
import standin.StandInServer;

/**
 * A route alarm goes off; the route is planned for now and the next buses of its first bus
 * leg (after the walk to its stop) are told in a notification that opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmProActiveReceiverTest {

    @Test
    public void aRouteAlarmPlansTheRouteAndNotifiesTheNextBusesOfItsFirstLeg() throws Exception {
        // Fetched first because the travel-plan and arrivals requests are later read back from
        // this server's recorded calls.
        StandInServer server = StandIn.server();
        Application app = RuntimeEnvironment.getApplication();
        AlarmDTO alarm = new AlarmDTO();
        alarm.setIdAlarm(4);
        alarm.setNameAlarm("Home");
        alarm.setLatOrigin(40.42000);      // a short walk from stop 72
        alarm.setLongOrigin(-3.69290);
        alarm.setTitleOrigin("Cibeles");
        alarm.setLatDestination(40.40952); // stop 2701
        alarm.setLongDestination(-3.69300);
        alarm.setTitleDestination("Atocha");
        alarm.setDirectionType(14);
        alarm.setEnabled(true);
        // The alarm time is the current moment, so the month and day in the plan request can be
        // compared with today's date below.
        alarm.setTime(System.currentTimeMillis());
        alarm.setDays(Arrays.asList(true, true, true, true, true, true, true));

        // The alarm travels as Gson JSON under the "alarmProActive" extra, and the intent names
        // the receiver class explicitly.
        app.sendBroadcast(new Intent(app, AlarmProActiveReceiver.class).putExtra("alarmProActive", new Gson().toJson(alarm)));
        // Idling the main looper delivers the broadcast; until then no service start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmProActiveService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service but does not run it, so the service is built from
        // that intent and given one start command with flags 0 and start id 1.
        Robolectric.buildService(AlarmProActiveService.class, started).create().startCommand(0, 1);

        String arrivesOf72 = "v3/transport/busemtmad/stops/72/arrives/";
        // The looper is idled until at least one arrivals request for stop 72 is recorded, with 20
        // 000 ms as the limit; the plan request is read after this wait.
        StandIn.idleMainLooperUntil(() -> !server.calls("openapi.transit.example", arrivesOf72).isEmpty(), 20_000);
        JSONObject plan = new JSONObject(server.calls("openapi.transit.example", "v1/transport/maas/travelplan/").get(0).body);
        // The plan must be for today's month and day.
        assertEquals(LocalDate.now().getMonthValue(), plan.getInt("month"));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), plan.getInt("day"));
        Call arrives = server.calls("openapi.transit.example", arrivesOf72).get(0);
        // The line is what lies between the arrivals prefix and the trailing slash: a path
        // ".../arrives/27/" gives "27".
        String line = arrives.path.substring(arrivesOf72.length(), arrives.path.length() - 1);
        // If that line has no bus listed at stop 72, the test fails here with a message naming the
        // line, before any check on the notification text.
        assertFalse("a bus of line " + line + " at stop 72 within the hour", noBusWithinTheHour(line));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        StandIn.idleMainLooperUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 20_000);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The big text's first line names the alarm, the stop and the line, and ends with a
        // newline.
        assertTrue(shadowOf(notification).getBigText().toString().startsWith("Alarma Home: parada 72, línea " + line + ".\n"));
        // then a line a bus: its wait in minutes and its arrival at the destination, or the label in place of minutes
        String[] buses = shadowOf(notification).getBigText().toString().split("\n");
        assertTrue(buses.length > 1);
        for (int i = 1; i < buses.length; i++) {
            // String.matches must match the whole line, so every line after the first must be
            // exactly one of the alternatives; the first alternatives accept "Próximo" and
            // "Siguiente" alike.
            assertTrue(buses[i], buses[i].matches("(Próximo|Siguiente) autobús en \\d+ min; llegada al destino a las \\d\\d:\\d\\d\\."
                    + "|(Próximo|Siguiente) autobús: (Más de 20 minutos|Sin estimación)\\."
                    + "|El próximo autobús está llegando; llegada al destino a las \\d\\d:\\d\\d\\."));
        }
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        // Only the last intent of the content intent's stack is checked, so intents stacked before
        // it do not matter.
        assertEquals(MainActivity_.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    /**
     * Asks for estimates of that line at stop 72 with culture "ES" and returns true when the
     * arrival list is empty; any exception from the request reaches the test.
     */
    private static boolean noBusWithinTheHour(String line) throws Exception {
        GetEstimatesIncidentRequestDTO request = new GetEstimatesIncidentRequestDTO();
        request.setIdStop("72");
        request.setIdLine(line);
        request.setCultureInfo("ES");
        return EmtMediaLogic.getInstance().getEstimatesIncident(request, new ResponseInfo())
                .getArrives().getArriveEstimationList().getArrive().isEmpty();
    }
}
