/*
 * Three Robolectric tests drive UndockBikeActivityAlt against the StandIn server, the first two
 * building it from the intent that SignedIn.openCard returns for a signed-in host. The scan test
 * runs the shared scanAndConfirm helper twice, once while payments are refused and once after the
 * server approves them, and checks the server's recorded calls in between. The plate test fills
 * five one-character boxes, and the Lime test builds its card from JSON and checks only the
 * instructions picture. Every wait uses idleMainLooperUntil with a 20 second cap, so it returns as
 * soon as the view it looks for is showing.
 */
package es.renletia.emtingsdk.activities.undockBike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.fragments.mWallet.MWalletQRCameraFragment;
import es.renletia.emtingsdk.fragments.mWallet.QrInFrontOfCamera;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.Call;
import standin.StandInServer;

/**
 * The user's BiciMAD card undocks a bike by scanning the QR on its dock: the bike is looked
 * up, the user confirms, and the undock (a sale) is declined until payments are approved. A plate
 * that no docked bike has gets the not-found message.
 */
@RunWith(RobolectricTestRunner.class)
public class UndockBikeActivityAltTest {
    /**
     * The 1234 in this QR is the bike's number: scanAndConfirm expects it in the confirm dialog,
     * and the lookup path checked below ends with it.
     */
    private static final String BIKE_QR = "BM/1234/pbsc.io";

    @Test
    public void scanningTheDocksQrUndocksTheBikeOncePaid() throws Exception {
        // Kept in a local so the same server can be asked for its call log and switched to approve
        // payments later in the test.
        StandInServer server = StandIn.server();
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // The intent the host starts for this card is checked first, then reused below to build
        // the activity itself.
        Intent opened = SignedIn.openCard(host, "00", "B");
        assertEquals(UndockBikeActivityAlt.class.getName(), opened.getComponent().getClassName());

        // Camera and both location permissions are granted before the activity is built, so its
        // setup finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A GPS fix stamped with the current time is fed to the location manager, again before the
        // activity exists.
        Location sol = new Location(LocationManager.GPS_PROVIDER);
        sol.setLatitude(40.41691);
        sol.setLongitude(-3.70341);
        sol.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(sol);
        UndockBikeActivityAlt undock = Robolectric.buildActivity(UndockBikeActivityAlt.class, opened).setup().get();

        undock.findViewById(R.id.im_tv_btn_scan_qr).performClick();
        // the user sends the app to the background and back while the scanner shows: the preview
        // surface goes away, and comes back when the QR is shown; the scan must still work
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each preview callback sees the surface created and then destroyed, the trip to the
        // background that the comment above describes; scanAndConfirm must still find the camera
        // fragment and scan.
        ShadowSurfaceView.FakeSurfaceHolder preview = shadowOf((SurfaceView) undock.findViewById(R.id.fqrc_camera_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : preview.getCallbacks()) {
            callback.surfaceCreated(preview);
            callback.surfaceDestroyed(preview);
        }
        // This first scan happens while payments are not approved, so the result dialog holds
        // qr_error_88 formatted with "88".
        Dialog declined = scanAndConfirm(undock);
        assertEquals(undock.getString(R.string.qr_error_88, "88"), ((TextView) declined.findViewById(R.id.dqrue_tv_error)).getText().toString());
        // The last lookup is taken, so the path checked belongs to this scan even when the log
        // holds earlier calls.
        List<Call> lookups = server.calls("pay.transit.example", "v1/checkresource/bicimad/");
        assertEquals("v1/checkresource/bicimad/1234/", lookups.get(lookups.size() - 1).path);

        // Payments are approved before retry is pressed, so the second scan reaches the success
        // dialog with its OK button.
        server.setPaymentsApproved(true);
        declined.findViewById(R.id.dqrue_btn_retry).performClick();
        Dialog undocked = scanAndConfirm(undock);
        assertNotNull(undocked.findViewById(R.id.dqrus_btn_ok));
        // Two sales: one for the declined scan and one for the approved one, so each confirmed
        // scan sent exactly one sale.
        assertEquals(2, server.calls("pay.transit.example", "v2/payment/qrcodesdk/sellticket/").size());
    }

    @Test
    public void aPlateOfNoBikeShowsTheBikeIsNotFound() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        UndockBikeActivityAlt undock = Robolectric.buildActivity(UndockBikeActivityAlt.class, SignedIn.openCard(host, "00", "B")).setup().get();

        // Entering a plate by hand shows a form whose OK button must be visible before the boxes
        // are filled.
        undock.findViewById(R.id.im_tv_btn_enter_plate).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(undock.findViewById(R.id.mat_btn_ok).isShown());
        // Each box takes one character of the plate: i = 0 gets "0", i = 1 to 4 get "9", giving
        // "09999".
        int[] boxes = {R.id.first_char, R.id.second_char, R.id.third_char, R.id.fourth_char, R.id.fifth_char};
        String plate = "09999";
        for (int i = 0; i < boxes.length; i++) {
            ((android.widget.EditText) undock.findViewById(boxes[i])).setText(plate.substring(i, i + 1));
        }
        undock.findViewById(R.id.mat_btn_ok).performClick();
        // The wait ends only on a showing dialog that has the error text view, not on any earlier
        // dialog.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dqrue_tv_error) != null, 20_000);
        // The not-found message is qr_error_91 formatted with the typed plate and the code "83".
        assertEquals(undock.getString(R.string.qr_error_91, plate, "83"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dqrue_tv_error)).getText().toString());
    }

    @Test
    public void aLimeCardShowsTheLimeInstructions() throws Exception {
        // The intent is built by hand with just a "card" extra, with no sign-in or host activity
        // involved.
        WalletResponseDataWallet card = new Gson().fromJson("{\"operatorId\": \"LIMESCOOT1\", \"name\": \"Lime\", \"mediaAccess\":"
                + " [{\"operatorId\": \"LIMESCOOT1\", \"mediaAccessId\": \"SLM\", \"name\": \"Lime\", \"hashType\": \"L\"}]}", WalletResponseDataWallet.class);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), UndockBikeActivityAlt.class).putExtra("card", card);
        UndockBikeActivityAlt undock = Robolectric.buildActivity(UndockBikeActivityAlt.class, opened).setup().get();

        ImageView instructions = undock.findViewById(R.id.im_img_instructions);
        // getCreatedFromResId tells which drawable resource the image view was given, here the
        // Lime picture.
        assertEquals(R.drawable.qr_nfc_lime_image, shadowOf(instructions.getDrawable()).getCreatedFromResId());
    }

    /** Shows the bike's QR to the camera, confirms the bike and returns the dialog of the undock's result. */
    private static Dialog scanAndConfirm(UndockBikeActivityAlt undock) throws Exception {
        // Waits until the camera fragment is in the container and has its view, since the scan
        // needs that fragment.
        StandIn.idleMainLooperUntil(() -> undock.getSupportFragmentManager().findFragmentById(R.id.container_fragment) != null
                && undock.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getView() != null, 20_000);
        assertTrue(undock.findViewById(R.id.container_fragment).isShown());
        // QrInFrontOfCamera.show hands BIKE_QR to the camera fragment as if the camera had read
        // it.
        QrInFrontOfCamera.show((MWalletQRCameraFragment) undock.getSupportFragmentManager().findFragmentById(R.id.container_fragment), BIKE_QR);
        // The confirm dialog is recognised by its yes button; its bike id field must show the 1234
        // taken from the QR.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dqruc_btn_yes) != null, 20_000);
        assertEquals("1234", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dqruc_tv_bike_id)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dqruc_btn_yes).performClick();
        // Either outcome ends the wait, an error text or a success OK button, so callers decide
        // which one they expect.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && (ShadowDialog.getLatestDialog().findViewById(R.id.dqrue_tv_error) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.dqrus_btn_ok) != null), 20_000);
        return ShadowDialog.getLatestDialog();
    }
}
