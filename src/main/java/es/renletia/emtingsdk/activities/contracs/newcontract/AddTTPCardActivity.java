/*
 * Lets the user type a TTP card code, checks it with TypeCards while typing, and on confirm stores
 * it in the shared static Config.cardTTP before closing. onResume fills the field from any
 * existing Config.cardTTP, then attaches a TextWatcher that regroups the characters with spaces
 * and drives the screen state. A valid code enables the confirm button, while a full-length
 * invalid one swaps it for a warning and a rollback button that resets the screen. The
 * verification container only opens an informational dialog.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.extras.TypeCards;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Utils;

public class AddTTPCardActivity extends AppCompatActivity {
    @BindView(R2.id.btn_seguir)
    View btnConfirm;
    @BindView(R2.id.et_number_card)
    EditText etNumberCard;
    @BindView(R2.id.warning_layout_alt)
    LinearLayout warning_layout;
    private LinearLayout containerButtonVerification, containerRollback, linear_container;
    /**
     * Shared array reused by the watcher on every text change to reapply the LengthFilter;
     * IncreaseLength builds its own array instead.
     */
    InputFilter[] filters = new InputFilter[1];
    private String hashCode;
    private EditText editTextSufixCode;

    @OnClick(R2.id.container_back)
    void backClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ttpcard);
        ButterKnife.bind(this);

        linear_container = (LinearLayout) findViewById(R.id.linear_container);
        containerRollback = (LinearLayout) findViewById(R.id.btn_rollback);
        containerButtonVerification = (LinearLayout) findViewById(R.id.container_button_verification);

        editTextSufixCode = (EditText) findViewById(R.id.et_sufijo);
        // Suggestions are off and the visible-password variation is set, so the keyboard does not
        // autocorrect the code; CheckTypeCards later replaces this with the visible-password
        // variation alone.
        editTextSufixCode.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        containerButtonVerification.setVisibility(View.VISIBLE);
        editTextSufixCode.setHint("000 000 000 000 0000000000");
        setBtnEnabled(false, R.color.gray_dcdcdc);
    }

    @OnClick(R2.id.btn_rollback)
    public void btnRollbackClicked() {
        // Puts the screen back in its onCreate state; clearing the text also runs the attached
        // watchers with an empty string.
        warning_layout.setVisibility(View.GONE);
        editTextSufixCode.setText("");
        btnConfirm.setVisibility(View.VISIBLE);
        setBtnEnabled(false, R.color.gray_dcdcdc);
        containerRollback.setVisibility(View.GONE);
        containerButtonVerification.setVisibility(View.VISIBLE);

    }

    @OnClick(R2.id.container_button_verification)
    public void btnVerifyClicked() {
        showConfirmOrErrorDialog();
    }

    @OnClick(R2.id.btn_seguir)
    void goToSusAnnualClick() {
        // Only an empty or all-space field is rejected here, with a toast; code validity is left
        // to the watcher, which disables the button while the code is invalid.
        if (validateFillData()) {
            // Results go into static Config fields rather than an intent, so they outlive this
            // activity after finish().
            Config.addCardTTP = true;
            if (Config.cardTTP == null) {
                // With no card yet, a new one is created with the typed code and type TTP; trim
                // drops only outer spaces, so the stored code keeps the watcher's inner spaces,
                // e.g. "123 456 789 0".
                RfidDataContractGetUserContactLessCards cardTTP = new RfidDataContractGetUserContactLessCards();
                Config.cardTTP = cardTTP;
                Config.cardTTP.setDsTtp(editTextSufixCode.getText().toString().trim());
                Config.cardTTP.setDsType("TTP");
            } else {
                // A card that already has a code takes the typed one, which the field loaded from
                // it and the user may have edited. A card with a null code is replaced by a new
                // object of type TTP.
                if(Config.cardTTP.getDsTtp()==null){
                    RfidDataContractGetUserContactLessCards cardTTP = new RfidDataContractGetUserContactLessCards();
                    Config.cardTTP = cardTTP;
                    Config.cardTTP.setDsTtp(editTextSufixCode.getText().toString().trim());
                    Config.cardTTP.setDsType("TTP");
                } else {
                    Config.cardTTP.setDsTtp(editTextSufixCode.getText().toString().trim());
                }

            }
            goToSusAnnual();

        }
    }

    private void goToSusAnnual() {
        Log.e("InfoEMTingSDK","Config.cardTTP  "+Config.cardTTP.toString());
        // finish() returns to the previous screen, leaving the card in Config.cardTTP.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Config.cardTTP != null) {
            Log.i("InfoEMTingSDK","Config.cardTTP tiene ttp  "+ Config.cardTTP.toString());
            loadData();
        } else {
            Log.i("InfoEMTingSDK","No tiene ttp  ");
        }
        // Runs on every resume, after loadData, so the stored code is put in the field before this
        // call's watcher and length filter are attached and is not regrouped or cut by them.
        CheckTypeCards("TTP");
        IncreaseLength();
    }

    private void IncreaseLength() {
        // Caps the field at TypeCards.LONGITUD_TTP characters, spaces included, since the filter
        // counts the formatted text.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_TTP);
        editTextSufixCode.setFilters(filters);
    }

    private void loadData() {
        // A null code leaves the field empty; the button is enabled for any non-empty code, with
        // no validity check here.
        editTextSufixCode.setText(Config.cardTTP.getDsTtp());
        if(Config.cardTTP.getDsTtp()!=null && !Config.cardTTP.getDsTtp().isEmpty()){
            setBtnEnabled(true, R.color.blue_126CD5);
        }
    }

    private boolean validateFillData() {
        if (editTextSufixCode.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.error_add_ttp_card), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void CheckTypeCards(String typeUserCard) {
        editTextSufixCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence tvCharSequence, int i, int i1, int i2) {
                // onTextChanged runs before afterTextChanged regroups this change, so the text may
                // still hold spaces from earlier formatting; TypeCards gets it as is.
                TypeCards cards = new TypeCards(TypeCards.TipoTarjeta.TTP, tvCharSequence.toString());
                hashCode = cards.getCodigo();
                filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_TTP);
                editTextSufixCode.setFilters(filters);
                // Shows the warning state only when the text has exactly LONGITUD_TTP characters
                // and is invalid.
                ShowAlertTitle(TypeCards.LONGITUD_TTP, tvCharSequence, cards);

                if (cards.esCodigoValido()) {
                    Utils.hideKeyboard(AddTTPCardActivity.this);
                    warning_layout.setVisibility(View.GONE);
                    btnConfirm.setVisibility(View.VISIBLE);
                    containerRollback.setVisibility(View.GONE);

                    if(typeUserCard.equals("TTP")){
                        containerButtonVerification.setVisibility(View.VISIBLE);
                    }
                    setBtnEnabled(true, R.color.blue_126CD5);

                } else {
                    setBtnEnabled(false, R.color.gray_dcdcdc);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String originalString = editable.toString();

                // Remove all spaces from the original string
                int sPos = editTextSufixCode.getSelectionStart();
                if (sPos > 0) sPos = originalString.substring(0, sPos).replace(" ", "").length();
                String removedSpaceStr = originalString.replace(" ", "");

                // Start adding spaces at regular intervals
                int intervalPos = 3;
                int blocks = 4;
                StringBuilder stringBuilder = new StringBuilder(removedSpaceStr);
                // Spaces go at indexes 3, 7, 11 and 15 of the growing string, giving up to four
                // blocks of three; e.g. "1234567890" becomes "123 456 789 0".
                for(int i=0;i<blocks;i++){
                    if (stringBuilder.length() > intervalPos) {
                        stringBuilder.insert(intervalPos, " ");
                        // A space inserted before the cursor shifts it right: typing a fourth
                        // character into "123" gives sPos 4, and the space at 3 moves it to 5,
                        // after "123 4".
                        if (intervalPos < sPos) sPos++;
                    }
                    intervalPos += 4;
                }

                // The watcher is detached while it rewrites the text so that the replace does not
                // call it again recursively.
                editTextSufixCode.removeTextChangedListener(this);
                editable.replace(0, editable.length(), stringBuilder.toString());
                editTextSufixCode.addTextChangedListener(this);

                // Adjust the new cursor position to be correct after adding spaces
                int newSelectedPosition = sPos > stringBuilder.length() ?
                        stringBuilder.length() : sPos;
                editTextSufixCode.setSelection(newSelectedPosition);
            }
        };

        editTextSufixCode.addTextChangedListener(textWatcher);
    }

    /**
     * Enables or disables the button according to isEnabled. mutate() keeps the
     * tint from spreading to other views that share the same background drawable.
     */
    private void setBtnEnabled(boolean isEnabled, int colorBack) {
        btnConfirm.setEnabled(isEnabled);
        Drawable drawable = DrawableCompat.wrap(btnConfirm.getBackground()).mutate();
        DrawableCompat.setTint(drawable, getResources().getColor(colorBack));
        ViewCompat.setBackground(btnConfirm, drawable);
    }

    /**
     * Compares the raw text length, spaces included, with LONGITUD_TTP; shorter or longer text
     * leaves the screen unchanged here.
     */
    private void ShowAlertTitle(int longitudTtp, CharSequence tvCharSequence, TypeCards cards) {
        //When it reaches the specified length
        if (longitudTtp == tvCharSequence.length()) {
            //Validate the entry for correctness
            if (!cards.esCodigoValido()) {
                // Swaps confirm and verification for the warning and the rollback button, which
                // the user presses to clear a wrong code.
                warning_layout.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                containerRollback.setVisibility(View.VISIBLE);

                containerButtonVerification.setVisibility(View.GONE);

                setBtnEnabled(false, R.color.gray_dcdcdc);


            }

        }

    }

    private void showConfirmOrErrorDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_confirm_error_nfc, null);

        ConfirmOrErrorNfcView confirmErrorView = new ConfirmOrErrorNfcView();
        ButterKnife.bind(confirmErrorView, dialogView);


        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        alertDialog.setView(dialogView);
        // Not cancelable, so back or a tap outside does not close it; the accept button is the
        // only way to dismiss it.
        alertDialog.setCancelable(false);
        confirmErrorView.tvConfirmErrorTitle.setText(getString(R.string.dialog_verify_title));
        confirmErrorView.imConfirmError.setVisibility(View.GONE);
        confirmErrorView.tvConfirmErrorBody.setText(getString(R.string.validation_disclaimer));
        confirmErrorView.btnAccept.setOnClickListener(view -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });


        alertDialog.show();
    }

    /**
     * ButterKnife fills these fields through AddTTPCardActivity$ConfirmOrErrorNfcView_ViewBinding,
     * which writes them directly, so they cannot be private.
     */
    class ConfirmOrErrorNfcView {
        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAccept;
        @BindView(R2.id.tv_confirm_oerror_title)
        TextView tvConfirmErrorTitle;
        @BindView(R2.id.im_confirm_oerror)
        ImageView imConfirmError;
        @BindView(R2.id.tv_confirm_oerror_body)
        TextView tvConfirmErrorBody;

    }
}
