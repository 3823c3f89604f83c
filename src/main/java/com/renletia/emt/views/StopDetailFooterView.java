/*
 * Shows the map and alarm section under a stop's details, and keeps one alarm per stop in step
 * with the alarms database and AlarmReceiver scheduling. bind reads the first node of the response
 * to place the map. It also loads the stored alarm for the stop, which opens the database that
 * activeAlarm and setDataNewAlarm later write to. Toggling the switch shows or hides the alarm
 * details and either schedules the alarm, cancels and deletes it, or opens the editor when no
 * alarm exists yet. Clicking the container also opens the editor. updateViewLayout saves and
 * schedules an incoming alarm, setLinesText and setLines must be called before the editor can
 * open, and onDestroy closes the database.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.activities.EditorAlarmActivity_;
import com.renletia.emt.activities.StopDetailActivity;
import com.renletia.emt.broadcast.AlarmReceiver;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.fragments.StopDetailFooterViewMapFragment;
import com.renletia.emt.helpers.AlarmHandler;
import com.renletia.emt.model.dao.AlarmsDatabase;
import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.utils.LogD;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class StopDetailFooterView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = StopDetailFooterView.class.getSimpleName();

    private String stopID;
    GetNodesLinesResponseDTO nodesLinesResponseData;
    private StopDetailFooterViewMapFragment stopDetailFooterMapFragment;
    Switch chActiveAlarm;
    TextView linesAlarm;
    TextView timeInitAlarm;
    TextView repeatInitAlarm;
    /**
     * Stored alarm for this stop, or null when there is none; the switch callback, activeAlarm
     * callers and openAlarmEditor all act on it.
     */
    public Alarm alarm;
    private TreeSet<String> linesText;
    private List<LineInfoDTO> lines;
    private AlarmsDatabase alarmDatabase;
    LinearLayout conteinerAlarmEstablished;
    RelativeLayout conteinerActivateAlarm;
    /**
     * When false, turning the switch on while no alarm exists does not open the editor;
     * setDataNewAlarm clears it only around its own setChecked call.
     */
    private boolean enableEditorAlarm = true;
    AlarmReceiver alarmReceiver = new AlarmReceiver();


    public StopDetailFooterView(Context context) {
        super(context);
    }

    public Switch getChActiveAlarm() {
        return chActiveAlarm;
    }

    public void setChActiveAlarm(Switch chActiveAlarm) {
        this.chActiveAlarm = chActiveAlarm;
    }

    public void bind(String stopId, GetNodesLinesResponseDTO nodesLinesResponseData, StopDetailActivity mActivity) {
        this.nodesLinesResponseData = nodesLinesResponseData;
        this.stopID = stopId;
        // A null or empty result list hides the whole footer, but the alarm lookup below still
        // runs.
        if (nodesLinesResponseData.getResultValues() != null && nodesLinesResponseData.getResultValues().size() > 0) {
            this.setVisibility(VISIBLE);
            GetNodesLinesItemDTO node = nodesLinesResponseData.getResultValues().get(0);
            LatLng location = new LatLng(node.getLatitude(), node.getLongitude());
            // Config.showMapInDetails is a shared static flag: when false, the map is skipped for
            // this one bind and the flag is reset, so the next bind shows the map again.
            if (Config.showMapInDetails) {
                setupMap(location, mActivity);
            } else {
                Config.showMapInDetails = true;
            }
        } else {
            this.setVisibility(GONE);
        }
        // Opens alarmDatabase as a side effect; activeAlarm with false and setDataNewAlarm use
        // that field, so bind must run before them.
        Alarm alarmGetDB = getDataAlarm(stopId);
        this.alarm = alarmGetDB;

        // this.alarm is assigned before the switch changes, so any switch callback fired by
        // setChecked sees the stored alarm rather than null and goes to activeAlarm instead of the
        // editor.
        if (this.alarm != null) {
            setDataAlarmIntoView(alarmGetDB);


        } else {
            setAlarmViewVisibility(false);
        }


    }

    public void setDataAlarmIntoView(Alarm alarmGetDB) {
        if (alarmGetDB != null) {


            setDataIntoTextViews(alarmGetDB);

            // The switch is turned on first, then setAlarmViewVisibility sets it to the stored
            // enabled flag, so a disabled alarm ends with the switch off and its details hidden.
            chActiveAlarm.setChecked(true);
            setAlarmViewVisibility(alarmGetDB.getIsEnabled());
        }
    }

    private void setDataIntoTextViews(Alarm alarm) {
        linesAlarm.setText(alarm.getLineID());

        timeInitAlarm.setText(alarm.getTimeFormat());

        repeatInitAlarm.setText(alarm.getRepeatDaysString(getContext()));

        LogD.e(TAG, "ENABLED: " + alarm.getIsEnabled() + " ||  NEXT DAY: " + alarm.getDayOfMonth());
    }


    private void setupMap(LatLng location, StopDetailActivity mActivity) {

        // These are the only places the listeners are attached, so when bind skips the map the
        // switch and the container get no callbacks from this view.
        if (chActiveAlarm != null) {
            chActiveAlarm.setOnCheckedChangeListener(this);
        }

        if (conteinerActivateAlarm != null) {
            conteinerActivateAlarm.setOnClickListener(this);
        }

        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", location.latitude);
        bundle.putDouble("longitude", location.longitude);

        stopDetailFooterMapFragment = new StopDetailFooterViewMapFragment();
        stopDetailFooterMapFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, at the cost that the transaction may be lost on restore.
        trans.add(R.id.fragment_view_map, stopDetailFooterMapFragment).commitAllowingStateLoss();

    }


    /**
     * Each call creates a new AlarmsDatabase and replaces the field; bind treats a null result as
     * no alarm.
     */
    private Alarm getDataAlarm(String stopID) {
        alarmDatabase = new AlarmsDatabase(getContext());
        return alarmDatabase.getAlarm(stopID);
    }

    /**
     * Setting the switch to the value it already has does not fire onCheckedChanged, so calling
     * this from that callback does not loop; the container follows the switch's resulting state.
     */
    public void setAlarmViewVisibility(boolean visibiblity) {
        chActiveAlarm.setChecked(visibiblity);
        if (chActiveAlarm.isChecked()) {
            conteinerAlarmEstablished.setVisibility(VISIBLE);
        } else {
            conteinerAlarmEstablished.setVisibility(GONE);
        }

    }

    /**
     * Turning on schedules the alarm, but when the stop is not a favorite it first asks the
     * activity for a name and schedules only once that handler runs; this cast needs the view's
     * context to be a StopDetailActivity. Turning off cancels the schedule and deletes the alarm
     * from the database. A null alarm does nothing either way.
     */
    public void activeAlarm(Alarm alarm, boolean active) {
        LogD.e(TAG, "activeAlarm: " + active);
        if (active) {
            if (alarm != null) {
                if (!FavoritesLogic.getInstance().isStopFavorited(stopID, getContext())) {
                    ((StopDetailActivity) this.getContext()).askForCustomNameAndAddToFavorites(new AlarmHandler() {
                        @Override
                        public void execute() {
                            alarmReceiver.setAlarm(getContext(), alarm);
                        }
                    });
                } else {
                    alarmReceiver.setAlarm(getContext(), alarm);
                }
            }

        } else {
            if (alarm != null) {
                alarmReceiver.cancelAlarm(getContext(), alarm);
                alarmDatabase.deleteAlarm(alarm);

            }

        }

    }

    private void setDataNewAlarm(Alarm newAlarm) {
        if (newAlarm != null) {
            // A disabled alarm is neither saved nor scheduled here; an enabled one updates the
            // stored row when this.alarm exists, otherwise it is inserted, and then it is
            // scheduled.
            if (newAlarm.getIsEnabled()) {

                setDataIntoTextViews(newAlarm);


                if (this.alarm != null) {
                    alarmDatabase.update(newAlarm);
                } else {
                    alarmDatabase.createAlarm(newAlarm);
                }
                activeAlarm(newAlarm, true);
            }
            // This runs before this.alarm is reassigned. Unchecking here therefore cancels and
            // deletes the previous alarm. The editor is not reopened by this switch change.
            boolean previousEnableEditorAlarm = enableEditorAlarm;
            enableEditorAlarm = false;
            chActiveAlarm.setChecked(newAlarm.getIsEnabled());
            enableEditorAlarm = previousEnableEditorAlarm;
        }
        // Assigned even when newAlarm is null, which clears the view's stored alarm.
        this.alarm = newAlarm;

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        LogD.e("", "onCheckedChanged" + checked);
        setAlarmViewVisibility(checked);
        // With no alarm, turning on opens the editor unless it is suppressed, and the following
        // activeAlarm(null, true) does nothing. In every other case the switch state is applied to
        // the current alarm, so unchecking cancels and deletes it.
        if (alarm == null && checked) {

            if (enableEditorAlarm) {
                openAlarmEditor(compoundButton);
            }
            activeAlarm(this.alarm, checked);
        } else {
            activeAlarm(this.alarm, checked);
        }


    }

    /**
     * Unlike setAlarmViewVisibility, this leaves the switch alone and applies the state straight
     * to the stored alarm, so false cancels and deletes it.
     */
    public void checkVisibilityAlarmFooter(boolean visibiblity) {
        if (visibiblity) {
            conteinerAlarmEstablished.setVisibility(VISIBLE);
        } else {
            conteinerAlarmEstablished.setVisibility(GONE);
        }

        if (alarm != null) {
            activeAlarm(alarm, visibiblity);
        }
    }

    @Override
    public void onClick(View v) {
        openAlarmEditor(v);

    }

    /**
     * Builds new collections from linesText and lines, so setLinesText and setLines must have been
     * called first. The editor is started for a result with StopDetailActivity.RESULT_CODE_ALARM.
     */
    private void openAlarmEditor(View v) {
        EditorAlarmActivity_.IntentBuilder_ builder = EditorAlarmActivity_.intent(v.getContext());
        builder.linesText(new TreeSet(this.linesText));

        ArrayList<LineInfoDTO> listAux = new ArrayList<LineInfoDTO>(this.lines);
        builder.lines(listAux);
        builder.stopId(this.stopID);
        builder.alarm(this.alarm);
        builder.nodesLinesResponseData(nodesLinesResponseData);
        builder.startForResult(StopDetailActivity.RESULT_CODE_ALARM);
    }

    public void setLinesText(TreeSet<String> linesText) {
        this.linesText = linesText;
    }

    public void setLines(List<LineInfoDTO> lines) {
        this.lines = lines;
    }

    public void updateViewLayout(Alarm newAlarm) {
        setDataNewAlarm(newAlarm);

    }

    /**
     * Cancels and deletes the stored alarm; bind must have opened the database first.
     */
    public void cancelAlarm() {
        activeAlarm(alarm, false);
    }

    /**
     * Closes the database only if bind opened one.
     */
    public void onDestroy() {
        if (alarmDatabase != null) {
            alarmDatabase.close();
        }
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public void setAlarm(Alarm alarm) {
        this.alarm = alarm;
    }

    /**
     * This is the same flag that setDataNewAlarm turns off and restores around its switch update.
     */
    public void enableLaunchEditor(boolean b) {
        this.enableEditorAlarm = b;
    }
}
