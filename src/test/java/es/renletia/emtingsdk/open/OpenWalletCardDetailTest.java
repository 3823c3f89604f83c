package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletBiciParkTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletParkingTicketActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A host app opens given access methods of the signed-in user (openWalletCardDetail):
 * several open the SDK's card selector with just those cards, one opens that card's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenWalletCardDetailTest {

    @Test
    public void severalAccessMethodsOpenTheSelectorAndOneOpensItsScreen() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);

        Intent selector = SignedIn.openCard(host, "01", "P", "BP");
        assertEquals(MWalletActivity.class.getName(), selector.getComponent().getClassName());
        int lists = StandIn.server().calls("api.passport.example", "v3/transportcard/list/0").size();
        MWalletActivity wallet = Robolectric.buildActivity(MWalletActivity.class, selector).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = wallet.findViewById(R.id.fm_rv_wallet);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.btn_close_wallet).getVisibility());
        assertEquals(lists, StandIn.server().calls("api.passport.example", "v3/transportcard/list/0").size());

        Intent card = SignedIn.openCard(host, "00", "BP");
        assertEquals(MWalletBiciParkTicketActivity.class.getName(), card.getComponent().getClassName());

        // a scooter card that isn't active yet opens the access types page, from the host's screen
        Intent inactive = SignedIn.openCard(host, "00", "SLM");
        assertEquals(WallWebviewActivity.class.getName(), inactive.getComponent().getClassName());
    }

    /**
     * Signed out, a card of the selector leads to the SDK's sign-in; once signed in there, the
     * wallet shows the user's own cards, and her parking card opens.
     */
    @Test
    public void signedOutACardLeadsToTheSignInAndThenToTheUsersOwnCards() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        AccountSupport.guestSession();
        MWalletActivity wallet = Robolectric.buildActivity(MWalletActivity.class, SignedIn.openCard(host, "01", "P", "BP")).setup().get();
        tapCard(cards(wallet).getChildAt(0));
        assertNull(shadowOf(wallet).getNextStartedActivity());
        ((EditText) top(wallet).findViewById(R.id.al_et_email)).setText(SignedIn.ANA);
        ((EditText) top(wallet).findViewById(R.id.al_et_password)).setText(SignedIn.ANA_PASSWORD);
        StandIn.tap(top(wallet).findViewById(R.id.al_tv_login));
        StandIn.idleMainLooperUntil(() -> top(wallet).findViewById(R.id.fm_rv_wallet) != null
                && cards(wallet).getAdapter().getItemCount() == 5, 20_000);
        tapCard(cards(wallet).findViewHolderForAdapterPosition(1).itemView);
        assertEquals(MWalletParkingTicketActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /** The view of the fragment on top of the wallet screen's container. */
    private static View top(MWalletActivity wallet) {
        List<Fragment> fragments = wallet.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    private static RecyclerView cards(MWalletActivity wallet) {
        shadowOf(Looper.getMainLooper()).idle();
        return top(wallet).findViewById(R.id.fm_rv_wallet);
    }

    /** A finger's tap near the top of the card: a stacked card shows only its top. */
    private static void tapCard(View card) {
        StandIn.tap(card, Math.min(card.getHeight() / 2f, 40));
    }
}
