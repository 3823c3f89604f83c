/*
 * Walks the screens a user can reach from the launcher under Robolectric with native graphics and
 * checks that their controls are usable. The test starts MainActivity_, taps each tab and each bar
 * icon, then each drawer entry. After every tap, follow looks at what appeared: the latest dialog,
 * the next started activity, or the same screen. close then finishes any new activity. frames
 * advances the main looper in 16 ms steps while drawing, so movement settles before the checks.
 * check walks the view tree and asserts size, placement unless inside a scroller, and that
 * touched, a real down and cancel pair, presses the view.
 */
package com.renletia.emt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.MenuEntry;
import com.renletia.emt.standin.StandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens a finger reaches from the start, on a phone of 360 x 740 dp: from the launcher, the first screen's
 * tabs and the bar's icons, then the bar's button opens the drawer and a tap on each entry opens its section,
 * dialog or screen (and, from the sign-in, its two ways on). On each, every control that shows has a size, lies on
 * the screen (or in something that scrolls) and is the view that a finger's touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    @Test
    public void eachWayInFromTheStartOpensAScreenWhoseControlsAFingerReaches() throws Exception {
        StandIn.server();
        // Granted before setup, so the activity starts with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // visible() attaches the window, so views are laid out with real sizes and global
        // rectangles.
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().visible().get();
        View screen = main.getWindow().getDecorView();
        frames(screen);
        assertUsable("start", screen);
        // Tabs are found by their shown Spanish labels, so a change to those texts breaks the
        // lookup.
        for (String tab : new String[] {"Lugares", "Rutas", "Paradas"}) {
            StandIn.tap(text(screen, tab));
            frames(screen);
            assertUsable("start " + tab, screen);
        }
        // Each icon's resource entry name labels the failure messages. What it opens is checked
        // and then closed, as for the drawer entries.
        for (int icon : new int[] {R.id.search, R.id.location}) {
            StandIn.tap(main.findViewById(icon));
            frames(screen);
            close(follow(main.getResources().getResourceEntryName(icon), main, screen));
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ListView entries = main.findViewById(R.id.left_drawer);
        // Footer rows are left out, so only menu entries are tapped. The drawer is reopened before
        // each tap, because the previous tap may have closed it.
        for (int i = 0; i < entries.getAdapter().getCount() - entries.getFooterViewsCount(); i++) {
            if (!drawer.isDrawerOpen(GravityCompat.START)) {
                StandIn.tap(drawerButton(main));
                frames(screen);
            }
            // The list is checked as the part, while the screen still gives the window bounds and
            // receives the touches.
            assertUsable("drawer", entries, screen);
            String name = ((MenuEntry) entries.getAdapter().getItem(i)).getItem().toString();
            // getChildAt takes an index among the rows now shown, so the first visible position is
            // subtracted from the adapter position.
            StandIn.tap(entries.getChildAt(i - entries.getFirstVisiblePosition()));
            frames(screen);
            Object opened = follow(name, main, screen);
            // null means neither a dialog nor an activity appeared, so the entry acted on this
            // screen and must have closed the drawer.
            if (opened == null) {
                assertTrue(name + ": the tap closes the drawer", !drawer.isDrawerOpen(GravityCompat.START));
            } else if (opened instanceof Activity && ((Activity) opened).findViewById(es.renletia.emtingsdk.R.id.btn_new_user) != null) {
                Activity login = (Activity) opened;
                for (int way : new int[] {es.renletia.emtingsdk.R.id.al_tv_reset_password, es.renletia.emtingsdk.R.id.btn_new_user}) {
                    StandIn.tap(login.findViewById(way));
                    frames(login.getWindow().getDecorView());
                    close(follow(name + " " + login.getResources().getResourceEntryName(way), login, login.getWindow().getDecorView()));
                }
            }
            close(opened);
        }
    }

    /** What the last tap opened: a dialog (checked and closed) or a new screen (checked), or null for this screen (checked). */
    private static Object follow(String name, Activity from, View screen) throws Exception {
        // Both are read before ShadowDialog.reset. getNextStartedActivity also consumes the
        // intent, so the next tap does not see this tap's results again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Intent started = shadowOf(from).getNextStartedActivity();
        ShadowDialog.reset();
        // isShowing skips a dialog that was already dismissed, so an earlier dialog is not counted
        // twice.
        if (dialog != null && dialog.isShowing()) {
            assertUsable(name + " dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
            frames(screen);
            return dialog;
        } else if (started != null && started.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            // The started intent goes to the builder, so the new activity gets its extras.
            Activity opened = Robolectric.buildActivity(type, started).setup().visible().get();
            frames(opened.getWindow().getDecorView());
            assertUsable(name + " " + type.getSimpleName(), opened.getWindow().getDecorView());
            return opened;
        } else {
            assertUsable(name, screen);
        }
        return null;
    }

    /**
     * Dialogs were dismissed in follow and null needs nothing, so only activities are finished.
     * The idle lets the finish run before the next tap.
     */
    private static void close(Object opened) {
        if (opened instanceof Activity) {
            ((Activity) opened).finish();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search that returns the first view, in child order, whose text equals the label.
     * contentEquals also matches styled text.
     */
    private static View text(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf view ends the search without a
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first ImageButton child of appcompat's action bar is taken as the drawer toggle.
     */
    private static ImageButton drawerButton(Activity activity) {
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) bar.getChildAt(i);
            }
        }
        throw new AssertionError("no drawer button on the bar");
    }

    /** Half a second of frames, drawn as a screen draws them: the drawer and the pages move as frames are drawn. */
    private static void frames(View screen) {
        // One bitmap the size of the screen is reused for every draw. createBitmap throws if the
        // screen has zero width or height.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // 30 frames of 16 ms make 480 ms, close to the half second stated above.
        for (int f = 0; f < 30; f++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
        }
    }

    /** Each enabled control that shows: a size, on the screen unless it scrolls, and reached by a touch on its middle. */
    private static void assertUsable(String where, View screen) {
        assertUsable(where, screen, screen);
    }

    private static void assertUsable(String where, View part, View screen) {
        // The window is the screen's full rectangle at its origin, and the walk starts outside any
        // scroller.
        check(where, part, screen, new Rect(0, 0, screen.getWidth(), screen.getHeight()), false);
    }

    private static void check(String where, View view, View screen, Rect window, boolean scrolls) {
        // A hidden or fully transparent view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        // Lists are exempt from the control checks themselves, but their children are treated as
        // scrolling.
        boolean lists = view instanceof android.widget.AdapterView || view instanceof androidx.recyclerview.widget.RecyclerView;
        // A view with no id is not checked, because the failure message is built from the id's
        // resource entry name.
        if ((view.isClickable() || view.isLongClickable()) && view.isEnabled() && view.getId() != View.NO_ID && !lists) {
            String name = where + ": " + view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            Rect shown = new Rect();
            view.getGlobalVisibleRect(shown);
            // Inside a scroller a control may lie partly off screen. Outside one, its visible
            // rectangle must lie in the window and match its full size.
            if (!scrolls) {
                assertTrue(name + " lies off the screen at " + shown, window.contains(shown) && shown.width() == view.getWidth()
                        && shown.height() == view.getHeight());
            }
            // The touch runs only when the shown part is non-empty and its middle is in the
            // window. For example, a 100 x 40 control at (20, 600) is touched at (70, 620).
            if (window.contains(shown.centerX(), shown.centerY()) && shown.width() > 0 && shown.height() > 0) {
                assertTrue(name + " is not reached by a touch", touched(view, screen, shown.centerX(), shown.centerY()));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Once a group or any group above it can scroll in any direction, or is a list, every
            // view below it counts as scrolling.
            boolean inner = scrolls || view.canScrollVertically(1) || view.canScrollVertically(-1)
                    || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1) || lists;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(where, group.getChildAt(i), screen, window, inner);
            }
        }
    }

    /** A finger put down on the point presses the view once the tap's wait is over; then it is lifted off as cancelled. */
    private static boolean touched(View view, View screen, float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // 150 ms is past the framework's tap timeout, so even a press that a scrolling parent
        // delays has taken effect by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        boolean pressed = view.isPressed();
        // The cancel, stamped 150 ms after the down, ends the gesture without a click, so the
        // check never navigates.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return pressed;
    }
}
