/*
 * Builds an RssItemView by inflating view_rss_item into itself and then assigning the title and
 * date fields by id. Each of the three constructors registers the instance on its own notifier.
 * The matching build overloads create the view and call onFinishInflate, so views made in code are
 * ready before bind() uses the fields. The first onFinishInflate inflates and notifies, which runs
 * onViewChanged. Later calls only pass through to the parent.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RssItemView_ extends RssItemView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The three constructors mirror the parent's, so the view can be made from code or from XML
     * with attributes and a default style, and each one registers the listener.
     */
    public RssItemView_( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public RssItemView_( Context context) {
        super(context);
        init_();
    }

    public RssItemView_( Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Views made in code are not inflated from XML, so build calls onFinishInflate itself to
     * inflate the layout and fill the fields.
     */
    public static RssItemView build( Context context) {
        RssItemView_ instance = new RssItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static RssItemView build( Context context, AttributeSet attrs) {
        RssItemView_ instance = new RssItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static RssItemView build( Context context, AttributeSet attrs, int defStyleAttr) {
        RssItemView_ instance = new RssItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates, so a later framework call does not add the layout's
        // children a second time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_rss_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is current only while registering and the previous one is
        // restored afterwards.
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
        // The casts assume these ids are TextViews in view_rss_item. A missing id leaves its field
        // null.
        itemTitle = (TextView) hasViews.internalFindViewById(R.id.item_title);
        itemDate = (TextView) hasViews.internalFindViewById(R.id.item_date);
    }
}
