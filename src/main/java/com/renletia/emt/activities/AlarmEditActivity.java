/*
 * Lets the user pick a time and the repeat weekdays for an AlarmDTO, then saves it. The subclass
 * fills alarmProActive, isNewAlarm and the view fields before it calls initView, which sets up the
 * action bar, buttons, day tags and the first time text. Tapping the time row opens a radial
 * picker, and onTimeSet writes the chosen time back into the DTO. Done collects the seven
 * checkboxes, Monday first, creates or updates the alarm in AlarmsProActiveDatabase and returns
 * the DTO as the "alarm" result extra; Cancel returns RESULT_CANCELED with no data. alarmProActive
 * must be non-null in both new and edit mode, since both paths write to it.
 */
package com.renletia.emt.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.doomonafireball.betterpickers.radialtimepicker.RadialPickerLayout;
import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmEditActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        RadialTimePickerDialog.OnTimeSetListener {

    private static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
    private static final String TAG = AlarmEditActivity.class.getSimpleName();
    
    LayoutInflater layoutInflater;
    TextView txtSetTime;

    RelativeLayout alarmContainer;

    CheckBox cbMonday;
    CheckBox cbTuesday;
    CheckBox cbWednesday;
    CheckBox cbThursday;
    CheckBox cbFriday;
    CheckBox cbSaturday;
    CheckBox cbSunday;

    Button btnCancel;
    Button btnDone;

  
    AlarmDTO alarmProActive;
    
    /**
     * Defaults to false, so an intent without the flag opens in edit mode.
     */
    Boolean isNewAlarm = false;
    
    private View.OnClickListener timeOnclick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		    // New alarms start the picker at the current hour and minute; existing ones start at
		    // the stored time.
		    if(isNewAlarm)
		    {
		    	Calendar calendar = Calendar.getInstance();
		        calendar.set(Calendar.SECOND, 0);
		        calendar.set(Calendar.MILLISECOND, 0);
		    	
		    	showTimeDialog(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
		    }
		    else
		    {
		    	Calendar calendar = Calendar.getInstance();
		        calendar.set(Calendar.SECOND, 0);
		        calendar.set(Calendar.MILLISECOND, 0);
		    	// setTimeInMillis replaces every field, so only the stored hour and minute reach
		    	// the dialog.
		    	calendar.setTimeInMillis(alarmProActive.getTime());
		    	showTimeDialog(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
		    }
			
		}
    };
    
    /**
     * Buttons and day tags are set up before initAlarm, which reads alarmProActive and fills the
     * time text and checkboxes.
     */
    void initView() {
        initActionBar();
        initButtons();
        initsSelector();
        initAlarm();
    }
    
    /**
     * Leaves without calling setResult, so the caller gets the default canceled result.
     */
    void goBack() {
    	finish();
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }

    private void initAlarm() {
        alarmContainer.setOnClickListener(timeOnclick);
        if(!isNewAlarm)
        {
        	txtSetTime.setText(alarmProActive.getTimeString());
            pintRepeatDays();
        }
        else
        {
        	// A new alarm defaults to now, cut to the minute (08:17:42.305 becomes 08:17:00.000),
        	// so the DTO has a time even if the picker is never opened.
        	Calendar calendar = Calendar.getInstance();
	        calendar.set(Calendar.SECOND, 0);
	        calendar.set(Calendar.MILLISECOND, 0);
            alarmProActive.setTime(calendar.getTimeInMillis());
            txtSetTime.setText(alarmProActive.getTimeString());
        }

    }
    
    private void showTimeDialog(int startH, int startM) {
        RadialTimePickerDialog timePickerDialog = RadialTimePickerDialog
                .newInstance(AlarmEditActivity.this, startH, startM, DateFormat.is24HourFormat(this));
        timePickerDialog.setCancelable(false);
        timePickerDialog.show(getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
    }


  
    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
    	// Keeps today's date and replaces only the clock time: picking hour 7 and minute 5 gives
    	// today at 07:05:00.000, whether or not that moment has already passed.
    	Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    	
    	alarmProActive.setTime(calendar.getTimeInMillis());
    	txtSetTime.setText(alarmProActive.getTimeString());
    }


	@Override
	public void onItemSelected(AdapterView<?> adapter, View v, int pos, long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapter) {
		
	}

	private void initsSelector() {
		// Tags 0 to 6 run from Monday to Sunday, the same order as the days list built in
		// doneClicked and read in pintRepeatDays.
		cbMonday.setTag(0);
		cbTuesday.setTag(1);
		cbWednesday.setTag(2);
		cbThursday.setTag(3);
		cbFriday.setTag(4);
		cbSaturday.setTag(5);
		cbSunday.setTag(6);
	}

    private void initActionBar() {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            @SuppressWarnings("deprecation")
			Drawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.blue_0072ce));
            actionBar.setBackgroundDrawable(colorDrawable);

            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            LayoutInflater inflator = LayoutInflater.from(this);
            View v = inflator.inflate(R.layout.header_actionbar, null);

            TextView txtTitle = (TextView) v.findViewById(R.id.title);
            txtTitle.setText(R.string.alarm_config);

            actionBar.setCustomView(v);
        }

    }




    
    private void initButtons() {
        btnCancel.setOnClickListener(cancelClicked);
        
        btnDone.setOnClickListener(doneClicked);
    }
    
    private View.OnClickListener cancelClicked = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			setResult(BaseActivity.RESULT_CANCELED);
			finish();
			overridePendingTransition(R.anim.hold, R.anim.fade_out);
		}
	};

    private View.OnClickListener doneClicked = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			// At least one weekday is required; otherwise a toast is shown and nothing is saved.
			if (!cbMonday.isChecked() && !cbTuesday.isChecked()&&!cbWednesday.isChecked()&&
					!cbThursday.isChecked() && !cbFriday.isChecked()&&!cbSaturday.isChecked()&&
					!cbSunday.isChecked()) {
	    		Toast.makeText(AlarmEditActivity.this, R.string.route_insert_one_day, Toast.LENGTH_LONG).show();
	    		return;
	    	}else{
	    		AlarmsProActiveDatabase alarmProActiveDatabase = new AlarmsProActiveDatabase(getBaseContext());
	    	    // Index 0 is Monday and index 6 is Sunday, matching the checkbox tags.
	    	    List<Boolean> days = new ArrayList<Boolean>();
	    	    days.add(cbMonday.isChecked());
	    	    days.add(cbTuesday.isChecked());
	    	    days.add(cbWednesday.isChecked());
	    	    days.add(cbThursday.isChecked());
	    	    days.add(cbFriday.isChecked());
	    	    days.add(cbSaturday.isChecked());
	    	    days.add(cbSunday.isChecked());
	    	    
	    	    alarmProActive.setDays(days);
	    	    if(isNewAlarm)
	    	    {
	    	    	// Only new alarms show the enabled toast; updates finish without one.
	    	    	alarmProActiveDatabase.createAlarm(alarmProActive,getBaseContext());
	                Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.alarm_enabled), Toast.LENGTH_LONG).show();
	    	    }
	    	    else
	    	    {
	    	    	alarmProActiveDatabase.update(alarmProActive,getBaseContext());
	    	    }
	    	    
	    	    // The database helper is opened for each click and closed before the activity
	    	    // finishes.
	    	    alarmProActiveDatabase.close();
	    	    Intent intent = new Intent();
	    	    // The caller receives this same DTO carrying the chosen days and time.
	    	    intent.putExtra("alarm", alarmProActive);
	    	    setResult(BaseActivity.RESULT_OK, intent);
	    	    finish();
	    		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	    		}
		}
	};
	
	
    /**
     * A list shorter than seven leaves the remaining boxes as they are, entries past index 6 are
     * ignored, and a null element would throw on unboxing.
     */
    private void pintRepeatDays(){
    	List<Boolean> days= alarmProActive.getDays();
    	if(days != null){
    		for (int i = 0; i < days.size() ; i++) {
    			if(i==0){
    				cbMonday.setChecked(days.get(0));
    			}else if(1 == i){
    				cbTuesday.setChecked(days.get(1));
    			}else if(2 == i){
    				cbWednesday.setChecked(days.get(2));
    			}else if(3 == i){
    				cbThursday.setChecked(days.get(3));
    			}else if(4 == i){
    				cbFriday.setChecked(days.get(4));
    			}else if(5 == i){
    				cbSaturday.setChecked(days.get(5));
    			}else if(6 == i){
    				cbSunday.setChecked(days.get(6));
    			}
    		}
    	}
    	
    }
}
