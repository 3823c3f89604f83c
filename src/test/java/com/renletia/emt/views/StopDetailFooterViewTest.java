package com.renletia.emt.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.renletia.emt.R;
import com.renletia.emt.activities.EditorAlarmActivity_;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.broadcast.AlarmReceiver;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.model.dao.AlarmsDatabase;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.standin.StandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J23: the alarm switch under a stop's detail opens the alarm editor; the alarm it returns is
 * stored (the stop becomes a favourite first) and scheduled with the AlarmManager.
 */
@RunWith(RobolectricTestRunner.class)
public class StopDetailFooterViewTest {

    @Test
    public void anAlarmSetInTheEditorIsStoredAndScheduledForTheStop() throws Exception {
        StandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent open = StopDetailActivity_.intent(context).stopId("74").get();
        StopDetailActivity_ detail = Robolectric.buildActivity(StopDetailActivity_.class, open).setup().get();
        StandIn.idleMainLooperUntil(() -> detail.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 20_000);

        ((Switch) detail.findViewById(R.id.ch_active_alarm)).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(EditorAlarmActivity_.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(333, asked.requestCode);

        // the editor: the time picker's OK, then Done
        EditorAlarmActivity_ editor = Robolectric.buildActivity(EditorAlarmActivity_.class, asked.intent).setup().get();
        editor.findViewById(R.id.alarm_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("timePickerDialogFragment");
        picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shownTime = ((TextView) editor.findViewById(R.id.txt_set_time)).getText().toString();
        editor.findViewById(R.id.btn_done).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // back in the stop: not a favourite yet, so it is named first; the alarm shows after that
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(name).getView()).setText("Office");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(FavoritesLogic.getInstance().isStopFavorited("74", context));

        AlarmsDatabase database = new AlarmsDatabase(context);
        Alarm stored = database.getAlarm("74");
        database.close();
        assertEquals(shownTime, stored.getTimeFormat());
        assertTrue(stored.getIsEnabled());
        assertEquals(stored.getLineID(), ((TextView) detail.findViewById(R.id.lines_alarm)).getText().toString());
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(74, shadowOf(scheduled.operation).getRequestCode());
        Intent fires = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fires.getComponent().getClassName());
        assertEquals(stored.getLineID(), new Gson().fromJson(fires.getStringExtra("alarm"), Alarm.class).getLineID());
    }
}
