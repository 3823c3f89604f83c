/*
 * Configures a list-style audio widget. The launching intent must carry a valid widget id,
 * otherwise the screen closes with a cancelled result. The user picks a stop from the search
 * screen and may type a name and space-separated line filters. On accept these are stored under
 * per-widget keys in their own preferences file; the host gets the id back with RESULT_OK, and
 * WidgetAudioListProvider gets a refresh broadcast aimed at that widget. A subclass binds the
 * views, restores state and then calls initView.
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
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetAudioListProvider;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.List;

public class WidgetConfigurationAudioList extends BaseActivity {

    /**
     * Must equal the literal 12345 that the subclass checks in onActivityResult before forwarding
     * the result here.
     */
    private static final int STOP_SEARCH_REQUEST = 12345;

    Button btnDone;

    Button btnCancel;

    TextView stopSelect;

    TextView stopSelectNumber;

    EditText nameText;

    EditText filterText;

    LayoutInflater layoutInflater;

    StopDTO theStop;

    /**
     * Nullable boxed id, so saved state can carry it as a Serializable.
     */
    Integer appWidgetId;


    /**
     * Called only after view binding. An invalid id triggers finish, but finish just schedules
     * closing, so refreshView still runs.
     */
    void initView() {
        initActionBar();
        initWidgetId();

        refreshView();
    }


    private void initActionBar() {
        btnDone.setOnClickListener(acceptClicked);
        btnCancel.setOnClickListener(cancelClicked);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));

            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            final LayoutInflater inflater = LayoutInflater.from(this);
            final View view2 = inflater.inflate(R.layout.header_actionbar, null);

            final TextView tv = (TextView) view2.findViewById(R.id.title);
            tv.setText("Widget");

            actionBar.setCustomView(view2);
        }
    }

    private void initWidgetId() {
        // No intent or no extras means no widget id, so the host is sent a cancelled result.
        if ((getIntent() == null) || (getIntent().getExtras() == null)) {
            cancelWidgetCreation();
        } else {
            // A missing extra yields INVALID_APPWIDGET_ID, which is treated the same as no extras.
            appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                cancelWidgetCreation();
            }
        }
    }

    private void refreshView() {
        // Updates the label only when the stop and its id are both non-null; otherwise the label
        // keeps its current text.
        if (theStop != null) {
            String stopNumber = theStop.getStopId();
            if (stopNumber != null) {
                stopSelectNumber.setText(stopNumber);
            }
        }
    }

    private void storePreferences() {
        // Each widget gets its own keys: id 7 produces "7_stop", "7_lines" and "7_name".
        String keyPrefix = appWidgetId + "_";

        String widgetName = Strings.nullToEmpty(nameText.getText().toString());
        String lines = Strings.nullToEmpty(filterText.getText().toString());

        // Filter "5 5  N1" splits on spaces with empties dropped and pieces trimmed into [5, 5,
        // N1], and the set keeps {5, N1}. Blank input yields an empty set.
        List<String> linesList = Splitter.on(' ').omitEmptyStrings().trimResults().splitToList(lines);
        HashSet<String> linesSet = new HashSet<>(linesList);

        // This file is separate from the one used by the single-stop audio widget, so ids cannot
        // clash between the two.
        SharedPreferences sharedPrefs = getSharedPreferences("AUDIO_LIST_WIDGET_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // commit blocks until written, so the stored values exist before the refresh broadcast is
        // sent.
        editor.putString(keyPrefix + "stop", theStop.getStopId())
                .putStringSet(keyPrefix + "lines", linesSet)
                .putString(keyPrefix + "name", widgetName)
                .commit();
    }

    void stopSelectClicked() {
        // Launches stop-only search in return-data mode; the selection comes back through
        // onStopSearchReturned.
        SearchActivity_
                .intent(this)
                .searchType(SearchType.STOPS)
                .enforceSearchType(true)
                .searchResultType(SearchResultType.RETURN_DATA)
                .startForResult(STOP_SEARCH_REQUEST);
    }

    void onStopSearchReturned(int resultCode, Intent data) {
        // Only a successful result that carries a "stop" extra replaces the current stop.
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("stop")) {
                theStop = data.getParcelableExtra("stop");
                refreshView();
            }
        }
    }

    private View.OnClickListener acceptClicked = new View.OnClickListener() {
        public void onClick(View v) {
            // Without a stop nothing is stored, and a toast asks the user to choose one.
            if (theStop == null) {
                Toast.makeText(WidgetConfigurationAudioList.this, R.string.widget_error_must_select_stop, Toast.LENGTH_LONG).show();
            } else {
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

    private void createWidgetForThisStop() {
        // La aplicación se autoconfigura completamente con las preferencias y está todo listo
        final Intent resultValue = new Intent();
        // Returning the id with RESULT_OK is what makes the host keep the new widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        setResult(RESULT_OK, resultValue);
        finish();

        // Enviar un mensaje al widget para que se actualice
        Intent newIntent = new Intent(WidgetConfigurationAudioList.this, WidgetAudioListProvider.class);
        // Unlike the plain audio screen, the broadcast names the widget id, so the provider can
        // refresh just this instance.
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        newIntent.setAction(Const.REFRESH_ACTION);
        sendBroadcast(newIntent);
    }

    private void cancelWidgetCreation() {
        // Devolver cancelado
        setResult(RESULT_CANCELED);
        // A cancelled result makes the host discard the pending widget.
        finish();
    }
}
