/*
 * Inflates the footer layout into the view and assigns the parent's switch, text and container
 * fields from the inflated children. The constructor registers the instance with its own
 * OnViewChangedNotifier. When onFinishInflate inflates the layout, that notifier calls
 * onViewChanged, which fills the fields. build creates the instance and runs onFinishInflate right
 * away; before that call every view field is null.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopDetailFooterView_ extends StopDetailFooterView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen once: any later onFinishInflate call only reaches the parent's
     * version.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StopDetailFooterView_(Context context) {
        super(context);
        init_();
    }

    public static StopDetailFooterView build(Context context) {
        StopDetailFooterView_ instance = new StopDetailFooterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stop_detail_footer, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps the shared static notifier in only long enough to register this listener, then
        // restores the previous one so other views are not registered here.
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
        // Runs after inflation; each cast must match the type of the view with that id in
        // view_stop_detail_footer.
        chActiveAlarm = (Switch) hasViews.internalFindViewById(R.id.ch_active_alarm);
        linesAlarm = (TextView) hasViews.internalFindViewById(R.id.lines_alarm);
        timeInitAlarm = (TextView) hasViews.internalFindViewById(R.id.time_init_alarm);
        repeatInitAlarm = (TextView) hasViews.internalFindViewById(R.id.repeat_init_alarm);
        conteinerAlarmEstablished = (LinearLayout) hasViews.internalFindViewById(R.id.conteiner_alarm_established);
        conteinerActivateAlarm = (RelativeLayout) hasViews.internalFindViewById(R.id.conteiner_activate_alarm);
    }

}
