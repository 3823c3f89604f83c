package com.renletia.emt.standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.common.util.concurrent.Uninterruptibles;

import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test support for code that talks to the stand-in server (stubs/server): starts it once per JVM
 * and waits for answers that the code receives on its own threads, or holds one back; a finger's tap.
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

    /**
     * From now on, the SDK's requests whose URL holds this part wait on Volley's network thread
     * (which asks a request's timeout before it connects) until released; the returned listener is
     * removed from the SDK's queue once they are queued.
     */
    public static RequestQueue.RequestEventListener holdRequests(String urlPart, CountDownLatch released) {
        RequestQueue.RequestEventListener hold = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().contains(urlPart)) {
                RetryPolicy own = request.getRetryPolicy();
                request.setRetryPolicy(new RetryPolicy() {
                    public int getCurrentTimeout() {
                        Uninterruptibles.awaitUninterruptibly(released);
                        return own.getCurrentTimeout();
                    }

                    public int getCurrentRetryCount() {
                        return own.getCurrentRetryCount();
                    }

                    public void retry(VolleyError error) throws VolleyError {
                        own.retry(error);
                    }
                });
            }
        };
        SolusoftHttpClient.getInstance().getMainQueue().addRequestEventListener(hold);
        return hold;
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
