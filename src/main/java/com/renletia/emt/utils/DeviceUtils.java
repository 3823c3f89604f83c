package com.renletia.emt.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Identity of this device for the request headers.
 */
public class DeviceUtils {

    /**
     * The device's ANDROID_ID, the same id the SDK sends as deviceId.
     */
    public static String device_getId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
