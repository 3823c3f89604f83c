/*
 * Stores alarms in the app's two alarm databases and schedules them, through AlarmReceiver for
 * stop alarms and through AlarmsProActiveDatabase for route alarms. It checks that the matching
 * boot launcher component, ServiceAutoLauncher or ServiceProActiveAutoLauncher, is enabled, and
 * that removing one of several alarms leaves it enabled. It then simulates a reboot by cancelling
 * every scheduled alarm and sending ACTION_BOOT_COMPLETED. What the boot handling schedules again
 * is read back from Robolectric's alarm manager shadow: each pending intent's request code, and
 * the alarm stored as JSON in its extra.
 */
package com.renletia.emt.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.renletia.emt.broadcast.AlarmReceiver;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.model.dao.AlarmsDatabase;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;
import com.renletia.emt.model.entities.Alarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * After a reboot (the system's scheduled alarms are gone) the boot broadcast re-arms the
 * stored stop alarms and route alarms, through the launchers that scheduling enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAutoLauncherTest {

    @Test
    public void aRebootReArmsTheStoredStopAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        // The fifth argument, 10, is the advance time that must survive the reboot.
        Alarm alarm = new Alarm("72", "27", 8, 5, 10, true, Arrays.asList(true, true, true, true, true, false, false), Alarm.SOUND, true);
        AlarmsDatabase database = new AlarmsDatabase(context);
        // The alarm is stored before it is scheduled, so the boot handling can find it in the
        // database later.
        database.createAlarm(alarm);
        database.close();
        // Scheduling a stop alarm is what turns the launcher component on, as the next check
        // expects.
        new AlarmReceiver().setAlarm(context, alarm);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, ServiceAutoLauncher.class)));
        // an alarm at another stop is switched off, as the stop's screen does; the launcher stays on for the one at 72
        Alarm other = new Alarm("2701", "27", 9, 0, 0, false, null, Alarm.SOUND, true);
        database.createAlarm(other);
        new AlarmReceiver().setAlarm(context, other);
        // Here the alarm is both cancelled and deleted, yet the alarm at 72 is still stored, so
        // the launcher must stay enabled.
        new AlarmReceiver().cancelAlarm(context, other);
        database.deleteAlarm(other);
        database.close();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, ServiceAutoLauncher.class)));

        // After this only the stored alarm at 72 remains, so it is the one that must come back.
        reboot(context);

        ShadowAlarmManager.ScheduledAlarm scheduled = alarms(context).getNextScheduledAlarm();
        assertEquals(72, shadowOf(scheduled.operation).getRequestCode());
        Alarm fires = new Gson().fromJson(shadowOf(scheduled.operation).getSavedIntent().getStringExtra("alarm"), Alarm.class);
        assertEquals("27", fires.getLineID());
        assertEquals(10, fires.getAdvanceTime());
    }

    @Test
    public void aRebootReArmsEachStoredRouteAlarmUnderItsOwnId() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmsProActiveDatabase database = new AlarmsProActiveDatabase(context);
        database.createAlarm(routeAlarm("Work"), context);
        database.createAlarm(routeAlarm("Home"), context);
        // Storing a route alarm schedules it as well, so two stored alarms give two scheduled
        // ones.
        assertEquals(2, alarms(context).getScheduledAlarms().size());
        // a third is deleted from its list; the launcher stays on for the other two
        AlarmDTO gym = routeAlarm("Gym");
        database.createAlarm(gym, context);
        // The third alarm is stored and scheduled, then deleted, so it must not return after the
        // reboot.
        database.deleteAlarm(gym, context);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, ServiceProActiveAutoLauncher.class)));

        reboot(context);

        List<String> names = new ArrayList<>();
        // PendingIntents that differ only in extras count as the same one, so each alarm needs its
        // own request code; the code must equal the alarm's id, or one route alarm would replace
        // another.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms(context).getScheduledAlarms()) {
            AlarmDTO fires = new Gson().fromJson(shadowOf(scheduled.operation).getSavedIntent().getStringExtra("alarmProActive"), AlarmDTO.class);
            assertEquals(fires.getIdAlarm(), shadowOf(scheduled.operation).getRequestCode());
            names.add(fires.getNameAlarm());
        }
        database.close();
        // Only two alarms are re-armed, so the deleted Gym alarm is not among them.
        assertEquals(2, names.size());
        assertTrue(names.containsAll(Arrays.asList("Work", "Home")));
    }

    /**
     * No id is set here, so the ids compared after the reboot are the ones the database assigned
     * on storing. Only the name differs between calls.
     */
    private static AlarmDTO routeAlarm(String name) {
        AlarmDTO alarm = new AlarmDTO();
        alarm.setNameAlarm(name);
        alarm.setLatOrigin(40.40952);
        alarm.setLongOrigin(-3.69300);
        alarm.setLatDestination(40.42528);
        alarm.setLongDestination(-3.69108);
        alarm.setTime(System.currentTimeMillis());
        // The list marks five of the seven days as active.
        alarm.setDays(Arrays.asList(true, true, true, true, true, false, false));
        alarm.setEnabled(true);
        return alarm;
    }

    /** The system forgets its scheduled alarms, then tells the app it has booted. */
    private static void reboot(Context context) {
        // Every pending intent is cancelled, and the check that none is left ensures that whatever
        // is scheduled afterwards came from the boot broadcast.
        AlarmManager manager = context.getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms(context).getScheduledAlarms()) {
            manager.cancel(scheduled.operation);
        }
        assertTrue(alarms(context).getScheduledAlarms().isEmpty());
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper runs the receivers of the boot broadcast before the caller
        // inspects the schedule.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is a shortcut to the alarm manager shadow, used to list and inspect what is scheduled.
     */
    private static ShadowAlarmManager alarms(Context context) {
        return shadowOf(context.getSystemService(AlarmManager.class));
    }
}
