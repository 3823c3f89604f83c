/*
 * Shows a blocking dialog built from static Config fields (message, type, app name) and reports
 * the user's choice to Config.killAppInterface. Type 0 offers only the update button; any other
 * value also offers continuing. Updating opens a store search, closes every activity in the task,
 * calls onStopApp and ends the process.
 */
package es.renletia.emtingsdk.activities.killapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Config;

public class DialogKillAppActivity extends AppCompatActivity {

    public KillAppInterface killApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_kill_app);
        // Config.killAppInterface has to be set before this screen starts, since both buttons call
        // the listener without checking it.
        if (Config.killAppInterface != null) {
            killApp = Config.killAppInterface;
        }
        showKillAppDialog(Config.messageKillApp, this, Config.identifyKillApp);
    }

    private void showKillAppDialog(String s, Activity a, int type) {
        AlertDialog.Builder d = new AlertDialog.Builder(a);
        // Not cancelable, so back presses and outside taps cannot close it; only a button does.
        d.setCancelable(false);
        d.setTitle(a.getString(R.string.app_name));
        if (type == 0) {
            d.setIcon(android.R.drawable.ic_dialog_info);
        } else {
            d.setIcon(android.R.drawable.ic_dialog_alert);
        }
        d.setMessage(s);
        d.setInverseBackgroundForced(true);
        d.setPositiveButton(a.getString(R.string.media_acces_native_button_upddate),
                (arg0, arg1) -> {
                    // Order matters: the store intent must launch and the listener must run before
                    // System.exit, which ends the process so nothing after it runs.
                    goToMarket();
                    finishAffinity();
                    arg0.dismiss();
                    killApp.onStopApp();
                    System.exit(0);
                });
        if (type != 0) {
            d.setNegativeButton(a.getString(R.string.migrate_button_continue),
                    (arg0, arg1) -> {
                        finish();
                        killApp.onContinueApp();
                        arg0.dismiss();
                    });
        }
        AlertDialog dialog = d.create();
        dialog.show();
    }

    private void goToMarket() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store is searched with Config.nameApp as the query text.
        intent
                .setData(Uri.parse("market://search?q="
                        + Config.nameApp));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference once the dialog is finished stops Config from holding the
        // listener after it is gone; a screen recreated after a rotation still needs it.
        if (isFinishing()) {
            Config.killAppInterface = null;
        }
    }
}
