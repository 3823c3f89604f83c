/*
 * Drives the contract-update flow under Robolectric by building each activity by hand from the
 * intent the previous screen started, since Robolectric only records starts. The first test signs
 * in, starts complete registration through EMTingSDK, and walks through the consult-state,
 * contracts and annual-contract screens, idling the main looper at each asynchronous step. It then
 * checks the dialog and the JSON body the StandIn server recorded for the update call, and
 * re-reads the user to see the renewal in Config.dataUser. The second test fills the static
 * Config.userData and Config.dataUser directly, so the contracts screen decides from that shared
 * state alone.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.contracs.SubscriptionOfContractsActivityMain;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
import es.renletia.emtingsdk.activities.newregister.ConsultStateActivity;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.DataContract;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.DataUserMpass;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A user in the contracts step with the annual contract and a transport card turns
 * on its automatic renewal; the change goes out with the card the MPass answer gave.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUpdateAnnualContractActivityTest {

    @Test
    public void theAnnualContractWithATransportCardIsRenewedWithTheUsersCard() throws Exception {
        String sofia = "sofia.herrera@example.com";
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, sofia, "Sofia-2024!");
        // With a null migration listener, the result is seen only through the activity this call
        // starts, which the next line takes from the host.
        EMTingSDK.getInstance().makeCompleteRegisterUser(host, 1, (EMTingCompletedMigrationListener) null);
        // getNextStartedActivity removes the recorded intent, so each screen is built from exactly
        // the intent its predecessor started.
        ConsultStateActivity consult = Robolectric.buildActivity(ConsultStateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The consult screen starts the contracts screen only after asynchronous work, so the
        // looper is idled until an intent is recorded. peek leaves that intent in place for the
        // next line to take.
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null, 20_000);
        SubscriptionOfContractsActivityMain contracts = Robolectric.buildActivity(SubscriptionOfContractsActivityMain.class,
                shadowOf(consult).getNextStartedActivity()).setup().get();
        // No looper wait comes first, so this relies on the contracts screen having started the
        // annual one during its own setup.
        MainUpdateAnnualContractActivity annual = Robolectric.buildActivity(MainUpdateAnnualContractActivity.class,
                shadowOf(contracts).getNextStartedActivity()).setup().get();
        // The taps below must come after loading_include is GONE, which marks the end of the
        // screen's data load.
        StandIn.idleMainLooperUntil(() -> annual.findViewById(R.id.loading_include).getVisibility() == View.GONE, 20_000);

        // The renewal switch is tapped before the confirm button, so the update request carries
        // autorenew true, as checked below.
        StandIn.tap(annual.findViewById(R.id.autorenew_contract));
        StandIn.tap(annual.findViewById(R.id.start_using_bicimad));
        // Requiring tv_title_suscribe_c in the latest dialog rules out any other dialog as the
        // result.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_suscribe_c) != null, 20_000);
        assertEquals(annual.getString(R.string.contract_updated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_suscribe_c)).getText().toString());
        // calls lists the requests the server recorded for that host and path in order. Index 0 is
        // the first update, whose body is parsed as JSON.
        JsonObject sent = JsonParser.parseString(StandIn.server().calls("pay.transit.example", "v3/bicimad/userdata/update/").get(0).body).getAsJsonObject();
        JsonObject contract = sent.getAsJsonArray("tiposSuscripcion").get(0).getAsJsonObject();
        assertEquals("2D4E5E26-D936-4712-9B1E-16B5BD39DFF3", contract.get("code").getAsString());
        assertTrue(contract.get("autorenew").getAsBoolean());
        // The card's type and code are compared with fixed values, so this depends on the user
        // data the server returns for this account.
        JsonObject card = sent.getAsJsonArray("rfid").get(0).getAsJsonObject();
        assertEquals("TTP", card.get("type").getAsString());
        assertEquals("0098765432109876543210", card.get("code").getAsString());

        // the stand-in holds the renewal, read again as the SDK reads the user
        boolean[] read = new boolean[1];
        EMTingSDK.getInstance().GetUserV2Service(sofia, "", annual, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                // A one-element array lets the anonymous listener set a value that the wait's
                // lambda reads, because captured locals must be effectively final.
                read[0] = true;
            }

            @Override
            public void onError(EMTingListenerResponse data) {
            }
        });
        // onError does nothing, so a failed read shows up only as this wait running out.
        StandIn.idleMainLooperUntil(() -> read[0], 20_000);
        // Expects Config.dataUser to have been refreshed by the time onSuccess ran, with the first
        // contract now renewing.
        assertTrue(Config.dataUser.getDataContract().get(0).getItAutorenew());
    }

    /** A user whose only contract is BiciMAD GO (in the MPass answer or the BiciMAD one) is told so and the step closes. */
    @Test
    public void aUserWithOnlyBiciMadGoIsToldSoAndTheStepCloses() {
        // Only the contract code is set; every other field keeps its default.
        DataContract go = new DataContract();
        go.setCdContract(ContractConstants.BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL);
        // With userData cleared, the MPass contract list is the screen's only input.
        Config.userData = null;
        Config.dataUser = new DataUserMpass();
        Config.dataUser.setDataContract(List.of(go));
        // The decision happens during setup: the toast is shown and finish is called before get
        // returns.
        SubscriptionOfContractsActivityMain contracts = Robolectric.buildActivity(SubscriptionOfContractsActivityMain.class).setup().get();
        assertEquals(contracts.getString(R.string.does_not_have_contracts), ShadowToast.getTextOfLatestToast());
        assertTrue(contracts.isFinishing());

        // Config.dataUser still holds the GO-only list here, and userData now flags GO as 1 and
        // Classic as 0; the screen must still finish.
        Config.userData = new CheckValidUserDataResponse();
        Config.userData.setBicimadGO(1);
        Config.userData.setBicimadClassic(0);
        assertTrue(Robolectric.buildActivity(SubscriptionOfContractsActivityMain.class).setup().get().isFinishing());
    }
}
