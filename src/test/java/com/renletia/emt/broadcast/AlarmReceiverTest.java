package com.renletia.emt.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.renletia.emt.model.entities.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;

/**
 * J23: a saved arrival alarm is scheduled daily, its advance taken off the start time, and fires
 * back into AlarmReceiver with the alarm.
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
        alarm.setRepeatDays(Arrays.asList(true, true, true, true, true, false, false));

        new AlarmReceiver().setAlarm(context, alarm);

        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(55, at.get(Calendar.MINUTE));
        Intent fired = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("27", new Gson().fromJson(fired.getStringExtra("alarm"), Alarm.class).getLineID());
    }
}
