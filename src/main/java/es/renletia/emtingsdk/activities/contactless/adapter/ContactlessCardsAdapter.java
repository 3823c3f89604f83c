/*
 * Shows a user's contactless cards in a RecyclerView, with one image per card chosen from the
 * card's type string, and reports taps on that image through the caller's
 * ContactlessCardsInterface. The adapter reads the list object it was given, so the item count and
 * positions follow that list. Each holder's image view is bound by ButterKnife when the holder is
 * created.
 */
package es.renletia.emtingsdk.activities.contactless.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;

import java.util.List;

public class ContactlessCardsAdapter extends RecyclerView.Adapter<ContactlessCardsAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied. After the caller changes this list, the adapter must be
     * notified before the rows update.
     */
    private List<RfidDataContractGetUserContactLessCards> cards;
    private LayoutInflater layoutInflater;
    private ContactlessCardsInterface contactlessCardsInterface;

    /**
     * Implemented by the host and called with the card whose image was tapped.
     */
    public interface ContactlessCardsInterface{
        void cardClicked(RfidDataContractGetUserContactLessCards card);
    }

    public ContactlessCardsAdapter(Context context, List<RfidDataContractGetUserContactLessCards> cards, ContactlessCardsInterface contactlessCardsInterface){
        this.context = context;
        this.cards = cards;
        this.contactlessCardsInterface = contactlessCardsInterface;
        // The inflater comes from the given context, so item views take that context's theme.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // passed only so the layout params are resolved.
        return new ContactlessCardsAdapter.ViewHolder(layoutInflater.inflate(R.layout.items_contactless_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RfidDataContractGetUserContactLessCards contactlessCard = cards.get(position);
        // Logs every bound card's type at error level under the InfoEMTingSDK tag.
        Log.e("InfoEMTingSDK","Type  "+contactlessCard.getDsType());
        // getDsType must not be null, because a switch on a null String throws
        // NullPointerException. An unlisted type shows the layout's placeholder, so a recycled view
        // does not keep what it showed before.
        switch (contactlessCard.getDsType()){
            case "Multiviaje":holder.cardTypeImge.setImageResource(R.drawable.tarjeta_xl_multiviaje);
                break;
            case "RenfeYTu":holder.cardTypeImge.setImageResource(R.drawable.tarjeta_xl_renfe_prefix);
                break;
            case "TTP":holder.cardTypeImge.setImageResource(R.drawable.tarjeta_xl_ttp);
                break;
            case "Otros":holder.cardTypeImge.setImageResource(R.drawable.ic_tarjeta_xl_otras);
                break;
            case "BiciMAD":holder.cardTypeImge.setImageResource(R.drawable.tarjeta_xl_bicimad);
                break;
            default:holder.cardTypeImge.setImageResource(R.drawable.placeholder_btn_card);
                break;
        }

        // A new listener is set on every bind and replaces the old one on a recycled view. A tap
        // therefore reports the card now shown in that row.
        holder.cardTypeImge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactlessCardsInterface.cardClicked(contactlessCard);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imc_iv_card_type)
        ImageView cardTypeImge;

        public ViewHolder(View view) {
            super(view);
            // Fills cardTypeImge through the generated holder binding. The returned unbinder is
            // not kept.
            ButterKnife.bind(this, view);
        }
    }

}
