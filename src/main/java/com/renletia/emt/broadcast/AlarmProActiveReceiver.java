/*
 * Schedules, cancels and receives the daily wake-up of a pro-active alarm. setAlarm stores the
 * alarm as JSON in a broadcast PendingIntent keyed by its id, arms it to repeat every day and
 * enables ServiceProActiveAutoLauncher. onReceive decodes the JSON and starts
 * AlarmProActiveService under a wake lock only when today is one of the alarm's repeat days.
 * cancelAlarm cancels that PendingIntent and disables the auto-launcher once no other enabled
 * alarm is stored.
 */
package com.renletia.emt.broadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;
import com.renletia.emt.services.AlarmProActiveService;
import com.renletia.emt.services.ServiceProActiveAutoLauncher;
import com.renletia.emt.utils.DateFactory;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

public class AlarmProActiveReceiver extends WakefulBroadcastReceiver {
    private final Gson gson = new Gson();
    private static final String TAG = "AlarmProActiveReceiver";

    // The app's AlarmManager, which provides access to the system alarm services.
    private AlarmManager alarmMgr;
    // The pending intent that is triggered when the alarm fires.
    private PendingIntent alarmIntent;


    @Override
    public void onReceive(Context context, Intent intent) {

        // The extra holds the JSON written by setAlarm.
        String alarmJson = intent.getStringExtra("alarmProActive");
        AlarmDTO alarm = gson.fromJson(alarmJson, AlarmDTO.class);
        boolean todayRepeat = false;
        Calendar now = Calendar.getInstance();

        // If the day check throws, todayRepeat stays false and no service starts for this
        // delivery.
        try {
            todayRepeat = DateFactory.isTodayAlarmProActiveRepeat(alarm, false, now);
        } catch (Exception e) {
            Log.e(TAG, "Repeat-day check failed; alarm not started", e);
        }

        if(todayRepeat){
            //DO ALARM
            Intent service = new Intent(context, AlarmProActiveService.class);
            // The service receives the decoded object rather than the JSON, and
            // startWakefulService keeps the device awake while it starts.
            service.putExtra("alarmProActive", alarm);
            startWakefulService(context, service);
        }
    }


    public void setAlarm(Context context, AlarmDTO alarm) {
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmProActiveReceiver.class);
        intent.putExtra("alarmProActive", gson.toJson(alarm));
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The alarm id is the request code, so each alarm has its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the JSON held by an existing one.
        alarmIntent = PendingIntent.getBroadcast(context, alarm.getIdAlarm(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Both times are cut to the whole minute before comparing, so an alarm at 10:30:20 set at
        // 10:30:45 equals now and is armed for 10:30:00, while one at 10:29 moves a day on.
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getTime());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If the alarm time has already passed, start tomorrow.
        if(calendar.before(currentCalendar)){
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Exact daily repeat from the first trigger; onReceive then filters the deliveries by
        // repeat day.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);

        // Enable the auto-launcher component.
        ComponentName receiver = new ComponentName(context, ServiceProActiveAutoLauncher.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * If this instance scheduled the alarm, its PendingIntent is reused. Otherwise an equal one is
     * rebuilt from the same request code, since extras do not affect matching. The auto-launcher
     * is disabled only when no other enabled alarm is stored, since it re-arms those after a
     * reboot.
     */
    public void cancelAlarm(Context context, AlarmDTO alarm) {
        if (alarmMgr!= null) {
            alarmMgr.cancel(alarmIntent);
        } else {
            alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmProActiveReceiver.class);
            intent.putExtra("alarmProActive", alarm);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            alarmIntent = PendingIntent.getBroadcast(context, alarm.getIdAlarm(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmMgr.cancel(alarmIntent);
        }

        // The cancelled alarm is skipped by id below, so its own stored enabled flag never keeps
        // the launcher on.
        AlarmsProActiveDatabase database = new AlarmsProActiveDatabase(context);
        List<AlarmDTO> alarms = database.getAllAlarms();
        database.close();
        for (AlarmDTO stored : alarms) {
            if (stored.getIdAlarm() != alarm.getIdAlarm() && stored.getEnabled()) {
                return;
            }
        }

        // Disable the auto-launcher component.
        ComponentName receiver = new ComponentName(context, ServiceProActiveAutoLauncher.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

    }

}
