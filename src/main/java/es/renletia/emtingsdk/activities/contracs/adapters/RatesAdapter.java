/*
 * Shows a list of Rates in a RecyclerView, one item_rates row per rate. On each bind the row
 * receives the rate's title, subtitle, basic cost and annual cost as plain text. The list is kept
 * by reference, so changes to it appear only after the adapter is notified. Holders get their
 * views through ButterKnife when they are created. Because onBindViewHolder writes all four texts
 * every time, recycled rows never keep text from an earlier rate.
 */
package es.renletia.emtingsdk.activities.contracs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.model.Rates;

import java.util.List;

public class RatesAdapter extends RecyclerView.Adapter<RatesAdapter.ViewHolder> {
    private List<Rates> rates;
    private Context context;
    private LayoutInflater layoutInflater;
    private int selectedItem = -1;
    private int typeFlow;
    private RatesAdapter.SelectRateInterface selectRateInterface;

    public RatesAdapter(Context context, List<Rates> rates, RatesAdapter.SelectRateInterface selectRateInterface) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rates = rates;
        this.selectRateInterface = selectRateInterface;
    }

    @NonNull
    @Override
    public RatesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself; parent is passed only so
        // that the row's layout params are resolved against it.
        return new RatesAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_rates, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RatesAdapter.ViewHolder holder, final int position) {
        final Rates rate = rates.get(position);
        holder.tvTitleRate.setText(rate.getTitleRate());
        holder.tvSubTitleRate.setText(rate.getSubTitleRate());
        holder.tvCostBasic.setText(rate.getRateBasic());
        holder.tvCostAnual.setText(rate.getRateAnual());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes it.
        return rates == null ? 0 : rates.size();
    }

    public interface SelectRateInterface{
        void selectRate(Rates rates);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        // VIEWS
        @BindView(R2.id.tv_title_rate)
        TextView tvTitleRate;
        @BindView(R2.id.tv_sub_title_rate)
        TextView tvSubTitleRate;
        @BindView(R2.id.tv_cost_basic)
        TextView tvCostBasic;
        @BindView(R2.id.tv_cost_anual)
        TextView tvCostAnual;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
