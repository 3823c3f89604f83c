/*
 * Renders an NFCResultData as views: a card title block, one row per profile, and for each title a
 * data row followed by optional load and reload detail rows. initViews is the entry point. It
 * depends on fields that CardNFCResultsActivity_ fills before it runs: data, the three containers
 * and the three colours. When data is null, the screen shows an error toast and closes instead of
 * loading. The parse helpers append DOM node text to a SpannableStringBuilder, and each styles
 * only its own appended range, so calling them in turn builds one string with mixed styles.
 */
package com.renletia.emt.activities;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.NFCProfile;
import com.renletia.emt.custommodel.NFCResultData;
import com.renletia.emt.custommodel.NFCTitle;
import com.renletia.emt.views.NFCResultCardDataView;
import com.renletia.emt.views.NFCResultCardView;
import com.renletia.emt.views.NFCResultDataLoadView;
import com.renletia.emt.views.NFCResultDataReloadView;
import com.renletia.emt.views.NFCResultProfileView;

import java.text.DecimalFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CardNFCResultsActivity extends BaseActivity {

    /**
     * Font family names passed to TypefaceSpan. The bold look also needs the StyleSpan applied in
     * parseDescription, because the family alone does not set the weight.
     */
    private static final String ROBOTO_BOLD_FAMILY = "sans-serif";
    private static final String ROBOTO_LIGHT_FAMILY = "sans-serif-light";

    private static final String READING_TAG = "Lectura";
    private static final String HEADER_TAG = "Cabecera";
    private static final String DESCRIPTION_TAG = "Descripcion";
    private static final String VALUE_TAG = "Valor";
    private static final String LINE_TAG = "Linea";

    /**
     * Compared with a title's lowercased units type to choose the travels wording over the days
     * wording.
     */
    private static final String TRAVELS_LABEL = "viajes";

    String resultsXml;

    NFCResultData data;

    /**
     * Bound from the layout in CardNFCResultsActivity_.onViewChanged and null until then, so the
     * load methods require that binding to have happened first.
     */
    NFCResultCardView container_nfc_card_title;

    LinearLayout llContentProfiles;

    LinearLayout llContentTitles;

    /**
     * Filled from colour resources by CardNFCResultsActivity_ before onCreate runs; the parse
     * helpers use these values for their ForegroundColorSpans.
     */
    int headerColor;

    int descriptionColor;

    int valueColor;

    /**
     * Lowercased units type of the title being processed. loadTitles sets it before calling
     * loadDataToLoad and loadDataToReload, which read it instead of taking it as a parameter.
     */
    private String currentValueDescription = "";

    private Document xmlDocument;

    /**
     * The action bar is set up even when data is missing, before the screen closes.
     */
    void initViews() {
        initActionBar();

        if (isNFCData()) {
            loadData();
        }

    }


    private void loadCardInfo() {
        // With no card, the title block keeps whatever text its layout gives it.
        if (data.getCard() != null) {
            container_nfc_card_title.getCardTitleFromText().setText(data.getCard().getDateFrom());
            container_nfc_card_title.getCardTitleToText().setText(data.getCard().getDateTo());
            container_nfc_card_title.getCardTitleSerialText().setText(data.getCard().getSerial());
            container_nfc_card_title.getCardTitleDescriptionText().setText(data.getCard().getState());
        }
    }

    private void loadProfileInfo() {
        // Profile rows are appended in list order; a null or empty list adds nothing.
        if (data.getProfiles() != null && data.getProfiles().size() > 0) {
            for (NFCProfile profile : data.getProfiles()) {
                NFCResultProfileView profileView = new NFCResultProfileView(getApplicationContext());
                profileView.getCardProfileDescriptionText().setText(profile.getDescription());
                profileView.getCardProfileToText().setText(profile.getDateTo());

                llContentProfiles.addView(profileView);
            }
        }
    }

    private void loadTitles() {
        if (data.getTitles() != null && data.getTitles().size() > 0) {
            for (NFCTitle title : data.getTitles()) {
                NFCResultCardDataView cardTitle = new NFCResultCardDataView(getApplicationContext());
                cardTitle.getCardTitleDescriptionDataText().setText(title.getDescriptionTitle());
                cardTitle.getCardZoneNameText().setText(title.getZone());

                llContentTitles.addView(cardTitle);

                // Must be set before the two calls below, which read it to pick the units wording.
                // For example, typesUnits "Viajes" becomes "viajes" and selects card_travels; any
                // other value selects card_days.
                currentValueDescription = title.getTypesUnits().toLowerCase();
                // Each title's data row, load row and reload row are added one after another, so a
                // title's rows stay grouped in the container.
                loadDataToLoad(llContentTitles, title);
                loadDataToReload(llContentTitles, title);
            }
        }
    }

    /**
     * Fills a load view field by field and adds it to the container only if at least one field is
     * non-blank, meaning not null and not only whitespace. Without load data, nothing is added.
     */
    private void loadDataToLoad(LinearLayout llContentTitles, NFCTitle title) {
        if (title.getLoadData() != null) {

            NFCResultDataLoadView cardTitlesDataLoad = new NFCResultDataLoadView(getApplicationContext());

            boolean showViewDataLoad = false;

            if (title.getLoadData().getAvailableLoadUnits() != null && ! title.getLoadData().getAvailableLoadUnits().trim().equals("")) {
                showViewDataLoad = true;

                String availableUnits = title.getLoadData().getAvailableLoadUnits();
                // A count of -1 is displayed as 0; every other value, including other negatives,
                // passes through unchanged.
                if (availableUnits.equals("-1")){
                    availableUnits = "0";
                }

                String validity = "";

                if (currentValueDescription.equals(TRAVELS_LABEL) ){
                    validity = getResources().getString(R.string.card_travels);
                } else{
                    validity = getResources().getString(R.string.card_days);
                }
                cardTitlesDataLoad.getCardLoadAvailableUnitsText().setText(availableUnits + " " + validity);
            }

            if (title.getLoadData().getBuyDateLoad() != null && ! title.getLoadData().getBuyDateLoad().trim().equals("")) {
                showViewDataLoad = true;

                cardTitlesDataLoad.getCardLoadBuydateText().setText(title.getLoadData().getBuyDateLoad());
            }

            if (title.getLoadData().getDateFromLoad() != null && ! title.getLoadData().getDateFromLoad().trim().equals("")) {
                showViewDataLoad = true;
                cardTitlesDataLoad.getCardLoadDateFromTypeText().setText(title.getLoadData().getDateFromLoad());
            }


            if (title.getLoadData().getDateToLoad() != null && ! title.getLoadData().getDateToLoad().trim().equals("")) {
                showViewDataLoad = true;
                cardTitlesDataLoad.getCardLoadDateToText().setText(title.getLoadData().getDateToLoad());
            }

            if (title.getLoadData().getLoadValue() != null && ! title.getLoadData().getLoadValue().trim().equals("")) {
                showViewDataLoad = true;
                // Float.valueOf throws NumberFormatException for text that is not a number, and
                // the exception propagates out of this method. A DecimalFormat built from a
                // pattern uses the default locale's symbols, so 12.5 shows as "12,50" where the
                // decimal separator is a comma.
                DecimalFormat df = new DecimalFormat("0.00");
                // The value is in cents: "1250" gives 12.5, which formats as "12.50". With "0.00",
                // a value under one keeps a leading zero, so "50" gives "0.50".
                double valuePrice = Float.valueOf(title.getLoadData().getLoadValue())/100;
                cardTitlesDataLoad.getCardLoadValueText().setText(df.format(valuePrice) + " " + getResources().getString(R.string.eur_symbol));
            }


            if (showViewDataLoad){
                llContentTitles.addView(cardTitlesDataLoad);
            }
        }
    }

    /**
     * Mirrors loadDataToLoad for the reload fields and view, with the same blank checks, the same
     * -1 to 0 mapping and the same units wording.
     */
    private void loadDataToReload(LinearLayout llContentTitles, NFCTitle title) {
        if (title.getReloadData() != null) {

            NFCResultDataReloadView cardTitlesDataReload = new NFCResultDataReloadView(getApplicationContext());

            boolean showViewDataReload = false;

            if (title.getReloadData().getAvailableReloadUnits() != null && ! title.getReloadData().getAvailableReloadUnits().trim().equals("")) {
                showViewDataReload = true;

                String availableUnits = title.getReloadData().getAvailableReloadUnits();
                if (availableUnits.equals("-1")){
                    availableUnits = "0";
                }

                String validity = "";
                if (currentValueDescription.equals(TRAVELS_LABEL) ){
                    validity = getResources().getString(R.string.card_travels);
                } else{
                    validity = getResources().getString(R.string.card_days);
                }
                cardTitlesDataReload.getCardReloadAvailableUnitsText().setText(availableUnits + " " + validity);
            }

            if (title.getReloadData().getBuyDateReload() != null && ! title.getReloadData().getBuyDateReload().trim().equals("")) {
                showViewDataReload = true;
                cardTitlesDataReload.getCardReloadBuydateText().setText(title.getReloadData().getBuyDateReload());
            }

            if (title.getReloadData().getDateFromReload() != null && ! title.getReloadData().getDateFromReload().trim().equals("")) {
                showViewDataReload = true;
                cardTitlesDataReload.getCardReloadDateFromTypeText().setText(title.getReloadData().getDateFromReload());
            }


            if (title.getReloadData().getDateToReload() != null && ! title.getReloadData().getDateToReload().trim().equals("")) {
                showViewDataReload = true;
                cardTitlesDataReload.getCardReloadDateToText().setText(title.getReloadData().getDateToReload());
            }

            if (title.getReloadData().getReloadValue() != null && ! title.getReloadData().getReloadValue().trim().equals("")) {
                showViewDataReload = true;
                DecimalFormat df = new DecimalFormat("0.00");
                // Same cents conversion as the load value: "300" gives 3.0, shown as "3.00"
                // followed by the eur_symbol string.
                double valuePrice = Float.valueOf(title.getReloadData().getReloadValue())/100;
                cardTitlesDataReload.getCardReloadValueText().setText(df.format(valuePrice) + " " + getResources().getString(R.string.eur_symbol));
            }

            if (showViewDataReload) {
                llContentTitles.addView(cardTitlesDataReload);
            }
        }
    }

    /**
     * Each step appends to its own container or sets text, so rows accumulate if this runs more
     * than once.
     */
    private void loadData() {
        loadCardInfo();
        loadProfileInfo();
        loadTitles();
    }

    /**
     * Hides the default title and shows the header_actionbar layout instead, with its title
     * TextView set to card_title. Nothing happens when the theme provides no action bar.
     */
    private void initActionBar() {
        ActionBar mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));

            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);

            LayoutInflater mInflater = LayoutInflater.from(this);
            View mCustomView = mInflater.inflate(R.layout.header_actionbar, null);
            TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
            mTitleTextView.setText(R.string.card_title);
            mActionBar.setCustomView(mCustomView);
        }
    }

    /**
     * A false result means the screen is already closing with an error toast, so the caller skips
     * loading.
     */
    private boolean isNFCData() {
        if (data != null) {
            return true;
        }

        goBackWithError();
        return false;
    }

    private void goBackWithError() {
        Toast.makeText(this, R.string.card_parsing_error, Toast.LENGTH_LONG).show();
        goBack();
    }

    void goBack() {
        finish();
        // overridePendingTransition has to follow finish for these animations to apply to the
        // closing transition.
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }

    /**
     * The builder's length is recorded before appending so every span covers exactly the new text;
     * for example, appending "Abc" to a 10-character builder styles characters 10 to 13. Null text
     * content appends nothing.
     */
    private void parseHeader(Node headerNode, SpannableStringBuilder results) {
        int start = results.length();
        String header = headerNode.getTextContent();

        if (header != null) {
            results.append(header);
            results.setSpan(new TypefaceSpan(ROBOTO_LIGHT_FAMILY), start, results.length(), 0);
            results.setSpan(new ForegroundColorSpan(headerColor), start, results.length(), 0);
        }
    }

    private void parseDescription(Node descriptionNode, SpannableStringBuilder results) {
        int start = results.length();
        String description = descriptionNode.getTextContent();

        if (description != null) {
            // Description text is uppercased, set to 65% of the surrounding size, made bold and
            // underlined, and coloured.
            results.append(description.toUpperCase());
            results.setSpan(new TypefaceSpan(ROBOTO_BOLD_FAMILY), start, results.length(), 0);
            results.setSpan(new StyleSpan(Typeface.BOLD), start, results.length(), 0);
            results.setSpan(new RelativeSizeSpan(0.65f), start, results.length(), 0);
            results.setSpan(new UnderlineSpan(), start, results.length(), 0);
            results.setSpan(new ForegroundColorSpan(descriptionColor), start, results.length(), 0);
        }
    }

    private void parseValue(Node valueNode, SpannableStringBuilder results) {
        int start = results.length();
        String value = valueNode.getTextContent();

        if (value != null) {
            results.append(value);
            // Values are drawn at 70% size in the value colour, with no typeface change.
            results.setSpan(new RelativeSizeSpan(0.7f), start, results.length(), 0);
            results.setSpan(new ForegroundColorSpan(valueColor), start, results.length(), 0);
        }
    }


}
