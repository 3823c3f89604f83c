/*
 * Subclass of DirectionsResultActivity built on the AndroidAnnotations runtime API. It reads the
 * five extras into the parent's fields, binds the seven views and starts the parent's initViews.
 * onCreate registers this activity as a view listener and copies the extras before setting the
 * layout. Setting the layout triggers onViewChanged, so the fields are ready when the header and
 * list are built. IntentBuilder_ writes the same five extras under the shared key constants and
 * launches from a Context, a platform Fragment or a support Fragment.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.fragments.DirectionsFragment;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteDataListPOIDTO;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DirectionsResultActivity_ extends DirectionsResultActivity implements HasViews, OnViewChangedListener {

    /**
     * Keys shared by injectExtras_ and the IntentBuilder_ setters, so values are written and read
     * under the same names.
     */
    public static final String DIRECTIONS_TYPE_EXTRA = "directionsType";
    public static final String LIST_ROUTE_DATA_EXTRA = "listRouteData";
    public static final String PLACE_FROM_EXTRA = "placeFrom";
    public static final String PLACE_TO_EXTRA = "placeTo";
    public static final String POIS_EXTRA = "pois";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that init_ registers this listener on
        // onViewChangedNotifier_, and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must come after init_, because onViewChanged runs initViews, which reads placeFrom,
        // placeTo and listRouteData.
        setContentView(R.layout.activity_directions_result);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Extras are injected here, before any view exists.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload notifies, so setting a new layout later would bind the views again and
        // rebuild the header and list.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DirectionsResultActivity_.IntentBuilder_ intent(Context context) {
        return new DirectionsResultActivity_.IntentBuilder_(context);
    }

    public static DirectionsResultActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DirectionsResultActivity_.IntentBuilder_(fragment);
    }

    public static DirectionsResultActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new DirectionsResultActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All seven views are bound before initViews, because initHeader and fillListWithResults
        // dereference them.
        isOriginStop = hasViews.internalFindViewById(R.id.is_origin_stop);
        isDestinationStop = hasViews.internalFindViewById(R.id.is_destination_stop);
        directionsOrigin = hasViews.internalFindViewById( R.id.directions_origin );
        directionsDestination = hasViews.internalFindViewById( R.id.directions_destination );
        resultList = hasViews.internalFindViewById( R.id.result_list );
        emptyResultsContainer = hasViews.internalFindViewById( R.id.empty_results_container );
        emptyResults = hasViews.internalFindViewById( R.id.empty_results );
        setNavigationBarTint();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow from initActionBar closes the activity through goBack.
        if (item.getItemId() == android.R.id.home) {
            this.goBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Each field is set only when its key is present. Otherwise it keeps its current value,
        // which is null on first creation.
        if (extras_ != null) {
            if (extras_.containsKey(DIRECTIONS_TYPE_EXTRA)) {
                // The directions type travels as a Serializable and is cast back to the enum.
                directionsType = (com.renletia.emt.fragments.DirectionsFragment.DirectionsType) extras_.getSerializable(DIRECTIONS_TYPE_EXTRA);
            }
            if (extras_.containsKey(PLACE_FROM_EXTRA)) {
                placeFrom = extras_.getParcelable(PLACE_FROM_EXTRA);
            }
            if (extras_.containsKey(PLACE_TO_EXTRA)) {
                placeTo = extras_.getParcelable(PLACE_TO_EXTRA);
            }
            if (extras_.containsKey(LIST_ROUTE_DATA_EXTRA)) {
                // The list comes back as a Parcelable ArrayList and becomes the adapter's data.
                listRouteData = extras_.getParcelableArrayList(LIST_ROUTE_DATA_EXTRA);
            }
            if (extras_.containsKey(POIS_EXTRA)) {
                pois = extras_.getParcelable(POIS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes the fields, but the header and list are not rebuilt, because
        // initViews is not called again.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<DirectionsResultActivity_.IntentBuilder_> {

        private Fragment fragment_;

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DirectionsResultActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // A platform fragment supplies its host activity as the context, and the fragment is
            // kept so startForResult can route through it.
            super(fragment.getActivity(), DirectionsResultActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DirectionsResultActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch target is chosen in this order: support fragment, platform fragment,
            // Activity context, and last a plain context. The support-fragment call does not pass
            // lastOptions.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so
                        // requestCode is ignored.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the key that injectExtras_ reads. The enum goes in as
         * a Serializable and the places go in as Parcelables.
         */
        public IntentBuilder_ directionsType(DirectionsFragment.DirectionsType directionsType) {
            return super.extra(DIRECTIONS_TYPE_EXTRA, directionsType);
        }

        public IntentBuilder_ placeFrom(Parcelable placeFrom) {
            return super.extra(PLACE_FROM_EXTRA, placeFrom);
        }

        public IntentBuilder_ placeTo(Parcelable placeTo) {
            return super.extra(PLACE_TO_EXTRA, placeTo);
        }

        public IntentBuilder_ listRouteData(ArrayList<RouteDataListItemDTO> listRouteData) {
            // Sent as a Parcelable ArrayList, which getParcelableArrayList reads back on the
            // receiving side.
            return super.extra(LIST_ROUTE_DATA_EXTRA, listRouteData);
        }

        public IntentBuilder_ pois(RouteDataListPOIDTO pois) {
            // pois is delivered into the field, though the parent activity's shown code never
            // reads it.
            return super.extra(POIS_EXTRA, pois);
        }

    }

}
