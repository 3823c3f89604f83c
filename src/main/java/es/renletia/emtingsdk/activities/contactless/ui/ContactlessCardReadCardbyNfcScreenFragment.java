/*
 * Registers a contactless card that the user taps on the device. Once the view exists, NFC reading
 * starts through the SDK, and a successful read is checked against the card type already chosen
 * and stored in StaticData.cardChoose. A code that fits that type goes to
 * ContactlessCardsOperation.addCard with the stored user id. The reply then picks a confirmation,
 * a 7x warning or an error mapped from the service code. Read failures and type mismatches share
 * the confirm-or-error dialog. Dialogs cannot be dismissed by tapping outside; their buttons
 * either go back or open the cards list fragment.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingNFCListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactlessCardReadCardbyNfcScreenFragment extends Fragment {

    /**
     * Header text read from resources in onCreateView and written into the layout's title view.
     */
    private String TITULO;
    private ContactlessCardsActivity contactlessCardsActivity;
    /**
     * Fresh instance created in onCreateView and handed to the activity whenever a dialog button
     * leads on to the cards list.
     */
    ContactlessCardsScreenFragment contactlessCardsScreenFragment;
    /**
     * Progress view shown while addCard runs and hidden by either callback, as long as the
     * fragment is still attached.
     */
    @BindView(R2.id.ar_loading)
    View loading;
    /**
     * The request body and its rfid entry are created once per view and reused for every read, so
     * each call overwrites the values left by the previous one.
     */
    RequestDeleteBodyContactLessCard requestDeleteBodyContactLessCard;
    RfidDeleteBodyContactLessCard rfidDeleteBodyContactLessCard;
    /**
     * Holds at most one entry: ValidateServiceCall clears it before adding the current card.
     */
    private List<RfidDeleteBodyContactLessCard> rfidList = new ArrayList<>();
    ContactlessCardsOperation contactlessCardsOperation;

    public ContactlessCardReadCardbyNfcScreenFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the host is ContactlessCardsActivity; any other host fails here with
        // ClassCastException.
        contactlessCardsActivity = (ContactlessCardsActivity) getActivity();
        contactlessCardsScreenFragment = new ContactlessCardsScreenFragment();
        requestDeleteBodyContactLessCard = new RequestDeleteBodyContactLessCard();
        rfidDeleteBodyContactLessCard = new RfidDeleteBodyContactLessCard();
        View view = inflater.inflate(R.layout.activity_contactless_card_read_cardby_nfc_screen, container, false);
        // Binding has to run after inflation and before anything touches loading or the cancel
        // button click.
        ButterKnife.bind(this, view);
        TITULO = requireActivity().getResources().getString(R.string.contacless_read_card_nfc_header);
        ((TextView) view.findViewById(R.id.title)).setText(TITULO);
        // Creamos el operation
        contactlessCardsOperation = new ContactlessCardsOperation();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reading starts only once the view exists, because the read callbacks build dialogs and
        // use the loading view.
        startToReadNFC();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reading ends with the view when the screen is left, so later taps no longer reach this
        // fragment; onViewCreated starts it again if the view comes back. An activity already
        // destroyed has dropped its reader mode, and Android refuses to touch it.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext());
        if (nfcAdapter != null && !requireActivity().isDestroyed()) nfcAdapter.disableReaderMode(requireActivity());
    }

    //Función que se llama cuando se quiere leer una tarjeta nfc
    public void startToReadNFC() {
        // The true flag and this listener start reading; the accept button in
        // showConfirmOrErrorDialog calls the same method with false and no listener.
        EMTingSDK.getInstance().starNFC(requireActivity(), true, new EMTingNFCListener() {
            @Override
            public void hasEnableNFC() {

            }

            @Override
            public void hasNotEnableNFC() {

            }

            @Override
            public void deviceDoesNotHaveNFC() {

            }

            @Override
            public void onSuccessReadWrite(EMTingListenerResponse data) {
                // The result is posted to the UI thread because CheckTypeCards may build dialogs
                // and show the loading view. The type checked comes from the shared StaticData
                // selection, not from the card that was read.
                contactlessCardsActivity.runOnUiThread(() -> CheckTypeCards(StaticData.cardChoose.getType(), data.getCode(), true));
            }

            @Override
            public void onErrorReadWrite(EMTingListenerResponse data) {
                // 0: error de lectura NFC
                contactlessCardsActivity.runOnUiThread(() -> showConfirmOrErrorDialog(0));
            }
        });
    }

    //Este método es el encargado de comprobar el código tras leer la tarjeta nfc. Se hacen diferentes comprobaciones, respecto la
    //primera selección y respecto el inicio y el final del código leído.
    private void CheckTypeCards(String typeCard, String fullCodeRfid, boolean isShowCheckCardDialog) {
        // 2: la tarjeta leída no es del tipo elegido
        switch (typeCard) {
            // Only these five type strings are handled; any other type leaves the read with no
            // dialog and no service call. matches needs the whole code to fit, so "04.*80" means
            // the code starts with 04 and ends with 80: "04A1B280" and "0480" fit, "14A1B280" does
            // not.
            case "Multiviaje":
                TypeCards typeCardsMultiviaje = new TypeCards(TypeCards.TipoTarjeta.MULTIVIAJE_MADRID, fullCodeRfid);
                // Multiviaje and TTP require the 04…80 shape; a code without it shows mismatch
                // dialog 2.
                if (!Objects.equals(StaticData.cardChoose.getType(), "Multiviaje") || !fullCodeRfid.matches("04.*80"))
                    showConfirmOrErrorDialog(2);
                else ValidateServiceCall(typeCardsMultiviaje);
                break;
            case "TTP":
                TypeCards typeCardsTTP = new TypeCards(TypeCards.TipoTarjeta.TTP, fullCodeRfid);
                if (!Objects.equals(StaticData.cardChoose.getType(), "TTP") || !fullCodeRfid.matches("04.*80"))
                    showConfirmOrErrorDialog(2);
                else ValidateServiceCall(typeCardsTTP);
                break;
            case "BiciMAD":
                TypeCards typeCardsBiciMad = new TypeCards(TypeCards.TipoTarjeta.BICIMAD, fullCodeRfid);
                // BiciMAD, RenfeYTu and Otros are the reverse: a code with the 04…80 shape counts
                // as the wrong type and shows dialog 2.
                if (!Objects.equals(StaticData.cardChoose.getType(), "BiciMAD") || fullCodeRfid.matches("04.*80"))
                    showConfirmOrErrorDialog(2);
                else ValidateServiceCall(typeCardsBiciMad);
                break;
            case "RenfeYTu":
                TypeCards typeCardsRenfeTU = new TypeCards(TypeCards.TipoTarjeta.RENFE_TU, fullCodeRfid);
                if (!Objects.equals(StaticData.cardChoose.getType(), "RenfeYTu") || fullCodeRfid.matches("04.*80"))
                    showConfirmOrErrorDialog(2);
                else ValidateServiceCall(typeCardsRenfeTU);
                break;
            case "Otros":
                TypeCards typeCardsOthers = new TypeCards(TypeCards.TipoTarjeta.OTROS, fullCodeRfid);
                if (!Objects.equals(StaticData.cardChoose.getType(), "Otros") || fullCodeRfid.matches("04.*80"))
                    showConfirmOrErrorDialog(2);
                else ValidateServiceCall(typeCardsOthers);
                break;
        }
    }

    //Este método llama a la función addCard del operation con la tarjeta leída.
    private void ValidateServiceCall(TypeCards typeCards) {
        // Loading appears before the request is built; only the two addCard callbacks hide it.
        Utils.showLoading(requireActivity(), loading);
        rfidDeleteBodyContactLessCard.setAction("suscribe");
        // Without a chosen card, code and type keep whatever the previous call left in the reused
        // body.
        if (StaticData.cardChoose != null) {
            rfidDeleteBodyContactLessCard.setCode(typeCards.getCodigo());
            // This type is overwritten by the next line, so the body carries the chosen card's
            // type string, such as "BiciMAD", rather than the TypeCards type.
            rfidDeleteBodyContactLessCard.setType(typeCards.getTipo().toString());
            rfidDeleteBodyContactLessCard.setType(StaticData.cardChoose.getType()); //Se escoge el tipo de tarjeta y se envia al body de la url
        }
        // Clearing keeps the request at exactly one rfid entry even after several reads.
        if (rfidList.size() > 0) rfidList.clear();
        rfidList.add(rfidDeleteBodyContactLessCard);
        requestDeleteBodyContactLessCard.setUserId(PrivatePreferencesManager.getUserId(requireContext()));
        requestDeleteBodyContactLessCard.setRfid(rfidList);

        // Logs the whole request body at error level under the InfoEMTingSDK tag.
        Log.e("InfoEMTingSDK", "requestDeleteBodyContactLessCard boddy NFC  " + requestDeleteBodyContactLessCard.toString());

        // Hacemos la llamada al operation addcard.
        contactlessCardsOperation.addCard(requireContext(), requestDeleteBodyContactLessCard, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object data) {
                // The reply can arrive after the user has left; requireActivity would throw once
                // the fragment is detached, so nothing is shown then.
                if (!isAdded()) return;
                ResponseDeleteContactLessCard response = (ResponseDeleteContactLessCard) data;
                try {
                    Log.e("InfoEMTingSDK", "deleteContactLessCard  " + new JSONObject(new Gson().toJson(response.getData())).toString());
                } catch (JSONException e) {
                    // A JSON failure here only prints a trace; the response is still handled
                    // below.
                    e.printStackTrace();
                }
                // Hide loading
                Utils.hideLoading(requireActivity(), loading);
                // Success needs both data present and code "00". For example, code "00" with null
                // data still takes the error branch, and since "00" is not 7x it ends in
                // ManageErrors' default message.
                if (response.getData() == null || !response.getCode().equals("00")) {
                    String codeError = response.getCode();
                    // Si la respuesta es un 7x mostramos en un Dialog la respuesta que es un aviso
                    if (Pattern.compile("^(7[0-9])$").matcher(codeError).matches()) {
                        showWarningDialog(response);
                    } else {
                        ManageErrors(codeError);
                    }
                } else {
                    // 1: tarjeta añadida correctamente
                    showConfirmOrErrorDialog(1);
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                // The failure is logged even after detach; when attached, only the loading view is
                // hidden and no dialog appears.
                Log.e("InfoEMTingSDK", "onFailure deleteContactLessCard " + e.getMessage());
                if (!isAdded()) return;
                // Hide loading
                Utils.hideLoading(requireActivity(), loading);
            }
        });
    }

    // mostramos en un dialog el mensaje de error correspondiente al código de error del servicio.
    private void ManageErrors(String code) {
        // Known service codes get their own text. For example, "85" reaches default and shows
        // error_default followed by "(85)".
        switch (code) {
            case "80":
                showDialog(requireActivity().getResources().getString(R.string.error_80), code);
                break;
            case "81":
                showDialog(requireActivity().getResources().getString(R.string.error_81), code);
                break;
            case "82":
                showDialog(requireActivity().getResources().getString(R.string.error_82), code);
                break;
            case "83":
                showDialog(requireActivity().getResources().getString(R.string.error_83), code);
                break;
            case "84":
                showDialog(requireActivity().getResources().getString(R.string.error_84), code);
                break;
            case "86":
                showDialog(requireActivity().getResources().getString(R.string.error_86), code);
                break;
            case "99":
                showDialog(requireActivity().getResources().getString(R.string.error_99), code);
                break;
            default:
                showDialog(requireActivity().getResources().getString(R.string.error_default), code);
                break;
        }
    }

    // En esta función mostramos el mensaje correspondiente, según los diferentes codigos que nos da la API en el caso
    // de ser un código 7x.
    private void showWarningDialog(ResponseDeleteContactLessCard response) {
        // Same layout as showDialog, bound into a fresh DeleteCardView each time.
        View dialogView = View.inflate(requireContext(), R.layout.dialog_delete_card, null);
        DeleteCardView deleteCardView = new DeleteCardView();
        ButterKnife.bind(deleteCardView, dialogView);
        AlertDialog deleteDialog = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create();
        deleteDialog.setView(dialogView);
        // Not cancelable, so the accept button is the only way to close it.
        deleteDialog.setCancelable(false);

        // ocultamos el boton cancelar
        deleteCardView.btnCancel.setVisibility(View.GONE);
        // parseInt cannot throw here, because the caller's pattern guarantees two digits. Codes 77
        // to 79 match no case and leave tvMessage with the layout's own text.
        switch (Integer.parseInt(response.getCode())) {
            case 70:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_70));
                break;
            case 71:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_71));
                break;
            case 72:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_72));
                break;
            case 73:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_73));
                break;
            case 74:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_74));
                break;
            case 75:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_75));
                break;
            case 76:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_76));
                break;
            case 99:
                deleteCardView.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_99));
                break;
        }

        // Button and title text are set for every code, so unmatched codes still get a working
        // dialog.
        deleteCardView.btnAccept.setText(requireActivity().getResources().getString(R.string.understood_exc));
        deleteCardView.tvTitle.setText(requireActivity().getResources().getString(R.string.dialog_warning_title));
        // Accept always leads to the cards list, whatever the warning said.
        deleteCardView.btnAccept.setOnClickListener(v -> {
            deleteDialog.dismiss();
            contactlessCardsActivity.openContactlessCardsScreenFragmentOption(contactlessCardsScreenFragment);

        });
        deleteDialog.show();
    }

    // en esta funcion mostramos el error que devuelve la API junto a su código
    private void showDialog(String message, String code) {
        View dialogView = View.inflate(requireContext(), R.layout.dialog_delete_card, null);
        DeleteCardView deleteCardView = new DeleteCardView();
        ButterKnife.bind(deleteCardView, dialogView);
        AlertDialog deleteDialog = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create();
        deleteDialog.setView(dialogView);
        deleteDialog.setCancelable(false);
        // For example, message "X" with code "81" shows "X (81)".
        deleteCardView.tvMessage.setText(String.format("%s (%s)", message, code));
        deleteCardView.btnCancel.setText(requireActivity().getResources().getString(R.string.cancel));
        deleteCardView.tvTitle.setText(requireActivity().getResources().getString(R.string.dialog_error_nfc_title));
        // With accept hidden, the cancel button, which goes back, is the only visible way out; the
        // accept listener below only matters if that button is shown again.
        deleteCardView.btnAccept.setVisibility(View.GONE);
        deleteCardView.btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                // Back navigation is left to the activity rather than opening the cards list.
                contactlessCardsActivity.onBackPressed();
            }
        });
        deleteCardView.btnAccept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                contactlessCardsActivity.openContactlessCardsScreenFragmentOption(contactlessCardsScreenFragment);

            }
        });
        deleteDialog.show();
    }

    /**
     * typeDialog 0 means a read error, 1 a card added and 2 a card of another type; any other
     * value leaves the layout's default title, image and body.
     */
    private void showConfirmOrErrorDialog(int typeDialog){
        View dialogView = View.inflate(requireContext(), R.layout.dialog_confirm_error_nfc, null);
        ConfirmOrErrorNfcView confirmOrErrorNfcView = new ConfirmOrErrorNfcView();
        ButterKnife.bind(confirmOrErrorNfcView, dialogView);
        AlertDialog confirmOrErrorDialog = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create();
        confirmOrErrorDialog.setView(dialogView);
        // Not cancelable, so the accept button below is the only way to close it.
        confirmOrErrorDialog.setCancelable(false);

        //Este swicht gestiona cada una de las diferentes vistas las cuales corresponden con los diferentes
        //mensajes de error, o el mensaje de tarjeta confirmada. Dependiendo de las casuisticas se elige el tipo de
        //mensaje a mostrar.
        switch (typeDialog){
            case 0: // error de lectura NFC
                confirmOrErrorNfcView.tvConfirmErrorTitle.setText(requireActivity().getResources().getString(R.string.dialog_error_nfc_title));
                confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.ic_icon_nfc);
                confirmOrErrorNfcView.tvConfirmErrorBody.setText(requireActivity().getResources().getString(R.string.dialog_error_nfc_body));
                break;
            case 2: // la tarjeta no es del tipo elegido
                // The chosen type is appended to the error title, giving, for example, the title
                // text followed by " No es BiciMAD".
                confirmOrErrorNfcView.tvConfirmErrorTitle.setText(requireActivity().getResources().getString(R.string.dialog_error_nfc_title) +  " No es " + StaticData.cardChoose.getType());
                confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.group);
                confirmOrErrorNfcView.tvConfirmErrorBody.setText(requireActivity().getResources().getString(R.string.dialog_nfc_error));
                break;
            case 1: // tarjeta añadida
                confirmOrErrorNfcView.tvConfirmErrorTitle.setText(requireActivity().getResources().getString(R.string.dialog_confirm_nfc_title));
                // The body starts empty and only TTP gets confirmation body text; a type outside
                // the five keeps the layout's default image.
                confirmOrErrorNfcView.tvConfirmErrorBody.setText("");
                if (StaticData.cardChoose != null) {
                    switch (StaticData.cardChoose.getType()){
                        case "Multiviaje":
                            confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_multiviaje);
                            break;
                        case "TTP":
                            confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_ttp);
                            confirmOrErrorNfcView.tvConfirmErrorBody.setText(requireActivity().getResources().getString(R.string.dialog_confirm_nfc_body));
                            break;
                        case "BiciMAD":
                            confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_bicimad);
                            break;
                        case "RenfeYTu":
                            confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.tarjeta_xl_renfe_prefix);
                            break;
                        case "Otros":
                            confirmOrErrorNfcView.imConfirmError.setImageResource(R.drawable.ic_tarjeta_xl_otras);
                            break;
                    }
                }


                break;
        }

        // Every dialog type shares this accept action.
        confirmOrErrorNfcView.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOrErrorDialog.dismiss();
                // The SDK is called again with false and no listener before the cards list
                // replaces this screen.
                EMTingSDK.getInstance().starNFC(requireActivity(), false, null);
                contactlessCardsActivity.openContactlessCardsScreenFragmentOption(contactlessCardsScreenFragment);
            }
        });
        confirmOrErrorDialog.show();
    }

    // Botón para regresar atrás.
    @OnClick(R2.id.container_button_cancel)
    public void btnRollBack() {
        // Reached through the view binding's debounced click on the cancel container; the activity
        // handles the back navigation.
        requireActivity().onBackPressed();
    }

    /**
     * Holder for the shared dialog layout used by showWarningDialog and showDialog; each of them
     * decides which of the two buttons stays visible.
     */
    static class DeleteCardView {
        @BindView(R2.id.dqruc_btn_no)
        TextView btnCancel;
        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAccept;
        @BindView(R2.id.et_message)
        TextView tvMessage;
        @BindView(R2.id.dqruc_tv_bike_id)
        TextView tvTitle;
    }

    /**
     * Holder for the confirm-or-error layout; its accept button uses the same yes-button id as
     * DeleteCardView, but in a different layout.
     */
    static class ConfirmOrErrorNfcView{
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
