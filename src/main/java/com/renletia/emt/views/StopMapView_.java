/*
 * Builds a StopMapView from the view_stop_map layout. The constructor registers the instance with
 * its own OnViewChangedNotifier. build then calls onFinishInflate, which inflates the layout once
 * and fires that notifier so onViewChanged sets the four text fields StopMapView.bind writes to.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopMapView_
    extends StopMapView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second inflation if onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StopMapView_(Context context) {
        super(context);
        init_();
    }

    /**
     * The explicit onFinishInflate call is needed because a view built in code is never given that
     * callback by an XML inflater.
     */
    public static StopMapView build(Context context) {
        StopMapView_ instance = new StopMapView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_map, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is only current during registration and is restored at once, so each
        // instance is notified separately.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast to whatever type the caller expects.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every id must be present in view_stop_map, or the matching field stays null and bind
        // throws when it uses it.
        stopName = ((TextView) hasViews.internalFindViewById(R.id.stop_name));
        stopAddress = ((TextView) hasViews.internalFindViewById(R.id.stop_address));
        stopNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_number));
        stopLines = ((TextView) hasViews.internalFindViewById(R.id.stop_lines));
    }

}
