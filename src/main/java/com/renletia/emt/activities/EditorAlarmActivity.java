/*
 * Lets the user create or edit a bus-stop arrival alarm and schedules saved alarms with the system
 * AlarmManager. On opening, initView fills the line spinner from linesText and the advance-minutes
 * spinner. It also sets up the once/repeat and sound/vibration checkbox groups and the start time,
 * copying each choice into the shared alarm field as it changes. Picked times go through
 * isTimeIsCorrect, which checks them against the selected line's service hours, falls back to the
 * first bus when outside them, and writes the result into alarm and the on-screen label. The Done
 * button validates again, completes the alarm and returns it as a result extra. The static
 * setupAlarm turns a saved alarm into a one-shot wake-up broadcast to ServiceAutoLauncher.
 */
package com.renletia.emt.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.doomonafireball.betterpickers.radialtimepicker.RadialPickerLayout;
import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog;
import com.renletia.emt.R;
import com.renletia.emt.adapters.LineAdapter;
import com.renletia.emt.comparator.LineComparator;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.services.ServiceAutoLauncher;
import com.renletia.emt.utils.DateFactory;
import com.renletia.emt.utils.LinesUtils;
import com.renletia.emt.utils.LogD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Editor screen for one Alarm; it listens for line-spinner selections itself and receives the
 * radial time picker's result through onTimeSet.
 */
public class EditorAlarmActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, RadialTimePickerDialog.OnTimeSetListener {
    /**
     * Weekday indexes 0 to 6 starting on Monday; they match the order of the repeat-days list
     * built in setRepeatDays, the checkbox tags and the day index computed in setupAlarm.
     */
    public static final int MONDAY = 0, TUESDAY = 1, WEDNESDAY = 2, THRUESDAY = 3,
            FRIDAY = 4, SATURDAY = 5, SUNDAY = 6;
    /**
     * Tag under which the time picker fragment is shown, so the fragment manager can identify it.
     */
    private final static String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
    private static final String TAG = EditorAlarmActivity.class.getSimpleName();
    //El tiempo maximo de antelacion permitido por la app
    private static final int MAX_TIME_ANTICIPATED = 21,
            TIME_ANTICIPATED = 2;
    /**
     * Unique line IDs offered for this stop; a non-empty set is required before the line spinner
     * is populated.
     */
    TreeSet<String> linesText;
    GetNodesLinesResponseDTO nodesLinesResponseData;
    /**
     * Line details searched by LinesUtils.getLine to resolve the selected line's headers and
     * service hours.
     */
    ArrayList<LineInfoDTO> lines;
    /**
     * The alarm being built or edited; every listener writes into this single instance, which Done
     * returns to the caller.
     */
    Alarm alarm;
    LayoutInflater layoutInflater;
    Spinner comboLineName, comboSetTimeAnticipated;
    Button btnCancel, btnDone;
    TextView txtSetTime;
    CheckBox rbOnce, rbRepeat, rbSound, rbSoundVibration, rbVibration;
    RelativeLayout alarmContainer;
    LinearLayout repeatDaysLayout;
    CheckBox cbMonday, cbTuesday, cbWednesday, cbThursday, cbFriday, cbSaturday, cbSunday;
    String stopId;
    /**
     * Sorted copy of linesText; a spinner position indexes this list directly, so its order must
     * stay aligned with the adapter's list.
     */
    private List<String> linesId;
    private Calendar day;
    /**
     * Maps an advance-time spinner position to minutes; position i holds i, so positions and
     * minutes are interchangeable.
     */
    private int[] minAnticipated;
    private int selectedAdvanceTime;
    //Variables para el selector Hora
    private int startHour;
    /**
     * startHour and startMinute hold the last time accepted by isTimeIsCorrect, or the line's
     * first-bus time when it rejected the input; Done validates these again.
     */
    private int startMinute;
    /**
     * Line currently chosen in the spinner; null until a line is resolved, in which case
     * isTimeIsCorrect returns false.
     */
    private LineInfoDTO lineSelected;
    /**
     * Opens the time picker when the time area is tapped; it is attached in initTimers.
     */
    private View.OnClickListener timeOnclick = new View.OnClickListener() {
        public void onClick(View v) {
            showTimeDialog();
        }
    };
    private boolean timeOK = false;
    //Modo de aviso seleccionado: sonido, vibración o ambos
    private int soundAndVibration = Alarm.SOUND_AND_VIBRATION;

    /**
     * Schedules a single wake-up for the alarm's start time minus its advance minutes, optionally
     * toasting when it falls on a later day. The stop ID doubles as the PendingIntent request
     * code, so it must parse as an int, and each stop has at most one pending alarm. Example:
     * start 08:05 with 10 minutes advance at 07:00:00 gives a trigger 3300 seconds later, at
     * 07:55:00.
     */
    public static void setupAlarm(Context context, Alarm alarm, boolean toastNextDay) {
        Intent alarmIntent = new Intent(context, ServiceAutoLauncher.class);
        alarmIntent.putExtra("stopID", alarm.getStopID());
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
        // code instead of creating a second one.
        PendingIntent sender = PendingIntent.getBroadcast(context, Integer.valueOf(alarm.getStopID()), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // Cancelling first replaces any alarm already pending for this stop rather than stacking
        // another.
        am.cancel(sender);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int hour = alarm.getStartTimeHour();
        // Subtracting the advance can go below zero; borrowing an hour turns 08:05 minus 10 into
        // 07:55 rather than 08:-5.
        int minute = alarm.getStartTimeMinute() - alarm.getAdvanceTime();
        if (minute < 0) {
            hour--;
            minute += 60;
        }

        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; adding 5 modulo 7 gives Monday 0
        // through Sunday 6, matching the MONDAY to SUNDAY constants.
        int day = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        int sumar = 0;
        // Current time of day is converted to seconds since midnight so it can be subtracted from
        // the target; 07:00:00 gives 25200.
        int calht = calendar.get(Calendar.HOUR_OF_DAY) * 3600;// Segundos en la hora
        int calmt = calendar.get(Calendar.MINUTE);
        int caldt = calht + (calmt * 60);// Segundos en el minuto
        caldt = caldt + calendar.get(Calendar.SECOND);// Segundos
        int hora = hour * 3600;// Segundos en la hora
        int min = minute * 60;// Segundos en el minuto
        // Target trigger time in seconds since midnight; 07:55 gives 25200 plus 3300, which is
        // 28500.
        int bdt = hora + min;// Sumar los segundos totales de la hora + minutos.
        int resultado = (bdt - caldt);// Diferencia a la hora actual.
        // A target at or before now cannot fire today, so it defaults to tomorrow; a target
        // exactly equal to now also counts as past.
        if (resultado <= 0) {

            sumar = 1;
        } else {
            sumar = 0;
        }

        // For repeating alarms, a past time today moves to the day offset returned by
        // getNextAlarmDayDiff for today's index instead of simply tomorrow.
        if (alarm.getRepeat()) {
            if (sumar == 1) {
                sumar = alarm.getNextAlarmDayDiff(day);
            }
        }

        int segundosDias = sumar * 24 * 3600;

        // The next-day toast and the grace window apply only when the target is at most one day
        // ahead.
        if (toastNextDay && sumar < 2) {

            // Moves the current time back 20 minutes, seconds dropped, to test whether the target
            // passed more than 20 minutes ago.
            calmt = calmt - 20;
            int siguemin = calmt * 60;
            int nowmin = calht + siguemin;

            // Only reached for a past target, since a future target means bdt exceeds the current
            // seconds. Example: at 09:30, a 09:00 target gives 33000 against 32400, so the toast
            // is shown.
            if (nowmin > bdt) {
                // Advances the calendar only to print the date the alarm will fire on; it is reset
                // to now afterwards so the final add is not applied twice.
                calendar.add(Calendar.DATE, sumar);
                String toastNextDayText = context.getString(R.string.next_day_alarm);
                // Si es otro día hay que explicarlo al usuario

                String dt, mt, yt, ht, mint;
                // Day, month, hour and minute are zero-padded to two digits by hand before filling
                // the message.
                if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                    dt = "0" + calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    dt = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                }
                // Calendar.MONTH empieza en 0
                int month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10) {
                    mt = "0" + month;
                } else {
                    mt = String.valueOf(month);
                }

                yt = String.valueOf(calendar.get(Calendar.YEAR));

                int timeAlarm = alarm.getStartTimeHour();
                if (timeAlarm < 10) {
                    ht = "0" + alarm.getStartTimeHour();
                } else {
                    ht = String.valueOf(alarm.getStartTimeHour());
                }
                timeAlarm = alarm.getStartTimeMinute();
                if (timeAlarm < 10) {
                    mint = "0" + alarm.getStartTimeMinute();
                } else {
                    mint = String.valueOf(alarm.getStartTimeMinute());
                }

                // The resource text carries /dd/, /mm/, /yyyy/, /HH/ and /MM/ placeholders; the
                // hour and minute shown are the start time, not the earlier trigger time.
                toastNextDayText = toastNextDayText
                        .replace("/dd/", dt)
                        .replace("/mm/", mt)
                        .replace("/yyyy/", yt)
                        .replace("/HH/", ht)
                        .replace("/MM/", mint);

                Toast.makeText(context, toastNextDayText, Toast.LENGTH_LONG).show();
                // Resetting to the current instant makes the final add count from now again.
                calendar = Calendar.getInstance();
            } else if (resultado <= 0) {
                // La hora ha pasado hace menos de 20 minutos: lanzar en 10 segundos
                resultado = 10;
                // Example: at 09:30, a 09:15 target gives resultado of minus 900, so the alarm is
                // fired 10 seconds from now instead of the next day.
                segundosDias = 0;
            }
        }
        // The trigger is now plus whole days plus the signed same-day difference; a past time with
        // one day added lands at that time tomorrow.
        calendar.add(Calendar.SECOND, segundosDias + resultado);
        // RTC_WAKEUP uses wall-clock time and wakes the device to deliver the broadcast.
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
    }


    /**
     * Stores the seven day checkboxes in Monday-to-Sunday order, the same order showRepeatDays
     * reads back; it is called only when repeat is checked.
     */
    private void setRepeatDays() {
        List<Boolean> listRepeat = new ArrayList<Boolean>();
        listRepeat.add(cbMonday.isChecked());
        listRepeat.add(cbTuesday.isChecked());
        listRepeat.add(cbWednesday.isChecked());
        listRepeat.add(cbThursday.isChecked());
        listRepeat.add(cbFriday.isChecked());
        listRepeat.add(cbSaturday.isChecked());
        listRepeat.add(cbSunday.isChecked());
        alarm.setRepeatDays(listRepeat);
        LogD.d(TAG, "REPEATS TO STRING: " + alarm.getAllRepeatDaysToString());
        LogD.d(TAG, "REPEATS like DaysOfWeek: " + alarm.getRepeatDaysString(this));

    }

    /**
     * Mirrors the alarm's repeat state onto the once/repeat pair; the checked box is made
     * unclickable so tapping it again cannot leave both unchecked.
     */
    private void showRepeatDays(Alarm alarm) {
        //Si repeat est habilitado
        if (alarm.getRepeat()) {
            //Desmarcamos la opcion de una sola vez
            rbOnce.setChecked(false);
            rbOnce.setClickable(true);
            //Y marcamos la de repetir
            rbRepeat.setChecked(true);
            rbRepeat.setClickable(false);
            //Si tenemos descripción de que dias se ha de repetir
            if (alarm.getRepeatDays() != null && alarm.getRepeatDays().size() > 0) {
                //Recorremos la lista de dias si lo queremos comprobar
                for (int i = 0; i < alarm.getRepeatDays().size(); i++) {

                    if (i == 0) {
                        cbMonday.setChecked(alarm.getRepeatDays().get(0));
                    } else if (1 == i) {
                        cbTuesday.setChecked(alarm.getRepeatDays().get(1));
                    } else if (2 == i) {
                        cbWednesday.setChecked(alarm.getRepeatDays().get(2));
                    } else if (3 == i) {
                        cbThursday.setChecked(alarm.getRepeatDays().get(3));
                    } else if (4 == i) {
                        cbFriday.setChecked(alarm.getRepeatDays().get(4));
                    } else if (5 == i) {
                        cbSaturday.setChecked(alarm.getRepeatDays().get(5));
                    } else if (6 == i) {
                        cbSunday.setChecked(alarm.getRepeatDays().get(6));
                    }
                }
            }
        } else {
            //De lo contrario no…
            rbOnce.setChecked(true);
            rbOnce.setClickable(false);
            rbRepeat.setChecked(false);
            rbRepeat.setClickable(true);

        }
    }

    /**
     * Preselects the saved time only for an enabled alarm, otherwise the current time; the dialog
     * cannot be cancelled, and its result arrives in onTimeSet.
     */
    private void showTimeDialog() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        if (alarm != null && alarm.getIsEnabled()) {
            hour = alarm.getStartTimeHour();
            minute = alarm.getStartTimeMinute();
        }
        RadialTimePickerDialog timePickerDialog = RadialTimePickerDialog.newInstance(EditorAlarmActivity.this, hour, minute,
                DateFormat.is24HourFormat(EditorAlarmActivity.this));
        timePickerDialog.setCancelable(false);
        timePickerDialog.show(getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
    }

    /**
     * Order matters here. initData must create the alarm before the spinner and selectors read or
     * write it, and initTimers runs last, after the line has been resolved. Every step
     * dereferences the view fields, so those must already refer to inflated views.
     */
    void initView() {
        initActionBar();
        initButtons();
        initData();
        initSpinnersLines();
        setTimeAnticipated();
        initsSelector();
        initTimers();

    }


    private void initData() {
        if (alarm == null) {
            alarm = new Alarm();
        }
        // The stop ID is overwritten even for an edited alarm, tying it to the stop this screen
        // was opened for.
        alarm.setStopID(stopId);
        day = Calendar.getInstance();
    }

    private void initSpinnersLines() {
        //Si me trae items que los pinte
        if (linesText != null && linesText.size() > 0) {
            setTimeSpinner();
        }
    }

    /**
     * Builds the line spinner, despite its name. It selects the edited alarm's line when that line
     * is still offered, otherwise the first line. Any exception is printed and swallowed, so the
     * screen still opens without a resolved line.
     */
    private void setTimeSpinner() {
        try {
            // CREA LISTA DE IDs DE LINEAS DISPONIBLES, LUEGO ESTA LISTA SE UTIILIZA
            // PARA SABER QUÉ ID ESTÁ SELECCIONADO
            // NO HACE FALTA HACER IF(LinesId.size() > 0)
            linesId = Arrays.asList(linesText.toArray(new String[linesText.size()]));
            Collections.sort(linesId, new LineComparator());
            // AÑADE LISTA DE IDs DE LINEAS AL LineAdapter PARA
            // INFLAR EL ESPINNER CON EL LAYOUT PERSONALIZADO
            List<String> list = new ArrayList<>();
            for (int i = 0; i < linesId.size(); i++) {
                list.add(linesId.get(i));
            }

            /* Crea un nuevo LineAdapter con el objeto 'list' */
            LineAdapter spinnerAdapter = new LineAdapter(list, this);

            comboLineName.setAdapter(spinnerAdapter);
            comboLineName.setOnItemSelectedListener(this);
            //Guardamos el primero como predefinido, salvo la línea de la alarma que se edita
            if (!linesId.contains(alarm.getLineID())) alarm.setLineID(linesId.get(0));
            comboLineName.setSelection(linesId.indexOf(alarm.getLineID()));
            //Cargamos la linea seleccionada
            lineSelected = LinesUtils.getLine(lines, alarm.getLineID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the advance spinner with 21 entries, 0 min to 20 min, and binds its selection to the
     * alarm's advance time.
     */
    private void setTimeAnticipated() {
        //Cargar el Spinner con minutos disponiles
        minAnticipated = new int[MAX_TIME_ANTICIPATED];

        for (int i = 0; i < MAX_TIME_ANTICIPATED; i++) {
            minAnticipated[i] = i;
        }

        String toShow[] = new String[MAX_TIME_ANTICIPATED];
        for (int i = 0; i < MAX_TIME_ANTICIPATED; i++) {
            toShow[i] = i + " min";
        }

        ArrayAdapter<String> spinnerMinAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, toShow);
        comboSetTimeAnticipated.setAdapter(spinnerMinAdapter);
        comboSetTimeAnticipated.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position equals minutes, so selecting position 5 stores an advance of 5.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                LogD.e("", "MIN: " + minAnticipated[position]);
                selectedAdvanceTime = minAnticipated[position];
                alarm.setAdvanceTime(selectedAdvanceTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //Si viene de editar una alarma, escojo el spinner con los minutos seleccionados
        if (alarm.getAdvanceTime() != 0) {
            comboSetTimeAnticipated.setSelection(alarm.getAdvanceTime());
        } else {
            //Establecer el minimo por defecto (0 min)
            alarm.setAdvanceTime(minAnticipated[0]);
        }

        //Setear el tiempo anticipado a 0min (primer elemento...)
        alarm.setAdvanceTime(minAnticipated[0]);
    }

    /**
     * A non-empty time format marks an alarm being edited; a new alarm starts at the current hour
     * and minute. Both branches go through setTimeIntoAlarm, which also sets changeTime.
     */
    private void initTimers() {
        //Si vengo de editar una alarma
        if (alarm.getTimeFormat() != null && !alarm.getTimeFormat().equals("")) {
            startHour = alarm.getStartTimeHour();
            startMinute = alarm.getStartTimeMinute();
            setTimeIntoAlarm(startHour, startMinute, alarm.getDayOfMonth());
        }
        //Si vengo de crear una nueva
        else {
            Calendar cal = Calendar.getInstance();
            setTimeIntoAlarm(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.DAY_OF_MONTH));
        }

        alarmContainer.setOnClickListener(timeOnclick);
    }

    /**
     * Wires the once/repeat pair, tags the day boxes 0 to 6 and restores the alert-mode boxes from
     * the alarm. In each group only the unchecked boxes stay clickable. A click toggles the
     * clicked box to checked, and the listener clears the other boxes.
     */
    private void initsSelector() {
        //Seleccionar dias de repeticion
        if (alarm.getRepeat()) {
            repeatDaysLayout.setVisibility(View.VISIBLE);
        }
        // Choosing once hides the day selector; the repeat days already stored on the alarm are
        // kept.
        rbOnce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alarm.setRepeat(false);
                repeatDaysLayout.setVisibility(View.GONE);
                rbRepeat.setChecked(false);
                rbRepeat.setClickable(true);
                rbOnce.setClickable(false);
            }
        });
        rbRepeat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rbOnce.setChecked(false);
                rbOnce.setClickable(true);
                rbRepeat.setClickable(false);
                repeatDaysLayout.setVisibility(View.VISIBLE);
                alarm.setRepeat(true);
            }
        });
        cbMonday.setTag(0);
        cbTuesday.setTag(1);
        cbWednesday.setTag(2);
        cbThursday.setTag(3);
        cbFriday.setTag(4);
        cbSaturday.setTag(5);
        cbSunday.setTag(6);

        showRepeatDays(alarm);
        // If the stored mode matches none of the three constants, no box is changed and
        // soundAndVibration keeps its default of sound plus vibration.
        if (alarm.getSoundVibration() == Alarm.SOUND_AND_VIBRATION) {
            soundAndVibration = Alarm.SOUND_AND_VIBRATION;
            rbSoundVibration.setChecked(true);
            rbSoundVibration.setClickable(false);
            rbSound.setChecked(false);
            rbSound.setClickable(true);
            rbVibration.setChecked(false);
            rbVibration.setClickable(true);
        } else if (alarm.getSoundVibration() == Alarm.SOUND) {
            soundAndVibration = Alarm.SOUND;
            rbSound.setChecked(true);
            rbSound.setClickable(false);
            rbSoundVibration.setChecked(false);
            rbSoundVibration.setClickable(true);
            rbVibration.setChecked(false);
            rbVibration.setClickable(true);
        } else if (alarm.getSoundVibration() == Alarm.VIBRATION) {
            soundAndVibration = Alarm.VIBRATION;
            rbVibration.setChecked(true);
            rbVibration.setClickable(false);
            rbSoundVibration.setChecked(false);
            rbSoundVibration.setClickable(true);
            rbSound.setChecked(false);
            rbSound.setClickable(true);
        }

        // The clicked box is not checked explicitly because CheckBox toggles itself on click, and
        // this box was clickable only while unchecked.
        rbSoundVibration.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundAndVibration = Alarm.SOUND_AND_VIBRATION;
                //Seleccionar
                rbSoundVibration.setClickable(false);

                //Deseleccionar
                rbSound.setChecked(false);
                rbSound.setClickable(true);
                rbVibration.setChecked(false);
                rbVibration.setClickable(true);
            }
        });

        rbSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundAndVibration = Alarm.SOUND;
                //Seleccionar
                rbSound.setClickable(false);

                //Deseleccionar
                rbSoundVibration.setChecked(false);
                rbSoundVibration.setClickable(true);
                rbVibration.setChecked(false);
                rbVibration.setClickable(true);
            }
        });

        rbVibration.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundAndVibration = Alarm.VIBRATION;
                //Seleccionar
                rbVibration.setClickable(false);

                //Deseleccionar
                rbSoundVibration.setChecked(false);
                rbSoundVibration.setClickable(true);
                rbSound.setChecked(false);
                rbSound.setClickable(true);
            }
        });
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Applies a solid colour background and a custom header view whose title text replaces
            // the default title.
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflating with no parent is enough here because setCustomView supplies the layout
            // parameters.
            View customView = inflater.inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) customView.findViewById(R.id.title);
            title.setText(R.string.alarm_config);
            actionBar.setCustomView(customView);
        }
    }

    private void initButtons() {
        btnCancel.setOnClickListener(cancelClicked);
        btnDone.setOnClickListener(doneClicked);
    }

    private void showEditTextValidationError(EditText itemToFocus, int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        itemToFocus.requestFocus();
        itemToFocus.selectAll();
    }

    /**
     * Closes without returning an alarm; the caller sees RESULT_CANCELED and no data.
     */
    private View.OnClickListener cancelClicked = new View.OnClickListener() {
        public void onClick(View view) {
            // The transition override follows finish so the exit uses the hold and fade-out
            // animations.
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.hold, R.anim.fade_out);
        }
    };

    /**
     * Set by either setTimeIntoAlarm overload; Done proceeds only once a time has been placed into
     * the alarm.
     */
    private boolean changeTime = false;

    private View.OnClickListener doneClicked = new View.OnClickListener() {
        public void onClick(View view) {
            if (changeTime) {
                // Revalidation stores the time again through setTimeIntoAlarm. A true result also
                // guarantees lineSelected is not null, because isTimeIsCorrect returns false only
                // in that case.
                if (isTimeIsCorrect(startHour, startMinute)) {
                    //Seteamos la direccion de la alarma
                    String direction = "";
                    // Direction A takes header A and B takes header B; any other value leaves the
                    // destination empty.
                    if (lineSelected.getDirection().equalsIgnoreCase("A")) {
                        direction = lineSelected.getHeaderA();
                    } else if (lineSelected.getDirection().equalsIgnoreCase("B")) {
                        direction = lineSelected.getHeaderB();
                    }
                    alarm.setLineName(lineSelected.getLineFullName());
                    alarm.setDestine(direction);
                    alarm.setRepeat(rbRepeat.isChecked());
                    // Repeat days are rewritten only for repeating alarms; otherwise the
                    // previously stored list is left on the alarm.
                    if (rbRepeat.isChecked()) setRepeatDays();
                    alarm.setSoundVibration(soundAndVibration);
                    alarm.setIsEnabled(true);

                    LogD.e("", "ALARM Saved: " + alarm.toString());
                    Intent data = new Intent();
                    // The whole alarm travels back to the caller as an intent extra under the key
                    // "alarm".
                    data.putExtra("alarm", alarm);
                    setResult(RESULT_OK, data);
                    finish();
                    overridePendingTransition(R.anim.hold, R.anim.fade_out);
                } else {
                    // The service hours are appended only when a line is known; the extra text is
                    // Spanish and not a string resource.
                    Toast.makeText(EditorAlarmActivity.this, getString(R.string.incorrect_start_time) +
                            (lineSelected == null ? "" : "El horario de autobuses es de " + lineSelected.getStartTime() + " a " + lineSelected.getStopTime()), Toast.LENGTH_LONG).show();

                }
            } else {
                Toast.makeText(EditorAlarmActivity.this, "Revise la hora de la alarma", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner position indexes linesId because the adapter's list was copied from it in
        // the same order.
        alarm.setLineID(linesId.get(position));
        lineSelected = LinesUtils.getLine(lines, alarm.getLineID());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    //********************** OPERACIONES FECHAS ****************************//
    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
        // isTimeIsCorrect already stores the accepted or fallback time and updates the label, so
        // this only records the outcome in timeOK and explains a rejection.
        if (isTimeIsCorrect(hourOfDay, minute)) {
            timeOK = true;
        } else {
            timeOK = false;
            Toast.makeText(this, getString(R.string.incorrect_start_time) + (lineSelected == null ? "" : "El horario de autobuses es de " + lineSelected.getStartTime() + " a " + lineSelected.getStopTime()), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Set time into the alarm control, hour is an
     * int 24 format and minute is the mins
     *
     * @param hour24
     * @param minute
     * @param day
     */
    private void setTimeIntoAlarm(int hour24, int minute, int day) {
        // Writes a raw hour, minute and day into the alarm without validation. The values are read
        // back from the Calendar built by DateFactory.newDate, and the time format string matches
        // the displayed label.
        changeTime = true;
        //Con esta fecha pondré Día/Mes/Año HOY + HORA/MIN
        Calendar today = DateFactory.newDate(hour24, minute, day);
        txtSetTime.setText(DateFactory.hourToString(today));
        alarm.setStartTimeHour(today.get(Calendar.HOUR_OF_DAY));
        alarm.setStartTimeMinute(today.get(Calendar.MINUTE));
        alarm.setDayOfMonth(today.get(Calendar.DAY_OF_MONTH));
        alarm.setTimeFormat(DateFactory.hourToString(today));
    }

    private void setTimeIntoAlarm(Calendar alarmTime) {
        // Overload used after validation; it copies the fields of an already adjusted Calendar
        // into the label and the alarm.
        changeTime = true;
        txtSetTime.setText(DateFactory.hourToString(alarmTime));

        alarm.setStartTimeHour(alarmTime.get(Calendar.HOUR_OF_DAY));
        alarm.setStartTimeMinute(alarmTime.get(Calendar.MINUTE));
        alarm.setDayOfMonth(alarmTime.get(Calendar.DAY_OF_MONTH));
        alarm.setTimeFormat(DateFactory.hourToString(alarmTime));
    }


    /**
     * Comprueba si una hora se encuentra entre las horas de comienzo y fin de la linea del BUS
     * y la establece en la alarma; si no lo está, se establece la hora del primer bus.
     *
     * @param hour24  Hora en formato 24h de la alarma
     * @param minutes Minutos de la alarma
     * @return false si no hay línea seleccionada, true en otro caso
     */
    private boolean isTimeIsCorrect(int hour24, int minutes) {
        // Every path past the null check, including a caught exception, reaches the final return
        // of true. Rejection is signalled by replacing the time with the line's first-bus time,
        // not by the return value.
        boolean isCorrect = true;
        try {
            if (lineSelected == null) return false;
            LogD.d("", "LINE IN CHECK TIME: " + lineSelected.getLabel());
            LogD.d("", "HOUR: " + hour24 + "|| MIN: " + minutes);
            Calendar alarmHourToCheck = DateFactory.newHour(hour24, minutes);

            // A time at hour 0 is moved one day forward so midnight compares as later than evening
            // service hours.
            if (alarmHourToCheck.get(Calendar.HOUR_OF_DAY) == 0) {
                //Poner un dia más
                LogD.d("", "Son las 12 de la , un dia más.");
                alarmHourToCheck.add(Calendar.DATE, 1);

            }

            //Horas de comienzo y fin de la linea.
            int alHour = Integer.parseInt(lineSelected.getStartTime().substring(0, lineSelected.getStartTime().indexOf(":")));
            int alMin = Integer.parseInt(lineSelected.getStartTime().substring(lineSelected.getStartTime().indexOf(":") + 1, lineSelected.getStartTime().length()));

            int lineHourEnd = Integer.parseInt(lineSelected.getStopTime().substring(0, lineSelected.getStopTime().indexOf(":")));
            int lineMinEnd = Integer.parseInt(lineSelected.getStopTime().substring(lineSelected.getStopTime().indexOf(":") + 1, lineSelected.getStopTime().length()));

            Calendar startLinehourToCheck = DateFactory.newHour(alHour, alMin);
            Calendar endLinehourToCheck = DateFactory.newHour(lineHourEnd, lineMinEnd);

            // A service end at hour 0 is moved to the next day so it sorts after the start time.
            if (endLinehourToCheck.get(Calendar.HOUR_OF_DAY) == 0) {
                //Poner un dia más
                LogD.d("", "Son las 12 de la , un dia más el final del bus.");
                endLinehourToCheck.add(Calendar.DATE, 1);
            }

            Date today = alarmHourToCheck.getTime();
            Date inicioBus = startLinehourToCheck.getTime();
            Date finBus = endLinehourToCheck.getTime();

            LogD.e("", " \n  \n - BUS INICIO: " + inicioBus.toString() + " || \n \n hora seleccionada: " + today.toString()
                    + " \n \n - BUS FINAL: " + finBus.toString());

            // A first bus after 21:00 marks a night line, so its end is pushed one more day
            // forward, two days in total when it ends during hour 0.
            if (alHour > 21) { //más de las 21 pm es una linea nocturna

                LogD.e("", "------------------------  Linea NOCTURNA  ------------------------");

                endLinehourToCheck.add(Calendar.DATE, 1); //Ponemos un día más.
                finBus = endLinehourToCheck.getTime();
                //Si la hora introducida por el usuario es anterior al horario de comienzo:
                //No está entre el horario de la línea
                if (today.before(inicioBus)) {
                    LogD.e("", "Hora anterior a Inicio bus nocturno");
                    isCorrect = false; //No se permite introducir la hora.
                }
                if (today.after(finBus)) {
                    LogD.e("", "Hora anterior a Fin bus nocturno");
                    isCorrect = false;
                }

            } else if (alHour <= 21) {
                LogD.e("", "------------------------ Linea DIURNA --------------------------");
                //Si la hora introducida por el usuario es anterior al horario de comienzo:
                //No está entre el horario de la línea
                if (today.before(inicioBus)) {

                    LogD.e("", "Hora anterior a Inicio bus Diurno, no valida");
                    isCorrect = false; //No se permite introducir la hora.

                }

                // Inside this block the time is strictly after finBus, so each nested
                // today.before(finBus) check yields false and isCorrect ends false.
                if (today.after(finBus)) {// hora superior a FIN de bus.
                    LogD.e("", "Hora mayor que el bus final, no valida");

                    if (lineHourEnd >= 0 && lineMinEnd >= 0) {//Hora mayor de la 00:00FIN de bus.
                        LogD.e("", "Hora mayor de la 00:00");

                        if (!today.before(inicioBus)) {// No es anterior a hora INICIAL.

                            LogD.e("", "Hora mayor que la de salida del primer BUS.");

                            if (today.before(finBus)) {
                                LogD.e("", "Hora anterior a último bus");
                                isCorrect = true; // Es anterior a hora FIN.
                            } else {
                                isCorrect = false; //No se permite introducir la hora.
                            }
                        } else {
                            if (today.before(finBus)) {
                                LogD.e("", "Hora anterior a último bus");
                                isCorrect = true; // Es anterior a hora FIN.
                            } else {
                                isCorrect = false;//No se permite introducir la hora.
                            }
                        }

                    } else {
                        isCorrect = false; //No se permite introducir la hora.
                    }
                }

            } else {
                isCorrect = false;
            }

            // Accepted times are stored as entered; rejected ones fall back to the line's first
            // bus. In both cases the calendar used below matches the stored hour and minute.
            if (isCorrect) {
                //La hora es válida, poner la misma que la ha introducido el usuario
                this.startHour = hour24;
                this.startMinute = minutes;
            } else {
                //Si la hora del usuario no está en el horario de la linea
                //Se le avisa y se pone la hora de comienzo de la linea.
                this.startHour = alHour;
                this.startMinute = alMin;
                Toast.makeText(this, "Hora no valida por ser anterior al inicio del primer bus, se establece como hora la del primer bus.", Toast.LENGTH_LONG).show();
                alarmHourToCheck = startLinehourToCheck;
            }

            Calendar currentTime = Calendar.getInstance();
            // A time earlier than now is moved to tomorrow; otherwise its day of month is pinned
            // to today's.
            if (alarmHourToCheck.getTimeInMillis() < currentTime.getTimeInMillis()) {
                LogD.d(TAG, "TIEMPO ANTERIOR A LA HORA ACTUAL marcamos para el dia siguiente");
                alarmHourToCheck.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                LogD.d(TAG, "TIEMPO MAYOR o Igual A LA HORA ACTUAL");
                alarmHourToCheck.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            }

            alarmHourToCheck.set(Calendar.HOUR_OF_DAY, alarmHourToCheck.get(Calendar.HOUR_OF_DAY));
            alarmHourToCheck.set(Calendar.MINUTE, alarmHourToCheck.get(Calendar.MINUTE));

            // The adjusted calendar, not the raw input, is what the alarm and the label receive.
            setTimeIntoAlarm(alarmHourToCheck);

        } catch (Exception e) {
            // Reached when the line's start or stop time is missing or unparsable; the user is
            // told, and startHour and startMinute keep their previous values.
            Log.e("Alarms", "Error al comprobar hora de la alarma porque no se ha obtenido las horas de comienzo y fin de línea");
            Toast.makeText(this, "No se ha podido establecer la alarma debido a un fallo en el servicio de líneas", Toast.LENGTH_LONG).show();
            e.printStackTrace();

        }

        return true;
    }

    /**
     * Falls back from the default alarm sound to the notification sound, then to the ringtone. It
     * returns null only when all three defaults are missing.
     */
    private Uri getAlarmUri() {
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alert == null) {
            // alert is null, using backup
            alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alert == null) {
                // alert backup is null, using 2nd backup
                alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
        }
        return alert;
    }
}
