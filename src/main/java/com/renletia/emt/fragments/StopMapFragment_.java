/*
 * Extends StopMapFragment with hand-wired lifecycle code. onCreate registers the fragment as a
 * view-change listener and restores saved stop responses. onCreateView supplies the stop map
 * layout, and onViewCreated fires the notifier so onViewChanged binds the buttons, loading bar and
 * map fragment, then calls initView. The bound views are cleared in onDestroyView. Menu items,
 * activity results with request code 9999 and displayStops are routed to the parent.
 */
package com.renletia.emt.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.google.android.gms.maps.SupportMapFragment;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StopMapFragment_
  extends StopMapFragment
  implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this fragment; onCreate makes it the current notifier only while init_ registers
     * listeners, then puts the previous one back.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because registerOnViewChangedListener attaches to
        // whichever notifier is current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent's onCreateView wins; fragment_stop_map is inflated only when the
        // parent returns null, unattached because the fragment manager attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_stop_map, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the bound views lets the old hierarchy be released; onViewChanged binds them
        // again for the next view.
        super.onDestroyView();
        contentView_ = null;
        mapButtonDialog = null;
        mapButtonDialogMini = null;
        loadingView = null;
        settingsButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent so the view exists, and reaches onViewChanged through the listener
        // registered in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mapButtonDialog = hasViews.internalFindViewById(R.id.include_to_map);
        mapButtonDialogMini = hasViews.internalFindViewById(R.id.include_to_map_mini);
        // An id absent from the layout leaves its field null; only settingsButton is checked
        // before use here.
        loadingView = ((ProgressBar) hasViews.internalFindViewById(R.id.loading_view));
        settingsButton = ((ImageButton) hasViews.internalFindViewById(R.id.settings_button));
        {
            if (settingsButton!= null) {
                settingsButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        StopMapFragment_.this.settingsButtonClicked();
                    }

                });
            }
        }
        // Yields null if the fragment manager holds no fragment with this id; initView runs last
        // so every field above is already set.
        mapFragment = ((SupportMapFragment) getFragmentManager().findFragmentById(R.id.map));
        initView();
    }

    /**
     * Its args become the fragment's arguments, and build returns this subclass so the wiring
     * above runs.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, StopMapFragment>
    {


        @Override
        public StopMapFragment build() {
            StopMapFragment_ fragment_ = new StopMapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_stop_map, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_search) {
            searchClicked();
            return true;
        }
        if (itemId == R.id.menu_location) {
            locationClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under fixed keys that restoreSavedInstanceState_ reads back during onCreate.
        savedInstanceState.putParcelable("stopsFromXYResponse", stopsFromXYResponse);
        savedInstanceState.putParcelable("stopsResponse", stopsResponse);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so both response fields keep their defaults.
        if (savedInstanceState == null) {
            return ;
        }
        stopsFromXYResponse = savedInstanceState.getParcelable("stopsFromXYResponse");
        stopsResponse = savedInstanceState.getParcelable("stopsResponse");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the parent's handler.
        if (requestCode == 9999) {
            onStopSelected(resultCode, data);
        }
    }

    @Override
    void displayStops() {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                StopMapFragment_.super.displayStops();
            }

        }
        ;
        // Posts the parent's displayStops to the UI thread with no delay, so this override may be
        // called from any thread.
        UiThreadExecutor.runTask("", runnable, 0L);
    }

}
