/*
 * Shows the occasional-use subscription's fare texts and offers ways to leave the screen: to the
 * rates screen, to the annual update flow, or back. onCreate reads a preference, sets the layout
 * and binds the views before it requests the subscription list. That request shows the loading
 * view until a callback hides it. On success, only the subscription whose ID equals
 * ContractConstants.BICIMAD_CLASSIC_OCASIONAL fills the RecyclerView.
 */
package es.renletia.emtingsdk.activities.contracs.update;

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
import es.renletia.emtingsdk.activities.contracs.services.operations.SubscriptionOperation;
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription;
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;

import java.util.List;

public class MainUpdateBasicContractActivity extends AppCompatActivity {

    @BindView (R.id.main_update_basic_contract_rv_fares)
    RecyclerView rvFares;
    FaresAdapter faresAdapter;
    @BindView (R.id.ar_loading)
    View loading;

    private Boolean bonusOn;

    /**
     * ButterKnife.bind must follow setContentView, because the bindings look up views in the
     * layout that is already inflated, and getSubscriptionData needs the bound loading view.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        bonusOn = PrivatePreferencesManager.getBonusOn (this);
        setContentView (R.layout.activity_main_update_basic_contract);
        ButterKnife.bind (this);

        getSubscriptionData ();

        Log.i ("InfoEMTingSDK","MainUpdateBasicContractActivity");
    }

    @OnClick (R.id.container_back)
    void backClick () {
        this.finish ();
    }

    @OnClick (R.id.container_button_see)
    void seeButtonClick () {
        goToSeeCostContract ();
    }

    @OnClick (R.id.container_button_go)
    void seeButtonGoClick () {
        goToSusAnnualContract ();
    }

    /**
     * Leaves the screen just as backClick does.
     */
    @OnClick (R.id.container_button_continue)
    void seeContinueClick () {
        this.finish ();
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing rates activity forward and clears those above it.
     * This screen is not finished, so Back returns here.
     */
    private void goToSeeCostContract () {
        Intent i = new Intent (this, SeeRatesContractActivity.class);
        i.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity (i);
    }

    /**
     * Unlike goToSeeCostContract, this finishes the screen after starting the next one, so Back
     * skips it.
     */
    private void goToSusAnnualContract () {
        Intent i = new Intent (this, SusAnnualUpdateContractActivity.class);
        i.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity (i);
        finish();
    }


    private void getSubscriptionData () {
        // Every path through the callbacks hides the loading view again, whether the request
        // succeeds or fails.
        Utils.showLoading (this, loading);
        SubscriptionOperation subscriptionOperation = new SubscriptionOperation ();
        subscriptionOperation.getSubscription (this, new SolusoftIOperation () {
            @Override
            public void onSuccess (Object response) {
                Utils.hideLoading (MainUpdateBasicContractActivity.this, loading);

                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) response;
                // Both the code 00 and the description OK are required. Any other response is
                // ignored silently, and the list stays empty.
                if (subscriptionResponse.getCode ().equals ("00") &&
                        subscriptionResponse.getDescription ().equals ("OK")) {
                    if (subscriptionResponse.getData () != null && subscriptionResponse.getData ().getSubscriptions () != null && subscriptionResponse.getData ().getSubscriptions ().size () != 0) {
                        List<Subscription> subscriptionList = subscriptionResponse.getData ().getSubscriptions ();
                        if (subscriptionList != null && subscriptionList.size () > 0) {
                            // The loop runs to the end, so if several subscriptions share the ID,
                            // setupViews runs for each and the last one's adapter stays.
                            for (Subscription subscription : subscriptionList) {
                                if (subscription.getSubscriptionID ().equals (ContractConstants.BICIMAD_CLASSIC_OCASIONAL)) {
                                    setupViews (subscription);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError (Exception exception) {
                Utils.hideLoading (MainUpdateBasicContractActivity.this, loading);
                // Logs the message and the name of the top stack frame's method; nothing is shown
                // to the user.
                if(exception != null) {
                    Log.e("InfoEMTingSDK","getSubscriptionData - onError "+exception.getMessage());
                    Log.e("InfoEMTingSDK","getSubscriptionData - onError "+ exception.getStackTrace()[0].getMethodName());
                }
            }
        });
    }

    /**
     * Only the first PublicText's description feeds the adapter, so the subscription must carry at
     * least one entry. The vertical LinearLayoutManager lays the fares out as a list.
     */
    private void setupViews (Subscription subscription) {
        faresAdapter = new FaresAdapter (this, subscription.getPublicText ().get (0).getDescription ());
        rvFares.setAdapter (faresAdapter);
        rvFares.setLayoutManager (new LinearLayoutManager (this));
    }

}
