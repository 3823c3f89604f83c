/*
 * Extends EditorAlarmActivity: it fills the inherited fields from the launch extras and saved
 * state, gets a LayoutInflater, and binds the alarm-editor views once the content view is set.
 * onCreate installs its own notifier and registers this activity on it. init_ then reads the
 * extras and restores the saved stopId, all before super.onCreate. setContentView fires
 * onViewChanged, which assigns every view field and then calls setNavigationBarTint and initView.
 * IntentBuilder_ writes the same keys that injectExtras_ reads, and stopId is the only field
 * carried across recreation through the saved-state bundle.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.entities.Alarm;

import java.util.ArrayList;
import java.util.TreeSet;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditorAlarmActivity_
    extends EditorAlarmActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each key is shared by an IntentBuilder_ setter and injectExtras_; both sides must agree or
     * the field stays unset.
     */
    public final static String LINES_TEXT_EXTRA = "linesText";
    public final static String LINES_EXTRA = "lines";
    public final static String STOP_ID_EXTRA = "stopId";
    public final static String NODES_LINES_RESPONSE_DATA_EXTRA = "nodesLinesResponseData";
    public final static String ALARM_EXTRA = "alarm";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current before init_ lets registerOnViewChangedListener attach this
        // activity to it; the previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The setContentView override notifies listeners, so view fields are only assigned from
        // this call on.
        setContentView(R.layout.activity_set_alarm);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The inflater is obtained before super.onCreate, so the base class can use it during
        // creation.
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Saved state is restored after extras are injected, so on recreation the saved stopId
        // replaces the one from the intent.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EditorAlarmActivity_.IntentBuilder_ intent(Context context) {
        return new EditorAlarmActivity_.IntentBuilder_(context);
    }

    public static EditorAlarmActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EditorAlarmActivity_.IntentBuilder_(fragment);
    }

    public static EditorAlarmActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new EditorAlarmActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only view references are assigned here and no listeners are attached; initView is called
        // last so it sees every field set.
        rbOnce = ((CheckBox) hasViews.internalFindViewById(R.id.rb_once));
        rbRepeat = ((CheckBox) hasViews.internalFindViewById(R.id.rb_repeat));
        rbSoundVibration = ((CheckBox) hasViews.internalFindViewById(R.id.rb_sound_vibration));
        rbSound = ((CheckBox) hasViews.internalFindViewById(R.id.rb_sound));
        rbVibration = ((CheckBox) hasViews.internalFindViewById(R.id.rb_vibration));
        repeatDaysLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.repeat_days_layout));
        cbMonday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_monday));
        cbTuesday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_tuesday));
        cbWednesday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_wednesday));
        cbThursday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_thursday));
        cbFriday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_friday));
        cbSaturday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_saturday));
        cbSunday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_sunday));
        comboLineName = ((Spinner) hasViews.internalFindViewById(R.id.combo_line_name));
        comboSetTimeAnticipated = ((Spinner) hasViews.internalFindViewById(R.id.combo_set_time_anticipated));
        alarmContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.alarm_container));
        txtSetTime = ((TextView) hasViews.internalFindViewById(R.id.txt_set_time));
        btnCancel = ((Button) hasViews.internalFindViewById(R.id.btn_cancel));
        btnDone = ((Button) hasViews.internalFindViewById(R.id.btn_done));
        setNavigationBarTint();
        initView();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(LINES_TEXT_EXTRA)) {
                // The stored value must be a TreeSet; any other Serializable set type throws
                // ClassCastException on this cast.
                linesText = ((TreeSet<String> ) extras_.getSerializable(LINES_TEXT_EXTRA));
            }
            if (extras_.containsKey(LINES_EXTRA)) {
                // The list is read untyped and assigned directly; its elements are LineInfoDTO
                // only if the sender used the lines setter.
                lines = extras_.getParcelableArrayList(LINES_EXTRA);
            }
            if (extras_.containsKey(STOP_ID_EXTRA)) {
                stopId = extras_.getString(STOP_ID_EXTRA);
            }
            if (extras_.containsKey(NODES_LINES_RESPONSE_DATA_EXTRA)) {
                nodesLinesResponseData = ((GetNodesLinesResponseDTO) extras_.getParcelable(NODES_LINES_RESPONSE_DATA_EXTRA));
            }
            if (extras_.containsKey(ALARM_EXTRA)) {
                // Alarm travels as a Serializable, so the activity works on a deserialized copy,
                // not the sender's object.
                alarm = ((Alarm) extras_.getSerializable(ALARM_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // super.setIntent runs first so injectExtras_ reads the new intent; keys it lacks leave
        // the old values in place.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only stopId is saved; the other fields are read again from the launch intent by
        // injectExtras_ when the activity is recreated.
        outState.putString("stopId", stopId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // The bundle is null on a first launch, so the values from the extras are kept.
        if (savedInstanceState == null) {
            return;
        }
        // getString returns null if the key is absent, which would clear stopId;
        // onSaveInstanceState always writes it.
        stopId = savedInstanceState.getString("stopId");
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EditorAlarmActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EditorAlarmActivity_.class);
        }

        /**
         * getActivity() supplies the context and is null while the fragment is detached.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EditorAlarmActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EditorAlarmActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment wins, then a platform fragment, then an Activity context; a
            // non-Activity context starts the activity without a result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter puts its value under the matching key and returns the builder, so calls can
         * be chained before start.
         */
        public EditorAlarmActivity_.IntentBuilder_ linesText(TreeSet<String> linesText) {
            return super.extra(LINES_TEXT_EXTRA, linesText);
        }

        public EditorAlarmActivity_.IntentBuilder_ lines(ArrayList<LineInfoDTO> lines) {
            return super.extra(LINES_EXTRA, lines);
        }

        public EditorAlarmActivity_.IntentBuilder_ stopId(String stopId) {
            return super.extra(STOP_ID_EXTRA, stopId);
        }

        public EditorAlarmActivity_.IntentBuilder_ nodesLinesResponseData(GetNodesLinesResponseDTO nodesLinesResponseData) {
            return super.extra(NODES_LINES_RESPONSE_DATA_EXTRA, nodesLinesResponseData);
        }

        public EditorAlarmActivity_.IntentBuilder_ alarm(Alarm alarm) {
            return super.extra(ALARM_EXTRA, alarm);
        }

    }

}
