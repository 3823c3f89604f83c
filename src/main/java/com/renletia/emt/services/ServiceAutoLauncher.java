/*
 * Receives broadcasts that either start one alarm's check or reschedule all saved alarms. With an
 * alarm in the intent it starts StopService with it; without one it loads every alarm from the
 * database and sets each again through AlarmReceiver.
 */
package com.renletia.emt.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.renletia.emt.broadcast.AlarmReceiver;
import com.renletia.emt.model.dao.AlarmsDatabase;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.utils.LogD;

import java.util.List;

public class ServiceAutoLauncher extends BroadcastReceiver {

	private static final String TAG = "ServiceAutoLauncher";
	private AlarmsDatabase alarmDatabase;
	AlarmReceiver alarmReceiver = new AlarmReceiver();

	@Override
	public void onReceive(Context context, Intent intent) {

		LogD.i(TAG, "onreceive autolauncher");

		try {
			Intent i = new Intent(context, StopService.class);

			Alarm alarm = (Alarm)intent.getSerializableExtra("alarm");

			if (alarm!=null){
				LogD.d(TAG, "Start StopService!!!");
				i.putExtra("alarm", alarm);
				try {
					// A failure to start the service is only logged, so it does not reach the
					// outer toast.
					context.startService(i);
				}catch(Exception e){
					Log.e("Alarms", "Error launching service");
				}
			}else{
				alarmDatabase = new AlarmsDatabase(context);
				List<Alarm> alarms=alarmDatabase.getAllAlarms();
				LogD.d(TAG, "Start alarms!!!");
				for (int j=0; j< alarms.size();j++)
					alarmReceiver.setAlarm(context,alarms.get(j));
			}

		} catch(Exception e) {
			// Any other failure, such as one while loading the alarms, is shown to the user with
			// its message.
			Toast.makeText(context, "ERROR " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

}
