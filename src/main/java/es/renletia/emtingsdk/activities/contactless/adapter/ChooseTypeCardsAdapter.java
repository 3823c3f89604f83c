/*
 * Turns a list of Item objects into tappable rows. onCreateViewHolder inflates a row, binds its
 * arrow through ButterKnife onto the adapter and hands the arrow to the new ViewHolder.
 * onBindViewHolder fills the image and title and routes taps to the callback. The list is stored
 * as given, so changes to it show only after the caller notifies the adapter.
 */
package es.renletia.emtingsdk.activities.contactless.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contactless.model.Item;

import java.util.List;

/**
 * One row per selectable card type: its image, its title and an arrow. Tapping the row or the
 * arrow passes that Item to the callback.
 */
public class ChooseTypeCardsAdapter extends RecyclerView.Adapter<ChooseTypeCardsAdapter.ViewHolder> {

    /**
     * Bound on every new row, so it holds the arrow of the row created last; each ViewHolder keeps
     * its own.
     */
    @BindView(R.id.rightImageView)
    ImageView GotoNextFragment;

    private final List<Item> items;
    private final LayoutInflater layoutInflater;
    private final ChooseTypeCardsInterface chooseTypeCardsInterface;

    public interface ChooseTypeCardsInterface {
        void cardChooseClicked(Item card);
    }

    /**
     * The inflater comes from the context's system service, so the context must be non-null.
     */
    public ChooseTypeCardsAdapter(Context context, List<Item> items, ChooseTypeCardsInterface chooseTypeCardsInterface) {
        this.items = items;
        this.chooseTypeCardsInterface = chooseTypeCardsInterface;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_card_view, parent, false);
        // Binds onto the adapter itself, overwriting GotoNextFragment; the value is read on the
        // next line, before another row can replace it.
        ButterKnife.bind(this, view);
        return new ViewHolder(view, GotoNextFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Item item = items.get(position);
        holder.cardImage.setImageResource(item.getImageResource());
        holder.title.setText(item.getTitle());
        // Each bind sets one new listener, capturing this position's item, on both the row and its
        // arrow. A recycled holder has its listeners replaced on rebind, so a tap reports the item
        // currently shown.
        View.OnClickListener listener = v -> chooseTypeCardsInterface.cardChooseClicked(item);
        holder.itemView.setOnClickListener(listener);
        holder.goToNext.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cardImage;
        final TextView title;
        final ImageView goToNext;

        ViewHolder(View view, ImageView goToNext) {
            super(view);
            cardImage = view.findViewById(R.id.leftImageView);
            title = view.findViewById(R.id.centerTextView);
            this.goToNext = goToNext;
        }
    }
}
