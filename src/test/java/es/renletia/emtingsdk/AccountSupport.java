package es.renletia.emtingsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.services.Accounts;

/**
 * Test support for the account jobs: the SDK's start (App's init) done with its guest session, the
 * code of the last SMS the stand-in sent to a phone (as the user reads it) and the dialog on screen.
 */
public final class AccountSupport {
    /** A user of the stand-in (data/accounts.json) for the tests that change or delete the account. */
    public static final String PABLO = "pablo.moreno@example.com";
    public static final String PABLO_PASSWORD = "Pablo-2024!";

    /** Waits until the SDK's start has its guest session. */
    public static void guestSession() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(context) != null, 20_000);
    }

    /** The code of the last SMS sent to this phone. */
    public static String smsCode(String phone) throws Exception {
        String sms = Accounts.of(StandIn.server()).lastMessageTo(phone);
        return sms.replaceAll("[^0-9]+", " ").trim().replaceAll(".* ", "");
    }

    /** Waits until a dialog holding a view of this id shows, and returns it. */
    public static Dialog dialogWith(int viewId) throws InterruptedException {
        StandIn.idleMainLooperUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        }, 20_000);
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the tasks the main looper has now (clicks re-enable through a posted task). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AccountSupport() {
    }
}
