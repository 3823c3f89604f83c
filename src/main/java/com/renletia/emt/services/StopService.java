/*
 * Started with an alarm, it fetches live arrival estimates for the alarm's stop and, when a bus of
 * the alarm's line is found, opens the alarm dialog with its time left. The request runs
 * asynchronously, so onStartCommand returns at once and the service is stopped from the request's
 * callbacks; an intent without an alarm stops it straight away. It is not meant to be bound.
 */
package com.renletia.emt.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.AlarmDialogActivity;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.tasks.emtmedia.GetEstimatesIncidentTask;
import com.renletia.emt.utils.LogD;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StopService extends Service {
	private static final String TAG = "StopService";
	private Alarm alarm;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent,flags,startId);

		LogD.d(TAG, "onStartCommand");
		try{
			
			alarm = (Alarm)intent.getSerializableExtra("alarm");

			if(alarm!=null){
				
				// The service stays running until a callback calls stopSelf with this start id.
				retrieveArrivals(alarm, startId);
			}else{
				stopThisService();
			}
		}catch(Exception e){
			Toast.makeText(this, "ERROR " + e.getMessage(), Toast.LENGTH_LONG).show();
		}

		// Not sticky: if the process is killed mid-request, the system does not restart the
		// service with a null intent.
		return START_NOT_STICKY;
	}

	private void retrieveArrivals(final Alarm alarm, final int startId){
		GetEstimatesIncidentRequestDTO getEstimatesIncidentRequest = new GetEstimatesIncidentRequestDTO();
		getEstimatesIncidentRequest.setIdStop(alarm.getStopID());
		getEstimatesIncidentRequest.setIdLine("");
		getEstimatesIncidentRequest.setText("");
		getEstimatesIncidentRequest.setTxtStopRequiredYN("Y");
		getEstimatesIncidentRequest.setTxtIncidencesRequiredYN("N");
		getEstimatesIncidentRequest.setTxtEstimationRequiredYN("Y");
		getEstimatesIncidentRequest.setAudioStopRequiredYN("N");
		getEstimatesIncidentRequest.setAudioIncidencesRequiredYN("N");
		getEstimatesIncidentRequest.setAudioEstimationRequiredYN("N");
		// Today's date as eight digits, year then month then day, with Locale.US so the digits do
		// not depend on the device locale.
		getEstimatesIncidentRequest.setDateTimeReferencedIncidencesYYYYMMDD(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));

		GetEstimatesIncidentTask getEstimatesTask = new GetEstimatesIncidentTask();

		getEstimatesTask.execute(getEstimatesIncidentRequest, new TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO>() {
			@Override
			public void onServiceResponse(GetEstimatesIncidentRequestDTO request, GetEstimatesIncidentResponseDTO response, ResponseInfo info) {
				if (   response != null
						&& response.getArrives() != null
						&& response.getArrives().getArriveEstimationList() != null
						&& response.getArrives().getArriveEstimationList().getArrive() != null )
				{
					List<ArriveDTO> arrivals = response.getArrives().getArriveEstimationList().getArrive();
					processArrivals(arrivals, alarm);
				}
				// stopSelf(startId) only stops the service if no later start has arrived, so a
				// newer alarm's request is not cut off; this runs even when the response has no
				// arrivals.
				stopSelf(startId);
			}

			@Override
			public void onServiceError(GetEstimatesIncidentRequestDTO request, Exception error) {
				stopSelf(startId);
			}
		});
	}

	private void processArrivals(List<ArriveDTO> arrivals, Alarm alarm) {
		for (ArriveDTO arrive : arrivals){
			LogD.e(TAG, "ARRIVAL: " + arrive.getStopId() + "||  TIMELEFT: " + arrive.getBusTimeLeft());
			StopDetailsCompositionDTO stopDetails = new StopDetailsCompositionDTO(arrive.getLineId());
			LogD.e(TAG, "LINE NAME: " + stopDetails.getLine());
			// Lines are matched case-insensitively against the alarm's line; arrivals for other
			// lines are ignored.
			if(alarm.getLineID().equalsIgnoreCase(stopDetails.getLine())){

				alarm.setBusTimeleft(arrive.getBusTimeLeft());
				String label = getString(R.string.stop_detail_99999);
				boolean lessTenMinutes = true;
				// The two sentinel values get their own labels and keep the flag true, so the
				// dialog opens for them too.
				if (arrive.getBusTimeLeft() ==  Const.MAX_TIME_LEFT_999999){
					label = getString(R.string.stop_detail_99999);
				}else if (arrive.getBusTimeLeft() ==  Const.MAX_TIME_LEFT_888888){
					label = getString(R.string.stop_detail_88888);
				}else{
					// Time left is divided by 60 with integer division: 150 gives 2 and the label
					// "2", while 45 gives 0, so the in-stop label is set and no dialog is shown.
					int minutes = arrive.getBusTimeLeft()/60;
					if (minutes > 0) {
						label="" + minutes;
					}else{
						label = getString(R.string.stop_detail_in_stop);
						lessTenMinutes=false;
					}
				}
				alarm.setBusTimeleftText(label);
				if (lessTenMinutes) {
					startDialogActivity(alarm);
					// Only the first matching arrival that opens the dialog is used; a zero-minute
					// match lets the loop go on to later arrivals.
					break;
				}
			}
		}
	}



	/**
	 * Empezamos la actividad.
	 */
	private void startDialogActivity(Alarm alarm) {
		Intent dialogIntent = new Intent(this, AlarmDialogActivity.class);
		dialogIntent.putExtra("alarm", alarm);
		dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(dialogIntent);
	}
	
	private void stopThisService(){
		 stopSelf();
	}
	
	@Override
	public boolean onUnbind(Intent intent){

		return super.onUnbind(intent);
	}
	
	@Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
	
}
