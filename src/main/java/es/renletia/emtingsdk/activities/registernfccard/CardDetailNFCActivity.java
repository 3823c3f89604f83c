/*
 * onCreate binds the views and starts the SDK's NFC session with an anonymous listener. Every
 * callback posts its view changes to the main thread through runOnUiThread. A read goes to
 * showRead. Errors reset the screen. Availability changes only touch the status line through
 * showStatus. The screen is left either by the apply click, which sets a result, or by the back
 * control, which does not.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingNFCListener;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Detail of the card chosen in CardNFCActivity (Config.contactSelected): shows its image and reads
 * the card by NFC. A successful read fills the number and shows the apply button, which returns the
 * number to the caller as RESULT_OK with the extra "card_number".
 */
public class CardDetailNFCActivity extends AppCompatActivity {

    @BindView(R.id.card_detail_type)
    ImageView cardDetailType;
    @BindView(R.id.tv_status_card_detail)
    TextView tvStatusCardDetail;
    @BindView(R.id.im_status_nfc)
    ImageView imStatusNfc;
    @BindView(R.id.tv_result_read_nfc)
    TextView tvResultReadNfc;
    @BindView(R.id.container_number_ttp_nfc)
    LinearLayout containerNumberTtpNfc;
    @BindView(R.id.et_number_ttp_nfc)
    EditText etNumberTtpNfc;
    @BindView(R.id.container_buttons)
    LinearLayout containerButtons;
    @BindView(R.id.btn_apply)
    Button btnApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_nfcactivity);
        ButterKnife.bind(this);

        // Without a selected card the image view keeps whatever the layout gives it; nothing else
        // here depends on the selection.
        if (Config.contactSelected != null) {
            cardDetailType.setImageResource(Config.contactSelected.getDrawableResource());
        }
        // Number and apply button stay hidden until a card has been read.
        containerNumberTtpNfc.setVisibility(View.GONE);
        containerButtons.setVisibility(View.GONE);

        // Each callback wraps its view work in runOnUiThread, so views are changed on the main
        // thread whichever thread the SDK reports on.
        EMTingSDK.getInstance().starNFC(this, true, new EMTingNFCListener() {
            @Override
            public void onSuccessReadWrite(EMTingListenerResponse data) {
                // The response's code is taken as the card number that is shown and later
                // returned.
                runOnUiThread(() -> showRead(data.getCode()));
            }

            @Override
            public void onErrorReadWrite(EMTingListenerResponse data) {
                // A failed read hides the number and the apply button even after an earlier
                // success, so a previous number cannot be applied; the EditText keeps its old text
                // while hidden.
                runOnUiThread(() -> {
                    showStatus(R.string.dialog_nfc_error, R.drawable.ic_icon_nfc_off);
                    tvStatusCardDetail.setText("");
                    containerNumberTtpNfc.setVisibility(View.GONE);
                    containerButtons.setVisibility(View.GONE);
                });
            }

            @Override
            public void deviceDoesNotHaveNFC() {
                // The three availability callbacks only change the status text and icon; they
                // leave the number field and button as they are.
                runOnUiThread(() -> showStatus(R.string.device_does_not_have_nfc, R.drawable.ic_icon_nfc_off));
            }

            @Override
            public void hasNotEnableNFC() {
                runOnUiThread(() -> showStatus(R.string.device_does_not_have_nfc_enabled, R.drawable.ic_icon_nfc_off));
            }

            @Override
            public void hasEnableNFC() {
                runOnUiThread(() -> showStatus(R.string.device_has_nfc_enabled, R.drawable.ic_icon_nfc_enable));
            }
        });
    }

    /**
     * Both arguments are resource ids: a string for the status text and a drawable for the icon.
     */
    private void showStatus(int text, int icon) {
        tvResultReadNfc.setText(text);
        imStatusNfc.setImageResource(icon);
    }

    private void showRead(String number) {
        showStatus(R.string.nfc_card_tag, R.drawable.ic_icon_nfc_enable);
        tvStatusCardDetail.setText(R.string.nfc_register_read);
        etNumberTtpNfc.setText(number);
        containerNumberTtpNfc.setVisibility(View.VISIBLE);
        containerButtons.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_apply)
    void applyButton() {
        Intent result = new Intent();
        // Trimmed so surrounding spaces never reach the caller; an empty field gives an empty
        // string, not null.
        result.putExtra("card_number", etNumberTtpNfc.getText().toString().trim());
        // The result has to be set before finish() for the caller to receive it together with the
        // extra.
        setResult(RESULT_OK, result);
        finish();
    }

    @OnClick(R.id.container_back)
    void containerBack() {
        // Leaves without calling setResult, so the caller gets RESULT_CANCELED and no card number.
        super.onBackPressed();
    }
}
