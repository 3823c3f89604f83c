/*
 * Builds a RouteSectionStartView by inflating view_route_section_start into itself and then
 * filling its sectionText field from the inflated tree by id. The constructor registers this
 * instance as a listener on its own notifier. The first onFinishInflate call, from build() or from
 * the framework, inflates the layout and notifies that notifier, which runs onViewChanged to look
 * up the view.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RouteSectionStartView_ extends RouteSectionStartView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RouteSectionStartView_( Context context) {
        super(context);
        init_();
    }

    public static RouteSectionStartView build( Context context) {
        RouteSectionStartView_ instance = new RouteSectionStartView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes a second onFinishInflate call, such as the framework's after build()
        // already ran it, skip inflation, so the layout's children are never added twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_route_section_start, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is swapped in only while registering and the previous one is
        // then restored, so the listener lands on onViewChangedNotifier_ and the shared notifier
        // is left as it was.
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
        sectionText = (TextView) hasViews.internalFindViewById(R.id.section_text);
    }
}
