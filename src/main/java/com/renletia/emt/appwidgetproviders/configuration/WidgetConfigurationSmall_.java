/*
 * Binds the views of WidgetConfigurationSmall and provides the state and result handling it relies
 * on. onCreate restores saved state first, then setting the layout triggers onViewChanged, which
 * finds the views, makes the stop label open the stop search and calls initView. The selected stop
 * and widget id survive recreation through the saved instance bundle. onActivityResult hands the
 * stop search result back to the parent, and IntentBuilder_ starts this screen from a context or a
 * fragment.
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

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidgetConfigurationSmall_ extends WidgetConfigurationSmall
        implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier that setContentView fires to reach onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is replaced only while init_ registers this activity, then restored,
        // so the listener is attached to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged, so initView sees both the bound views and any restored
        // stop and id.
        setContentView(R.layout.activity_widget_configuration_small);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Restoring saved state before the layout is set lets the first initView display a stop
        // chosen before recreation.
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView variants notify, so each call rebinds views and reruns
        // initView.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    /**
     * Views not present in the layout stay null; the stop label is wired to stopSelectClicked only
     * when found.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        btnDone = ((Button) hasViews.internalFindViewById(R.id.btn_done));
        btnCancel = ((Button) hasViews.internalFindViewById(R.id.btn_cancel));
        stopSelect = ((TextView) hasViews.internalFindViewById(R.id.stop_select));
        stopSelectNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_select_number));
        nameText = ((EditText) hasViews.internalFindViewById(R.id.name_text));
        filterText = ((EditText) hasViews.internalFindViewById(R.id.filter_text));
        if (stopSelect != null) {
            stopSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopSelectClicked();
                }
            });
        }
        setNavigationBarTint();
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("theStop", theStop);
        // Saved as a Serializable so the boxed id, null included, is restored unchanged.
        outState.putSerializable("appWidgetId", appWidgetId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh start has no bundle, leaving theStop and appWidgetId at their defaults.
        if (savedInstanceState == null) {
            return;
        }
        theStop = savedInstanceState.getParcelable("theStop");
        appWidgetId = ((Integer) savedInstanceState.getSerializable("appWidgetId"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Same value as STOP_SEARCH_REQUEST in the parent; results for other codes go only to
            // super.
            case 12345:
                onStopSearchReturned(resultCode, data);
                break;
        }
    }

    /**
     * Intent builder for this screen that keeps the fragment, if any, that should get the result
     * back.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WidgetConfigurationSmall_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationSmall_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationSmall_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment wins over a platform fragment, which wins over an Activity
            // context; any other context starts the screen without a result.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if ((context instanceof Activity)) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
