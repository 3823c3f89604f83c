/*
 * Inflates view_menu_entry into a MenuEntryView and assigns menuText and selected by id. The
 * constructor registers this view on its own notifier. build calls onFinishInflate, which inflates
 * once and fires onViewChanged for the lookups, so the fields exist before bind.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuEntryView_
    extends MenuEntryView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MenuEntryView_(Context context) {
        super(context);
        init_();
    }

    public static MenuEntryView build(Context context) {
        MenuEntryView_ instance = new MenuEntryView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_menu_entry, this);
            // Must follow inflation so that onViewChanged finds the children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Briefly makes this view's notifier current so the listener registers on it, then
        // restores the previous one.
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
        // Unchecked cast to the caller's type; a mismatch fails at the cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        menuText = ((TextView) hasViews.internalFindViewById(R.id.menu_text));
        selected = ((ImageView) hasViews.internalFindViewById(R.id.selected));
    }

}
