/*
 * Shows the fares of one subscription and, on continue, sends a contract-registration request
 * built from Config.userData, the stored user id and Config.cardId. onCreate binds the views,
 * starts the subscription fetch and records in the RFID slot fields which cards the user has.
 * processToMigrate later turns those slots and the bicimad-classic value into the request. Success
 * opens WelcomeMpassActivity and clears the shared Config data. An error code picks a dialog, and
 * from the error dialog the user can reach a logout confirmation that clears Config and relaunches
 * the app's launcher activity. Small holder classes are bound with ButterKnife to each inflated
 * dialog.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.adapters.FaresAdapter;
import es.renletia.emtingsdk.activities.contracs.services.operations.SubscriptionOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription;
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.Rfid;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcion;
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

public class MainMigrateAnnualContractActivity extends AppCompatActivity {
    /**
     * Holder for error_dialog views. showErrorDialog and openDialogFinal each bind a fresh
     * instance to their own inflated view, so no two dialogs share fields.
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

    @BindView(R.id.rv_fares)
    RecyclerView rvFares;
    @BindView(R.id.tv_cost_annual_contract)
    TextView tvCostAnnualContract;
    /**
     * Created only in setupViews, after a matching subscription arrives; until then the list has
     * no adapter.
     */
    private FaresAdapter faresAdapter;
    /**
     * Slot 1 stores the TTP card and slot 2 the BiciMAD card. They stay empty strings unless
     * onCreate finds a value other than null or "none", and hasTTP and hasRFId record which slots
     * were filled.
     */
    private String codeRFID1 = "";
    private String typeRFID1 = "";
    private String actionRFID1 = "";
    public boolean hasTTP = false;
    public boolean hasRFId = false;
    private String codeRFID2 = "";
    private String typeRFID2 = "";
    private String actionRFID2 = "";
    /**
     * Written only by getDateProjectYear; stays null if that method is not called or its parse
     * fails.
     */
    private String dateExpireContractInaYear;
    /**
     * processToMigrate empties this list and then appends to it, so each tap on continue sends
     * only the current entry.
     */
    private List<TiposSuscripcion> tiposSuscripcionList = new ArrayList<>();
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();

    /**
     * Loading overlay shown for the subscription fetch and for the registration request, and
     * hidden in each of their callbacks.
     */
    @BindView(R.id.view_loading)
    View loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_migrate_annual_contract);
        // Binding must come before getSubscriptionData, which shows the loading view and may reach
        // setupViews and rvFares through its callback.
        ButterKnife.bind(this);
        getSubscriptionData();
        Log.i("InfoEMTingSDK", "MainMigrateBasicContractActivity  ");
        // Config.userData must be set before this activity starts, since every check here
        // dereferences it. A card number of "none" counts as no card.
        if (Config.userData.getNumTTP() != null && !Config.userData.getNumTTP().equals("none")) {
            hasTTP = true;
            typeRFID1 = "TTP";
            codeRFID1 = Config.userData.getNumTTP();
            actionRFID1 = "suscribe";
        }
        if (Config.userData.getRfid() != null && !Config.userData.getRfid().equals("none")) {
            hasRFId = true;
            typeRFID2 = "BiciMAD";
            codeRFID2 = Config.userData.getRfid();
            actionRFID2 = "suscribe";
        }

        // For 2 and 3 the label gets the matching text but is hidden; any other value leaves it as
        // the layout defines it. processToMigrate switches on the same value.
        switch (Config.userData.getBicimadClassic()) {
            case 2:
                tvCostAnnualContract.setText(getResources().getString(R.string.whith_ttp));
                tvCostAnnualContract.setVisibility(View.GONE);
                break;
            case 3:
                tvCostAnnualContract.setText(getResources().getString(R.string.whith_ttp_not));
                tvCostAnnualContract.setVisibility(View.GONE);

                break;


        }
    }

    /**
     * Loading is shown before the request and hidden first thing in both callbacks, so an error
     * does not leave the overlay up.
     */
    private void getSubscriptionData() {
        Utils.showLoading(this, loading);
        SubscriptionResponse data = new SubscriptionResponse();
        SubscriptionOperation operation = new SubscriptionOperation();
        operation.getSubscription(this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Utils.hideLoading(MainMigrateAnnualContractActivity.this, loading);
                SubscriptionResponse result = (SubscriptionResponse) object;
                try {
                    // The response is logged as JSON through a Gson round trip; a JSONException is
                    // only printed and does not stop processing.
                    Log.e("InfoEMTingSDK", "getSubscription  " + new JSONObject(new Gson().toJson(result)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only a response with code "00", description "OK" and non-null data is used;
                // anything else leaves the fare list empty without a message.
                if (result.getCode().equals("00") && result.getDescription().equals("OK") && result.getData() != null) {
                    List<Subscription> subscription = result.getData().getSubscriptions();
                    if (subscription != null && !subscription.isEmpty()) {
                        // Every subscription whose id equals BICIMAD_CLASSIC_OCASIONAL calls
                        // setupViews, so with two matches the second adapter replaces the first;
                        // with none, the list stays empty.
                        for (Subscription subs : subscription) {
                            if (subs.getSubscriptionID().equals(ContractConstants.BICIMAD_CLASSIC_OCASIONAL)) {
                                setupViews(subs);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                Utils.hideLoading(MainMigrateAnnualContractActivity.this, loading);
                if (exception != null) {
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + exception.getMessage());
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + exception.getStackTrace()[0].getMethodName());
                }
            }
        });
    }

    /**
     * The adapter receives the description of the first public text, so getPublicText() must hold
     * at least one entry or this throws.
     */
    private void setupViews(Subscription subscription) {
        faresAdapter = new FaresAdapter(this, subscription.getPublicText().get(0).getDescription());
        rvFares.setAdapter(faresAdapter);
        rvFares.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Back click.
     */
    @OnClick(R.id.v_back_container)
    void backClick() {
       // Closes only this screen; the Config migration state is left as it is.
       finish();
    }

    /**
     * Button continue click.
     */
    @OnClick(R.id.btn_continue)
    void buttonContinueClick() {
        // Each tap builds and sends a fresh request.
        processToMigrate();

    }

    /**
     * Works out a timestamp one year ahead in the format of getDateFormatGood. The current time is
     * formatted in GMT and parsed back by a formatter using the device's default zone, so the GMT
     * wall-clock reading is kept as local time: with GMT at 10:00 and a zone of GMT+2, dates holds
     * 10:00 local. One year is then added to that reading.
     */
    private void getDateProjectYear() {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String inputDateUTC = sdf.format(new Date());
            Date dates = outputFormat.parse(inputDateUTC);

            Calendar cal = Calendar.getInstance();
            cal.setTime(dates);
            cal.add(Calendar.YEAR, 1);
            String dateExpire = outputFormat.format(cal.getTime());
            EMTingSDK.getInstance().getDateFormatGood(outputFormat.format(dates));
            // Only the shifted value is stored; a ParseException is printed and leaves the field
            // unchanged.
            dateExpireContractInaYear = EMTingSDK.getInstance().getDateFormatGood(dateExpire);


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void processToMigrate() {
        Utils.showLoading(this, loading);
        String userId = "";
        // The user id falls back to an empty string when the stored preference is null or empty;
        // the card id below does likewise when Config.cardId is null.
        if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !PrivatePreferencesManager.getUserId(getApplicationContext()).equals("")) {
            userId = PrivatePreferencesManager.getUserId(getApplicationContext());
        }
        RequestRegisterContractToMpass requestRegisterContractToMpass = new RequestRegisterContractToMpass();
        requestRegisterContractToMpass.setUserId(userId);
        if (Config.cardId != null) {
            requestRegisterContractToMpass.setCardId(Config.cardId);
        } else {
            requestRegisterContractToMpass.setCardId("");
        }

        // 2 and 3 each add one entry with a different Config code. Any other value adds nothing,
        // and the request carries an empty list.
        tiposSuscripcionList.clear();
        // Both entries ask to subscribe with autorenew on and start from the simplified form of
        // Config.userData.getFecha_inicio(); only the name and the Config code differ.
        switch (Config.userData.getBicimadClassic()) {
            case 2:
                TiposSuscripcion suscription = new TiposSuscripcion();
                suscription.setName("CLASSIC_ANUAL_NORMAL");
                suscription.setCode(Config.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                suscription.setAction("suscribe");
                suscription.setAutorenew(true);
                suscription.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
                tiposSuscripcionList.add(suscription);

                break;
            case 3:
                TiposSuscripcion suscription1 = new TiposSuscripcion();
                suscription1.setName("CLASSIC_TTP");
                suscription1.setCode(Config.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                suscription1.setAction("suscribe");
                suscription1.setAutorenew(true);
                suscription1.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
                tiposSuscripcionList.add(suscription1);
                break;

        }
        requestRegisterContractToMpass.setTiposSuscripcion(tiposSuscripcionList);
        List<Rfid> rfidList;

        // Rfid list by card state: both cards give [TTP, BiciMAD], only BiciMAD gives [BiciMAD],
        // only TTP gives [TTP]. With no card, setRfid is never called and the request is logged
        // with toStringRF instead.
        if (hasTTP) {
            //rfid 1
            rfidList = new ArrayList<>();
            Rfid rfidTTp = new Rfid();
            rfidTTp.setType(typeRFID1);
            rfidTTp.setCode(codeRFID1);
            rfidTTp.setAction(actionRFID1);
            rfidList.add(rfidTTp);
            if (hasRFId) {

                //rfid 2
                Rfid rfidRfId = new Rfid();
                rfidRfId.setType(typeRFID2);
                rfidRfId.setCode(codeRFID2);
                rfidRfId.setAction(actionRFID2);
                rfidList.add(rfidRfId);
            }
            requestRegisterContractToMpass.setRfid(rfidList);
            Log.e("InfoEMTingSDK", "requestRegisterContractToMpass has contract " + requestRegisterContractToMpass.toString());
        } else {
            if (hasRFId) {

                rfidList = new ArrayList<>();
                Rfid rfidRfId = new Rfid();
                rfidRfId.setType(typeRFID2);
                rfidRfId.setCode(codeRFID2);
                rfidRfId.setAction(actionRFID2);
                rfidList.add(rfidRfId);
                requestRegisterContractToMpass.setRfid(rfidList);
                Log.e("InfoEMTingSDK", "requestRegisterContractToMpass has contract " + requestRegisterContractToMpass.toString());
            } else {
                Log.e("InfoEMTingSDK", "requestRegisterContractToMpassWRF y RFID has contract " + requestRegisterContractToMpass.toStringRF());

            }
        }

        // The request is sent along with both card flags; loading stays visible until one of the
        // two callbacks runs.
        EMTingSDK.getInstance().MakeRegisterContractMpass(requestRegisterContractToMpass, hasTTP, hasRFId, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse emTingListenerResponse) {
                Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                Utils.hideLoading(MainMigrateAnnualContractActivity.this, loading);
                // The next screen starts first; resetField then clears the shared user data and
                // the migration flag, ending the migration state.
                goToNextActivity();
                resetField();
            }

            @Override
            public void onError(EMTingListenerResponse emTingListenerResponse) {

                // The loading view is always hidden, and a null code shows the server error. A
                // non-null code must be numeric, or parseInt throws NumberFormatException.
                Utils.hideLoading(MainMigrateAnnualContractActivity.this, loading);
                if (emTingListenerResponse.getCode() != null) {
                    String response = emTingListenerResponse.getCode();
                    Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + response);
                    // Codes 70, 72, 73 and 99 show the generic server error, 77 to 79 are only
                    // logged, and 81 to 91 and 95 show their own message, with 90 reusing the 91
                    // text. Any other number shows nothing beyond the already hidden loading view.
                    // For example, "81" opens a dialog with error_contrac_81.
                    switch (Integer.parseInt(response)) {
                        case 70:
                            showErrorDialog(getString(R.string.app_name), getResources().getString(R.string.request_server_error), "");

                            break;
                        case 72:
                            showErrorDialog(getString(R.string.app_name), getResources().getString(R.string.request_server_error), "");

                            break;
                        case 73:
                            showErrorDialog(getString(R.string.app_name), getResources().getString(R.string.request_server_error), "");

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
                        case 90:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "");

                            break;
                        case 91:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "");
                            break;
                        case 95:
                            showErrorDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "");
                            break;
                        case 99:
                            showErrorDialog(getString(R.string.app_name), getResources().getString(R.string.request_server_error), "");

                            break;


                    }
                } else {
                    showErrorDialog(getString(R.string.app_name), getString(R.string.request_server_error), "");
                }
            }
        });
    }

    /**
     * Shows a non-cancelable error_dialog with the message. Its cancel button leads to the logout
     * confirmation, and its accept button keeps the user here.
     */
    private void showErrorDialog(String title, String message, String code) {

        View view = View.inflate(MainMigrateAnnualContractActivity.this, R.layout.error_dialog, null);
        ErrorView ec = new ErrorView();
        ButterKnife.bind(ec, view);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        view.findViewById(R.id.btnAccept).setVisibility(View.GONE);
        AlertDialog ad = new AlertDialog.Builder(MainMigrateAnnualContractActivity.this, R.style.CustomAlertDialog).create();
        ad.setView(view);

        ad.setCancelable(false);
        String messageToShow = "";
        // A non-empty code is appended in parentheses: message "Failed" with code "81" shows
        // "Failed ( 81 )". Every caller here passes "", so the message shows alone.
        if (!code.equals(""))
            messageToShow = message + " ( " + code + " )";
        else
            messageToShow = message;

        ec.tvMessage.setText(messageToShow);
        // Cancel does not return to the screen: it dismisses this dialog and opens the logout
        // confirmation.
        ec.btnCancel.setOnClickListener(v -> {
            ad.dismiss();
            openDialogFinal();

        });
        // Accept dismisses and empties the subscription list, leaving the user on this screen to
        // try continue again.
        ec.btnAccept.setOnClickListener(v -> {
            ad.dismiss();
            tiposSuscripcionList.clear();
        });

        ad.show();
    }

    /**
     * Asks whether to leave. Accept logs out through the SDK and calls makeGoOut only if the
     * logout succeeds; a logout error is only logged and leaves the user on this screen.
     */
    private void openDialogFinal() {
        View view = View.inflate(MainMigrateAnnualContractActivity.this, R.layout.error_dialog, null);
        ErrorView ec = new ErrorView();
        ButterKnife.bind(ec, view);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        view.findViewById(R.id.btnAccept).setVisibility(View.GONE);
        AlertDialog ad = new AlertDialog.Builder(MainMigrateAnnualContractActivity.this, R.style.CustomAlertDialog).create();
        ad.setView(view);

        ad.setCancelable(false);
        ec.tvMessage.setText(getString(R.string.go_out_message));
        // Button texts are set here because the same error_dialog layout is shared with
        // showErrorDialog, which keeps the layout's own texts.
        ec.btnAccept.setText(getString(R.string.accept));
        ec.btnCancel.setText(getString(R.string.cancel));

        ec.btnCancel.setOnClickListener(v -> {
            ad.dismiss();
        });
        ec.btnAccept.setOnClickListener(v -> {
            ad.dismiss();
            EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse emTingListenerResponse) {
                    Log.e("InfoEMTingSDK", "onSuccess make Log out   ");
                    makeGoOut();

                }

                @Override
                public void onError(EMTingListenerResponse emTingListenerResponse) {
                    Log.e("InfoEMTingSDK", "onError make Log out   ");

                }
            });
        });

        ad.show();

    }

    /**
     * Ends the migration. It finishes this activity and those below it with the same affinity,
     * clears the shared Config user data and completion listener, and sets the finish and
     * logged-out flags. It then starts the host app's launcher activity.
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
        String packageName = getPackageName();
        PackageManager pm = getPackageManager();
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and then
        // nothing is started. A launch intent without a component throws NullPointerException,
        // which is caught and logged together with the ClassNotFoundException case.
        Intent appStartIntent = pm.getLaunchIntentForPackage(packageName);
        if (null != appStartIntent) {
            try {
                String ClassName = appStartIntent.getComponent().getClassName();
                // The launcher class is loaded by name and started with a plain Intent, so none of
                // the launch intent's flags or categories are carried over.
                Intent intent = new Intent(MainMigrateAnnualContractActivity.this, Class.forName(ClassName));
                startActivity(intent);
            } catch (NullPointerException | ClassNotFoundException e) {
                e.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + e.getMessage());
            }
        }
    }

    private void goToNextActivity() {

        Intent intent = new Intent(MainMigrateAnnualContractActivity.this, WelcomeMpassActivity.class);
        // With CLEAR_TOP, if WelcomeMpassActivity is already in the task, the activities above it,
        // this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Clears the subscription list, the shared Config user and card data, and the migration flag.
     * Unlike makeGoOut, it does not clear the completion listener.
     */
    private void resetField() {
        Log.i("InfoEMTingSDK", " resetField() ");

        tiposSuscripcionList.clear();
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;

        Config.IsProccesMigrationEnable = false;
    }


    // Views of the dialog_process layout
    class DialogProcessView {
        @BindView(R.id.dqruc_btn_no_agree)
        TextView btnNotAgree;
        @BindView(R.id.container_button_agree)
        RelativeLayout btnAgree;
    }

    /**
     * Shows a non-cancelable dialog_process dialog. Agree dismisses it and opens the result dialog
     * with ident 0, which is the dialog_pay_error layout; not-agree only dismisses.
     */
    private void showDialogProcess() {
        View view = View.inflate(this, R.layout.dialog_process, null);
        DialogProcessView dialogProgressView = new DialogProcessView();
        ButterKnife.bind(dialogProgressView, view);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById(R.id.btnAgree).setVisibility(View.GONE);
        view.findViewById(R.id.btnNotAgree).setVisibility(View.GONE);
        AlertDialog ad = new AlertDialog.Builder(MainMigrateAnnualContractActivity.this, R.style.CustomAlertDialog).create();
        ad.setView(view);
        ad.setCancelable(false);
        dialogProgressView.btnAgree.setOnClickListener(v -> {
            // The isShowing check makes a quick second tap a no-op once the first has dismissed
            // the dialog, so only one result dialog opens.
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
                showDialogPayGoodOrError(0);
            }
        });
        dialogProgressView.btnNotAgree.setOnClickListener(v -> {
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
            }
        });

        ad.show();
    }

    // Views of the dialog_pay_good / dialog_pay_error layouts
    class DialogView {
        @BindView(R.id.dqruc_btn_yes)
        TextView btnAcceptGood;
    }

    /**
     * ident 1 inflates dialog_pay_good and any other value inflates dialog_pay_error. Binding
     * dqruc_btn_yes is required, so both layouts must contain it; that button only closes the
     * dialog.
     */
    private void showDialogPayGoodOrError(int ident) {
        View view;
        DialogView dialogView;
        if (ident == 1) {
            view = View.inflate(this, R.layout.dialog_pay_good, null);

        } else
            view = View.inflate(this, R.layout.dialog_pay_error, null);

        dialogView = new DialogView();
        ButterKnife.bind(dialogView, view);
        AlertDialog ad = new AlertDialog.Builder(MainMigrateAnnualContractActivity.this, R.style.CustomAlertDialog).create();
        ad.setView(view);
        ad.setCancelable(false);
        dialogView.btnAcceptGood.setOnClickListener(v -> {
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
            }
        });

        ad.show();
    }

}
