/*
 * Extends SearchActivity with AndroidAnnotations wiring. It injects search settings, a favourite
 * place, a return flag and a stop list from the launching intent, keeps searchType across
 * recreation, and binds views and the search menu item. onCreate swaps in this activity's
 * view-change notifier, injects state, then sets the layout, whose notification binds views and
 * calls initView. Activity results are dispatched to handlers by request code. stopDetail is
 * posted to the UI thread, while getStop and the two adapter initialisers run on a background
 * executor. IntentBuilder_ builds and starts the launch intent.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchActivity_
    extends SearchActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keys shared by injectExtras_ and the IntentBuilder_ setters. The searchType key is also the
     * saved-state key.
     */
    public final static String SEARCH_TYPE_EXTRA = "searchType";
    public final static String ENFORCE_SEARCH_TYPE_EXTRA = "enforceSearchType";
    public final static String SEARCH_RESULT_TYPE_EXTRA = "searchResultType";
    public final static String FAVORITE_PLACE_TO_SEARCH_EXTRA = "favoritePlaceToSearch";
    public final static String RETURN_STOP_EXTRA = "returnStop";
    public final static String STOP_LIST_EXTRA = "stopList";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ binds to the current notifier, so this activity's
        // notifier is installed first and the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_search);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fetched before super.onCreate and before any view binding, so the base class can use it
        // from its earliest setup.
        inputMethodManager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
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

    public static SearchActivity_.IntentBuilder_ intent(Context context) {
        return new SearchActivity_.IntentBuilder_(context);
    }

    public static SearchActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SearchActivity_.IntentBuilder_(fragment);
    }

    public static SearchActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SearchActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once setContentView notifies. Fields whose ids are missing from the layout stay
        // null.
        stopsSelect = hasViews.internalFindViewById(R.id.stops_select);
        placesSelect = hasViews.internalFindViewById(R.id.places_select);
        searchTypeSelector = hasViews.internalFindViewById(R.id.search_type_selector);
        progress = hasViews.internalFindViewById(R.id.progress);
        lvFavoritesSearchList = hasViews.internalFindViewById(R.id.lvFavoritesSearchList);
        emptyResultsContainer = hasViews.internalFindViewById(R.id.empty_results_container);
        this.setNavigationBarTint();
        // Called last, so initView sees every bound view, the injected extras and any restored
        // searchType.
        this.initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_search, menu);
        // Keeps a reference to the search item for later use. The return value still comes from
        // the base class.
        menuSearch = menu.findItem(R.id.menu_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                this.goBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SEARCH_TYPE_EXTRA)) {
                // Each value is assigned only when its key is present, so a replacement intent
                // without a key keeps the earlier value.
                searchType = ((SearchType) extras_.getSerializable(SEARCH_TYPE_EXTRA));
            }
            if (extras_.containsKey(ENFORCE_SEARCH_TYPE_EXTRA)) {
                // Stored as a boxed Boolean through the Serializable path, matching the
                // enforceSearchType setter.
                enforceSearchType = ((Boolean) extras_.getSerializable(ENFORCE_SEARCH_TYPE_EXTRA));
            }
            if (extras_.containsKey(SEARCH_RESULT_TYPE_EXTRA)) {
                searchResultType = ((SearchResultType) extras_.getSerializable(SEARCH_RESULT_TYPE_EXTRA));
            }
            if (extras_.containsKey(FAVORITE_PLACE_TO_SEARCH_EXTRA)) {
                favoritePlaceToSearch = ((FavoritePlaceDTO) extras_.getParcelable(FAVORITE_PLACE_TO_SEARCH_EXTRA));
            }
            if (extras_.containsKey(RETURN_STOP_EXTRA)) {
                // Sent as a primitive by the builder, so it is read with getBoolean.
                returnStop = extras_.getBoolean(RETURN_STOP_EXTRA);
            }
            if (extras_.containsKey(STOP_LIST_EXTRA)) {
                stopList = extras_.getParcelableArrayList(STOP_LIST_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-runs injection so a new intent refreshes the fields it carries.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only searchType is kept across recreation; the other injected fields come back from the
        // intent.
        outState.putSerializable("searchType", searchType);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // Runs after injectExtras_, so a saved searchType overrides the one in the launch extras.
        // A user's choice therefore survives rotation.
        searchType = ((SearchType) savedInstanceState.getSerializable("searchType"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the result goes to the handler matching its request code. Codes
        // not listed fall into the empty default and are ignored.
        switch (requestCode) {
            case 49374:
                onResult(resultCode, data);
                break;
            case 8888:
                onSiteSelected(resultCode, data);
                break;
            case 9999:
                onStopSelected(resultCode, data);
                break;
            default:
        }
    }

    @Override
    public void stopDetail(final String scanResult) {
        // Posts the base stopDetail to the UI thread with zero delay, so callers on a worker
        // thread, such as getStop, can trigger view work.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchActivity_.super.stopDetail(scanResult);
            }

        }
        , 0L);
    }

    @Override
    public void getStop(final String scanResult) {
        // Returns at once while the base getStop runs on the background executor. Any Throwable is
        // handed to the default uncaught-exception handler, as for an ordinary thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchActivity_.super.getStop(scanResult);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    public void initStopsAdapter() {
        // Same background pattern: callers return before the adapter is built, so nothing may
        // assume it exists right after the call.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchActivity_.super.initStopsAdapter();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    public void initPlacesAdapter() {
        // Runs the base initialiser off the UI thread with the same exception hand-off as the
        // stops adapter.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchActivity_.super.initPlacesAdapter();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SearchActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, SearchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SearchActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SearchActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Launch order is support fragment, platform fragment, Activity context, then a plain
            // start from any other context. That last branch delivers no result to
            // onActivityResult. The support-fragment branch passes no options bundle.
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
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

        public SearchActivity_.IntentBuilder_ searchType(SearchType searchType) {
            return super.extra(SEARCH_TYPE_EXTRA, searchType);
        }

        public SearchActivity_.IntentBuilder_ enforceSearchType(Boolean enforceSearchType) {
            return super.extra(ENFORCE_SEARCH_TYPE_EXTRA, enforceSearchType);
        }

        public SearchActivity_.IntentBuilder_ searchResultType(SearchResultType searchResultType) {
            return super.extra(SEARCH_RESULT_TYPE_EXTRA, searchResultType);
        }

        public SearchActivity_.IntentBuilder_ favoritePlaceToSearch(FavoritePlaceDTO favoritePlaceToSearch) {
            // The cast selects the Parcelable overload of extra, matching the getParcelable read
            // in injectExtras_.
            return super.extra(FAVORITE_PLACE_TO_SEARCH_EXTRA, (Parcelable) favoritePlaceToSearch);
        }

        public SearchActivity_.IntentBuilder_ returnStop(boolean returnStop) {
            return super.extra(RETURN_STOP_EXTRA, returnStop);
        }

        public SearchActivity_.IntentBuilder_ stopList(ArrayList<StopDTO> stopList) {
            // Read back with getParcelableArrayList, so the list travels as parcelable elements
            // under the stopList key.
            return super.extra(STOP_LIST_EXTRA, stopList);
        }

    }

}
