/*
 * Handles an alarm intent on a worker thread: it takes the alarm from the intent, opens the alarm
 * dialog with it, and then lets the receiver release the wake lock taken for the intent.
 */
package com.renletia.emt.services;

import android.app.IntentService;
import android.content.Intent;

import com.renletia.emt.activities.AlarmDialogActivity;
import com.renletia.emt.broadcast.AlarmReceiver;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.utils.LogD;

/**
 * Servicio de Schedulling.
 */
public class SchedulingService extends IntentService {

	/** Constante del servicio. */
	public static final String TAG = "SchedulingService";

	/** Alarma seleccionada. */
	private Alarm alarm;

	/**
	 * Constructor.
	 */
	public SchedulingService() {
		super("SchedulingService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		LogD.e(TAG, "SchedulingService onHandleIntent llamamos al server...");

		//obtenemos los datos de la alarma
		alarm = (Alarm) intent.getSerializableExtra("alarm");

		// Uses the alarm field set just above, so the extra has to be read before this call.
		startDialogActivity(intent);

		AlarmReceiver.completeWakefulIntent(intent);

	}

	/**
	 * Empezamos la actividad.
	 */
	private void startDialogActivity(Intent intent) {

		Intent dialogIntent = new Intent(this, AlarmDialogActivity.class);
		dialogIntent.putExtra("alarm", alarm);
		// A service has no task of its own, so the activity needs a new task to be started from
		// here.
		dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(dialogIntent);
	}


}
