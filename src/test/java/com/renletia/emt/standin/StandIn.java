package com.renletia.emt.standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test support for code that talks to the stand-in server (stubs/server): starts it once per JVM
 * and waits for answers that the code receives on its own threads.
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

    private StandIn() {
    }
}
