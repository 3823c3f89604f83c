/*
 * Connects StopDetailActivity to the AndroidAnnotations runtime. onCreate injects the input method
 * service and the intent extras before the base onCreate, then sets the layout. Each
 * setContentView override fires the view-changed notifier, whose onViewChanged looks up the list,
 * empty-state and progress views and only then calls setNavigationBarTint and initView.
 * IntentBuilder_ starts the screen with those extras. The menu, result and background-task
 * overrides route into the base class's handlers.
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
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires StopDetailActivity: reads the stopId and stop extras, binds activity_stop_detail, inflates
 * the stop detail menu, routes its items and the alarm editor's result (RESULT_CODE_ALARM), and
 * runs retrieveVoiceData off the main thread.
 */
public final class StopDetailActivity_
    extends StopDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by injectExtras_ and IntentBuilder_; the stop DTO travels as a Parcelable
     * under the key "stop".
     */
    public final static String STOP_ID_EXTRA = "stopId";
    public final static String NODES_LINES_RESPONSE_EXTRA = "stop";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is static state. Swapping in this activity's own notifier makes init_
        // register the listener there, and restoring the previous one afterwards leaves any other
        // notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the extras are already injected when onViewChanged calls
        // initView.
        setContentView(R.layout.activity_stop_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inputMethodManager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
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

    /**
     * One entry point per kind of caller; the fragment variants let startForResult deliver the
     * result to that fragment instead of to the activity.
     */
    public static StopDetailActivity_.IntentBuilder_ intent(Context context) {
        return new StopDetailActivity_.IntentBuilder_(context);
    }

    public static StopDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new StopDetailActivity_.IntentBuilder_(fragment);
    }

    public static StopDetailActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new StopDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the current layout leaves its field null. This runs on every
        // setContentView, so a second layout re-binds the fields and runs initView again.
        linesList = hasViews.internalFindViewById(R.id.lines_list);
        emptyResultsContainer = hasViews.internalFindViewById(R.id.empty_results_container);
        loadingProgress = hasViews.internalFindViewById(R.id.loading_progress);
        emptyResults = hasViews.internalFindViewById(R.id.empty_results);
        setNavigationBarTint();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated before the base method, which looks up menu_favorites in it.
        getMenuInflater().inflate(R.menu.menu_stop_detail, menu);
        menuRefresh = menu.findItem(R.id.menu_refresh);
        menuVoice = menu.findItem(R.id.menu_voice);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Each handled item returns true so the base method does not see it; any other id goes to
        // the base method.
        if (itemId == android.R.id.home) {
            goBack();
            return true;
        }
        if (itemId == R.id.menu_refresh) {
            refreshClicked();
            return true;
        }
        if (itemId == R.id.menu_voice) {
            playVoice();
            return true;
        }
        if (itemId == R.id.menu_favorites) {
            favoriteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A missing key leaves its field as it was, so after setIntent a value from the earlier
        // intent survives if the new one lacks it.
        if (extras_!= null) {
            if (extras_.containsKey(STOP_ID_EXTRA)) {
                stopId = extras_.getString(STOP_ID_EXTRA);
            }
            if (extras_.containsKey(NODES_LINES_RESPONSE_EXTRA)) {
                nodesLinesResponse = ((GetNodesLinesResponseDTO) extras_.getParcelable(NODES_LINES_RESPONSE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so the fields follow the newest intent set on the activity.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the alarm editor's request code is handled; any other code gets just the base
        // behaviour.
        switch (requestCode) {
            case RESULT_CODE_ALARM:
                onAlarmEdited(resultCode, data);
                break;
            default:
        }
    }

    @Override
    void retrieveVoiceData() {
        // The base method runs on a background thread with zero delay instead of on the caller's
        // thread, so it must not touch views directly.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    StopDetailActivity_.super.retrieveVoiceData();
                } catch (Throwable e) {
                    // Any throwable goes to the default uncaught-exception handler instead of
                    // being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<StopDetailActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, by whichever constructor was used; with neither,
         * startForResult falls back to the context.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, StopDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), StopDetailActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StopDetailActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an activity context. A
            // non-activity context can only start the screen without a result, so requestCode is
            // dropped there. The support-fragment path does not pass lastOptions.
            if (fragmentSupport!= null) {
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

        /**
         * Both setters store the extra under the key injectExtras_ reads and return the builder
         * for chaining.
         */
        public StopDetailActivity_.IntentBuilder_ stopId(String stopId) {
            return super.extra(STOP_ID_EXTRA, stopId);
        }

        public StopDetailActivity_.IntentBuilder_ nodesLinesResponse(GetNodesLinesResponseDTO nodesLinesResponse) {
            return super.extra(NODES_LINES_RESPONSE_EXTRA, nodesLinesResponse);
        }

    }

}
