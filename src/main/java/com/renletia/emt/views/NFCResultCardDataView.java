/*
 * Card section for NFC reading results. Every constructor inflates view_nfc_result_title_card into
 * this view, keeps references to three TextViews, and labels the title with the card_zone string.
 * Callers fill in the description and zone-name values through the getters.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renletia.emt.R;

public class NFCResultCardDataView extends LinearLayout
{
    private TextView card_zone_name_text;
    private TextView card_title_description_data_text;
    private TextView title_card_zone_name_text;

    public NFCResultCardDataView(Context context)
    {
        super(context);
        init(context);
    }

    public NFCResultCardDataView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NFCResultCardDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The lookups must follow inflation, and initValues must follow the lookups, or the title
     * field would still be null.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_nfc_result_title_card, this);
        title_card_zone_name_text = findViewById(R.id.title_card_zone_name_text);
        card_title_description_data_text = findViewById(R.id.card_title_description_data_text);
        card_zone_name_text = findViewById(R.id.card_zone_name_text);
        initValues();
    }

    private void initValues()
    {
        // Only the title label is fixed here; the data TextViews start with whatever the layout
        // defines.
        title_card_zone_name_text.setText(getResources().getString(R.string.card_zone));
    }

    public TextView getCardTitleDescriptionDataText()
    {
        return card_title_description_data_text;
    }

    /**
     * Replaces only the stored reference. The inflated child stays in the layout, and later getter
     * calls return the passed view instead.
     */
    public void setCardTitleDescriptionDataText(TextView card_title_description_data_text)
    {
        this.card_title_description_data_text = card_title_description_data_text;
    }

    public TextView getCardZoneNameText()
    {
        return card_zone_name_text;
    }

    /**
     * As with the other setter, only the field changes and not the layout.
     */
    public void setCardZoneNameText(TextView card_zone_name_text)
    {
        this.card_zone_name_text = card_zone_name_text;
    }
}
