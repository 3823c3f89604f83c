/*
 * Shows NFC contact options as cards with a title, an icon and a status label. Each ViewHolder
 * saves the label's text and colours as the layout defines them when the row is created.
 * onBindViewHolder restores those saved values for enabled contacts and swaps in the inactive text
 * in white on grey for disabled ones. A tap on the card container passes that row's contact to the
 * SelectContactInterface.
 */
package es.renletia.emtingsdk.adapters.ncfcontact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.model.ContactNFC;

import java.util.List;

public class ContactNFCCardAdapter extends RecyclerView.Adapter<ContactNFCCardAdapter.ViewHolder> {

    private SelectContactInterface contactInterface;
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ContactNFC> contactList;

    private int selectedItem = -1;
    private int typeFlow;

    public ContactNFCCardAdapter(Context context, List<ContactNFC> contactList, SelectContactInterface contactInterface) {
        this.context = context;
        // The inflater is taken once and reused by onCreateViewHolder for every row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contactList = contactList;
        this.contactInterface = contactInterface;
    }

    @Override
    public ContactNFCCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_card_contact_nfc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactNFCCardAdapter.ViewHolder holder, int position) {

        // final lets the anonymous click listener below capture this row's contact.
        final ContactNFC contact = this.contactList.get(position);

        holder.tvTitleItemCard.setText(contact.getTitle());

        // getDrawableResource must return a valid drawable id, or setImageResource cannot load an
        // image.
        holder.imSaveSusc.setImageResource(contact.getDrawableResource());

        // Enabled rows get blue backgrounds and the layout's own status text and colour. Disabled rows
        // also get the inactive text in white on grey.
        if (contact.isEnable()) {
            holder.containerItemSusc.setBackgroundResource(R.drawable.bg_square_round_20_white_blue_126cd5_white);

            // A recycled row may last have shown a disabled contact. Restoring the saved defaults
            // here keeps its inactive text and grey style from carrying over.
            holder.tvStatusCardItem.setText(holder.defaultStatusText);
            holder.tvStatusCardItem.setTextColor(holder.defaultStatusColors);
            holder.tvStatusCardItem.setBackgroundResource(R.drawable.bg_square_round_25_blue_1a126cd5);
        } else {

            holder.containerItemSusc.setBackgroundResource(R.drawable.bg_square_round_20_white_grey);

            // The label text, text colour and background all change together, so the enabled
            // branch must reset all three.
            holder.tvStatusCardItem.setText(context.getResources().getString(R.string.card_contact_nfc_sub_title_ans_inactive));
            holder.tvStatusCardItem.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
            holder.tvStatusCardItem.setBackgroundResource(R.drawable.bg_square_round_25_gray_bdbdbd);

        }

        // Each bind sets a new listener on the container, so a recycled row reports its current
        // contact, not the one it showed before.
        holder.containerItemSusc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                contactInterface.selectContact(contact);

            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and the
        // get at the top of that method is never reached.
        if (this.contactList == null) {
            return 0;
        } else {
            return this.contactList.size();
        }

    }

    /**
     * Receives the contact of the tapped card. It is called for disabled contacts too, because the
     * listener is set in both branches.
     */
    public interface SelectContactInterface {

        void selectContact(ContactNFC contact);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_item_card)
        TextView tvTitleItemCard;
        @BindView(R.id.im_save_susc)
        ImageView imSaveSusc;
        @BindView(R.id.container_item_susc)
        LinearLayout containerItemSusc;
        @BindView(R.id.tv_status_card_item)
        TextView tvStatusCardItem;

        private CharSequence defaultStatusText;
        private ColorStateList defaultStatusColors;

        /**
         * The defaults are read right after binding, before any onBindViewHolder call changes the
         * label. Reading them before ButterKnife.bind would hit a null field.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            defaultStatusText = tvStatusCardItem.getText();
            defaultStatusColors = tvStatusCardItem.getTextColors();
        }

    }
}
