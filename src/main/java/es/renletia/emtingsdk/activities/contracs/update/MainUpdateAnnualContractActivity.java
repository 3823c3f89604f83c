/*
 * Lets a user with an annual contract turn its auto-renewal on or off and sends that choice to the
 * server. onCreate computes the expiry date text, requests the subscriptions that fill the fares
 * list and listens to the switch. onStart then sets the switch from Config for contract kinds 2
 * and 3. The continue button adds one TiposSuscripcionAlt entry to a shared list, preProcess wraps
 * it in a request, and culminateUpdateProcess sends it through EMTingSDK. A success opens a
 * closing dialog; an error opens an error dialog or writes a log line, depending on its code.
 * Static Config fields carry the user and contract data in and are cleared when the update ends.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.adapters.FaresAdapter;
import es.renletia.emtingsdk.activities.contracs.newcontract.AddTTPCardActivity;
import es.renletia.emtingsdk.activities.contracs.newcontract.SeeRatesContractActivity;
import es.renletia.emtingsdk.activities.contracs.services.operations.SubscriptionOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription;
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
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

public class MainUpdateAnnualContractActivity extends AppCompatActivity {

    //   INIT RFID FIELDS
    private String codeRFID1 = "";
    /**
     * Card fields for the request's single Rfid entry. They are filled only in the kind-3 branch
     * of updateBetweenAnnualContract, and preProcess reads them only when hasTTP is true.
     */
    private String typeRFID1 = "";
    private String actionRFID1 = "";
    //   FIN RFID FIELDS

    //binding
    @BindView(R.id.rv_fares)
    RecyclerView rvFares;
    @BindView(R.id.autorenew_contract)
    Switch autoRenewContract;
    @BindView(R.id.container_renew)
    LinearLayout containerRenew;
    @BindView(R.id.timeExpirationContract)
    TextView timeExpirationContract;
    @BindView(R.id.loading_include)
    View loading;

    //object data
    private FaresAdapter faresAdapter;
    /**
     * Set to true for kind 3 and to false for kind 2 just before preProcess runs; it decides
     * whether the request gets an Rfid list.
     */
    public boolean hasTTP = false;
    public boolean hasRFId = false;
    /**
     * Date shown in the renewal text. getDateProjectYear takes it from the first contract's end
     * period or, when that is empty, from today plus 12 months.
     */
    private String dateExpireContractInaYear;
    /**
     * Entries are appended, never replaced. The list is emptied by resetField, by the error
     * dialog's accept view and by the summary dialog's cancel button, so a request after an error
     * starts from an empty list.
     */
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();
    /**
     * True once the switch listener has run since the last onStart or the last request. While it
     * is false, the continue button only closes the screen.
     */
    private boolean renewContractWasChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_update_annual_contract_alt);
        Log.e("InfoEMTingSDK", "MainUpdateAnnualContractActivity  ");
        ButterKnife.bind(this);
        // Must run before the texts below, which format dateExpireContractInaYear. The
        // subscription request that follows is asynchronous and fills the fares list only later.
        getDateProjectYear();
        getSubscriptionData();
        timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
        // Every state change, whether from the user or from setChecked in onStart, restyles the
        // text and marks the choice as changed. On shows blue with a check icon; off shows grey
        // with a cancel icon.
        autoRenewContract.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
                timeExpirationContract.setTextColor(getResources().getColor(R.color.blue_126CD5));
                timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
                containerRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5);
            } else {
                // The off text here comes from autorenew_body_mi_off, while onStart uses
                // autorenew_body_hi_off for the same state.
                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_off), dateExpireContractInaYear));
                timeExpirationContract.setTextColor(getResources().getColor(R.color.grey_686868));
                timeExpirationContract.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_24_px_cancelar, 0, 0, 0);
                containerRenew.setBackgroundResource(R.drawable.bg_round_25_grey_border_grey);
            }
            renewContractWasChange = true;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without user data, the screen keeps the text set in onCreate and the switch is not
        // synced to the stored choice.
        if (Config.userData == null) {
            return;
        }
        // Kind 2 reads Config.autoRenewSinTTP and kind 3 reads Config.autoRenewConTTP. Any other
        // value only shows a no-contracts toast and leaves the switch untouched.
        switch (Config.userData.getBicimadClassic()) {
            default:
                Log.i("InfoEMTingSDK", "NO TIENE CONTRATOS  ");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.does_not_have_contracts), Toast.LENGTH_LONG).show();
                break;
            case 2:
                Log.i("InfoEMTingSDK", "CLASSIC ANUAL NORMAL FOR UPDATE  " + Config.autoRenewSinTTP);
                if (Config.autoRenewSinTTP) {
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
                // If this changes the switch state, the listener fires, restyles the text and sets
                // renewContractWasChange. The reset below clears that flag, so only a later user
                // toggle counts as a change.
                autoRenewContract.setChecked(Config.autoRenewSinTTP);
                renewContractWasChange = false;
                break;
            case 3:
                // Config.dataUser must be non-null here, because toString is called on it without
                // a check.
                Log.i("InfoEMTingSDK", "CLASSIC TTP FOR UPDATE  " + Config.dataUser.toString());
                Log.i("InfoEMTingSDK", "CLASSIC TTP FOR UPDATE  " + Config.autoRenewConTTP);
                if (Config.autoRenewConTTP) {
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
                // Ordering as in kind 2: setting the switch may trigger the listener, so the flag
                // is cleared afterwards.
                autoRenewContract.setChecked(Config.autoRenewConTTP);
                renewContractWasChange = false;
                break;
        }

    }

    private void getSubscriptionData() {
        // The loading view stays up until one of the two callbacks below hides it again.
        Utils.showLoading(MainUpdateAnnualContractActivity.this, loading);
        new SubscriptionResponse();
        SubscriptionOperation subscriptionOperation = new SubscriptionOperation();
        subscriptionOperation.getSubscription(MainUpdateAnnualContractActivity.this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object task) {
                Utils.hideLoading(MainUpdateAnnualContractActivity.this, loading);
                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) task;
                List<Subscription> subscriptions = null;
                // Only a response with code "00" and description "OK" is used. Any other answer
                // leaves the fares list empty and shows nothing to the user.
                if (subscriptionResponse.getCode().equals("00") && subscriptionResponse.getDescription().equals("OK")) {
                    if (subscriptionResponse.getData() != null && subscriptionResponse.getData().getSubscriptions() != null && subscriptionResponse.getData().getSubscriptions().size() > 0) {
                        subscriptions = subscriptionResponse.getData().getSubscriptions();
                        if (subscriptions != null && subscriptions.size() > 0) {
                            for (Subscription contract : subscriptions) {
                                // Each subscription whose ID matches the constant rebuilds the
                                // adapter, so with several matches the last one is shown.
                                if (contract.getSubscriptionID().equals(ContractConstants.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)) {
                                    setupViews(contract);

                                }
                            }
                        }
                    }

                }
            }


            @Override
            public void onError(Exception e) {
                Utils.hideLoading(MainUpdateAnnualContractActivity.this, loading);
                // A null exception is tolerated; in that case only the loading view is hidden.
                if (e != null) {
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + e.getMessage());
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + e.getStackTrace()[0].getMethodName());
                }
            }
        });
    }

    /**
     * Configura los elementos iniciales
     */
    private void setupViews(Subscription contract) {
        // Only the description of the first public text reaches the adapter, and an empty public
        // text list makes get(0) throw.
        faresAdapter = new FaresAdapter(MainUpdateAnnualContractActivity.this, (contract.getPublicText().get(0).getDescription()));
        rvFares.setAdapter(faresAdapter);
        rvFares.setLayoutManager(new LinearLayoutManager(MainUpdateAnnualContractActivity.this));
    }

    @OnClick(R.id.back_button)
    void backClick() {
        // Leaves without sending anything, so a switch change that has not been submitted is
        // dropped.
        finish();
    }

    private void goToSeeRates() {
        Intent intent = new Intent(this, SeeRatesContractActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the target
        // in the task and brings that instance forward instead of stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void goToSeeTTPCard() {
        Intent intent = new Intent(this, AddTTPCardActivity.class);
        // Reuses an existing instance of the card screen in the same way as goToSeeRates.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //obtiene la fecha de expiracion del contrato
    private void getDateProjectYear() {
        try {
            // The first formatter writes the current instant in GMT, and the second formatter, in
            // the device zone, parses that text back, so the result carries GMT's clock fields as
            // local time. For example, at 14:00 on a device two hours ahead of GMT, the string
            // reads 12:00 and correctDate becomes 12:00 local.
            SimpleDateFormat localSimpleDateFormatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            localSimpleDateFormatted.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String stringDateNow = localSimpleDateFormatted.format(new Date());
            Date correctDate = simpleDateFormat.parse(stringDateNow);
            Calendar c = Calendar.getInstance();
            c.setTime(correctDate);
            // Adds 12 months, so a date becomes the same date of the next year. This date is
            // used only when the contract has no end period.
            c.add(Calendar.MONTH, 12);

            // The shifted date is formatted with the same pattern, then turned into display form
            // by getDateFormatGood.
            String stringDate = simpleDateFormat.format(c.getTime());
            String stringDateGood = EMTingSDK.getInstance().getDateFormatGood(stringDate);

            //validar con la data del contrato el end periodo
            String endPeriod = Config.dataUser.getDataContract().get(0).getDtEndperiod();
            if (endPeriod != null && !endPeriod.isEmpty()) {
                dateExpireContractInaYear = EMTingSDK.getInstance().getDateFormatGood(endPeriod);
            } else {
                dateExpireContractInaYear = stringDateGood;
            }
        } catch (ParseException e) {
            // Only ParseException is caught. It leaves dateExpireContractInaYear at its previous
            // value, which is null on a first run, and String.format then prints it as "null".
            e.printStackTrace();
        }
    }

    @OnClick(R.id.start_using_bicimad)
    void continueClick() {
        updateBetweenAnnualContract();
    }

    /**
     * Nothing is sent unless the switch was changed. In that case kinds 2 and 3 add one entry
     * carrying the switch's current state and call preProcess; otherwise the screen just closes.
     */
    private void updateBetweenAnnualContract() {
        // The contract kind cannot be read without user data, so the screen closes.
        if (Config.userData == null) {
            finish();
            return;
        }
        Log.e("InfoEMTingSDK", " updateBetweenAnnualContract " + Config.userData.getBicimadClassic());
        switch (Config.userData.getBicimadClassic()) {
            default:
                Log.i("InfoEMTingSDK", "NO TIENE CONTRATOS  ");
                Toast.makeText(getApplicationContext(), "NO TIENE CONTRATOS", Toast.LENGTH_LONG).show();
                break;
            case 2:
                if (renewContractWasChange) {
                    TiposSuscripcionAlt tiposSuscripcion = new TiposSuscripcionAlt();
                    tiposSuscripcion.setName(getString(R.string.classic_anual_normal_name));
                    // The entry's name is the classic_anual_normal_name resource, which
                    // showConfirmData matches to pick its title.
                    tiposSuscripcion.setCode(Config.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                    tiposSuscripcion.setAction("suscribe");
                    tiposSuscripcion.setAutorenew(autoRenewContract.isChecked());
                    tiposSuscripcionListAlt.add(tiposSuscripcion);
                    // The flag is cleared before sending, so a second tap without a new toggle
                    // closes the screen instead of adding a duplicate entry.
                    renewContractWasChange = false;
                    // With hasTTP false, preProcess does not attach an Rfid list.
                    hasTTP = false;
                    Log.e("InfoEMTingSDK", " AR " + autoRenewContract.isChecked());
                    preProcess();
                } else {
                    finish();
                }
                break;
            case 3:
                if (renewContractWasChange) {
                    // Kind 3 also fills the card fields, so preProcess attaches one TTP Rfid item
                    // with the action "suscribe".
                    hasTTP = true;
                    typeRFID1 = "TTP";
                    // The card the MPass answer gave (DS_TTP), stored by the contracts screen.
                    // Surrounding spaces are trimmed from the card code.
                    codeRFID1 = Config.userData.getNumSerieTTP().trim();
                    actionRFID1 = "suscribe";
                    TiposSuscripcionAlt tiposSuscripcion = new TiposSuscripcionAlt();
                    tiposSuscripcion.setName(getString(R.string.classic_ttp_name));
                    tiposSuscripcion.setCode(Config.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                    tiposSuscripcion.setAction(actionRFID1);
                    tiposSuscripcion.setAutorenew(autoRenewContract.isChecked());
                    tiposSuscripcionListAlt.add(tiposSuscripcion);
                    renewContractWasChange = false;
                    Log.e("InfoEMTingSDK", " AR " + autoRenewContract.isChecked());
                    preProcess();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Builds the request from four parts: the stored user ID, or an empty string when it is absent
     * or empty; Config.cardId, or an empty string when it is null; the pending entries; and, for
     * kind 3, one Rfid item. It then sends the request at once.
     */
    private void preProcess() {
        String UserId = "";
        if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null &&
                !PrivatePreferencesManager.getUserId(getApplicationContext()).equals("")) {

            UserId = PrivatePreferencesManager.getUserId(getApplicationContext());
            Log.e("InfoEMTingSDK", " UserId " + UserId);
            Log.e("InfoEMTingSDK", " AR " + autoRenewContract.isChecked());
        }

        RequestRegisterContractToMpassAlt requestRegisterContractToMpass = new RequestRegisterContractToMpassAlt();
        requestRegisterContractToMpass.setUserId(UserId);

        if (Config.cardId != null) {
            requestRegisterContractToMpass.setCardId(Config.cardId);
        } else {
            requestRegisterContractToMpass.setCardId("");
        }
        requestRegisterContractToMpass.setTiposSuscripcion(tiposSuscripcionListAlt);

        List<Rfid> rfidList = new ArrayList<>();
        // Without TTP, setRfid is never called, and the log uses toStringRF instead of toString.
        if (hasTTP) {
            Rfid aux = new Rfid();
            aux.setType(typeRFID1);
            aux.setCode(codeRFID1);
            aux.setAction(actionRFID1);
            rfidList.add(aux);
            requestRegisterContractToMpass.setRfid(rfidList);
            Log.e("InfoEMTingSDK", "requestRegisterContractToMpass con TTP " + requestRegisterContractToMpass.toString());
        } else {
            Log.e("InfoEMTingSDK", "requestRegisterContractToMpass " + requestRegisterContractToMpass.toStringRF());
        }
        Log.i("InfoEMTingSDK", "Actualizacion de contratos Anuales ");
        culminateUpdateProcess(requestRegisterContractToMpass);
    }

    /**
     * Summarises the pending entries in two sections. Entries with action "unsuscribe" go to the
     * upper section, and all others go to the lower one. Continue sends the request; cancel drops
     * the entries.
     */
    private void showConfirmData(Activity activity, List<TiposSuscripcionAlt> tiposSuscripcionList, RequestRegisterContractToMpassAlt requestRegisterContractToMpass) {
        View v = View.inflate(activity, R.layout.unsuscribe_contrac_dialog_alt, null);
        ScreenConfirmView screenConfirmView = new ScreenConfirmView();
        List<String> subFee = new ArrayList<>();
        ButterKnife.bind(screenConfirmView, v);
        if (activity != null) {
            AlertDialog confirmDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
            confirmDialog.setView(v);
            confirmDialog.setCancelable(false);

            StringBuilder titlePrint = new StringBuilder();
            StringBuilder titlePrintSus = new StringBuilder();

            // Names are compared with one fixed literal and three string resources, and an
            // unmatched name adds no text. Unsubscribe titles use Config.dateExpireContract, while
            // subscribe titles use dateExpireContractInaYear.
            for (int i = 0; i < tiposSuscripcionList.size(); i++) {
                if (tiposSuscripcionList.get(i).getAction().equals("unsuscribe")) {
                    if (tiposSuscripcionList.get(i).getName().equals("BICIMADGO")) {
                        titlePrint.append(getResources().getString(R.string.uns_go_title));
                        titlePrint.append(" ");
                    } else if (tiposSuscripcionList.get(i).getName().equals(getString(R.string.classic_ocasional_name))) {
                        titlePrint.append(getResources().getString(R.string.classic_title_o));
                        titlePrint.append(" ");
                    } else if (tiposSuscripcionList.get(i).getName().equals(getString(R.string.classic_ttp_name))) {
                        titlePrint.append(String.format(getResources().getString(R.string.classic_title_a_ttp), Config.dateExpireContract));
                        titlePrint.append(" ");
                    } else if (tiposSuscripcionList.get(i).getName().equals(getString(R.string.classic_anual_normal_name))) {
                        titlePrint.append(String.format(getResources().getString(R.string.classic_title_a), Config.dateExpireContract));
                        titlePrint.append(" ");
                    }
                } else {
                    if (tiposSuscripcionList.get(i).getName().equals("BICIMADGO")) {
                        titlePrintSus.append(getResources().getString(R.string.uns_go_title));
                        titlePrintSus.append(" ");
                    } else if (tiposSuscripcionList.get(i).getName().equals(getString(R.string.classic_ocasional_name))) {
                        titlePrintSus.append(getResources().getString(R.string.classic_title_o));
                        titlePrintSus.append(" ");
                    } else if (tiposSuscripcionList.get(i).getName().equals(getString(R.string.classic_ttp_name))) {
                        titlePrintSus.append(String.format(getResources().getString(R.string.classic_title_a_ttp), dateExpireContractInaYear));
                        titlePrintSus.append(" ");
                    } else if (tiposSuscripcionList.get(i).getName().equals(getString(R.string.classic_anual_normal_name))) {
                        titlePrintSus.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContractInaYear));
                        titlePrintSus.append(" ");
                    }

                }
            }
            // Example: one entry named classic_anual_normal_name with action "suscribe" leaves
            // titlePrint empty, so the unsubscribe pair is hidden. The subscribe body then shows
            // the formatted classic_title_a text with a trailing space.
            if (titlePrint.length() > 0) {
                screenConfirmView.tvTitlePrint.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrint.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrint.setText(titlePrint.toString());
            } else {
                screenConfirmView.tvTitlePrint.setVisibility(View.GONE);
                screenConfirmView.tvPrint.setVisibility(View.GONE);
            }
            if (titlePrintSus.length() > 0) {
                screenConfirmView.tvTitlePrintSus.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrintSus.setVisibility(View.VISIBLE);
                screenConfirmView.tvPrintSus.setText(titlePrintSus.toString());
            } else {
                screenConfirmView.tvTitlePrintSus.setVisibility(View.GONE);
                screenConfirmView.tvPrintSus.setVisibility(View.GONE);
            }

            screenConfirmView.btnContinue.setOnClickListener((l) -> {
                confirmDialog.dismiss();
                Utils.hideKeyboard(MainUpdateAnnualContractActivity.this);
                Log.e("InfoEMTingSDK", "Continue  ");
                culminateUpdateProcess(requestRegisterContractToMpass);
            });

            // Cancel discards the pending entries, so the next continue starts from an empty list.
            screenConfirmView.btnCancel.setOnClickListener((l) -> {
                confirmDialog.dismiss();
                Utils.hideKeyboard(MainUpdateAnnualContractActivity.this);
                Log.e("InfoEMTingSDK", "Cancel  ");
                tiposSuscripcionListAlt.clear();
            });

            confirmDialog.show();
        }
    }

    /**
     * Sends the request through EMTingSDK with both flags false, and shows the loading view until
     * one callback hides it.
     */
    private void culminateUpdateProcess(RequestRegisterContractToMpassAlt requestRegisterContractToMpass) {
        Utils.showLoading(MainUpdateAnnualContractActivity.this, loading);
        EMTingSDK.getInstance().MakeRegisterContractMpassAlt(requestRegisterContractToMpass, false, false, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                Utils.hideLoading(MainUpdateAnnualContractActivity.this, loading);
                // Config and the pending list are cleared only when the closing dialog's continue
                // button is pressed.
                showConfirmContractData(MainUpdateAnnualContractActivity.this);
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                Utils.hideLoading(MainUpdateAnnualContractActivity.this, loading);
                // A null code skips the rest of the error handling.
                if (data.getCode() != null) {
                    Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + data.getCode());
                    // State is cleared before any dialog appears. After an error, Config.userData
                    // is null, so a further continue press closes the screen and onStart no longer
                    // syncs the switch.
                    resetField();
                    renewContractWasChange = false;
                    // A code that is not a decimal integer makes parseInt throw
                    // NumberFormatException inside this callback.
                    int code = Integer.parseInt(data.getCode());
                    // No dialog appears for codes without a case or for 77 to 79, which are only
                    // logged. Codes 90 and 91 share one message, and 70, 72, 73 and 99 all show
                    // the general server error.
                    switch (code) {
                        case 70:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.request_server_error), "");
                            break;
                        case 72:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.request_server_error), "");
                            break;
                        case 73:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.request_server_error), "");
                            break;
                        case 77:
                            Log.e("InfoEMTingSDK", getString(R.string.error_contrac_77));
                            break;
                        case 78:
                            Log.e("InfoEMTingSDK", getString(R.string.error_contrac_78));
                            break;
                        case 79:
                            Log.e("InfoEMTingSDK", getString(R.string.error_contrac_79));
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
                        case 91:
                        case 90:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "");
                            break;
                        case 95:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "");
                            break;
                        case 99:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.request_server_error), "");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Holder for the summary and closing dialogs. As a non-static inner class it is tied to this
     * activity, and both layouts bound to it must contain all six ids.
     */
    class ScreenConfirmView {
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_continue)
        Button btnContinue;
        @BindView(R.id.tv_title_unsuscribe_c)
        TextView tvTitlePrint;
        @BindView(R.id.tv_body_unsuscribe_c)
        TextView tvPrint;
        @BindView(R.id.tv_title_suscribe_c)
        TextView tvTitlePrintSus;
        @BindView(R.id.tv_body_suscribe_c)
        TextView tvPrintSus;
    }

    /**
     * Holder for error_dialog's views; binding requires all four ids to be present in that layout.
     */
    static class ErrorView {
        @BindView(R.id.dqruc_btn_no)
        TextView btnCancel;
        @BindView(R.id.dqruc_btn_yes)
        TextView btnAccept;
        @BindView(R.id.et_message)
        TextView tvMessage;
        @BindView(R.id.dqruc_tv_bike_id)
        TextView tvTitle;
    }

    /**
     * Shows finish_update_contract with only the continue button. Continue clears the pending list
     * and the Config state, then closes the screen.
     */
    private void showConfirmContractData(Activity activity) {
        View v = View.inflate(activity, R.layout.finish_update_contract, null);
        ScreenConfirmView screenConfirmView = new ScreenConfirmView();
        ButterKnife.bind(screenConfirmView, v);
        if (activity != null) {
            AlertDialog detailsDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
            detailsDialog.setView(v);
            detailsDialog.setCancelable(false);
            screenConfirmView.btnContinue.setOnClickListener((l) -> {
                detailsDialog.dismiss();
                Utils.hideKeyboard(MainUpdateAnnualContractActivity.this);
                resetField();
                finish();
            });
            // The dialog cannot be cancelled and this button is hidden, so continue is the only
            // way out, which makes sure resetField runs.
            screenConfirmView.btnCancel.setVisibility(View.GONE);
            screenConfirmView.btnCancel.setOnClickListener((l) -> {
                detailsDialog.dismiss();
                Utils.hideKeyboard(MainUpdateAnnualContractActivity.this);
            });
            detailsDialog.show();
        }
    }


    /**
     * Builds the error dialog. When code is not empty it is appended in parentheses: for example,
     * message "Failed" with code "12" gives "Failed ( 12 )". Every caller shown passes "", so only
     * the message appears.
     */
    private void showErrorDialog(String title, String message, String code) {
        View v = View.inflate(this, R.layout.error_dialog, null);
        ErrorView errorView = new ErrorView();
        ButterKnife.bind(errorView, v);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        v.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        v.findViewById(R.id.btnAccept).setVisibility(View.GONE);
        androidx.appcompat.app.AlertDialog detailsDialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        detailsDialog.setView(v);
        detailsDialog.setCancelable(false);
        String newLineMessageToShow = "";

        if (!code.equals("")) {
            newLineMessageToShow = message + " ( " + code + " )";
        } else {
            newLineMessageToShow = message;
        }

        errorView.tvMessage.setText(newLineMessageToShow);
        // The cancel view closes the whole screen, while the accept view only drops the pending
        // entries and keeps the user here.
        errorView.btnCancel.setOnClickListener((l) -> {
            detailsDialog.dismiss();
            finish();
        });
        errorView.btnAccept.setOnClickListener((l) -> {
            detailsDialog.dismiss();
            tiposSuscripcionListAlt.clear();
        });
        detailsDialog.show();
    }

    /**
     * Ends the session: it finishes this activity and those below it with the same affinity, and
     * clears the shared Config state and the migration listener. It then restarts the app's
     * launcher activity by class name.
     */
    private void makeGoOut() {
        Config.IsProccesMigrationEnable = false;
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
        Config.cardTTP = null;
        Config.addCardTTP = false;

        String nombrePaquete = getPackageName();
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(nombrePaquete);
        // Nothing is restarted when no launcher intent exists; a missing component or class is
        // only logged.
        if (launchIntent != null) {
            try {
                String className = launchIntent.getComponent().getClassName();
                Intent intent = new Intent(this, Class.forName(className));
                startActivity(intent);
            } catch (NullPointerException | ClassNotFoundException e) {
                e.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + e.getMessage());
            }
        }
    }

    /**
     * Clears the pending entries and the Config fields for user, contract data, card and
     * migration. Unlike makeGoOut, it keeps the login flag, the migration listener and the SDK
     * finish flag, and it does not leave the screen.
     */
    private void resetField() {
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
     * Agree opens the pay-good dialog and not-agree just closes. Both check isShowing, so a
     * repeated tap after dismissal does nothing.
     */
    private void showDialogProcess() {
        View view = View.inflate(this, R.layout.dialog_process, null);
        DialogProcessView dialogProcessView = new DialogProcessView();
        ButterKnife.bind(dialogProcessView, view);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById(R.id.btnAgree).setVisibility(View.GONE);
        view.findViewById(R.id.btnNotAgree).setVisibility(View.GONE);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);

        dialogProcessView.btnAgree.setOnClickListener((l) -> {
            if ((dialog != null) && dialog.isShowing()) {
                dialog.dismiss();
                showDialogPayGoodOrError(1);
            }
        });

        dialogProcessView.btnNotAgree.setOnClickListener((l) -> {
            if ((dialog != null) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Holder for dialog_process, binding its agree container and its not-agree text.
     */
    class DialogProcessView {
        @BindView(R.id.dqruc_btn_no_agree)
        TextView btnNotAgree;
        @BindView(R.id.container_button_agree)
        RelativeLayout btnAgree;
    }

    /**
     * ident 1 inflates dialog_pay_good and any other value inflates dialog_pay_error. Both go
     * through DialogView, so both layouts need dqruc_btn_yes, and accepting either one sends the
     * pending entries again through preProcess.
     */
    private void showDialogPayGoodOrError(int ident) {
        View view;
        if (ident == 1) {
            view = View.inflate(this, R.layout.dialog_pay_good, null);
        } else {
            view = View.inflate(this, R.layout.dialog_pay_error, null);
        }
        DialogView dialogView = new DialogView();
        ButterKnife.bind(dialogView, view);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);

        dialogView.btnAcceptGood.setOnClickListener((l) -> {
            // The isShowing guard keeps a double tap from sending the request twice.
            if ((dialog != null) && dialog.isShowing()) {
                dialog.dismiss();
                preProcess();
            }

        });

        dialog.show();
    }


    /**
     * Holder for the pay dialogs' single accept button, bound the same way in both layouts.
     */
    class DialogView {
        @BindView(R.id.dqruc_btn_yes)
        TextView btnAcceptGood;
    }

}
