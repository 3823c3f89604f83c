package es.renletia.emtingsdk.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A host app opens the environmental alert dialog (NotificationsFragment) for a signed-in
 * user, who subscribes to a channel and later unsubscribes; the dialog shows the user's channels
 * as the server holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @Test
    public void aSignedInUserAddsAChannelAndRemovesIt() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);

        NotificationsFragment dialog = open(host);
        CheckBox pollen = dialog.requireView().findViewById(R.id.fn_cb_pollen);
        assertFalse(pollen.isChecked());
        pollen.performClick();
        save(dialog);

        dialog = open(host);
        assertTrue(((CheckBox) dialog.requireView().findViewById(R.id.fn_cb_pollen)).isChecked());
        assertFalse(((CheckBox) dialog.requireView().findViewById(R.id.fn_cb_o3)).isChecked());
        dialog.requireView().findViewById(R.id.fn_cb_pollen).performClick();
        save(dialog);

        assertFalse(((CheckBox) open(host).requireView().findViewById(R.id.fn_cb_pollen)).isChecked());
    }

    /** Opens the dialog and waits until it shows the user's channels. */
    private static NotificationsFragment open(MainActivity_ host) throws Exception {
        NotificationsFragment dialog = NotificationsFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), "channels");
        StandIn.idleMainLooperUntil(() -> !dialog.isAdded() || dialog.getView() != null
                && dialog.getView().findViewById(R.id.fn_loading).getVisibility() == View.GONE, 20_000);
        assertTrue("the dialog loaded the channels", dialog.isAdded());
        return dialog;
    }

    /** Saves and waits until the dialog closes, which it does once the server has answered. */
    private static void save(NotificationsFragment dialog) throws Exception {
        AccountSupport.idle();
        dialog.requireView().findViewById(R.id.fn_tv_save).performClick();
        StandIn.idleMainLooperUntil(() -> !dialog.isAdded(), 20_000);
    }
}
