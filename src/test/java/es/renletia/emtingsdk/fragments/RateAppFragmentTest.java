/*
 * One test shows RateAppFragment in a bare FragmentActivity and checks its caption, the store
 * intent that rating starts, and that the popup closes.
 */
package es.renletia.emtingsdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import es.renletia.emtingsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rating popup shows the host app's name and sends the user to its store page. */
@RunWith(RobolectricTestRunner.class)
public class RateAppFragmentTest {

    @Test
    public void rateOpensTheHostAppsStorePageAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A platform icon and the name "Bus" are passed in, and that name is what the caption must
        // show.
        RateAppFragment fragment = RateAppFragment.newInstance(android.R.drawable.sym_def_app_icon, "Bus");
        fragment.show(activity.getSupportFragmentManager(), "dialog");
        // Idling the main looper lets the dialog fragment attach and create its view before
        // requireView is called.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bus", ((TextView) fragment.requireView().findViewById(R.id.fra_tv_app)).getText().toString());
        fragment.requireView().findViewById(R.id.fra_btn_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // A popup that is no longer added has been dismissed after starting the store.
        assertFalse(fragment.isAdded());
    }
}
