package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ListView;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.MenuEntry;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.SuggestionActivity;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicket2Activity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.fragments.RateAppFragment;
import es.renletia.emtingsdk.fragments.mWallet.MWalletFragment;
import es.renletia.emtingsdk.open.EMTingSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen hands on to the SDK: sign-in, ticket validation behind the sign-in,
 * suggestions, and the rating prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySdkTest {

    private static MainActivity_ start() {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextSdkScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The sign-in entry opens the SDK's sign-in screen. */
    @Test
    public void logInEntryOpensTheSdkSignIn() {
        MainActivity_ activity = start();
        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.LOG_IN);
        assertEquals(LoginNewMPassActivity.class.getName(), nextSdkScreen().getComponent().getClassName());
    }

    /**
     * A signed-out user who picks "validate trip" is asked to sign in first; back on the main
     * screen still signed out, he is asked again and no wallet opens.
     */
    @Test
    public void validateTravelSendsASignedOutUserToSignInFirst() {
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.VALIDATE_TRAVEL);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.menu_title), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginNewMPassActivity.class.getName(), nextSdkScreen().getComponent().getClassName());

        ShadowAlertDialog.reset();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals(activity.getString(R.string.menu_title), shadowOf(again).getMessage().toString());
        assertNull(nextSdkScreen());
    }

    /**
     * Signed in (through the SDK's own login), the drawer greets the user by nick
     * and offers the profile instead of the sign-in; the profile opens the SDK's wall, and
     * "validate trip" hands the bus ticket (access method 6) to the wallet, which opens it.
     */
    @Test
    public void aSignedInUserIsGreetedAndHandedToTheSdkForProfileAndTicket() throws Exception {
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ activity = controller.get();
        SignedIn.as(activity, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.title_hi) + " " + EMTingSDK.getInstance().getUserLoggedNick(),
                activity.textViewNick.getText().toString());
        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(MenuEnum.MY_PROFILE, ((MenuEntry) drawer.getAdapter().getItem(0)).getItem());
        for (int i = 0; i < drawer.getAdapter().getCount() - drawer.getFooterViewsCount(); i++) {
            assertNotEquals(MenuEnum.LOG_IN, ((MenuEntry) drawer.getAdapter().getItem(i)).getItem());
        }

        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.MY_PROFILE);
        assertEquals(WallActivity.class.getName(), nextSdkScreen().getComponent().getClassName());

        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.VALIDATE_TRAVEL);
        StandIn.idleMainLooperUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20_000);
        assertEquals(MWalletSimpleBusTicket2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(StandIn.server().calls("api.passport.example", "v1/transportcard/mediaaccess/").isEmpty());
    }

    /**
     * After a logout the main screen shows the SDK's login form, which signs the user in and
     * hands on to the wallet.
     */
    @Test
    public void theLoginFormShownAfterALogoutSignsTheUserIn() throws Exception {
        MainActivity_ activity = start();
        AccountSupport.guestSession();
        activity.userLogout();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.al_et_email)).setText(SignedIn.ANA);
        ((EditText) activity.findViewById(R.id.al_et_password)).setText(SignedIn.ANA_PASSWORD);
        StandIn.tap(activity.findViewById(R.id.al_tv_login));

        StandIn.idleMainLooperUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MWalletFragment, 20_000);
        assertTrue(EMTingSDK.getInstance().checkIsUserLoggedInternally());
    }

    /** The feedback entry opens the SDK's suggestions with the app's name and subscription. */
    @Test
    public void feedbackOpensTheSdkSuggestionsForTheApp() {
        MainActivity_ activity = start();
        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.FEEDBACK);

        Intent suggestion = nextSdkScreen();
        assertEquals(SuggestionActivity.class.getName(), suggestion.getComponent().getClassName());
        assertEquals(activity.getPackageName(), suggestion.getStringExtra("packageName"));
        assertEquals(activity.getString(R.string.app_name_url), suggestion.getStringExtra("appName"));
        assertEquals(new String(Base64.decode(Const.getEmtSubscriptionsId(), Base64.DEFAULT)), suggestion.getStringExtra("subscriptionId"));
    }

    /** The sixth start of the main screen, not the fifth, asks the user to rate the app. */
    @Test
    public void sixthStartAsksToRateTheApp() throws Exception {
        // the SDK's first start clears its preferences; the earlier starts come after it
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(RuntimeEnvironment.getApplication()) != null, 20_000);
        for (int i = 0; i < 4; i++) {
            PrivatePreferencesManager.setRateApp(RuntimeEnvironment.getApplication());
        }
        MainActivity_ fifth = start();
        assertNull(fifth.getSupportFragmentManager().findFragmentByTag("dialog"));

        MainActivity_ sixth = start();
        assertTrue(sixth.getSupportFragmentManager().findFragmentByTag("dialog") instanceof RateAppFragment);
    }
}
