/*
 * Reads a code from five single-digit fields and checks it with UserPhoneOperation. Only on a
 * passing code does it register the user with RegisterOperation; on success the returned user id
 * is saved to private preferences before the host listener is told. The nick, email, password,
 * phone and token from onCreate feed both calls, and onAttach sets the listener and appContext.
 * The loading view stays visible through both network calls and is hidden by whichever callback
 * ends the chain. A failure in either step ends in a modal alert.
 */
package es.renletia.emtingsdk.fragments.newregister;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;
import es.renletia.emtingsdk.sip_services.operations.RegisterOperation;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;

/**
 * Last registration step of the fragment flow: the SMS code sent by RegisterNewPhoneMPassFragment
 * is typed into the five fields, confirmed, and the user is then registered with the nick, email,
 * password and phone received as arguments. The host hears userRegistered() on success.
 */
public class RegisterValPhoneMPassFragment extends Fragment {

    private MPassLoginRegisterListener listener;

    @BindView(R2.id.first_number)
    EditText numberOne;
    @BindView(R2.id.second_number)
    EditText numberTwo;
    @BindView(R2.id.third_number)
    EditText numberThree;
    @BindView(R2.id.fourth_number)
    EditText numberFour;
    @BindView(R2.id.fifth_number)
    EditText numberFive;
    @BindView(R2.id.btn_continue)
    Button btnContinue;
    @BindView(R2.id.ar_loading)
    View loading;

    private String accessToken, phone, nick, email, password;

    private Context appContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context does not implement
        // MPassLoginRegisterListener.
        listener = (MPassLoginRegisterListener) context;
        // The application context outlives the fragment, so the callbacks can still read string
        // resources after a detach.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        // A register callback that arrives after this point finds listener null and skips
        // userRegistered().
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all five values stay null and are passed to the operations as null.
        if (getArguments() != null) {
            accessToken = getArguments().getString("accessToken");
            phone = getArguments().getString("phone");
            nick = getArguments().getString("nick");
            email = getArguments().getString("email");
            password = getArguments().getString("password");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_register_val_phone_mpass, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        Utils.hideKeyboard(requireActivity());
        // Removes this fragment without touching the back stack, uncovering whatever lies beneath
        // it in the container.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * The code is the digits of the five fields in order; empty fields add nothing.
     */
    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        Utils.hideKeyboard(requireActivity());
        // Example: fields "1", "2", "", "4", "5" give "1245", so a missing digit yields a shorter
        // code that is sent to the server anyway.
        String code = numberOne.getText().toString().trim() + numberTwo.getText().toString().trim()
                + numberThree.getText().toString().trim() + numberFour.getText().toString().trim()
                + numberFive.getText().toString().trim();
        // Not hidden on the success path here; doRegister's callbacks hide it, so it covers both
        // calls.
        Utils.showLoading(getActivity(), loading);
        new UserPhoneOperation().confirmSMSCodeVerification(phone, code, accessToken, requireContext(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                SMSCodeVerificationResponse response = (SMSCodeVerificationResponse) result;
                // Only "00" and "01" count as a verified code, as in the activity flow.
                if (response.getCode().equals("00") || response.getCode().equals("01")) {
                    doRegister();
                } else {
                    // A response code other than "00" or "01" takes the same path as a failed
                    // call: loading hidden and the verification error shown.
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception error) {
                Utils.hideLoading(getActivity(), loading);
                // An empty code leaves the message without a bracketed suffix.
                openDialog(appContext.getString(R.string.phone_verification_error), "");
            }
        });
    }

    private void doRegister() {
        // The phone is trimmed only for registration; the verification call above sends it as
        // received.
        new RegisterOperation().doRegister(accessToken, nick, email, password, phone.trim(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                Utils.hideLoading(getActivity(), loading);
                RegisterResponse response = (RegisterResponse) result;
                // Example: code "90" with empty data shows the register error message followed by
                // " ( 90 )".
                if (response.getData() == null || response.getData().isEmpty()) {
                    openDialog(appContext.getString(R.string.register_error), response.getCode());
                } else {
                    // Only the first element's id is stored.
                    PrivatePreferencesManager.setUserId(appContext, response.getData().get(0).getId());
                    Log.i("InfoEMTingSDK", "RegisterValPhoneMPassFragment - registered ");
                    // Null when the fragment was detached while the request was running.
                    if (listener != null) {
                        listener.userRegistered();
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                Utils.hideLoading(getActivity(), loading);
                openDialog(appContext.getString(R.string.register_error), "");
            }
        });
    }

    /**
     * A non-empty code is appended in brackets, e.g. "Error ( 90 )".
     */
    private void openDialog(String message, String code) {
        // Callbacks can arrive after the fragment has left its activity; the dialog is then
        // skipped.
        if (getActivity() == null) return;
        if (code != null && !code.equals("")) {
            message += " ( " + code + " )";
        }
        // Not cancelable, so only the Accept button closes it.
        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.app_name)).setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show();
    }
}
