/*
 * Follows the same pattern for pro-active alarms: an alarm in the intent starts
 * AlarmProActiveService with it, and an intent without one reschedules alarms loaded from their
 * database.
 */
package com.renletia.emt.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renletia.emt.broadcast.AlarmProActiveReceiver;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;

import java.util.List;

public class ServiceProActiveAutoLauncher extends BroadcastReceiver {

	private static final String TAG = "ServiceProActiveAutoLauncher";

	private AlarmsProActiveDatabase alarmDatabase;
	AlarmProActiveReceiver alarmReceiver = new AlarmProActiveReceiver();

	@Override
	public void onReceive(Context context, Intent intent) {

		// Errors outside the service start are caught and dropped, so the receiver ends without
		// scheduling any alarms left in the loop.
		try {
			Intent i = new Intent(context, AlarmProActiveService.class);

			AlarmDTO alarm = (AlarmDTO)intent.getSerializableExtra("alarmProActive");

			if (alarm!=null){
				i.putExtra("alarmProActive", alarm);
				try {
					context.startService(i);
				}catch(Exception e){
					Log.e("alarmProActive", "Error launching service");
				}
			}else{
				alarmDatabase = new AlarmsProActiveDatabase(context);
				List<AlarmDTO> alarms=alarmDatabase.getAllAlarms();
				// programamos solo las alarmas activas
				for (int j=0; j< alarms.size();j++){
					// Disabled alarms are skipped, so only enabled ones are set again; for
					// example, three saved alarms with one disabled set two.
					if(alarms.get(j).getEnabled())
						alarmReceiver.setAlarm(context,alarms.get(j));
				}
			}
		} catch(Exception e) {
		}
	}

}
