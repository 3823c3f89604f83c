/*
 * Three tests sign ANA in on MainActivity_, call userLogged and watch the wallet the StandIn
 * server feeds. The first lays the card list out by hand so its view holders exist, then taps
 * cards and reads the started intents. The other two end the server session first: one expects the
 * error dialog with the server's code, the other holds the list request until the activity is
 * destroyed and only then lets the answer arrive.
 */
package es.renletia.emtingsdk.fragments.mWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicket2Activity;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Once the user has signed in, the app (MainActivity.userLogged) shows the SDK's wallet: the
 * user's cards from the MPass server in a stack, with their pictures and captions; tapping the bus
 * card opens its ticket screen. A refusal of the server is shown with its code, unless the user
 * has left the app before it came.
 */
@RunWith(RobolectricTestRunner.class)
public class MWalletFragmentTest {

    @Test
    public void theWalletShowsTheUsersCardsAndTheBusCardOpensItsTicket() throws Exception {
        // The server is started before the activity is built, so MainActivity_ talks to it from
        // its first request.
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(activity, SignedIn.ANA, SignedIn.ANA_PASSWORD);

        // userLogged puts MWalletFragment into R.id.container; idling lets that transaction run
        // before the lookup.
        activity.userLogged();
        shadowOf(Looper.getMainLooper()).idle();
        MWalletFragment wallet = (MWalletFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView cards = wallet.getView().findViewById(R.id.fm_rv_wallet);
        // Waiting on the adapter's count rather than the list field ensures the cards are already
        // bound to the RecyclerView.
        StandIn.idleMainLooperUntil(() -> cards.getAdapter().getItemCount() == 5, 20_000);

        assertEquals(5, wallet.cards.size());
        // The first card is the bus card: media access id "6", with a user status of 2.
        assertEquals("6", wallet.cards.get(0).getMediaAccess().get(0).getMediaAccessId());
        assertEquals(2, wallet.cards.get(0).getDataUser().getStatus());
        assertEquals(View.GONE, wallet.getView().findViewById(R.id.fm_ll_description_container).getVisibility());
        assertFalse(StandIn.server().calls("api.passport.example", "v3/transportcard/list/0").isEmpty());
        // RecyclerView creates view holders only during measure and layout; without these two
        // calls findViewHolderForAdapterPosition returns null.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1000, 2000);
        // each card shows its picture, then its captions
        cards.getViewTreeObserver().dispatchOnPreDraw();
        View bus = cards.findViewHolderForAdapterPosition(0).itemView;
        // SignedIn.untilPictureIn waits for the card type picture to load before the captions are
        // read.
        SignedIn.untilPictureIn(bus.findViewById(es.renletia.emtingsdk.R.id.imc_iv_card_type));
        assertEquals("Hasta 10 viajes al día\nPago con tarjeta\n",
                ((TextView) bus.findViewById(es.renletia.emtingsdk.R.id.imc_tv_tags)).getText().toString());
        bus.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MWalletSimpleBusTicket2Activity.class.getName(), opened.getComponent().getClassName());
        // The card is passed whole as the serializable "card" extra, so its short description can
        // be read back from the intent.
        assertEquals("Bus EMT", ((WalletResponseDataWallet) opened.getSerializableExtra("card")).getShortDescription());

        // an active card of a kind with no screen of its own opens nothing
        wallet.cards.set(0, new Gson().fromJson("{\"shortDescription\": \"Metro\", \"mediaAccess\": [{\"mediaAccessId\": \"M\"}],"
                + " \"dataUser\": {\"mediaAccess\": \"M\", \"status\": 2}}", WalletResponseDataWallet.class));
        // notifyItemChanged marks the row stale and the second layout rebinds it, so the click
        // below goes to the Metro card.
        cards.getAdapter().notifyItemChanged(0);
        cards.layout(0, 0, 1000, 2000);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No started activity means the Metro card opened nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSessionTheServerEndedShowsTheWalletErrorWithTheServersCode() throws Exception {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(activity, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // The server forgets ANA's access token, so the wallet list request is refused.
        StandIn.server().sessions.close(PrivatePreferencesManager.getUserAccessToken(activity));

        activity.userLogged();
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20_000);
        // The dialog text is error_get_wallet with the server's code "80" in brackets.
        assertEquals(activity.getString(R.string.error_get_wallet) + " (80)",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dme_tv_error)).getText().toString());
    }

    @Test
    public void theWalletsAnswerAfterTheUserLeftTheAppIsDropped() throws Exception {
        ActivityController<MainActivity_> app = Robolectric.buildActivity(MainActivity_.class).setup();
        SignedIn.as(app.get(), SignedIn.ANA, SignedIn.ANA_PASSWORD);
        StandIn.server().sessions.close(PrivatePreferencesManager.getUserAccessToken(app.get()));
        // The main request queue is the one the wallet's list request goes through, so listeners
        // on it see that request.
        RequestQueue queue = SolusoftHttpClient.getInstance().getMainQueue();
        CountDownLatch held = new CountDownLatch(1);
        // holdRequests keeps the wallet list request from finishing until the latch is released.
        RequestQueue.RequestEventListener hold = StandIn.holdRequests("v3/transportcard/list/0", held);
        AtomicBoolean delivered = new AtomicBoolean();
        // compareAndSet(false, ...) turns the flag true on the list request's finished event and
        // never back to false, whatever events follow.
        queue.addRequestEventListener((request, event) -> delivered.compareAndSet(false,
                event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().contains("v3/transportcard/list/0")));

        app.get().userLogged();
        shadowOf(Looper.getMainLooper()).idle();
        // The hold listener comes off once the list request is under way; that request stays
        // waiting on the latch.
        queue.removeRequestEventListener(hold);
        // Back twice leaves the app, which the system then destroys; the wallet's answer comes after
        for (int i = 0; i < 4; i++) {
            // i = 0 and 2 send key down, i = 1 and 3 key up: two full presses of back.
            app.get().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(i % 2 == 0 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(app.get().isFinishing());
        // The activity is destroyed before the latch is released, so the wallet's answer arrives
        // to a destroyed activity.
        app.pause().stop().destroy();
        held.countDown();
        // No assertion follows: the test passes once the finished event is seen without an error
        // being raised while the answer is delivered.
        StandIn.idleMainLooperUntil(delivered::get, 20_000);
    }
}
