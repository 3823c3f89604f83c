/*
 * Shows the terms screen with three checkboxes and three paragraphs containing tappable links, and
 * records the user's choices in static Config flags. Views come from the view-binding object
 * inflated in onCreateView and released in onDestroyView. Each link opens an SDK terms document
 * through EMTingSDK.openTerms; link positions are fixed character ranges for "en" and "es", and
 * other languages get plain text. The return button pops the back stack only when the first
 * checkbox is ticked.
 */
package es.renletia.emtingsdk.fragments.newregister;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.databinding.FragmentTermsAndConditionsBinding;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.Locale;

public class TermsAndConditionsFragment extends Fragment {

    private FragmentTermsAndConditionsBinding binding;

    Button btnReturnRegisterView;

    TextView termsAndPP, termsAndPP2,termsAndPPP3;

    CheckBox oneCheckbox,twoCheckbox,thirdCheckbox;

    ImageView arrowBack;
    public TermsAndConditionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Token state is checked each time the fragment is created.
        EMTingSDK.getInstance().checkTokenUserEnabled();
        Log.i("InfoEMTingSDK",  "TermsAndConditionsFragment ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        btnReturnRegisterView = binding.btnReturnToRegisterf;
        oneCheckbox = binding.arCbTermsf;
        twoCheckbox = binding.arCbAcceptComf;
        thirdCheckbox = binding.arCbAcceptAgef;
        termsAndPP =binding.arTvTermsf;
        termsAndPP2 =binding.arTvTermsP2f;
        termsAndPPP3 =binding.arTvTermsTextP3f;
        arrowBack = binding.imageBackf;

        btnReturnRegisterView.setOnClickListener(view -> {

            // Without the first checkbox the user gets a dialog and stays on this screen.
            if (!oneCheckbox.isChecked()) {
                openDialog(getString(R.string.app_name), getString(R.string.must_accept_terms));
            }else {
                Config.acceptedTerms = true;

            }

            // The other two flags are set only when their box is ticked, so an unticked box leaves
            // any earlier true value in Config unchanged.
            if(oneCheckbox.isChecked()){
                requireActivity().getSupportFragmentManager().popBackStack();
                if (twoCheckbox.isChecked())
                    Config.acceptCom = twoCheckbox.isChecked();
                if (thirdCheckbox.isChecked())
                    Config.acceptAge = thirdCheckbox.isChecked();
            }

        });

        GotoTerms();

        return rootView;
    }

    private void GotoTerms() {
        String fullText = getResources().getString(R.string.accept_terms_new_p1);
        String fullTextParagraphThree = getResources().getString(R.string.accept_terms_text_p3);
        String fullTextParagraphTwo = getResources().getString(R.string.accept_terms_new_p2);
        SpannableString spannableString = new SpannableString(fullText);
        SpannableString spannableStringP3 = new SpannableString(fullTextParagraphThree);
        SpannableString spannableStringP2 = new SpannableString(fullTextParagraphTwo);
        // This span is applied in both the first and second paragraphs.
        ClickableSpan clickableSpanP = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000001");
            }
        };
        ClickableSpan clickableSpanP2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };
        ClickableSpan clickableSpanP3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };

        // Offsets below are character indexes into the localized strings, start inclusive and end
        // exclusive: "en" links characters 26 to 59 of the first paragraph. Changing those strings
        // means updating these numbers, and an out-of-range offset makes setSpan throw
        // IndexOutOfBoundsException.
        String language = Locale.getDefault().getLanguage();

        switch (language) {
            case "en":
                spannableString.setSpan(clickableSpanP, 26, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpanP2, 68, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringP3.setSpan(clickableSpanP3, 395, 409, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringP2.setSpan(clickableSpanP, 296, 324, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "es":
                spannableString.setSpan(clickableSpanP, 22, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpanP2, 65, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringP3.setSpan(clickableSpanP3, 427, 449, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringP2.setSpan(clickableSpanP, 289, 319, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }

        termsAndPP.setText(spannableString);
        // LinkMovementMethod is needed for taps to reach the ClickableSpan; without it the text is
        // not clickable.
        termsAndPP.setMovementMethod(LinkMovementMethod.getInstance());

        termsAndPP2.setText(spannableStringP2);
        termsAndPP2.setMovementMethod(LinkMovementMethod.getInstance());

        termsAndPPP3.setText(spannableStringP3);
        termsAndPPP3.setMovementMethod(LinkMovementMethod.getInstance());

    }


    private void openDialog(String title, String message) {
        openDialog(title, message, "");
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached when the dialog
     * is opened.
     */
    private void openDialog(String title, String message, String errorCode) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireContext());
        if (!errorCode.equals(""))
            message += " ( " + errorCode + " )";
        mBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance remains.
        binding = null;
    }

    /**
     * Replaces the container's content with RegisterNewMPassFragment and adds a back-stack entry,
     * so Back returns to this screen.
     */
    private void navigateToRegisterNewMPassFragment() {
        // Instantiate the next fragment

        Fragment fragment = new RegisterNewMPassFragment();
        // Perform the fragment transaction
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_view, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
