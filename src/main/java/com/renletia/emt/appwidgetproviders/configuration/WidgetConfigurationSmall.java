/*
 * Configures a small home-screen widget by reading the widget id from the launching intent and
 * letting the user pick a stop through a search screen started for a result. On confirmation it
 * saves the stop, a space-separated line filter and a name under keys prefixed by the widget id.
 * It then returns RESULT_OK with that id and broadcasts a refresh to WidgetSmallProvider;
 * cancelling or an invalid id returns RESULT_CANCELED instead. The view fields are bound by the
 * subclass, which calls initView only after the content view is set.
 */
package com.renletia.emt.appwidgetproviders.configuration;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.R;
import com.renletia.emt.activities.BaseActivity;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.appwidgetproviders.WidgetSmallProvider;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WidgetConfigurationSmall extends BaseActivity {

    /**
     * The view fields below stay null until the subclass binds them in onViewChanged, so nothing
     * here may touch them before initView runs.
     */
    Button btnDone;

    Button btnCancel;

    TextView stopSelect;

    TextView stopSelectNumber;

    EditText nameText;

    EditText filterText;

    /**
     * Inflates the layouts.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    LayoutInflater layoutInflater;

    /**
     * Stop picked in the search screen; null until a search returns one, and the done button
     * refuses to save while it is null.
     */
    StopDTO theStop;

    /**
     * Boxed widget id, compared with INVALID_APPWIDGET_ID by unboxing and used as the prefix of
     * every preference key.
     */
    Integer appWidgetId;

    /**
     * Order matters: listeners and toolbar first, then the id check, which may already finish the
     * activity, then a redraw of any stop restored from saved state.
     */
    void initView() {
        initActionBar();
        initWidgetId();
        refreshView();
    }

    /**
     * Sets the custom toolbar.
     */
    private void initActionBar() {
        btnDone.setOnClickListener(acceptClicked);
        btnCancel.setOnClickListener(cancelClicked);

        ActionBar actionBar = getSupportActionBar();
        // The support action bar can be absent, hence the check; the buttons above are wired
        // either way.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            View view = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);

            TextView toolbarTitle = (TextView) view.findViewById(R.id.title);
            toolbarTitle.setText("Widget");

            actionBar.setCustomView(view);
        }
    }

    private void initWidgetId() {
        Intent valuesIntent = getIntent();

        if ((valuesIntent != null) && (valuesIntent.getExtras() != null)) {
            Bundle bundleData = getIntent().getExtras();

            // getInt falls back to INVALID_APPWIDGET_ID when the extra is absent, so a missing id
            // and an invalid one take the same cancel path.
            appWidgetId = bundleData.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                cancelWidgetCreation();
            }
        } else {
            cancelWidgetCreation();
        }
    }

    private void refreshView() {
        if (theStop != null) {
            String stopId = theStop.getStopId();
            if (stopId != null) {
                stopSelectNumber.setText(stopId);
            }
        }
    }

    ///////////////////////////////////////////////////////
    // Button logic
    ///////////////////////////////////////////////////////

    private OnClickListener acceptClicked = v -> {
        // With no stop, storePreferences could not read a stop id, so the user only gets a toast
        // and stays on this screen.
        if (theStop == null) {
            Toast.makeText(WidgetConfigurationSmall.this, R.string.widget_error_must_select_stop, Toast.LENGTH_LONG).show();

        } else {
            storePreferences();
            createWidgetForThisStop();
        }
    };

    private OnClickListener cancelClicked = v -> cancelWidgetCreation();

    /**
     * Stores the widget's stop, line filter and name into the preferences.
     */
    private void storePreferences() {
        // Example: widget id 7 gives the keys 7_stop, 7_lines and 7_name, so several widgets share
        // one preferences file without clashing.
        String id = appWidgetId + "_";
        String name = Strings.nullToEmpty(nameText.getText().toString());
        String filterText = Strings.nullToEmpty(WidgetConfigurationSmall.this.filterText.getText().toString());
        // Example: "27  C1 27" is split on single spaces, the empty piece from the double space is
        // dropped and the rest trimmed, giving 27, C1, 27; the set below keeps 27 and C1. Empty
        // text gives an empty set.
        Iterable<String> split = Splitter.on(' ').omitEmptyStrings().trimResults().split(filterText);

        List<String> asList = Lists.newArrayList(split);
        Set<String> lines = new HashSet<String>(asList);

        SharedPreferences preferences = getSharedPreferences("SMALL_WIDGET_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(id + "stop", theStop.getStopId());
        editor.putStringSet(id + "lines", lines);
        editor.putString(id + "name", name);

        // commit writes synchronously, so the values are stored before the refresh broadcast is
        // sent.
        editor.commit();
    }

    ///////////////////////////////////////////////////////
    // Stop select
    ///////////////////////////////////////////////////////

    private static final int STOP_SEARCH_REQUEST = 12345;

    /**
     * The request code must equal the 12345 that the subclass's onActivityResult routes to
     * onStopSearchReturned.
     */
    void stopSelectClicked() {
        SearchActivity_.intent(this).searchType(SearchType.STOPS)
                .enforceSearchType(true).searchResultType(SearchResultType.RETURN_DATA)
                .startForResult(STOP_SEARCH_REQUEST);
    }

    void onStopSearchReturned(int resultCode, Intent data) {
        // A cancelled search, missing data or a missing stop extra leaves the previous choice
        // untouched.
        if (resultCode == Activity.RESULT_OK && (data != null) && data.hasExtra("stop")) {
            theStop = data.getParcelableExtra("stop");
            refreshView();
        }
    }

    ///////////////////////////////
    // Create/cancel widget
    ///////////////////////////////

    private void createWidgetForThisStop() {
        final Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // RESULT_OK together with the widget id tells the widget host to keep the new widget.
        setResult(Activity.RESULT_OK, resultValue);
        // finish only schedules the end of the activity, so the broadcast below still runs.
        finish();

        // Manually starts a refresh for this widget.
        Intent intent = new Intent(this, WidgetSmallProvider.class);
        // The provider is reached by class and this action; no widget id extra is attached.
        intent.setAction("REFRESH_OURSELVES");
        sendBroadcast(intent);
    }

    // Widget creation canceled
    private void cancelWidgetCreation() {
        // RESULT_CANCELED tells the widget host not to place the widget.
        setResult(RESULT_CANCELED);
        finish();
    }
}
