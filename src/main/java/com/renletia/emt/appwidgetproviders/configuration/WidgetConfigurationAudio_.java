/*
 * Wraps the single-stop audio configuration activity with AndroidAnnotations plumbing. On creation
 * it restores the saved stop and widget id, runs the parent's setup, then sets the configuration
 * layout. That triggers onViewChanged, which finds the buttons, labels and text fields, wires the
 * stop picker to stopSelectClicked, and starts initView. Across recreation the stop and id survive
 * through the instance bundle. Search results with the stop request code are handed to
 * onStopSearchReturned. IntentBuilder_ launches the screen from an Activity, a plain Context or a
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
import com.renletia.emt.model.dto.StopDTO;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidgetConfigurationAudio_ extends WidgetConfigurationAudio
        implements HasViews, OnViewChangedListener {
    
    /**
     * Holds the listeners registered during init_, so only this activity's setContentView calls
     * notify them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced just while init_ and the parent's onCreate run, then
        // restored so registrations elsewhere are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // State is restored before super.onCreate and before the layout is set, so initView later
        // sees the saved stop.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating this layout triggers the overridden setContentView, which binds views and
        // calls initView.
        setContentView(R.layout.activity_widget_configuration_audio);
    }
    
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The view-binding listener resolves ids through this method.
        return findViewById(id);
    }
    
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigns the parent's inflater field from LAYOUT_INFLATER_SERVICE.
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        restoreSavedInstanceState_(savedInstanceState);
    }
    
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView variants notify after the super call, so the views are already
        // attached when onViewChanged looks them up.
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
    
    /**
     * Builder factories for launching this class, one per kind of caller.
     */
    public static WidgetConfigurationAudio_.IntentBuilder_ intent(Context context) {
        return new WidgetConfigurationAudio_.IntentBuilder_(context);
    }
    
    public static WidgetConfigurationAudio_.IntentBuilder_ intent(Fragment fragment) {
        return new WidgetConfigurationAudio_.IntentBuilder_(fragment);
    }
    
    public static WidgetConfigurationAudio_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new WidgetConfigurationAudio_.IntentBuilder_(fragment);
    }
    
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids missing from the layout yield null fields; the click listener below is attached only
        // when stopSelect exists.
        btnDone = hasViews.internalFindViewById(R.id.btn_done);
        btnCancel = hasViews.internalFindViewById(R.id.btn_cancel);
        stopSelect = hasViews.internalFindViewById(R.id.stop_select);
        stopSelectNumber = hasViews.internalFindViewById(R.id.stop_select_number);
        nameText = hasViews.internalFindViewById(R.id.name_text);
        filterText = hasViews.internalFindViewById(R.id.filter_text);
        if (stopSelect!= null) {
            stopSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WidgetConfigurationAudio_.this.stopSelectClicked();
                }
            });
        }
        setNavigationBarTint();
        // Must follow the binding above, since initView sets listeners on btnDone and btnCancel
        // and writes to stopSelectNumber.
        initView();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the chosen stop and the possibly null boxed id for restoreSavedInstanceState_.
        outState.putParcelable("theStop", theStop);
        outState.putSerializable("appWidgetId", appWidgetId);
    }
    
    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Nothing is restored on a first launch, which has no saved bundle.
        if (savedInstanceState == null) {
            return ;
        }
        theStop = savedInstanceState.getParcelable("theStop");
        appWidgetId = ((Integer) savedInstanceState.getSerializable("appWidgetId"));
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The literal equals the parent's STOP_SEARCH_REQUEST, so only stop searches reach
        // onStopSearchReturned.
        if (requestCode == 12345) {
            onStopSearchReturned(resultCode, data);
        }
    }
    
    public static class IntentBuilder_
            extends ActivityIntentBuilder<WidgetConfigurationAudio_.IntentBuilder_> {
        
        /**
         * Which of these is set decides how startForResult launches the screen.
         */
        private Fragment fragment_;
        
        private androidx.fragment.app.Fragment fragmentSupport_;
        
        public IntentBuilder_(Context context) {
            super(context, WidgetConfigurationAudio_.class);
        }
        
        public IntentBuilder_(Fragment fragment) {
            // The builder's context is taken from the fragment's activity.
            super(fragment.getActivity(), WidgetConfigurationAudio_.class);
            fragment_ = fragment;
        }
        
        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), WidgetConfigurationAudio_.class);
            fragmentSupport_ = fragment;
        }
        
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment without options, then platform fragment with options,
            // then an Activity via ActivityCompat, so the result comes back to the caller.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot get a result back, so this falls back to
                        // startActivity and drops requestCode.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned PostActivityStarter wraps the launching context.
            return new PostActivityStarter(context);
        }
        
    }

}
