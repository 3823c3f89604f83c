/*
 * Shows the card held in StaticData.card and lets the user unsubscribe it. On each onResume the
 * title, large card image and number field are filled by the card's type. Tapping the delete
 * container opens a confirm dialog; accepting builds a one-entry rfid request and sends it through
 * ContactlessCardsOperation.deleteCard. The response code picks the next dialog: 00 a success
 * dialog, 70 to 79 a warning, anything else an error chosen by code, and each leads back or on to
 * the card list. The host must be a ContactlessCardsActivity, since getActivity() is cast to it.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactlessCardDetailScreenFragment extends Fragment {
    @BindView(R2.id.container_button_delete)
    RelativeLayout containerButtonDelete;
    @BindView(R2.id.imc_iv_card_type)
    ImageView imIvCardType;
    @BindView(R2.id.et_number_card)
    EditText etNumberCard;
    @BindView(R2.id.ar_loading)
    View loading;

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Starts as the generic contactless header from onCreate, is overwritten per card type in
     * putDataInFragment and is then written to the title view.
     */
    private String TITULO;
    private String mParam1;
    private String mParam2;
    private ContactlessCardsActivity contactlessCardsActivity;
    /**
     * Kept across delete attempts; deleteCardProcess empties it before adding the card, so each
     * request carries exactly one entry.
     */
    private List<RfidDeleteBodyContactLessCard> rfidList = new ArrayList<>();

    /**
     * Card-list screen opened after a successful delete; a new instance is made each time the view
     * is created.
     */
    ContactlessCardsScreenFragment contactlessCardsScreenFragment;


    public ContactlessCardDetailScreenFragment() {
    }

    /**
     * Arguments placed in the bundle survive fragment re-creation, unlike constructor parameters.
     */
    public static ContactlessCardDetailScreenFragment newInstance(String param1, String param2) {
        ContactlessCardDetailScreenFragment fragment = new ContactlessCardDetailScreenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        TITULO = requireActivity().getResources().getString(R.string.contactlesscard_header);
    }

    /**
     * Refills the views every time the fragment becomes visible, so a StaticData.card changed
     * elsewhere shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.e("InfoEMTingSDK", "onResume getUserContactLessData ");

        // Runs after onCreateView has bound the views, which requireView and the bound fields in
        // putDataInFragment need.
        putDataInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        contactlessCardsActivity = (ContactlessCardsActivity) getActivity();
        contactlessCardsScreenFragment = new ContactlessCardsScreenFragment();
        View view = inflater.inflate(R.layout.fragment_contactless_detail_cards, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * A detached fragment ignores the tap, since the dialog needs the host activity.
     */
    @OnClick(R2.id.container_button_delete)
    public void btnDeleteClicked() {
        if (isAdded())
            deleteCardsAsk();
    }


    /**
     * Maps the card's type key to a title string, large drawable and number; TTP shows getDsTtp
     * split into groups, other types show getDsCode as is. With no card or an unknown type the
     * image and number keep their contents and TITULO keeps its last value, the generic header on
     * first show.
     */
    private void putDataInFragment() {
        if (StaticData.card != null) {
            Log.e("InfoEMTingSDK", "StaticData.card  " + StaticData.card.toString());
            switch (StaticData.card.getDsType()) {
                case "TTP":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_ttp);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_ttp);

                    // A StringBuilder cannot be built from null, so a null TTP number skips the
                    // spacing.
                    if (StaticData.card.getDsTtp() != null) {
                        etNumberCard.setText(agregarEspaciado(StaticData.card.getDsTtp()));
                    } else {
                        etNumberCard.setText(StaticData.card.getDsTtp());
                    }
                    break;
                case "Multiviaje":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_multiviaje);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_multiviaje);
                    etNumberCard.setText(StaticData.card.getDsCode());
                    break;
                case "RenfeYTu":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_renfe);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_renfe_prefix);
                    etNumberCard.setText(StaticData.card.getDsCode());
                    break;
                case "BiciMAD":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_bicimad);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_bicimad);
                    etNumberCard.setText(StaticData.card.getDsCode());
                    break;
                case "Otros":
                    TITULO = requireContext().getResources().getString(R.string.contactlesscard_detail_header_otros);
                    imIvCardType.setImageResource(R.drawable.ic_tarjeta_xl_otras);
                    etNumberCard.setText(StaticData.card.getDsCode());
                    break;
            }
        }
        ((TextView) requireView().findViewById(R.id.title)).setText(TITULO);
    }

    /**
     * Inserts a space at index 3 and then every 4 positions, at most four times; each insert
     * shifts the rest by one, so the original text splits into groups of three. Example:
     * 1234567890123456 becomes 123 456 789 012 3456, the tail after the fourth space staying
     * whole. Text of three characters or fewer comes back unchanged.
     */
    public String agregarEspaciado(String cadena) {
        StringBuilder sb = new StringBuilder(cadena);
        final int numeroSumados = 4;
        int contador = 0;
        for (int i = 3; i < sb.length() && contador < numeroSumados; i += numeroSumados) {
            sb.insert(i, " ");
            contador++;
        }

        return sb.toString();
    }

    /**
     * Builds the delete request from StaticData.card and the stored user id, shows the loading
     * view and sends it; the callback hides the loading view on success and on error.
     */
    public void deleteCardProcess() {

        Utils.showLoading(getActivity(), loading);

        RequestDeleteBodyContactLessCard requestDeleteBodyContactLessCard = new RequestDeleteBodyContactLessCard();
        RfidDeleteBodyContactLessCard rfidDeleteBodyContactLessCard = new RfidDeleteBodyContactLessCard();


        rfidDeleteBodyContactLessCard.setAction("unsuscribe");

        // TTP cards are identified by their TTP number, every other type by its code; with no card
        // set the entry carries only the action.
        if (StaticData.card != null) {
            if ((StaticData.card.getDsType()).equals("TTP")) {
                rfidDeleteBodyContactLessCard.setCode(StaticData.card.getDsTtp());
            } else {
                rfidDeleteBodyContactLessCard.setCode(StaticData.card.getDsCode());
            }

            rfidDeleteBodyContactLessCard.setType(StaticData.card.getDsType());
        }

        if (rfidList.size() > 0) {
            rfidList.clear();
        }

        rfidList.add(rfidDeleteBodyContactLessCard);

        requestDeleteBodyContactLessCard.setUserId(PrivatePreferencesManager.getUserId(contactlessCardsActivity));
        requestDeleteBodyContactLessCard.setRfid(rfidList);

        Log.e("InfoEMTingSDK", "requestDeleteBodyContactLessCard body " + requestDeleteBodyContactLessCard.toString());

        Utils.showLoading(getActivity(), loading);

        new ContactlessCardsOperation().deleteCard(requireContext(), requestDeleteBodyContactLessCard, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                ResponseDeleteContactLessCard responseDeleteContactLessCard = (ResponseDeleteContactLessCard) result;

                try {
                    // Converts data to JSON only to log it; a JSONException is printed and does
                    // not stop the handling below.
                    JSONObject objResp_ = new JSONObject(new Gson().toJson(responseDeleteContactLessCard.getData()));
                    Log.e("InfoEMTingSDK", "deleteContactLessCard  " + objResp_.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Utils.hideLoading(getActivity(), loading);

                // Code 00 means the card was removed; any other code goes to a warning or an error
                // dialog.
                if ((responseDeleteContactLessCard.getCode()).equals("00")) {
                    showDeleteCardsGood();

                } else {
                    String error = (responseDeleteContactLessCard.getCode());
                    // Matches exactly two characters, 7 then a digit, so 70 to 79 are warnings; 7,
                    // 700 or 07 fall through to ManageErrors.
                    String regex = "^(7[0-9])$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(String.valueOf(error));

                    if (matcher.matches()) {
                        showWarningDialog(responseDeleteContactLessCard);
                    } else {
                        // Integer.valueOf needs a numeric code; a non-numeric one throws
                        // NumberFormatException here.
                        ManageErrors(Integer.valueOf(error));
                    }

                }
            }

            @Override
            public void onError(Exception error) {
                Log.e("InfoEMTingSDK", "onFailure deleteContactLessCard " + error.getMessage());
                Utils.hideLoading(getActivity(), loading);
            }
        });
    }


    /**
     * Picks a localized message for codes 80 to 84, 86 and 99 and a default one for any other
     * code, then shows it with the code appended. Returns quietly when detached, since every
     * branch calls requireActivity.
     */
    private void ManageErrors(Integer ERROR_CODE) {


        if (!isAdded())
            return;
        switch (ERROR_CODE) {
            case 80:
                showDialog(requireActivity().getResources().getString(R.string.error_80), ERROR_CODE.toString());
                break;
            case 81:
                showDialog(requireActivity().getResources().getString(R.string.error_81), ERROR_CODE.toString());
                break;
            case 82:
                showDialog(requireActivity().getResources().getString(R.string.error_82), ERROR_CODE.toString());
                break;
            case 83:
                showDialog(requireActivity().getResources().getString(R.string.error_83), ERROR_CODE.toString());
                break;
            case 84:
                showDialog(requireActivity().getResources().getString(R.string.error_84), ERROR_CODE.toString());
                break;
            case 86:
                showDialog(requireActivity().getResources().getString(R.string.error_86), ERROR_CODE.toString());
                break;
            case 99:
                showDialog(requireActivity().getResources().getString(R.string.error_99), ERROR_CODE.toString());
                break;
            default:
                showDialog(requireActivity().getResources().getString(R.string.error_default), ERROR_CODE.toString());
                break;
        }
    }

    /**
     * Shows a non-cancellable one-button error dialog on the delete layout: the message reads like
     * "text (81)", the cancel button is hidden, and accepting dismisses and goes back through the
     * activity's onBackPressed.
     */
    private void showDialog(String message, String errorCode) {

        View deleteDialogview = View.inflate(contactlessCardsActivity, R.layout.dialog_delete_card, null);
        // The holder class comes from ContactlessManualAddCardsFragment; its tvMessage, btnAccept,
        // btnCancel and tvTitle must bind from this layout for the setters below.
        ContactlessManualAddCardsFragment.DeleteCardView viewHolder = new ContactlessManualAddCardsFragment.DeleteCardView();
        ButterKnife.bind(viewHolder, deleteDialogview);


        AlertDialog dialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog).create();
        dialog.setView(deleteDialogview);
        dialog.setCancelable(false);

        viewHolder.tvMessage.setText(String.format("%s (%s)", message, errorCode));
        viewHolder.btnAccept.setText(requireActivity().getResources().getString(R.string.understood_exc));
        viewHolder.btnCancel.setVisibility(View.GONE);
        viewHolder.tvTitle.setText(requireActivity().getResources().getString(R.string.dialog_error_nfc_title));
        //si el usuario entendio el error volver a la pantalla anterior
        viewHolder.btnAccept.setOnClickListener(view -> {
            dialog.dismiss();
            contactlessCardsActivity.onBackPressed();

        });
        dialog.show();
    }

    /**
     * Warning dialog for codes 70 to 79: the accept button is hidden and the dialog is
     * non-cancellable, so cancel, which dismisses and goes back, closes it. The message is set for
     * 70 to 76; other codes leave the layout's text.
     */
    private void showWarningDialog(ResponseDeleteContactLessCard response) {

        if (!isAdded())
            return;
        View deleteDialogview = View.inflate(contactlessCardsActivity, R.layout.dialog_delete_card, null);
        ContactlessManualAddCardsFragment.DeleteCardView viewHolder = new ContactlessManualAddCardsFragment.DeleteCardView();
        ButterKnife.bind(viewHolder, deleteDialogview);


        AlertDialog dialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog).create();
        dialog.setView(deleteDialogview);
        dialog.setCancelable(false);
        viewHolder.btnAccept.setVisibility(View.GONE);
        // The caller already matched two digits starting with 7, so parseInt cannot fail here.
        switch (Integer.parseInt(response.getCode())) {
            case 70:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_70));
                break;
            case 71:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_71));
                break;
            case 72:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_72));
                break;
            case 73:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_73));
                break;
            case 74:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_74));
                break;
            case 75:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_75));
                break;
            case 76:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_76));
                break;
            case 99:
                viewHolder.tvMessage.setText(requireActivity().getResources().getString(R.string.wcode_99));
                break;

        }
        viewHolder.btnCancel.setText(requireActivity().getResources().getString(R.string.cancel));
        viewHolder.tvTitle.setText(requireActivity().getResources().getString(R.string.dialog_warning_title));
        viewHolder.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            contactlessCardsActivity.onBackPressed();
        });
        viewHolder.btnAccept.setOnClickListener(view -> {
            dialog.dismiss();
            contactlessCardsActivity.openContactlessCardsScreenFragmentOption(contactlessCardsScreenFragment);
        });
        dialog.show();
    }

    /**
     * Cancel only closes the dialog; accept closes it and starts deleteCardProcess. The isShowing
     * check makes a click after dismissal do nothing, so one dialog sends the request at most
     * once.
     */
    private void deleteCardsAsk() {
        View deleteDialogview = View.inflate(contactlessCardsActivity, R.layout.dialog_delete_card, null);
        DeleteCardView viewHolder = new DeleteCardView();
        ButterKnife.bind(viewHolder, deleteDialogview);

        final AlertDialog dialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog).create();
        dialog.setView(deleteDialogview);
        dialog.setCancelable(false);

        viewHolder.btnCancel.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        viewHolder.btnAccept.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                deleteCardProcess();
            }
        });
        dialog.show();
    }

    /**
     * Its single button dismisses the dialog and asks the host to show the card-list fragment
     * created in onCreateView.
     */
    private void showDeleteCardsGood() {
        View deleteDialogview = View.inflate(contactlessCardsActivity, R.layout.dialog_delete_card_good, null);
        DeleteGoodCardView viewHolder = new DeleteGoodCardView();
        ButterKnife.bind(viewHolder, deleteDialogview);


        AlertDialog dialog = new AlertDialog.Builder(contactlessCardsActivity, R.style.CustomAlertDialog).create();
        dialog.setView(deleteDialogview);
        dialog.setCancelable(false);


        viewHolder.btnAcceptGood.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                contactlessCardsActivity.openContactlessCardsScreenFragmentOption(contactlessCardsScreenFragment);
            }
        });

        dialog.show();

    }

    /**
     * Holder for dialog_delete_card's title, yes and no buttons and message, filled when
     * ButterKnife.bind runs on it.
     */
    static class DeleteCardView {
        @BindView(R2.id.dqruc_tv_bike_id)
        TextView tvTitle;

        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAccept;

        @BindView(R2.id.dqruc_btn_no)
        TextView btnCancel;

        @BindView(R2.id.et_message)
        TextView tvMessage;
    }

    /**
     * Holder for the single accept button of the success layout; as an inner class each instance
     * belongs to a fragment instance.
     */
    class DeleteGoodCardView {
        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAcceptGood;
    }

}
