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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Call;

/**
 * J4: the PRO/DEV switch (EMTingProDevSwitch, EMTingSDK.setDevelopEnviroment) stores the choice,
 * which then overrides the environment the app gives init, signs the user out and asks to
 * restart. The development back ends (fixed IP addresses among them) are never called: the app
 * would only reach them at its next start, which no test makes.
 */
@RunWith(RobolectricTestRunner.class)
public class EMTingProDevSwitchTest {

    @Test
    public void switchingToDevelopmentStoresTheChoiceSignsOutAndAsksToRestart() throws Exception {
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
        for (Call call : StandIn.server().calls()) {
            assertFalse(call.toString(), call.host.contains("-dev."));
        }
    }
}
