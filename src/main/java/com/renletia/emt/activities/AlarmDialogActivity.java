/*
 * Shows an alarm that arrives as a serializable "alarm" extra. onCreate hands it to
 * showDialogAlarm, which clears any earlier alert, wakes and unlocks the screen, starts vibration
 * and/or sound, shows a non-cancelable AlarmDialogFragment and posts a notification that links to
 * the stop. The wake lock, keyguard lock, vibrator and media player are kept in fields so that
 * finish, reached through the fragment's onFinish callback, can release them. finish must release
 * the locks before calling removeDialog, because removeDialog sets all of those fields to null.
 */
package com.renletia.emt.activities;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.renletia.emt.R;
import com.renletia.emt.fragments.AlarmDialogFragment;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.utils.AlarmUtils;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.utils.NotificationUtils;
import com.renletia.emt.utils.VibratorUtils;

import java.io.IOException;

public class AlarmDialogActivity extends BaseActivity  implements AlarmDialogFragment.AlarmFinishListener{

	private final static String TAG= AlarmDialogActivity.class.getSimpleName();
	private NotificationManager mNotificationManager;
	public static final int NOTIFICATION_ID = 1;
	private AlarmDialogFragment dialogFragment;
	
	private PowerManager.WakeLock wakelock;
	private KeyguardManager.KeyguardLock mKeyguardLock;
	
	private int soundVibrate;
	private Vibrator vibrator;
	private MediaPlayer mMediaPlayer;
	private Alarm alarm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogD.e(TAG, "onCreate");
        alarm = (Alarm) getIntent().getSerializableExtra("alarm");
        // Without the extra nothing is shown, and the activity stays open with no dialog.
        if(alarm == null){
        	LogD.e("", "ALARM NULL");
        }else{
        	showDialogAlarm(alarm);
        }
		
	}
	
	private void showDialogAlarm(Alarm alarm) {
		// Stops any vibration or sound and dismisses a dialog left from an earlier call before a
		// new alert starts.
		removeDialog();
		unlockScreen();
        initVibrationAndSound(alarm);
        // The format string receives the line ID and line name joined by a space, then the
        // destination, then the remaining bus time text, in that order.
        String textLong =  String.format(getString(R.string.alarm_text_alert_long), alarm.getLineID()+" "+alarm.getLineName(), alarm.getDestine(),alarm.getBusTimeleftText());
        
		LogD.d(TAG,textLong+"DAY: "+alarm.getDayOfMonth()); 
        showAlarmDialogFragment(textLong);

        sendNotification(textLong);
	}

	 private void showAlarmDialogFragment(String bodyText){
			dialogFragment = new AlarmDialogFragment(bodyText);
			// Because the dialog can't be cancelled, the alert closes only through the fragment's
			// finish callback, which reaches onFinish here.
			dialogFragment.setCancelable(false);
			dialogFragment.setAlarmFinishListener(this);
			dialogFragment.show(getFragmentManager(), "alarm_dialog");
	 }
	 
	 private void initVibrationAndSound(Alarm alarm) {
    	soundVibrate = alarm.getSoundVibration();

    	vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    	// Sound plus vibration also needs the ringer not to be silent; the vibration-only and
    	// sound-only branches don't check the ringer mode.
    	if(soundVibrate == Alarm.SOUND_AND_VIBRATION && audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT ){
    		// The second argument is the repeat index into the pattern, so vibration loops from
    		// the pattern's third entry until removeDialog cancels it.
    		vibrator.vibrate(VibratorUtils.getPatternVibrator(),2);
    		setSound();
    	}else if(soundVibrate == Alarm.VIBRATION){
    		vibrator.vibrate(VibratorUtils.getPatternVibrator(),2);
    	}else if(soundVibrate == Alarm.SOUND){
    		setSound(); 
    	}
	 }
	 
    private void setSound() {
    	mMediaPlayer = new MediaPlayer();
	    // Any failure to load or start the alarm sound is only printed; the alert still shows
	    // without sound.
	    try {
	        mMediaPlayer.setDataSource(this, AlarmUtils.getAlarmUri());
	        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
	        mMediaPlayer.prepare();
	        mMediaPlayer.start();
	    } catch (IllegalArgumentException e) {
	        e.printStackTrace();
	    } catch (SecurityException e) {
	        e.printStackTrace();
	    } catch (IllegalStateException e) {
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
    }
	
	@SuppressWarnings("deprecation")
	private void unlockScreen(){
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at the moment the lock is acquired, rather
        // than only keeping an already lit screen on.
        wakelock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | 
                PowerManager.ACQUIRE_CAUSES_WAKEUP | 
                PowerManager.FULL_WAKE_LOCK, "emt_tag");
        
		 // The isHeld check keeps the same lock from being acquired twice.
		 if (wakelock != null && !wakelock.isHeld()) {
	            wakelock.acquire();
	        }
        
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
     	mKeyguardLock = keyguardManager.newKeyguardLock("QApp");
 	    mKeyguardLock.disableKeyguard();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// A held lock is released and acquired again, so the wake-up flag takes effect again after
		// a rotation or other configuration change.
		if(wakelock != null && wakelock.isHeld()){
			wakelock.release();
			wakelock.acquire();
		}
	    super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void finish() {
		// This must run before removeDialog, which sets wakelock and mKeyguardLock to null and
		// would leave them unreleased.
		if(wakelock != null && wakelock.isHeld()){
			wakelock.release();
		}

		if(mKeyguardLock != null){
			mKeyguardLock.reenableKeyguard();
		}
		
		removeDialog();
		super.finish();
	}
	
	private void sendNotification(String textLong) {
		mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

		Intent it = new Intent(this, StopDetailActivity_.class);
		it.putExtra("stopId", alarm.getStopID());
		// With CLEAR_TOP and SINGLE_TOP, an existing stop detail screen is brought to the front
		// and reused instead of being stacked again.
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		NotificationCompat.Builder mNotifyBuilder = NotificationUtils.generateNotificationCompatBuilder(this, textLong,String.format(getString(R.string.stop_list_stop_number), alarm.getStopID())); 
		mNotifyBuilder.setSmallIcon(R.drawable.icon);
		mNotifyBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.drawable.icon));
		mNotifyBuilder.setContentIntent(NotificationUtils.createPendingIntent(this, it, NOTIFICATION_ID));

		// NOTIFICATION_ID is also the pending-intent request code, so each new alarm replaces the
		// previous notification.
		mNotificationManager.notify(NOTIFICATION_ID, mNotifyBuilder.build());
	}
	
	private void removeDialog(){
    	// Only a visible fragment is dismissed; all references are dropped afterwards, so a second
    	// call finds nothing to release.
    	if(dialogFragment!=null&&dialogFragment.isVisible()){
    		dialogFragment.dismiss();
    	}
    	if(vibrator!=null){
    		vibrator.cancel();
    	}

    	if(mMediaPlayer!=null){
    		if(mMediaPlayer.isPlaying())
    			mMediaPlayer.stop();
    		mMediaPlayer.release();
    	}

    	dialogFragment = null;
		wakelock = null;
		mKeyguardLock = null;
		vibrator = null;
		mMediaPlayer = null;
	}

	@Override
	public void onFinish() {
		// Stopping here is followed by finish, which releases the player through removeDialog.
		if(mMediaPlayer!=null){
    		if(mMediaPlayer.isPlaying())
    			mMediaPlayer.stop();
    	}
    	
		finish();
	}
}
