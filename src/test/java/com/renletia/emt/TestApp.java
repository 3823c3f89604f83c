package com.renletia.emt;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import com.android.volley.RequestQueue;

import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.robolectric.Robolectric;

/**
 * The app as Robolectric starts it in the tests (Robolectric takes Test + the manifest's application
 * class in its place). A device always has an ANDROID_ID, which the SDK sends as the device's id;
 * Robolectric's settings have none, so this sets one before App starts. And as on a device, where the
 * next start is a new process, an earlier test's start (App's SDK init thread) ends before the next
 * test's App starts, and the requests it left in the SDK's queue are dropped, so that no answer to
 * one start reaches the next test's application. The stand-in's timetables depend on the hour (line 27
 * runs from 06:00 to 23:30, the night line N2 from 23:00) and the tests read the day's service, so they
 * run in the time zone where it is midday now, whatever the hour of the machine's clock.
 * What else Android does and the JVM doesn't is done here too, for every run: Android creates the
 * manifest's providers before the application (Picasso's keeps the context that Picasso.get()
 * needs), and its HttpURLConnection escapes the characters a URL may not hold (the SDK puts quotes
 * and brackets in the path of the media-access detail) and sends PATCH (the loyalty points).
 */
public class TestApp extends App {
    private static final List<Thread> starts = new ArrayList<>();
    private static boolean androidHttp;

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
        androidHttp();
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(App.class.getName() + "$")) {
                starts.add(thread);
            }
        }
    }

    /**
     * Android's HTTP connection, once per JVM: URLs escape what a URL may not hold, and PATCH is a
     * method the connection accepts (in place of TRACE, which no code here sends).
     */
    private static synchronized void androidHttp() {
        if (androidHttp) {
            return;
        }
        androidHttp = true;
        try {
            // URLs made before the factory keep the JDK's handlers; new URLs in their context inherit them
            URL http = new URL("http://localhost/");
            URL https = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                    : new URLStreamHandler() {
                        @Override
                        protected URLConnection openConnection(URL url) throws IOException {
                            return openConnection(url, null);
                        }

                        @Override
                        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                            StringBuilder escaped = new StringBuilder();
                            for (char c : url.toExternalForm().toCharArray()) {
                                escaped.append("\"[]{}|^`<> ".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
                            }
                            URL real = new URL(protocol.equals("http") ? http : https, escaped.toString());
                            return proxy == null ? real.openConnection() : real.openConnection(proxy);
                        }
                    });
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, methods);
            long offset = (long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, methods);
            String[] accepted = (String[]) unsafeClass.getMethod("getObject", Object.class, long.class).invoke(unsafe, base, offset);
            for (int i = 0; i < accepted.length; i++) {
                if (accepted[i].equals("TRACE")) {
                    accepted[i] = "PATCH";
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
