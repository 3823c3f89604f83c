package es.renletia.emtingsdk.activities.contracs.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.extras.Config;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Call;

/**
 * The update chain: a user with the occasional BiciMAD contract moves on to the annual one and,
 * once it is paid, is told that the contract was updated. Drawn as a device draws (the page's
 * Continuar is on the screen then; Robolectric's legacy text sizes push it below).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SusAnnualUpdateContractActivityTest {

    @Test
    public void theAnnualUpdateOncePaidSaysTheContractWasUpdated() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        StandIn.server().setPaymentsApproved(true);
        // a TTP card another screen left behind is not Ana's (her cards hold none), so it is not sent
        Config.cardTTP = new RfidDataContractGetUserContactLessCards();
        Config.cardTTP.setDsTtp("0098765432109876543210");
        MainUpdateBasicContractActivity basic = Robolectric.buildActivity(MainUpdateBasicContractActivity.class).setup().get();
        StandIn.tap(basic.findViewById(R.id.container_button_go));
        SusAnnualUpdateContractActivity annual = Robolectric.buildActivity(SusAnnualUpdateContractActivity.class,
                shadowOf(basic).getNextStartedActivity()).setup().get();
        StandIn.idleMainLooperUntil(() -> annual.findViewById(R.id.loading).getVisibility() == View.GONE, 20_000);

        StandIn.tap(annual.findViewById(R.id.continueSus));
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree));
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptGood));
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_suscribe_c) != null, 20_000);
        Dialog updated = ShadowDialog.getLatestDialog();
        assertEquals(annual.getString(R.string.contract_updated), ((TextView) updated.findViewById(R.id.tv_title_suscribe_c)).getText().toString());
        List<Call> updates = StandIn.server().calls("pay.transit.example", "v3/bicimad/userdata/update/");
        assertFalse(updates.get(updates.size() - 1).body.contains("TTP"));
    }

    /** The annual page says the contract renews itself a year from today (the date in GMT). */
    @Test
    public void theAnnualPageRenewsTheContractAYearFromToday() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        MainUpdateBasicContractActivity basic = Robolectric.buildActivity(MainUpdateBasicContractActivity.class).setup().get();
        StandIn.tap(basic.findViewById(R.id.container_button_go));
        SusAnnualUpdateContractActivity annual = Robolectric.buildActivity(SusAnnualUpdateContractActivity.class,
                shadowOf(basic).getNextStartedActivity()).setup().get();

        String inAYear = LocalDate.now(ZoneOffset.UTC).plusYears(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(annual.getString(R.string.autorenew_body_hi_on, inAYear),
                ((TextView) annual.findViewById(R.id.timeExpirationContract)).getText().toString());
    }
}
