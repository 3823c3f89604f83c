package com.renletia.emt;

import android.provider.Settings;

/**
 * The app as Robolectric starts it in the tests (Robolectric takes Test + the manifest's application
 * class in its place): a device always has an ANDROID_ID, which the SDK sends as the device's id;
 * Robolectric's settings have none, so this sets one before App starts.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e7d1c0a9b3f4e21");
        super.onCreate();
    }
}
