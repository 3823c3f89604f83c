/*
 * Extends LineDirectionsActivity with its wiring. onCreate reads the "line" parcelable extra into
 * line before the parent's onCreate runs, then sets activity_line_directions. Every setContentView
 * overload notifies this activity's own notifier, which calls back onViewChanged to bind the five
 * views, hook openDirection1 and openDirection2 to the two direction views, tint the navigation
 * bar and finally run initView. The home button is routed to goBack, and setIntent re-reads the
 * extra. IntentBuilder_ puts the line under the same key and starts the screen from a context, a
 * platform fragment or a support fragment.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.ListLineInfoDTO;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires LineDirectionsActivity: reads the line extra, binds the header and the two direction
 * buttons of activity_line_directions and then calls initView. Start it with intent(...).line(..).
 */
public final class LineDirectionsActivity_
    extends LineDirectionsActivity
    implements HasViews, OnViewChangedListener
{

    public final static String LINE_EXTRA = "line";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, registerOnViewChangedListener in init_ attaches this
        // activity to it; the previous notifier is put back once the parent's onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Before super.onCreate, so line is already set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs last: the resulting notifyViewChanged triggers onViewChanged, and so initView, with
        // line filled in and the views bound.
        setContentView(R.layout.activity_line_directions);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so setting the content again rebinds every view and runs
        // initView a second time.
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

    public static LineDirectionsActivity_.IntentBuilder_ intent(Context context) {
        return new LineDirectionsActivity_.IntentBuilder_(context);
    }

    public static LineDirectionsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LineDirectionsActivity_.IntentBuilder_(fragment);
    }

    public static LineDirectionsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new LineDirectionsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lineColor = hasViews.internalFindViewById(R.id.line_color);
        lineName = hasViews.internalFindViewById(R.id.line_name);
        lineEnds = hasViews.internalFindViewById(R.id.line_ends);
        directionNameOne = hasViews.internalFindViewById(R.id.direction_name_one);
        directionNameTwo = hasViews.internalFindViewById(R.id.direction_name_two);
        // findViewById returns null for an id the layout lacks; the check then leaves that view
        // without a handler.
        if (directionNameOne != null) {
            directionNameOne.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LineDirectionsActivity_.this.openDirection1();
                }

            });
        }
        if (directionNameTwo != null) {
            directionNameTwo.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LineDirectionsActivity_.this.openDirection2();
                }

            });
        }
        setNavigationBarTint();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is sent to goBack and consumed; every other item is left to the parent.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras, or no "line" key, line keeps the value it already had.
        if (extras_!= null) {
            if (extras_.containsKey(LINE_EXTRA)) {
                line = ((ListLineInfoDTO) extras_.getParcelable(LINE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading here makes line follow the new intent; this method refreshes no view.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LineDirectionsActivity_.IntentBuilder_>
    {

        /**
         * The constructor used sets at most one of the two fragments; startForResult picks the
         * starter from them.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, LineDirectionsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LineDirectionsActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LineDirectionsActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order: support fragment, then platform fragment, then an Activity context; with a
            // fragment the result is delivered to that fragment.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so
                        // requestCode goes unused and the intent is simply started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public LineDirectionsActivity_.IntentBuilder_ line(ListLineInfoDTO line) {
            // Stored under LINE_EXTRA, the key injectExtras_ reads back with getParcelable.
            return super.extra(LINE_EXTRA, line);
        }

    }

}
