/*
 * Builds a TwitterView from the view_web layout. The constructor registers the view with its own
 * OnViewChangedNotifier. build then calls onFinishInflate, which inflates once and fires that
 * notifier, so onViewChanged finds the WebView and starts loading through initView.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TwitterView_
    extends TwitterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice, and so keeps initView, and the page load it
     * starts, from running twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TwitterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * The page starts loading during this call, because onFinishInflate leads to initView.
     */
    public static TwitterView build(Context context) {
        TwitterView_ instance = new TwitterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_web, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is current only while registering, and the previous one is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's expected type.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // webView has to be assigned before initView, which uses it directly.
        webView = ((WebView) hasViews.internalFindViewById(R.id.web_view));
        initView();
    }

}
