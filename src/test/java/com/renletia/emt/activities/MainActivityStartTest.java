/*
 * Tests MainActivity_ as a new user's launcher screen: the drawer's entries and footer, the drawer
 * button's look when open and closed, switching sections with their log events, the location
 * disclosure before the permission request, leaving with two back presses, and the fares section.
 * Each test sets up StandIn.server(), then builds and idles the activity. clickDrawerEntry is also
 * called from the other activity tests. It finds a drawer entry by its MenuEnum and clicks a row
 * built from the adapter. flurryEvents gathers the ShadowLog messages under the FlurryAgent tag.
 */
package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;
import com.renletia.emt.adapters.FavoritesPagerAdapter;
import com.renletia.emt.custommodel.MenuEntry;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.fragments.FavoritesFragment_;
import com.renletia.emt.standin.StandIn;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.fragments.CardReadingFragment_;
import com.renletia.emt.fragments.DirectionsFragment_;
import com.renletia.emt.fragments.InfoFaresFragment_;
import com.renletia.emt.fragments.LineListFragment_;
import com.renletia.emt.fragments.NewsFragment_;
import com.renletia.emt.fragments.StopMapFragment_;

import es.renletia.emtingsdk.fragments.appBus.BusLineIncidentsSubscriptionFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher screen of a new user opens with the drawer menu and the favourite stops as its
 * first section, with no favourites yet.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * For a new user the drawer starts with MY_STOPS and has LOG_IN at index 10, and the
     * favourites section is shown.
     */
    @Test
    public void launcherShowsTheDrawerAndTheEmptyFavourites() {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(MenuEnum.MY_STOPS, ((MenuEntry) drawer.getAdapter().getItem(0)).getItem());
        assertEquals(MenuEnum.LOG_IN, ((MenuEntry) drawer.getAdapter().getItem(10)).getItem());

        assertTrue(MainActivity.currentFragment instanceof FavoritesFragment_);
        assertTrue(MainActivity.currentFragment.isAdded());
        ViewPager pager = MainActivity.currentFragment.getView().findViewById(R.id.pager);
        // The first page of the pager has an empty adapter because no favourites exist yet.
        assertEquals(0, ((FavoritesPagerAdapter) pager.getAdapter()).getAdapterAtIndex(0).getCount());
    }

    /** The bar's drawer button shows on the blue bar with the drawer open and once it is closed again, and looks different in the two. */
    @Test
    public void drawerButtonShowsOnTheBarOpenAndClosed() {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        // Only the last ImageButton child of the toolbar is kept. If there is none, button stays
        // null and the tap below throws.
        ImageButton button = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            button = bar.getChildAt(i) instanceof ImageButton ? (ImageButton) bar.getChildAt(i) : button;
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized to the whole decor view, so every frame of the screen can be drawn
        // into it.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        int blue = activity.getColor(R.color.blue_0072ce);
        int[][] looks = new int[2][];
        // Pass 0 opens the drawer and pass 1 closes it again.
        for (int i = 0; i < 2; i++) {
            StandIn.tap(button);
            // the drawer slides as the screen's frames are drawn
            for (int f = 0; f < 60; f++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                screen.draw(new Canvas(frame));
            }
            // Pass 0 expects the drawer open and pass 1 expects it closed.
            assertEquals(i == 0, ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
            Bitmap art = ((BitmapDrawable) button.getDrawable()).getBitmap();
            looks[i] = new int[art.getWidth() * art.getHeight()];
            art.getPixels(looks[i], 0, art.getWidth(), 0, 0, art.getWidth(), art.getHeight());
            // p | 0xFF000000 forces full alpha so the pixel can be compared with the opaque bar
            // colour. Some pixel more than half opaque must differ from the bar's blue, so the
            // icon can be seen on the bar.
            assertTrue(Arrays.stream(looks[i]).anyMatch(p -> Color.alpha(p) > 128 && (p | 0xFF000000) != blue));
        }
        // Comparing the two pixel arrays shows the icon looks different open and closed.
        assertFalse(Arrays.equals(looks[0], looks[1]));
    }

    /** Each section entry of the drawer puts its screen into the container and logs its section. */
    @Test
    public void drawerEntriesSwapTheirSectionIntoTheContainer() {
        // With location already granted, the map entry opens the map directly, unlike the
        // disclosure test below where it is not granted.
        StandIn.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each row holds the drawer entry, the exact fragment class expected, and the logged
        // section constant, or null where no event is checked.
        Object[][] sections = {
                {MenuEnum.STOP_MAP, StopMapFragment_.class, ConstFlurry.SECTION_STOP_MAP},
                {MenuEnum.LINE_LIST, LineListFragment_.class, ConstFlurry.SECTION_LINE_LIST},
                {MenuEnum.DIRECTIONS, DirectionsFragment_.class, ConstFlurry.SECTION_DIRECTIONS},
                {MenuEnum.NEWS, NewsFragment_.class, ConstFlurry.SECTION_NEWS},
                {MenuEnum.ISSUES, BusLineIncidentsSubscriptionFragment.class, null},
                {MenuEnum.CARD, CardReadingFragment_.class, ConstFlurry.SECTION_TTP_CARD},
                {MenuEnum.FARES, InfoFaresFragment_.class, ConstFlurry.SECTION_ABOUT},
                {MenuEnum.MY_STOPS, FavoritesFragment_.class, ConstFlurry.SECTION_MY_STOPS},
        };
        for (Object[] section : sections) {
            clickDrawerEntry(activity, (MenuEnum) section[0]);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The entry name is the failure message. The classes are compared exactly, so a
            // subclass would fail.
            assertEquals(section[0].toString(), section[1], shown.getClass());
            assertTrue(shown.isResumed());
            if (section[2] != null) {
                // Each event is logged as "event: " followed by the section constant.
                assertTrue(section[2].toString(), flurryEvents().contains("event: " + section[2]));
            }
        }
    }

    /** The map entry first tells why location is used; once the user agrees and grants it, the map opens. */
    @Test
    public void stopMapShowsTheLocationDisclosureBeforeAskingForThePermission() {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        clickDrawerEntry(activity, MenuEnum.STOP_MAP);
        AlertDialog disclosure = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.location_acces), shadowOf(disclosure).getTitle().toString());
        // No permission has been requested before the user agrees to the disclosure.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        disclosure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // While the permission is pending, the favourites stay in the container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FavoritesFragment_);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not deliver permission results by itself, so the test calls the
        // activity's callback with its own request code and a granted result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StopMapFragment_);
    }

    /** A first back press only warns; a second one within two seconds leaves, one after that warns again. */
    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        // Timeline: at t=0 a press warns. At 2100 ms the earlier press is more than two seconds
        // old, so the press only warns again. At 3600 ms, 1500 ms after the last one, the press
        // finishes the activity.
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The drawer's footer invites a signed-out user to sign in. */
    @Test
    public void footerInvitesASignedOutUserToSignIn() {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Signed out, the nick line shows the sign-in invitation text and the drawer has exactly
        // one footer.
        assertEquals(View.VISIBLE, activity.textViewNick.getVisibility());
        assertEquals(activity.getString(R.string.title_Inicia), activity.textViewNick.getText().toString());
        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(1, drawer.getFooterViewsCount());
    }

    /** The fares section, titled as such, shows the installed version of the app and opens the fares page. */
    @Test
    public void faresShowTheInstalledVersion() throws Exception {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        clickDrawerEntry(activity, MenuEnum.FARES);
        View fares = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The version shown equals the versionName that the package manager reports for the app.
        assertEquals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName,
                ((TextView) fares.findViewById(R.id.info_version)).getText().toString());
        // The section title is read from the action bar's custom view.
        assertEquals(activity.getString(R.string.fares),
                ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title)).getText().toString());

        // the fares button opens the operator's fares page in the browser
        fares.findViewById(R.id.fares_button).performClick();
        // The button opens the fares page as an ACTION_VIEW intent with a fixed page address.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.transit.example/tarifas/", page.getDataString());
    }

    /**
     * Clicks the first drawer row whose MenuEntry holds entry, skipping items that are not
     * MenuEntry objects. It throws an AssertionError when the entry is absent, for example LOG_IN
     * for a signed-in user.
     */
    public static void clickDrawerEntry(MainActivity activity, MenuEnum entry) {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            Object item = drawer.getAdapter().getItem(i);
            if (item instanceof MenuEntry && ((MenuEntry) item).getItem() == entry) {
                // The row is built fresh from the adapter, so this click only works through the
                // row's own click listener; the ListView's item-click listener is not involved.
                drawer.getAdapter().getView(i, null, drawer).performClick();
                // Idling lets the fragment transaction and any dialogs posted by the click take
                // place before the caller checks them.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + entry);
    }

    /**
     * Returns the messages of every ShadowLog entry under the FlurryAgent tag, in the order they
     * were logged.
     */
    static List<String> flurryEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            events.add(item.msg);
        }
        return events;
    }
}
