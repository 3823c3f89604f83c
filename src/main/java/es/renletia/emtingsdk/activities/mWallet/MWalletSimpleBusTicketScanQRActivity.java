/*
 * Runs a camera QR scanner screen and hands the scanned text back to the activity that started it.
 * onCreate requests the camera permission. The scanner fragment is added to the container_fragment
 * slot only once that permission is granted; a rationale callback shows a toast instead.
 * proccessQRResult removes the fragment and finishes with RESULT_OK and the text under "qr_data".
 * resetQRState removes the fragment and asks for the permission again. Back finishes with
 * RESULT_CANCELED and no data.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.fragments.mWallet.MWalletQRCameraFragment;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.utils.managers.PermissionsManager;

/**
 * Activity class for scan simple cards QR.
 */

public class MWalletSimpleBusTicketScanQRActivity extends AppCompatActivity {

    @BindView(R.id.container_camera) RelativeLayout cameraContainer;

    private PermissionsManager permissionsManager;
    private MWalletQRCameraFragment qrCameraFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_simple_bus_ticket_scan_qr);
        ButterKnife.bind(this);
        // Must exist before checkPermissions runs, because that method uses it straight away.
        permissionsManager = new PermissionsManager(this);

        checkPermissions();
    }

    /**
     * Method to check permissions and init camera view.
     */
    private void checkPermissions() {
        permissionsManager.checkPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // If the permission is denied without the rationale path, nothing happens and the
                // screen stays without a scanner.
                if (granted) {
                    initQRMode();
                }
            }

            @Override
            public void onRationale() {
                Utils.showToast(MWalletSimpleBusTicketScanQRActivity.this, R.string.must_accept_camera_permission);
            }
        });
    }

    /**
     * Init QR camera view.
     */
    private void initQRMode() {
        // Init QR fragment
        qrCameraFragment = new MWalletQRCameraFragment();
        // commit is asynchronous, so the fragment is attached a little later, not during this
        // call.
        getSupportFragmentManager().beginTransaction().add(R.id.container_fragment, qrCameraFragment).commit();
    }

    /**
     * Reset QR state.
     */
    public void resetQRState() {
        try {
            // The field stays null until the permission is granted for the first time, so before
            // that there is nothing to remove.
            if (qrCameraFragment != null) { // Remove qr fragment
                getSupportFragmentManager().beginTransaction().remove(qrCameraFragment).commit();
            }
            // On a new grant, initQRMode builds a fresh fragment and overwrites the field, so only
            // the latest fragment is tracked.
            checkPermissions(); // Check permissions and re-init QR
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during the reset is reported to the SDK's error trace rather than thrown
            // to the caller.
            EMTingSDK.getInstance().sendTraceError(e, false);
        }
    }

    /**
     * Proccess QR content to return to ticket detail view.
     * @param qr QR content.
     */
    public void proccessQRResult(String qr) {
        if (qrCameraFragment != null) { // Remove qr fragment
            getSupportFragmentManager().beginTransaction().remove(qrCameraFragment).commit();
        }

        // Return result
        Intent returnIntent = new Intent();
        // The caller must read the result with this same key.
        returnIntent.putExtra("qr_data", qr);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    // UI EVENTS

    @OnClick(R.id.amsq_btn_back)
    void btnBackClicked() {
        // Goes through onBackPressed so the button and the system back key both end with a
        // cancelled result.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back handling so the caller always gets an explicit
        // RESULT_CANCELED with no intent data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
