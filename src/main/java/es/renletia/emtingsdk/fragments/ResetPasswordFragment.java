/*
 * newInstance builds the popup, and onCreateView binds the email field, clear icon and loading
 * view. The bound handlers drive the rest: typing restyles the field, the clear icon empties it,
 * and send validates the address before calling the SDK. The request's callbacks hide the loading
 * view and pass the text to openDialog, whose accept button decides whether the popup closes too.
 */
package es.renletia.emtingsdk.fragments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Popup of the login screens for a forgotten password: the user types the email and the reset is
 * requested through EMTingSDK.forgotPassword with the app's stored client id and passkey. The
 * server's answer is shown in a dialog; on success the popup closes.
 */
public class ResetPasswordFragment extends DialogFragment {

    @BindView(R2.id.frp_et_email)
    EditText email;

    @BindView(R2.id.frp_iv_clear_email)
    ImageView clearEmail;

    @BindView(R2.id.frp_loading)
    View loading;

    public static ResetPasswordFragment newInstance() {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        // STYLE_NO_TITLE with theme 0 drops the dialog title and keeps the default theme.
        fragment.setStyle(STYLE_NO_TITLE, 0);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reset_password, container, false);
        ButterKnife.bind(this, v);
        // The cleared background lets the layout's own shape show instead of the default dialog
        // frame.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return v;
    }

    @OnClick(R2.id.hf_iv_close)
    void btnCloseClicked() {
        dismiss();
    }

    @OnTextChanged(value = R2.id.frp_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence s) {
        // Trimming makes spaces alone count as empty: "  " gets the empty style, while " a " gets
        // the editing style.
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(email, clearEmail, requireContext());
        } else {
            Utils.emptyEditText(email, clearEmail, requireContext());
        }
    }

    @OnClick(R2.id.frp_iv_clear_email)
    void btnClearEmailClicked() {
        // Clearing the Editable fires the text watcher, which then applies the empty style.
        email.getText().clear();
    }

    @OnClick(R2.id.frp_tv_send)
    void btnSendClicked() {
        String userEmail = email.getText().toString().trim();
        // An invalid address never reaches the SDK: the field is marked wrong and an error dialog
        // is shown that leaves the popup open.
        if (!Utils.isValidEmail(userEmail)) {
            Utils.incorrectEditText(email, clearEmail, requireContext());
            openDialog(getString(R.string.invalid_email), false);
            return;
        }
        // The loading view stays until one of the callbacks hides it.
        Utils.showLoading(getActivity(), loading);
        // The client id and passkey are read from the app's private preferences at send time.
        EMTingSDK.getInstance().forgotPassword(
                PrivatePreferencesManager.getAppHostClientId(requireContext()),
                PrivatePreferencesManager.getAppHostPasskey(requireContext()),
                userEmail,
                new EMTingListener() {
                    @Override
                    public void onSuccess(EMTingListenerResponse data) {
                        // If the popup is no longer added when the answer arrives, the callback
                        // does nothing, since requireContext and getString would throw otherwise.
                        if (!isAdded()) return;
                        Utils.hideLoading(getActivity(), loading);
                        openDialog(data.getDescription(), true);
                    }

                    @Override
                    public void onError(EMTingListenerResponse data) {
                        if (!isAdded()) return;
                        Utils.hideLoading(getActivity(), loading);
                        // When the server gives no description, a local error string is shown
                        // instead.
                        openDialog(data.getDescription() != null ? data.getDescription() : getString(R.string.reset_password_error), false);
                    }
                });
    }

    private void openDialog(String msg, boolean closeAfter) {
        // The dialog ignores back and outside taps, so it can only be closed through the accept
        // button.
        new AlertDialog.Builder(requireContext()).setTitle(getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    // closeAfter is true only from onSuccess; validation and server errors leave
                    // the popup open for another try.
                    if (closeAfter) {
                        dismiss();
                    }
                }).setCancelable(false).show();
    }
}
