/*
 * Shows the screen that closes a migration flow and offers two exits: continue, or go to the SDK's
 * profile. Both buttons notify the completion listener captured at creation and clear the
 * migration flag. Only continue stops the kill service. Teardown happens in onDestroy, which
 * clears the static listener, the user fields and the migrated preference, then starts the host
 * app's launcher activity again.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingSDK;

public class WelcomeMpassActivity extends AppCompatActivity{

    /**
     * Copied from the static Config field in onCreate, so it survives onDestroy setting that
     * static to null.
     */
    private EMTingCompletedMigrationListener completeMigrationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_mpass);
        ButterKnife.bind(this);
        // With no listener registered the field stays null, and both click handlers skip the
        // callback.
        if(Config.completeMigrationListener != null){
            completeMigrationListener = Config.completeMigrationListener;
        }
    }

    @OnClick(R.id.btn_continue)
    void btnCreateUserClicked() {
        Log.i("InfoEMTingSDK", "Back inicio  ");
        if (completeMigrationListener != null) {
            completeMigrationListener.onCompleted();
        }
        Config.IsProccesMigrationEnable = false;
        // Only this exit stops the kill service; the profile exit opens the SDK instead.
        EMTingSDK.getInstance().stopKillService();
        finish();
    }

    @OnClick(R.id.btn_back_profile)
    void btnBackProfile(){
        Log.i("InfoEMTingSDK", "Go to profile  ");
        EMTingSDK.getInstance().open();
        if (completeMigrationListener != null) {
            completeMigrationListener.onCompleted();
        }
        Config.IsProccesMigrationEnable = false;
        finish();
    }

    @Override
    protected void onDestroy(){
        // The task's activities are finished before the static state below is cleared and the
        // launcher activity is started.
        finishAffinity();
        super.onDestroy();
        // Dropping the static reference keeps a later flow from calling this run's listener.
        if(Config.completeMigrationListener != null){
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK","onDestroy return completeMigrationListener to null   ");
        }
        Config.IsProccesMigrationEnable = false;
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;
        PrivatePreferencesManager.setUserMigrated(this, false);

        String packageName = getPackageName();

        // Relaunch the host app's launcher activity
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package has no launcher entry, and nothing is relaunched.
        if (launchIntent != null) {
            try {
                String lastMainActivity = launchIntent.getComponent().getClassName();
                startActivity(new Intent(this, Class.forName(lastMainActivity)));
            } catch (NullPointerException | ClassNotFoundException ex){
                ex.getStackTrace();
                Log.e("InfoEMTingSDK","lanzadora error   "+ex.getMessage());
            }
        }
    }

    /**
     * Back is ignored, so the screen can only be left through one of its two buttons.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }


}
