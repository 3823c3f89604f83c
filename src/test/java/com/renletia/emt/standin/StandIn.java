package com.renletia.emt.standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test support for code that talks to the stand-in server (stubs/server): starts it once per JVM
 * and waits for answers that the code receives on its own threads; a finger's tap.
 */
public final class StandIn {

    /** The stand-in server of this JVM, started on first use. */
    public static StandInServer server() {
        return StandInServer.start();
    }

    /**
     * Idles Robolectric's paused main looper until done holds: Volley and the SDK's callbacks post
     * their results there.
     */
    public static void idleMainLooperUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                fail("timed out after " + timeoutMillis + " ms");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger's tap on the middle of the view, through its window. */
    public static void tap(View view) {
        tap(view, view.getHeight() / 2f);
    }

    /** A finger's tap through the view's window, across its middle and this far below its top. */
    public static void tap(View view, float below) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + below;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StandIn() {
    }
}
