/*
 * Shows a fixed table of bicycle rental rates in a list. On creation it builds the rows: two base
 * fares always, and three bonus rows only when the stored bonus preference is on. It then hands
 * them to a RatesAdapter with this activity as its selection listener.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.adapters.RatesAdapter;
import es.renletia.emtingsdk.activities.contracs.model.Rates;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class SeeRatesContractActivity extends AppCompatActivity implements RatesAdapter.SelectRateInterface {

    @BindView(R2.id.see_cost_contract_rv_rates)
    RecyclerView rvRates;
    private final List<Rates> dataRatesList = new ArrayList<>();
    private RatesAdapter ratesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_cost_contract);
        ButterKnife.bind(this);
        prepareDataForList();
    }

    @Override
    public void selectRate(Rates rates) {

    }

    @OnClick(R2.id.container_back)
    void backClick() {
        finish();
    }

    private void prepareDataForList() {
        // Clearing first keeps rows from doubling if the list is ever rebuilt on the same
        // instance; on the call from onCreate the list is still empty.
        if (dataRatesList.size() > 0) dataRatesList.clear();
        // Each row passes a label, an optional note (empty for the base fares) and two price
        // strings, all in display form.
        dataRatesList.add(new Rates("Tarifa primera hora o fracción:",
                "",
                "2€",
                "0,50€"));
        dataRatesList.add(new Rates("Tarifa segunda hora o fracción:",
                "",
                "4€",
                "0,60€"));
        // The bonus preference is read here rather than passed in, so the three bonus rows follow
        // whatever value is stored when the screen opens.
        if (PrivatePreferencesManager.getBonusOn(this)) {
            dataRatesList.add(new Rates("Bonificación por coger la bicicleta " +
                    "en estación excedentaria:",
                    "(con más de un 70% de ocupación)",
                    "0,10€",
                    "0,10€"));
            dataRatesList.add(new Rates("Bonificación por devolver la " +
                    "bicicleta en estación deficitaria:",
                    "(con más de un 70% de ocupación)",
                    "0,10€",
                    "0,10€"));
            dataRatesList.add(new Rates("Bonificación por reserva anclaje en destino:",
                    "(no acumulable con bonificación por devolución en estación deficitaria)",
                    "0,10€",
                    "0,10€"));
        }
        ratesAdapter = new RatesAdapter(this, dataRatesList, this);
        rvRates.setAdapter(ratesAdapter);
        rvRates.setLayoutManager(new LinearLayoutManager(this));
    }
}
