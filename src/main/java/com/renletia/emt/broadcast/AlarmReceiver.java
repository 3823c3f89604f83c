/*
 * Schedules, cancels and receives stop alarms. setAlarm serialises the alarm to JSON in a
 * broadcast PendingIntent keyed by the numeric stop id, arms it daily at the start time less the
 * advance time and enables ServiceAutoLauncher. onReceive decodes the alarm and starts StopService
 * under a wake lock when it is due today. cancelAlarm cancels the PendingIntent and disables the
 * auto-launcher when no alarm of another stop is stored.
 */
package com.renletia.emt.broadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.renletia.emt.model.dao.AlarmsDatabase;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.services.ServiceAutoLauncher;
import com.renletia.emt.services.StopService;
import com.renletia.emt.utils.AlarmUtils;
import com.renletia.emt.utils.DateFactory;
import com.renletia.emt.utils.LogD;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    private final Gson gson = new Gson();
    private static final String TAG = "SampleAlarmReceiver";

    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;


    @Override
    public void onReceive(final Context context, Intent intent) {


        // A missing extra decodes to null, which takes the non-repeating branch below, so
        // StopService is still started, with a null alarm.
        String alarmJson = intent.getStringExtra("alarm");
        Alarm alarm = gson.fromJson(alarmJson, Alarm.class);

        if (alarm != null) {
            LogD.e("", "OnReceive Alarm Receiver STOPID : "+alarm.getStopID()+" LINE ID: "+alarm.getLineID());
        } else {
            LogD.e("", "OnReceive Alarm Receiver");
        }

        boolean todayRepeat;

        // Any exception here is logged, and then no service is started.
        try {

            // Only repeating alarms are checked against the weekday; a non-repeating alarm counts
            // as due on every delivery.
            if(alarm != null && alarm.getRepeat()) {
                LogD.e(TAG, "La alarma se repetirá los dias: "+alarm.getRepeatDaysString(context));
                Calendar now = Calendar.getInstance();
                LogD.e(TAG, "TODAY: "+ DateFactory.getWeekDay(now.get(Calendar.DAY_OF_WEEK))+ "DAYS: " +alarm.getAllRepeatDaysToString());
                todayRepeat = DateFactory.isTodayAlarmRepeat(alarm, false, now);
            }else {
                LogD.e(TAG, "La alarma solo suena hoy");
                todayRepeat = true;
            }

            if(todayRepeat) {

                  Intent service = new Intent(context, StopService.class);
                  service.putExtra("alarm", alarm);

                  startWakefulService(context, service);

            }else {

                LogD.e(TAG, "Hoy no tiene que sonar porque es !!!!");
            }

        } catch (Exception e) {
            LogD.e(TAG, "Error delivering alarm: " + e);
        }

    }

    public void setAlarm(Context context, Alarm alarm) {
        LogD.e("SampleAlarmReceiver", "RECEIVER setAlarm: "+alarm.getDayOfMonth() + " || -->"+alarm.getStartTimeHour()+":"+alarm.getStartTimeMinute());
        alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm", gson.toJson(alarm));

        intent.putExtra("stopID", alarm.getStopID());

        // The stop id is parsed as the request code, so a non-numeric id throws
        // NumberFormatException. Two alarms on one stop share one PendingIntent, so the later call
        // replaces the extras and, through AlarmManager, the schedule of the earlier one.
        alarmIntent = PendingIntent.getBroadcast(context, Integer.parseInt(alarm.getStopID()), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        // The trigger minute is the start minute less the advance time: a start of 8:30 with an
        // advance of 10 asks getNextTime for 8:20.
        calendar.setTimeInMillis(AlarmUtils.getNextTime(alarm.getStartTimeHour(), alarm.getStartTimeMinute() - alarm.getAdvanceTime()));

        LogD.w(TAG, "DAY ALARM + ANTICIPATED time: "+calendar.toString() );


        // Repeating alarms get an exact daily repeat, others an inexact one, which the system may
        // shift to batch wake-ups.
        if (alarm.getRepeat()) {
            LogD.e(TAG, "La alarma se repetirá los dias: "+alarm.getRepeatDaysString(context));
            LogD.e(TAG, "TODAY: "+ DateFactory.getWeekDay(calendar.get(Calendar.DAY_OF_WEEK))+ " || DAYS: " +alarm.getAllRepeatDaysToString());
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        } else {
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }

        // Enabled on each scheduling; cancelAlarm disables it again when no other stop keeps an
        // alarm.
        ComponentName receiver = new ComponentName(context, ServiceAutoLauncher.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * If this instance did not schedule the alarm, a matching PendingIntent is rebuilt from the
     * stop id request code. The auto-launcher is disabled only when no alarm of another stop is
     * stored, since it re-arms the stored alarms after a reboot.
     */
    public void cancelAlarm(Context context, Alarm alarm) {
        LogD.e(TAG, "cancelAlarm");

        if (alarmMgr!= null) {
            LogD.e("", "Alarma cancelada");
            alarmMgr.cancel(alarmIntent);
        } else {
            alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            // These extras differ from setAlarm's JSON but do not affect matching; only the stop
            // id request code must agree.
            intent.putExtra("alarm", alarm);
            intent.putExtra("stopID", alarm.getStopID());
            alarmIntent = PendingIntent.getBroadcast(context, Integer.parseInt(alarm.getStopID()), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            LogD.e("", "Alarma creada y cancelada.");
            alarmMgr.cancel(alarmIntent);
        }

        AlarmsDatabase database = new AlarmsDatabase(context);
        List<Alarm> alarms = database.getAllAlarms();
        database.close();
        // Returns at the first stored alarm of another stop, so the launcher is disabled only when
        // every stored alarm belongs to the cancelled stop or none is stored: cancelling stop 123
        // with stored stops [123, 123] disables it, with [123, 456] keeps it.
        for (Alarm stored : alarms) {
            if (!alarm.getStopID().equals(stored.getStopID())) {
                return;
            }
        }

        ComponentName receiver = new ComponentName(context, ServiceAutoLauncher.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

    }
}
