/*
 * Renders one favorite stop as a selectable list row and reports taps back to the list. bind fills
 * the number label from a format resource using getFavoriteStop. It then shows or hides the
 * favorite name, stop name, address and lines according to whether each value is present, picks a
 * background from the selection state, and installs click and long-click listeners. The child-view
 * fields are assigned by the FavoriteSelectorStopView_ subclass after inflation, so bind must not
 * run before that.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;

public class FavoriteSelectorStopView extends BindableView<FavoriteStopDTO> {

    TextView stopNumber;

    TextView stopName;

    TextView stopFavoriteName;

    TextView stopAddress;

    TextView stopLines;

    LinearLayout container;

    /**
     * Last bound item. The listeners read this field when a click happens, so they report whatever
     * item was bound most recently.
     */
    private FavoriteStopDTO favoriteItem;

    public FavoriteSelectorStopView(Context context) {
        super(context);
    }

    @Override
    public void bind(FavoriteStopDTO item, int section, int position) {

        favoriteItem = item;

        String numberWithText = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), item.getFavoriteStop());

        stopNumber.setText(numberWithText);

        // equalsIgnoreCase(null) is false, so a null favorite name falls through to the null check
        // below. A favorite name that matches the formatted number label apart from letter case is
        // hidden so the same text is not shown twice.
        if (numberWithText.equalsIgnoreCase(item.getFavoriteName())) {
            stopFavoriteName.setVisibility(View.GONE);
        } else if ((item.getFavoriteName() != null) && (!item.getFavoriteName().equals(""))) {
            stopFavoriteName.setText(item.getFavoriteName());
            stopFavoriteName.setVisibility(View.VISIBLE);
        } else {
            stopFavoriteName.setVisibility(View.GONE);
        }

        // Every optional field sets visibility in both branches, so binding this view again for
        // another item never leaves the previous item's text showing.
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

        if ((item.getLines() != null) && (!item.getLines().isEmpty())) {
            String lineText = "";

            // A dash marks several lines: "27-34" uses the plural format stop_list_lines_numbers,
            // while "27" uses stop_list_one_line_numbers.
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

        // Selected rows get the flat gray_cccccc color; other rows get the selector drawable.
        if (isSelected()) {
            container.setBackgroundResource(R.color.gray_cccccc);
        } else {
            container.setBackgroundResource(R.drawable.selector_gray_e5e5e5_gray_cccccc);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onListEvent(FavoritesLogic.CLICKED, favoriteItem, v);
                }
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onListEvent(FavoritesLogic.LONG_PRESSED, favoriteItem, v);
                }
                // Returning true consumes the long press, so Android does not also deliver a click
                // for it.
                return true;
            }
        });
    }

    public FavoriteStopDTO getFavoriteItem() {
        return favoriteItem;
    }
}
