package es.renletia.emtingsdk.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Call;

/**
 * The PRO/DEV switch (EMTingProDevSwitch, EMTingSDK.setDevelopEnviroment) stores the choice,
 * which then overrides the environment the app gives init, signs the user out and asks to
 * restart; at the next start the guest session and a sign-in run on the development back ends.
 * (Their fixed IP addresses, plain http, reach the stand-in through the tests' proxy setting.)
 */
@RunWith(RobolectricTestRunner.class)
public class EMTingProDevSwitchTest {
    /** The SDK's production back ends, which the development branch replaces. */
    private static final Set<String> PRODUCTION = Set.of("openapi.transit.example", "gateway.transit.example",
            "pay.transit.example", "api.passport.example");

    @Test
    public void switchingToDevelopmentAsksToRestartAndTheNextStartRunsOnTheDevelopmentBackEnds() throws Exception {
        AccountSupport.guestSession();
        LoginNewMPassActivity activity = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        SignedIn.as(activity, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        EMTingProDevSwitch proDev = new EMTingProDevSwitch(activity);
        assertFalse(proDev.isChecked());

        proDev.setChecked(true);
        AccountSupport.idle();

        assertTrue(EMTingSDK.getInstance().isDevelopEnviroment());
        assertTrue(new EMTingProDevSwitch(activity).isChecked());
        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        assertEquals("Entorno cambiado a desarrollo. La aplicación se cerrará para aplicar el cambio.",
                ((TextView) restart.findViewById(android.R.id.message)).getText().toString());
        List<Call> before = StandIn.server().calls();
        for (Call call : before) {
            assertFalse(call.toString(), call.host.contains("-dev."));
        }

        // the next start (a new process, after the dialog's exit) runs on the development back ends
        RuntimeEnvironment.getApplication().onCreate();
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), SignedIn.ANA, SignedIn.ANA_PASSWORD);
        assertFalse(StandIn.server().calls("openapi-dev.transit.example", "v1/mobilitylabs/push/devices/register/").isEmpty());
        assertFalse(StandIn.server().calls("api-dev.passport.example", "v1/core/identity/login/integrator").isEmpty());
        for (Call call : StandIn.server().calls().subList(before.size(), StandIn.server().calls().size())) {
            assertFalse(call.toString(), PRODUCTION.contains(call.host));
        }
    }
}
