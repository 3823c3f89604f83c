/*
 * Extends DirectionsRouteDetailActivity: it fills the inherited fields from the launch extras,
 * binds views and click listeners once the content view is set, handles two options-menu items,
 * and sends initMap to the UI thread and initMappingsAndMap to a background thread through the
 * AndroidAnnotations executors. In onCreate it installs its own notifier, registers itself as the
 * listener and injects extras, all before super.onCreate. Then setContentView fires onViewChanged,
 * which looks up views, attaches listeners, finds the map fragment and finally calls
 * setNavigationBarTint and initViews. IntentBuilder_ writes the same extra keys that injectExtras_
 * reads.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.fragments.DirectionsFragment;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.google.android.gms.maps.SupportMapFragment;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DirectionsRouteDetailActivity_
    extends DirectionsRouteDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each key is used both by an IntentBuilder_ setter when writing and by injectExtras_ when
     * reading, so changing a key on only one side leaves the matching field unset.
     */
    public final static String DIRECTIONS_TYPE_EXTRA = "directionsType";
    public final static String FAVORITE_ROUTE_NAME_EXTRA = "favoriteRouteName";
    public final static String ROUTE_DATA_LIST_ITEM_EXTRA = "routeDataListItem";
    public final static String PLACE_FROM_EXTRA = "placeFrom";
    public final static String PLACE_TO_EXTRA = "placeTo";
    /**
     * Belongs to this instance; onViewChanged is only triggered when a setContentView override
     * calls notifyViewChanged on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this notifier current and returns the previous one, so the
        // registration in init_ attaches this activity to it; restoring the previous notifier
        // after super.onCreate keeps later registrations off it. Extras are injected before
        // super.onCreate, so the base onCreate can already read them.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after super.onCreate and triggers onViewChanged through the override below, so
        // every view field stays null until this call.
        setContentView(R.layout.activity_directions_route_detail);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's
        // assignment rather than here.
        return ((T)findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after super so the views exist when onViewChanged looks them up;
        // each later setContentView call reruns onViewChanged, rebinding fields and calling
        // initViews again.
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

    /**
     * The Context variant launches from that context; the two fragment variants take the
     * fragment's activity as context and keep the fragment so a result is delivered to it.
     */
    public static DirectionsRouteDetailActivity_.IntentBuilder_ intent(Context context) {
        return new DirectionsRouteDetailActivity_.IntentBuilder_(context);
    }

    public static DirectionsRouteDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DirectionsRouteDetailActivity_.IntentBuilder_(fragment);
    }

    public static DirectionsRouteDetailActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DirectionsRouteDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout; of these lookups, only
        // settingsButton and follow_position_btn are null-checked before use.
        resultList = ((ListView) hasViews.internalFindViewById(R.id.result_list));
        emptyResults = ((TextView) hasViews.internalFindViewById(R.id.empty_results));
        emptyResultsContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.empty_results_container));
        totalTime = ((TextView) hasViews.internalFindViewById(R.id.total_time));
        isOriginStop = ((ImageView) hasViews.internalFindViewById(R.id.is_origin_stop));
        isDestinationStop = ((ImageView) hasViews.internalFindViewById(R.id.is_destination_stop));
        directionsOrigin = ((TextView) hasViews.internalFindViewById(R.id.directions_origin));
        directionsDestination = ((TextView) hasViews.internalFindViewById(R.id.directions_destination));
        settingsButton = ((ImageButton) hasViews.internalFindViewById(R.id.settings_button));
        loadingView = ((ProgressBar) hasViews.internalFindViewById(R.id.loading_view));
        mapContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.map_container));
        menu_list = ((Button) hasViews.internalFindViewById(R.id.menu_list));
        View view_btn_location = hasViews.internalFindViewById(R.id.follow_position_btn);

        if (settingsButton != null) {
            settingsButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DirectionsRouteDetailActivity_.this.settingsButtonClicked();
                }

            });
        }
        if (view_btn_location != null) {
            view_btn_location.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The clicked view is cast to CheckBox, so follow_position_btn must be a
                    // CheckBox (or subclass) or the click throws ClassCastException.
                    DirectionsRouteDetailActivity_.this.followPosition(((CheckBox) view));
                }
            });
        }

        // The lookup goes through the support fragment manager; it yields null when no fragment
        // has this id.
        mapFragment = ((SupportMapFragment) findSupportFragmentById(R.id.map));
        setNavigationBarTint();
        // Both calls come after every field is assigned and listeners are attached, so they can
        // rely on them.
        initViews();
    }

    private androidx.fragment.app.Fragment findSupportFragmentById(int id) {
        return this.getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are inflated before super is called, and super's return value decides whether the
        // menu is shown.
        getMenuInflater().inflate(R.menu.menu_directions_route_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home/up and menu_favorites return true to consume the event; any other item falls
        // through to super.
        if (itemId == android.R.id.home) {
            this.goBack();
            return true;
        }
        if (itemId == R.id.menu_favorites) {
            this.favoriteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // A field changes only when its key is present, so a missing key keeps the value from an
        // earlier intent; with no extras bundle nothing changes.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(DIRECTIONS_TYPE_EXTRA)) {
                // If the value stored under this key is not a DirectionsType, the cast throws
                // ClassCastException.
                directionsType = ((DirectionsFragment.DirectionsType) extras_.getSerializable(DIRECTIONS_TYPE_EXTRA));
            }
            if (extras_.containsKey(FAVORITE_ROUTE_NAME_EXTRA)) {
                favoriteRouteName = extras_.getString(FAVORITE_ROUTE_NAME_EXTRA);
            }
            if (extras_.containsKey(ROUTE_DATA_LIST_ITEM_EXTRA)) {
                routeDataListItem = ((RouteDataListItemDTO) extras_.getParcelable(ROUTE_DATA_LIST_ITEM_EXTRA));
            }
            if (extras_.containsKey(PLACE_FROM_EXTRA)) {
                placeFrom = extras_.getParcelable(PLACE_FROM_EXTRA);
            }
            if (extras_.containsKey(PLACE_TO_EXTRA)) {
                placeTo = extras_.getParcelable(PLACE_TO_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // super.setIntent runs first so getIntent returns the new intent when injectExtras_ reads
        // it.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    void initMap() {
        // Hands super.initMap to the UI-thread executor with zero delay; the caller does not wait
        // for it to finish.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                DirectionsRouteDetailActivity_.super.initMap();
            }

        },0L);
    }

    @Override
    void initMappingsAndMap() {
        // Runs super.initMappingsAndMap on a background thread with no delay and returns at once,
        // so anything it sets up is not ready when this call returns.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    DirectionsRouteDetailActivity_.super.initMappingsAndMap();
                } catch (Throwable e) {
                    // Any Throwable is passed to the default uncaught-exception handler on the
                    // worker thread instead of being dropped silently.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DirectionsRouteDetailActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, by the constructor used; startForResult chooses the
         * launcher from them.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DirectionsRouteDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from getActivity(), which is null while the fragment is detached.
            super(fragment.getActivity(), DirectionsRouteDetailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DirectionsRouteDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Priority is support fragment, then platform fragment, then an Activity context; a
            // non-Activity context uses plain startActivity, so no result comes back. The
            // support-fragment path does not pass lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Every setter stores its value under the matching key and returns this builder for
         * chaining.
         */
        public DirectionsRouteDetailActivity_.IntentBuilder_ directionsType(DirectionsFragment.DirectionsType directionsType) {
            return super.extra(DIRECTIONS_TYPE_EXTRA, directionsType);
        }

        public DirectionsRouteDetailActivity_.IntentBuilder_ favoriteRouteName(String favoriteRouteName) {
            return super.extra(FAVORITE_ROUTE_NAME_EXTRA, favoriteRouteName);
        }

        public DirectionsRouteDetailActivity_.IntentBuilder_ routeDataListItem(RouteDataListItemDTO routeDataListItem) {
            return super.extra(ROUTE_DATA_LIST_ITEM_EXTRA, routeDataListItem);
        }

        public DirectionsRouteDetailActivity_.IntentBuilder_ placeFrom(Parcelable placeFrom) {
            return super.extra(PLACE_FROM_EXTRA, placeFrom);
        }

        public DirectionsRouteDetailActivity_.IntentBuilder_ placeTo(Parcelable placeTo) {
            return super.extra(PLACE_TO_EXTRA, placeTo);
        }

    }

}
