/*
 * Lets a signed-in user delete their account after re-entering their password. Tapping delete
 * checks that the password is not empty and shows the loading view. It then logs in again with the
 * stored client id, passkey and email plus the typed password, and passes the returned access
 * token to a delete request for the stored user id. The caller gets RESULT_OK once the deletion
 * succeeds and RESULT_CANCELED on back; each failure hides the loading view, sends a trace error
 * and shows a toast.
 */
package es.renletia.emtingsdk.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.sip_services.operations.LoginOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponse;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponseObject;

public class DeleteUserActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by the binding's unbind, so
     * these views are only usable between those two calls.
     */
    @BindView(R2.id.adu_iv_clear_password)
    ImageView clearPassword;
    @BindView(R2.id.adu_et_password)
    EditText password;
    @BindView(R2.id.adu_loading)
    View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_user);
        // Must come after setContentView, because the binding looks these ids up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.adu_rl_back)
    void btnBackClicked() {
        onBackPressed();
    }

    /**
     * Back always yields RESULT_CANCELED, so the caller can tell an abandoned deletion from a
     * finished one.
     */
    @Override
    public void onBackPressed() {
        this.setResult(RESULT_CANCELED);
        finish();
    }

    @OnTextChanged(value = R2.id.adu_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(CharSequence s) {
        // Whitespace-only text gets the empty styling, e.g. "  " looks empty, yet btnDeleteClicked
        // rejects only a truly empty string and would send "  " as the password.
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(password, clearPassword, this);
        } else {
            Utils.emptyEditText(password, clearPassword, this);
        }
    }

    @OnClick(R2.id.adu_iv_clear_password)
    void btnClearPasswordClicked() {
        password.getText().clear();
    }

    @OnClick(R2.id.adu_tv_delete)
    void btnDeleteClicked() {
        if (password.getText().toString().isEmpty()) {
            Utils.sendToast(this, getString(R.string.must_introduce_password), Toast.LENGTH_SHORT);
        } else {
            // The loading view stays up across both requests; it is hidden on each failure path
            // and on final success in completeDeleteUser.
            Utils.showLoading(this, loading);
            new LoginOperation(PrivatePreferencesManager.getAppHostClientId(this), PrivatePreferencesManager.getAppHostPasskey(this), PrivatePreferencesManager.getUserEmail(this), password.getText().toString()).doLogin(this, new SolusoftIOperation() {
                @Override
                public void onSuccess(final Object response) {
                    LoginResponse loginResponse = (LoginResponse) response;
                    // The code string is parsed as an integer and anything 80 or above is routed
                    // to onError, e.g. "80" ends in the error toast while "0" goes on to the
                    // deletion.
                    if (Integer.parseInt(loginResponse.getCode()) >= 80)
                        onError(new Exception());
                    else {
                        // Only the first data entry is read for the access token.
                        LoginResponseObject loginResponseObject = (LoginResponseObject) loginResponse.getData().get(0);
                        completeDeleteUser(loginResponseObject.getAccessToken());
                    }
                }

                @Override
                public void onError(Exception error) {
                    Utils.hideLoading(DeleteUserActivity.this, loading);
                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.delete_user_error)).build(), false);
                    Utils.sendToast(DeleteUserActivity.this, getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Second step: deletes the stored user id using the token from the fresh login. On success it
     * hides the loading view, shows a long toast, sets RESULT_OK and closes the screen.
     */
    private void completeDeleteUser(final String accessToken) {
        new UsersIdOperation().deleteUsers(getApplicationContext(), accessToken, PrivatePreferencesManager.getUserId(this), new SolusoftIOperation() {
            @Override
            public void onSuccess(final Object response) {
                Log.i("deleteUser", "OnSuccess");
                Utils.hideLoading(DeleteUserActivity.this, loading);
                Utils.sendToast(DeleteUserActivity.this, getString(R.string.delete_user_ok), Toast.LENGTH_LONG);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Exception error) {
                Log.i("deleteUser", "OnError");
                // Sends the same message as the login failure, but passes true as the second
                // argument where that path passes false.
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.delete_user_error)).build(), true);
                Utils.hideLoading(DeleteUserActivity.this, loading);
                Utils.sendToast(DeleteUserActivity.this, getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
            }
        });
    }
}
