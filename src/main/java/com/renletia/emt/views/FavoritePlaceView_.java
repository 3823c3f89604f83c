/*
 * Subclass of FavoritePlaceView that inflates R.layout.view_site_favorite into itself and binds
 * stopName and container to its children. The constructor registers the instance on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout once and fires the notifier, and
 * onViewChanged does the id lookups. build calls onFinishInflate, so a row made in code is ready
 * for bind.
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

public final class FavoritePlaceView_ extends FavoritePlaceView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoritePlaceView_(Context context) {
        super(context);
        init_();
    }

    public static FavoritePlaceView build(Context context) {
        FavoritePlaceView_ instance = new FavoritePlaceView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against adding the layout a second time if onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_site_favorite, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Restoring the previous notifier keeps the static registration tied to this view only.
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
        // Each cast must match the child's type in the layout. A missing id leaves the field null.
        stopName = (TextView) hasViews.internalFindViewById(R.id.stop_name);
        container = (LinearLayout) hasViews.internalFindViewById(R.id.container);
    }
}
