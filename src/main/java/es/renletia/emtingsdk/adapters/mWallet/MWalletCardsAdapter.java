/*
 * Shows wallet cards in a RecyclerView, one row per entry of the list given at construction.
 * onBindViewHolder joins the card's captions into one text and loads the card image with Picasso.
 * When the image loads, the success callback shows the captions and picks a status dot from the
 * user data. With no image URL the captions are shown at once and the dot is hidden. The text
 * colour comes from the first media access id, and a tap on a row passes its card to the
 * MWalletCardInterface.
 */
package es.renletia.emtingsdk.adapters.mWallet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;

import java.util.List;

public class MWalletCardsAdapter extends RecyclerView.Adapter<MWalletCardsAdapter.ViewHolder> {

    //***************************************************************
    //***************************** FIELDS **************************
    //***************************************************************

    private Context context;
    private LayoutInflater layoutInflater;
    private List<WalletResponseDataWallet> cards;
    private MWalletCardInterface mWalletCardInterface;
    private List<Bitmap> imageBitmapList = null;

    //***************************************************************
    //************************* FUNCTIONALITY ***********************
    //***************************************************************

    /**
     * Public constructor.
     */
    public MWalletCardsAdapter(Context context, List<WalletResponseDataWallet> cards, MWalletCardInterface mWalletCardInterface) {
        this.context = context;
        this.cards = cards;
        this.mWalletCardInterface = mWalletCardInterface;

        // The inflater is fetched once here and reused for every row created in
        // onCreateViewHolder.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MWalletCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching the row to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_mwallet_card_alt, parent, false);
        return new MWalletCardsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MWalletCardsAdapter.ViewHolder holder, int position) {

        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so the get stays in
        // range while the list is not changed without notifying the adapter.
        WalletResponseDataWallet card =  cards.get(position);

        // The captions are built before the image request and read later by the Picasso callback,
        // which is why the builder is final. For example, captions "Bus" and "Zone A" give
        // "Bus\nZone A\n", which ends with a newline.
        final StringBuilder captions = new StringBuilder();

        if (card.getDataUser()!=null) {

            //Add captions in same text view, each followed by a new line "\n"
            for (String caption : card.getDataUser().getCaptions()) {
                captions.append(caption);
                captions.append("\n");
            }

        }

        // With no image URL nothing is loaded; the row drops any earlier image, shows this card's
        // captions and hides the status dot.
        if (card.getUrlImage() != null) {

            // fit() scales the image to the measured size of cardType, so the load waits until
            // that view has been laid out. HIGH priority moves these requests ahead of
            // normal-priority ones in Picasso's queue.
            Picasso.get()
                    .load(card.getUrlImage())
                    .fit()
                    .priority(Picasso.Priority.HIGH)
                    .into(holder.cardType,
                            new Callback() {
                                @Override
                                public void onSuccess() {
                                    // The captions appear only after a successful load. onError
                                    // does not set the tags text.
                                    holder.tags.setText(captions.toString());

                                    if (card.getDataUser() != null) {
                                        showStatusCard(card.getDataUser().getStatus(), holder);
                                    } else {
                                        // INVISIBLE hides the dot but keeps its space in the row.
                                        // Resetting the drawable keeps a recycled row from
                                        // carrying the previous card's colour.
                                        holder.cardStatus.setVisibility(View.INVISIBLE);
                                        holder.cardStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ellipse_323));
                                    }

                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.e("InfoEMTingSDK", "Status error ");
                                    // GONE, unlike the INVISIBLE used on success, also removes the
                                    // dot's space from the layout.
                                    holder.cardStatus.setVisibility(View.GONE);
                                }
                            });

        } else {
            // A recycled holder may still have a pending load from the card it showed before.
            // Cancelling it keeps that image and its callback from reaching this row later.
            Picasso.get().cancelRequest(holder.cardType);
            holder.cardType.setImageDrawable(null);
            holder.tags.setText(captions.toString());
            holder.cardStatus.setVisibility(View.GONE);
        }

        // get(0) throws if the media access list is empty. The id is compared as a string, so only
        // exactly "6" gives white text, and any other id gives the black_585857 colour.
        if (card.getMediaAccess().get(0).getMediaAccessId().equals("6")) {
            holder.tags.setTextColor(Color.WHITE);
        } else {
            holder.tags.setTextColor(context.getResources().getColor(R.color.black_585857));
        }

        // The lambda captures this position's card, and each bind replaces the listener left by
        // the row's previous card.
        holder.itemView.setOnClickListener(v -> mWalletCardInterface.cardClicked(card));

    }

    /**
     * Status 1, 4 and any value not listed use ic_ellipse_323, 2 uses ic_ellipse_324 and 3 uses
     * ic_ellipse_325, and every branch makes the dot visible. For example, status 7 falls to
     * default and shows ic_ellipse_323.
     */
    private void showStatusCard(int status, ViewHolder holder) {
        switch (status) {
            case 1:
            case 4:
                Log.i("InfoEMTingSDK", "P B I ");

                holder.cardStatus.setVisibility(View.VISIBLE);
                holder.cardStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ellipse_323));
                break;
            case 2:
                Log.i("InfoEMTingSDK", "A ");

                holder.cardStatus.setVisibility(View.VISIBLE);
                holder.cardStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ellipse_324));
                break;
            case 3:
                Log.i("InfoEMTingSDK", "P B I ");

                holder.cardStatus.setVisibility(View.VISIBLE);
                holder.cardStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ellipse_325));
                break;

            default:
                Log.i("InfoEMTingSDK", "case default " + status);

                holder.cardStatus.setVisibility(View.VISIBLE);
                holder.cardStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ellipse_323));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the card list given to the constructor must not be null.
        return cards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imc_iv_card_type)
        ImageView cardType;
        @BindView(R.id.imc_tv_tags)
        TextView tags;
        @BindView(R.id.image_status_card)
        ImageView cardStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binding finds the generated MWalletCardsAdapter$ViewHolder_ViewBinding and fills the
            // three annotated fields before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the card of the tapped row.
     */
    public interface MWalletCardInterface {
        void cardClicked(WalletResponseDataWallet cardResponse);
    }
}
