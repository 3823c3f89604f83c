package es.renletia.emtingsdk.activities.newregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.DataUserMpass;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J27: a signed-in BiciMAD user who has not finished moving to MPass completes the data: the
 * state screen sends the user to the birthday and the personal data, which are registered, and
 * then on to verify the access method in the MPass portal.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultStateActivityTest {

    @Test
    public void aUserHalfwayThroughTheMigrationCompletesTheDataAndGoesOnToTheAccessMethod() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        EMTingSDK.getInstance().makeCompleteRegisterUser(host, 1, (EMTingCompletedMigrationListener) null);
        Intent state = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsultStateActivity.class.getName(), state.getComponent().getClassName());

        ConsultStateActivity consult = Robolectric.buildActivity(ConsultStateActivity.class, state).setup().get();
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null, 20_000);
        Intent birthdayScreen = shadowOf(consult).getNextStartedActivity();
        assertEquals(RegisterDateBirthdayActivity.class.getName(), birthdayScreen.getComponent().getClassName());

        RegisterDateBirthdayActivity birthday = Robolectric.buildActivity(RegisterDateBirthdayActivity.class, birthdayScreen).setup().get();
        // the user keeps the birthday the screen shows from the BiciMAD data
        birthday.findViewById(R.id.btn_continue).performClick();
        Intent profileScreen = shadowOf(birthday).getNextStartedActivity();
        assertEquals(CompleteProfileActivity.class.getName(), profileScreen.getComponent().getClassName());

        CompleteProfileActivity profile = Robolectric.buildActivity(CompleteProfileActivity.class, profileScreen).setup().get();
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_document)).setText("12345678Z");
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_name)).setText("Ana");
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_last_name_one)).setText("García");
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_last_name_two)).setText("López");
        profile.findViewById(R.id.flsu_rb_register__user_dni).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.flsu_bt_complete_profile_create_user).performClick();
        StandIn.idleMainLooperUntil(() -> shadowOf(profile).peekNextStartedActivity() != null, 20_000);
        Intent verifyScreen = shadowOf(profile).getNextStartedActivity();
        assertEquals(VerifyMediaAccessActivity.class.getName(), verifyScreen.getComponent().getClassName());
        JsonObject registered = JsonParser.parseString(StandIn.server().calls("pay.transit.example", "v2/bicimad/userdata/").stream()
                .filter(call -> call.method.equals("POST")).findFirst().get().body).getAsJsonObject();
        assertEquals("12345678Z", registered.get("dn").getAsString());
        assertEquals("17-05-1990", registered.get("birth").getAsString());

        // the state is now 2: the access method is verified in the MPass portal
        VerifyMediaAccessActivity verify = Robolectric.buildActivity(VerifyMediaAccessActivity.class, verifyScreen).setup().get();
        StandIn.idleMainLooperUntil(() -> shadowOf(verify).peekNextStartedActivity() != null, 20_000);
        assertEquals(WebviewChooseActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // the user's data, read again there, gives the birthday in the form the SDK reads
        assertEquals("17-05-1990", EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDtBirthday()));
    }

    @Test
    public void aUserUnderFourteenByTheServicesBirthdayCannotGoOn() {
        Config.dataUser = new DataUserMpass();
        Config.dataUser.setNmState(1);
        Config.dataUser.setDtBirthday(LocalDate.now().minusYears(12) + "T00:00:00");
        RegisterDateBirthdayActivity birthday = Robolectric.buildActivity(RegisterDateBirthdayActivity.class).setup().get();
        birthday.findViewById(R.id.btn_continue).performClick();
        assertEquals(birthday.getString(R.string.dialog_can_use_bicimad_age), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(birthday).getNextStartedActivity());
    }
}
