/*
 * Renders one favorite stop the same way as FavoriteSelectorStopView, but installs no click or
 * long-click listeners and takes the number label from getNumber rather than getFavoriteStop. bind
 * formats the number, then shows or hides the favorite name, stop name, address and lines
 * according to whether each is present. It also picks the background from the selection state. The
 * fields are set by FavoriteStopView_ after it inflates view_stop_drag, so bind must run only
 * after that.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.custommodel.FavoriteStopDTO;

public class FavoriteStopView extends BindableView<FavoriteStopDTO> {

    TextView stopName;

    TextView stopNumber;

    TextView stopFavoriteName;

    TextView stopAddress;

    TextView stopLines;

    LinearLayout container;

    /**
     * Holds the last bound item for getFavoriteItem; it is null until bind first runs.
     */
    private FavoriteStopDTO favoriteItem;

    public FavoriteStopView(Context context) {
        super(context);
    }

    @Override
    public void bind(FavoriteStopDTO item, int section, int position) {

        favoriteItem = item;

        String numberWithText = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), item.getNumber());

        stopNumber.setText(numberWithText);

        // A null favorite name fails equalsIgnoreCase and is then hidden by the null check. A name
        // equal to the formatted number apart from letter case is hidden so the same text is not
        // shown twice.
        if (numberWithText.equalsIgnoreCase(item.getFavoriteName())) {
            stopFavoriteName.setVisibility(View.GONE);
        } else if ((item.getFavoriteName() != null) && (!item.getFavoriteName().equals(""))) {
            stopFavoriteName.setText(item.getFavoriteName());
            stopFavoriteName.setVisibility(View.VISIBLE);
        } else {
            stopFavoriteName.setVisibility(View.GONE);
        }

        if ((item.getName() != null) && (!item.getName().isEmpty())) {
            stopName.setText(item.getName());
            stopName.setVisibility(View.VISIBLE);
        } else {
            stopName.setVisibility(View.GONE);
        }

        if ((item.getAddress() != null) && (!item.getAddress().isEmpty())) {
            stopAddress.setText(item.getAddress());
            stopAddress.setVisibility(View.VISIBLE);
        } else {
            stopAddress.setVisibility(View.GONE);
        }

        // Each optional field sets its visibility in both branches, so rebinding for another item
        // clears any state left by the previous one.
        if ((item.getLines() != null) && (!item.getLines().isEmpty())) {
            String lineText = "";

            // For example, "5-12" contains a dash and uses stop_list_lines_numbers, while "5" uses
            // stop_list_one_line_numbers.
            if (item.getLines().contains("-")) {
                lineText = String.format(this.getContext().getString(R.string.stop_list_lines_numbers), item.getLines());
            } else {
                lineText = String.format(this.getContext().getString(R.string.stop_list_one_line_numbers), item.getLines());
            }

            stopLines.setText(lineText);
            stopLines.setVisibility(View.VISIBLE);
        } else {
            stopLines.setVisibility(View.GONE);
        }

        // The selection state picks a flat color resource over the selector drawable.
        if (isSelected()) {
            container.setBackgroundResource(R.color.gray_cccccc);
        } else {
            container.setBackgroundResource(R.drawable.selector_gray_e5e5e5_gray_cccccc);
        }
    }

    public FavoriteStopDTO getFavoriteItem() {
        return favoriteItem;
    }
}
