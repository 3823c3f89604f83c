package es.renletia.emtingsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import es.renletia.emtingsdk.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowDialog;

/** Test support: what a user does on the SDK's suggestion form (SuggestionActivity). */
public final class SuggestionForm {

    /**
     * Adds a photo from the gallery (the select-media dialog's second button), the picker handing
     * back a JPEG; the gallery permission must be granted.
     */
    public static void pickPhoto(SuggestionActivity form) throws Exception {
        form.findViewById(R.id.btn_take_photo_wall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_wall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(form.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg()));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills in the form of a user who is not signed in, with the consent box ticked. */
    public static void fillAsGuest(SuggestionActivity form, String name, String surname, String email, String comment) {
        ((TextView) form.findViewById(R.id.name)).setText(name);
        ((TextView) form.findViewById(R.id.surname)).setText(surname);
        ((TextView) form.findViewById(R.id.epiMail)).setText(email);
        ((TextView) form.findViewById(R.id.comment)).setText(comment);
        ((CheckBox) form.findViewById(R.id.out_emtingCheck)).setChecked(true);
    }

    private static byte[] jpeg() throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private SuggestionForm() {
    }
}
