/*
 * Shows one menu entry's name, with a highlighted background marker when the entry is selected,
 * and reports taps with MENU_ITEM_CLICKED. Its two fields are assigned by MenuEntryView_ after
 * inflation.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.custommodel.MenuEntry;

public class MenuEntryView extends BindableView<MenuEntry> {

    public static final int MENU_ITEM_CLICKED = 100;

    TextView menuText;

    ImageView selected;

    /**
     * Last bound entry; the listener reads it when a click happens.
     */
    private MenuEntry item;

    public MenuEntryView(Context context) {
        super(context);
    }

    @Override
    public void bind(MenuEntry item, int section, int position) {
        this.item = item;
        menuText.setText(item.getItem().getNombre());

        // Both branches use the same white text color; only the marker background changes, between
        // the rounded drawable and transparent.
        if (item.isSelected()) {
            menuText.setTextColor(getResources().getColor(R.color.white_ffffff));
            selected.setBackgroundResource(R.drawable.bg_square_round_3_blue_768daf);
        } else {
            menuText.setTextColor(getResources().getColor(R.color.white_ffffff));
            selected.setBackgroundResource(android.R.color.transparent);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    // The bind parameter shadows this field, so the outer instance is named to
                    // report the latest bound entry.
                    getListEventListener().onListEvent(MENU_ITEM_CLICKED, MenuEntryView.this.item, v);
                }
            }
        });
    }
}
