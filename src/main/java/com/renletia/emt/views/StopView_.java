/*
 * Builds a StopView from the view_stop layout. The constructor registers the view with its own
 * OnViewChangedNotifier, and build calls onFinishInflate to inflate the layout and fire that
 * notifier. onViewChanged then fills the six text fields StopView.bind writes, including the
 * distance and favourite-name fields. Until build has run, bind would find those fields null.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopView_
    extends StopView
    implements HasViews, OnViewChangedListener
{

    /**
     * True after the first inflation; later onFinishInflate calls only go on to the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StopView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Returns the view already inflated and with its fields set, ready for bind.
     */
    public static StopView build(Context context) {
        StopView_ instance = new StopView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop, this);
            // Must follow inflate, because the lookups in onViewChanged search this view's
            // children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens on this instance's notifier only, and the notifier that was current
        // before is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast, so a mismatched view type fails where the result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        stopName = ((TextView) hasViews.internalFindViewById(R.id.stop_name));
        stopNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_number));
        stopFavoriteName = ((TextView) hasViews.internalFindViewById(R.id.stop_favorite_name));
        stopAddress = ((TextView) hasViews.internalFindViewById(R.id.stop_address));
        stopLines = ((TextView) hasViews.internalFindViewById(R.id.stop_lines));
        // The view_stop layout has to include stop_distance and stop_favorite_name, because bind
        // changes their visibility on every call.
        stopDistance = ((TextView) hasViews.internalFindViewById(R.id.stop_distance));
    }

}
