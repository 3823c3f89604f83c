/*
 * Subclass of FavoriteRouteView that inflates R.layout.view_route_favorite into itself and fills
 * its seven view fields. Construction registers the view on its own OnViewChangedNotifier.
 * onFinishInflate inflates the layout only on its first call and fires the notifier, which runs
 * onViewChanged to look up each child by id. build calls onFinishInflate for rows made in code, so
 * the fields are set before bind reads them.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoriteRouteView_ extends FavoriteRouteView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoriteRouteView_(Context context) {
        super(context);
        init_();
    }

    public static FavoriteRouteView build(Context context) {
        FavoriteRouteView_ instance = new FavoriteRouteView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates, so repeated calls never duplicate the children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_route_favorite, this);
            onViewChangedNotifier_.notifyViewChanged(this);

        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is put back so the static registration applies to this view alone.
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
        // Each cast must match the child's type in the layout or ClassCastException is thrown
        // here. A missing id leaves the field null until bind uses it.
        container = (LinearLayout) hasViews.internalFindViewById(R.id.container);
        name_route = (TextView) hasViews.internalFindViewById(R.id.name_route);
        origin = (TextView) hasViews.internalFindViewById(R.id.origin);
        destination = (TextView) hasViews.internalFindViewById(R.id.destination);
        routeCriteria = (TextView) hasViews.internalFindViewById(R.id.route_criteria);
        routeType = (TextView) hasViews.internalFindViewById(R.id.route_type);
        routeTypeContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.route_type_container);
    }
}
