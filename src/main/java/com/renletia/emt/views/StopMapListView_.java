/*
 * Builds a StopMapListView from the view_stop_map_list layout. The constructor registers the view
 * with its own OnViewChangedNotifier, and build then calls onFinishInflate, which inflates the
 * layout once and fires the notifier. onViewChanged then binds the four text fields inherited from
 * StopMapView together with the first and last connectors. bind depends on all six fields, so it
 * can only run on an instance that came from build.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopMapListView_ extends StopMapListView implements HasViews, OnViewChangedListener {

    /**
     * Keeps inflation to the first onFinishInflate call, so a repeated call does not add the
     * layout's children twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StopMapListView_(Context context) {
        super(context);
        init_();
    }

    public static StopMapListView build(Context context) {
        // Creating the instance through this method is what guarantees the fields are set before
        // bind is called.
        StopMapListView_ instance = new StopMapListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_map_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored right after registration, so only this instance's
        // notifier knows about this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type decides the cast, so a wrong id type fails at
        // the assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        stopName = ((TextView) hasViews.internalFindViewById(R.id.stop_name));
        stopAddress = ((TextView) hasViews.internalFindViewById(R.id.stop_address));
        stopNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_number));
        stopLines = ((TextView) hasViews.internalFindViewById(R.id.stop_lines));
        // Assigned without a cast because the fields are plain View, which only needs visibility
        // changes.
        first = hasViews.internalFindViewById(R.id.first);
        last = hasViews.internalFindViewById(R.id.last);
    }

}
