/*
 * Builds a compound view that shows five labelled card-load fields as title and value text pairs.
 * Every constructor calls init, which inflates view_nfc_result_load_data into this LinearLayout
 * and looks up all ten TextViews. It then fills the five titles from string resources. Callers get
 * the value TextViews through the getters and write the card data into them. The titles stay
 * internal and have no accessors.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

public class NFCResultDataLoadView extends LinearLayout
{
    /**
     * Label TextViews, filled once by initValues and never exposed, so their text can only change
     * through the layout or the string resources.
     */
    private TextView title_card_load_buydate_text;
    private TextView title_card_load_date_from_type_text;
    private TextView title_card_load_date_to_text;
    private TextView title_card_load_value_text;
    private TextView title_card_load_available_units_text;

    /**
     * Value TextViews start with whatever the layout defines. Callers fill them after construction
     * through the getters below.
     */
    private TextView card_load_buydate_text;
    private TextView card_load_date_from_type_text;
    private TextView card_load_date_to_text;
    private TextView card_load_value_text;
    private TextView card_load_available_units_text;


    public NFCResultDataLoadView(Context context)
    {
        super(context);
        init(context);
    }

    public NFCResultDataLoadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NFCResultDataLoadView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated with this view as its root, so its children become children of this
     * LinearLayout. The findViewById calls only work after that inflation, and initValues must run
     * last because it dereferences the title fields found here.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_nfc_result_load_data, this);

        this.title_card_load_buydate_text = (TextView) findViewById(R.id.title_card_load_buydate_text);
        this.title_card_load_date_from_type_text = (TextView) findViewById(R.id.title_card_load_date_from_type_text);
        this.title_card_load_date_to_text = (TextView) findViewById(R.id.title_card_load_date_to_text);
        this.title_card_load_value_text = (TextView) findViewById(R.id.title_card_load_value_text);
        this.title_card_load_available_units_text = (TextView) findViewById(R.id.title_card_load_available_units_text);

        this.card_load_buydate_text = (TextView) findViewById(R.id.card_load_buydate_text);
        this.card_load_date_from_type_text = (TextView) findViewById(R.id.card_load_date_from_type_text);
        this.card_load_date_to_text = (TextView) findViewById(R.id.card_load_date_to_text);
        this.card_load_value_text = (TextView) findViewById(R.id.card_load_value_text);
        this.card_load_available_units_text = (TextView) findViewById(R.id.card_load_available_units_text);

        initValues();

    }

    private void initValues()
    {
        // The value row is labelled with the card_max_values string and the available-units row
        // with the card_value string. Keep this pairing in mind when changing either resource.
        title_card_load_buydate_text        .setText(getResources().getString(R.string.card_buydate));
        title_card_load_date_from_type_text .setText(getResources().getString(R.string.card_date_from));
        title_card_load_date_to_text        .setText(getResources().getString(R.string.card_date_to));
        title_card_load_value_text          .setText(getResources().getString(R.string.card_max_values));
        title_card_load_available_units_text.setText(getResources().getString(R.string.card_value));
    }

    /**
     * Returns the TextView found during init, unless a setter has since replaced the stored
     * reference.
     */
    public TextView getCardLoadBuydateText() {
        return card_load_buydate_text;
    }

    /**
     * Only the stored reference changes: the TextView from the layout stays on screen, and the one
     * passed in is not added to this view. Later getter calls return the new one.
     */
    public void setCardLoadBuydateText(TextView card_load_buydate_text) {
        this.card_load_buydate_text = card_load_buydate_text;
    }

    public TextView getCardLoadDateFromTypeText() {
        return card_load_date_from_type_text;
    }

    public void setCardLoadDateFromTypeText(TextView card_load_date_from_type_text) {
        this.card_load_date_from_type_text = card_load_date_from_type_text;
    }

    public TextView getCardLoadDateToText() {
        return card_load_date_to_text;
    }

    public void setCardLoadDateToText(TextView card_load_date_to_text) {
        this.card_load_date_to_text = card_load_date_to_text;
    }

    public TextView getCardLoadValueText() {
        return card_load_value_text;
    }

    public void setCardLoadValueText(TextView card_load_value_text) {
        this.card_load_value_text = card_load_value_text;
    }

    public TextView getCardLoadAvailableUnitsText() {
        return card_load_available_units_text;
    }

    public void setCardLoadAvailableUnitsText(TextView card_load_available_units_text) {
        this.card_load_available_units_text = card_load_available_units_text;
    }

}
