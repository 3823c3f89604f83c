/*
 * Inflates the header layout into the view and assigns the parent's text and recycler fields from
 * the inflated children. The constructor registers the instance with its own
 * OnViewChangedNotifier. When onFinishInflate inflates the layout, that notifier calls
 * onViewChanged, which sets those fields. build creates the instance and runs onFinishInflate at
 * once. Until then the fields are null, and bind would fail on them.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopDetailHeaderView_ extends StopDetailHeaderView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen once: any later onFinishInflate call only reaches the parent's
     * version.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public StopDetailHeaderView_(Context context) {
        super(context);
        init_();
    }


    public static StopDetailHeaderView build(Context context) {
        StopDetailHeaderView_ instance = new StopDetailHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_detail_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps the shared static notifier in only long enough to register this listener, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the type of the view with that id in view_stop_detail_header.
        stopName = (TextView) hasViews.internalFindViewById(R.id.stop_name);
        stopAddress = (TextView) hasViews.internalFindViewById(R.id.stop_address);
        stopNumber = (TextView) hasViews.internalFindViewById(R.id.stop_number);
        stopFavoriteName = (TextView) hasViews.internalFindViewById(R.id.stop_favorite_name);
        linesFilterRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.lines_filter_recycler_view);
    }

}
