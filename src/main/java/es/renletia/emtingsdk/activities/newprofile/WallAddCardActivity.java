/*
 * Lets the user fill in a card: two spinners pick an expiry month and year, and an NFC read
 * through the EMTingSDK singleton writes the tag's code into the card number field. onCreate fills
 * the month and year lists, attaches them to the spinners and installs selection listeners. Each
 * listener stores its own pick and then rebuilds the shared "month / year" string from both latest
 * picks. onResume starts NFC listening each time the screen comes to the front, and the listener
 * callbacks show toasts on the UI thread.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingNFCListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;

public class WallAddCardActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through the matching binding class, which assigns
     * these fields directly, so they stay null until that call.
     */
    @BindView(R2.id.spinner_month) Spinner spinnerMonth;
    @BindView(R2.id.spinner_year) Spinner spinnerYears;
    @BindView(R2.id.et_get_card_number) EditText cardNumber;
    /**
     * Backing list for the month spinner, cleared and refilled in onCreate so a repeat onCreate on
     * the same instance does not add the entries twice.
     */
    private ArrayList<String> moths = new ArrayList<>();
    private ArrayList<String> years = new ArrayList<>();

    /**
     * Latest spinner picks as shown text; dateSelected is rebuilt whenever either spinner changes,
     * e.g. "03" and "2025" give "03 / 2025".
     */
    private String monthSelected, yearSelected, dateSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_add_card);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        if (moths.size() > 0) {
            moths.clear();
        }
        // Months 01..09 are zero-padded
        for (int i = 1; i < 10; i++) {
            moths.add("0" + i);
        }
        // Two-digit months need no padding, so the list ends with twelve entries, "01" to "12".
        moths.add("10");
        moths.add("11");
        moths.add("12");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, moths);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerMonth.setAdapter(adapter);
        // position indexes into moths, so position 0 yields "01" and position 11 yields "12".
        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                monthSelected = adapterView.getItemAtPosition(position).toString();
                Log.i("InfoEMTingSDK", "Month Slelected was: " + monthSelected);
                dateSelected = monthSelected + " / " + yearSelected;
                Log.i("InfoEMTingSDK", "date Slelected was: " + dateSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        if (years.size() > 0) {
            years.clear();
        }
        // Fixed list of four years; position 0 of the year spinner is "2024".
        years.add("2024");
        years.add("2025");
        years.add("2026");
        years.add("2027");
        ArrayAdapter<String> adpter = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, years);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYears.setAdapter(adpter);
        spinnerYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same pattern as the month listener, so the combined date stays current whichever
                // spinner changes last.
                yearSelected = adapterView.getItemAtPosition(position).toString();
                Log.i("InfoEMTingSDK", "Year Slelected was: " + yearSelected);
                dateSelected = monthSelected + " / " + yearSelected;
                Log.i("InfoEMTingSDK", "date Slelected was: " + dateSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listening restarts on every resume; the anonymous listener holds a reference to this
        // activity and updates its views.
        EMTingSDK.getInstance().starNFC(this, true, new EMTingNFCListener() {
            @Override
            public void onSuccessReadWrite(EMTingListenerResponse tagSuccess) {
                // A null response is ignored; otherwise the tag's code is shown in a toast and
                // becomes the card number text.
                if (tagSuccess != null) {
                    Log.i("InfoEMTingSDK", "Test NFC " + tagSuccess.getDescription());
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "TAG: " + tagSuccess.getCode(), Toast.LENGTH_LONG).show();
                        cardNumber.setText(tagSuccess.getCode());
                    });

                }
            }

            @Override
            public void onErrorReadWrite(EMTingListenerResponse data) {
                // On a read or write error, the code is shown and any previously read card number
                // is cleared.
                if (data != null) {
                    Log.e("InfoEMTingSDK", "Test NFC onError " + data.getDescription() + " " + data.getCode());
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "TAG: " + data.getCode(), Toast.LENGTH_LONG).show();
                    });
                    cardNumber.setText("");
                }
            }

            @Override
            public void deviceDoesNotHaveNFC() {
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), getString(R.string.device_does_not_have_nfc), Toast.LENGTH_LONG).show();
                });
                cardNumber.setText("");
            }

            @Override
            public void hasNotEnableNFC() {
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), getString(R.string.device_does_not_have_nfc_enabled), Toast.LENGTH_LONG).show();
                });
                cardNumber.setText("");
            }

            @Override
            public void hasEnableNFC() {
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), getString(R.string.device_has_nfc_enabled), Toast.LENGTH_LONG).show();
                });
            }
        });
    }

    /**
     * The binding class attaches this to the back view; super.onBackPressed leaves the screen as
     * the system back key would.
     */
    @OnClick(R2.id.im_rl_back)
    void btnBackClicked() {
        super.onBackPressed();
    }

}
