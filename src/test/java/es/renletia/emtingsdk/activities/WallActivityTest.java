/*
 * Tests the wall screen of a signed-in user against the StandIn server. Most tests use wallOfAna,
 * which sets up a guest session, signs in through the login screen, opens the wall and waits until
 * its profile text is filled in. The tests then check the profile views, logout, a session closed
 * on the server, and a gallery photo upload. Results are compared with the server's sessions and
 * recorded calls and with the values held by PrivatePreferencesManager. For the photo, the content
 * resolver is primed with a small PNG under the picked URI before the gallery result is handed to
 * the wall.
 */
package es.renletia.emtingsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.Call;

/**
 * The wall of a signed-in user (EMTingSDK.open()): name, email and points from
 * the server; sign-out; a new photo from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class WallActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns only once both the points and name views are non-empty, so callers can read the
     * profile views at once.
     */
    private WallActivity wallOfAna() throws Exception {
        AccountSupport.guestSession();
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), SignedIn.ANA, SignedIn.ANA_PASSWORD);
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        TextView points = wall.findViewById(R.id.aw_tv_points);
        StandIn.idleMainLooperUntil(() -> points.getText().length() > 0
                && ((TextView) wall.findViewById(R.id.aw_tv_name)).getText().length() > 0, 20_000);
        return wall;
    }

    /** The wall shows the user's nick, initial, email and loyalty points as the server has them. */
    @Test
    public void theWallShowsTheUsersNickEmailAndPoints() throws Exception {
        WallActivity wall = wallOfAna();
        assertEquals("anagarcia", ((TextView) wall.findViewById(R.id.aw_tv_name)).getText().toString());
        // With the nick "anagarcia", the initials view shows "A".
        assertEquals("A", ((TextView) wall.findViewById(R.id.aw_tv_initials)).getText().toString());
        assertEquals(SignedIn.ANA, ((TextView) wall.findViewById(R.id.aw_tv_email)).getText().toString());
        assertEquals("120", ((TextView) wall.findViewById(R.id.aw_tv_points)).getText().toString());
    }

    /** Signing out ends the session on the server and here, and the guest session goes on. */
    @Test
    public void signingOutEndsTheSessionOnTheServerAndHere() throws Exception {
        WallActivity wall = wallOfAna();
        // The token is read before logout so that the server session for it can be looked up
        // afterwards.
        String token = PrivatePreferencesManager.getUserAccessToken(app);

        wall.findViewById(R.id.wall__btn__logout).performClick();

        StandIn.idleMainLooperUntil(wall::isFinishing, 20_000);
        // Four effects: the server session for the old token is gone, the SDK reports no user, the
        // stored user id is cleared, and the guest token still has a live server session.
        assertNull(StandIn.server().sessions.find(token));
        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        assertNull(PrivatePreferencesManager.getUserId(app));
        assertNotNull(StandIn.server().sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(app)));
    }

    /** A session the server no longer knows ends the wall and the local session. */
    @Test
    public void aSessionTheServerNoLongerKnowsClosesTheWall() throws Exception {
        AccountSupport.guestSession();
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // Closing the session before the wall is built means the wall's first data request carries
        // a token the server no longer knows.
        StandIn.server().sessions.close(PrivatePreferencesManager.getUserAccessToken(app));

        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();

        StandIn.idleMainLooperUntil(wall::isFinishing, 20_000);
        assertEquals(wall.getString(R.string.no_retrieve_data), ShadowToast.getTextOfLatestToast());
        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
    }

    /**
     * A photo picked from the gallery is uploaded to the image store and becomes the user's
     * avatar on the server and on the wall.
     */
    @Test
    public void aPhotoFromTheGalleryBecomesTheUsersAvatar() throws Exception {
        WallActivity wall = wallOfAna();
        // the user allows the access, which Android offers only for a permission the manifest declares
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 40 PNG, compressed at quality 100, is what the content resolver will return for
        // the picked URI.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        wall.findViewById(R.id.aw_tv_change_photo).performClick();
        AccountSupport.idle();
        Dialog choose = AccountSupport.dialogWith(R.id.btn_cancel_wall);
        // In the choice dialog, btn_cancel_wall is the gallery option, the same button
        // SuggestionForm.pickPhoto uses.
        choose.findViewById(R.id.btn_cancel_wall).performClick();
        AccountSupport.idle();
        ShadowActivity.IntentForResult gallery = shadowOf(wall).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // RESULT_OK with the picked URI as data plays the gallery handing the image back.
        shadowOf(wall).receiveResult(gallery.intent, WallActivity.RESULT_OK, new Intent().setData(picked));

        // The success toast is the signal that the upload and profile update are done.
        StandIn.idleMainLooperUntil(() -> wall.getString(R.string.imagen_correctly).equals(ShadowToast.getTextOfLatestToast()), 20_000);
        String avatar = PrivatePreferencesManager.getUserAvatarURL(app);
        // The avatar must be under the emtPortal image path and named after the user's email, a
        // dash, digits and ".jpg".
        assertTrue(avatar, avatar.matches("https://gateway\\.transit\\.example/fs/1/providers/emtPortal/images/ana\\.garcia@example\\.com-\\d+\\.jpg"));
        // Keeps the last PUT among the calls to the user's resource. If none was made, put stays
        // null and the next line throws.
        Call put = null;
        for (Call call : StandIn.server().calls("gateway.transit.example", "emting/api/1/users/5e8f1a2b3c4d5e6f7a8b9c01")) {
            put = call.method.equals("PUT") ? call : put;
        }
        assertTrue(put.body, put.body.contains("\"avatar\":\"" + avatar + "\""));
        assertFalse(StandIn.server().calls("gateway.transit.example", "fs/1/providers/emtPortal/images/").isEmpty());

        // the wall shows it, read back from the image store
        SignedIn.untilPictureIn(wall.findViewById(R.id.aw_iv_avatar));
    }
}
