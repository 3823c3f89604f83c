package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.activities.SuggestionActivity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.fragments.RateAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J32-J35: the main screen hands on to the SDK: sign-in, ticket validation behind the sign-in,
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

    /** J32: the sign-in entry opens the SDK's sign-in screen. */
    @Test
    public void logInEntryOpensTheSdkSignIn() {
        MainActivity_ activity = start();
        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.LOG_IN);
        assertEquals(LoginNewMPassActivity.class.getName(), nextSdkScreen().getComponent().getClassName());
    }

    /**
     * J33: a signed-out user who picks "validate trip" is asked to sign in first; back on the main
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

    /** J34: the feedback entry opens the SDK's suggestions with the app's name and subscription. */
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

    /** J35: the sixth start of the main screen, not the fifth, asks the user to rate the app. */
    @Test
    public void sixthStartAsksToRateTheApp() {
        for (int i = 0; i < 4; i++) {
            PrivatePreferencesManager.setRateApp(RuntimeEnvironment.getApplication());
        }
        MainActivity_ fifth = start();
        assertNull(fifth.getSupportFragmentManager().findFragmentByTag("dialog"));

        MainActivity_ sixth = start();
        assertTrue(sixth.getSupportFragmentManager().findFragmentByTag("dialog") instanceof RateAppFragment);
    }
}
