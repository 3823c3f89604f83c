/*
 * Shows the terms screen for the registration flow and writes the user's consent into static
 * Config fields. On create it binds the views, wires the two buttons and builds the three linked
 * terms texts. The accept button keeps the user on the screen with an alert until the first
 * checkbox is ticked. Once it is, the button records the optional consents and closes the screen.
 * Tapping a link in the terms text asks the SDK to open a terms document by its identifier.
 */
package es.renletia.emtingsdk.activities.newregister.services;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.databinding.ActivityTermsAndConditionsMpassBinding;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.Locale;

public class TermsAndConditionsMPassActivity extends AppCompatActivity {

    ImageView arrowBack;
    Button btnReturnRegisterView;
    CheckBox oneCheckbox;
    CheckBox twoCheckbox;
    CheckBox thirdCheckbox;
    TextView termsAndPP;
    TextView termsAndPP2;
    TextView termsAndPPP3;
    /**
     * Generated view binding for the layout; the view fields above are plain aliases of its
     * members.
     */
    private ActivityTermsAndConditionsMpassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsAndConditionsMpassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        btnReturnRegisterView = binding.btnReturnToRegister;
        oneCheckbox = binding.arCbTerms;
        twoCheckbox = binding.arCbAcceptCom;
        thirdCheckbox = binding.arCbAcceptAge;
        termsAndPP = binding.arTvTerms;
        termsAndPP2 = binding.arTvTermsP2;
        termsAndPPP3 = binding.arTvTermsTextP3;
        arrowBack = binding.imageBack;

        // Consent is stored only in Config, so the screen that started this one reads it from
        // there after finish.
        btnReturnRegisterView.setOnClickListener(view -> {
            if (!oneCheckbox.isChecked()) {
                openDialog(getString(R.string.app_name), getString(R.string.must_accept_terms));
            } else {
                Config.acceptedTerms = true;
            }

            if (oneCheckbox.isChecked()) {
                // Each optional consent is written only when its box is ticked, so a value already
                // in Config is left unchanged when the box is not ticked.
                if (twoCheckbox.isChecked()) {
                    Config.acceptCom = twoCheckbox.isChecked();
                }
                if (thirdCheckbox.isChecked()) {
                    Config.acceptAge = thirdCheckbox.isChecked();
                }
                finish();
            }


        });

        // Going back leaves without touching any Config consent field.
        arrowBack.setOnClickListener(view -> onBackPressed());

        GotoTerms();

    }

    private void GotoTerms() {

        // The resources are crossed: the p3 text ends up in the third view and the new_p2 text in
        // the second.
        String clausulesp1 = getResources().getString(R.string.accept_terms_new_p1);
        String clausulesp2 = getResources().getString(R.string.accept_terms_text_p3);
        String clausulesp3 = getResources().getString(R.string.accept_terms_new_p2);

        SpannableString accountTextLiteral = new SpannableString(clausulesp1);
        SpannableString accountTextLiterallll = new SpannableString(clausulesp2);
        SpannableString accountTextLiteral5 = new SpannableString(clausulesp3);

        // Each span calls openTerms with a fixed identifier; clauseTwo and clauseThird pass the
        // same one.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000001");

            }
        };

        ClickableSpan clauseTwo = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };

        ClickableSpan clauseThird = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };

        // Link ranges depend on the localized text; only Spanish and English are linked
        String languageCode = Locale.getDefault().getLanguage();
        // Offsets are character indices with the end excluded, and they must lie inside the
        // translated string, or setSpan throws. For "es", characters 22 to 59 of the first text
        // become the first link. Any other language gets no spans, so the texts show without
        // links.
        switch (languageCode) {
            case "es":
                accountTextLiteral.setSpan(clickableSpan, 22, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                accountTextLiteral.setSpan(clauseTwo, 65, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                accountTextLiterallll.setSpan(clauseThird, 483, 505, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The clauseTwo span is attached to two different texts, so a tap in either view
                // opens the same document.
                accountTextLiteral5.setSpan(clauseTwo, 51, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "en":
                accountTextLiteral.setSpan(clickableSpan, 26, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                accountTextLiteral.setSpan(clauseTwo, 68, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                accountTextLiterallll.setSpan(clauseThird, 447, 461, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                accountTextLiteral5.setSpan(clauseTwo, 53, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }

        termsAndPP.setText(accountTextLiteral);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans and the links would
        // not respond.
        termsAndPP.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndPP2.setText(accountTextLiteral5);
        termsAndPP2.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndPPP3.setText(accountTextLiterallll);
        termsAndPPP3.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Passing an empty value means nothing is added to the message.
     */
    private void openDialog(String title, String content) {
        openDialog(title, content, "");
    }

    private void openDialog(String title, String content, String value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String contentH = content;
        // A non-empty value is added in parentheses: content "Error" with value "42" becomes
        // "Error ( 42 )".
        if (!value.equals("")) {
            contentH += " ( " + value + " )";
        }
        // Because the dialog cannot be cancelled, it closes only through its accept button.
        builder.setTitle(title)
                .setMessage(contentH)
                .setPositiveButton(getString(R.string.accept), (dialog, i) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

    }

}
