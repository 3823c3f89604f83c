/*
 * Runs the screen where a signed-in user takes out an annual subscription. The plan is cheaper
 * when a TTP card is held, and an auto-renew switch labels the date one year ahead. Each start
 * asks ContractOperation for the user's contactless cards and stores the first one of type "TTP"
 * in the shared Config.cardTTP, and the containers and price texts follow that value. Continuing
 * opens a confirm dialog and then the dialog_pay_good dialog, whose button builds one subscription
 * entry and sends it through EMTingSDK. Success moves to WelcomeMpassActivity and clears the
 * shared Config state, while failures map numeric codes to error dialogs.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.services.operations.ContractOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.ResultGetUserContactLessCards;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.Rfid;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SusAnnualNewContractActivity extends AppCompatActivity {

    @BindView(R.id.swHasTTP)Switch swHasTTP;
    @BindView(R.id.btnDelete)TextView btnDelete;
    @BindView(R.id.container_add_ttp)LinearLayout containerAddTtp;
    @BindView(R.id.container_addedTtp)LinearLayout containerAddedTtp;
    @BindView(R.id.container_ttp_detected)LinearLayout containerTtpDetected;
    /**
     * tvPromoCost, tvCostFinal and tvSaveCost are written only by enabledSaveAmount and
     * disableSaveAmount, so those two methods are the single place to change how the price block
     * looks.
     */
    @BindView(R.id.tvPromoCost)TextView tvPromoCost;
    @BindView(R.id.tvCostFinal)TextView tvCostFinal;
    @BindView(R.id.tv_save_cost)
    TextView tvSaveCost;
    @BindView(R.id.container_renew)LinearLayout containerRenew;
    /**
     * Checked in onCreate; its state at the moment the request is built becomes the autorenew flag
     * of the subscription entry.
     */
    @BindView(R.id.autoRenewContract)Switch autoRenewContract;

    @BindView(R.id.timeExpirationContract)TextView timeExpirationContract;

    /**
     * Overlay shown by Utils.showLoading during the card lookup and the subscription request, and
     * hidden by Utils.hideLoading in their callbacks.
     */
    @BindView(R.id.loading)View loading;

    /**
     * Set by getDateProjectYear with '/' separators; dateExpireContractInaYear is the
     * one-year-ahead date put into the auto-renew label and stays null if parsing fails.
     */
    private String today;
    private String dateExpireContractInaYear;

    /**
     * typeRFID1, codeRFID1 and actionRFID1 are filled by susAnnualContract only on the TTP path
     * and then copied into the single Rfid of the request.
     */
    private String codeRFID1 = "";
    private String typeRFID1 = "";
    private String actionRFID1 = "";

    private String codeRFID2 = "";
    private String typeRFID2 = "";
    private String actionRFID2 ="";

    /**
     * Entries sent with the contract request. Only susAnnualContract appends to it; it is emptied
     * in place and never replaced, so the same list object lives as long as the activity.
     */
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();

    /**
     * Set by susAnnualContract: true only when Config.cardTTP holds a non-empty TTP number, and it
     * decides whether the request carries an Rfid list.
     */
    public boolean hasTTP = false;
    public boolean hasRFId = false;

    RfidDataContractGetUserContactLessCards cardTTP;

    private String inayear;

    /**
     * autoRenewContract.setChecked(true) runs before its listener is attached, so the listener
     * does not fire for it; the "on" styling is therefore applied by hand once here and repeated
     * in the listener for later changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sus_anual_contract);
        ButterKnife.bind(this);

        Log.i("InfoEMTingSDK", "SusAnnualNewContractActivity  ");

        // enabledSaveAmount and disableSaveAmount call setChecked, which re-enters this listener,
        // but CompoundButton notifies only on a real state change, so the nested call finds the
        // state unchanged and the recursion stops after one level.
        swHasTTP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("InfoEMTingSDK", "onCheckedChanged  "+isChecked);
                if(isChecked){
                    enabledSaveAmount();

                }else {
                    disableSaveAmount();

                }
            }
        });

        // Disabled so the user cannot flip it; its state changes only through enabledSaveAmount
        // and disableSaveAmount.
        swHasTTP.setEnabled(false);

        autoRenewContract.setChecked(true);

        timeExpirationContract.setTextColor(getResources().getColor(R.color.blue_126CD5));
        timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
        containerRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5);


        // Must run before the next line, which formats dateExpireContractInaYear into the "on"
        // string.
        getDateProjectYear();
        timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));

        // Both branches format the same expiry date; only the text resource, colour, icon and
        // container background differ between on and off.
        autoRenewContract.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
                timeExpirationContract.setTextColor(getResources().getColor(R.color.blue_126CD5));
                timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);

                containerRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5);


            } else {
                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_off), dateExpireContractInaYear));
                timeExpirationContract.setTextColor(getResources().getColor(R.color.grey_686868));
                timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_24_px_cancelar, 0, 0, 0);

                containerRenew.setBackgroundResource(R.drawable.bg_round_25_grey_border_grey);

            }
        });


    }

    /**
     * Refetches the cards on each start, including every return to this screen; onResume runs
     * right after and lays out the containers from Config.addCardTTP, and the asynchronous result
     * of this lookup later overrides that layout.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getUserCardTTP();

    }

    @OnClick(R.id.btnActiveTTP)
    void btnActiveTTPClick(){
        goToAddTTPCard();
    }

    @OnClick(R.id.backClick)
    void backClick(){
        finish();
    }

    @OnClick(R.id.btnDelete)
    void buttonDeleteClick(){
        openAskForDelete();
    }

    /**
     * Declines the detected card: clearing Config.cardTTP makes the next request fall back to the
     * plan without TTP, and any queued entries are dropped.
     */
    @OnClick(R.id.btnNo)
    void buttonNoClick(){
        containerAddTtp.setVisibility(View.VISIBLE);
        containerTtpDetected.setVisibility(View.GONE);
        Config.cardTTP = null;

        if(tiposSuscripcionListAlt.size()>0){
            tiposSuscripcionListAlt.clear();
        }
    }

    @OnClick(R.id.btnYes)
    void buttonYesClick(){
        goToAddTTPCard();
    }

    @OnClick(R.id.goToSeeRates)
    void goToSeeRatesClick(){
        goToSeeRates();
    }

    /**
     * Only opens the confirm dialog; nothing is sent until both that dialog and the following one
     * are accepted.
     */
    @OnClick(R.id.gotocontinue)
    void continueClick(){

        showDialogProcess();
    }

    /**
     * Runs after onStart, so this layout is what shows while getUserCardTTP is still in flight;
     * the lookup's callback replaces it when it arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(Config.addCardTTP){
            enabledSaveAmount();
            containerAddedTtp.setVisibility(View.VISIBLE);
            containerAddTtp.setVisibility(View.GONE);
            containerTtpDetected.setVisibility(View.GONE);

        }else {
            disableSaveAmount();
            containerAddedTtp.setVisibility(View.GONE);
            containerAddTtp.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Both states write the same total-cost string; they differ only in the promo text and in the
     * colour of the saving line.
     */
    private void enabledSaveAmount(){
                swHasTTP.setChecked(true);
                tvCostFinal.setText(getResources().getString(R.string.new_sus_anual_total_cost));
                tvPromoCost.setText(getResources().getString(R.string.new_sus_anual_total_cost_promo));
                tvSaveCost.setTextColor(getResources().getColor(R.color.green_70aa7d));
    }

    private void disableSaveAmount(){
                swHasTTP.setChecked(false);
                tvCostFinal.setText(getResources().getString(R.string.new_sus_anual_total_cost));
                tvPromoCost.setText(getResources().getString(R.string.new_sus_anual_promo_cost));
                tvSaveCost.setTextColor(getResources().getColor(R.color.grey_ececec));

    }

    /**
     * Config.cardTTP is reset here unless the user typed a card in AddTTPCardActivity
     * (Config.addCardTTP), so a card kept from an earlier screen is neither shown nor sent when the
     * list holds no "TTP" entry. The delete dialog sets it to null before this runs, which drops a
     * typed card too.
     */
    private void getUserCardTTP(){
        if(!Config.addCardTTP){
            Config.cardTTP = null;
        }
        Utils.showLoading(SusAnnualNewContractActivity.this, loading);
        new ContractOperation().getCardsUser(SusAnnualNewContractActivity.this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {

                ResultGetUserContactLessCards objectResult = (ResultGetUserContactLessCards) result;

                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson((objectResult)));
                    Log.e("InfoEMTingSDK", "getCardsUser  "+jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Codes "01" and "00" both count as success; any other code is handled the same
                // way as a lookup that found no cards.
                if(objectResult.getCode().equals("01") || objectResult.getCode().equals("00")){
                    if(objectResult.getData().getRfid().size()> 0){
                        List<RfidDataContractGetUserContactLessCards> rfidList = objectResult.getData().getRfid();
                        // The first entry whose dsType equals "TTP" wins and later ones are
                        // ignored. A card kept because Config.addCardTTP is set is overwritten
                        // only when the list holds a TTP card.
                        for (RfidDataContractGetUserContactLessCards element : rfidList) {
                            if(element.getDsType().equals("TTP")){
                                Config.cardTTP = element;
                                break;
                            }
                        }
                        // Non-null here means either a listed TTP card or one kept from before the
                        // lookup; the delete button is hidden in both cases.
                        if (Config.cardTTP != null){
                            Log.e("InfoEMTingSDK", "Config.cardTTP  "+Config.cardTTP.toString());

                            containerAddTtp.setVisibility(View.GONE);
                            containerTtpDetected.setVisibility(View.GONE);
                            containerAddedTtp.setVisibility(View.VISIBLE);
                            btnDelete.setVisibility(View.GONE);
                            enabledSaveAmount();


                        }else {
                            containerAddTtp.setVisibility(View.VISIBLE);
                            containerAddedTtp.setVisibility(View.GONE);
                            containerTtpDetected.setVisibility(View.GONE);
                            Log.e("InfoEMTingSDK", "NO TIENE TARJETAS TTP  ");
                            disableSaveAmount();
                            if(tiposSuscripcionListAlt.size()>0){
                                tiposSuscripcionListAlt.clear();
                            }

                        }

                    }else {
                        containerAddTtp.setVisibility(View.VISIBLE);
                        containerTtpDetected.setVisibility(View.GONE);
                        containerAddedTtp.setVisibility(View.GONE);
                        Log.e("InfoEMTingSDK", "NO TIENE TARJETAS  ");
                        disableSaveAmount();
                        if(tiposSuscripcionListAlt.size()>0){
                            tiposSuscripcionListAlt.clear();
                        }

                    }

                }else {
                    containerAddTtp.setVisibility(View.VISIBLE);
                    containerTtpDetected.setVisibility(View.GONE);
                    containerAddedTtp.setVisibility(View.GONE);
                    disableSaveAmount();
                    if(tiposSuscripcionListAlt.size()>0){
                        tiposSuscripcionListAlt.clear();
                    }
                }

                Utils.hideLoading(SusAnnualNewContractActivity.this, loading);

            }

            @Override
            public void onError(Exception error) {
                // The layout reset and the hiding of the loading view both run only for a non-null
                // error.
                if(error != null){
                    Log.e("InfoEMTingSDK", "getCardsUser - onError "+error.getMessage());
                    Log.e("InfoEMTingSDK", "getCardsUser - onError "+error.getStackTrace()[0].getMethodName());
                    Utils.hideLoading(SusAnnualNewContractActivity.this, loading);

                    containerAddTtp.setVisibility(View.VISIBLE);
                    containerTtpDetected.setVisibility(View.GONE);

                    disableSaveAmount();
                    if(tiposSuscripcionListAlt.size()>0){
                        tiposSuscripcionListAlt.clear();
                    }
                }
            }
        });
    }



    /**
     * With FLAG_ACTIVITY_CLEAR_TOP an instance of the target already in the task is brought
     * forward with the activities above it finished, instead of stacking a new copy.
     */
    private void goToAddTTPCard(){
        Intent intent = new Intent(SusAnnualNewContractActivity.this, AddTTPCardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void goToSeeRates(){
        Intent intent = new Intent(SusAnnualNewContractActivity.this, SeeRatesContractActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * ident 1 inflates dialog_pay_good and any other value dialog_pay_error; this file only passes
     * 1. In both cases the accept button starts susAnnualContract, so the request is sent only
     * from here.
     */
    private void showDialogPayGoodOrError(int ident){

        View viewInflated;
        if (ident == 1) {
            viewInflated = View.inflate(this, R.layout.dialog_pay_good, null);
        }else {
            viewInflated = View.inflate(this, R.layout.dialog_pay_error, null);
        }


        DialogView dialogView = new DialogView();
        ButterKnife.bind(dialogView, viewInflated);
        // Both layouts show dqruc_btn_yes for the holders binding it; this holder binds btnAcceptGood.
        viewInflated.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);
        dialogView.btnAcceptGood.setVisibility(View.VISIBLE);

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        alertDialog.setView(viewInflated);
        alertDialog.setCancelable(false);
        // Because dismiss makes isShowing false, a second tap on the button does nothing, so one
        // dialog triggers at most one request.
        dialogView.btnAcceptGood.setOnClickListener(view -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                susAnnualContract();
            }
        });

        alertDialog.show();
    }

    /**
     * Agree chains into the dialog from showDialogPayGoodOrError, while Not agree just closes and
     * leaves the screen unchanged.
     */
    private void showDialogProcess(){

        View viewInflated;
        viewInflated = View.inflate(this, R.layout.dialog_process, null);


        DialogProcessView dialogView = new DialogProcessView();
        ButterKnife.bind(dialogView, viewInflated);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewInflated.findViewById(R.id.container_button_agree).setVisibility(View.GONE);
        viewInflated.findViewById(R.id.dqruc_btn_no_agree).setVisibility(View.GONE);

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        alertDialog.setView(viewInflated);
        alertDialog.setCancelable(false);
        dialogView.btnAgree.setOnClickListener(view -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                showDialogPayGoodOrError(1);
            }
        });
        dialogView.btnNotAgree.setOnClickListener(view -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Appends exactly one entry to tiposSuscripcionListAlt per call without clearing it first. The
     * list is emptied by resetField on success, by any failed request, by btnNo, and by any card
     * lookup that finds no TTP card, so a retry after those starts from one entry.
     */
    private void susAnnualContract(){

        // Three outcomes: a held card with a non-empty TTP number gives a CLASSIC_TTP entry plus
        // an Rfid, while a held card with a null or empty number, or no card at all, gives a
        // CLASSIC_ANUAL_NORMAL entry and no Rfid.
        if(Config.cardTTP != null){

            if((Config.cardTTP.getDsTtp() != null) && (!Config.cardTTP.getDsTtp().isEmpty())){

                    hasTTP = true;
                    typeRFID1 = "TTP";
                    // Spaces are stripped before sending, so a number "1234 5678" goes out as
                    // "12345678".
                    codeRFID1 = Config.cardTTP.getDsTtp().replace(" ","");
                    actionRFID1 = "suscribe";
                                TiposSuscripcionAlt tiposSuscripcionAlt7 = new TiposSuscripcionAlt();
                                tiposSuscripcionAlt7.setName("CLASSIC_TTP");
                                tiposSuscripcionAlt7.setCode(Config.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                tiposSuscripcionAlt7.setAction(actionRFID1);
                                tiposSuscripcionAlt7.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionAlt7);
                    Log.e("InfoEMTingSDK", " AR "+autoRenewContract.isChecked());


                }else {
                        TiposSuscripcionAlt tiposSuscripcionAlt7 = new TiposSuscripcionAlt();
                        tiposSuscripcionAlt7.setName("CLASSIC_ANUAL_NORMAL");
                        tiposSuscripcionAlt7.setCode(Config.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                        tiposSuscripcionAlt7.setAction("suscribe");
                        tiposSuscripcionAlt7.setAutorenew(autoRenewContract.isChecked());
                        tiposSuscripcionListAlt.add(tiposSuscripcionAlt7);
                    hasTTP = false;

                }


        }else {

            TiposSuscripcionAlt tiposSuscripcionAlt7 = new TiposSuscripcionAlt();
            tiposSuscripcionAlt7.setName("CLASSIC_ANUAL_NORMAL");
            tiposSuscripcionAlt7.setCode(Config.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
            tiposSuscripcionAlt7.setAction("suscribe");
            tiposSuscripcionAlt7.setAutorenew(autoRenewContract.isChecked());
            tiposSuscripcionListAlt.add(tiposSuscripcionAlt7);
            hasTTP = false;

        }

        // Falls back to an empty user id when the stored preference is null or empty; the value is
        // read again for the assignment, so the preference is looked up up to three times.
        String userId = "";
        if((PrivatePreferencesManager.getUserId(getApplicationContext())!= null) && (!PrivatePreferencesManager.getUserId(getApplicationContext()).equals(""))){
            userId = PrivatePreferencesManager.getUserId(getApplicationContext());
            Log.e("InfoEMTingSDK", " UserId "+userId);
            Log.e("InfoEMTingSDK", " AR "+autoRenewContract.isChecked());
        }

        RequestRegisterContractToMpassAlt requestRegisterContractToMpassAlt = new RequestRegisterContractToMpassAlt();
        requestRegisterContractToMpassAlt.setUserId(userId);
        // A null Config.cardId is sent as an empty string rather than left unset.
        if(Config.cardId != null){
            requestRegisterContractToMpassAlt.setCardId(Config.cardId);
        }else {
            requestRegisterContractToMpassAlt.setCardId("");
        }
        requestRegisterContractToMpassAlt.setTiposSuscripcion(tiposSuscripcionListAlt);
        // Without a TTP card the request carries no Rfid list at all, and the log uses toStringRF
        // instead of toString.
        if(hasTTP){
                List<Rfid> rfids = new ArrayList<>();
                Rfid rfid = new Rfid();
                rfid.setType(typeRFID1);
                rfid.setCode(codeRFID1);
                rfid.setAction(actionRFID1);
                rfids.add(rfid);
                requestRegisterContractToMpassAlt.setRfid(rfids);
                Log.e("InfoEMTingSDK", "requestRegisterContractToMpass "+requestRegisterContractToMpassAlt.toString());
            }else {

                Log.e("InfoEMTingSDK", "requestRegisterContractToMpassWRF "+requestRegisterContractToMpassAlt.toStringRF());
            }

        Log.i("InfoEMTingSDK", "registro nuevo de contratos ");

        Utils.showLoading(SusAnnualNewContractActivity.this, loading);

        EMTingSDK.getInstance().MakeRegisterContractMpassAlt(requestRegisterContractToMpassAlt, false, false, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                Utils.hideLoading(SusAnnualNewContractActivity.this, loading);
                // Navigation is requested first, then resetField empties the entry list and the
                // shared Config user, card and TTP fields.
                goToNextActivity();
                resetField();
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                // Every failed request hides the loading view and empties the list, so a new
                // attempt sends one entry; with a null code nothing else happens here.
                Utils.hideLoading(SusAnnualNewContractActivity.this, loading);
                tiposSuscripcionListAlt.clear();
                if (data.getCode() != null)
                {
                    Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + data.getCode());
                    // Codes must be decimal strings, because parseInt throws NumberFormatException
                    // otherwise. 70, 72, 73 and 99 share the generic server-error text, 77, 78 and
                    // 79 are only logged, 90 and 91 share the 91 message, and unlisted codes show
                    // nothing.
                    switch (Integer.parseInt(data.getCode())) {
                        case 70:
                        case 72:
                        case 99:
                        case 73:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.request_server_error), "");
                            break;
                        case 78:
                            Log.e("InfoEMTingSDK", getString(R.string.error_contrac_78));
                            break;
                        case 79:
                            Log.e("InfoEMTingSDK", getString(R.string.error_contrac_79));
                            break;
                        case 77:
                            Log.e("InfoEMTingSDK", getString(R.string.error_contrac_77));
                            break;

                        case 81:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_81), "");
                            break;

                        case 82:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_82), "");
                            break;

                        case 83:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_83), "");
                            break;

                        case 84:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_84), "");
                            break;

                        case 85:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_85), "");
                            break;

                        case 86:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_86), "");
                            break;

                        case 87:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_87), "");
                            break;

                        case 88:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_88), "");
                            break;

                        case 89:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_89), "");
                            break;

                        case 90:
                        case 91:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "");
                            break;


                        case 95:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "");
                            break;
                        default:
                            break;
                    }
                }
            }
        });



    }

    /**
     * Same CLEAR_TOP behaviour as the other launches; this activity is not finished here, so it
     * stays below WelcomeMpassActivity unless that instance already sat lower in the task.
     */
    private void goToNextActivity() {
        Intent goNext = new Intent(SusAnnualNewContractActivity.this, WelcomeMpassActivity.class);
        goNext.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goNext);
    }

    /**
     * A non-empty codigo is appended in parentheses, so "Error" with "85" becomes "Error ( 85 )";
     * every call in this file passes an empty code, so the message shows unchanged.
     */
    private void showErrorDialog(String titulo, String mensaje, String codigo) {
        View viewInflated = View.inflate(this, R.layout.error_dialog, null);

        MainNewContractActivity.ErrorView errorView = new MainNewContractActivity.ErrorView();
        ButterKnife.bind(errorView, viewInflated);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewInflated.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        viewInflated.findViewById(R.id.btnAccept).setVisibility(View.GONE);

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        alertDialog.setView(viewInflated);
        alertDialog.setCancelable(false);

        if (!codigo.equals("")) mensaje = mensaje + " ( " + codigo + " )";
        errorView.tvMessage.setText(mensaje);

        // Cancel leads on to the logout confirmation in openDialogFinal, while Accept only closes
        // the dialog.
        errorView.btnCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
            openDialogFinal();
        });

        errorView.btnAccept.setOnClickListener(view -> {
            alertDialog.dismiss();
            tiposSuscripcionListAlt.clear();
        });

        alertDialog.show();
        return;
    }

    /**
     * Asks before dropping the attached card. Yes resets the price block and containers, clears
     * Config.cardTTP and reruns the lookup, which picks a TTP card from the server list again if
     * one exists.
     */
    private void openAskForDelete(){
        View viewInflated = View.inflate(this, R.layout.error_dialog, null);

        ErrorView errorView = new ErrorView();
        ButterKnife.bind(errorView, viewInflated);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewInflated.findViewById(R.id.dqruc_btn_no).setVisibility(View.GONE);
        viewInflated.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();

        alertDialog.setView(viewInflated);
        alertDialog.setCancelable(false);

        errorView.tvMessage.setText(getString(R.string.ttp_delete_message));
        errorView.btnAccept.setText(getString(R.string.yes));
        errorView.btnCancel.setText(getString(R.string.no));

        errorView.btnCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        errorView.btnAccept.setOnClickListener(view -> {
            alertDialog.dismiss();
            disableSaveAmount();
            containerAddedTtp.setVisibility(View.GONE);
            containerAddTtp.setVisibility(View.VISIBLE);
            Config.cardTTP = null;
            getUserCardTTP();


        });

        alertDialog.show();
    }

        /**
         * Confirms leaving: Accept logs out through EMTingSDK.doLogOutLarge and tears down through
         * makeGoOut only on success; a failed logout is just logged and the user stays on this
         * screen.
         */
        private void openDialogFinal(){
            View viewInflated = View.inflate(this, R.layout.error_dialog, null);

            ErrorView errorView = new ErrorView();
            ButterKnife.bind(errorView, viewInflated);
            // The layout also holds other dialogs' pair; only the pair bound here shows.
            viewInflated.findViewById(R.id.dqruc_btn_no).setVisibility(View.GONE);
            viewInflated.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);

            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();

            alertDialog.setView(viewInflated);
            alertDialog.setCancelable(false);

            errorView.tvMessage.setText(getString(R.string.go_out_message));
            errorView.btnAccept.setText(getString(R.string.accept));
            errorView.btnCancel.setText(getString(R.string.cancel));

            errorView.btnCancel.setOnClickListener(view -> {
                alertDialog.dismiss();
            });

            errorView.btnAccept.setOnClickListener(view -> {
                alertDialog.dismiss();
                EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                    @Override
                    public void onSuccess(EMTingListenerResponse data) {
                        Log.e("InfoEMTingSDK", "onSuccess make Log out   ");
                        makeGoOut();
                    }

                    @Override
                    public void onError(EMTingListenerResponse data) {
                        Log.e("InfoEMTingSDK", "onError make Log out   ");
                    }
                });

            });

            alertDialog.show();


    }
    /**
     * finishAffinity closes this activity and those below it with the same affinity; then the
     * shared Config session fields and flags are cleared and the app's launcher activity is
     * started again.
     */
    private void makeGoOut(){
        Config.IsProccesMigrationEnable = false;
        finishAffinity();
        if(Config.completeMigrationListener != null){
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK", "onDestroy return completeMigrationListener to null   ");
        }

        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;
        Config.cardTTP = null;
        Config.addCardTTP = false;

        String pkg = getPackageName(); //get the package info
        PackageManager pm = getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
        if (launchIntent != null) { //null pointer check in case package name was not found
            try {
                // A null component is caught as NullPointerException and a class that cannot be
                // loaded as ClassNotFoundException; in either case nothing is launched.
                String lanzadora = launchIntent.getComponent().getClassName();
                Class<?> activity = Class.forName(lanzadora);
                startActivity(new Intent(this, activity));
            } catch (NullPointerException | ClassNotFoundException e) {
                e.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   "+e.getMessage());
            }
        }
    }

    /**
     * Clears the same Config fields as makeGoOut plus the local entry list, but leaves
     * completeMigrationListener, EMTingSDK.isFinishHiOrMigrate and Config.IsLoggeBicimad
     * untouched, and starts no activity.
     */
    private void resetField(){

        Log.i("InfoEMTingSDK", " resetField() ");
        tiposSuscripcionListAlt.clear();
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        Config.IsProccesMigrationEnable = false;
        Config.cardTTP = null;
        Config.addCardTTP = false;

    }

    /**
     * Formatting now in GMT and parsing that text in the default zone gives a Date whose local
     * wall-clock equals the GMT one, so both dates follow the GMT calendar day. For example, 00:30
     * in a GMT+2 zone is still the previous day in GMT, and today becomes that day. A
     * ParseException leaves today, inayear and dateExpireContractInaYear null.
     */
    private void getDateProjectYear(){
        try {
            //Formateamos la fecha que ya tenemos a un Date
            SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            formato.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat formatting = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date2 = formatting.parse(formato.format(new Date()));
            //Sumamos 12 meses al objeto Date que habiamos creado.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date2);
            // Calendar month addition clamps the day to the target month: 2024-02-29 plus 12
            // months gives 2025-02-28.
            cal.add(Calendar.MONTH,12);
            // dateNoWithMounth is the unshifted date; both strings use the same pattern, so
            // getDateFormatGood handles them alike before '-' is replaced with '/'.
            String dateNoWithMounth = formatting.format(date2);
            String dateInaYear = formatting.format(cal.getTime());
            today =EMTingSDK.getInstance().getDateFormatGood(dateNoWithMounth).replace("-","/");
            inayear = EMTingSDK.getInstance().getDateFormatGood(dateInaYear).replace("-","/");
            dateExpireContractInaYear = inayear;

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for error_dialog's message, title and two buttons. It is static, so it keeps no
     * reference to the activity, and openAskForDelete and openDialogFinal relabel its buttons as
     * yes/no and accept/cancel.
     */
    static class ErrorView {
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnCancel)
        TextView btnCancel;
        @BindView(R.id.btnAccept) TextView btnAccept;

        ErrorView() {
        }


    }

    /**
     * Holds only the accept button, which ButterKnife.bind fills from whichever of dialog_pay_good
     * or dialog_pay_error was inflated.
     */
    class DialogView {
        @BindView(R.id.btnAcceptGood)
        TextView btnAcceptGood;

        DialogView() {
        }


    }

    /**
     * Holder for dialog_process: the agree and not-agree buttons that showDialogProcess wires,
     * plus tvPayTime.
     */
    class DialogProcessView {
        @BindView(R.id.btnAgree)RelativeLayout btnAgree;
        @BindView(R.id.btnNotAgree)TextView btnNotAgree;
        @BindView(R.id.tvPayTime) TextView tvPayTime;

        DialogProcessView() {
        }


    }
}
