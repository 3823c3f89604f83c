/*
 * Contract with one callback, onNewIntent, that hands an Intent to the implementer.
 */
package com.renletia.emt.helpers;

import android.content.Intent;

public interface NewIntentHandler {
    void onNewIntent(Intent intent);
}
