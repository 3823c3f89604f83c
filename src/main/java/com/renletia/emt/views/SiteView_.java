/*
 * Builds a SiteView by inflating view_site into itself and then assigning its name and lines
 * fields by id, so the parent's bind() can use them. The constructor registers this instance on
 * its own notifier. The first onFinishInflate inflates and notifies, which runs onViewChanged.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SiteView_ extends SiteView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SiteView_( Context context) {
        super(context);
        init_();
    }

    /**
     * The view is made in code, so build calls onFinishInflate itself to inflate and bind the
     * fields.
     */
    public static SiteView build( Context context) {
        SiteView_ instance = new SiteView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates, so a repeated call does not add the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_site, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers on onViewChangedNotifier_ by swapping it in briefly and then restoring the
        // previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume these ids are TextViews in view_site. A missing id leaves its field
        // null.
        siteName = (TextView) hasViews.internalFindViewById(R.id.site_name);
        siteLines = (TextView) hasViews.internalFindViewById(R.id.site_lines);
    }
}
