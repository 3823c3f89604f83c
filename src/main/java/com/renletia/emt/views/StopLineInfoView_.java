/*
 * Builds a StopLineInfoView whose children come from the view_stop_line_info layout. The build
 * method constructs the instance, and the constructor registers the instance with its own
 * OnViewChangedNotifier. build then calls onFinishInflate, which inflates the layout and fires
 * that notifier, so onViewChanged copies six child views into fields declared in StopLineInfoView.
 * Those fields stay null until this sequence has run, so instances should come from build rather
 * than the bare constructor.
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

public final class StopLineInfoView_
    extends StopLineInfoView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so a later call, whether from build or the view system,
     * does not inflate the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StopLineInfoView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Calling onFinishInflate here is what inflates the children and fills the fields, so the
     * returned view is ready to use.
     */
    public static StopLineInfoView build(Context context) {
        StopLineInfoView_ instance = new StopLineInfoView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_line_info, this);
            // Inflation has to come first, because onViewChanged looks the children up by id on
            // this view.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one just long enough for the registration
        // below to land on it, then restores the previous notifier so another view under
        // construction keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if the view at this id is not the type the caller assigns it to, a
        // ClassCastException is thrown at the caller's assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in view_stop_line_info; a missing id leaves that field null.
        lineColor = ((ImageView) hasViews.internalFindViewById(R.id.line_color));
        lineNumber = ((TextView) hasViews.internalFindViewById(R.id.line_number));
        busOccupation = ((ImageView) hasViews.internalFindViewById(R.id.bus_occupation));
        lineDirection = ((TextView) hasViews.internalFindViewById(R.id.line_direction));
        firstBus = ((TextView) hasViews.internalFindViewById(R.id.first_bus));
        secondBus = ((TextView) hasViews.internalFindViewById(R.id.second_bus));
    }

}
