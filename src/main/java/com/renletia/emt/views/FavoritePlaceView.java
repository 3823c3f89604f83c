/*
 * A list row showing a favorite place's name, shaded by its selected state, that reports click and
 * long press, with the bound item, to the list's event listener. FavoritePlaceView_ fills stopName
 * and container after inflation.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoritePlaceDTO;

public class FavoritePlaceView extends BindableView<FavoritePlaceDTO> {

    TextView stopName;

    LinearLayout container;

    private FavoritePlaceDTO favoriteItem;

    public FavoritePlaceView(Context context) {
        super(context);
    }

    @Override
    public void bind(final FavoritePlaceDTO favoriteItem, int p, int id) {
        this.favoriteItem = favoriteItem;
        stopName.setText(favoriteItem.getFavoriteName());

        // Selected rows get the flat gray color and others the selector drawable. Because this
        // runs on every bind, a reused row never keeps a previous row's shade.
        if (isSelected()) {
            container.setBackgroundResource(R.color.gray_cccccc);
        } else {
            container.setBackgroundResource(R.drawable.selector_gray_e5e5e5_gray_cccccc);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the click is ignored.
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
                // Returning true consumes the long press, so the click listener doesn't also fire
                // for it.
                return true;
            }
        });
    }

    public FavoritePlaceDTO getFavoriteItem() {
        return favoriteItem;
    }
}
