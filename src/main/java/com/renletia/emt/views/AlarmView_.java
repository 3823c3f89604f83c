/*
 * Subclass of AlarmView that inflates R.layout.view_alarm into itself and fills the four view
 * fields from it. Each constructor registers the instance on its own OnViewChangedNotifier.
 * onFinishInflate then inflates the layout once and fires that notifier, which calls onViewChanged
 * to look the children up by id. The build factories call onFinishInflate themselves for rows made
 * in code, so AlarmView.bind can be used on what they return.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlarmView_ extends AlarmView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AlarmView_(Context context) {
        super(context);
        init_();
    }

    public AlarmView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AlarmView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static AlarmView build(Context context) {
        AlarmView_ instance = new AlarmView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if onFinishInflate runs again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_alarm, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the static register call lands on it, then puts the
        // previous notifier back, leaving any outer registration as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a child of the wrong type fails with ClassCastException at the explicit
        // cast in onViewChanged.
        return (T) findViewById(id);
    }

    public static AlarmView build(Context context, AttributeSet attrs) {
        AlarmView_ instance = new AlarmView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AlarmView build(Context context, AttributeSet attrs, int defStyle) {
        AlarmView_ instance = new AlarmView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, and bind would then throw NullPointerException.
        name_route = (TextView) hasViews.internalFindViewById(R.id.name_route);
        hour_alarm = (TextView) hasViews.internalFindViewById(R.id.hour_alarm);
        days_alarm = (TextView) hasViews.internalFindViewById(R.id.days_alarm);
        active_alarm = (CheckBox) hasViews.internalFindViewById(R.id.active_alarm);
    }
}
