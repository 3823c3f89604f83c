/*
 * Opens the full profile screen the way a user reaches it: profileOf starts a guest session, signs
 * in through the login screen, builds the wall, taps "my profile" and gives the captured intent to
 * shown. shown builds the profile screen and idles until the name field has been filled from the
 * server's answer, so every assertion sees loaded data. One test edits and saves fields and then
 * opens a fresh profile screen to read them back from the server. The other deletes the account
 * and then tries to sign in with it again, expecting refusal.
 */
package es.renletia.emtingsdk.activities.newprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Call;

/**
 * The full profile from the wall's "my profile": the MPass profile shown, changed
 * and saved; and the deletion of the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WallProfileActivityTest {

    /**
     * Used both to build the intent for the re-opened profile screen and to read the stored access
     * token.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The user's profile screen, opened from the wall, once it shows the server's profile. */
    private WallProfileActivity profileOf(String email, String password) throws Exception {
        AccountSupport.guestSession();
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), email, password);
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        wall.findViewById(R.id.aw_tv_my_profile).performClick();
        // Robolectric only records the intent the wall starts; shown builds the profile screen
        // from it.
        Intent open = shadowOf(wall).getNextStartedActivity();
        return shown(open);
    }

    private static WallProfileActivity shown(Intent open) throws InterruptedException {
        WallProfileActivity profile = Robolectric.buildActivity(WallProfileActivity.class, open).setup().get();
        // The name field starts empty, so a non-empty name means the profile request has answered
        // and filled the form.
        StandIn.idleMainLooperUntil(() -> text(profile, R.id.ar_et_name).length() > 0, 20_000);
        return profile;
    }

    /** The profile shows the server's data; a changed address is saved on the server. */
    @Test
    public void theProfileShowsTheServersDataAndSavesAChangedAddress() throws Exception {
        WallProfileActivity profile = profileOf(SignedIn.ANA, SignedIn.ANA_PASSWORD);
        assertEquals("Ana", text(profile, R.id.ar_et_name));
        assertEquals("García", text(profile, R.id.ar_et_surname));
        assertEquals("12345678Z", text(profile, R.id.ar_et_number_doc));
        assertEquals("12-04-1990", text(profile, R.id.ar_et_birthday));
        assertEquals("Madrid", text(profile, R.id.ar_et_city));

        ((TextView) profile.findViewById(R.id.ar_et_city)).setText("Alcalá de Henares");
        ((EditText) profile.findViewById(R.id.ar_et_address_name)).setText("Calle Libreros");
        // Saving sends every field, both the changed ones and those left as loaded.
        profile.findViewById(R.id.wa_btn_save_all_items).performClick();

        // A successful save shows a toast and finishes the screen.
        StandIn.idleMainLooperUntil(profile::isFinishing, 20_000);
        assertEquals(profile.getString(R.string.update_profile_good), ShadowToast.getTextOfLatestToast());
        // A new screen not opened from the wall reloads the profile from the server, so the values
        // read next come from the server and not from the edited views.
        WallProfileActivity again = shown(new Intent(app, WallProfileActivity.class));
        assertEquals("Alcalá de Henares", text(again, R.id.ar_et_city));
        assertEquals("Calle Libreros", text(again, R.id.ar_et_address_name));
        // A field that was not touched keeps its value through the save.
        assertEquals("12-04-1990", text(again, R.id.ar_et_birthday));
    }

    /** Deleting the account ends the session, and the account can no longer sign in. */
    @Test
    public void aDeletedAccountCanNoLongerSignIn() throws Exception {
        WallProfileActivity profile = profileOf(AccountSupport.PABLO, AccountSupport.PABLO_PASSWORD);
        // The token is read before the deletion, so the session can still be looked up on the
        // server afterwards.
        String token = PrivatePreferencesManager.getUserAccessToken(app);

        profile.findViewById(R.id.wa_btn_delete_user).performClick();
        // The confirmation dialog is found by the id of its yes button, which is then tapped.
        AccountSupport.dialogWith(R.id.dm_btn_yew_wall).findViewById(R.id.dm_btn_yew_wall).performClick();

        StandIn.idleMainLooperUntil(profile::isFinishing, 20_000);
        assertEquals(profile.getString(R.string.delete_user_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        // Deletion closes the session on the server as well as on the device.
        assertNull(StandIn.server().sessions.find(token));

        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.al_et_email)).setText(AccountSupport.PABLO);
        ((EditText) login.findViewById(R.id.al_et_password)).setText(AccountSupport.PABLO_PASSWORD);
        // Clears alerts shown earlier in the test so that the latest alert can only be the
        // refusal.
        ShadowAlertDialog.reset();
        login.findViewById(R.id.al_tv_login).performClick();
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.error_user_or_account), shadowOf(refused).getMessage().toString());
        // The first call to the identity delete path must have been answered with "00".
        List<Call> deletes = StandIn.server().calls("api.passport.example", "v1/core/identity/users/delete");
        assertTrue(deletes.get(0).answer.text().contains("\"code\":\"00\""));
    }

    /**
     * Reads the shown text of a profile field by view id.
     */
    private static String text(WallProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }
}
