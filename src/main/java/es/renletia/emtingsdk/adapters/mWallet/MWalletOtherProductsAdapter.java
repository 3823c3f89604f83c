/*
 * Shows a RecyclerView row for each Integer in the list given at construction. Each row is
 * inflated from the other-product layout and holds only a register button. onBindViewHolder reads
 * the Integer at its position but sets nothing on the row from it. Every row's button calls the
 * same registerClicked callback.
 */
package es.renletia.emtingsdk.adapters.mWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;

import java.util.List;

public class MWalletOtherProductsAdapter extends RecyclerView.Adapter<MWalletOtherProductsAdapter.ViewHolder> {

    //***************************************************************
    //***************************** FIELDS **************************
    //***************************************************************

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Integer> otherProducts;
    private MWalletOtherProductInterface mWalletOtherProductInterface;

    //***************************************************************
    //************************* FUNCTIONALITY ***********************
    //***************************************************************

    public MWalletOtherProductsAdapter(Context context, List<Integer> otherProducts,
                                       MWalletOtherProductInterface mWalletOtherProductInterface) {
        this.context = context;
        this.otherProducts = otherProducts;
        this.mWalletOtherProductInterface = mWalletOtherProductInterface;

        // The inflater is taken from the context once and reused for each row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MWalletOtherProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still gives the row the right layout params.
        View view = layoutInflater.inflate(R.layout.item_mwallet_other_product, parent, false);
        return new MWalletOtherProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MWalletOtherProductsAdapter.ViewHolder holder, int position) {

        Integer product = otherProducts.get(position);

        // registerClicked takes no argument, so the listener cannot tell which row's button was
        // pressed.
        holder.btnRegister.setOnClickListener(v -> mWalletOtherProductInterface.registerClicked());

    }

    @Override
    public int getItemCount() {
        // Only the list's size matters for the row count, and there is no null check, so the list
        // must not be null.
        return otherProducts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imop_btn_register)
        TextView btnRegister;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills btnRegister through the generated binding class and throws if the id is
            // missing from the layout.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface MWalletOtherProductInterface {
        void registerClicked();
    }
}
