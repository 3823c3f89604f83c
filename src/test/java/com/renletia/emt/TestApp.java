package com.renletia.emt;

import android.provider.Settings;

import com.android.volley.RequestQueue;

import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The app as Robolectric starts it in the tests (Robolectric takes Test + the manifest's application
 * class in its place). A device always has an ANDROID_ID, which the SDK sends as the device's id;
 * Robolectric's settings have none, so this sets one before App starts. And as on a device, where the
 * next start is a new process, an earlier test's start (App's SDK init thread) ends before the next
 * test's App starts, and the requests it left in the SDK's queue are dropped, so that no answer to
 * one start reaches the next test's application. The stand-in's timetables depend on the hour (line 27
 * runs from 06:00 to 23:30, the night line N2 from 23:00) and the tests read the day's service, so they
 * run in the time zone where it is midday now, whatever the hour of the machine's clock.
 */
public class TestApp extends App {
    private static final List<Thread> starts = new ArrayList<>();

    @Override
    public void onCreate() {
        int minutes = Math.floorMod(24 * 60 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)));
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
