/*
 * Configures a medium list widget: the user chooses a stop, a name and space-separated line
 * filters, and the result goes back to the widget host. A subclass binds the view fields, restores
 * theStop and appWidgetId from saved state and then calls initView. The stop comes back from the
 * search screen through onStopSearchReturned. On accept, the choices go into the
 * "MEDIUM_LIST_WIDGET_PREFERENCES" file under keys prefixed with the widget id, the host gets
 * RESULT_OK, and WidgetMediumListProvider receives a Const.REFRESH_ACTION broadcast carrying that
 * id.
 */
package com.renletia.emt.appwidgetproviders.configuration;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.BaseActivity;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetMediumListProvider;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WidgetConfigurationMediumLis extends BaseActivity {

    /**
     * Must stay equal to the literal 12345 that the subclass's onActivityResult switches on.
     */
    private static final int STOP_SEARCH_REQUEST = 12345;

    /**
     * These are bound by the subclass in onViewChanged before initView is called, so they are null
     * until then.
     */
    Button btnDone;
    Button btnCancel;
    TextView stopSelect;
    TextView stopSelectNumber;
    EditText nameText;
    EditText filterText;


    /**
     * Null until a stop is returned from the search; the subclass keeps it across recreation
     * through saved state.
     */
    StopDTO theStop;

    /**
     * Boxed so saved state can store it as a Serializable; it stays null when the launch intent
     * has no extras.
     */
    Integer appWidgetId;

    LayoutInflater layoutInflater;


    private View.OnClickListener acceptClicked = new View.OnClickListener() {
        public void onClick(View v) {
            // Accepting without a stop only shows a toast and keeps the screen open.
            if (theStop == null) {
                Toast.makeText(WidgetConfigurationMediumLis.this, R.string.widget_error_must_select_stop, Toast.LENGTH_LONG).show();
            } else {
                // Storing happens before the result and the broadcast, so the provider's refresh
                // can find this widget's entries.
                storePreferences();
                createWidgetForThisStop();
            }
        }
    };

    private View.OnClickListener cancelClicked = new View.OnClickListener() {
        public void onClick(View v) {
            cancelWidgetCreation();
        }
    };


    /**
     * The widget id check may call finish(), but execution continues, so refreshView still runs
     * and shows any restored stop.
     */
    void initView() {
        initActionBar();
        initWidgetId();

        refreshView();
    }

    private void initActionBar() {
        btnDone.setOnClickListener(acceptClicked);
        btnCancel.setOnClickListener(cancelClicked);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            View customView = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) customView.findViewById(R.id.title);
            title.setText("Widget");
            supportActionBar.setCustomView(customView);
        }
    }

    private void initWidgetId() {
        // A missing extras bundle, or an id equal to the INVALID_APPWIDGET_ID default, ends in
        // RESULT_CANCELED.
        if (getIntent() == null || getIntent().getExtras() == null) {
            cancelWidgetCreation();
        } else {
            appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                cancelWidgetCreation();
            }
        }
    }


    /**
     * Does nothing when no stop is set or the stop has a null id, so the label keeps its previous
     * text.
     */
    private void refreshView() {
        if (theStop != null) {
            String stopNumberName = theStop.getStopId();
            if (stopNumberName != null) {
                stopSelectNumber.setText(stopNumberName);
            }
        }
    }


    private void storePreferences() {
        // Keys are namespaced per widget; for example, widget 7 uses "7_stop", "7_lines" and
        // "7_name".
        String key = appWidgetId + "_";

        String name = Strings.nullToEmpty(nameText.getText().toString());
        String filter = Strings.nullToEmpty(filterText.getText().toString());
        // Single-space separator with empties omitted and results trimmed; for example, "L1  L2
        // L1" gives the set {L1, L2}, and a blank field gives an empty set.
        List<String> filters = Splitter.on(' ').omitEmptyStrings().trimResults().splitToList(filter);
        Set<String> filterSet = new HashSet<>(filters);
        SharedPreferences sharedPref = getSharedPreferences("MEDIUM_LIST_WIDGET_PREFERENCES", Context.MODE_PRIVATE);
        // commit() is synchronous, so the writes have finished before the broadcast in
        // createWidgetForThisStop.
        sharedPref.edit().putString(key + "stop", theStop.getStopId())
                .putStringSet(key + "lines", filterSet)
                .putString(key + "name", name)
                .commit();
    }


    void stopSelectClicked() {
        // The search is limited to stops, and the chosen stop is returned as data for
        // onStopSearchReturned.
        SearchActivity_.intent(this).searchType(SearchType.STOPS).enforceSearchType(true).searchResultType(SearchResultType.RETURN_DATA).startForResult(STOP_SEARCH_REQUEST);
    }

    void onStopSearchReturned(int resultCode, Intent data) {
        // Cancelled searches, or data without a "stop" extra, leave theStop unchanged.
        if (resultCode == RESULT_OK) {
            //extraer la parada y refrescar la vista
            if (data != null && data.hasExtra("stop")) {
                theStop = data.getParcelableExtra("stop");
                refreshView();
            }
        }
    }

    private void createWidgetForThisStop() {
        Intent resultValue = new Intent();
        // The host needs RESULT_OK plus the same EXTRA_APPWIDGET_ID before it places the widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        // finish() does not stop this method; the refresh broadcast below is still sent.
        finish();

        // update the provider
        Intent intent = new Intent(this, WidgetMediumListProvider.class);
        // This explicit broadcast names the widget id, so the provider knows which widget to
        // refresh.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setAction(Const.REFRESH_ACTION);
        sendBroadcast(intent);
    }

    private void cancelWidgetCreation() {
        // Makes the host discard the pending widget.
        setResult(RESULT_CANCELED);
        finish();
    }

}
