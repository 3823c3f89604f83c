/*
 * Inflates the view_stop_drag layout into a FavoriteStopView and fills its child fields by id. The
 * constructor registers this view on its own notifier. build calls onFinishInflate, which inflates
 * once and triggers onViewChanged to assign container and the five TextViews. Rows must come from
 * build or XML inflation so those fields exist before bind.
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

public final class FavoriteStopView_
    extends FavoriteStopView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on first inflation, so a second onFinishInflate call (from build and from the framework)
     * does not add the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoriteStopView_(Context context) {
        super(context);
        init_();
    }

    public static FavoriteStopView build(Context context) {
        FavoriteStopView_ instance = new FavoriteStopView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_drag, this);
            // Must follow inflate, since onViewChanged looks up the freshly added children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only for the registration call, then puts the earlier one
        // back.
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
        // The cast is unchecked; a wrong view type for an id fails with a ClassCastException where
        // onViewChanged casts the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        container = ((LinearLayout) hasViews.internalFindViewById(R.id.container));
        stopName = ((TextView) hasViews.internalFindViewById(R.id.stop_name));
        stopNumber = ((TextView) hasViews.internalFindViewById(R.id.stop_number));
        stopFavoriteName = ((TextView) hasViews.internalFindViewById(R.id.stop_favorite_name));
        stopAddress = ((TextView) hasViews.internalFindViewById(R.id.stop_address));
        stopLines = ((TextView) hasViews.internalFindViewById(R.id.stop_lines));
    }

}
