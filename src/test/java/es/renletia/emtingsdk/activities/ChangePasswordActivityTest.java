/*
 * Fills the three password fields on a freshly set-up change-password screen, clicks save, drains
 * the main looper and then reads the latest alert dialog and the screen's finishing state.
 */
package es.renletia.emtingsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import es.renletia.emtingsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Change password: a new password that differs from its repeat is refused before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void aNewPasswordThatDiffersFromItsRepeatIsRefused() {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.acp_et_old_password)).setText("OldPass123");
        ((EditText) activity.findViewById(R.id.acp_et_new_password)).setText("NewPass123");
        ((EditText) activity.findViewById(R.id.acp_et_repeat_password)).setText("NewPass124");

        // The repeat differs from the new password only in its last character ("NewPass123" and
        // "NewPass124"), so the screen has to compare the whole strings to catch it.
        activity.findViewById(R.id.acp_tv_save).performClick();
        // ButterKnife's click debouncing re-enables clicks from a posted task.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The expected text comes from the string resource rather than a literal, so the check
        // holds in any locale.
        assertEquals(activity.getString(R.string.not_equal_passwords), shadowOf(dialog).getMessage().toString());
        // On success the screen finishes, as the wall test waits for, so a screen still open shows
        // the mismatch stopped the flow.
        assertFalse(activity.isFinishing());
    }
}
