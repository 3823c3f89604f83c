/*
 * Adds view binding and lifecycle wiring to InfoFaresFragment. onCreate registers this fragment on
 * its own notifier, and onCreateView inflates the layout. onViewCreated fires the notifier, and
 * onViewChanged then sets infoVersion, attaches the fares button click and calls initView.
 * onDestroyView drops the view references. Instances come from builder(), which has no argument
 * setters.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires InfoFaresFragment: inflates fragment_info_fares, binds the version text and the fares
 * button and calls initView.
 */
public final class InfoFaresFragment_
    extends InfoFaresFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, so the listener registration goes to this
        // instance's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Searches only inside this fragment's own inflated view and returns null once the view is
        // destroyed.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class builds no view of its own; attachToRoot is false
            // because the fragment manager attaches the view.
            contentView_ = inflater.inflate(R.layout.fragment_info_fares, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // infoVersion is rebound on the next onViewChanged, so it must not be used between view
        // destruction and recreation.
        infoVersion = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged once the content view exists, so the lookups below can find their
        // targets.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InfoFaresFragment_.FragmentBuilder_ builder() {
        return new InfoFaresFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        infoVersion = hasViews.internalFindViewById(R.id.info_version);
        View faresButton = hasViews.internalFindViewById(R.id.fares_button);
        // The listener is attached only when the layout contains fares_button; otherwise
        // faresButtonClicked is never reached.
        if (faresButton != null) {
            faresButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    faresButtonClicked();
                }
            });
        }
        // initView writes the version name into infoVersion, so it must run after that field is
        // bound.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<InfoFaresFragment_.FragmentBuilder_, InfoFaresFragment>
    {


        @Override
        public InfoFaresFragment build() {
            // Always creates the wired subclass, so the lifecycle hooks above run even though the
            // return type is the base class.
            InfoFaresFragment_ fragment_ = new InfoFaresFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
