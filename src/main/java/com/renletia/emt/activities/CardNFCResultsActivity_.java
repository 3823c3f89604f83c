/*
 * Prepares CardNFCResultsActivity and builds intents to open it. Before the parent onCreate runs,
 * init_ registers the activity as a view listener, loads the three text colours, and copies the
 * resultsXml and data extras into fields. onCreate then sets the activity_nfc_result_data layout.
 * Its notification reaches onViewChanged, which binds the three containers and calls initViews.
 * IntentBuilder_ writes the two extras under the same keys that injectExtras_ reads, and the home
 * button closes the screen through goBack.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.NFCResultData;
import com.renletia.emt.views.NFCResultCardView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardNFCResultsActivity_ extends CardNFCResultsActivity implements HasViews, OnViewChangedListener {

    /**
     * Extra keys shared by IntentBuilder_ when writing and by injectExtras_ when reading, so both
     * sides must use the same strings.
     */
    public static final String RESULTS_XML_EXTRA = "resultsXml";
    public static final String DATA_EXTRA = "data";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CardNFCResultsActivity_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this instance's notifier current during init_ puts the listener registration on
        // onViewChangedNotifier_. Restoring the previous notifier before the layout is set does no
        // harm, because setContentView notifies the instance field directly.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so the views, and with them initViews, arrive only once the
        // parent's onCreate has finished.
        setContentView(R.layout.activity_nfc_result_data);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Colours and extras must be in place before setContentView triggers initViews, which
        // reads them.
        headerColor = ContextCompat.getColor(this, R.color.black_1e1e1e);
        descriptionColor = ContextCompat.getColor(this, R.color.blue_0072ce);
        valueColor = ContextCompat.getColor(this, R.color.gray_585857);
        injectExtras_();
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

    public static CardNFCResultsActivity_.IntentBuilder_ intent(Context context) {
        return new CardNFCResultsActivity_.IntentBuilder_(context);
    }

    public static CardNFCResultsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CardNFCResultsActivity_.IntentBuilder_(fragment);
    }

    public static CardNFCResultsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new CardNFCResultsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binding has to come before initViews, which writes into these containers.
        container_nfc_card_title = (NFCResultCardView) hasViews.internalFindViewById(R.id.container_nfc_card_title);
        llContentProfiles = (LinearLayout) hasViews.internalFindViewById(R.id.llContentProfiles);
        llContentTitles = (LinearLayout) hasViews.internalFindViewById(R.id.llContentTitles);
        setNavigationBarTint();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initActionBar arrives as android.R.id.home and closes the screen
        // with the fade-out transition.
        if (item.getItemId() == android.R.id.home) {
            this.goBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A missing key leaves its field unchanged, which is null on first creation; a missing
        // data extra makes initViews show the error and close.
        if (extras_ != null) {
            if (extras_.containsKey(RESULTS_XML_EXTRA)) {
                resultsXml = extras_.getString(RESULTS_XML_EXTRA);
            }

            if (extras_.containsKey(DATA_EXTRA)) {
                data = extras_.getParcelable(DATA_EXTRA);
            }

        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes the two extra fields, but this call does not rebuild views that
        // already exist.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<CardNFCResultsActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CardNFCResultsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity from getActivity becomes the intent's context, and the
            // fragment itself is kept so results go to it.
            super(fragment.getActivity(), CardNFCResultsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CardNFCResultsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Both setters store the value as an intent extra under the matching key and return the
         * builder for chaining.
         */
        public CardNFCResultsActivity_.IntentBuilder_ resultsXml(String resultsXml) {
            return super.extra(RESULTS_XML_EXTRA, resultsXml);
        }

        public CardNFCResultsActivity_.IntentBuilder_ data(NFCResultData data) {
            return super.extra(DATA_EXTRA, data);
        }

    }

}
