/*
 * Inflates view_my_location into a MyLocationHeaderView and assigns myLocationName. The
 * constructor registers this view on its own notifier. build calls onFinishInflate, which inflates
 * once and fires onViewChanged for the lookup, so bind can set the text.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyLocationHeaderView_
    extends MyLocationHeaderView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on first inflation so repeated onFinishInflate calls do not add the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyLocationHeaderView_(Context context) {
        super(context);
        init_();
    }

    public static MyLocationHeaderView build(Context context) {
        MyLocationHeaderView_ instance = new MyLocationHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_my_location, this);
            // Notifies only after inflating so the id lookup succeeds.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this view's notifier in only for the registration, then restores the previous one.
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
        // Unchecked cast; a wrong view type fails at the cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        myLocationName = ((TextView) hasViews.internalFindViewById(R.id.my_location_name));
    }

}
