/*
 * Binds WidgetConfigurationMedium to the activity_widget_configuration_medium layout and preserves
 * its chosen stop and widget id across recreation. In onCreate, this instance's notifier is made
 * current so that init_ registers the activity and restores saved fields. Setting the layout then
 * notifies, which runs onViewChanged to bind views, attach the stop label click and call initView.
 * onActivityResult forwards the stop search result, and IntentBuilder_ launches this activity from
 * a Context or from either kind of Fragment.
 */
package com.renletia.emt.appwidgetproviders.configuration;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.StopDTO;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidgetConfigurationMedium_
        extends WidgetConfigurationMedium
        implements HasViews, OnViewChangedListener
{

    /**
     * This activity's own notifier; init_ registers on it while onCreate has it installed as the
     * current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap surrounds init_ and super.onCreate; the previous notifier is restored
        // right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Called before super.onCreate so the restored stop and widget id exist before the views
        // are bound.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content triggers notifyViewChanged, which leads to onViewChanged and then
        // initView.
        setContentView(R.layout.activity_widget_configuration_medium);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // onViewChanged finds its views through this HasViews method.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This assigns the inherited layoutInflater field.
        layoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        restoreSavedInstanceState_(savedInstanceState);
    }

    /**
     * All three setContentView overloads notify after setting content, so the views are bound
     * however the content is set.
     */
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

    public static WidgetConfigurationMedium_.IntentBuilder_ intent(Context context) {
        return new WidgetConfigurationMedium_.IntentBuilder_(context);
    }

    public static WidgetConfigurationMedium_.IntentBuilder_ intent(Fragment fragment) {
        return new WidgetConfigurationMedium_.IntentBuilder_(fragment);
    }

    public static WidgetConfigurationMedium_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new WidgetConfigurationMedium_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts rely on the view types in the layout; a missing id yields a null field.
        btnDone = ((Button) hasViews.internalFindViewById(R.id.btn_done));
        btnCancel = ((Button) hasViews.internalFindViewById(R.id.btn_cancel));
        stopSelect = ((TextView) hasViews.internalFindViewById(R.id.stop_select));
        stopSelectNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_select_number));
        nameText = ((EditText) hasViews.internalFindViewById(R.id.name_text));
        filterText = ((EditText) hasViews.internalFindViewById(R.id.filter_text));
        // The click handler is set only when the layout contains the stop label.
        if (stopSelect!= null) {
            stopSelect.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    WidgetConfigurationMedium_.this.stopSelectClicked();
                }

            });
        }
        setNavigationBarTint();
        // Runs last, so the listeners and labels that initView uses are already bound.
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The stop is written as a Parcelable and the boxed id as a Serializable; both may be
        // null.
        savedInstanceState.putParcelable("theStop", theStop);
        savedInstanceState.putSerializable("appWidgetId", appWidgetId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means first creation, so nothing is restored.
        if (savedInstanceState == null) {
            return ;
        }
        this.theStop = ((StopDTO) savedInstanceState.getParcelable("theStop"));
        this.appWidgetId = ((Integer) savedInstanceState.getSerializable("appWidgetId"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // This literal must equal STOP_SEARCH_REQUEST in the parent; results with other
            // request codes are dropped.
            case 12345:
                onStopSearchReturned(resultCode, data);
            break;
        }
    }

    /**
     * The fragment constructors take the fragment's activity as the context and keep the fragment,
     * so startForResult can launch through it.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<WidgetConfigurationMedium_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WidgetConfigurationMedium_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationMedium_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationMedium_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment takes precedence and passes no options, then the platform
            // fragment, then an Activity context. Any other Context starts the activity without a
            // result.
            androidx.fragment.app.Fragment fragment = fragmentSupport_;
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                Fragment fragment2 = fragment_;
                if (fragment2 != null) {
                    fragment2.startActivityForResult(intent, requestCode, lastOptions);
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

    }

}
