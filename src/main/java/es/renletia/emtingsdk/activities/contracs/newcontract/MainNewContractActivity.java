/*
 * Screen for taking out the occasional classic subscription. On creation it fetches the
 * subscription list and, for the entry matching the classic occasional ID, fills the fares list
 * and the bonus banner. The continue button sends a register request built from the stored user ID
 * and Config.cardId. Success opens the welcome screen and clears shared Config state, while
 * failure codes map to message dialogs. Cancelling such a dialog leads to a log-out confirmation
 * that, once accepted, clears the session and relaunches the app's launcher activity. The other
 * buttons open the rates screen or the annual subscription screen.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.adapters.FaresAdapter;
import es.renletia.emtingsdk.activities.contracs.services.operations.SubscriptionOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription;
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainNewContractActivity extends AppCompatActivity {

    @BindView(R2.id.main_new_contract_rv_fares)
    RecyclerView rvFares;
    @BindView(R2.id.ar_loading)
    View loading;
    @BindView(R2.id.main_new_contract_tv_bonus_ttp)
    TextView tvBonusTtp;

    /**
     * Created only when the matched subscription has public text; otherwise it stays null and the
     * list gets no adapter.
     */
    private FaresAdapter faresAdapter;
    /**
     * Holds the subscription types sent with the register request; susBasicContract refills it
     * with exactly one entry each time.
     */
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();
    private Boolean bonusOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bonusOn = PrivatePreferencesManager.getBonusOn(this);
        setContentView(R.layout.activity_main_new_contract);
        // Binding must follow setContentView so the ids resolve, and must come before
        // getSubscriptionData, which shows the bound loading view.
        ButterKnife.bind(this);
        getSubscriptionData();
        Log.i("InfoEMTingSDK", " MainNewContractActivity ");
    }

    @OnClick(R2.id.container_back)
    void backClick() {
        finish();
    }

    @OnClick(R2.id.container_button_see)
    void seeButtonClick() {
        goToSeeCostContract();
    }

    @OnClick(R2.id.container_button_go)
    void seeButtonGoClick() {
        goToSusAnnualContract();
    }

    @OnClick(R2.id.container_button_continue)
    void seeContinueClick() {
        susBasicContract();
    }

    /**
     * Shows the loading view, asks SubscriptionOperation for the subscription list and handles the
     * answer in the callback; both callbacks hide the loading view first, so it is taken down
     * whichever way the request ends.
     */
    private void getSubscriptionData() {
        Utils.showLoading(MainNewContractActivity.this, loading);
        SubscriptionResponse OCData = new SubscriptionResponse();
        SubscriptionOperation ocOPeration = new SubscriptionOperation();
        ocOPeration.getSubscription(MainNewContractActivity.this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) { // this will be the result from execution
                Utils.hideLoading(MainNewContractActivity.this, loading);
                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) result;
                try {
                    // The response is turned into JSON through Gson only to log it; a
                    // JSONException here is printed and does not stop the handling below.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(subscriptionResponse));
                    Log.e("InfoEMTingSDK", "getSubscription  " + jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success needs code "00", description "OK" and a data block together; a "00"/"OK"
                // reply with no data falls into the else branch and shows a dialog with that
                // description and code.
                if (subscriptionResponse.getCode().equals("00")
                        && subscriptionResponse.getDescription().equals("OK")
                        && subscriptionResponse.getData() != null) {

                    List<Subscription> subscriptionList = subscriptionResponse.getData().getSubscriptions();
                    if (subscriptionList != null && !subscriptionList.isEmpty()) {
                        // Every subscription whose ID equals the classic occasional constant is
                        // passed to setupViews, so with several matches the last one decides what
                        // the views show; with none the views keep their layout defaults.
                        for (Subscription subscription : subscriptionList) {
                            if (subscription.getSubscriptionID().equals(ContractConstants.BICIMAD_CLASSIC_OCASIONAL)) {
                                setupViews(subscription);
                            }
                        }
                    }
                } else {
                    // Any other reply is shown in a dialog carrying the server's description and
                    // code.
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.openDialog(getString(R.string.app_name),
                            subscriptionResponse.getDescription(),
                            subscriptionResponse.getCode(),
                            MainNewContractActivity.this);
                }

            }

            @Override
            public void onError(Exception ex) { // this will be the error (if any) from the task
                Utils.hideLoading(MainNewContractActivity.this, loading);
                // After the loading view is hidden, a null exception is ignored and no message
                // reaches the user in either case.
                if (ex != null) {
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + ex.getMessage());
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + ex.getStackTrace()[0].getMethodName());

                }
            }
        });
    }

    /**
     * Fills the fares list from the description of the first public text entry only, and shows the
     * bonus banner when the bonus flag is true.
     */
    private void setupViews(Subscription subscription) {

        //fares
        if (subscription.getPublicText() != null && !subscription.getPublicText().isEmpty()) {
            faresAdapter = new FaresAdapter(this, subscription.getPublicText().get(0).getDescription());
            rvFares.setAdapter(faresAdapter);
            rvFares.setLayoutManager(new LinearLayoutManager(this));
        }

        //bonus
        if (subscription.getIsBonusTTPAvailable() != null && subscription.getIsBonusTTPAvailable()) {
            tvBonusTtp.setVisibility(View.VISIBLE);
            tvBonusTtp.setText(subscription.getBonusTTPDiscount() != null
                    ? getString(R.string.new_contract_blue_scuare_body, subscription.getBonusTTPDiscount())
                    : "0");
        } else {
            tvBonusTtp.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and sends the register request for the classic occasional subscription with automatic
     * renewal on, then dispatches the result by code.
     */
    private void susBasicContract() {
        TiposSuscripcionAlt mTiposSuscripcionAlt = new TiposSuscripcionAlt();
        mTiposSuscripcionAlt.setName("CLASSIC_OCASIONAL");
        // The name is a fixed string while the code comes from Config, not from the
        // ContractConstants value used to pick the displayed subscription.
        mTiposSuscripcionAlt.setCode(Config.BICIMAD_CLASSIC_OCASIONAL);
        mTiposSuscripcionAlt.setAction("suscribe");
        mTiposSuscripcionAlt.setAutorenew(true);
        // The list is a field and is emptied before each request, after success and when the
        // error dialog is accepted.
        tiposSuscripcionListAlt.clear();
        tiposSuscripcionListAlt.add(mTiposSuscripcionAlt);
        String mUserId;
        mUserId = "";
        // An absent or empty stored user ID both end up as an empty string in the request.
        if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null
                && !PrivatePreferencesManager.getUserId(getApplicationContext()).equals("")) {
            mUserId = PrivatePreferencesManager.getUserId(getApplicationContext());
            Log.e("InfoEMTingSDK", " UserId " + mUserId);
        }
        RequestRegisterContractToMpassAlt mRequestRegisterContractToMpassAlt = new RequestRegisterContractToMpassAlt();
        mRequestRegisterContractToMpassAlt.setUserId(mUserId);
        // A null Config.cardId is sent as an empty string; resetField and makeGoOut both set it
        // back to null.
        if (Config.cardId != null) {
            mRequestRegisterContractToMpassAlt.setCardId(Config.cardId);
        } else {
            mRequestRegisterContractToMpassAlt.setCardId("");
        }
        mRequestRegisterContractToMpassAlt.setTiposSuscripcion(tiposSuscripcionListAlt);
        Log.e("InfoEMTingSDK", "requestRegisterContractToMpass " + mRequestRegisterContractToMpassAlt.toStringRF());
        // Loading is shown only once the request is built, just before the call, and each callback
        // hides it.
        Utils.showLoading(MainNewContractActivity.this, loading);

        EMTingSDK.getInstance().MakeRegisterContractMpassAlt(mRequestRegisterContractToMpassAlt,
                false,
                false,
                new EMTingListener() {
                    @Override
                    public void onSuccess(EMTingListenerResponse data) {
                        Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                        Utils.hideLoading(MainNewContractActivity.this, loading);
                        // This activity is not finished here; resetField then empties the request
                        // list and clears the Config user, card and migration fields.
                        goToNextActivity();
                        resetField();
                    }

                    @Override
                    public void onError(EMTingListenerResponse data) {
                        Utils.hideLoading(MainNewContractActivity.this, loading);
                        // A null code leaves the user with no dialog. The code string is parsed as
                        // an integer, so for example "95" selects the case that shows
                        // error_contrac_95.
                        if (data.getCode() != null) {
                            Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + data.getCode());
                            switch (Integer.parseInt(data.getCode())) {
                                // Codes 70, 72, 73 and 99 share the generic server error message.
                                case 70:
                                case 72:
                                case 73:
                                case 99:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.request_server_error),
                                            "");
                                    break;

                                case 95:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_95),
                                            "");
                                    break;

                                // Codes 77, 78 and 79 only log their message; no dialog is shown
                                // for them.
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
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_81),
                                            "");
                                    break;

                                case 82:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_82),
                                            "");
                                    break;

                                case 83:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_83),
                                            "");
                                    break;

                                case 84:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_84),
                                            "");
                                    break;

                                case 85:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_85),
                                            "");
                                    break;

                                case 86:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_86),
                                            "");
                                    break;

                                case 87:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_87),
                                            "");
                                    break;

                                case 88:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_88),
                                            "");
                                    break;

                                case 89:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_89),
                                            "");
                                    break;

                                // Codes 90 and 91 share the error_contrac_91 text. Codes not
                                // listed here fall through the switch with nothing shown.
                                case 90:
                                case 91:
                                    showErrorDialog(getString(R.string.app_name),
                                            getString(R.string.error_contrac_91),
                                            "");
                                    break;

                            }
                        }
                    }
                });
    }

    /**
     * The rates screen opens on top without finishing this one, so back returns here; CLEAR_TOP
     * drops any activities above an existing instance of the target in the task.
     */
    private void goToSeeCostContract() {
        Intent i = new Intent(this, SeeRatesContractActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    private void goToSusAnnualContract() {
        Intent i = new Intent(this, SusAnnualNewContractActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Unlike the rates screen, this screen is finished, so back from the annual screen does
        // not return here.
        finish();
    }

    private void goToNextActivity() {
        Intent i = new Intent(this, WelcomeMpassActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Called only after a successful subscription; it empties the request list and clears the
     * Config user data, card ID and migration flag.
     */
    private void resetField() {
        Log.i("InfoEMTingSDK", " resetField() ");
        tiposSuscripcionListAlt.clear();
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        Config.IsProccesMigrationEnable = false;
    }

    /**
     * Shows a non-cancellable dialog with the given message, using ErrorView to reach the views of
     * a freshly inflated layout. A non-empty codeError is appended, e.g. message "Error" with code
     * "95" becomes "Error ( 95 )"; every call in this class passes an empty code, so the message
     * is shown as is.
     */
    private void showErrorDialog(String title, String message, String codeError) {
        View viewError = View.inflate(MainNewContractActivity.this, R.layout.error_dialog, null);
        ErrorView mErrorView = new ErrorView();
        ButterKnife.bind(mErrorView, viewError);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewError.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        viewError.findViewById(R.id.btnAccept).setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(MainNewContractActivity.this, R.style.CustomAlertDialog)
                .create();
        dialog.setView(viewError);
        // Not cancellable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        if (!codeError.equals("")) {
            message = message + " ( " + codeError + " )";
        }
        mErrorView.tvMessage.setText(message);
        // The cancel button leads into the log-out confirmation rather than just closing.
        mErrorView.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            openDialogFinal();
        });
        // Accept only closes the dialog and empties the request list, leaving the user on this
        // screen to try again.
        mErrorView.btnAccept.setOnClickListener(v1 -> {
            dialog.dismiss();
            tiposSuscripcionListAlt.clear();
        });

        dialog.show();
    }

    /**
     * Holder for the error dialog views, bound to each newly inflated dialog layout so every
     * dialog gets its own references.
     */
    static
    class ErrorView {
        @BindView(R2.id.dqruc_tv_bike_id)
        TextView tvTitle;
        @BindView(R2.id.et_message)
        TextView tvMessage;
        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAccept;
        @BindView(R2.id.dqruc_btn_no)
        TextView btnCancel;
    }

    /**
     * Asks the user to confirm leaving. Accept calls doLogOutLarge and, only on its success,
     * makeGoOut; on a log-out error the dialog is already gone and the user stays on this screen.
     */
    private void openDialogFinal() {
        View viewError = View.inflate(MainNewContractActivity.this, R.layout.error_dialog, null);
        ErrorView mErrorView = new ErrorView();
        ButterKnife.bind(mErrorView, viewError);
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        viewError.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        viewError.findViewById(R.id.btnAccept).setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(MainNewContractActivity.this, R.style.CustomAlertDialog)
                .create();
        dialog.setView(viewError);
        dialog.setCancelable(false);
        mErrorView.tvMessage.setText(getString(R.string.go_out_message));
        mErrorView.btnAccept.setText(getString(R.string.accept));
        mErrorView.btnCancel.setText(getString(R.string.cancel));


        // Here cancel simply closes the dialog, unlike in showErrorDialog where it leads to this
        // dialog.
        mErrorView.btnCancel.setOnClickListener(v -> dialog.dismiss());
        mErrorView.btnAccept.setOnClickListener(v1 -> {
            dialog.dismiss();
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

        dialog.show();
    }

    /**
     * Ends the session: finishes every activity in this task's affinity, clears the Config
     * listener, user, card and login state, sets EMTingSDK.isFinishHiOrMigrate, then starts the
     * app's launcher activity anew.
     */
    private void makeGoOut() {
        Config.IsProccesMigrationEnable = false;
        // finishAffinity only schedules the finishing, so the code below still runs and can start
        // the launcher activity.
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
        String packageRoot = getPackageName();
        // The launch intent is rebuilt as a plain explicit intent from its class name; a missing
        // launch intent means nothing is started, and a null component or unknown class is only
        // logged.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageRoot);

        if (null != intent) {
            try {
                String className = intent.getComponent().getClassName();
                startActivity(new Intent(MainNewContractActivity.this, Class.forName(className)));
            } catch (NullPointerException | ClassNotFoundException e) {
                e.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + e.getMessage());

            }
        }
    }
}
