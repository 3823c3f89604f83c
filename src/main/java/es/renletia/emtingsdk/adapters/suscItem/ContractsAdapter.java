/*
 * Shows a list of Contracts as selectable cards in a RecyclerView and reports the chosen one
 * through SelectContractInterface. onBindViewHolder fills each card from its Contracts entry and
 * gives a highlighted background to the single position stored in selectedItem. Unless typeFlow is
 * 0, it also attaches a click listener that toggles selection. selectItem and deselectItem update
 * selectedItem and ask the RecyclerView to rebind the affected positions, which is how the
 * highlight moves from card to card.
 */
package es.renletia.emtingsdk.adapters.suscItem;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.model.Contracts;

import java.util.List;

public class ContractsAdapter extends RecyclerView.Adapter<ContractsAdapter.ViewHolder> {
    private List<Contracts> contractsList;
    private SelectContractInterface contractInterface;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Index of the highlighted card, or -1 when none is selected; at most one position holds the
     * highlight at a time.
     */
    private int selectedItem = -1;
    /**
     * Taken from the constructor's flagHasContract: 0 makes every card unclickable, any other
     * value makes cards selectable.
     */
    private int typeFlow;

    public ContractsAdapter(Context context, List<Contracts> contractsList, SelectContractInterface contractInterface, int flagHasContract) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contractsList = contractsList;
        this.contractInterface = contractInterface;
        this.typeFlow = flagHasContract;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_susc_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // contractsList must have an element at position; the null check in getItemCount guards
        // only the count, not this lookup.
        final Contracts contract = contractsList.get(position);

        holder.titleSusc.setText(contract.getTitle());
        holder.costSusc.setText(contract.getCost());
        holder.imSaveSusc.setImageResource(contract.getDrawableResource());
        holder.tvCharacteristicsOne.setText(contract.getCharacteristicsOne());
        holder.tvCharacteristicsTwo.setText(contract.getCharacteristicsTwo());
        holder.tvCharacteristicsThree.setText(contract.getCharacteristicsThree());
        holder.tvCharacteristicsFour.setText(contract.getCharacteristicsFour());
        holder.tvCharacteristicsFive.setText(contract.getCharacteristicsFive());
        // Holders are reused across positions, so both branches set visibility explicitly;
        // otherwise a footer shown for one contract would stay visible on a recycled card.
        if (contract.isShowFooter()) {
            holder.containerFooterSusc.setVisibility(View.VISIBLE);
        } else {
            holder.containerFooterSusc.setVisibility(View.GONE);
        }

        // Likewise both backgrounds are set on every bind so a recycled card never keeps the
        // highlight of the position it showed before.
        if (position == selectedItem) {
            holder.containerItemSusc.setBackgroundResource(R.drawable.bg_square_round_20_white_blue_126cd5);
        } else {
            holder.containerItemSusc.setBackgroundResource(R.drawable.bg_square_round_20_white_white);
        }

        Log.e("InfoEMTingSDK", "typeFlow  " + typeFlow);
        // When typeFlow is 0 the container is only disabled and no click listener is attached in
        // this branch.
        if (typeFlow == 0) {
            holder.containerItemSusc.setEnabled(false);
        } else {
            holder.containerItemSusc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the highlighted card clears the selection; clicking any other card
                    // selects it. For example, with selectedItem 2, a click on card 2 calls
                    // deselectItem and a click on card 4 calls selectItem(4, contract). The
                    // position compared is the one captured at bind time.
                    if (position == selectedItem) {
                        deselectItem();
                    } else {
                        selectItem(position, contract);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return contractsList == null ? 0 : contractsList.size();
    }

    /**
     * A position of -1 is ignored. The old index is saved before it is overwritten so both cards
     * get rebound: moving from 1 to 3 tells the listener first, then calls notifyItemChanged(1)
     * and notifyItemChanged(3).
     */
    public void selectItem(int position, Contracts contract) {
        if (position != -1) {
            int previousSelectedItem = selectedItem;
            selectedItem = position;
            this.contractInterface.selectContract(contract);
            notifyItemChanged(previousSelectedItem);
            notifyItemChanged(selectedItem);
        }
    }

    /**
     * Rebinds only the previously highlighted card so it returns to the plain background; the
     * listener is not told about the deselection.
     */
    public void deselectItem() {
        int previousSelectedItem = selectedItem;
        selectedItem = -1; // Deseleccionar el ítem
        notifyItemChanged(previousSelectedItem);
    }

    /**
     * Field names and ids must match the binding class, which ButterKnife.bind uses to fill these
     * fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item_susc)
        LinearLayout containerItemSusc;
        @BindView(R.id.title_susc)
        TextView titleSusc;
        @BindView(R.id.cost_susc)
        TextView costSusc;
        @BindView(R.id.im_save_susc)
        ImageView imSaveSusc;
        @BindView(R.id.container_footer_susc)
        LinearLayout containerFooterSusc;
        @BindView(R.id.tv_characteristics_one)
        TextView tvCharacteristicsOne;
        @BindView(R.id.tv_characteristics_two)
        TextView tvCharacteristicsTwo;
        @BindView(R.id.tv_characteristics_three)
        TextView tvCharacteristicsThree;
        @BindView(R.id.tv_characteristics_four)
        TextView tvCharacteristicsFour;
        @BindView(R.id.tv_characteristics_five)
        TextView tvCharacteristicsFive;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the caller to receive the Contracts whose card was just selected.
     */
    public interface SelectContractInterface {
        void selectContract(Contracts contract);
    }
}
