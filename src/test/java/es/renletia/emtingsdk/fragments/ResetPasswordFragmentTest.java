/*
 * One test opens the reset popup from the login screen, sends ANA's email, and checks both the
 * message shown and the mail the StandIn server recorded.
 */
package es.renletia.emtingsdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.services.Accounts;

/**
 * "forgot password" on the login screen (ResetPasswordFragment, EMTingSDK.forgotPassword):
 * the app's token asks the server to mail the user a reset link, and the screen shows the
 * server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordFragmentTest {

    @Test
    public void aResetMailIsSentAndTheServersAnswerShown() throws Exception {
        // A guest session is set up before the login screen opens, since the reset request is sent
        // with the app's token.
        AccountSupport.guestSession();
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        login.findViewById(R.id.al_tv_reset_password).performClick();
        AccountSupport.idle();
        // The login screen shows the reset popup under the tag "dialog", which is how the test
        // finds it.
        ResetPasswordFragment reset = (ResetPasswordFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");

        ((EditText) reset.getView().findViewById(R.id.frp_et_email)).setText(SignedIn.ANA);
        reset.getView().findViewById(R.id.frp_tv_send).performClick();

        // The alert appears only once the server has answered the send.
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        // The alert's message is the server's answer, compared word for word.
        assertEquals("Te hemos enviado un correo para restablecer la contraseña", shadowOf(answer).getMessage().toString());
        // The server's mailbox for ANA proves the mail was sent, not only that a message was
        // shown.
        assertTrue(Accounts.of(StandIn.server()).lastMessageTo(SignedIn.ANA).startsWith("Para elegir una contraseña nueva"));
    }
}
