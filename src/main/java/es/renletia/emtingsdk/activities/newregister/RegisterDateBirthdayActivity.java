/*
 * Collects the user's birth date for the registration flow. onResume prefills it from
 * Config.userData and then from Config.dataUser, and the second source overwrites the first when
 * both apply. The picker callback replaces that date with a zero-padded year-month-day string.
 * Each path also sets the under-age flags, and the date is mirrored into Config.dateB, which the
 * continue button checks before opening CompleteProfileActivity. Two back presses within 2000 ms
 * open a logout confirmation. On a successful logout, makeGoOut resets the shared Config state and
 * restarts the host app's launcher activity.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The activity is its own date-set listener, so showDatePicker passes `this` to the dialog and the
 * chosen date comes back through onDateSet.
 */
public class RegisterDateBirthdayActivity extends AppCompatActivity implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    /**
     * The generated binding assigns this field when ButterKnife.bind runs in onCreate, and it is
     * null before that.
     */
    @BindView(R2.id.migrate_date_birthday)
    TextView dateBirthDay;
    /**
     * Holds only the last picker selection, while provDate holds whatever is currently displayed,
     * from stored user data or from the picker.
     */
    private String date;
    private String provDate;
    /**
     * Static and public, so its value is shared across instances and outlives this screen.
     * onResume sets it for ages under 16, and onDateSet sets it from a comparison with the date
     * exactly 18 years ago.
     */
    public static boolean lessThan18;
    /**
     * When true, btnCreateUserClicked refuses to continue.
     */
    public boolean lessThan14 = false;
    /**
     * True only during the 2000 ms window after a first back press.
     */
    boolean doubleBackToExitPressedOnce = false;
    private EMTingCompletedMigrationListener completeMigrationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_date_birthday);
        // Must run before the click listener is attached on the next lines, because dateBirthDay
        // is null until binding.
        ButterKnife.bind(this);
        date = "";
        provDate = "";
        dateBirthDay.setOnClickListener(view -> showDatePicker());
        EMTingSDK.getInstance().launchKillService();
        if (Config.completeMigrationListener != null)
            completeMigrationListener = Config.completeMigrationListener;
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        // Calling super.onBackPressed skips this class's double-press override, so the on-screen
        // back control leaves at once, without the toast or the logout dialog.
        super.onBackPressed();
        Log.e("InfoEMTingSDK", "Back button  ");
        Config.dateB = "";

        if (completeMigrationListener != null)
            completeMigrationListener.onBackWasPressed();
    }

    @Override
    public void onBackPressed() {
        Log.e("InfoEMTingSDK", "onBackPressed RegisterDateBirthdayActivity  ");
        // A second press inside the window opens the logout confirmation instead of leaving the
        // screen.
        if (doubleBackToExitPressedOnce) {
            openDialogFinal();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.go_back_click), Toast.LENGTH_LONG).show();
        // The main-looper handler clears the flag after 2000 ms. Presses 1.5 s apart therefore
        // open the dialog, while presses 2.5 s apart just show the toast twice.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // This block runs first. If the dataUser block below also applies, it overwrites provDate
        // and both flags.
        if (Config.userData != null) {
            provDate = Config.userData.getFecha_nacimiento();
            Log.e("InfoEMTingSDK", "data user Date from V1   " + provDate);
            int age = EMTingSDK.getInstance().getAge(provDate);
            // The threshold for lessThan18 here is 16 years, not 18.
            if (age < 16) {
                lessThan18 = true;
            } else {
                lessThan18 = false;
            }
            if (age < 14) {
                lessThan14 = true;
            } else {
                lessThan14 = false;
            }
        }
        // A dataUser whose NmState is -1 is ignored, which leaves the userData values in place.
        if (Config.dataUser != null && Config.dataUser.getNmState() != -1) {
            if (Config.dataUser.getDtBirthday() != null) {
                // If the service birthday is null, provDate keeps the userData value, or its
                // previous value.
                provDate = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDtBirthday());
            }
            Log.e("InfoEMTingSDK", "data user Date from V2  " + provDate);
            // getAge reads year first: the service's own date, not the day-first one shown
            int age = EMTingSDK.getInstance().getAge(Config.dataUser.getDtBirthday() != null ? Config.dataUser.getDtBirthday() : provDate);
            if (age < 16) {
                lessThan18 = true;
            } else {
                lessThan18 = false;
            }
            if (age < 14) {
                lessThan14 = true;
            } else {
                lessThan14 = false;
            }
        }
        // When neither source applies, provDate keeps its last value, so a date picked earlier
        // survives a resume. When either source applies, the stored date replaces the picked one
        // on every resume.
        Log.e("InfoEMTingSDK", "BT From service " + provDate);
        // Config.dateB is what btnCreateUserClicked checks, so a prefilled date lets the user
        // continue without opening the picker.
        Config.dateB = provDate;
        dateBirthDay.setText(provDate);

    }

    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        final int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Opens on today's month and day, 16 years back. In year N it shows the same day in year
        // N-16, with months 0-based as Calendar gives them.
        final DatePickerDialog date_picker_dialog = DatePickerDialog.newInstance(RegisterDateBirthdayActivity.this, mYear - 16, mMonth, mDay);
        date_picker_dialog.setThemeDark(false);
        date_picker_dialog.vibrate(true);
        // Keeps the dialog showing across an activity pause instead of dismissing it.
        date_picker_dialog.dismissOnPause(false);
        date_picker_dialog.showYearPickerFirst(true);
        date_picker_dialog.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_4986cc));
        date_picker_dialog.setTitle(this.getString(R.string.birthday_label));

        // The latest selectable day is today minus 14 years. In year N nothing after today's month
        // and day in N-14 can be chosen.
        java.util.GregorianCalendar cal = new GregorianCalendar(mYear - 14, mMonth, mDay);
        date_picker_dialog.setMaxDate(cal);
        date_picker_dialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months 0-based, so March arrives as 2. It is shifted to 1-based for
        // DateObject and for the text.
        int month = monthOfYear + 1;
        DateObject birthday = new DateObject();
        birthday.setYear(year);
        birthday.setMonth(month);
        birthday.setDay(dayOfMonth);

        // Built as today's date 18 years back, with the same 1-based month convention as birthday.
        DateObject eighteenDate = new DateObject();
        Calendar calendar = Calendar.getInstance();
        eighteenDate.setYear(calendar.get(Calendar.YEAR) - 18);
        eighteenDate.setMonth(calendar.get(Calendar.MONTH) + 1);
        eighteenDate.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // Sets the flag whenever getDifferenceFromDate against the 18-years-ago date is negative.
        if (birthday.getDifferenceFromDate(eighteenDate) < 0)
            lessThan18 = true;
        else
            lessThan18 = false;


        // Zero-pads month and day to two digits. Month 3 and day 7 become "03" and "07", giving
        // year-03-07.
        date = year + "-" + (month < 10 ? "0" + month : month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        dateBirthDay.setText(date);
        provDate = date;
        // Writing Config.dateB is what makes a picked date pass the empty check in
        // btnCreateUserClicked.
        Config.dateB = date;
        Log.e("InfoEMTingSDK", "es menor de edad?  " + lessThan18);
        // check the age user
        int age = EMTingSDK.getInstance().getAge(date);
        Log.e("InfoEMTingSDK", "Age?  " + age);

        // lessThan14 is recomputed from getAge, separately from the DateObject comparison used for
        // lessThan18.
        if (age < 14) {
            lessThan14 = true;
        } else {
            lessThan14 = false;
        }
        Log.e("InfoEMTingSDK", "Es menor que 14?  " + lessThan14);

    }

    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        // The age check runs before the empty-date check. An under-14 flag left from onResume
        // therefore blocks continuing even before a date is picked.
        if (lessThan14) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_can_use_bicimad_age), Toast.LENGTH_LONG).show();
            return;
        }
        // Checks the shared Config.dateB rather than the local date field.
        if (Config.dateB.isEmpty()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.valid_date_choose), Toast.LENGTH_LONG).show();
            return;
        }
        goToCompleteProfile();
    }


    private void goToCompleteProfile() {
        final Intent intent = new Intent(RegisterDateBirthdayActivity.this, CompleteProfileActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CompleteProfileActivity in the task and
        // closes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The dialog cannot be cancelled by touching outside it or pressing back, so the user must
     * accept or cancel. Accepting starts doLogOutLarge, and only its success callback calls
     * makeGoOut. On error the callback only logs, and the user stays on this screen.
     */
    private void openDialogFinal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = this.getString(R.string.go_out_message);

        builder.setTitle(this.getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(this.getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                        @Override
                        public void onSuccess(EMTingListenerResponse data) {
                            Log.e("InfoEMTingSDK", "onSuccess make Log out   ");
                            makeGoOut();
                        }

                        @Override
                        public void onError(EMTingListenerResponse data) {
                            Log.e("InfoEMTingSDK", "onError make Log out   ");
                        }
                    });

                })

                .setNegativeButton(this.getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Resets the migration and login state held in Config and EMTingSDK, then starts the host
     * app's launcher activity by its class name.
     */
    private void makeGoOut() {
        Config.IsProccesMigrationEnable = false;
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, before the fresh launcher activity is started.
        finishAffinity();
        if (Config.completeMigrationListener != null) {
            // Only the shared Config reference is cleared. This instance's
            // completeMigrationListener field still holds the listener.
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK", "onDestroy return completeMigrationListener to null   ");
        }
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;
        String packageName = getPackageName();
        // Returns null when the package has no launcher activity, in which case nothing is
        // started.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);

        if (intent != null) {
            String className = null;
            try {
                className = intent.getComponent().getClassName();
                Intent i = new Intent(this, Class.forName(className));
                startActivity(i);
                Log.e("InfoEMTingSDK", "lanzadora   " + className);
            } catch (NullPointerException | ClassNotFoundException ex) {
                ex.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + ex.getMessage());
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("InfoEMTingSDK", "onDestroy  ");
    }


}
