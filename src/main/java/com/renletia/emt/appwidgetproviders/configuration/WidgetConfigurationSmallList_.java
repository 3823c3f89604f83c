/*
 * Binds the views of WidgetConfigurationSmallList and wires the state and results it needs.
 * onCreate restores saved state before the layout exists; setting the layout fires onViewChanged,
 * which looks up the views, hooks the stop label to the stop search and calls initView. The chosen
 * stop and widget id are saved across recreation, and the stop search result is routed back by
 * request code. IntentBuilder_ starts the screen from a context or from either kind of fragment.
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

public final class WidgetConfigurationSmallList_ extends WidgetConfigurationSmallList
        implements HasViews, OnViewChangedListener {
    /**
     * Notifier owned by this instance; setContentView uses it to call onViewChanged on this
     * activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in while init_ registers this activity as a listener, then the
        // previous one is put back, so registration lands on this instance only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, so views are bound and initView runs after saved
        // state was restored in init_.
        setContentView(R.layout.activity_widget_configuration_small);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Restoring here, before the layout is set, lets initView show a stop saved before
        // recreation.
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so every call rebinds the views and runs initView
        // again.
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
     * Lookups for ids missing from the layout leave the field null; the stop label gets its click
     * listener only if found.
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
        // The id is stored as a Serializable Integer so a null id survives the round trip as null.
        outState.putSerializable("appWidgetId", appWidgetId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        theStop = savedInstanceState.getParcelable("theStop");
        // With no saved bundle both fields keep their defaults.
        appWidgetId = ((Integer) savedInstanceState.getSerializable("appWidgetId"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches STOP_SEARCH_REQUEST in the parent; other request codes are ignored after
            // super handles them.
            case 12345:
                onStopSearchReturned(resultCode, data);
                break;
        }
    }

    /**
     * Builds the intent for this screen and remembers which fragment, if any, should receive the
     * result.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WidgetConfigurationSmallList_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationSmallList_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationSmallList_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Preference order: support fragment, platform fragment, then an Activity context; a
            // plain context cannot receive a result, so the screen is only started.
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
