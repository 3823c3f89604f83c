/*
 * Signs in from the host app's main activity, shows the wallet fragment and checks the portal URLs
 * that the wallet's web pages load. Each URL carries the stored access token, the origin, the
 * language and a destination. The tickets button opens MWalletWebviewActivity, and tapping the
 * card at position 4 opens WallWebviewActivity with the card id extra. Calling the page's
 * WebViewInterface bridge method userLogout by reflection plays the portal's logout event, and the
 * page must then finish with RESULT_OK.
 */
package es.renletia.emtingsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.mWallet.MWalletWebviewActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.fragments.mWallet.MWalletFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The wallet's pages of the MPass web portal, opened with the user's token: the tickets
 * ("uses") and, for a card not yet active, the portal's access methods; the portal's logout event
 * closes its page with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class WallWebviewActivityTest {
    /**
     * The token is appended directly after this prefix, followed by the origin, language and
     * destination parameters.
     */
    private static final String PORTAL = "https://www.passport.example/?accessToken=";

    @Test
    public void theWalletOpensThePortalsPagesAndThePortalsLogoutClosesThem() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        Context app = RuntimeEnvironment.getApplication();
        String token = PrivatePreferencesManager.getUserAccessToken(app);
        // Called right after sign-in and followed by a looper drain, before the wallet fragment is
        // looked up in the container.
        main.userLogged();
        shadowOf(Looper.getMainLooper()).idle();
        MWalletFragment wallet = (MWalletFragment) main.getSupportFragmentManager().findFragmentById(com.renletia.emt.R.id.container);
        RecyclerView cards = wallet.getView().findViewById(R.id.fm_rv_wallet);
        // Five cards are expected; position 4, tapped below, is the last one.
        StandIn.idleMainLooperUntil(() -> cards.getAdapter().getItemCount() == 5, 20_000);

        wallet.getView().findViewById(R.id.btn_see_tickets).performClick();
        Intent uses = shadowOf(main).getNextStartedActivity();
        MWalletWebviewActivity tickets = Robolectric.buildActivity(MWalletWebviewActivity.class, uses).setup().get();
        // The tickets URL ends with appDestination=tickets and a matching "#/tickets" fragment.
        assertEquals(PORTAL + token + "&appOrigin=EMTING&language=en&appDestination=tickets#/tickets",
                shadowOf((WebView) tickets.findViewById(R.id.amw_webview)).getLastLoadedUrl());

        // the scooter card that the user doesn't hold yet (inactive) opens the portal's access methods
        cards.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Measure and layout are needed before the view holder at position 4 exists to be clicked.
        cards.layout(0, 0, 1000, 2000);
        cards.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent access = shadowOf(main).getNextStartedActivity();
        // The intent carries the card's id under WEBVIEW_ID_CARD, which the access page is built
        // from.
        assertEquals("SLM", access.getStringExtra(WallWebviewActivity.WEBVIEW_ID_CARD));
        ActivityController<WallWebviewActivity> page = Robolectric.buildActivity(WallWebviewActivity.class, access).setup();
        WebView portal = page.get().findViewById(R.id.aw_web_view_body);
        assertEquals(PORTAL + token + "&appOrigin=EMTING&language=en&appDestination=access#/access",
                shadowOf(portal).getLastLoadedUrl());

        // The bridge's class is not referenced here, so userLogout is looked up and invoked by
        // reflection, as the page's script would call it.
        Object bridge = shadowOf(portal).getJavascriptInterface("WebViewInterface");
        bridge.getClass().getMethod("userLogout").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.get().isFinishing());
        // The page sets RESULT_OK as it finishes, so the screen that opened it can act on the
        // portal's logout.
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
    }
}
