/*
 * Shows a non-cancelable alert with one accept button that only dismisses it, appending a
 * non-empty error code in parentheses to the message; nothing is shown when there is no host
 * activity.
 */
package es.renletia.emtingsdk.utils;

import android.app.Activity;
import android.app.AlertDialog;

import es.renletia.emtingsdk.R;

public class DialogUtils {
    public void openDialog (String title, String message, String errorCode, Activity hostActivity) {
        if (hostActivity != null){
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);

            if (!errorCode.equals(""))
                message = message + " ( " + errorCode + " ) ";

            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(hostActivity.getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(false)
                    .show();
        }
    }
}
