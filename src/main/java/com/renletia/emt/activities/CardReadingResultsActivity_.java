/*
 * Subclass of CardReadingResultsActivity built on the AndroidAnnotations runtime API. It fills the
 * parent's fields and starts its rendering. In onCreate it first registers itself as a view
 * listener, resolves the three text colors and copies resultsXml from the intent extras. Only then
 * does it set the layout. Setting the layout notifies the listener, which binds resultText and
 * calls initViews. The nested IntentBuilder_ launches this activity from a Context, a platform
 * Fragment or a support Fragment, with the XML passed as an extra.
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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renletia.emt.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardReadingResultsActivity_ extends CardReadingResultsActivity implements HasViews, OnViewChangedListener {

    /**
     * Same key as the literal used in injectExtras_ and IntentBuilder_.resultsXml, so the sender
     * and the receiver agree.
     */
    public static final String RESULTS_XML_EXTRA = "resultsXml";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's notifier while init_ runs, so
        // registerOnViewChangedListener attaches this activity to onViewChangedNotifier_. The
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs last because notifyViewChanged leads to initViews, which needs the colors and
        // resultsXml already set by init_.
        setContentView(R.layout.activity_card_reading_results);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Colors are resolved here, before any view exists, because the parent's span code reads
        // these fields.
        headerColor = ContextCompat.getColor(this, R.color.black_1e1e1e);
        descriptionColor = ContextCompat.getColor(this, R.color.blue_0072ce);
        valueColor = ContextCompat.getColor(this, R.color.gray_585857);
        injectExtras_();
    }

    /**
     * Each setContentView overload notifies the listener, so any later call would bind the views
     * again and rerun initViews, parsing the XML a second time.
     */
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

    public static CardReadingResultsActivity_.IntentBuilder_ intent(Context context) {
        return new CardReadingResultsActivity_.IntentBuilder_(context);
    }

    public static CardReadingResultsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CardReadingResultsActivity_.IntentBuilder_(fragment);
    }

    public static CardReadingResultsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new CardReadingResultsActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // resultText must be bound before initViews, because showText writes to it.
        resultText = hasViews.internalFindViewById( R.id.result_text );
        setNavigationBarTint();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in initActionBar, arrives as android.R.id.home and
        // closes the activity.
        if (item.getItemId() == android.R.id.home) {
            this.goBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // If the key is missing, resultsXml keeps its current value, which is null on first
        // creation.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("resultsXml")) {
                resultsXml = extras_.getString("resultsXml");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<CardReadingResultsActivity_.IntentBuilder_> {

        private Fragment fragment_;

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CardReadingResultsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CardReadingResultsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CardReadingResultsActivity_.class);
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
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // request code is ignored here.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public CardReadingResultsActivity_.IntentBuilder_ resultsXml(String resultsXml) {
            // Stored under the same key that injectExtras_ reads on the receiving side.
            return super.extra("resultsXml", resultsXml);
        }

    }

}
