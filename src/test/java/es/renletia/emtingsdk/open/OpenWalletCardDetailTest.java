package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletBiciParkTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J21: a host app opens given access methods of the signed-in user (openWalletCardDetail):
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
}
