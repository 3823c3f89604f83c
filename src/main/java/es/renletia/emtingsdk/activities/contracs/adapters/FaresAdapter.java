/*
 * Feeds a RecyclerView with one row per Fare, keeping the constructor's list by reference. Each
 * bind formats the fare's name and amount into the new_contract_fares string and bolds the amount.
 * It then lays out the row by fare type: types 0 and 1 show the info icon and restore the title's
 * original padding, and any other type hides the icon and uses a fixed top padding. The ViewHolder
 * records that original padding once, when it is created, because a recycled holder may carry
 * padding from an earlier bind.
 */
package es.renletia.emtingsdk.activities.contracs.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.services.result.Fare;

import java.util.List;

public class FaresAdapter extends RecyclerView.Adapter<FaresAdapter.ViewHolder> {
    private List<Fare> fares;
    private LayoutInflater layoutInflater;
    private Context context;

    public FaresAdapter(Context context, List<Fare> fares) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fares = fares;
        this.context = context;
    }

    @NonNull
    @Override
    public FaresAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaresAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_fares, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaresAdapter.ViewHolder holder, final int position) {
        final Fare fare = fares.get(position);
        String texto = context.getResources().getString(R.string.new_contract_fares, fare.getName(), fare.getAmount());
        Spannable spannablePrecio = new SpannableString(texto);
        // The amount ends the text, so its last match is the amount even when the name holds the
        // same text. If the amount is absent this gives -1, and setSpan throws
        // IndexOutOfBoundsException.
        int indexInicioPrecio = texto.lastIndexOf(fare.getAmount());
        int indexFinPrecio = indexInicioPrecio + fare.getAmount().length();
        spannablePrecio.setSpan(new StyleSpan(Typeface.BOLD), indexInicioPrecio, indexFinPrecio, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvTitleFare.setText(spannablePrecio);
        // Rows are recycled, so both branches set the icon visibility and the padding; leaving
        // either out would keep the values of the last fare bound to this holder.
        switch(fare.getType()) {
            case 0:
            case 1:
                showIcon(holder, fare);
                holder.tvTitleFare.setPadding(holder.paddingInicial[0], holder.paddingInicial[1], holder.paddingInicial[2], holder.paddingInicial[3]);
                break;
            default:
                hideIcon(holder);
                // setPadding takes pixels, not dp, so this sets an 80 px top and zero on the other
                // three sides.
                holder.tvTitleFare.setPadding(0, 80, 0,0);
                break;
        }
        // The tooltip text is set when the icon is clicked and then shown. API 26 and later use the
        // platform call; older versions go through TooltipCompat.
        holder.ivInfo.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.ivInfo.setTooltipText(fare.getDescription());
            } else {
                TooltipCompat.setTooltipText(v, fare.getDescription());
            }
            // Simulating a long press is what makes the view display the tooltip just set, since
            // tooltips otherwise appear only on a real long press or hover.
            v.performLongClick();
        });
    }

    private void showIcon(FaresAdapter.ViewHolder holder, Fare item){
        holder.ivInfo.setVisibility(View.VISIBLE);
        // An empty description gets the check icon and a non-empty one the info icon; a null
        // description throws NullPointerException here.
        holder.ivInfo.setImageDrawable(item.getDescription().isEmpty() ? context.getResources().getDrawable(R.drawable.ic_check) : context.getResources().getDrawable(R.drawable.ic_info));
    }

    private void hideIcon(FaresAdapter.ViewHolder holder) {
        holder.ivInfo.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes it.
        return fares == null ? 0 : fares.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_title_fare)
        TextView tvTitleFare;
        @BindView(R2.id.item_fare_iv_info)
        ImageView ivInfo;
        /**
         * Left, top, right and bottom padding of the title as inflated, reapplied for types 0 and
         * 1.
         */
        int[] paddingInicial;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // ButterKnife.bind must run first, or tvTitleFare is still null here.
            paddingInicial = new int[] {tvTitleFare.getPaddingLeft(), tvTitleFare.getPaddingTop(), tvTitleFare.getPaddingRight(), tvTitleFare.getPaddingBottom()};
        }
    }
}
