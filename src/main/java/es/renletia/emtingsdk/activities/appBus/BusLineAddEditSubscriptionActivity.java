/*
 * Edits one line-incident subscription: its line, day type, start and end time and all-day flag.
 * In add mode it builds a default subscription and opens the line selector at once; in edit mode
 * it loads the subscription passed in the intent. Both modes then fill the screen through
 * loadSubscriptionData. Time choices live in startHourMinute and endHourMinute and reach the
 * subscription only when Accept is pressed, which returns it under "subscription" with RESULT_OK.
 * Remove returns it with result code 2, and Back or Cancel return RESULT_CANCELED.
 */
package es.renletia.emtingsdk.activities.appBus;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListObject;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionObject;
import es.renletia.emtingsdk.fragments.appBus.BusLineIncidentsSubscriptionFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusLineAddEditSubscriptionActivity extends AppCompatActivity {

    @BindView(R2.id.ablaes_btn_remove) TextView btnRemove;
    @BindView(R2.id.ablaes_iv_line_color) ImageView lineColor;
    @BindView(R2.id.ablaes_tv_line_number) TextView lineNumber;
    @BindView(R2.id.ablaes_rb_workables) RadioButton workables;
    @BindView(R2.id.ablaes_rb_saturday) RadioButton saturday;
    @BindView(R2.id.ablaes_rb_holidays) RadioButton holidays;
    @BindView(R2.id.ablaes_btn_time_start) TextView timeStart;
    @BindView(R2.id.ablaes_btn_time_end) TextView timeEnd;
    @BindView(R2.id.ablaes_cb_all_day) CheckBox allDay;
    /**
     * Working copies of the chosen times in "HH:mm" form; they are saved across recreation and
     * written to the subscription only in btnAcceptClicked.
     */
    private String startHourMinute, endHourMinute;
    private BusLineSubscriptionObject subscription;

    private int REQUEST_CODE_SELECT_LINE = 1001;
    private int REQUEST_CODE_CHANGE_LINE = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_add_edit_subscription);
        ButterKnife.bind(this);

        // On recreation the add or edit mode is still read from the intent, while the subscription
        // and the times come from the saved bundle.
        if (savedInstanceState != null) {
            btnRemove.setVisibility(getIntent().getExtras().getInt("request_code") == BusLineIncidentsSubscriptionFragment.REQUEST_CODE_ADD_SUBSCRIPTION ? View.GONE : View.VISIBLE);
            subscription = (BusLineSubscriptionObject) savedInstanceState.getSerializable("state_subscription");
            // state_from is null until loadSubscriptionData has run, as in add mode before a line
            // is picked, so the screen is refilled only if it was filled before. The load must
            // come first because it resets both times from the subscription; the saved times then
            // overwrite them, keeping edits that were not yet accepted.
            if (savedInstanceState.getString("state_from") != null) {
                loadSubscriptionData();
                startHourMinute = savedInstanceState.getString("state_from");
                endHourMinute = savedInstanceState.getString("state_to");
                timeStart.setText(String.format(getString(R.string.hour_x), startHourMinute));
                timeEnd.setText(String.format(getString(R.string.hour_x), endHourMinute));
            }
        }
        else if (getIntent().getExtras().getInt("request_code") == BusLineIncidentsSubscriptionFragment.REQUEST_CODE_ADD_SUBSCRIPTION) {
            btnRemove.setVisibility(View.GONE);
            // Creo la suscripción por defecto
            subscription = new BusLineSubscriptionObject(getIntent().getExtras().getString("day_type"), "0072ce", "ffffff", "0", "0", true, "00:00", "23:59", true);
            // Abro la ventana de selección de la línea de la incidencia
            startActivityForResult(new Intent(this, BusLineListSelectorActivity.class), REQUEST_CODE_SELECT_LINE);
        }
        else {
            btnRemove.setVisibility(View.VISIBLE);
            // Edit mode expects the caller to pass a serializable subscription under
            // "edit_subscription"; the remove button is visible only in this mode.
            subscription = (BusLineSubscriptionObject) getIntent().getExtras().get("edit_subscription");
            loadSubscriptionData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("state_subscription", subscription);
        outState.putString("state_from", startHourMinute);
        outState.putString("state_to", endHourMinute);
    }

    /**
     * Copies the subscription into the views and installs the time-picker listeners, and runs
     * again after every line selection. Colors are stored as hex without '#', so "0072ce" becomes
     * "#0072ce"; a null color falls back to the bundled blue and white.
     */
    private void loadSubscriptionData() {
        if (subscription.getLineColor() != null)
            lineColor.setColorFilter(Color.parseColor("#" + subscription.getLineColor()));
        else
            lineColor.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.blue_0072ce));

        if (subscription.getLineForecolor() != null)
            lineNumber.setTextColor(Color.parseColor("#" + subscription.getLineForecolor()));
        else
            lineNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_ffffff));

        lineNumber.setText(subscription.getLineNumber());

        // Selección del tipo de día
        workables.setChecked(subscription.getDayType().equals("LA"));
        // Each button is set from its own comparison, so a day type other than "LA", "SA" or "FE"
        // leaves all three unchecked.
        saturday.setChecked(subscription.getDayType().equals("SA"));
        holidays.setChecked(subscription.getDayType().equals("FE"));

        // Indicador de "todo el día"
        allDay.setChecked(subscription.isAnyTime());

        // Botón de hora de comienzo
        startHourMinute = subscription.getFrom();
        // This assignment comes after allDay.setChecked, which can fire onBtnAllDayChecked and set
        // 00:00 and 23:59, so the subscription's own from and to values win.
        timeStart.setText(String.format(getString(R.string.hour_x), startHourMinute));
        timeStart.setEnabled(!subscription.isAnyTime());
        timeStart.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);
            // The dialog opens in 24-hour mode; the current clock time passed here is replaced by
            // updateTime with the stored start before it is shown.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                    (view, hourOfDay, minute) -> {
                        // Pads both parts to two digits, so hour 9 and minute 5 become "09:05",
                        // the "HH:mm" form that checkHoursSelected parses.
                        String horas = (hourOfDay<10? "0"+hourOfDay : ""+hourOfDay), minutos = minute<10? "0"+minute : ""+minute;
                        // The new start is checked against the current end and kept only if it
                        // lies at least 30 minutes earlier; otherwise the old start stays and a
                        // toast is shown.
                        if (checkHoursSelected(horas+":"+minutos, endHourMinute)) {
                            startHourMinute = horas+":"+minutos;
                            timeStart.setText(String.format(getString(R.string.hour_x), startHourMinute));
                        }
                        else
                            Toast.makeText(this, getString(R.string.incorrect_hours), Toast.LENGTH_LONG).show();
                    }, mHour, mMinute, true);
            // Expects the stored value as "HH:mm": splitting "07:30" gives hour 7 and minute 30.
            timePickerDialog.updateTime(Integer.valueOf(startHourMinute.split(":")[0]), Integer.valueOf(startHourMinute.split(":")[1]));
            timePickerDialog.show();
        });

        // Botón de hora de fin
        endHourMinute = subscription.getTo();
        timeEnd.setText(String.format(getString(R.string.hour_x), endHourMinute));
        timeEnd.setEnabled(!subscription.isAnyTime());
        timeEnd.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                    (view, hourOfDay, minute) -> {
                        String horas = (hourOfDay<10? "0"+hourOfDay : ""+hourOfDay), minutos = minute<10? "0"+minute : ""+minute;
                        // Mirrors the start picker: the new end is kept only if it lies at least
                        // 30 minutes after the current start.
                        if (checkHoursSelected(startHourMinute, horas+":"+minutos)) {
                            endHourMinute = horas+":"+minutos;
                            timeEnd.setText(String.format(getString(R.string.hour_x), endHourMinute));
                        }
                        else
                            Toast.makeText(this, getString(R.string.incorrect_hours), Toast.LENGTH_LONG).show();
                    }, mHour, mMinute, true);
            timePickerDialog.updateTime(Integer.valueOf(endHourMinute.split(":")[0]), Integer.valueOf(endHourMinute.split(":")[1]));
            timePickerDialog.show();
        });
    }

    // Devuelve si las horas seleccionadas son correctas (rango mínimo entre las dos seleccionadas de 30 minutos)
    private boolean checkHoursSelected(String firstHour, String secondHour) {
        // Both strings are reduced to minutes since midnight. "08:00" and "08:30" give 480 and
        // 510, a difference of 30, so true; "08:00" and "08:29" differ by 29, so false; an end
        // earlier than the start gives a negative difference and false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date parsedFirstHour = new Date(), parsedSecondHour = new Date();
        try {
            parsedFirstHour = simpleDateFormat.parse(firstHour);
            parsedSecondHour = simpleDateFormat.parse(secondHour);
        } catch (ParseException e) {
            // A string that fails to parse leaves its side at the current date and time, whose
            // hour and minute are then compared.
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(parsedFirstHour);
        int diffFirst = cal.get(Calendar.HOUR_OF_DAY)*60 + cal.get(Calendar.MINUTE);

        cal.setTime(parsedSecondHour);
        int diffSecond = cal.get(Calendar.HOUR_OF_DAY)*60 + cal.get(Calendar.MINUTE);

        return diffSecond-diffFirst >= 30;
    }

    @OnCheckedChanged({R2.id.ablaes_cb_all_day})
    void onBtnAllDayChecked(CompoundButton button, boolean checked) {
        // Checking forces the full range 00:00 to 23:59 and locks both buttons. Unchecking only
        // unlocks them, so the full range stays until the user picks new times.
        if (checked) {
            // Botón de hora de comienzo
            timeStart.setEnabled(false);
            startHourMinute = "00:00";
            timeStart.setText(String.format(getString(R.string.hour_x), startHourMinute));

            // Botón de hora de fin
            timeEnd.setEnabled(false);
            endHourMinute = "23:59";
            timeEnd.setText(String.format(getString(R.string.hour_x), endHourMinute));
        }
        else {
            // Botón de la hora de comienzo
            timeStart.setEnabled(true);

            // Botón de hora de fin
            timeEnd.setEnabled(true);
        }
    }

    @OnClick({R2.id.ablaes_line_container})
    void btnChangeLineClicked() {
        // The result arrives in onActivityResult, where a cancel here simply keeps the current
        // line.
        startActivityForResult(new Intent(this, BusLineListSelectorActivity.class), REQUEST_CODE_CHANGE_LINE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes copy the color, text color, line id and label from the picked line
        // and redraw the screen; the two blocks differ only in how a cancel is handled.
        if (requestCode == REQUEST_CODE_SELECT_LINE) {
            if (resultCode == Activity.RESULT_OK) {
                BusLineListObject line = (BusLineListObject) data.getExtras().get("selected_line");
                subscription.setLineColor(line.getColor());
                subscription.setLineForecolor(line.getForecolor());
                subscription.setLine(line.getLine());
                subscription.setLineNumber(line.getLabel());
                loadSubscriptionData();
            }
            else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the first selection in add mode also closes this screen as cancelled,
                // since the default subscription has no line yet.
                setResult(Activity.RESULT_CANCELED);
                super.onBackPressed();
            }
        }
        if (requestCode == REQUEST_CODE_CHANGE_LINE) {
            if (resultCode == Activity.RESULT_OK) {
                BusLineListObject line = (BusLineListObject) data.getExtras().get("selected_line");
                subscription.setLineColor(line.getColor());
                subscription.setLineForecolor(line.getForecolor());
                subscription.setLine(line.getLine());
                subscription.setLineNumber(line.getLabel());
                loadSubscriptionData();
            }
        }
    }

    @OnClick({R2.id.ablaes_btn_back})
    void btnBackClicked() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick({R2.id.ablaes_btn_cancel})
    void btnCancelClicked() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick({R2.id.ablaes_btn_remove})
    void btnRemoveClicked() {
        // Creo el intent con todos los datos
        Intent intent = new Intent();
        intent.putExtra("subscription", subscription);
        // Uses result code 2, which differs from RESULT_OK and RESULT_CANCELED, so the caller can
        // tell this path apart; the edited times and day type are not copied into the subscription
        // first.
        setResult(2, intent);
        finish();
    }

    @OnClick({R2.id.ablaes_btn_accept})
    void btnAcceptClicked() {
        // Asigno los valores
        String dayType = workables.isChecked()? "LA" : saturday.isChecked()? "SA" : "FE";
        subscription.setDayType(dayType);
        subscription.setFrom(startHourMinute);
        subscription.setTo(endHourMinute);
        subscription.setAnyTime(allDay.isChecked());

        // Creo el intent con todos los datos
        Intent intent = new Intent();
        intent.putExtra("subscription", subscription);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
