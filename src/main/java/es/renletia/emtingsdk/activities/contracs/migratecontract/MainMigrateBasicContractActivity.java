/*
 * Screen for moving a user on the occasional basic contract over to MPass. On create it loads the
 * subscription catalogue and shows the fares of the classic occasional subscription. Its buttons
 * open the rates screen, switch to the annual contract screen, or send the migration request built
 * from the user data held in Config. A successful migration opens the welcome screen and sets
 * Config.userData, dataUser and cardId to null, so processToMigrate depends on data that this
 * success clears.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contracs.adapters.FaresAdapter;
import es.renletia.emtingsdk.activities.contracs.newcontract.SeeRatesContractActivity;
import es.renletia.emtingsdk.activities.contracs.newcontract.SusAnnualNewContractActivity;
import es.renletia.emtingsdk.activities.contracs.services.operations.SubscriptionOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription;
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.Rfid;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcion;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Migration of a BiciMAD user with the occasional (basic) contract. Shows the basic fares; the user
 * can see the rates, move to an annual contract, or continue, which migrates the basic contract
 * (with the user's BiciMAD card, if any) to MPass.
 */
public class MainMigrateBasicContractActivity extends AppCompatActivity {

    @BindView(R.id.migrate_basic_contract_rv_fares)
    RecyclerView rvFares;
    @BindView(R.id.ar_loading)
    View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_migrate_basic_contract);
        // Views must be bound before getSubscriptionData runs, because it shows the loading view
        // right away.
        ButterKnife.bind(this);
        getSubscriptionData();
        Log.i("InfoEMTingSDK", "MainMigrateBasicContractActivity");
    }

    @OnClick(R.id.container_back)
    void backClick() {
        finish();
    }

    @OnClick(R.id.container_button_see)
    void seeButtonClick() {
        Intent i = new Intent(this, SeeRatesContractActivity.class);
        // CLEAR_TOP drops any activities above an existing rates screen in the task; this screen
        // stays open, so Back returns here.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @OnClick(R.id.container_button_go)
    void seeButtonGoClick() {
        Intent i = new Intent(this, SusAnnualNewContractActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Unlike the rates button, this one finishes the screen, so Back from the annual flow does
        // not return here.
        finish();
    }

    @OnClick(R.id.container_button_continue)
    void seeContinueClick() {
        processToMigrate();
    }

    private void getSubscriptionData() {
        Utils.showLoading(this, loading);
        new SubscriptionOperation().getSubscription(this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                Utils.hideLoading(MainMigrateBasicContractActivity.this, loading);
                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) response;
                // Fares are shown only when the code is 00, the description is OK and the
                // subscription list exists; any other answer just hides the loading view and
                // leaves the list empty.
                if (subscriptionResponse.getCode().equals("00") && subscriptionResponse.getDescription().equals("OK")
                        && subscriptionResponse.getData() != null && subscriptionResponse.getData().getSubscriptions() != null) {
                    for (Subscription subscription : subscriptionResponse.getData().getSubscriptions()) {
                        // Each subscription whose ID equals the classic occasional constant sets a
                        // new adapter, so with two matches the later one wins. Its public text
                        // list needs at least one entry, since get(0) throws on an empty list.
                        if (subscription.getSubscriptionID().equals(ContractConstants.BICIMAD_CLASSIC_OCASIONAL)) {
                            rvFares.setAdapter(new FaresAdapter(MainMigrateBasicContractActivity.this, subscription.getPublicText().get(0).getDescription()));
                            rvFares.setLayoutManager(new LinearLayoutManager(MainMigrateBasicContractActivity.this));
                        }
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                Utils.hideLoading(MainMigrateBasicContractActivity.this, loading);
                // A null exception is tolerated; in either case the user sees no message, and only
                // the loading view goes away.
                if (exception != null) {
                    Log.e("InfoEMTingSDK", "getSubscriptionData - onError " + exception.getMessage());
                }
            }
        });
    }

    /**
     * Same request as the annual migration, with the CLASSIC_OCASIONAL subscription from the user's
     * existing start date, and the BiciMAD card when the user has one.
     */
    private void processToMigrate() {
        Utils.showLoading(this, loading);
        RequestRegisterContractToMpass request = new RequestRegisterContractToMpass();
        // A missing user id or card id is sent as an empty string rather than left out.
        String userId = PrivatePreferencesManager.getUserId(getApplicationContext());
        request.setUserId(userId != null ? userId : "");
        request.setCardId(Config.cardId != null ? Config.cardId : "");

        List<TiposSuscripcion> tiposSuscripcionList = new ArrayList<>();
        TiposSuscripcion suscription = new TiposSuscripcion();
        suscription.setName("CLASSIC_OCASIONAL");
        suscription.setCode(Config.BICIMAD_CLASSIC_OCASIONAL);
        suscription.setAction("suscribe");
        suscription.setAutorenew(true);
        // Config.userData must be set here; its start date becomes the subscription's dateini, so
        // the request subscribes from the existing start with auto-renew on.
        suscription.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
        tiposSuscripcionList.add(suscription);
        request.setTiposSuscripcion(tiposSuscripcionList);

        // The literal none counts as no card: for example, an rfid value of none sends no card
        // list and passes false as the third argument below.
        boolean hasRFId = Config.userData.getRfid() != null && !Config.userData.getRfid().equals("none");
        if (hasRFId) {
            Rfid rfid = new Rfid();
            rfid.setType("BiciMAD");
            rfid.setCode(Config.userData.getRfid());
            rfid.setAction("suscribe");
            List<Rfid> rfidList = new ArrayList<>();
            rfidList.add(rfid);
            request.setRfid(rfidList);
        }

        EMTingSDK.getInstance().MakeRegisterContractMpass(request, false, hasRFId, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Utils.hideLoading(MainMigrateBasicContractActivity.this, loading);
                // The welcome screen is started before Config is cleared and this screen is
                // finished.
                Intent intent = new Intent(MainMigrateBasicContractActivity.this, WelcomeMpassActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Config.userData = null;
                Config.dataUser = null;
                Config.cardId = null;
                Config.IsProccesMigrationEnable = false;
                finish();
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                Utils.hideLoading(MainMigrateBasicContractActivity.this, loading);
                String message = getString(R.string.request_server_error);
                // When the server sends a code, it is appended to the generic error text; for
                // example, code 12 gives the message followed by ( 12 ). The dialog cannot be
                // cancelled, so only Accept closes it.
                if (data.getCode() != null) {
                    message = message + " ( " + data.getCode() + " )";
                }
                new AlertDialog.Builder(MainMigrateBasicContractActivity.this).setTitle(getString(R.string.app_name))
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                        .setCancelable(false).show();
            }
        });
    }
}
