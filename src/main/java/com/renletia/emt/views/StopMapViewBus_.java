/*
 * Builds a StopMapViewBus from the view_stop_map layout, which must also contain an icon view
 * besides the four stop texts. build constructs the view, and the constructor registers it with a
 * private notifier. build then calls onFinishInflate, which inflates once and triggers
 * onViewChanged to fill the five fields bind uses.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopMapViewBus_
    extends StopMapViewBus
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate call from inflating the layout again and overwriting the
     * fields.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StopMapViewBus_(Context context) {
        super(context);
        init_();
    }

    /**
     * Use this rather than the constructor, because the constructor alone leaves every child field
     * null.
     */
    public static StopMapViewBus build(Context context) {
        StopMapViewBus_ instance = new StopMapViewBus_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_map, this);
            // This notification is what runs onViewChanged on this view, since init_ registered it
            // with this notifier.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping the current notifier in and then back out ties registration to this instance
        // without disturbing any outer one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked generic cast; any mismatch shows up as a ClassCastException where the result
        // is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the inflated layout has no icon id, icon stays null and bind fails when a type is
        // set.
        icon = ((ImageView) hasViews.internalFindViewById(R.id.icon));
        stopName = ((TextView) hasViews.internalFindViewById(R.id.stop_name));
        stopAddress = ((TextView) hasViews.internalFindViewById(R.id.stop_address));
        stopNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_number));
        stopLines = ((TextView) hasViews.internalFindViewById(R.id.stop_lines));
    }

}
