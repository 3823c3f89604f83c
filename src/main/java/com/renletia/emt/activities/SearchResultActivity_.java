/*
 * Extends the list screen with view binding, intent-extra injection, menu handling and a typed
 * intent builder. onCreate installs its own view notifier while it registers itself and reads the
 * extras into the base fields. It then restores the previous notifier and sets the layout. Setting
 * the layout fires onViewChanged, which looks up the views and calls initView, so the extras and
 * views are ready before the list is built. IntentBuilder_ writes each extra under the same key
 * that injectExtras_ reads. It starts the screen from a support fragment, a framework fragment or
 * a context.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchResultActivity_
        extends SearchResultActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * These keys must match the strings that injectExtras_ reads and the builder setters write. A
     * mismatch would leave the field at its default.
     */
    public final static String STOP_LIST_EXTRA = "stopList";
    public final static String SITE_LIST_EXTRA = "siteList";
    public final static String SITE_NUMBER_EXTRA = "siteNumber";
    public final static String SEARCH_TYPE_EXTRA = "searchType";
    public final static String SEARCH_RESULT_TYPE_EXTRA = "searchResultType";
    public final static String LOCATION_LAT_LNG_EXTRA = "locationLatLng";
    public final static String RETURN_STOP_EXTRA = "returnStop";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier makes the registration in init_ attach to this instance's
        // notifier. The previous one is restored afterwards so other screens are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This must come after injectExtras_, because the view-changed callback it triggers runs
        // initView, which reads searchType, the lists and locationLatLng.
        setContentView(R.layout.activity_search_result);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so views are bound whichever form is used.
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

    public static SearchResultActivity_.IntentBuilder_ intent(Context context) {
        return new SearchResultActivity_.IntentBuilder_(context);
    }

    public static SearchResultActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SearchResultActivity_.IntentBuilder_(fragment);
    }

    public static SearchResultActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SearchResultActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The views must be assigned before initView, which reads resultList and
        // emptyResultsContainer.
        resultList = ((ListView) hasViews.internalFindViewById(R.id.result_list));
        emptyResults = ((TextView) hasViews.internalFindViewById(R.id.empty_results));
        emptyResultsContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.empty_results_container));
        setNavigationBarTint();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        // No menu is inflated here, so menuSearch is null unless the menu already contains that
        // item.
        menuSearch = menu.findItem(R.id.menu_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up button closes the screen with the fade-out transition.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void injectExtras_() {
        // A field is written only when its key is present, so absent extras keep the defaults:
        // GO_TO_DETAIL and returnStop false.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(STOP_LIST_EXTRA)) {
                stopList = extras_.getParcelableArrayList("stopList");
            }
            if (extras_.containsKey(SITE_LIST_EXTRA)) {
                siteList = extras_.getParcelableArrayList("siteList");
            }
            if (extras_.containsKey(SITE_NUMBER_EXTRA)) {
                siteNumber = extras_.getString("siteNumber");
            }
            if (extras_.containsKey(SEARCH_TYPE_EXTRA)) {
                searchType = ((SearchType) extras_.getSerializable("searchType"));
            }
            if (extras_.containsKey(SEARCH_RESULT_TYPE_EXTRA)) {
                searchResultType = ((SearchResultType) extras_.getSerializable("searchResultType"));
            }
            if (extras_.containsKey(LOCATION_LAT_LNG_EXTRA)) {
                locationLatLng = extras_.getDoubleArray("locationLatLng");
            }
            if (extras_.containsKey(RETURN_STOP_EXTRA)) {
                returnStop = extras_.getBoolean("returnStop");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent re-reads the extras into the fields, but the list is not rebuilt here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9999 goes to onStopSelected, which may pass the result on and always closes
        // the screen. Other codes are ignored.
        switch (requestCode) {
            // request code of the stop selection
            case 9999 :
                onStopSelected(resultCode, data);
                break;
            default:
                break;
        }
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<SearchResultActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, depending on which constructor was used.
         */
        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SearchResultActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), SearchResultActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SearchResultActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the framework fragment, then an activity
            // context. A non-activity context can only use startActivity, so no result comes back
            // on that path.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the key that injectExtras_ reads back into the
         * matching field.
         */
        public SearchResultActivity_.IntentBuilder_ stopList(ArrayList<StopDTO> stopList) {
            return super.extra("stopList", stopList);
        }

        public SearchResultActivity_.IntentBuilder_ siteList(ArrayList<SiteDTO> siteList) {
            return super.extra("siteList", siteList);
        }

        public SearchResultActivity_.IntentBuilder_ siteNumber(String siteNumber) {
            return super.extra("siteNumber", siteNumber);
        }

        public SearchResultActivity_.IntentBuilder_ searchType(SearchType searchType) {
            return super.extra("searchType", searchType);
        }

        public SearchResultActivity_.IntentBuilder_ searchResultType(SearchResultType searchResultType) {
            return super.extra("searchResultType", searchResultType);
        }

        public SearchResultActivity_.IntentBuilder_ locationLatLng(double[] locationLatLng) {
            return super.extra("locationLatLng", locationLatLng);
        }

        public SearchResultActivity_.IntentBuilder_ returnStop(boolean returnStop) {
            return super.extra("returnStop", returnStop);
        }

    }

}
