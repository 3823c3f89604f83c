/*
 * Reads and writes the alarms table of the emtalarms.sqlite database, which is opened through
 * SQLiteAssetHelper. Writes turn an Alarm into ContentValues, and reads rebuild an Alarm from
 * cursor columns by position. Update, delete and single lookup all match rows on stop_id rather
 * than alarm_id. The column order in getSqlAlarmSelectAllColumns must stay in step with the
 * indexes read in getAlarmFromCursor.
 */
package com.renletia.emt.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.renletia.emt.model.entities.Alarm;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que permite el acceso a la lectura i escritura de la base de datos de las alarmas
 *
 */
public class AlarmsDatabase extends SQLiteAssetHelper{

    /**
     * File name handed to SQLiteAssetHelper, which opens the database under this name.
     */
    private static final String DATABASE_NAME = "emtalarms.sqlite";
    public static final String ALARM_TABLE = "alarms";

    // Database table
    public static final String COLUMN_ALARM_ID = "alarm_id";
    public static final String COLUMN_ALARM_NAME = "alarm_name";
    public static final String COLUMN_STOP_ID = "stop_id";
    public static final String COLUMN_LINE_ID = "line_id";
    public static final String COLUMN_START_TIME_HOUR = "start_time_hour";
    public static final String COLUMN_START_TIME_MINUTE = "start_time_minute";
    public static final String COLUMN_ADVANCE_TIME = "advance_time";
    public static final String COLUMN_REPEAT = "repeat";
    public static final String COLUMN_REPEAT_DAYS = "repeat_days";
    public static final String COLUMN_SOUND_VIBRATION = "sound_vibration";
    public static final String COLUMN_ENABLED = "enabled";
    public static final String COLUMN_TIME_FORMAT = "time_format";
    public static final String COLUMN_LINE_NAME = "line_name";
    /**
     * These two columns are private, but they are still written in getAlarmContentValues and read
     * at positions 13 and 14 of the select list.
     */
    private static final String COLUMN_DESTINE = "destine";
    private static final String COLUM_DAY_OF_MONTH = "day_of_month";

    /**
     * Passed to the helper as the schema version of the database file.
     */
    private static final int DATABASE_VERSION = 1;

	public AlarmsDatabase(Context context) {
		super(context, DATABASE_NAME, null , DATABASE_VERSION);
	}

    /** Updates the alarm with the given stopId */
    public int update(Alarm alarm) {
        ContentValues values = getAlarmContentValues(alarm);

        // The update matches on stop_id, so every row holding that stop id is overwritten with the
        // same values; the return value is the number of rows changed, and it is 0 when no alarm
        // has that stop.
        return getReadableDatabase().update(ALARM_TABLE, values, COLUMN_STOP_ID + "=?",
                new String[]{String.valueOf(alarm.getStopID())});

    }

    /** Returns content values for an alarm */
    private ContentValues getAlarmContentValues(Alarm alarm) {
        // alarm_id is never put here, so an insert lets the table assign it and an update leaves
        // it as it was.
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_ALARM_NAME, alarm.getAlarmName());
        cv.put(COLUMN_STOP_ID, alarm.getStopID());
        cv.put(COLUMN_LINE_ID, alarm.getLineID());
        cv.put(COLUMN_START_TIME_HOUR, alarm.getStartTimeHour());
        cv.put(COLUMN_START_TIME_MINUTE, alarm.getStartTimeMinute());
        cv.put(COLUMN_ADVANCE_TIME, alarm.getAdvanceTime());
        cv.put(COLUMN_REPEAT, alarm.getRepeat());
        // Repeat days are stored as the single string that Alarm builds; getAlarmFromCursor turns
        // it back with Alarm.formattedRepeatDays.
        cv.put(COLUMN_REPEAT_DAYS, alarm.getAllRepeatDaysToString());
        cv.put(COLUMN_TIME_FORMAT, alarm.getTimeFormat());
        // The boolean is stored in the form that Alarm.getEnableValue returns, and Alarm.isEnabled
        // reverses it when the row is read back.
        cv.put(COLUMN_ENABLED, Alarm.getEnableValue(alarm.getIsEnabled()));
        cv.put(COLUMN_SOUND_VIBRATION, alarm.getSoundVibration());
        cv.put(COLUMN_LINE_NAME, alarm.getLineName());
        cv.put(COLUMN_DESTINE, alarm.getDestine());
        cv.put(COLUM_DAY_OF_MONTH, alarm.getDayOfMonth());

        return cv;
    }

    /** Delete the given alarm */
    public int deleteAlarm(Alarm alarm) {
        return deleteAlarm(alarm.getStopID());
    }

    /** Delete the given alarm */
    public int deleteAlarm(String stopId) {
        // String.valueOf on a null stopId yields the text "null", so a null id matches only rows
        // whose stop_id is literally that text.
        return getReadableDatabase().delete(ALARM_TABLE, COLUMN_STOP_ID + "=?", new String[]{String.valueOf(stopId)});
    }

    public int deleteAll()
    {
        // A where clause of "1" matches every row, and SQLiteDatabase then returns how many rows
        // it deleted.
        return getReadableDatabase().delete(ALARM_TABLE, "1", null);
    }

    public Cursor getCursorAllAlarms()
    {
        SQLiteDatabase myDatabase = getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

        String[] sqlSelect = getSqlAlarmSelectAllColumns();
        String table = ALARM_TABLE;

        builder.setTables(table);

        // There is no selection, grouping or ordering, so every row comes back in whatever order
        // SQLite returns it.
        return builder.query(myDatabase, sqlSelect, null, null, null, null, null);
    }

    private String[] getSqlAlarmSelectAllColumns()
    {
        // Position matters: alarm_id is index 0, repeat is 7 and day_of_month is 14, exactly as
        // getAlarmFromCursor reads them.
        String[] sqlSelect = {COLUMN_ALARM_ID, COLUMN_ALARM_NAME, COLUMN_STOP_ID, COLUMN_LINE_ID,
                COLUMN_START_TIME_HOUR, COLUMN_START_TIME_MINUTE, COLUMN_ADVANCE_TIME, COLUMN_REPEAT, COLUMN_REPEAT_DAYS,
                COLUMN_SOUND_VIBRATION, COLUMN_ENABLED, COLUMN_TIME_FORMAT, COLUMN_LINE_NAME, COLUMN_DESTINE, COLUM_DAY_OF_MONTH};

        return sqlSelect;
    }

    public Cursor getCursorAlarm(String stopId)
    {
        SQLiteDatabase myDatabase = getReadableDatabase();

        String[] sqlSelect = getSqlAlarmSelectAllColumns();
        String sqlWhere = COLUMN_STOP_ID + "=?";
        String table = ALARM_TABLE;

        // The stop id is bound as a parameter, so its text is compared as a value and not pasted
        // into the SQL.
        return myDatabase.query(table,sqlSelect, sqlWhere, new String[]{String.valueOf(stopId)}, null, null, null);
    }

    /** Gets the given alarm */
    public Alarm getAlarm(String stopId) {
        // Gets cursor
        Cursor cursor = getCursorAlarm(stopId);

        Alarm alarm = null;
        // Only the first matching row is read; other alarms on the same stop are ignored, and the
        // result is null when there is none.
        if (cursor.moveToFirst()){
            //Si te un resultat llegim les dades de la primera linea. es l'unic resultat.
            alarm = getAlarmFromCursor(cursor);
        }
        cursor.close();

        return alarm;
    }

    /** Gets all the alarms */
    public List<Alarm> getAllAlarms() {
        Cursor cursor = getCursorAllAlarms();

        // Convert cursor to list
        List<Alarm> alarms = new ArrayList<>();
        // A new cursor starts before the first row, so moveToNext visits every row; an empty table
        // gives an empty list.
        while (cursor.moveToNext()) {
            alarms.add(getAlarmFromCursor(cursor));
        }
        cursor.close();

        return alarms;
    }

    /** Builds an alarm out of the given cursor */
    private Alarm getAlarmFromCursor(Cursor cursor) {
        Alarm alarm = new Alarm();
        // Reads are positional. For example, index 7 holds the stored repeat int, which
        // Alarm.isRepeat turns into the flag.
        alarm.setAlarmId(cursor.getInt(0));
        alarm.setAlarmName(cursor.getString(1));
        alarm.setStopID(cursor.getString(2));
        alarm.setLineID(cursor.getString(3));
        alarm.setStartTimeHour(cursor.getInt(4));
        alarm.setStartTimeMinute(cursor.getInt(5));
        alarm.setAdvanceTime(cursor.getInt(6));
        alarm.setRepeat(Alarm.isRepeat(cursor.getInt(7)));
        alarm.setRepeatDays(Alarm.formattedRepeatDays(cursor.getString(8)));
        alarm.setSoundVibration(cursor.getInt(9));
        alarm.setEnabled(Alarm.isEnabled(cursor.getInt(10)));
        alarm.setTimeFormat(cursor.getString(11));
        alarm.setLineName(cursor.getString(12));
        alarm.setDestine(cursor.getString(13));
        alarm.setDayOfMonth(cursor.getInt(14));
        return alarm;
    }

    /** Creates a new alarm */
    public long createAlarm(Alarm alarm) {
        ContentValues values = getAlarmContentValues(alarm);

        // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
        return getReadableDatabase().insert(ALARM_TABLE, null, values);
    }

}
