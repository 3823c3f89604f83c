/*
 * Covers both ends of the stop arrival alarm. The first test calls AlarmReceiver.setAlarm directly
 * and reads what Robolectric's AlarmManager shadow recorded: a daily repeat that triggers the
 * advance ahead of the start time, with a pending intent that brings the alarm back as JSON. The
 * second test first finds a line that has a bus coming at stop 72. It then broadcasts an alarm for
 * that line, runs StopService by hand, and follows it to AlarmDialogActivity. Finally it checks
 * the notification, what the notification opens, and that the dialog's positive button closes the
 * screen.
 */
package com.renletia.emt.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.mobivery.utils.ResponseInfo;
import com.renletia.emt.activities.AlarmDialogActivity;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.logic.EmtMediaLogic;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.services.StopService;
import com.renletia.emt.standin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;

/**
 * A saved arrival alarm is scheduled daily, its advance taken off the start time, and fires
 * back into AlarmReceiver with the alarm. When it fires, the alarm screen tells the next bus
 * of its line.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void aSavedAlarmIsScheduledDailyBeforeItsTimeAndComesBackWithTheAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        Alarm alarm = new Alarm();
        alarm.setStopID("72");
        alarm.setLineID("27");
        alarm.setStartTimeHour(8);
        alarm.setStartTimeMinute(5);
        alarm.setAdvanceTime(10);
        alarm.setRepeat(true);
        // Only weekdays are set; the assertions below check the daily interval, not the repeat
        // days.
        alarm.setRepeatDays(Arrays.asList(true, true, true, true, true, false, false));

        new AlarmReceiver().setAlarm(context, alarm);

        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.getTriggerAtMs());
        // A start of 08:05 less an advance of 10 gives 07:55, so the advance is counted in minutes
        // and taken off the start time.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(55, at.get(Calendar.MINUTE));
        Intent fired = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The fired intent carries the alarm as Gson JSON under "alarm"; decoding it and reading
        // the line shows the round trip keeps the alarm.
        assertEquals("27", new Gson().fromJson(fired.getStringExtra("alarm"), Alarm.class).getLineID());
    }

    @Test
    public void aFiredAlarmShowsTheNextBusOfItsLineAndANotificationOpeningTheStop() throws Exception {
        StandIn.server();
        Application app = RuntimeEnvironment.getApplication();
        // The line is chosen from the estimates, so the alarm is for a bus that is listed; null
        // means none qualified, and the test stops at the next assert.
        String line = lineWithABusComingAt72();
        assertNotNull("a bus at stop 72 within the hour (the night line runs from 23:00 to 07:30)", line);
        Alarm alarm = new Alarm("72", line, 8, 5, 0, false, null, Alarm.VIBRATION, true);

        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("alarm", new Gson().toJson(alarm)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(StopService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services, so StopService is built from the recorded
        // intent and given one start command.
        Robolectric.buildService(StopService.class, service).create().startCommand(0, 1);
        Intent[] dialog = new Intent[1];
        // A one-element array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals; polling ends at the first started activity or after 20
        // 000 ms.
        StandIn.idleMainLooperUntil(() -> (dialog[0] = shadowOf(app).getNextStartedActivity()) != null, 20_000);
        assertEquals(AlarmDialogActivity.class.getName(), dialog[0].getComponent().getClassName());
        // Here the alarm comes as a Serializable extra, not as JSON, and it carries the wait text
        // the notification is compared with.
        Alarm ringing = (Alarm) dialog[0].getSerializableExtra("alarm");
        assertEquals(line, ringing.getLineID());

        ActivityController<AlarmDialogActivity> screen = Robolectric.buildActivity(AlarmDialogActivity.class, dialog[0]).setup();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlarmDialogActivity.NOTIFICATION_ID);
        // Only the end of the content text is fixed; the part before it, which names the bus, is
        // left open.
        assertTrue(shadowOf(notification).getContentText().toString().endsWith(" llega a tu parada. Tiempo de espera (min): " + ringing.getBusTimeleftText() + "."));
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(StopDetailActivity_.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        // The stop opened from the notification must be the alarm's stop, passed under
        // StopDetailActivity_.STOP_ID_EXTRA.
        assertEquals("72", opens[opens.length - 1].getStringExtra(StopDetailActivity_.STOP_ID_EXTRA));
        // After recreation, the latest alert dialog's positive button is pressed, and the activity
        // must then be finishing.
        screen.recreate();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    /** A line with a bus at least a minute away from stop 72, or null. */
    private static String lineWithABusComingAt72() throws Exception {
        GetEstimatesIncidentRequestDTO request = new GetEstimatesIncidentRequestDTO();
        request.setIdStop("72");
        request.setIdLine("");
        request.setCultureInfo("ES");
        for (ArriveDTO arrive : EmtMediaLogic.getInstance().getEstimatesIncident(request, new ResponseInfo())
                .getArrives().getArriveEstimationList().getArrive()) {
            // The first arrival in list order with a time left of at least 120 wins, so a list
            // with 60 then 300 returns the second arrival's line.
            if (arrive.getBusTimeLeft() >= 120) {
                return arrive.getLineId();
            }
        }
        // No listed arrival reached 120, or the list was empty.
        return null;
    }
}
