package com.renletia.emt;

import android.provider.Settings;

import com.android.volley.RequestQueue;

import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as Robolectric starts it in the tests (Robolectric takes Test + the manifest's application
 * class in its place). A device always has an ANDROID_ID, which the SDK sends as the device's id;
 * Robolectric's settings have none, so this sets one before App starts. And as on a device, where the
 * next start is a new process, an earlier test's start (App's SDK init thread) ends before the next
 * test's App starts, and the requests it left in the SDK's queue are dropped, so that no answer to
 * one start reaches the next test's application.
 */
public class TestApp extends App {
    private static final List<Thread> starts = new ArrayList<>();

    @Override
    public void onCreate() {
        for (Thread start : starts) {
            try {
                start.join(30_000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        starts.clear();
        RequestQueue previous = SolusoftHttpClient.getInstance().getMainQueue();
        if (previous != null) {
            previous.cancelAll(request -> true);
            previous.stop();
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e7d1c0a9b3f4e21");
        super.onCreate();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(App.class.getName() + "$")) {
                starts.add(thread);
            }
        }
    }
}
