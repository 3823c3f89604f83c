/*
 * Login screen that collects an email and password, restyles each field as its text changes,
 * validates input, and hands login, password recovery and registration to a LoginActivityFlow
 * built with this activity. ButterKnife injects the views in onCreate, so binding must come after
 * setContentView and before any view field is touched. A login shows the loading view before
 * calling doLogin. A result for request code Constants.RCLogin_TACEMTING comes back through
 * onActivityResult, which updates the user's record on the server and moves to the profile, or
 * clears stored preferences when the result is not OK.
 */
package es.renletia.emtingsdk.activities.newlogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.extras.Validators;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.flows.LoginActivityFlow;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Extends the flow's Host type so LoginActivityFlow can drive this screen; every view field below
 * is filled by the generated binding.
 */
public class LoginNewMPassActivity extends LoginActivityFlow.Host {

  @BindView(R2.id.al_et_email)
  EditText email;
  @BindView(R2.id.al_iv_clear_email)
  ImageView clearEmail;
  @BindView(R2.id.al_et_password)
  EditText password;
  @BindView(R2.id.al_iv_clear_password)
  ImageView clearPassword;
  /**
   * Overlay shown while a login or user update is in progress.
   */
  @BindView(R2.id.ar_loading)
  View loading;

  private LoginActivityFlow loginFlow;
  private boolean oneTimeFlag = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_new_mpass);
    ButterKnife.bind(this);
    // Despite its name, the clearPassword image works as the show/hide toggle for the password
    // (see btnClearPasswordClicked); it starts in the off state to match the masked field.
    clearPassword.setVisibility(View.VISIBLE);
    clearPassword.setImageResource(R.drawable.atom_botton_off);
    // Built before any click handler can run, because the login, reset and new-user buttons all
    // forward to it.
    loginFlow = new LoginActivityFlow(this, this);
    try {
      getSupportActionBar().hide();
    }catch (Exception ex){

    }

        /*Hide keyboard*/
    if (this.getCurrentFocus() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
          Activity.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }
    Log.i("InfoEMTingSDK", "LoginNewMPassActivity ");
  }

  @OnTextChanged(value = R2.id.al_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void emailTextChanged(CharSequence text) {
    // Trims before testing, so a field holding only spaces, e.g. "   ", is styled as empty rather
    // than as being edited.
    if(text.toString().trim().length() > 0){
      editingEmail();
    }else{
      emptyEmail();
    }
  }
  @OnClick(R2.id.al_iv_clear_email)
  void btnClearEmailClicked() {
    // Clearing the text fires the watcher's afterTextChanged with empty text, so the field is
    // restyled as empty through emailTextChanged with no extra call here.
    email.getText().clear();
  }

  @OnTextChanged(value = R2.id.al_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void passwordTextChanged(CharSequence text) {
    if(text.toString().trim().length() > 0){
      editingPassword();
    }else{
      emptyPassword();
    }
  }
  @OnClick(R2.id.al_iv_clear_password)
  void btnClearPasswordClicked() {
    Log.i("InfoEMTingSDK", "LoginMPassActivity ");
    // Compares against the shared singleton instance: if masked, show the plain text and the on
    // icon, otherwise mask it again with the off icon.
    if(password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
      password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      clearPassword.setImageResource(R.drawable.atom_botton_on);
    }else{
      password.setTransformationMethod(PasswordTransformationMethod.getInstance());
      clearPassword.setImageResource(R.drawable.atom_botton_off);
    }
  }

  @OnClick(R2.id.al_tv_login)
  void btnLoginClicked() {
    // Unlike the text watchers, these checks do not trim, so a password of "  " counts as filled
    // and is sent to doLogin as it is.
    if(!email.getText().toString().isEmpty() && !password.getText().toString().isEmpty()){
      if(Validators.validateEmail(email.getText().toString())){
        // The loading overlay is shown before the request; the onActivityResult callbacks in this
        // class hide it again.
        showLoading();
        loginFlow.doLogin(email.getText().toString(), password.getText().toString());
      } else{
        // Only the email field is marked as incorrect; the password field keeps its current style.
        incorrectEmail();
        openDialog(getString(R.string.app_name), getString(R.string.invalid_email));
      }
    }else{
      openDialog(getString(R.string.app_name), getString(R.string.should_fill_fields));
    }
  }
  @OnClick(R2.id.al_tv_reset_password)
  void btnResetPasswordClicked() {
    loginFlow.recoverPassword();
  }
  @OnClick(R2.id.btn_new_user)
  void btnNewUserClicked() {
    loginFlow.goRegister();
  }
  @OnClick(R2.id.imageBack)
  void btnExitSDKClicked() {
    // Calls the superclass back handling directly, so the image button behaves like the system
    // back button.
    super.onBackPressed();
  }

  /***
   * UI Helpers
   */
  public void emptyEmail() {
    Utils.emptyEditText(email, clearEmail, getApplicationContext());
  }

  public void editingEmail() {
    Utils.editingEditTextBlue(email, clearEmail, getApplicationContext());
  }

  public void incorrectEmail() {
    Utils.incorrectEditText(email, clearEmail, getApplicationContext());
  }

  public void emptyPassword() {
    Utils.emptyEditText(password, clearPassword, getApplicationContext());
  }

  public void editingPassword() {
    Utils.editingEditTextBlue(password, clearPassword, getApplicationContext());
  }

  public void incorrectPassword() {
    Utils.incorrectEditText(password, clearPassword, getApplicationContext());
  }

  public void showLoading() {
    Utils.showLoading(this, loading);
  }

  public void hideLoading() {
    Utils.hideLoading(this, loading);
  }

  private void openDialog(String title, String message) {
    new AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show();
  }

  /*Hide keyboard*/
  @Override
  public boolean dispatchTouchEvent(MotionEvent touchEvent) {
    // Hides the keyboard when a finger lifts or moves outside the focused EditText, but only for
    // UP and MOVE events and not for WebView inputs.
    View view = getCurrentFocus();
    if (view != null && (touchEvent.getAction() == MotionEvent.ACTION_UP || touchEvent.getAction() == MotionEvent.ACTION_MOVE)
            && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
      int scrcoords[] = new int[2];
      view.getLocationOnScreen(scrcoords);
      // Turns screen coordinates into the coordinate space of the view's parent so they can be
      // compared with getLeft/getRight/getTop/getBottom, e.g. view at screen x 100 with left 20,
      // touch rawX 50 gives x = 50 + 20 − 100 = −30, which is below left 20, so the keyboard is
      // hidden.
      float x = touchEvent.getRawX() + view.getLeft() - scrcoords[0];
      float y = touchEvent.getRawY() + view.getTop() - scrcoords[1];
      if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
        Utils.hideKeyboard(this);
    }
    // The event is always passed on, so hiding the keyboard never swallows the touch.
    return super.dispatchTouchEvent(touchEvent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Constants.RCLogin_TACEMTING) {
      // Any result other than RESULT_OK clears the stored user data through
      // restorePreferencesOnUserLogout.
      if (resultCode == RESULT_OK) {
        String userId = PrivatePreferencesManager.getUserId(getApplicationContext());
        String userNick = PrivatePreferencesManager.getUserNick(getApplicationContext());
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(this);
        UsersIdOperation usersIdOperation = new UsersIdOperation();
        // The server update happens only when the SDK reports a logged-in user; otherwise nothing
        // further is done here.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
          // Sends the stored id, nick and access token, with a single true flag among the optional
          // positional arguments, to update the user's record.
          usersIdOperation.putUsers(getApplicationContext(), userAccessToken, userId, userNick, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null, null, null, null, null, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
              Log.i("putUsers", "OnSuccess");
              // On success, moves to the profile before hiding the loading overlay.
              loginFlow.goProfile();
              hideLoading();
            }

            @Override
            public void onError(Exception e) {
              Log.i("putUsers", "OnError");
              // Failures are reported as a trace error and shown to the user in a dialog after the
              // overlay is hidden.
              EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.no_retrieve_data)).build(), false);
              hideLoading();
              openDialog(getString(R.string.app_name), getString(R.string.no_retrieve_data));
            }
          });
        }
      } else {
        PrivatePreferencesManager.restorePreferencesOnUserLogout(this);
      }
    }
  }

}
