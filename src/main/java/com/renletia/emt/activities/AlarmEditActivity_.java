/*
 * Concrete AlarmEditActivity that reads the "alarmProActive" and "isNewAlarm" extras, looks up its
 * views and starts the base class's setup. onCreate injects the extras and registers for view
 * callbacks. setContentView then triggers onViewChanged, which binds every view field and calls
 * initView, so the base logic runs only after both the extras and the views are set.
 * IntentBuilder_ lets callers build the launch intent with typed extra setters and start it from
 * an activity, a platform fragment or a support fragment.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.AlarmDTO;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlarmEditActivity_
    extends AlarmEditActivity
    implements HasViews, OnViewChangedListener
{

    public static final String ALARM_PRO_ACTIVE_EXTRA = "alarmProActive";
    public static final String IS_NEW_ALARM_EXTRA = "isNewAlarm";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the listener
        // registration lands on this activity's own notifier; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, and the override below then has this activity
        // bind its views.
        setContentView(R.layout.activity_alarm_edit);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        // Extras are read before any view exists, so alarmProActive and isNewAlarm are ready when
        // onViewChanged calls initView.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant fires the notifier, so replacing the layout binds the
        // fields again and runs initView again.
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

    public static AlarmEditActivity_.IntentBuilder_ intent(Context context) {
        return new AlarmEditActivity_.IntentBuilder_(context);
    }

    public static AlarmEditActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AlarmEditActivity_.IntentBuilder_(fragment);
    }

    public static AlarmEditActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new AlarmEditActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is cast to its field type; an id missing from the layout leaves that field
        // null.
        txtSetTime = ((TextView) hasViews.internalFindViewById(R.id.txt_set_time));
        alarmContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.alarm_container));
        cbMonday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_monday));
        cbTuesday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_tuesday));
        cbWednesday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_wednesday));
        cbThursday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_thursday));
        cbFriday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_friday));
        cbSaturday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_saturday));
        cbSunday = ((CheckBox) hasViews.internalFindViewById(R.id.cb_sunday));
        btnCancel = ((Button) hasViews.internalFindViewById(R.id.btn_cancel));
        btnDone = ((Button) hasViews.internalFindViewById(R.id.btn_done));
        setNavigationBarTint();
        initView();
    }

 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button leaves through goBack instead of the default handling.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // A missing key leaves its field unchanged, so for example isNewAlarm stays false.
            if (extras_.containsKey(ALARM_PRO_ACTIVE_EXTRA)) {
                alarmProActive = ((AlarmDTO)extras_.getSerializable(ALARM_PRO_ACTIVE_EXTRA));
            }
            if (extras_.containsKey(IS_NEW_ALARM_EXTRA)) {
                isNewAlarm = ((Boolean)extras_.getSerializable(IS_NEW_ALARM_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // The fields are refreshed from the new intent, but this call doesn't redraw the views.
        injectExtras_();
    }

 
    public static class IntentBuilder_
        extends ActivityIntentBuilder<AlarmEditActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, AlarmEditActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AlarmEditActivity_.class);
            this.fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AlarmEditActivity_.class);
            this.fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starts from the support fragment first, then the platform fragment, then the
            // context, so the result is delivered to whichever fragment started the activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that isn't an activity can't receive a result, so the request
                        // code is dropped and the activity is simply started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public AlarmEditActivity_.IntentBuilder_ alarmProActive(AlarmDTO alarmProActive) {
            // Values are stored as intent extras under the same keys that injectExtras_ reads.
            return super.extra(ALARM_PRO_ACTIVE_EXTRA, alarmProActive);
        }

        public AlarmEditActivity_.IntentBuilder_ isNewAlarm(Boolean isNewAlarm) {
            return super.extra(IS_NEW_ALARM_EXTRA, isNewAlarm);
        }
    }
}
