/*
 * Card section for NFC reading results. Each constructor inflates view_nfc_result_card into this
 * view, keeps six TextViews, and sets the from and to headings to the card_date_from and
 * card_date_to strings. The serial, description, from and to value views are handed out through
 * getters so callers can fill them. init runs in every constructor after super, so the children
 * exist once any constructor returns.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renletia.emt.R;

public class NFCResultCardView extends LinearLayout
{
    /**
     * Heading views; they have no getters and are written only by initValues.
     */
    private TextView title_card_title_from_text;
    private TextView title_card_title_to_text;
    private TextView card_title_serial_text;
    private TextView card_title_description_text;
    private TextView card_title_from_text;
    private TextView card_title_to_text;

    /**
     * Each findViewById must follow inflation, and initValues must come last, since it writes to
     * the two heading views found here.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_nfc_result_card, this);
        title_card_title_from_text = findViewById(R.id.title_card_title_from_text);
        title_card_title_to_text = findViewById(R.id.title_card_title_to_text);
        card_title_serial_text = findViewById(R.id.card_title_serial_text);
        card_title_description_text = findViewById(R.id.card_title_description_text);
        card_title_from_text = findViewById(R.id.card_title_from_text);
        card_title_to_text = findViewById(R.id.card_title_to_text);
        initValues();
    }

    public NFCResultCardView(Context context)
    {
        super(context);
        init(context);
    }

    private void initValues()
    {
        // Only the headings are set; the value views keep their layout defaults until a caller
        // writes to them.
        title_card_title_from_text.setText(getResources().getString(R.string.card_date_from));
        title_card_title_to_text.setText(getResources().getString(R.string.card_date_to));
    }

    public NFCResultCardView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NFCResultCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TextView getCardTitleSerialText()
    {
        return card_title_serial_text;
    }

    /**
     * Setters swap only the stored reference. The inflated child remains in the layout, and the
     * getter then returns the supplied view.
     */
    public void setCardTitleSerialText(TextView card_title_serial_text)
    {
        this.card_title_serial_text = card_title_serial_text;
    }


    public TextView getCardTitleDescriptionText()
    {
        return card_title_description_text;
    }

    public void setCardTitleDescriptionText(TextView card_title_description_text)
    {
        this.card_title_description_text = card_title_description_text;
    }

    public TextView getCardTitleFromText()
    {
        return card_title_from_text;
    }

    public void setCardTitleFromText(TextView card_title_from_text)
    {
        this.card_title_from_text = card_title_from_text;
    }

    public TextView getCardTitleToText()
    {
        return card_title_to_text;
    }

    public void setCardTitleToText(TextView card_title_to_text)
    {
        this.card_title_to_text = card_title_to_text;
    }
}
