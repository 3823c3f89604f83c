/*
 * Builds a compound view that shows five labelled card-reload fields as title and value text
 * pairs, mirroring the load view with its own layout and IDs. Every constructor routes to init,
 * which inflates view_nfc_result_reeload_data into this LinearLayout, resolves ten TextViews and
 * labels the five titles from shared string resources. Callers fill the value TextViews through
 * the getters after construction. Titles have no accessors, so their text is fixed by initValues.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

public class NFCResultDataReloadView extends LinearLayout
{
    /**
     * Title TextViews, set only in initValues from the same strings the load view uses.
     */
    private TextView title_card_reload_buydate_text;
    private TextView title_card_reload_date_from_type_text;
    private TextView title_card_reload_date_to_text;
    private TextView title_card_reload_value_text;
    private TextView title_card_reload_available_units_text;

    /**
     * Value TextViews for the reload data, left for the caller to populate through the getters.
     */
    private TextView card_reload_buydate_text;
    private TextView card_reload_date_from_type_text;
    private TextView card_reload_date_to_text;
    private TextView card_reload_value_text;
    private TextView card_reload_available_units_text;


    public NFCResultDataReloadView(Context context)
    {
        super(context);
        init(context);
    }

    public NFCResultDataReloadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NFCResultDataReloadView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The view IDs are looked up only after inflate has attached the layout to this view,
     * otherwise findViewById would find nothing. initValues is called last because it writes to
     * the title fields resolved here.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_nfc_result_reeload_data, this);

        this.title_card_reload_buydate_text = (TextView) findViewById(R.id.title_card_reload_buydate_text);
        this.title_card_reload_date_from_type_text = (TextView) findViewById(R.id.title_card_reload_date_from_type_text);
        this.title_card_reload_date_to_text = (TextView) findViewById(R.id.title_card_reload_date_to_text);
        this.title_card_reload_value_text = (TextView) findViewById(R.id.title_card_reload_value_text);
        this.title_card_reload_available_units_text = (TextView) findViewById(R.id.title_card_reload_available_units_text);

        this.card_reload_buydate_text = (TextView) findViewById(R.id.card_reload_buydate_text);
        this.card_reload_date_from_type_text = (TextView) findViewById(R.id.card_reload_date_from_type_text);
        this.card_reload_date_to_text = (TextView) findViewById(R.id.card_reload_date_to_text);
        this.card_reload_value_text = (TextView) findViewById(R.id.card_reload_value_text);
        this.card_reload_available_units_text = (TextView) findViewById(R.id.card_reload_available_units_text);
        initValues();

    }

    private void initValues()
    {
        // As in the load view, the value row gets the card_max_values string and the
        // available-units row gets the card_value string.
        title_card_reload_buydate_text        .setText(getResources().getString(R.string.card_buydate));
        title_card_reload_date_from_type_text .setText(getResources().getString(R.string.card_date_from));
        title_card_reload_date_to_text        .setText(getResources().getString(R.string.card_date_to));
        title_card_reload_value_text          .setText(getResources().getString(R.string.card_max_values));
        title_card_reload_available_units_text.setText(getResources().getString(R.string.card_value));

    }

    /**
     * Gives callers the value TextView resolved in init, or whatever a setter stored in its place.
     */
    public TextView getCardReloadBuydateText() {
        return card_reload_buydate_text;
    }

    /**
     * Reassigns the field only. The inflated TextView remains in the hierarchy, and the supplied
     * view is not attached anywhere by this call.
     */
    public void setCardReloadBuydateText(TextView card_reload_buydate_text) {
        this.card_reload_buydate_text = card_reload_buydate_text;
    }

    public TextView getCardReloadDateFromTypeText() {
        return card_reload_date_from_type_text;
    }

    public void setCardReloadDateFromTypeText(TextView card_reload_date_from_type_text) {
        this.card_reload_date_from_type_text = card_reload_date_from_type_text;
    }

    public TextView getCardReloadDateToText() {
        return card_reload_date_to_text;
    }

    public void setCardReloadDateToText(TextView card_reload_date_to_text) {
        this.card_reload_date_to_text = card_reload_date_to_text;
    }

    public TextView getCardReloadValueText() {
        return card_reload_value_text;
    }

    public void setCardReloadValueText(TextView card_reload_value_text) {
        this.card_reload_value_text = card_reload_value_text;
    }

    public TextView getCardReloadAvailableUnitsText() {
        return card_reload_available_units_text;
    }

    public void setCardReloadAvailableUnitsText(TextView card_reload_available_units_text) {
        this.card_reload_available_units_text = card_reload_available_units_text;
    }

}
