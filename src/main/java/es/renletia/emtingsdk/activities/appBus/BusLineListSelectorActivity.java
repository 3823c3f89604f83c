/*
 * Lets the user pick a bus line and returns it to the caller under "selected_line" with RESULT_OK.
 * On start it requests the line list with the logged-in token or the anonymous one; only after a
 * response with code "00" does it sort the lines, show them and attach the search filter. Any
 * other code or a failed request hides the loading view, sends an error trace, shows a toast and
 * closes with RESULT_CANCELED, as the back button does.
 */
package es.renletia.emtingsdk.activities.appBus;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.adapters.appBus.BusLineListAdapter;
import es.renletia.emtingsdk.appBus_services.operations.LinesListOperation;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListObject;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusLineListSelectorActivity extends AppCompatActivity {

    @BindView(R2.id.absl_et_search) EditText searchLine;
    @BindView(R2.id.absl_loading) View loading;
    @BindView(R2.id.absl_rv_list) RecyclerView linesRecyclerView;

    private BusLineListAdapter busLinesListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_list);
        ButterKnife.bind(this);

        getLinesList();
    }

    private void getLinesList() {
        Utils.showLoading(BusLineListSelectorActivity.this, loading);

        // Picks the token from whichever session the SDK reports, internal login or anonymous.
        String userToken = EMTingSDK.getInstance().checkIsUserLoggedInternally()? PrivatePreferencesManager.getUserAccessToken(getApplicationContext()) : PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        new LinesListOperation().getLinesList(userToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                BusLineListResponse resp = (BusLineListResponse) result;
                // A reply whose code is not "00" is passed to onError, so non-success codes and
                // failed requests share one path.
                if (resp.getCode().equals("00")) {
                    Utils.hideLoading(BusLineListSelectorActivity.this, loading);
                    loadLineList(resp);
                }
                else onError(new Exception());
            }

            @Override
            public void onError(Exception ex) {
                Utils.hideLoading(BusLineListSelectorActivity.this, loading);
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(BusLineListSelectorActivity.this.getString(R.string.logout_error)).build(), true);
                Toast.makeText(BusLineListSelectorActivity.this, getString(R.string.error_get_lines), Toast.LENGTH_SHORT).show();
                // Closing here hands the caller RESULT_CANCELED; in add mode the edit screen then
                // closes too.
                btnBackClicked();
            }
        });
    }

    private void loadLineList(BusLineListResponse response) {
        // Sorts in place by order parsed as an integer, so "2" comes before "10"; a non-numeric
        // order throws NumberFormatException.
        Collections.sort(response.getData(), (lhs, rhs) -> Integer.valueOf(lhs.getOrder()).compareTo(Integer.valueOf(rhs.getOrder())));
        // The click callback returns the chosen line and finishes, so this screen ends on the
        // first pick.
        busLinesListAdapter = new BusLineListAdapter(this, response.getData(), lineSelected -> {
            Intent intent = new Intent();
            intent.putExtra("selected_line", lineSelected);
            setResult(RESULT_OK, intent);
            finish();
        });
        linesRecyclerView.setAdapter(busLinesListAdapter);
        linesRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Listener para el buscador de líneas
        searchLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recupero del resultado únicamente aquellas líneas que coincide con el nombre de la línea,
                // el de la cabecera A o el de la cabecera B
                List<BusLineListObject> filteredList = new ArrayList<>();
                // Every pass starts from the full sorted list rather than the last filtered one,
                // so deleting characters widens the results again; the match is case-insensitive,
                // and empty text keeps every line.
                for (BusLineListObject line : response.getData())
                    if (line.getLabel().toLowerCase().contains(s.toString().toLowerCase()) || line.getNameA().toLowerCase().contains(s.toString().toLowerCase()) || line.getNameB().toLowerCase().contains(s.toString().toLowerCase()))
                        filteredList.add(line);
                busLinesListAdapter.filterList(filteredList);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @OnClick({R2.id.absl_btn_back})
    void btnBackClicked() {
        // Sets the cancel result before leaving; the edit screen closes on it for a first
        // selection but keeps its line for a change of line.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
