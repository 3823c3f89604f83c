/*
 * Builds a RouteSectionView by inflating view_route_section into itself and then assigning its
 * four icon and text fields by id, so the parent's bind() can use them. The constructor ties this
 * instance to its own notifier. The first onFinishInflate, from build() or the framework, inflates
 * and notifies, which runs onViewChanged.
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

public final class RouteSectionView_ extends RouteSectionView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RouteSectionView_( Context context) {
        super(context);
        init_();
    }

    /**
     * onFinishInflate is called directly because a view created in code is not inflated from XML,
     * so nothing else would call it and the fields would stay null until then.
     */
    public static RouteSectionView build( Context context) {
        RouteSectionView_ instance = new RouteSectionView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates. Later calls only reach the parent's onFinishInflate, so
        // the children are not added again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_route_section, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers on onViewChangedNotifier_ by swapping it in briefly and then restoring
        // whichever notifier was current before.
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
        // Each cast assumes the layout view with that id has this type. An id not present in the
        // layout leaves its field null.
        sectionType = (ImageView) hasViews.internalFindViewById(R.id.section_type);
        sectionText = (TextView) hasViews.internalFindViewById(R.id.section_text);
        sectionType2 = (ImageView) hasViews.internalFindViewById(R.id.section_type_2);
        sectionText2 = (TextView) hasViews.internalFindViewById(R.id.section_text_2);
    }
}
