/*
 * Shows a form where a user completes their identity data, plus a guardian's data when the earlier
 * birthday screen marked them as under 18, and submits it through EMTingSDK.MakeRegisterMpass. The
 * form is prefilled from the static user records in Config, and the document types the user picks
 * are kept in Config as strings, because the submit call reads them from there. A successful
 * response, or any response code not matched to an error, moves on to VerifyMediaAccessActivity;
 * the matched error codes and SDK errors open a retry-or-exit dialog. Choosing exit asks for
 * confirmation, logs out through doLogOutLarge, clears the shared Config state and restarts the
 * host app at its launcher activity. The system back key needs two presses within two seconds to
 * reach that exit prompt.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

public class CompleteProfileActivity extends AppCompatActivity {


    @BindView(R2.id.flsu_tv_complete_title)
    TextView completeProfileTitle;
    @BindView(R2.id.flsu_tv_complete_subtitle_data)
    TextView completeProfileSubTitle;
    @BindView(R2.id.flsu_ll_container_tutor_data)
    LinearLayout containerGuardian;

    @BindView(R2.id.flsu_et_register_guardian_document)
    EditText guardianDocumentNumber;

    @BindView(R2.id.flsu_et_register_guardian_email)
    EditText guardianEmail;
    @BindView(R2.id.flsu_et_register_guardian_phone)
    EditText guardianPhone;
    @BindView(R2.id.flsu_et_register_guardian_last_name_two)
    EditText guardianSurname2;
    @BindView(R2.id.flsu_et_register_guardian_last_name_one)
    EditText guardianSurname;
    @BindView(R2.id.flsu_et_register_guardian_name)
    EditText guardianName;


    @BindView(R2.id.flsu_et_register_user_document)
    EditText userDocumentNumber;


    @BindView(R2.id.flsu_rb_register__user_dni)
    RadioButton userDniRB;

    @BindView(R2.id.flsu_rb_register_user_tarjeta_residente)
    RadioButton userTRRB;
    @BindView(R2.id.flsu_rb_register_user_pasaporte)
    RadioButton userPassRB;

    @BindView(R2.id.flsu_et_register_user_name)
    EditText userName;
    @BindView(R2.id.flsu_et_register_user_last_name_one)
    EditText userSurname;
    @BindView(R2.id.flsu_et_register_user_last_name_two)
    EditText userLastname;
    @BindView(R2.id.loading_register)
    View loading;


    /**
     * Both types start at 1, which matches the DNI radio button. Only the string copies in Config
     * are sent to the SDK; these int fields are updated alongside them but are not read in this
     * class.
     */
    private int guardianDocumentType = 1;
    private int userDocumentType = 1;
    /**
     * Set by the first system back press and cleared by a delayed runnable 2000 ms later; while it
     * is true, another back press opens the exit confirmation.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the document number loaded from the stored profile, or "" when none was loaded. On
     * submit, an empty value is filled from the typed text, so the original and the sent number
     * are then equal.
     */
    private String numberDocumentOriginalOfUser = "";
    private String numberDocumentToSendOfUser;
    /**
     * Copied from the static flag on RegisterDateBirthdayActivity in onCreate. It decides whether
     * the guardian block is shown and validated, and which MakeRegisterMpass overload is called.
     */
    public boolean lessThan18;
    /**
     * Snapshot of Config.IsLoggeBicimad taken at submit time and passed to the SDK.
     */
    private boolean isLoggedBicimad;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
        ButterKnife.bind(this);

        lessThan18 = RegisterDateBirthdayActivity.lessThan18;
        // Writes the default types into Config before loadData runs, so a user who never taps a
        // radio button still sends "1". loadData may then replace the user type with the stored
        // profile's type.
        Config.userDocumentType = String.valueOf(userDocumentType);
        Config.userDocumentTypeGuardian = String.valueOf(guardianDocumentType);

        // Under 18, the guardian container and the guardian subtitle are shown. Otherwise both are
        // removed from the layout with GONE, so the form shows only the user's own fields.
        if (lessThan18) {

            completeProfileTitle.setText(getResources().getString(R.string.migration_need_guardian_data_title));
            completeProfileSubTitle.setVisibility(View.VISIBLE);
            completeProfileSubTitle.setText(getResources().getString(R.string.migration_need_guardian_data_subtitle));
            containerGuardian.setVisibility(View.VISIBLE);


        } else {

            containerGuardian.setVisibility(View.GONE);
            completeProfileSubTitle.setVisibility(View.GONE);
        }

        loadData();


    }

    /**
     * Prefills the form, preferring Config.userData over Config.dataUser. In userData, a field
     * equal to the literal string "null" is shown as empty. If both records are null, the form
     * stays blank and numberDocumentOriginalOfUser stays "".
     */
    private void loadData() {

        if (Config.userData != null) {
            // Example: if getId_usuario returns "null", the field is cleared and the original
            // number stays "". On submit, whatever the user typed then becomes both the original
            // and the sent number.
            if (!Config.userData.getId_usuario().equals("null")) {
                numberDocumentOriginalOfUser = Config.userData.getId_usuario();
                userDocumentNumber.setText(numberDocumentOriginalOfUser);

            } else {
                userDocumentNumber.setText("");
            }


            if (!Config.userData.getNombre().equals("null")) {
                userName.setText(Config.userData.getNombre());

            } else {
                userName.setText("");
            }

            if (!Config.userData.getApellido1().equals("null")) {
                userSurname.setText(Config.userData.getApellido1());

            } else {
                userSurname.setText("");
            }


            if (!Config.userData.getApellido2().equals("null")) {
                userLastname.setText(Config.userData.getApellido2());

            } else {
                userLastname.setText("");
            }

            // The stored type is copied into Config verbatim. If it is not "1", "2" or "3", no
            // radio button is checked, but that value is still what gets sent unless the user taps
            // a button.
            Config.userDocumentType = Config.userData.getTypeDoc();

            if (Config.userData.getTypeDoc().equals("1")) {

                userDniRB.setChecked(true);

            } else if (Config.userData.getTypeDoc().equals("2")) {

                userTRRB.setChecked(true);

            } else if (Config.userData.getTypeDoc().equals("3")) {

                userPassRB.setChecked(true);

            }


        } else {



            // The dataUser fallback does not check for "null" strings and does not set a document
            // type, so the default "1" set in onCreate stays in Config.
            if (Config.dataUser != null) {

                numberDocumentOriginalOfUser = Config.dataUser.getDsDn();
                userDocumentNumber.setText(numberDocumentOriginalOfUser);
                userName.setText(Config.dataUser.getDsFirstname());
                userSurname.setText(Config.dataUser.getDsSurname());
                userLastname.setText(Config.dataUser.getDsLastname());


            }

        }

    }


    /**
     * The on-screen back button calls super.onBackPressed directly, which skips the double-press
     * override below, so this screen closes at once. The shared Config registration fields and the
     * migration flag are then cleared, because the method keeps running after the activity is told
     * to finish.
     */
    @OnClick(R2.id.flsu_bt_register_back_button)
    void containerBack() {

        super.onBackPressed();
        Log.i("InfoEMTingSDK", "Back button  ");
        resetData();

        if (Config.IsProccesMigrationEnable) {
            Config.IsProccesMigrationEnable = false;
        }

    }

    /**
     * The system back key never simply leaves this screen. The first press shows a toast; a second
     * press within 2000 ms opens the exit confirmation. Example: presses at 0 s and 1.5 s open the
     * dialog; presses at 0 s and 2.5 s show the toast twice.
     */
    @Override
    public void onBackPressed() {
        Log.i("InfoEMTingSDK", "onBackPressed CompleteProfileActivity  ");
        if (doubleBackToExitPressedOnce) {

            openDialogFinal();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.go_back_click), Toast.LENGTH_LONG).show();

        // The reset is posted to the main looper, so it runs on the UI thread and only touches the
        // flag after the 2000 ms window.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }


    /**
     * Clears the registration values that earlier screens and this one share through Config. It
     * does not touch userData, dataUser or cardId; makeGoOut clears those.
     */
    private void resetData() {

        Config.dateB = "";
        Config.userDocumentType = "";
        Config.userDocumentTypeGuardian = "";
        Config.userDocumentNumber = "";
        Config.userName = "";
        Config.userSurname = "";
        Config.userLastname = "";
        Config.guardianDocumentNumber = "";
        Config.guardianName = "";
        Config.guardianSurname = "";

    }


    @OnClick(R2.id.flsu_bt_complete_profile_create_user)
    void btnCreateUserClicked() {

        // When validation fails, a toast has already been shown, and nothing is sent and no
        // loading view is shown.
        if (checkPersonalDataBlockOk()) {


            // The loading view stays up until one of the listener callbacks hides it, and each
            // callback hides it before opening any dialog or leaving the screen.
            Utils.showLoading(this, loading);

            // For a prefilled profile, the original keeps the stored number and the sent value is
            // the field's current text. Example: stored "A1", edited to "B2", gives original "A1"
            // and sent "B2"; if nothing is edited, both are "A1".
            if (!numberDocumentOriginalOfUser.isEmpty()) {
                numberDocumentToSendOfUser = userDocumentNumber.getText().toString().trim();


            } else {
                numberDocumentOriginalOfUser = userDocumentNumber.getText().toString().trim();
                numberDocumentToSendOfUser = userDocumentNumber.getText().toString().trim();
            }


            // The typed number is saved to private preferences before the request, whatever the
            // request's outcome.
            PrivatePreferencesManager.setUserDn(getApplicationContext(), userDocumentNumber.getText().toString().trim());

            isLoggedBicimad = Config.IsLoggeBicimad;

            // Adults use the overload that carries only the user's data. Minors use the longer
            // overload, which adds the guardian's document, document type, names, phone and email.
            if (!lessThan18) {

                // Config.dateB is read here without a check; it is expected to hold the birth date
                // gathered by an earlier screen.
                EMTingSDK.getInstance().MakeRegisterMpass(Config.dateB, numberDocumentOriginalOfUser, numberDocumentToSendOfUser, Config.userDocumentType, userName.getText().toString().trim(),
                        userSurname.getText().toString().trim(), userLastname.getText().toString().trim(), isLoggedBicimad, new EMTingListener() {
                            @Override
                            public void onSuccess(EMTingListenerResponse data) {
                                Log.i("InfoEMTingSDK", " onSuccess MakeRegisterMpass from completeProfile mayor 16 ");
                                Utils.hideLoading(CompleteProfileActivity.this, loading);
                                Log.e("InfoEMTingSDK", "CODIGO " + data.getCode());
                                // Codes below 80 skip the switch and go straight to
                                // VerifyMediaAccessActivity. Codes 81, 82, 84, 86 and 87 show
                                // their message and keep the user on the form. Any other code of
                                // 80 or more falls to default and also continues. Example: "0"
                                // continues, "84" shows a dialog, "85" continues.
                                if (data == null || (Integer.parseInt(data.getCode()) >= 80)) {


                                    switch (Integer.parseInt(data.getCode())) {

                                        case 87:

                                            /*
                                            //El usuario BiciMAS existe, debes realizar login para
                            //continuar con la migración
                                             */
                                            Log.e("InfoEMTingSDK", "El usuario BiciMAS existe, debes realizar login para\n" +
                                                    "                            //continuar con la migración " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_87));


                                            return;


                                        case 81:
                                            /*
                                            //faltan datos del tutor
                                             */
                                            Log.e("InfoEMTingSDK", "faltan datos del tutor " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_81));

                                            return;


                                        case 84:
                                            /*
                                            //Documento no valido
                                             */
                                            Log.e("InfoEMTingSDK", "Documento no valido " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_84));

                                            return;


                                        case 86:
                                            /*
                                            //Documento asociado a otro usuario
                                             */
                                            Log.e("InfoEMTingSDK", "Documento asociado a otro usuario " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_86));

                                            return;


                                        case 82:
                                            /*
                                            //error al enviar datos
                                             */
                                            Log.e("InfoEMTingSDK", "error al enviar los datos " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_82));

                                            return;
                                        default:
                                            break;
                                    }

                                }

                                goToVerifyMediaAccess();
                            }

                            @Override
                            public void onError(EMTingListenerResponse data) {
                                // Any SDK-level failure shows the generic register_error message,
                                // with the same retry-or-exit choice as the coded errors.
                                Log.e("InfoEMTingSDK", " onError MakeRegisterMpass from completeProfile mayor 16 ");
                                Utils.hideLoading(CompleteProfileActivity.this, loading);
                                openDialog(getString(R.string.app_name), getString(R.string.register_error));

                            }
                        });
            } else {

                // Guardian values are interleaved with the user's in this overload, and
                // guardianSurname2 comes after guardianEmail, so positions must stay in step with
                // the SDK signature when fields are added or reordered.
                EMTingSDK.getInstance().MakeRegisterMpass(Config.dateB, numberDocumentOriginalOfUser, numberDocumentToSendOfUser, guardianDocumentNumber.getText().toString().trim(), Config.userDocumentType, Config.userDocumentTypeGuardian, userName.getText().toString().trim(),
                        guardianName.getText().toString().trim(), userSurname.getText().toString().trim(), guardianSurname.getText().toString().trim(), userLastname.getText().toString().trim(), guardianPhone.getText().toString().trim(),
                        guardianEmail.getText().toString().trim(), guardianSurname2.getText().toString().trim(), isLoggedBicimad, new EMTingListener() {
                            @Override
                            public void onSuccess(EMTingListenerResponse data) {
                                Log.i("InfoEMTingSDK", " onSuccess MakeRegisterMpass from completeProfile menor 16 ");

                                Utils.hideLoading(CompleteProfileActivity.this, loading);


                                Log.e("InfoEMTingSDK", "CODIGO " + data.getCode());
                                // Applies the same code handling as the adult branch. The two
                                // switches are separate copies, so a new code must be added to
                                // both.
                                if (data == null || (Integer.parseInt(data.getCode()) >= 80)) {

                                    switch (Integer.parseInt(data.getCode())) {

                                        case 87:

                            /*//El usuario BiciMAS existe, debes realizar login para
                            //continuar con la migración
                            */
                                            Log.e("InfoEMTingSDK", "El usuario BiciMAS existe, debes realizar login para\n" +
                                                    "                            //continuar con la migración " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_87));

                                            return;


                                        case 81:
                            /*//faltan datos del tutor
                            */
                                            Log.e("InfoEMTingSDK", "faltan datos del tutor " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_81));

                                            return;


                                        case 84:
                            /*//Documento no valido
                            */
                                            Log.e("InfoEMTingSDK", "Documento no valido " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_84));

                                            return;


                                        case 86:
                            /*//Documento asociado a otro usuario
                            */
                                            Log.e("InfoEMTingSDK", "Documento asociado a otro usuario " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_86));

                                            return;


                                        case 82:
                            /*//error al enviar datos
                            */
                                            Log.e("InfoEMTingSDK", "error al enviar los datos " + data.getCode());
                                            openDialog(getString(R.string.app_name), getString(R.string.register_error_82));

                                            return;
                                        default:
                                            break;
                                    }
                                }

                                goToVerifyMediaAccess();
                            }

                            @Override
                            public void onError(EMTingListenerResponse data) {
                                Log.e("InfoEMTingSDK", " onError MakeRegisterMpass from completeProfile menor 16 ");
                                // The loading view is hidden before the dialog, so the dialog is
                                // not covered by the loading overlay.
                                Utils.hideLoading(CompleteProfileActivity.this, loading);

                                openDialog(getString(R.string.app_name), getString(R.string.register_error));

                            }
                        });

            }
        }
    }


    /**
     * Opens the media verification step. FLAG_ACTIVITY_CLEAR_TOP means that if
     * VerifyMediaAccessActivity is already in the task, the activities above it are finished and
     * it is brought forward. This activity is not finished explicitly here.
     */
    private void goToVerifyMediaAccess() {


        Intent subscribeIntent = new Intent(CompleteProfileActivity.this, VerifyMediaAccessActivity.class);
        subscribeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(subscribeIntent);

    }


    /**
     * Maps the checked button to type 1, 2 or 3, both in the local field and in Config, which is
     * what the submit call reads. Events from a button that ends up unchecked are ignored.
     */
    @OnClick({R2.id.flsu_rb_register__user_dni,
            R2.id.flsu_rb_register_user_tarjeta_residente,
            R2.id.flsu_rb_register_user_pasaporte})
    public void userDocumentClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        if (checked) {

            if (radioButton.getId() == R.id.flsu_rb_register__user_dni) {
                userDocumentType = 1;
                Config.userDocumentType = "1";

            } else if (radioButton.getId() == R.id.flsu_rb_register_user_tarjeta_residente) {
                userDocumentType = 2;
                Config.userDocumentType = "2";

            } else if (radioButton.getId() == R.id.flsu_rb_register_user_pasaporte) {
                userDocumentType = 3;

                Config.userDocumentType = "3";

            }
        }
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one toast appears
     * per tap. Guardian fields are checked only when lessThan18 is set. Validation runs on the
     * untrimmed text, while the submit path trims each value before sending it.
     */
    private boolean checkPersonalDataBlockOk() {


        if (!Utils.isValid(userDocumentNumber.getText().toString(), Utils.ValidationType.VALIDATE_DOCUMENT, true)) {

            Toast.makeText(getApplicationContext(), getString(R.string.invalid_id_document), Toast.LENGTH_LONG).show();
            return false;
        } else if (!Utils.isValid(userName.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {

            Toast.makeText(getApplicationContext(), getString(R.string.invalid_name), Toast.LENGTH_LONG).show();
            return false;

        } else if (!Utils.isValid(userSurname.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {

            Toast.makeText(getApplicationContext(), getString(R.string.invalid_surname), Toast.LENGTH_LONG).show();
            return false;

        } else if (!Utils.isValid(userLastname.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {

            Toast.makeText(getApplicationContext(), getString(R.string.invalid_lastname), Toast.LENGTH_LONG).show();
            return false;

        } else {


            if (lessThan18) {

                // A bad guardian document uses the same invalid_id_document message as a bad user
                // document.
                if (!Utils.isValid(guardianDocumentNumber.getText().toString(), Utils.ValidationType.VALIDATE_DOCUMENT, true)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_id_document), Toast.LENGTH_LONG).show();
                    return false;

                } else if (!Utils.isValid(guardianName.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_name), Toast.LENGTH_LONG).show();
                    return false;

                } else if (!Utils.isValid(guardianSurname.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_surname), Toast.LENGTH_LONG).show();
                    return false;

                } else if (!Utils.isValid(guardianSurname2.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_lastname), Toast.LENGTH_LONG).show();
                    return false;

                } else if (!Utils.isValid(guardianPhone.getText().toString(), Utils.ValidationType.VALIDATE_PHONE, true)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_phone), Toast.LENGTH_LONG).show();
                    return false;

                } else if (!Utils.isValid(guardianEmail.getText().toString(), Utils.ValidationType.VALIDATE_EMAIL, true)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_email), Toast.LENGTH_LONG).show();
                    return false;

                }
            }
        }


        return true;
    }

    /**
     * Same mapping as userDocumentClicked, writing Config.userDocumentTypeGuardian, which only the
     * under-18 overload sends.
     */
    @OnClick({R2.id.flsu_rb_register_dni_guardian,
            R2.id.flsu_rb_register_tarjeta_residente_guardian,
            R2.id.flsu_rb_register_pasaporte_guardian})
    public void guardianDocumentClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        if (checked) {

            if (radioButton.getId() == R.id.flsu_rb_register_dni_guardian) {
                guardianDocumentType = 1;
                Config.userDocumentTypeGuardian = "1";
            } else if (radioButton.getId() == R.id.flsu_rb_register_tarjeta_residente_guardian) {
                guardianDocumentType = 2;
                Config.userDocumentTypeGuardian = "2";
            } else if (radioButton.getId() == R.id.flsu_rb_register_pasaporte_guardian) {
                guardianDocumentType = 3;
                Config.userDocumentTypeGuardian = "3";
            }
        }
    }


    /**
     * Passes an empty code, so the message gets no code suffix.
     */
    private void openDialog(String title, String body) {
        openDialog(title, body, "");
    }

    /**
     * The dialog cannot be cancelled, so the user must either retry, which dismisses it and leaves
     * the form as it is, or choose exit, which opens the logout confirmation.
     */
    private void openDialog(String title, String body, String code) {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = body;

        // A non-empty code is appended in parentheses. Example: body "Error" with code "84" gives
        // "Error ( 84 )".
        if (!code.equals("")) {
            message = body + " ( " + code + " )";
        }

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.try_agains_button), (dialog, id) -> dialog.dismiss())
                .setNegativeButton(getString(R.string.try_go_out_button), (dialog, id) -> {
                    dialog.dismiss();
                    openDialogFinal();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }


    /**
     * Confirms leaving the flow. Accept starts a long logout, and only a successful logout clears
     * data and leaves. Cancel dismisses the dialog and keeps the user on the form.
     */
    private void openDialogFinal() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = getString(R.string.go_out_message);


        builder.setTitle(getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, id) -> {
                    dialog.dismiss();


                    EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                        @Override
                        public void onSuccess(EMTingListenerResponse data) {
                            Log.i("InfoEMTingSDK", "onSuccess make Log out   ");

                            resetData();

                            makeGoOut();

                        }

                        // On a failed logout the error is only logged; the dialog is already
                        // dismissed and the user stays on this screen with their Config data
                        // intact.
                        @Override
                        public void onError(EMTingListenerResponse data) {
                            Log.e("InfoEMTingSDK", "onError make Log out   ");
                        }


                    });


                })
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Ends the SDK flow: clears the migration flag and listener, the cached user records and card
     * id, marks the SDK as finished and resets the BiciMAD login flag, then relaunches the host
     * app.
     */
    private void makeGoOut() {

        Config.IsProccesMigrationEnable = false;
        // finishAffinity only asks the task's activities to finish, so the statements after it
        // still run, including the relaunch below.
        finishAffinity();
        if (Config.completeMigrationListener != null) {
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK", "onDestroy return completeMigrationListener to null   ");
        }

        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;

        String pkgName = this.getPackageName();
        // Returns null when the package has no launcher activity; in that case the task is closed
        // and nothing new is started.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkgName);

        if (launchIntent != null) {

            try {
                // Restart the host app through its launcher activity
                String launcherClassName = launchIntent.getComponent().getClassName();

                // An explicit intent is built from the launcher's class name through
                // Class.forName. A missing component (NullPointerException) or an unknown class
                // (ClassNotFoundException) is caught and logged, and then nothing is started.
                Intent intent = new Intent(CompleteProfileActivity.this, Class.forName(launcherClassName));
                startActivity(intent);

            } catch (NullPointerException | ClassNotFoundException e) {
                e.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + e.getMessage());
            }
        }

    }

}
