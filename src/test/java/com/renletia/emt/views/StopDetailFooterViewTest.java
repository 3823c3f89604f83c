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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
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
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.time.Duration;
import java.util.Calendar;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The alarm switch under a stop's detail opens the alarm editor; the alarm it returns is
 * stored (the stop becomes a favourite first) and scheduled with the AlarmManager at the time
 * picked within the line's hours; editing it keeps its line.
 */
@RunWith(RobolectricTestRunner.class)
public class StopDetailFooterViewTest {

    @Test
    public void anAlarmSetInTheEditorIsStoredAndScheduledForTheStop() throws Exception {
        StandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent open = StopDetailActivity_.intent(context).stopId("74").get();
        StopDetailActivity_ detail = Robolectric.buildActivity(StopDetailActivity_.class, open).setup().get();
        // The detail loads its data over the network, so the switch is used only once the progress
        // view is gone, waiting at most 20 s.
        StandIn.idleMainLooperUntil(() -> detail.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 20_000);

        ((Switch) detail.findViewById(R.id.ch_active_alarm)).performClick();
        // The switch starts the editor for a result; Robolectric does not launch it, so the editor
        // is built by hand from that same intent, and the detail must ask with request code 333.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(EditorAlarmActivity_.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(333, asked.requestCode);

        // the editor: line 27 (the stop's lines are 5 and 27), 07:30 on the time picker (inside the
        // line's hours on every day type), then Done
        EditorAlarmActivity_ editor = Robolectric.buildActivity(EditorAlarmActivity_.class, asked.intent).setup().get();
        ((Spinner) editor.findViewById(R.id.combo_line_name)).setSelection(1);
        // The editor must then show 07:30, and that text is later compared with the stored alarm
        // and the footer.
        pickTime(editor, 7, 30);
        String shownTime = ((TextView) editor.findViewById(R.id.txt_set_time)).getText().toString();
        assertEquals("07:30", shownTime);
        // Done must finish the editor with RESULT_OK; its result intent is what the detail
        // receives next.
        editor.findViewById(R.id.btn_done).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // back in the stop: not a favourite yet, so it is named first; the alarm shows after that
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // A stop that is not yet a favourite asks for a name in an alert whose view is the
        // EditText.
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(name).getView()).setText("Office");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks due within the next 700 ms of the paused clock, so work
        // posted after OK is done before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(FavoritesLogic.getInstance().isStopFavorited("74", context));

        // Reads the alarm back by stop id and closes the database before the assertions.
        AlarmsDatabase database = new AlarmsDatabase(context);
        Alarm stored = database.getAlarm("74");
        database.close();
        assertEquals(shownTime, stored.getTimeFormat());
        assertTrue(stored.getIsEnabled());
        assertEquals("27", stored.getLineID());
        assertEquals(stored.getLineID(), ((TextView) detail.findViewById(R.id.lines_alarm)).getText().toString());
        assertEquals(shownTime, ((TextView) detail.findViewById(R.id.time_init_alarm)).getText().toString());
        // The scheduled operation must carry request code 74 and fire at 07:30, on whichever day
        // getNextTime picks.
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(74, shadowOf(scheduled.operation).getRequestCode());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        Intent fires = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fires.getComponent().getClassName());
        assertEquals(stored.getLineID(), new Gson().fromJson(fires.getStringExtra("alarm"), Alarm.class).getLineID());

        // a tap on the alarm's line in the footer opens its editor with its line and time; editing
        // it keeps its line; 05:00, before the line's first bus, is refused and the first bus's
        // time is set instead
        ListView list = detail.findViewById(R.id.lines_list);
        // Scrolls the footer list to its last row so lines_alarm is on screen before the tap,
        // which aims at the view's position in the window.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.tap(detail.findViewById(R.id.lines_alarm));
        asked = shadowOf(detail).getNextStartedActivityForResult();
        editor = Robolectric.buildActivity(EditorAlarmActivity_.class, asked.intent).setup().get();
        assertEquals("27", ((Spinner) editor.findViewById(R.id.combo_line_name)).getSelectedItem());
        assertEquals(shownTime, ((TextView) editor.findViewById(R.id.txt_set_time)).getText().toString());
        // 05:00 is before the line's first bus, so the editor shows this toast and sets the first
        // bus's time instead; that time differs with the day type, so any of three values passes.
        pickTime(editor, 5, 0);
        assertEquals("Hora no valida por ser anterior al inicio del primer bus, se establece como hora la del primer bus.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(Set.of("06:00", "06:30", "07:00").contains(((TextView) editor.findViewById(R.id.txt_set_time)).getText().toString()));
        editor.findViewById(R.id.btn_done).performClick();
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        database = new AlarmsDatabase(context);
        // After the edited alarm comes back, the stored line must still be 27.
        assertEquals("27", database.getAlarm("74").getLineID());
        database.close();
    }

    /** On a 360x640 screen, with Repetir ticked, a finger scrolls the editor down to Vibración and ticks it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEditorScrollsDownToVibrationWhenTheAlarmRepeats() throws Exception {
        StandIn.server();
        Intent open = StopDetailActivity_.intent(RuntimeEnvironment.getApplication()).stopId("74").get();
        StopDetailActivity_ detail = Robolectric.buildActivity(StopDetailActivity_.class, open).setup().get();
        StandIn.idleMainLooperUntil(() -> detail.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 20_000);
        // Here the switch is reached by a tap through the window rather than by performClick.
        StandIn.tap(detail.findViewById(R.id.ch_active_alarm));
        EditorAlarmActivity_ editor = Robolectric.buildActivity(EditorAlarmActivity_.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();

        StandIn.tap(editor.findViewById(R.id.rb_repeat));
        // a finger drags the page up, from its foot to its top
        View screen = editor.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The drag starts 10 px above the foot and rises y/10 with each MOVE, 20 ms apart; on a
        // 640 px decor view y is 630, so each step is 63 px and the tenth reaches 0, where UP
        // lands at 400 ms.
        float x = screen.getWidth() / 2f, y = screen.getHeight() - 10f;
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y - i * y / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, 0, 0));
        // One second of the paused clock lets the scroll and any fling settle before positions are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        CheckBox vibration = editor.findViewById(R.id.rb_vibration);
        int[] at = new int[2];
        vibration.getLocationInWindow(at);
        // The bottom edge of Vibración must lie within the screen, or the tap that follows would
        // miss it.
        assertTrue(at[1] + vibration.getHeight() <= screen.getHeight());
        StandIn.tap(vibration);
        assertTrue(vibration.isChecked());
    }

    /** The editor's time: its time picker opened, set on its dial, then OK. */
    private static void pickTime(EditorAlarmActivity_ editor, int hour, int minute) {
        // Clicking the container opens the time picker; the idle runs its fragment transaction so
        // the fragment can be found by its tag.
        editor.findViewById(R.id.alarm_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("timePickerDialogFragment");
        ((RadialPickerLayout) picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker))
                .setTime(new Timepoint(hour, minute));
        // OK, then an idle so the editor updates txt_set_time before the caller reads it.
        picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
