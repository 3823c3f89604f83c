/*
 * Inflates view_line into a LineView and assigns its line_color, line_name and line_ends children.
 * Each of the three constructors mirrors a LineView constructor, then registers this instance on
 * its own notifier. Each matching build overload constructs the view and calls onFinishInflate,
 * which inflates once and fires onViewChanged for the id lookups. Views made through build, or
 * inflated from XML, therefore have their fields set before bind.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LineView_
    extends LineView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate runs again after build has already called
     * it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LineView_(Context context) {
        super(context);
        init_();
    }

    public LineView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public LineView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Construction alone does not inflate; build calls onFinishInflate so the fields are ready
     * when it returns.
     */
    public static LineView build(Context context) {
        LineView_ instance = new LineView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static LineView build(Context context, AttributeSet attrs) {
        LineView_ instance = new LineView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static LineView build(Context context, AttributeSet attrs, int defStyleAttr) {
        LineView_ instance = new LineView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_line, this);
            // Sent only after inflating, so the lookups in onViewChanged find the children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this one is swapped in briefly
        // and the previous one is restored afterwards.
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
        // Unchecked cast; a mismatched view type fails with a ClassCastException at the cast in
        // onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lineColor = ((ImageView) hasViews.internalFindViewById(R.id.line_color));
        lineName = ((TextView) hasViews.internalFindViewById(R.id.line_name));
        lineEnds = ((TextView) hasViews.internalFindViewById(R.id.line_ends));
    }

}
