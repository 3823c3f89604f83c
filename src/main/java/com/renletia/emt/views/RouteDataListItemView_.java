/*
 * Subclass of RouteDataListItemView that inflates view_route_data_list_item into itself once and
 * then assigns the parent's eleven widget fields from it, so that bind can use them. build
 * constructs an instance and calls onFinishInflate immediately. That call inflates the layout and
 * notifies the listener that init_ registered on this instance's own notifier, which triggers
 * onViewChanged. Unlike NewsListView_, onViewChanged here only binds fields and calls no further
 * setup.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RouteDataListItemView_
    extends RouteDataListItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate call, such as a framework call after build, from inflating
     * the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RouteDataListItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Creating the view in code skips XML inflation, so build runs onFinishInflate itself. The
     * returned row therefore has all fields bound before its first bind.
     */
    public static RouteDataListItemView build(Context context) {
        RouteDataListItemView_ instance = new RouteDataListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_route_data_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier just long enough to register itself as the listener,
        // then restores the previous notifier so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    /**
     * Resolves the widgets by their layout IDs. Each ID must exist in view_route_data_list_item,
     * or the matching field stays null and bind would fail.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        lineText = ((TextView) hasViews.internalFindViewById(R.id.line_text));
        descriptionText = ((TextView) hasViews.internalFindViewById(R.id.description_text));
        totalTime = ((TextView) hasViews.internalFindViewById(R.id.total_time));
        onFootTime = ((TextView) hasViews.internalFindViewById(R.id.on_foot_time));
        onFootTimeContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.on_foot_time_container));
        onBusTime = ((TextView) hasViews.internalFindViewById(R.id.on_bus_time));
        onBusTimeContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.on_bus_time_container));
        transfersNumber = ((TextView) hasViews.internalFindViewById(R.id.transfers_number));
        transfersNumberContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.transfers_number_container));
        onBusPoint = ((View) hasViews.internalFindViewById(R.id.on_bus_point));
        transfersPoint = ((View) hasViews.internalFindViewById(R.id.transfers_point));
    }

}
