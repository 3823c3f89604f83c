/*
 * Binds a LinearLayout layout for a route query. It holds origin and destination text views with
 * an image view for each, a header layout, a list view of results, and an empty-results container
 * with its message. inflate creates the layout and calls bind. bind finds the eight child views by
 * ID beneath the root and builds the holder only if every lookup succeeds; otherwise it throws
 * naming the first missing ID. Callers then read the public final fields directly.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * The binding class for the {@code R.layout.activity_directions_result} layout file.
 *
 * Provides access to all the {@link android.view.View}s with IDs in that layout file.
 */
@SuppressWarnings("AnnotateViewBinds")
public final class ActivityDirectionsResultBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView directionsDestination;

    @NonNull
    public final TextView directionsOrigin;

    /**
     * The empty-results message and its container are bound separately, so either can be changed
     * without the other.
     */
    @NonNull
    public final TextView emptyResults;

    @NonNull
    public final RelativeLayout emptyResultsContainer;

    @NonNull
    public final ImageView isDestinationStop;

    @NonNull
    public final ImageView isOriginStop;

    /**
     * A ListView, so results are shown through an adapter set on this field.
     */
    @NonNull
    public final ListView resultList;

    @NonNull
    public final RelativeLayout routeHeader;

    /**
     * Private, so the only way to get an instance is through bind after all lookups succeed.
     */
    private ActivityDirectionsResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView directionsDestination, @NonNull TextView directionsOrigin,
            @NonNull TextView emptyResults, @NonNull RelativeLayout emptyResultsContainer,
            @NonNull ImageView isDestinationStop, @NonNull ImageView isOriginStop,
            @NonNull ListView resultList, @NonNull RelativeLayout routeHeader) {
        this.rootView = rootView;
        this.directionsDestination = directionsDestination;
        this.directionsOrigin = directionsOrigin;
        this.emptyResults = emptyResults;
        this.emptyResultsContainer = emptyResultsContainer;
        this.isDestinationStop = isDestinationStop;
        this.isOriginStop = isOriginStop;
        this.resultList = resultList;
        this.routeHeader = routeHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDirectionsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectionsResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching is done below and throws on a null
        // parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_directions_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectionsResultBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break to the shared error path with id still
        // set to that view's ID.
        missingId: {
            id = R.id.directions_destination;
            // findChildViewById returns null instead of throwing when no view below the root has
            // this ID.
            TextView directionsDestination = ViewBindings.findChildViewById(rootView, id);
            if (directionsDestination == null) {
                break missingId;
            }

            id = R.id.directions_origin;
            TextView directionsOrigin = ViewBindings.findChildViewById(rootView, id);
            if (directionsOrigin == null) {
                break missingId;
            }

            id = R.id.empty_results;
            TextView emptyResults = ViewBindings.findChildViewById(rootView, id);
            if (emptyResults == null) {
                break missingId;
            }

            id = R.id.empty_results_container;
            RelativeLayout emptyResultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyResultsContainer == null) {
                break missingId;
            }

            id = R.id.is_destination_stop;
            ImageView isDestinationStop = ViewBindings.findChildViewById(rootView, id);
            if (isDestinationStop == null) {
                break missingId;
            }

            id = R.id.is_origin_stop;
            ImageView isOriginStop = ViewBindings.findChildViewById(rootView, id);
            if (isOriginStop == null) {
                break missingId;
            }

            id = R.id.result_list;
            ListView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.route_header;
            RelativeLayout routeHeader = ViewBindings.findChildViewById(rootView, id);
            if (routeHeader == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; a root that is not a LinearLayout
            // fails this cast.
            return new ActivityDirectionsResultBinding((LinearLayout) rootView,
                    directionsDestination, directionsOrigin, emptyResults, emptyResultsContainer,
                    isDestinationStop, isOriginStop, resultList, routeHeader);
        }
        // Converts the numeric ID to a resource name, such as one ending in id/result_list.
        // Lookups run in the order written, so with several missing views the first one checked is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
