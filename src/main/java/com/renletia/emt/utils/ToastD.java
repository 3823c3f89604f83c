/*
 * Shows a toast only while the public static DEBUG flag, true by default, is set.
 */
package com.renletia.emt.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastD {

    public static boolean DEBUG=true;

    public static void show(Context context, String text, int duration){
        if (DEBUG)
            Toast.makeText(context, text, duration).show();
    }
}
