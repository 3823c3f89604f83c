/*
 * Subclass of RouteSectionEndView that inflates view_route_section_end into itself once and
 * assigns sectionText from it, so that bind has a view to write to. build constructs the instance
 * and calls onFinishInflate directly. The alreadyInflated_ guard prevents a repeat inflation on
 * any later call.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RouteSectionEndView_
    extends RouteSectionEndView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RouteSectionEndView_(Context context) {
        super(context);
        init_();
    }

    public static RouteSectionEndView build(Context context) {
        RouteSectionEndView_ instance = new RouteSectionEndView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_route_section_end, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registers this instance as the listener on its own notifier, then restores the previously
     * current notifier.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    /**
     * Binds the only field the parent needs. The ID must exist in the inflated layout.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        sectionText = ((TextView) hasViews.internalFindViewById(R.id.section_text));
    }

}
