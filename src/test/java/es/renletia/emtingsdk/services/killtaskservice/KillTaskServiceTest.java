/*
 * Signs Ana in on the host screen and empties the queue of services the app had already started.
 * It then opens the birthday step of registration, which must start KillTaskService, and runs that
 * service through Robolectric. Calling onTaskRemoved acts out a swipe away from the recent apps.
 * Afterwards the SDK must report no internal login, keep a guest token and have stopped the
 * service, and the server must record a whoami call.
 */
package es.renletia.emtingsdk.services.killtaskservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newregister.RegisterDateBirthdayActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Once the migration screens start (the birthday step), swiping the app away signs the user
 * out, leaving the guest session.
 */
@RunWith(RobolectricTestRunner.class)
public class KillTaskServiceTest {

    @Test
    public void swipingTheAppAwayDuringTheMigrationSignsTheUserOut() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        Context app = RuntimeEnvironment.getApplication();

        // Each call takes one intent off the queue, so the empty loop runs until the queue is
        // empty. Without it, the next check would see an earlier service.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the services the app's start started
        }
        Robolectric.buildActivity(RegisterDateBirthdayActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KillTaskService.class.getName(), started.getComponent().getClassName());
        // The service is created and then given one start command, with flags 0 and start id 1.
        ServiceController<KillTaskService> service = Robolectric.buildService(KillTaskService.class, started).create().startCommand(0, 1);
        assertTrue(EMTingSDK.getInstance().checkIsUserLoggedInternally());

        service.get().onTaskRemoved(new Intent(host, MainActivity_.class));

        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        assertNotNull(PrivatePreferencesManager.getUserNoLoggedAccessToken(app));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The test waits until the server has recorded at least one whoami call, and it fails if
        // none arrives in time.
        StandIn.idleMainLooperUntil(() -> !StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/whoami/").isEmpty(), 20_000);
    }
}
