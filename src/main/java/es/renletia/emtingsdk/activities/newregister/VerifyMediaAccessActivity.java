/*
 * Each start shows a loader, asks the SDK for the user by the stored email, and on a good reply
 * passes the user's state number to handleStatus. handleStatus then forwards, reports, opens the
 * media access page or closes. The mediaAccessOpened flag carries over between starts, so the
 * second time the state is still pending the screen closes instead of opening the page again.
 */
package es.renletia.emtingsdk.activities.newregister;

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
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Migration step for state 2 (profile sent, media access not yet verified). Each time it comes to
 * the front it reads the user state again: state 3 goes on to the contracts, state 4 means already
 * migrated. While the state is still 2 it opens the MPass media access page once, and closes when
 * the user comes back without the state having moved on.
 */
public class VerifyMediaAccessActivity extends AppCompatActivity {

    @BindView(R2.id.ar_loading)
    View loading;

    /**
     * This stays true for the life of this instance, so a later onStart with the state unchanged
     * finishes instead of opening the page again.
     */
    private boolean mediaAccessOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_media_access);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        // This runs every time the screen comes back to the front, so the user state is read fresh
        // each time.
        super.onStart();
        Utils.showLoading(this, loading);
        // A missing stored email is sent as an empty string rather than null.
        String email = PrivatePreferencesManager.getUserEmail(getApplicationContext()) != null ? PrivatePreferencesManager.getUserEmail(getApplicationContext()) : "";
        EMTingSDK.getInstance().GetUserV2Service(email, "", this, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Utils.hideLoading(VerifyMediaAccessActivity.this, loading);
                // Codes "00" and "01" both count as success, but only when Config.dataUser has
                // been filled. Any other reply goes through onError, which closes the screen.
                if ((data.getCode().equals("00") || data.getCode().equals("01")) && Config.dataUser != null) {
                    handleStatus(Config.dataUser.getNmState());
                } else {
                    onError(data);
                }
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                Utils.hideLoading(VerifyMediaAccessActivity.this, loading);
                Log.e("InfoEMTingSDK", "onError GetUserV2Service VerifyMediaAccess ");
                finish();
            }
        });
    }

    private void handleStatus(int nmState) {
        switch (nmState) {
            case 3:
                Intent intent = new Intent(this, SubscriptionOfContractsActivityMain.class);
                // With CLEAR_TOP, if a contracts screen already exists in the task, the activities
                // above it are closed instead of a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case 4:
                // The listener is optional, and the screen closes either way.
                if (Config.completeMigrationListener != null) {
                    Config.completeMigrationListener.onAlreadyMigrated();
                }
                finish();
                break;
            default:
                if (mediaAccessOpened) {
                    finish();
                } else {
                    mediaAccessOpened = true;
                    EMTingSDK.getInstance().openMediaAB();
                }
                break;
        }
    }
}
