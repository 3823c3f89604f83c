/*
 * Builds a compound view for a card profile: a description TextView with no label, plus one
 * labelled "to" value. Each constructor calls init, which inflates view_nfc_result_profiles into
 * this LinearLayout, resolves three TextViews and sets the single title from the card_date_to
 * string. Callers write the description and the value through the getters.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

public class NFCResultProfileView extends LinearLayout
{
    private TextView title_card_profile_to_text;

    private TextView card_profile_description_text;
    private TextView card_profile_to_text;


    public NFCResultProfileView(Context context)
    {
        super(context);
        init(context);
    }

    public NFCResultProfileView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NFCResultProfileView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come before the lookups, and initValues after them, because it dereferences
     * title_card_profile_to_text.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_nfc_result_profiles, this);

        this.title_card_profile_to_text = (TextView) findViewById(R.id.title_card_profile_to_text);

        this.card_profile_description_text = (TextView) findViewById(R.id.card_profile_description_text);
        this.card_profile_to_text = (TextView) findViewById(R.id.card_profile_to_text);

        initValues();

    }

    private void initValues()
    {
        title_card_profile_to_text .setText(getResources().getString(R.string.card_date_to));

    }

    public TextView getCardProfileToText() {
        return card_profile_to_text;
    }

    /**
     * Replaces only the stored reference. The layout's TextView is neither removed nor swapped for
     * the new one.
     */
    public void setCardProfileToText(TextView card_profile_to_text) {
        this.card_profile_to_text = card_profile_to_text;
    }

    public TextView getCardProfileDescriptionText() {
        return card_profile_description_text;
    }

    public void setCardProfileDescriptionText(TextView card_profile_description_text) {
        this.card_profile_description_text = card_profile_description_text;
    }
}
