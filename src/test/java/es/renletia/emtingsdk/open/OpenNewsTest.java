package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.NewsActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Call;
import standin.StandInServer;

/** The host app shows the SDK's news for it that the user has not seen yet. */
@RunWith(RobolectricTestRunner.class)
public class OpenNewsTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * The current news of the bus app open in the news screen; once read to the end and accepted,
     * the server counts them as seen by this device, and the next time none is shown again.
     */
    @Test
    public void currentNewsShowOnceAndAreCountedAsSeen() throws Exception {
        Locale.setDefault(new Locale("es", "ES"));
        StandInServer server = StandIn.server();
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(RuntimeEnvironment.getApplication()) != null, 20_000);
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> told = new ArrayList<>();
        EMTingNewsListener listener = new EMTingNewsListener() {
            @Override
            public void thereNews() {
                told.add("there");
            }

            @Override
            public void wasClosedNews() {
                told.add("closed");
            }
        };

        EMTingSDK.getInstance().openNews(host, "1", listener);
        StandIn.idleMainLooperUntil(() -> told.contains("there"), 20_000);
        Intent news = shadowOf(host).getNextStartedActivity();
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class, news).setup();
        NewsActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // the two current news of data/news.json for app 1, in order; not the expired, future or other app's
        assertEquals("Nueva línea nocturna N30", ((TextView) screen.findViewById(R.id.fn_tv_title)).getText().toString());
        TextView ok = screen.findViewById(R.id.an_tv_ok);
        assertFalse(ok.isEnabled());
        ((ViewPager) screen.findViewById(R.id.an_vp_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok.isEnabled());
        ok.performClick();
        controller.destroy();

        StandIn.idleMainLooperUntil(() -> !server.calls("infoapps.example", "transit/1/information/stats").isEmpty(), 20_000);
        Call stats = server.calls("infoapps.example", "transit/1/information/stats").get(0);
        JsonObject body = JsonParser.parseString(stats.body).getAsJsonObject();
        assertEquals(4101, body.getAsJsonArray("idNews").get(0).getAsInt());
        assertEquals(4102, body.getAsJsonArray("idNews").get(1).getAsInt());
        assertEquals(2, body.getAsJsonArray("idNews").size());
        assertEquals("EMTBus", body.get("appName").getAsString());
        assertTrue(told.contains("closed"));

        told.clear();
        EMTingSDK.getInstance().openNews(host, "1", listener);
        // the answer leaves no news unseen: no screen, no call back
        StandIn.idleMainLooperUntil(() -> EMTingSDK.getInstance().getIdNews().length == 0, 20_000);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(told.isEmpty());
    }
}
