/*
 * Handles a pro-active alarm intent on a worker thread by keeping the alarm it carries and then
 * signalling that the work is done.
 */
package com.renletia.emt.services;

import android.app.IntentService;
import android.content.Intent;

import com.renletia.emt.broadcast.AlarmProActiveReceiver;
import com.renletia.emt.custommodel.AlarmDTO;

public class SchedulingProActiveService extends IntentService {

	/** Constante del servicio. */
	public static final String TAG = "SchedulingProActiveService";

	/** Alarma seleccionada. */
	private AlarmDTO alarm;

	/**
	 * Constructor.
	 */
	public SchedulingProActiveService() {
		super("SchedulingProActiveService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		//obtenemos los datos de la alarma
		alarm = (AlarmDTO) intent.getSerializableExtra("alarmProActive");

		// Must run last, after the extra is read, so the wake lock held for this intent is
		// released.
		AlarmProActiveReceiver.completeWakefulIntent(intent);

	}

}
