/*
 * Checks the registration state of a user who is logged in internally and opens the next
 * registration screen from the state stored in Config.dataUser. onCreate binds the loading view
 * and copies the static migration listener. The first onStart with a logged-in user sends a
 * GetUserV2Service request, then a GetUserV1Service request. Their callbacks either open a
 * follow-up screen or finish this activity. Three flags keep the consult and the birthday screen
 * to one start each. A fourth flag lets onDestroy clear the static migration listener only after
 * an already-migrated result.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.SubscriptionOfContractsActivityMain;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

public class ConsultStateActivity extends AppCompatActivity {

    /**
     * Shown while the two requests run and hidden by their callbacks.
     */
    @BindView(R2.id.ar_loading)
    View loading;

    /**
     * Copied from the static Config field in onCreate; the already-migrated branch checks the
     * static field but calls this copy.
     */
    private EMTingCompletedMigrationListener completeMigrationListener;
    /**
     * Set only on the already-migrated path, so onDestroy clears the static listener only after
     * that result.
     */
    private boolean flagComeBackNull = false;
    /**
     * onStart runs again each time the screen comes back to the foreground; this flag keeps the
     * consult to one run per instance.
     */
    private boolean consultStarted = false;
    /**
     * Both request callbacks can ask for the birthday screen, and this flag lets it open only
     * once.
     */
    private boolean birthdayStarted = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_state);
        ButterKnife.bind(this);

        if (Config.completeMigrationListener != null) {
            completeMigrationListener = Config.completeMigrationListener;
        }

    }

    protected void onStart() {
        super.onStart();

        // With no internal login, nothing starts and the flag stays false, so the check runs again
        // on the next onStart.
        if (!consultStarted && EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            consultStarted = true;
            StartProcessConsult();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Queries the user state with GetUserV2Service and GetUserV1Service and
     * routes to the next registration step according to the card state.
     */
    private void StartProcessConsult() {
        Utils.showLoading(ConsultStateActivity.this, loading);
        // A missing stored email is sent as an empty string.
        String Email = PrivatePreferencesManager.getUserEmail(getApplicationContext()) != null ? PrivatePreferencesManager.getUserEmail(getApplicationContext()) : "";
        EMTingSDK.getInstance().GetUserV2Service(Email, "", ConsultStateActivity.this, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                // Codes "00" and "01" route by state; "81" or "02" open the birthday screen only
                // when the state is -1; any other code, for example "05", goes to the error path.
                if (!data.getCode().equals("01") && !data.getCode().equals("00")) {
                    if (data.getCode().equals("81") || data.getCode().equals("02")) {
                        if (Config.dataUser != null && Config.dataUser.getNmState() == -1) {
                            Log.i("InfoEMTingSDK", "USER NO EXISTE  ");
                            goDateBirthDay();
                        }
                    } else {
                        // Other codes are passed to onError so that they hide the loading view,
                        // close the screen and clear the static data the same way a failed request
                        // does.
                        onError(new EMTingListenerResponse(data.getCode(), data.getDescription()));
                    }
                } else {
                    Log.i("InfoEMTingSDK", "onSuccess Consult GetUserV2Service  ");
                    Utils.hideLoading(ConsultStateActivity.this, loading);
                    // handleStatus reads Config.dataUser without a null check, so codes "00" and
                    // "01" need it to be set.
                    handleStatus(Config.dataUser.getNmState(), ConsultStateActivity.this);
                }
            }
            @Override
            public void onError(EMTingListenerResponse data) {
                Utils.hideLoading(ConsultStateActivity.this, loading);
                Log.e("InfoEMTingSDK", "onError GetUserV2Service Consult ");
                finish();
                resetAll();

            }
        });
        String Token;
        // The token comes from the internal login when there is one, and from the not-logged-in
        // token otherwise.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally())
            Token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        else Token = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());

        Utils.showLoading(ConsultStateActivity.this, loading);
        EMTingSDK.getInstance().GetUserV1Service(Config.Dn, Token, this, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Log.e("InfoEMTingSDK", "onSuccess GetUserV1Service Consult  ");
                Utils.hideLoading(ConsultStateActivity.this, loading);
                // Same check for state -1 as in the V2 callback; the birthdayStarted flag stops
                // the birthday screen from opening a second time.
                if (Config.dataUser != null && Config.dataUser.getNmState() == -1) {
                    goDateBirthDay();
                }
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                Utils.hideLoading(ConsultStateActivity.this, loading);
                Log.e("InfoEMTingSDK", "onError GetUserV1Service Consult  ");
                // Refused for a user with no BiciMAD record (always when Config.Dn is ""): what the
                // V2 answer set stays for the screen it opens; only this screen closes.
                finish();
            }
        });
    }

    /**
     * Maps the state to a screen: 0 and 1 open the birthday screen, 2 opens media verification, 3
     * opens contract subscription and 4 ends as already migrated. Any other value, such as -1 or
     * 5, does nothing here.
     */
    private void handleStatus(int nmState, Activity activity) {

        switch (nmState) {
            case 0:
                goDateBirthDay();
                break;
            case 1:
                goDateBirthDay();
                break;
            case 2:
                goToVerifyMediaAccess();
                break;
            case 3:
                goToNext();
                break;
            case 4:
                if (Config.completeMigrationListener != null)
                    completeMigrationListener.onAlreadyMigrated();
                // Set before finish so that onDestroy, which runs after it, sees the migrated
                // result and clears the static listener.
                flagComeBackNull = true;
                resetAll();
                finish();
                break;
        }
    }

    /**
     * Clears the static user data and the migrated flag. Runs after the GetUserV2Service request
     * fails and after an already-migrated result.
     */
    private void resetAll() {
        Config.userData = null;
        Config.dataUser = null;
        Config.IsLoggeBicimad = false;
        PrivatePreferencesManager.setUserMigrated(ConsultStateActivity.this, false);
        Log.i("InfoEMTingSDK", "reset all Consult  ");
    }

    private void goDateBirthDay() {
        if (birthdayStarted) return;
        birthdayStarted = true;
        final Intent intent = new Intent(this, RegisterDateBirthdayActivity.class);
        // CLEAR_TOP reuses an instance of the target already in the task and removes the
        // activities above it. This screen stays open unless that clears it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void goToVerifyMediaAccess() {
        final Intent intent = new Intent(this, VerifyMediaAccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void goToNext() {
        final Intent intent = new Intent(this, SubscriptionOfContractsActivityMain.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static listener is cleared only when the already-migrated branch ran; the flag is
        // reset so the clearing is not repeated.
        if (Config.completeMigrationListener != null && flagComeBackNull) {
            Config.completeMigrationListener = null;
            flagComeBackNull = false;
            Log.i("InfoEMTingSDK", "onDestroy return completeMigrationListener to null   ");
        }
    }

}
