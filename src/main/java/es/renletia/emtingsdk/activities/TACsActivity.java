/*
 * Shows a terms document in a WebView, chosen from the terms id passed in the intent, and reports
 * the user's decision back to the caller. When a user id is stored, accept and reject send the
 * choice through TermsOperation, using either the logged-in or the non-logged access token. Both
 * then set the result and close the screen; the back control closes it without setting a result.
 */
package es.renletia.emtingsdk.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.emting_services.operations.TermsOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.Locale;

public class TACsActivity extends AppCompatActivity {
    /**
     * Intent extra key whose string value selects which terms page to load.
     */
    public static String EXTRA_TERMS_ID = "EXTRA_TERMS_ID";
    String termsId;
    String userId;
    @BindView(R2.id.at_webview)
    WebView webView;
    @BindView(R2.id.at_ll_buttons)
    LinearLayout buttonsContainer;
    @BindView(R2.id.title_header)
    TextView titleHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tacs);


        ButterKnife.bind(this);

        termsId = getIntent().getStringExtra(EXTRA_TERMS_ID);
        // May be null; in that case accept and reject still set a result but send nothing.
        userId = PrivatePreferencesManager.getUserId(getApplicationContext());

        if (termsId != null) {
            // getCallingActivity is null when the activity was started without expecting a result,
            // so the accept and reject buttons are hidden and the screen is view-only.
            if (getCallingActivity() == null) {
                buttonsContainer.setVisibility(View.GONE);
            }

            // The checks run in order with contains, so an id holding several digits takes the
            // first match. For example, "41" loads the page for "1", not the language-dependent
            // page for "4".
            if (termsId.contains ("1"))
                webView.loadUrl("https://www.renletia.es/EMTING/CondicionesEMTING/");
            else if (termsId.contains ("2"))
                webView.loadUrl("https://www.renletia.es/EMTING/CondicionesTrazabilidad/");
            else if (termsId.contains ("3"))
                webView.loadUrl("https://www.renletia.es/EMTING/CondicionesFidelizacion/");

            else if (termsId.contains ("4")) {

                titleHeader.setText(getResources().getString(R.string.TACsActivity_title_header));

                String url = "";
                // Only Spanish and English device languages get a page address here.
                if (Locale.getDefault().getLanguage().equals("es"))
                    url = "https://www.renletia.es/mpass/privacidad/es";
                else if (Locale.getDefault().getLanguage().equals("en"))
                    url = "https://www.renletia.es/mpass/privacidad/en";

                webView.loadUrl(url);
            }
        } else {
            // Without a terms id nothing can be shown, so the screen closes at once.
            super.onBackPressed();
        }
    }

    @OnClick(R2.id.at_btn_reject)
    void btnRejectClicked() {
        if (userId != null) {
            String userAT = "";
            // The token source follows the SDK's internal login state, so the token matches the
            // user the decision is recorded for.
            if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                userAT = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
            } else {
                userAT = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
            }
            new TermsOperation().rejectForUser(userAT, termsId, userId);
        }


        // The result is set even when no user id exists and nothing was sent, so the caller learns
        // only which button was pressed.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick(R2.id.at_btn_accept)
    void btnAcceptClicked() {
        if (userId != null) {

            String userAT = "";
            if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                userAT = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
            } else {
                userAT = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
            }
            new TermsOperation().acceptForUser(userAT, termsId, userId);

        }

        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @OnClick(R2.id.at_rl_back)
    void btnBackClicked() {
        super.onBackPressed();
    }
}
