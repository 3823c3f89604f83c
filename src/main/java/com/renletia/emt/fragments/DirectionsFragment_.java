/*
 * Extends the directions screen by binding its views, click handlers, saved state and activity
 * results, then delegating all behaviour to the superclass's methods. In onCreate, init_ registers
 * this object as a view listener and restores saved fields before the superclass runs. Once the
 * view exists, onViewCreated fires onViewChanged, which looks up every view, attaches click
 * listeners and finally calls initView. onDestroyView clears all view references, so they are
 * valid only between onViewCreated and onDestroyView.
 */
package com.renletia.emt.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DirectionsFragment_
    extends DirectionsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; onViewCreated uses it to call onViewChanged on this fragment only.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view of the fragment, set in onCreateView and cleared in onDestroyView; every view
     * lookup goes through it.
     */
    private View contentView_;

    public DirectionsFragment_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so that the registration inside
        // init_ is attached to it, and keeps the previous notifier to put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that restored fields such as currentOrigin and hours are
        // already set when the superclass's onCreate reads them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup returns
        // null and the null checks in onViewChanged skip those views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; the fragment_directions layout is inflated only
        // when the superclass returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_directions, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and every bound view lets the destroyed view tree be released while
        // the fragment instance lives on, for example on the back stack.
        contentView_ = null;
        selectOnFoot = null;
        selectTransfer = null;
        selectTime = null;
        minSelected = null;
        originLocationButton = null;
        originFavoriteButton = null;
        directionsOriginText = null;
        isOriginStop = null;
        isDestinationStop = null;
        destinationLocationButton = null;
        destinationFavoriteButton = null;
        directionsDestinationText = null;
        salirSelector = null;
        llegarSelector = null;
        hourSelector = null;
        llHourSelector = null;
        searchButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass has seen the view, so the view fields are still null inside
        // super.onViewCreated and are filled in by onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DirectionsFragment_.FragmentBuilder_ builder() {
        return new DirectionsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup can return null when the layout has no view with that id, so the fields
        // below may stay null.
        selectOnFoot = ((Button) hasViews.internalFindViewById(R.id.select_on_foot));
        selectTransfer = ((Button) hasViews.internalFindViewById(R.id.select_transfer));
        selectTime = ((Button) hasViews.internalFindViewById(R.id.select_time));
        minSelected = ((TextView) hasViews.internalFindViewById(R.id.min_selected));
        originLocationButton = ((ImageButton) hasViews.internalFindViewById(R.id.origin_location_button));
        originFavoriteButton = ((ImageButton) hasViews.internalFindViewById(R.id.origin_favorite_button));
        directionsOriginText = ((TextView) hasViews.internalFindViewById(R.id.directions_origin_text));
        isOriginStop = ((ImageView) hasViews.internalFindViewById(R.id.is_origin_stop));
        isDestinationStop = ((ImageView) hasViews.internalFindViewById(R.id.is_destination_stop));
        destinationLocationButton = ((ImageButton) hasViews.internalFindViewById(R.id.destination_location_button));
        destinationFavoriteButton = ((ImageButton) hasViews.internalFindViewById(R.id.destination_favorite_button));
        directionsDestinationText = ((TextView) hasViews.internalFindViewById(R.id.directions_destination_text));
        salirSelector = ((Button) hasViews.internalFindViewById(R.id.salir_selector));
        llegarSelector = ((Button) hasViews.internalFindViewById(R.id.llegar_selector));
        hourSelector = ((TextView) hasViews.internalFindViewById(R.id.hour_selector));
        llHourSelector = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_hour_selector));
        searchButton = ((Button) hasViews.internalFindViewById(R.id.search_button));
        // Listeners are attached only to views that were found; each one forwards to the matching
        // handler method of the superclass.
        if (llHourSelector!= null) {
            llHourSelector.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.llHourSelectorClicked();
                }

            }
            );
        }
        if (searchButton!= null) {
            searchButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.searchButtonClicked();
                }

            }
            );
        }
        if (originLocationButton!= null) {
            originLocationButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.originLocationButtonClicked();
                }

            }
            );
        }
        if (originFavoriteButton!= null) {
            originFavoriteButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.originFavoriteButtonClicked();
                }

            }
            );
        }
        if (directionsOriginText!= null) {
            directionsOriginText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.directionsOriginTextClicked();
                }

            }
            );
        }
        if (destinationLocationButton!= null) {
            destinationLocationButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.destinationLocationButtonClicked();
                }

            }
            );
        }
        if (destinationFavoriteButton!= null) {
            destinationFavoriteButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.destinationFavoriteButtonClicked();
                }

            }
            );
        }
        if (directionsDestinationText!= null) {
            directionsDestinationText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsFragment_.this.directionsDestinationTextClicked();
                }

            }
            );
        }
        // Called last, so initView can rely on every view field and click listener already being
        // in place.
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in restoreSavedInstanceState_; renaming one on only one
        // side silently loses that value on restore.
        outState.putSerializable("directionsType", directionsType);
        outState.putSerializable("directionStartTimeType", directionStartTimeType);
        outState.putParcelable("currentOrigin", currentOrigin);
        outState.putParcelable("currentDestination", currentDestination);
        outState.putSerializable("hours", hours);
        outState.putSerializable("minutes", minutes);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first creation there is no bundle, so the fields keep their initial values.
        if (savedInstanceState == null) {
            return ;
        }
        directionsType = ((DirectionsFragment.DirectionsType) savedInstanceState.getSerializable("directionsType"));
        directionStartTimeType = ((DirectionsFragment.DirectionStartTimeType) savedInstanceState.getSerializable("directionStartTimeType"));
        currentOrigin = savedInstanceState.getParcelable("currentOrigin");
        currentDestination = savedInstanceState.getParcelable("currentDestination");
        // The fields are stored as serializable Integer objects, so a missing key or a null value
        // comes back as null rather than 0.
        hours = ((Integer) savedInstanceState.getSerializable("hours"));
        minutes = ((Integer) savedInstanceState.getSerializable("minutes"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the result to the handler for that request code; for example code 6667 goes to
        // onDestinationStopSiteReturned. Any other code is ignored here after the superclass has
        // seen it.
        switch (requestCode) {
            case  6666 :
                onOriginStopSiteReturned(resultCode, data);
                break;
            case  6667 :
                onDestinationStopSiteReturned(resultCode, data);
                break;
            case  6671 :
                onDestinationFavoriteReturned(resultCode, data);
                break;
            case  6670 :
                onOriginFavoriteReturned(resultCode, data);
                break;
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DirectionsFragment_.FragmentBuilder_, DirectionsFragment>
    {


        @Override
        public DirectionsFragment build() {
            // Creates this subclass rather than DirectionsFragment, so the view binding and state
            // handling above take effect, and attaches the builder's arguments bundle.
            DirectionsFragment_ fragment_ = new DirectionsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
