/*
 * Makes FavoriteSelectorStopView usable by inflating the view_stop layout into it and assigning
 * its child-view fields. Construction registers this instance as a listener on its own notifier.
 * build then calls onFinishInflate, which inflates once and has the notifier call onViewChanged,
 * where each field is looked up by id. Create rows through build, or by XML inflation (which also
 * reaches onFinishInflate), so the fields are set before bind runs.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoriteSelectorStopView_
    extends FavoriteSelectorStopView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoriteSelectorStopView_(Context context) {
        super(context);
        init_();
    }

    public static FavoriteSelectorStopView build(Context context) {
        FavoriteSelectorStopView_ instance = new FavoriteSelectorStopView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop, this);
            // Runs after inflation so the id lookups in onViewChanged find the newly added
            // children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this view's notifier the current one so the registration lands on it,
        // then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T
    extends
    View>T internalFindViewById(int id) {
        // Unchecked cast to the caller's expected type; a mismatch surfaces as a
        // ClassCastException at the cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        container = ((LinearLayout) hasViews.internalFindViewById(R.id.container));
        stopNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_number));
        stopName = ((TextView) hasViews.internalFindViewById(R.id.stop_name));
        stopFavoriteName = ((TextView) hasViews.internalFindViewById(R.id.stop_favorite_name));
        stopAddress = ((TextView) hasViews.internalFindViewById(R.id.stop_address));
        stopLines = ((TextView) hasViews.internalFindViewById(R.id.stop_lines));
    }

}
