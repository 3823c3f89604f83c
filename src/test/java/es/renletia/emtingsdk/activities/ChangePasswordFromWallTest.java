/*
 * Drives the whole change-password flow from a signed-in wall. The helper sets up a guest session,
 * signs in through the login screen, opens the wall, clicks its change-password button and builds
 * the change screen from the intent the wall started. It then fills and confirms the form and
 * drains pending work. Each test then waits on the main looper for the outcome and inspects the
 * calls the StandIn server recorded on the changepassw path. Success is proven by signing in again
 * with the new password, and refusal by an error dialog with no changepassw call.
 */
package es.renletia.emtingsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Call;

/**
 * Changing the password from the wall (ChangePasswordActivity, EMTingSDK.changePassword):
 * the old password signs the user in, the server takes the new one, which then signs in; a
 * wrong old password gets the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFromWallTest {

    /** The change-password screen opened from the user's wall, filled in and confirmed. */
    private ChangePasswordActivity change(String email, String password, String oldPassword, String newPassword) throws Exception {
        AccountSupport.guestSession();
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), email, password);
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        wall.findViewById(R.id.aw_btn_change_password).performClick();
        // The change screen is built from the exact intent the wall started, so any extras the
        // wall puts in reach it as they would in use.
        Intent open = shadowOf(wall).getNextStartedActivity();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        ((EditText) change.findViewById(R.id.acp_et_old_password)).setText(oldPassword);
        ((EditText) change.findViewById(R.id.acp_et_new_password)).setText(newPassword);
        ((EditText) change.findViewById(R.id.acp_et_repeat_password)).setText(newPassword);
        change.findViewById(R.id.acp_tv_save).performClick();
        // the user confirms with the dialog's "Sí", shown with its word
        TextView yes = AccountSupport.dialogWith(R.id.yes).findViewById(R.id.yes);
        // Checking that the yes view is shown and carries the yes string keeps the test from
        // clicking a hidden or mislabelled view.
        assertTrue(yes.isShown());
        assertEquals(change.getString(R.string.yes), yes.getText().toString());
        yes.performClick();
        AccountSupport.idle();
        return change;
    }

    @Test
    public void theNewPasswordSignsInOnceChanged() throws Exception {
        ChangePasswordActivity change = change(AccountSupport.PABLO, AccountSupport.PABLO_PASSWORD, AccountSupport.PABLO_PASSWORD, "Pablo-2025x");

        // The screen finishing is the success signal. The 20 000 ms bound keeps a broken flow from
        // hanging the test.
        StandIn.idleMainLooperUntil(change::isFinishing, 20_000);
        List<Call> changes = StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/changepassw/");
        // The first recorded change call must have been answered with code "00" and must name the
        // user id held in preferences, so the request went out for the account that signed in.
        assertTrue(changes.get(0).answer.text().contains("\"code\":\"00\""));
        assertTrue(changes.get(0).body.contains("\"idUser\":\"" + PrivatePreferencesManager.getUserId(RuntimeEnvironment.getApplication()) + "\""));

        // Preferences are reset as on logout, so the sign-in below starts with no stored user and
        // has to use the new password.
        PrivatePreferencesManager.restorePreferencesOnUserLogout(RuntimeEnvironment.getApplication());
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), AccountSupport.PABLO, "Pablo-2025x");
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithTheServersMessage() throws Exception {
        // The old password given here is not the account's password, so the flow has to stop
        // before any change request.
        ChangePasswordActivity change = change(SignedIn.ANA, SignedIn.ANA_PASSWORD, "Ana-2023!", "Ana-2025x");

        // the confirmation was the last dialog until the answer comes
        StandIn.idleMainLooperUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0, 20_000);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // The message is the server's own text, shown as it arrives.
        assertEquals("Usuario o contraseña incorrectos", shadowOf(refused).getMessage().toString());
        assertFalse(change.isFinishing());
        // No changepassw call was recorded, so the refusal came before the change request was
        // sent.
        assertTrue(StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/changepassw/").isEmpty());
    }
}
