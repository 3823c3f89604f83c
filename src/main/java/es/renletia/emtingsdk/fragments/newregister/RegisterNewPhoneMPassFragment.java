/*
 * Collects a phone number for a new account, asks the server to send an SMS confirmation code to
 * it, and on acceptance opens the code-validation screen. The nick, email and password arrive as
 * fragment arguments from the previous step and are passed on unchanged, together with the full
 * number and the not-logged-in access token read from private preferences. The full number is the
 * picker's "+prefix" followed by the trimmed field text. View fields are filled by the generated
 * binding when onCreateView calls ButterKnife.bind, so they are usable only while the view exists.
 * The hosting activity must implement MPassLoginRegisterListener, which receives the back event.
 */
package es.renletia.emtingsdk.fragments.newregister;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

public class RegisterNewPhoneMPassFragment extends Fragment {

    /**
     * Set from the host activity in onAttach and cleared in onDetach, so containerBack works only
     * while the fragment is attached.
     */
    private MPassLoginRegisterListener listener;

    @BindView(R2.id.ar_et_phone)
    EditText phone;
    @BindView(R2.id.ar_iv_clear_phone)
    ImageView clearPhone;
    @BindView(R2.id.ar_cp_phone_prefix)
    CountryCodePicker phonePrefix;
    @BindView(R2.id.ar_loading)
    View loading;

    /**
     * email and password start empty and nick starts null, but all three are overwritten from the
     * arguments when arguments exist, and a missing key then gives null.
     */
    private String nick, email = "", password = "";

    /**
     * Used by the asynchronous callbacks for string lookups, because getContext() returns null
     * once the fragment has been detached.
     */
    private Context appContext;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the listener
        // interface.
        listener = (MPassLoginRegisterListener) context;
        appContext = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public RegisterNewPhoneMPassFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nick = getArguments().getString("nick");
            email = getArguments().getString("email");
            password = getArguments().getString("password");
            Log.e("InfoEMTingSDK", "Data from RegisterNewMPassFragment " + nick + " " + email);
        }
        Log.e("InfoEMTingSDK", "RegisterNewPhoneMPassFragment  ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_register_new_phone_mpass, container, false);
        // Builds RegisterNewPhoneMPassFragment_ViewBinding, which fills the annotated fields and
        // wires the click and text handlers; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        listener.fragmentClosed();
        Log.e("InfoEMTingSDK", "Back button  ");
    }

    @OnTextChanged(value = R2.id.ar_et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneTextChanged(CharSequence text) {
        // Runs after every edit: any non-blank text gets the editing style, and blank or
        // whitespace-only text gets the empty style.
        if (text.toString().trim().length() > 0)
            Utils.editingEditTextBlue(phone, clearPhone, getContext());
        else
            Utils.emptyEditText(phone, clearPhone, getContext());
    }

    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        // On failure, validateFillData has already marked the field red and shown a dialog, so
        // nothing else happens here.
        if (validateFillData()) {
            // Hides the clear icon, which incorrectEditText may have shown, before the request
            // starts.
            clearPhone.setVisibility(View.GONE);
            Log.e("InfoEMTingSDK", "RegisterNewPhone "+ phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim());
            generateSMSConfirmation();

        }
    }

    @OnClick(R2.id.ar_iv_clear_phone)
    void btnClearPhoneClicked() {
        phone.getText().clear();
    }

    private boolean validateFillData() {
        // Only the length is checked, after trimming and without the prefix: " 12345 " trims to 5
        // characters and is rejected, while "123456" passes; digits are not checked.
        if (phone.getText().toString().trim().length() < 6) {
            incorrectEditText(phone, clearPhone, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_phone));
            return false;
        }
        return true;
    }

    private void openDialog(String title, String message) {
        openDialog(title, message, "");
    }

    /**
     * A non-empty errorCode is appended in parentheses, e.g. "Failed" with "89" gives "Failed ( 89
     * )". Nothing is shown without an activity, because the builder needs one.
     */
    private void openDialog(String title, String message, String errorCode) {
        if (getActivity() == null) return;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        if (!errorCode.equals(""))
            message += " ( " + errorCode + " )";
        mBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Opens the system app-details settings page for the calling activity's own package.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Shows the field in red and reveals the clear icon as a red cross, which the user can still
     * tap to empty the field.
     */
    public void incorrectEditText(EditText
                                          editText, ImageView imageClear, Context context) {
        editText.setBackgroundResource(R.drawable.bg_square_round_5_red_33f98c84);
        editText.setTextColor(ContextCompat.getColor(context, R.color.red_ec6b6c));
        imageClear.setImageResource(R.drawable.ic_cross_red);
        imageClear.setVisibility(View.VISIBLE);
    }


    /**
     * Adds the validation fragment on top of the current one in fragment_view rather than
     * replacing it, with no back-stack entry; does nothing when detached.
     */
    private void goToRegisterPhone(String accessToken, String phone, String nick, String email, String password) {
        if (getActivity() != null) {
            Fragment fragment = new RegisterValPhoneMPassFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putString("accessToken", accessToken);
            bundle.putString("phone", phone);
            bundle.putString("nick", nick);
            bundle.putString("email", email);
            bundle.putString("password", password);
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.fragment_view, fragment).commit();
        }

    }

    /**
     * The loading indicator is shown before the request and hidden again in each success branch
     * and in the error branch.
     */
    private void generateSMSConfirmation() {

        Utils.showLoading(getActivity(), loading);
        String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getContext());
        Log.i("InfoEMTingSDK", " RegisterNewPhoneMPassActivity sendSMSCodeConfirmation ");
        new UserPhoneOperation().sendSMSCodeConfirmation(phonePrefix.getSelectedCountryCodeWithPlus() +
                        phone.getText().toString().trim(), null, 60, getString(R.string.sms_message),
                accessToken, requireContext(), new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {

                        SMSConfirmationResponse response = (SMSConfirmationResponse) result;
                        // Codes "00" and "01" both count as success and move on; "89" shows the
                        // phone-already-exists message; any other code shows the server's own
                        // description.
                        if (response.getCode().equals("00") || response.getCode().equals("01")) {
                            Utils.hideLoading(getActivity(), loading);
                            // The number is read from the views again at callback time, so it
                            // reflects any edit made while the request was running.
                            goToRegisterPhone(accessToken, phonePrefix.getSelectedCountryCodeWithPlus() +
                                            phone.getText().toString().trim(), nick, email,
                                    password);
                        } else if (response.getCode().equals("89")) {
                            Utils.hideLoading(getActivity(), loading);
                            openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.phone_already_exists));
                        } else {
                            Utils.hideLoading(getActivity(), loading);
                            openDialog(appContext.getString(R.string.app_name), response.getDescription());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // The failure is reported to the SDK's error trace before the user sees
                        // the dialog.
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(appContext.getString(R.string.phone_verification_error)).build(), false);
                        Utils.hideLoading(getActivity(), loading);
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.phone_verification_error));
                    }
                }
        );
    }
}
