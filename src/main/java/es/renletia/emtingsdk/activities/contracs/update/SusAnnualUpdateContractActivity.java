/*
 * Runs the screen that ends the occasional classic subscription and starts the annual one, with or
 * without a TTP card. Each start asks ContractOperation for the user's contactless cards and puts
 * the first TTP card into the shared Config.cardTTP, which the delete dialog,
 * updateToAnnualContract and resetField also read or reset. Continue leads through a process
 * dialog and then a pay dialog, whose accept calls updateToAnnualContract to fill
 * tiposSuscripcionListAlt and build the request that culminateUpdateProcess sends through
 * EMTingSDK. A success opens a closing dialog that finishes the screen and clears the shared
 * state; an error empties the list and may show a message, so Continue can be tried again.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.newcontract.AddTTPCardActivity;
import es.renletia.emtingsdk.activities.contracs.newcontract.SeeRatesContractActivity;
import es.renletia.emtingsdk.activities.contracs.services.operations.ContractOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.ResultGetUserContactLessCards;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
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

/**
 * Every dialog opened here inflates its own layout and binds a new instance of one of the holder
 * classes at the bottom of this class, so no dialog view is kept between openings.
 */
public class SusAnnualUpdateContractActivity extends AppCompatActivity {
    /**
     * These views are null until ButterKnife.bind runs in onCreate, and
     * activity_sus_annual_update_contract must hold every id bound here.
     */
    @BindView(R2.id.loading) View loading;
    @BindView(R2.id.tvAmount) TextView tvAmount;
    @BindView(R2.id.swHasTTP) Switch swHasTTP;
    @BindView(R2.id.tvBonusTTP) TextView tvBonusTTP;
    @BindView(R2.id.container_add_ttp) LinearLayout containerAddTtp;
    @BindView(R2.id.container_added_ttp) LinearLayout containerAddedTtp;
    @BindView(R2.id.container_ttp_detected) LinearLayout containerTtpDetected;
    @BindView(R2.id.autoRenewContract) Switch autoRenewContract;
    @BindView(R2.id.timeExpirationContract) TextView timeExpirationContract;
    @BindView(R2.id.container_renew) LinearLayout containerRenew;
    @BindView(R2.id.tvCostFinal) TextView tvCostFinal;
    @BindView(R2.id.tvPromoCost) TextView tvPromoCost;
    @BindView(R2.id.btnDelete) TextView btnDelete;
    /**
     * The RFID1 triple is set only by updateToAnnualContract when the TTP card has a non-empty TTP
     * number, and then becomes the single Rfid entry of the request.
     */
    private String codeRFID1 = "";
    private String typeRFID1 = "";
    private String actionRFID1 = "";
    private String codeRFID2 = "";
    private String typeRFID2 = "";
    private String actionRFID2 = "";
    /**
     * Subscription entries for the next request. updateToAnnualContract appends two entries each
     * time it runs, so the list is cleared on every send error, on the error dialog's accept, on
     * cancel and whenever the lookup finds no TTP card; otherwise a retry would send four entries.
     */
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();
    /**
     * Set on each run of updateToAnnualContract; true only when the TTP card carries a non-empty
     * TTP number, and only then does the request get an rfid list.
     */
    public boolean hasTTP = false;
    public boolean hasRFId = false;
    /**
     * Today's date and the date one year later from getDateProjectYear, with each '-' from
     * getDateFormatGood turned into '/'.
     */
    private String today;
    private String inayear;
    private String dateExpireContract;
    /**
     * Expiry date shown in the auto-renew text and in the subscribe summary; it stays null if
     * getDateProjectYear hits a ParseException.
     */
    private String dateExpireContractInaYear;
    RfidDataContractGetUserContactLessCards cardTTP;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sus_annual_update_contract);
        Log.i("InfoEMTingSDK","SusAnnualUpdateContractActivity  ");
        // Must run before any bound view is touched; the listener setup below would otherwise hit
        // null fields, and the @OnClick methods are wired by this same call.
        ButterKnife.bind(this);

        // Keeps the cost texts in step with the TTP switch. enabledSaveAmount and
        // disableSaveAmount call setChecked on this same switch without looping, because a
        // CompoundButton only notifies its listener when the checked state actually changes.
        swHasTTP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Log.e("InfoEMTingSDK","onCheckedChanged  "+isChecked);
                if(isChecked){
                    enabledSaveAmount();
                }else{
                    disableSaveAmount();
                }
            }
        });
        // The user cannot flip the switch; only code moves it, through onResume, the card lookup
        // and the delete dialog, each by way of enabledSaveAmount or disableSaveAmount.
        swHasTTP.setEnabled(false);

        // Auto-renew starts on. Its listener is attached only further down, so this setChecked
        // fires nothing, and the next three lines apply the 'on' colour, icon and background by
        // hand.
        autoRenewContract.setChecked(true);
        timeExpirationContract.setTextColor(getResources().getColor(R.color.blue_126CD5));
        timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check,0,0,0);
        containerRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5);

        // Fills dateExpireContractInaYear, which the text below and both branches of the
        // auto-renew listener format into their strings, so it must run first.
        getDateProjectYear();


        timeExpirationContract.setText((String.format(getResources().getString(R.string.autorenew_body_hi_on),dateExpireContractInaYear)));

        // Both branches format the same one-year date; only the string, colour, icon and
        // background change. The state read here is later copied into the annual subscription's
        // autorenew flag.
        autoRenewContract.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                timeExpirationContract.setText((String.format(getResources().getString(R.string.autorenew_body_hi_on),dateExpireContractInaYear)));
                timeExpirationContract.setTextColor(getResources().getColor(R.color.blue_126CD5));
                timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check,0,0,0);
                containerRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5);
            }else{
                timeExpirationContract.setText((String.format(getResources().getString(R.string.autorenew_body_hi_off),dateExpireContractInaYear)));
                timeExpirationContract.setTextColor(getResources().getColor(R.color.grey_686868));
                timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_24_px_cancelar,0,0,0);
                containerRenew.setBackgroundResource(R.drawable.bg_round_25_grey_border_grey);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from AddTTPCardActivity or
        // SeeRatesContractActivity, so the card is fetched again each time. onResume runs after
        // this and sets a first state from Config.addCardTTP, which the lookup's answer replaces
        // when it arrives.
        getUserCardTTP();
    }

    @OnClick(R2.id.btnActiveTTP)
    void btnActiveTTPClick() {
        goToAddTTPCard();
    }

    @OnClick(R2.id.back)
    void backClick() {
        finish();
    }

    @OnClick(R2.id.btnDelete)
    void buttonDeleteClick() {
        openAskForDelete();
    }

    /**
     * Turns down the detected card: the add-card panel shows again, the shared card is dropped and
     * the pending entries are removed, so a later send uses the annual plan without TTP.
     */
    @OnClick(R2.id.btnNo)
    void buttonNoClick() {
        containerAddTtp.setVisibility(View.VISIBLE);
        containerTtpDetected.setVisibility(View.GONE);
        Config.cardTTP = null;
        if(tiposSuscripcionListAlt.size() > 0) {
            tiposSuscripcionListAlt.clear();
        }
    }

    @OnClick(R2.id.btnYes)
    void buttonYesClick() {
        goToAddTTPCard();
    }

    @OnClick(R2.id.goToSeeRates)
    void goToSeeRatesClick() {
        goToSeeRates();
    }

    /**
     * Starts the dialog chain that ends in the request: process dialog, then pay dialog, whose
     * accept calls updateToAnnualContract.
     */
    @OnClick(R2.id.continueSus)
    void continueClick() {
        showDialogProcess();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Config.addCardTTP is shared static state; it is also read in getUserCardTTP and set back
        // to false by resetField and makeGoOut.
        if(Config.addCardTTP){
            //mostrar
            enabledSaveAmount();
            containerAddedTtp.setVisibility(View.VISIBLE);
            containerAddTtp.setVisibility(View.GONE);
            containerTtpDetected.setVisibility(View.GONE);
        }else{
            //ocultar
            disableSaveAmount();
            containerAddedTtp.setVisibility(View.GONE);
            containerAddTtp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both this method and disableSaveAmount set the same total cost text; only the promo string
     * and the bonus colour tell the TTP and non-TTP prices apart.
     */
    private void enabledSaveAmount(){
        swHasTTP.setChecked(true);
        tvCostFinal.setText(getResources().getString(R.string.new_sus_anual_total_cost));
        tvPromoCost.setText(getResources().getString(R.string.new_sus_anual_total_cost_promo));
        tvBonusTTP.setTextColor(getResources().getColor(R.color.green_70aa7d));
    }

    private void disableSaveAmount(){
        swHasTTP.setChecked(false);
        tvCostFinal.setText(getResources().getString(R.string.new_sus_anual_total_cost));
        tvPromoCost.setText(getResources().getString(R.string.new_sus_anual_promo_cost));
        tvBonusTTP.setTextColor(getResources().getColor(R.color.grey_ececec));
    }

    /**
     * Shows the loading view until the card lookup answers. Unless the user typed a card in
     * AddTTPCardActivity (Config.addCardTTP), a card kept from an earlier screen is dropped first,
     * so only a TTP card in this answer is shown and sent.
     */
    private void getUserCardTTP(){
        if(!Config.addCardTTP){
            Config.cardTTP = null;
        }
        Utils.showLoading(SusAnnualUpdateContractActivity.this,loading);
        // The callbacks below change views directly, so they have to arrive on the main thread.
        new ContractOperation().getCardsUser(SusAnnualUpdateContractActivity.this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                ResultGetUserContactLessCards asw = (ResultGetUserContactLessCards) result;
                try {
                    // Serialised only for the log line; a JSONException here skips the log and
                    // nothing else.
                    JSONObject jsonObject= new JSONObject(new Gson().toJson(asw));
                    Log.e("InfoEMTingSDK","getCardsUser  "+jsonObject.toString());
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                // Codes "01" and "00" are both taken as an answer with a card list; any other code
                // shows the add-card state, the same as an empty list.
                if(asw.getCode().equals("01") || asw.getCode().equals("00")){

                    if(asw.getData().getRfid().size() > 0){
                        // The break keeps the first TTP entry: for a list of a non-TTP card, TTP
                        // card A and TTP card B, Config.cardTTP becomes A.
                        for(RfidDataContractGetUserContactLessCards cada : asw.getData().getRfid()){
                            if(cada.getDsType().equals("TTP")){
                               Config.cardTTP = cada;
                                break;
                            }
                        }

                        // Config.cardTTP is non-null either from the loop or because
                        // getUserCardTTP kept the card typed in AddTTPCardActivity, so a typed
                        // card still shows here when the list holds cards but none of type TTP.
                        if(Config.cardTTP != null){
                            Log.e("InfoEMTingSDK","Config.cardTTP  "+Config.cardTTP.toString());
                            containerAddTtp.setVisibility(View.GONE);
                            containerTtpDetected.setVisibility(View.GONE);
                            containerAddedTtp.setVisibility(View.VISIBLE);
                            btnDelete.setVisibility(View.GONE);
                            enabledSaveAmount();
                        }else{
                            containerAddTtp.setVisibility(View.VISIBLE);
                            containerAddedTtp.setVisibility(View.GONE);
                            containerTtpDetected.setVisibility(View.GONE);
                            Log.e("InfoEMTingSDK","NO TIENE TARJETAS TTP  ");
                            disableSaveAmount();
                            if(tiposSuscripcionListAlt.size() > 0) {
                                tiposSuscripcionListAlt.clear();
                            }
                        }
                    }else{
                        // An empty card list shows the add-card state, yet a kept typed card is
                        // not removed from Config.cardTTP here, so updateToAnnualContract would
                        // still send it.
                        containerAddTtp.setVisibility(View.VISIBLE);
                        containerAddedTtp.setVisibility(View.GONE);
                        containerTtpDetected.setVisibility(View.GONE);
                        Log.e("InfoEMTingSDK","NO TIENE TARJETAS  ");
                        disableSaveAmount();
                        if(tiposSuscripcionListAlt.size() > 0) {
                            tiposSuscripcionListAlt.clear();
                        }
                    }
                }else{
                    containerAddTtp.setVisibility(View.VISIBLE);
                    containerTtpDetected.setVisibility(View.GONE);
                    containerAddedTtp.setVisibility(View.GONE);
                    disableSaveAmount();
                    if(tiposSuscripcionListAlt.size() > 0) {
                        tiposSuscripcionListAlt.clear();
                    }
                }

                // Reached on every successful answer, whichever branch ran above.
                Utils.hideLoading(SusAnnualUpdateContractActivity.this,loading);
            }

            @Override
            public void onError(Exception error) {
                // An error resets the panels to the add-card state and empties the pending
                // entries, the same as a rejected code.
                if (error != null) {
                    Log.e("InfoEMTingSDK", "getCardsUser - onError " + error.getMessage());
                    Log.e("InfoEMTingSDK", "getCardsUser - onError " + error.getStackTrace()[0].getMethodName());
                    Utils.hideLoading(SusAnnualUpdateContractActivity.this,loading);

                    containerAddTtp.setVisibility(View.VISIBLE);
                    containerTtpDetected.setVisibility(View.GONE);
                    containerAddedTtp.setVisibility(View.GONE);
                    disableSaveAmount();
                    if(tiposSuscripcionListAlt.size() > 0) {
                        tiposSuscripcionListAlt.clear();
                    }
                }
            }
        });
    }

    /**
     * Computes today and the date one year later for display. The current instant is formatted as
     * GMT and parsed back in the device zone, so the Date's local fields hold the GMT clock time;
     * at 01:30 on 5 March in a zone two hours ahead, GMT reads 23:30 on 4 March, so today is 4
     * March and the expiry is 4 March of the next year.
     */
    private void getDateProjectYear(){
        try {
            SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date_today = formato.parse(gmtFormat.format(new Date()));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date_today);
            // The expiry date shown is 12 months after the normalised current time, the same date
            // of the next year.
            cal.add(Calendar.MONTH,12);
            // Calendar.add clamps to the month's last day, so 29 February plus 12 months becomes
            // 28 February of the next year.
            String _today = formato.format(date_today);
            String _add1Year = formato.format(cal.getTime());
            // Both dates go through getDateFormatGood, and every '-' in its result becomes '/'.
            today = EMTingSDK.getInstance().getDateFormatGood(_today).replace("-","/");
            inayear = EMTingSDK.getInstance().getDateFormatGood(_add1Year).replace("-","/");
            Log.e("InfoEMTingSDK","hoy  "+today);
            Log.e("InfoEMTingSDK","en un ano  "+inayear);
            dateExpireContractInaYear = inayear;
        }catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an AddTTPCardActivity is already lower in the task, every
     * activity above it, this one included, is finished rather than a second copy being stacked.
     */
    private void goToAddTTPCard(){
        Intent goActivity = new Intent(SusAnnualUpdateContractActivity.this, AddTTPCardActivity.class);
        goActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goActivity);
    }

    /**
     * Same stack rule as goToAddTTPCard, applied to the rates screen.
     */
    private void goToSeeRates(){
        Intent goActivity = new Intent(SusAnnualUpdateContractActivity.this, SeeRatesContractActivity.class);
        goActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goActivity);
    }

    /**
     * Builds and sends the update request. The list first gets an unsubscribe entry for
     * CLASSIC_OCASIONAL with autorenew true, then one subscribe entry whose autorenew copies the
     * switch: CLASSIC_TTP when Config.cardTTP has a non-empty TTP number, otherwise
     * CLASSIC_ANUAL_NORMAL. With auto-renew off and a TTP card, the list is CLASSIC_OCASIONAL
     * unsuscribe, then CLASSIC_TTP suscribe with autorenew false.
     */
    private void updateToAnnualContract(){
        TiposSuscripcionAlt tiposSuscripcionAltAdd = new TiposSuscripcionAlt();
        tiposSuscripcionAltAdd.setName("CLASSIC_OCASIONAL");
        tiposSuscripcionAltAdd.setCode(Config.BICIMAD_CLASSIC_OCASIONAL);
        tiposSuscripcionAltAdd.setAction("unsuscribe");
        tiposSuscripcionAltAdd.setAutorenew(true);
        tiposSuscripcionListAlt.add(tiposSuscripcionAltAdd);
        String userId = "";
        //Agrega la tarjeta TTP
        if(Config.cardTTP != null) {
            // A card with a null or empty TTP number still counts as a card but takes the plan
            // without TTP and sends no rfid entry.
            if((Config.cardTTP.getDsTtp() != null) && (!Config.cardTTP.getDsTtp().isEmpty())){
                //ES TTP
                hasTTP = true;
                typeRFID1 = "TTP";
                // Spaces are stripped, so a number entered as "1234 5678" is sent as "12345678".
                codeRFID1 = Config.cardTTP.getDsTtp().replace(" ","");
                actionRFID1 = "suscribe";
                TiposSuscripcionAlt tiposSuscripcionAltAdd2 = new TiposSuscripcionAlt();
                tiposSuscripcionAltAdd2.setName("CLASSIC_TTP");
                tiposSuscripcionAltAdd2.setCode(Config.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                tiposSuscripcionAltAdd2.setAction(actionRFID1);
                tiposSuscripcionAltAdd2.setAutorenew(autoRenewContract.isChecked());
                tiposSuscripcionListAlt.add(tiposSuscripcionAltAdd2);
                Log.e("InfoEMTingSDK"," AR "+autoRenewContract.isChecked());
            }else{
                //NO ES TTP PERO SI TIENE RFID
                TiposSuscripcionAlt tiposSuscripcionAltAdd2 = new TiposSuscripcionAlt();
                tiposSuscripcionAltAdd2.setName("CLASSIC_ANUAL_NORMAL");
                tiposSuscripcionAltAdd2.setCode(Config.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                tiposSuscripcionAltAdd2.setAction("suscribe");
                tiposSuscripcionAltAdd2.setAutorenew(autoRenewContract.isChecked());
                tiposSuscripcionListAlt.add(tiposSuscripcionAltAdd2);
                hasTTP = false;
            }
        }else{
            //SIN TARJETA TTP: ANUAL NORMAL
            TiposSuscripcionAlt tiposSuscripcionAltAdd2 = new TiposSuscripcionAlt();
            tiposSuscripcionAltAdd2.setName("CLASSIC_ANUAL_NORMAL");
            tiposSuscripcionAltAdd2.setCode(Config.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
            tiposSuscripcionAltAdd2.setAction("suscribe");
            tiposSuscripcionAltAdd2.setAutorenew(autoRenewContract.isChecked());
            tiposSuscripcionListAlt.add(tiposSuscripcionAltAdd2);
            hasTTP = false;
        }



        // userId stays empty unless the stored preference is non-null and non-empty; the request
        // is sent either way.
        if((PrivatePreferencesManager.getUserId(getApplicationContext()) != null) && (!PrivatePreferencesManager.getUserId(getApplicationContext()).equals(""))) {
            userId = PrivatePreferencesManager.getUserId(getApplicationContext());
            Log.e("InfoEMTingSDK"," UserId "+userId);
            Log.e("InfoEMTingSDK"," AR "+autoRenewContract.isChecked());
        }

        RequestRegisterContractToMpassAlt requestRegisterContractToMpassAlt = new RequestRegisterContractToMpassAlt();
        requestRegisterContractToMpassAlt.setUserId(userId);
        // A null Config.cardId is sent as an empty string.
        if(Config.cardId != null) {
            requestRegisterContractToMpassAlt.setCardId(Config.cardId);
        }else{
            requestRegisterContractToMpassAlt.setCardId("");
        }
        requestRegisterContractToMpassAlt.setTiposSuscripcion(tiposSuscripcionListAlt);
        // Only the TTP case attaches an rfid list; otherwise setRfid is never called and the log
        // uses toStringRF instead.
        if(hasTTP){
            //ES TTP
            List<Rfid> rfids = new ArrayList<>();
            Rfid add1Rfid = new Rfid();
            add1Rfid.setType(typeRFID1);
            add1Rfid.setCode(codeRFID1);
            add1Rfid.setAction(actionRFID1);
            rfids.add(add1Rfid);
            requestRegisterContractToMpassAlt.setRfid(rfids);
            Log.e("InfoEMTingSDK","requestRegisterContractToMpass "+requestRegisterContractToMpassAlt.toString());

        }else {
            //NO ES TTP
            Log.e("InfoEMTingSDK","requestRegisterContractToMpassWRF "+requestRegisterContractToMpassAlt.toStringRF());
        }

        Log.i("InfoEMTingSDK","Actualizacion de contratos ");
        // Sends at once; the list stays filled until an error, the error dialog's accept or
        // resetField clears it.
        culminateUpdateProcess(requestRegisterContractToMpassAlt);
    }

    /**
     * Builds a one-message dialog from error_dialog. A non-empty code is appended in brackets, so
     * the message "Failed" with code "12" reads "Failed ( 12 )"; an empty code shows the message
     * alone.
     */
    private void showErrorDialog(String title, String messageError,String code){
        View viewError = View.inflate(SusAnnualUpdateContractActivity.this, R.layout.error_dialog, null);
        ErrorView errorView = new ErrorView();
        ButterKnife.bind(errorView, viewError);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewError.findViewById(R.id.dqruc_btn_no).setVisibility(View.GONE);
        viewError.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);
        AlertDialog errorDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        errorDialog.setView(viewError);
        errorDialog.setCancelable(false);
        String messageErrorFinal = "";
        if(code.equals("")){
            messageErrorFinal = messageError;
        }else{
            messageErrorFinal = messageError+" ( "+code+" )";
        }
        errorView.tvMessage.setText(messageErrorFinal);
        // Cancel leaves the screen entirely; accept keeps it open and empties the subscription
        // list so Continue rebuilds it from scratch.
        errorView.btnCancel.setOnClickListener(v -> {
            errorDialog.dismiss();
            finish();
        });
        errorView.btnAccept.setOnClickListener(v -> {
            errorDialog.dismiss();
            tiposSuscripcionListAlt.clear();
        });
        errorDialog.show();
    }

    /**
     * Asks before logging out; makeGoOut runs only after doLogOutLarge reports success, and a
     * failed logout is only logged, leaving the screen as it is.
     */
    private void openDialogFinal() {
        // MAKE DIALOG
        View view = View.inflate(SusAnnualUpdateContractActivity.this, R.layout.error_dialog, null);
        ErrorView tarjetaViewHolder = new ErrorView();
        ButterKnife.bind(tarjetaViewHolder, view);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById(R.id.dqruc_btn_no).setVisibility(View.GONE);
        view.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        tarjetaViewHolder.tvMessage.setText(getString(R.string.go_out_message));
        tarjetaViewHolder.btnAccept.setText(getString(R.string.accept));
        tarjetaViewHolder.btnCancel.setText(getString(R.string.cancel));
        tarjetaViewHolder.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tarjetaViewHolder.btnAccept.setOnClickListener(v -> {
            dialog.dismiss();
            EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse data) {
                    Log.e("InfoEMTingSDK","onSuccess make Log out   ");
                    makeGoOut();
                }
                @Override
                public void onError(EMTingListenerResponse data) {
                    Log.e("InfoEMTingSDK","onError make Log out   ");
                }
            });
        });
        dialog.show();
    }

    /**
     * Clears the shared Config login, card and migration state, closes this activity and those
     * below it with the same affinity, and starts the host app's launcher activity again by its
     * class name.
     */
    private void makeGoOut(){
        Config.IsProccesMigrationEnable = false;
        // finishAffinity returns at once, so the resets and the relaunch below still run.
        finishAffinity();
        if(Config.completeMigrationListener != null){
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK","onDestroy return completeMigrationListener to null   ");
        }
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;
        Config.cardTTP = null;
        Config.addCardTTP = false;

        String packageName = getPackageName();
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        // Without a launch intent for the package there is no relaunch; a null component or a
        // class that cannot be loaded is caught and only logged.
        if(launchIntent != null) {
            try {
                String className = launchIntent.getComponent().getClassName();
                Intent intent = new Intent(SusAnnualUpdateContractActivity.this, Class.forName(className));
                startActivity(intent);

            } catch (NullPointerException | ClassNotFoundException err) {
                err.getStackTrace();
                Log.e("InfoEMTingSDK","lanzadora error   "+err.getMessage());
            }
        }
    }

    /**
     * Empties the subscription list and the shared Config user, card and migration fields so the
     * next flow starts without a stale card; Config.addCardTTP set to false also makes the next
     * getUserCardTTP drop any kept card.
     */
    private void resetField(){
        Log.i("InfoEMTingSDK"," resetField() ");
        tiposSuscripcionListAlt.clear();
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        Config.IsProccesMigrationEnable = false;
        Config.cardTTP = null;
        Config.addCardTTP = false;
    }

    /**
     * Lists the plans to be dropped and those to be started, each name followed by a space.
     * Dropped plans are formatted with dateExpireContract and started ones with
     * dateExpireContractInaYear; a name outside the four known ones adds nothing. For the list
     * updateToAnnualContract builds, the drop text is the classic_title_o string and the start
     * text the annual title with the one-year date. Continue sends the given request; cancel
     * empties the list.
     */
    private void showConfirmData(Activity activity, List<TiposSuscripcionAlt> tiposSuscripcionList,RequestRegisterContractToMpassAlt requestRegisterContractToMpassAlt) {
        View viewScreenView = View.inflate(activity, R.layout.unsuscribe_contrac_dialog_alt, null);
        ScreenConfirmView screenConfirmView = new ScreenConfirmView();
        List<TiposSuscripcionAlt> tiposSuscripcionAlts = new ArrayList<>();
        ButterKnife.bind(screenConfirmView,viewScreenView);
        if (activity != null) {
            android.app.AlertDialog confirmDialog = new android.app.AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
            confirmDialog.setView(viewScreenView);
            confirmDialog.setCancelable(false);

            StringBuilder stringBuilderCancel = new StringBuilder();
            StringBuilder stringBuilderSus = new StringBuilder();
            for(TiposSuscripcionAlt tiposSuscripcionAlt : tiposSuscripcionList){
                // Any action other than "unsuscribe" is treated as a subscription.
                if(tiposSuscripcionAlt.getAction().equals("unsuscribe")){
                    //SE DA DE BAJA DE CONTRATO
                    if(tiposSuscripcionAlt.getName().equals("BICIMADGO")) {
                        stringBuilderCancel.append(getResources().getString(R.string.uns_go_title)).append(" ");
                    }else if(tiposSuscripcionAlt.getName().equals("CLASSIC_OCASIONAL")) {
                        stringBuilderCancel.append(getResources().getString(R.string.classic_title_o)).append(" ");
                    }else if(tiposSuscripcionAlt.getName().equals("CLASSIC_TTP")) {
                        stringBuilderCancel.append(String.format(getResources().getString(R.string.classic_title_a_ttp),dateExpireContract)).append(" ");
                    }else if(tiposSuscripcionAlt.getName().equals("CLASSIC_ANUAL_NORMAL")) {
                        stringBuilderCancel.append(String.format(getResources().getString(R.string.classic_title_a),dateExpireContract)).append(" ");
                    }
                }else {
                    //SE SUSCRIBE AL CONTRATO
                    if(tiposSuscripcionAlt.getName().equals("BICIMADGO")) {
                        stringBuilderSus.append(getResources().getString(R.string.uns_go_title)).append(" ");
                    }else if(tiposSuscripcionAlt.getName().equals("CLASSIC_OCASIONAL")) {
                        stringBuilderSus.append(getResources().getString(R.string.classic_title_o)).append(" ");
                    }else if(tiposSuscripcionAlt.getName().equals("CLASSIC_TTP")) {
                        stringBuilderSus.append(String.format(getResources().getString(R.string.classic_title_a_ttp),dateExpireContractInaYear)).append(" ");
                    }else if(tiposSuscripcionAlt.getName().equals("CLASSIC_ANUAL_NORMAL")) {
                        stringBuilderSus.append(String.format(getResources().getString(R.string.classic_title_a),dateExpireContractInaYear)).append(" ");
                    }
                }
            }



            // An empty builder hides its title and text, so a list with no dropped plan shows only
            // the start block.
            if(stringBuilderCancel.length() > 0){
                screenConfirmView.tvTitlePrint.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrint.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrint.setText(stringBuilderCancel.toString());
            }else{
                screenConfirmView.tvTitlePrint.setVisibility(View.GONE);
                screenConfirmView.tvPrint.setVisibility(View.GONE);
            }

            if(stringBuilderSus.length() > 0){
                screenConfirmView.tvTitlePrintSus.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrintSus.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrintSus.setText(stringBuilderSus.toString());
            }else{
                screenConfirmView.tvTitlePrintSus.setVisibility(View.GONE);
                screenConfirmView.tvPrintSus.setVisibility(View.GONE);
            }

            screenConfirmView.btnContinue.setOnClickListener(viewAction -> {
                confirmDialog.dismiss();
                Utils.hideKeyboard(this);
                Log.e("InfoEMTingSDK","Continue  ");
                culminateUpdateProcess(requestRegisterContractToMpassAlt);
            });

            screenConfirmView.btnCancel.setOnClickListener(viewAction -> {
                confirmDialog.dismiss();
                Utils.hideKeyboard(this);
                Log.e("InfoEMTingSDK","Cancel  ");
                tiposSuscripcionListAlt.clear();
            });

            confirmDialog.show();
        }
    }

    /**
     * Shows the loading view and sends the request through EMTingSDK with both boolean arguments
     * false; success hides the loading view and opens the closing dialog.
     */
    private void culminateUpdateProcess(RequestRegisterContractToMpassAlt requestRegisterContractToMpass) {
        Utils.showLoading(SusAnnualUpdateContractActivity.this, loading);
        EMTingSDK.getInstance().MakeRegisterContractMpassAlt(requestRegisterContractToMpass, false, false, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                // MANEJAR EXITO
                Utils.hideLoading(SusAnnualUpdateContractActivity.this, loading);
                showConfirmContractData(SusAnnualUpdateContractActivity.this);
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                // The loading view is hidden and the subscription list emptied for every error.
                // A response without a code shows the generic server error.
                Utils.hideLoading(SusAnnualUpdateContractActivity.this, loading);
                tiposSuscripcionListAlt.clear();
                if(data.getCode() == null) {
                    showErrorDialog(getString(R.string.app_name),getString(R.string.request_server_error),"");
                }
                if(data.getCode() != null) {
                    Log.e("InfoEMTingSDK", "onError Subscribe from Activity "+data.getCode());
                    // MANEJAR ERROR
                    // data.getCode() must be numeric text, because Integer.parseInt throws
                    // NumberFormatException otherwise. Codes 77 to 79 are only logged, codes not
                    // listed fall into default, and neither shows a dialog.
                    switch (Integer.parseInt(data.getCode())){
                            case 77:
                                Log.e("InfoEMTingSDK",getString(R.string.error_contrac_77));
                                break;
                            case 78:
                                Log.e("InfoEMTingSDK",getString(R.string.error_contrac_78));
                                break;
                            case 79:
                                Log.e("InfoEMTingSDK",getString(R.string.error_contrac_79));
                                break;
                            case 89:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_89),"");
                                break;
                            // Codes 90 and 91 share one message.
                            case 90:
                            case 91:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_91),"");
                                break;
                            case 81:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_81),"");
                                break;
                            case 82:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_82),"");
                                break;
                            case 83:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_83),"");
                                break;
                            case 84:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_84),"");
                                break;
                            case 85:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_85),"");
                                break;
                            case 86:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_86),"");
                                break;
                            case 87:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_87),"");
                                break;
                            case 88:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_88),"");
                                break;
                            case 95:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.error_contrac_95),"");
                                break;
                            // These four codes share the generic server error, the same text shown
                            // for a response without a code.
                            case 70:
                            case 99:
                            case 72:
                            case 73:
                                showErrorDialog(getString(R.string.app_name),getString(R.string.request_server_error),"");
                                break;
                            default:
                                break;
                    }
                }
            }
        });
    }


    /**
     * Closing dialog after a successful send; with setCancelable(false) the back key and outside
     * taps do not close it, only its continue button does.
     */
    private void showConfirmContractData(Activity activity) {
        View viewActivationScreen = View.inflate(activity, R.layout.finish_update_contract, null);

        ScreenConfirmView activationScreenViewHolder = new ScreenConfirmView();
        ButterKnife.bind(activationScreenViewHolder, viewActivationScreen);
        // The layout also holds other dialogs' pair, shown by default; only the pair bound here shows.
        viewActivationScreen.findViewById(R.id.btn_continue).setVisibility(View.GONE);
        activationScreenViewHolder.btnContinue.setVisibility(View.VISIBLE);
        if (activity != null) {
            android.app.AlertDialog confirmDialog = new android.app.AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
            confirmDialog.setView(viewActivationScreen);
            confirmDialog.setCancelable(false);

            activationScreenViewHolder.btnContinue.setOnClickListener(viewAction -> {
                confirmDialog.dismiss();
                Utils.hideKeyboard(SusAnnualUpdateContractActivity.this);
                // finish does not stop this lambda, so resetField still runs and clears the shared
                // state after the screen is marked to close.
                finish(); //TERMINADO EL CONTRATO SE SALE DE TODO
                resetField();
            });

            // Cancel is hidden, leaving continue as the only way out.
            activationScreenViewHolder.btnCancel.setVisibility(View.GONE);
            activationScreenViewHolder.btnCancel.setOnClickListener(viewAction -> {
                confirmDialog.dismiss();
                Utils.hideKeyboard(SusAnnualUpdateContractActivity.this);
            });

            confirmDialog.show();
        }
    }

    /**
     * Asks before removing the shown card. Yes resets the cost texts and panels, drops
     * Config.cardTTP and runs the lookup again, so a TTP card on the account comes back at once
     * while a card typed in AddTTPCardActivity is gone.
     */
    private void openAskForDelete() {
        // MAKE DIALOG
        View view = View.inflate(SusAnnualUpdateContractActivity.this, R.layout.error_dialog, null);
        ErrorView tarjetaViewHolder = new ErrorView();
        ButterKnife.bind(tarjetaViewHolder, view);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById(R.id.dqruc_btn_no).setVisibility(View.GONE);
        view.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        tarjetaViewHolder.tvMessage.setText(getString(R.string.ttp_delete_message));
        tarjetaViewHolder.btnAccept.setText(getString(R.string.yes));
        tarjetaViewHolder.btnCancel.setText(getString(R.string.no));
        tarjetaViewHolder.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tarjetaViewHolder.btnAccept.setOnClickListener(v -> {
            dialog.dismiss();
            disableSaveAmount();
            containerAddedTtp.setVisibility(View.GONE);
            containerAddTtp.setVisibility(View.VISIBLE);
            Config.cardTTP = null;
            getUserCardTTP();
        });
        dialog.show();
    }

    // CLASS TO HOLD TEXTS & BUTTONS
    static class ErrorView {
        /**
         * Each dialog binds a new holder to its own inflated error_dialog view, and that layout
         * must hold all four ids, since ButterKnife rejects a missing required view.
         */
        @BindView(R2.id.tvTitle) TextView tvTitle;
        @BindView(R2.id.btnCancel) TextView btnCancel;
        @BindView(R2.id.btnAccept) TextView btnAccept;
        @BindView(R2.id.tvMessage) TextView tvMessage;
    }

    /**
     * Bound against both unsuscribe_contrac_dialog_alt and finish_update_contract, so each of
     * those layouts must contain all six ids.
     */
    class ScreenConfirmView {
        @BindView(R2.id.tvPrint) TextView tvPrint;
        @BindView(R2.id.tvPrintSus) TextView tvPrintSus;
        @BindView(R2.id.tvTitlePrint) TextView tvTitlePrint;
        @BindView(R2.id.tvTitlePrintSus) TextView tvTitlePrintSus;
        @BindView(R2.id.btnCancel) Button btnCancel;
        @BindView(R2.id.btnContinue) Button btnContinue;
    }

    /**
     * First dialog after Continue. The isShowing checks make a second quick tap do nothing,
     * because the first tap has already dismissed the dialog; agree opens the pay dialog with
     * ident 1, and not agree only closes.
     */
    private void showDialogProcess() {
        View viewDialogPayProcess = View.inflate(SusAnnualUpdateContractActivity.this, R.layout.dialog_process, null);
        DialogProcessView dialogProcessView = new DialogProcessView();
        ButterKnife.bind(dialogProcessView, viewDialogPayProcess);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewDialogPayProcess.findViewById(R.id.container_button_agree).setVisibility(View.GONE);
        viewDialogPayProcess.findViewById(R.id.dqruc_btn_no_agree).setVisibility(View.GONE);
        AlertDialog dialogPayProcess = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        dialogPayProcess.setView(viewDialogPayProcess);
        dialogPayProcess.setCancelable(false);
        dialogProcessView.btnAgree.setOnClickListener(v -> {
            if (dialogPayProcess != null && dialogPayProcess.isShowing()) {
                dialogPayProcess.dismiss();
                showDialogPayGoodOrError(1);
            }
        });

        dialogProcessView.btnNotAgree.setOnClickListener(v -> {
            if (dialogPayProcess != null && dialogPayProcess.isShowing()) {
                dialogPayProcess.dismiss();
            }
        });

        dialogPayProcess.show();
    }

    /**
     * An ident of 1 inflates dialog_pay_good and any other value dialog_pay_error; both layouts
     * must hold btnAcceptGood. The only caller passes 1, and this accept button is the only place
     * that calls updateToAnnualContract.
     */
    private void showDialogPayGoodOrError(int ident) {
        View viewDialogPay;
        if (ident == 1) {
            viewDialogPay = View.inflate(SusAnnualUpdateContractActivity.this, R.layout.dialog_pay_good, null);
        } else {
            viewDialogPay = View.inflate(SusAnnualUpdateContractActivity.this, R.layout.dialog_pay_error, null);
        }
        DialogView dialogView = new DialogView();
        ButterKnife.bind(dialogView, viewDialogPay);
        // Both layouts show dqruc_btn_yes for the holders binding it; this holder binds btnAcceptGood.
        viewDialogPay.findViewById(R.id.dqruc_btn_yes).setVisibility(View.GONE);
        dialogView.btnAcceptGood.setVisibility(View.VISIBLE);
        AlertDialog dialogPay = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        dialogPay.setView(viewDialogPay);
        dialogPay.setCancelable(false);

        dialogView.btnAcceptGood.setOnClickListener(v -> {
            if (dialogPay != null && dialogPay.isShowing()) {
                dialogPay.dismiss();
                updateToAnnualContract();
            }
        });
        dialogPay.show();
    }

    /**
     * btnAgree is a RelativeLayout, so a tap anywhere on that layout counts as agreement.
     */
    class DialogProcessView {
        @BindView(R2.id.tvPayTime) TextView tvPayTime;
        @BindView(R2.id.btnAgree) RelativeLayout btnAgree;
        @BindView(R2.id.btnNotAgree) TextView btnNotAgree;
    }

    /**
     * Only the accept button of the pay layouts is bound; the rest of their content stays as
     * inflated.
     */
    class DialogView {
        @BindView(R2.id.btnAcceptGood) TextView btnAcceptGood;
    }
}
