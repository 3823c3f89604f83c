/*
 * Lets the user type the code of a contactless transport card of the type held in
 * StaticData.cardChoose, checks it on every keystroke, and submits it to subscribe the card.
 * onCreateView binds the views and calls putDataInFragment, which picks the image, hint and length
 * rule for the card type and attaches a TextWatcher through CheckTypeCards. The watcher stores the
 * code in hashCode and enables or disables the continue button. Pressing the button runs
 * addCardProcess, whose response code leads to a confirmation dialog, a warning dialog for codes
 * 70 to 79, or an error dialog built by ManageErrors. Each dialog then stays on this screen or
 * moves on through ContactlessCardsActivity.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contactless.operations.ContactlessCardsOperation;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.contactless.utils.StaticData;
import es.renletia.emtingsdk.activities.contactless.webservice.request.RequestDeleteBodyContactLessCard;
import es.renletia.emtingsdk.activities.contactless.webservice.request.RfidDeleteBodyContactLessCard;
import es.renletia.emtingsdk.activities.contactless.webservice.response.ResponseDeleteContactLessCard;
import es.renletia.emtingsdk.activities.contracs.extras.TypeCards;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactlessManualAddCardsFragment extends Fragment {

    private View btn_seguir;
    private String TITULO;
    /**
     * Code string that TypeCards builds from the latest input. The watcher overwrites it on every
     * text change, even for partial or invalid input, and addCardProcess sends it as the card
     * code. It is null until the first change.
     */
    private String hashCode;
    private LinearLayout containerButtonVerification,warning_layout,linear_container;

    /**
     * Host activity, cast in onCreateView and used as the dialog context, the source of the user
     * id, and the navigator. The cast fails if the fragment is hosted by any other activity type.
     */
    private ContactlessCardsActivity contactlessCardsActivity;
    /**
     * Created on each view creation and handed to the activity when the success dialog is
     * accepted.
     */
    ContactlessCardsScreenFragment contactlessCardsScreenFragment;


    @BindView(R2.id.btn_rollback)
    LinearLayout containerRollback;
    private EditText editTextSufixCode;
    private TextView titleView;//title_card
    @BindView(R2.id.im_icon_card_type)
    ImageView imIvCardType;
    @BindView(R2.id.progress_bar_layout)
    View loading;


    /**
     * One-slot array reused by the watcher: on each change it receives a new length filter for the
     * card type, and the array is applied to the code field again.
     */
    InputFilter[] filters = new InputFilter[1];

    /**
     * Reused list that carries the card entry of each request. addCardProcess empties it before
     * adding, so a request holds exactly one entry.
     */
    private List<RfidDeleteBodyContactLessCard> rfidList = new ArrayList<>();


    /**
     * Creates the fragment without an arguments bundle; the card data comes from
     * StaticData.cardChoose instead.
     */
    public static ContactlessManualAddCardsFragment newInstance(String param1, String param2) {
        return new ContactlessManualAddCardsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default title; putDataInFragment replaces it with the header for the card type when the
        // type is one of the five it handles.
        TITULO = requireContext().getResources().getString(R.string.contactlesscard_header);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contactlessCardsActivity = (ContactlessCardsActivity)getActivity();
        contactlessCardsScreenFragment = new ContactlessCardsScreenFragment();
        View view = inflater.inflate(R.layout.fragment_manual_add_cards, container, false);
        // ButterKnife fills the @BindView fields here. putDataInFragment below depends on
        // imIvCardType, which is assigned only by this call.
        ButterKnife.bind(this, view);
        editTextSufixCode = view.findViewById(R.id.et_sufijo);
        // The visible-password variation keeps keyboard suggestions off and shows the characters
        // as typed. CheckTypeCards later replaces this with the variation alone.
        editTextSufixCode.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        );
        btn_seguir = view.findViewById(R.id.btn_seguir);
        titleView = view.findViewById(R.id.title_card);
        warning_layout = view.findViewById(R.id.warning_layout);
        containerButtonVerification = view.findViewById(R.id.container_button_verification);
        linear_container = view.findViewById(R.id.linear_container);
        containerRollback = view.findViewById(R.id.btn_rollback);
        // The button starts disabled and grey; only a valid code reported by the watcher turns it
        // blue and enabled. This call must follow the lookup of btn_seguir.
        setBtnEnabled(false, R.color.gray_dcdcdc);


        btn_seguir.setOnClickListener(v -> addCardProcess());


        // Runs last because it uses the views found above and attaches the text watcher.
        putDataInFragment();




        return view;
    }



    /**
     * Sets the enabled state of the continue button and tints its background with the given color
     * resource. mutate() gives this button its own drawable state, so the tint does not spread to
     * other views that share the same background resource.
     */
    private void setBtnEnabled(boolean isEnabled, int colorBack){
        btn_seguir.setEnabled(isEnabled);
        Drawable unwrappedDrawable = btn_seguir.getBackground();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, this.getResources().getColor(colorBack));
        ViewCompat.setBackground(btn_seguir,wrappedDrawable);
    }


    /**
     * Attaches a watcher that, on each change, builds a TypeCards for the given type name from the
     * current text, stores its code, caps the length for that type, and enables the button only
     * for a valid code. A name other than the five handled leaves tipoCard null, so the button is
     * only ever disabled.
     */
    private void CheckTypeCards( String typeUserCard){
        editTextSufixCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence tvCharSequence, int i, int i1, int i2) {
                TypeCards tipoCard = null;
                switch (typeUserCard){
                    case "Multiviaje":
                        tipoCard = new TypeCards(TypeCards.TipoTarjeta.MULTIVIAJE_MADRID, tvCharSequence.toString());
                        hashCode = tipoCard.getCodigo();
                        filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_MULTIVIAJE_MADRID);
                        editTextSufixCode.setFilters(filters);
                        // When the text reaches the full length for the type and the code is
                        // invalid, ShowAlertTitle swaps the continue button for the warning and
                        // rollback views.
                        ShowAlertTitle(TypeCards.LONGITUD_MULTIVIAJE_MADRID, tvCharSequence.toString(), tipoCard);
                        break;
                    case "RenfeYTu":
                        tipoCard = new TypeCards(TypeCards.TipoTarjeta.RENFE_TU, tvCharSequence.toString());
                        hashCode = tipoCard.getCodigo();
                        filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_RENFE_TU);
                        editTextSufixCode.setFilters(filters);
                        ShowAlertTitle(TypeCards.LONGITUD_RENFE_TU, tvCharSequence.toString(), tipoCard);
                        break;
                    case "TTP":
                        tipoCard = new TypeCards(TypeCards.TipoTarjeta.TTP, tvCharSequence.toString());
                        hashCode = tipoCard.getCodigo();
                        filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_TTP);
                        editTextSufixCode.setFilters(filters);
                        ShowAlertTitle(TypeCards.LONGITUD_TTP, tvCharSequence, tipoCard);
                        break;
                    case "BiciMAD":
                        tipoCard = new TypeCards(TypeCards.TipoTarjeta.BICIMAD, tvCharSequence.toString());
                        hashCode = tipoCard.getCodigo();
                        filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_BICIMAD);
                        editTextSufixCode.setFilters(filters);
                        ShowAlertTitle(TypeCards.LONGITUD_BICIMAD, tvCharSequence.toString(), tipoCard);
                        break;
                    case "Otros":
                        tipoCard = new TypeCards(TypeCards.TipoTarjeta.OTROS, tvCharSequence.toString());
                        hashCode = tipoCard.getCodigo();
                        filters[0] = new InputFilter.LengthFilter(TypeCards.LONGITUD_OTROS);
                        editTextSufixCode.setFilters(filters);
                        ShowAlertTitle(TypeCards.LONGITUD_OTROS, tvCharSequence.toString(), tipoCard);
                        break;
                }
                // A valid code enables the button; any other code disables it. The warning and
                // rollback appear only through ShowAlertTitle at full length.
                if (tipoCard != null && tipoCard.esCodigoValido()) {
                    warning_layout.setVisibility(View.GONE);
                    btn_seguir.setVisibility(View.VISIBLE);
                    containerRollback.setVisibility(View.GONE);
                    // Only TTP brings the verification button back after a warning had hidden it.
                    if (typeUserCard.equals("TTP")){
                        containerButtonVerification.setVisibility(View.VISIBLE);
                    }
                    setBtnEnabled(true, R.color.blue_126CD5);
                } else {
                    setBtnEnabled(false, R.color.gray_dcdcdc);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                // Método requerido, pero no se utiliza aquí
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spacing applies only to TTP; other types keep the text as typed. This check
                // reads the shared card choice rather than the typeUserCard argument.
                if (StaticData.cardChoose.getType().equals("TTP")) {
                    String text = s.toString();
                    int selectionStart = editTextSufixCode.getSelectionStart(); // Almacenar posición del cursor
                    // Cursor position counted in digits only, without the existing spaces.
                    selectionStart = text.substring(0, selectionStart).replace(" ", "").length();

                    // Eliminar espacios en blanco antes de formatear
                    text = text.replace(" ", "");

                    // Crear un nuevo StringBuilder con el texto sin espacios
                    StringBuilder formattedText = new StringBuilder(text);

                    // Insertar un espacio tras cada grupo de tres dígitos, como máximo cuatro
                    for (int i = 3, j = 0; i < formattedText.length() && j < 4; i += 4, j++) {
                        // Example: digits 1234567 with the cursor at 7. A space goes in at 3,
                        // giving "123 4567" with the cursor at 8, then at 7, giving "123 456 7"
                        // with the cursor at 9. i then becomes 11, past the length, so the loop
                        // ends. At most four spaces are inserted, which gives the grouping of the
                        // TTP hint.
                        formattedText.insert(i, " ");

                        // Ajustar la posición del cursor después de insertar un espacio
                        if (i < selectionStart) {
                            selectionStart++;
                        }
                    }

                    // Quitar el listener temporalmente para evitar la iteración infinita
                    editTextSufixCode.removeTextChangedListener(this);
                    // Replaces the whole text in one step, so the spaces just removed and the new
                    // ones never mix.
                    s.replace(0, s.length(), formattedText.toString());
                    editTextSufixCode.addTextChangedListener(this);

                    // Asegurarse de que la posición del cursor sea válida
                    selectionStart = Math.min(selectionStart, formattedText.length());
                    editTextSufixCode.setSelection(selectionStart);
                }
            }
        };

        editTextSufixCode.addTextChangedListener(textWatcher);
    }

    /**
     * Acts only when the text length equals the maximum for the type and the code is invalid. It
     * then shows the warning and rollback views, hides the continue and verification buttons, and
     * disables the button. Shorter invalid input changes nothing here. The first parameter carries
     * the maximum for whichever type called it, not only TTP.
     */
    private void ShowAlertTitle(int longitudTtp, CharSequence tvCharSequence, TypeCards tipoCard) {
        if (longitudTtp == tvCharSequence.length() && !tipoCard.esCodigoValido()) {
            warning_layout.setVisibility(View.VISIBLE);
            btn_seguir.setVisibility(View.GONE);
            containerRollback.setVisibility(View.VISIBLE);
            containerButtonVerification.setVisibility(View.GONE);
            setBtnEnabled(false, R.color.gray_dcdcdc);
        }
    }

    @OnClick(R2.id.container_button_verification)
    public void btnVerifyClicked() {
        if (isAdded())
            showConfirmOrErrorDialog(0);

    }



    /**
     * Sets up the screen for the card type in StaticData.cardChoose: title, image, verification
     * button, hint and watcher. When cardChoose is null, or its type is none of the five names, no
     * watcher is attached and the continue button keeps its disabled state from onCreateView.
     */
    private void putDataInFragment() {
        warning_layout.setVisibility(View.GONE);

        if (StaticData.cardChoose != null) {
            Log.e("InfoEMTingSDK", "StaticData.cardChoose  " + StaticData.cardChoose.toString());
            String type = StaticData.cardChoose.getType();
            switch (type) {
                case "Multiviaje":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_multiviaje);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_multivaje_con_numeros);
                    containerButtonVerification.setVisibility(View.GONE);
                    editTextSufixCode.setHint("");
                    CheckTypeCards("Multiviaje");
                    break;

                case "TTP":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_ttp);
                        // A nonzero ENABLED_CHECKIN_NFC_TTP selects the manual-entry TTP image;
                        // zero selects the image without NFC.
                        if (StaticData.ENABLED_CHECKIN_NFC_TTP != 0) {
                            imIvCardType.setImageResource(R.drawable.tarjeta_xl_ttp_con_numeros_manual);
                        } else {
                            imIvCardType.setImageResource(R.drawable.tarjeta_xl_ttp_sin_nfc);
                        }

                    containerButtonVerification.setVisibility(View.VISIBLE);
                    // The hint shows the same grouping that afterTextChanged produces: four groups
                    // of three digits, then the rest.
                    editTextSufixCode.setHint("000 000 000 000 0000000000");
                    CheckTypeCards("TTP");
                    // Sets the TTP length limit before any typing; the other types get theirs from
                    // the watcher on their first change.
                    IncreaseLength();
                    break;
                case "BiciMAD":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_bicimad);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_bicimad);
                    containerButtonVerification.setVisibility(View.GONE);
                    editTextSufixCode.setHint("");
                    CheckTypeCards("BiciMAD");
                    break;

                case "RenfeYTu":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_renfe);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_renfe);
                    containerButtonVerification.setVisibility(View.GONE);
                    editTextSufixCode.setHint("");
                    CheckTypeCards("RenfeYTu");
                    break;

                case "Otros":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_otros);
                    imIvCardType.setImageResource(R.drawable.ic_tarjeta_xl_otras);
                    containerButtonVerification.setVisibility(View.GONE);
                    editTextSufixCode.setHint("");
                    CheckTypeCards("Otros");

                    break;
            }

        }

    }



    /**
     * Installs a new filter array, separate from the shared filters field, limited to
     * LONGITUD_TTP.
     */
    private void IncreaseLength() {
        InputFilter[] filter = {new InputFilter.LengthFilter(TypeCards.LONGITUD_TTP)};
        editTextSufixCode.setFilters(filter);
    }



    /**
     * Holder for the views of dialog_confirm_error_nfc, filled by its ViewBinding class. Because
     * it is an inner class, each instance keeps a reference to this fragment.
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

    /**
     * ident 0 shows the verification text with the image hidden. ident 1 shows the success title,
     * the image for the chosen card type, and a body text only for TTP. Any other value leaves the
     * layout's own texts in place.
     */
    private void showConfirmOrErrorDialog(int ident) { //if ident = 0 -> dialog verificacion, 1 dialog confirmacion

        @SuppressLint("InflateParams")
        final View dialogView = View.inflate(contactlessCardsActivity, R.layout.dialog_confirm_error_nfc, null);
        final ConfirmOrErrorNfcView confirmView = new ConfirmOrErrorNfcView();
        // Binding must come before the switch, which dereferences the holder fields.
        ButterKnife.bind(confirmView, dialogView);


        AlertDialog alertDialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog
        ).create();
        alertDialog.setView(dialogView);
        // Back presses and outside taps do not close the dialog, so the accept button is the only
        // way out.
        alertDialog.setCancelable(false);

        switch (ident) {
            case 0: //verify
                confirmView.tvConfirmErrorTitle.setText(requireContext().getResources().getString(R.string.dialog_verify_title));
                confirmView.imConfirmError.setVisibility(View.GONE);
                confirmView.tvConfirmErrorBody.setText(requireContext().getResources().getString(R.string.validation_disclaimer));
                break;
            case 1: //confirm
                confirmView.tvConfirmErrorTitle.setText(requireContext().getResources().getString(R.string.dialog_confirm_nfc_title));
                confirmView.tvConfirmErrorBody.setText("");

                if (StaticData.cardChoose != null) {
                    Log.e("InfoEMTingSDK", "StaticData.card  " + StaticData.cardChoose.toString());
                    String type = StaticData.cardChoose.getType();
                    switch (type) {
                        case "Multiviaje":
                            confirmView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_multiviaje);
                            break;

                        case "TTP":
                            confirmView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_ttp);
                            confirmView.tvConfirmErrorBody.setText(requireContext().getResources().getString(R.string.dialog_confirm_nfc_body));
                            break;

                        case "BiciMAD":
                            confirmView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_bicimad);
                            break;

                        case "RenfeYTu":
                            confirmView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_renfe_prefix);
                            break;
                        case "Otros":
                            confirmView.imConfirmError.setImageResource(R.drawable.ic_tarjeta_xl_otras);
                            break;
                    }
                }
                break;

        }

        // After dismissing, ident 0 stops there. ident 1 asks the activity to open the card screen
        // fragment created in onCreateView.
        confirmView.btnAccept.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();

                if (ident == 0) return;

                contactlessCardsActivity.openContactlessCardsScreenFragmentOption(contactlessCardsScreenFragment);

            }
        });
        alertDialog.show();
    }



    /**
     * Builds a request with the stored user id and one entry holding action "suscribe", the code
     * from hashCode and the chosen type, then sends it through ContactlessCardsOperation.addCard.
     * The loading view is shown before the call and hidden in both callbacks. When cardChoose is
     * null, the entry is sent without a code or type.
     */
    public void addCardProcess() {
        Utils.showLoading(getActivity(), loading); //showLoading

        RequestDeleteBodyContactLessCard body = new RequestDeleteBodyContactLessCard();
        RfidDeleteBodyContactLessCard rfid = new RfidDeleteBodyContactLessCard();
        rfid.setAction("suscribe");
        if (StaticData.cardChoose != null) {
            rfid.setCode(hashCode);
            rfid.setType(StaticData.cardChoose.getType());
        }
        // Clearing first keeps repeated presses from piling up entries in the shared list.
        if(rfidList.size() > 0){
            rfidList.clear();
        }
        rfidList.add(rfid);
        body.setUserId(PrivatePreferencesManager.getUserId(contactlessCardsActivity));
        body.setRfid(rfidList);

        Log.e("InfoEMTingSDK", "requestDeleteBodyContactLessCard body " + body.toString());

        Utils.showLoading(getActivity(), loading);

        // The callbacks use requireContext and getActivity, so they return early when the
        // fragment is no longer attached once the response arrives.
        new ContactlessCardsOperation().addCard(requireContext(), body, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (!isAdded()) return;
                ResponseDeleteContactLessCard response = (ResponseDeleteContactLessCard) result;
                try {
                    // Logs the response data as JSON. A JSONException only prints a stack trace,
                    // and handling continues with the response code.
                    Log.e("InfoEMTingSDK","deleteContactLessCard  " + new JSONObject(new Gson().toJson(response.getData())).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Utils.hideLoading(getActivity(), loading);

                // String compareTo compares characters in order, not numbers: "00" sorts before
                // "10" and gives the success dialog, while "70" sorts after it and goes on to the
                // pattern check.
                if (response.getCode().compareTo("10")<0){
                    showConfirmOrErrorDialog(1);
                }else{

                    // Matches exactly two characters, a 7 followed by a digit, so "75" counts as a
                    // warning while "80" and "700" do not.
                    String patron = "^(7[0-9])$"; // Avisos: códigos de 70 a 79

                    String comparar2 = response.getCode();
                    Pattern pattern = Pattern.compile(patron);

                    Matcher matcher = pattern.matcher(String.valueOf(comparar2));

                    // Verificar si la cadena coincide con el patrón
                    boolean coincide = matcher.matches();

                // Warnings get their own dialog, which leaves the screen. Every other code reaches
                // ManageErrors as an integer.
                if (coincide){
                    showWarningDialog(response);
                }else {
                    // respuestas fuera del rango 70-79

                    ManageErrors(Integer.valueOf(response.getCode()));
                    }
                }
            }

            @Override
            public void onError(Exception se) {
                // A failure only logs and hides the loading view. No dialog is shown and the
                // button keeps its state, so the user can press it again.
                Log.e("InfoEMTingSDK", "onFailure deleteContactLessCard " + se.getMessage());
                if (!isAdded()) return;
                Utils.hideLoading(getActivity(), loading);
            }
        });
    }


    // Muestra el mensaje de error correspondiente al código recibido
    private void ManageErrors(Integer code) {
        // Codes 80 to 84, 86 and 99 each have their own message; 85 and every other code fall to
        // error_default. Example: 85 shows the error_default text followed by " (85)".
        switch (code) {
            case 80:
                showDialog(requireContext().getResources().getString(R.string.error_80), String.valueOf(code));
                break;
            case 81:
                showDialog(requireContext().getResources().getString(R.string.error_81), String.valueOf(code));
                break;
            case 82:
                showDialog(requireContext().getResources().getString(R.string.error_82), String.valueOf(code));
                break;
            case 83:
                showDialog(requireContext().getResources().getString(R.string.error_83), String.valueOf(code));
                break;
            case 84:
                showDialog(requireContext().getResources().getString(R.string.error_84), String.valueOf(code));
                break;

            case 86:
                showDialog(requireContext().getResources().getString(R.string.error_86), String.valueOf(code));
                break;
            case 99:
                showDialog(requireContext().getResources().getString(R.string.error_99), String.valueOf(code));
                break;
            default:
                showDialog(requireContext().getResources().getString(R.string.error_default), String.valueOf(code));
            break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void showDialog(String message, String code) {
        @SuppressLint("InflateParams")
        final View dialogView = View.inflate(contactlessCardsActivity, R.layout.dialog_delete_card, null);
        final DeleteCardView deleteView = new DeleteCardView();
        ButterKnife.bind(deleteView, dialogView);


        AlertDialog alertDialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog
        ).create();
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);

        // Example: a message "X" with code "81" reads "X (81)".
        deleteView.tvMessage.setText(String.format("%s (%s)", message, code));
        deleteView.btnCancel.setText(requireContext().getResources().getString(R.string.cancel));
        deleteView.tvTitle.setText(requireContext().getResources().getString(R.string.dialog_error_nfc_title));

        deleteView.btnCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Greys out the button before the activity handles the back press and leaves this
            // screen.
            setBtnEnabled(false, R.color.gray_dcdcdc);
            contactlessCardsActivity.onBackPressed();
        });

        deleteView.btnAccept.setOnClickListener(v -> {
            // Clearing the field fires the text watcher, which checks the now empty code again and
            // updates the button to match.
            editTextSufixCode.setText("");
            alertDialog.dismiss();
        });

        alertDialog.show();

    }



    /**
     * Holder shared by the error and warning dialogs, both inflated from dialog_delete_card.
     * Because it is static, it keeps no reference to the fragment.
     */
    static class DeleteCardView {

        @BindView(R2.id.dqruc_btn_no)
        TextView btnCancel;

        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAccept;

        @BindView(R2.id.et_message)
        TextView tvMessage;//message

        @BindView(R2.id.dqruc_tv_bike_id)
        TextView tvTitle;
    }




    @SuppressLint("SetTextI18n")
    private void showWarningDialog(ResponseDeleteContactLessCard response) {
        @SuppressLint("InflateParams")
        final View dialogView = View.inflate(contactlessCardsActivity, R.layout.dialog_delete_card, null);
        final DeleteCardView deleteView = new DeleteCardView();
        ButterKnife.bind(deleteView, dialogView);


        AlertDialog alertDialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog
        ).create();
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);

        deleteView.btnCancel.setVisibility(View.GONE);
        // The caller sends only codes that matched the two-digit pattern, so parseInt receives two
        // digits.
        switch (Integer.parseInt(response.getCode())) {
            case 70:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_70));
                break;
            case 71:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_71));
                break;
            case 72:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_72));
                break;
            case 73:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_73));
                break;
            case 74:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_74));
                break;
            case 75:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_75));
                break;
            case 76:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_76));
                break;
            case 99:
                deleteView.tvMessage.setText(requireContext().getResources().getString(R.string.wcode_99));
                break;
        }
        deleteView.btnAccept.setText(requireContext().getResources().getString(R.string.understood_exc));
        deleteView.tvTitle.setText(requireContext().getResources().getString(R.string.dialog_warning_title));

        deleteView.btnAccept.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Leaving through the activity ends the add flow; unlike the error dialog, there is no
            // retry path here.
            contactlessCardsActivity.onBackPressed();
        });
        alertDialog.show();
    }


}
