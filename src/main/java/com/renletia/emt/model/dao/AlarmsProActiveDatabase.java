/*
 * Stores proactive alarms in the alarmsProActive table of emtalarmsProActive.sqlite and keeps the
 * system alarms scheduled by AlarmProActiveReceiver in step with it. Create inserts the row first
 * and then schedules the alarm under the new id. Update cancels the alarm, reschedules it if it is
 * enabled, and then writes the row. Delete cancels the alarm and then removes the row. Rows are
 * keyed by alarm_id, and reads map cursor columns to AlarmDTO by position.
 */
package com.renletia.emt.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.renletia.emt.broadcast.AlarmProActiveReceiver;
import com.renletia.emt.custommodel.AlarmDTO;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que permite el acceso a la lectura i escritura de la base de datos de las alarmas de tipo ProActive
 *
 */
public class AlarmsProActiveDatabase extends SQLiteAssetHelper{

    private static final String DATABASE_NAME = "emtalarmsProActive.sqlite";
    public static final String ALARM_TABLE = "alarmsProActive";

    // Database table
    public static final String COLUMN_ALARM_ID = "alarm_id";
    public static final String COLUMN_ALARM_NAME = "alarm_name";
    /**
     * Holds the alarm time as a long; it is read back with getLong.
     */
    public static final String COLUMN_ALARM_HOUR_MINUTE = "alarm_hour_minute";

    public static final String COLUMN_REPEAT_DAYS = "repeat_days";
    public static final String COLUMN_LAT_ORIGIN = "lat_origin";
    public static final String COLUMN_LONG_ORIGIN = "long_origin";
    public static final String COLUMN_TITLE_ORIGIN = "title_origin";
    public static final String COLUMN_DIRECTION = "direction";
    public static final String COLUMN_LAT_DESTINATION = "lat_destination";
    public static final String COLUMN_LONG_DESTINATION = "long_destination";
    public static final String COLUMN_TITLE_DESTINATION = "title_destination";
    public static final String COLUMN_ENABLED = "enabled";

    private static final int DATABASE_VERSION = 1;

	public AlarmsProActiveDatabase(Context context) {
		super(context, DATABASE_NAME, null , DATABASE_VERSION);
	}

    public List<AlarmDTO> getAllAlarms() {
        Cursor cursor = getCursorAllAlarms();

        // Convert cursor to list
        List<AlarmDTO> alarms = new ArrayList<AlarmDTO>();
        while (cursor.moveToNext()) {
            alarms.add(getAlarmFromCursor(cursor));
        }
        cursor.close();

        return alarms;
    }

    public Cursor getCursorAllAlarms()
    {
        SQLiteDatabase myDatabase = getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

        String[] sqlSelect = getSqlAlarmSelectAllColumns();
        String table = ALARM_TABLE;

        builder.setTables(table);

        return builder.query(myDatabase, sqlSelect, null, null, null, null, null);
    }

    private String[] getSqlAlarmSelectAllColumns()
    {
        // The order fixes the indexes 0 to 11 used by getAlarmFromCursor, so the two must change
        // together.
        String[] sqlSelect = {
                COLUMN_ALARM_ID,
                COLUMN_ALARM_NAME,
                COLUMN_ALARM_HOUR_MINUTE,
                COLUMN_REPEAT_DAYS,
                COLUMN_LAT_ORIGIN,
                COLUMN_LONG_ORIGIN,
                COLUMN_TITLE_ORIGIN,
                COLUMN_DIRECTION,
                COLUMN_LAT_DESTINATION,
                COLUMN_LONG_DESTINATION,
                COLUMN_TITLE_DESTINATION,
                COLUMN_ENABLED
        };

        return sqlSelect;
    }

    private AlarmDTO getAlarmFromCursor(Cursor cursor) {
        AlarmDTO item = new AlarmDTO();
        item.setIdAlarm(cursor.getInt(0));

        item.setNameAlarm(cursor.getString(1));
        item.setTime(cursor.getLong(2));
        // Repeat days are stored as the string from getAllRepeatDaysToString and parsed back here.
        item.setDays(AlarmDTO.formattedRepeatDays((cursor.getString(3))));
        item.setLatOrigin(cursor.getDouble(4));
        item.setLongOrigin(cursor.getDouble(5));
        item.setTitleOrigin(cursor.getString(6));
        item.setDirectionType(cursor.getInt(7));
        item.setLatDestination(cursor.getDouble(8));
        item.setLongDestination(cursor.getDouble(9));
        item.setTitleDestination(cursor.getString(10));
        // The stored int is passed as it is; getIntEnabled produces it on write.
        item.setEnabled(cursor.getInt(11));

        return item;
    }
    /** Gets the given alarm */
    public AlarmDTO getAlarm(int id) {
        // Gets cursor
        Cursor cursor = getCursorAlarm(id);

        AlarmDTO alarm = null;
        // Only the first row is read, and the result is null when no alarm has this id.
        if (cursor.moveToFirst()){
            //Si te un resultat llegim les dades de la primera linea. és l'únic resultat.
            alarm = getAlarmFromCursor(cursor);
        }
        cursor.close();

        return alarm;
    }

    public Cursor getCursorAlarm(int id)
    {
        SQLiteDatabase myDatabase = getReadableDatabase();

        String[] sqlSelect = getSqlAlarmSelectAllColumns();
        // The id is an int, so concatenating it puts only a number into the where clause.
        String sqlWhere = COLUMN_ALARM_ID + "=" + id;
        String table = ALARM_TABLE;

        return myDatabase.query(table,sqlSelect, sqlWhere, null, null, null, null);
    }

    /** Updates the alarm with the given alarmId */
    public int update(AlarmDTO item, Context context) {
        //Primer eliminem l'alarma en el sistema.
        AlarmProActiveReceiver alarmProActiveReceiver = new AlarmProActiveReceiver();
        // The old schedule is cancelled first so that a changed time or day does not leave a stale
        // alarm behind. A disabled item therefore ends up with no system alarm. Scheduling happens
        // before the row is written and uses the item's values.
        alarmProActiveReceiver.cancelAlarm(context, item);

        //Reseteja la alarma en el sistema.
        if (item.getEnabled()) {
            alarmProActiveReceiver.setAlarm(context, item);
        }
        ContentValues values = getUpdateAlarmContentValues(item);

        // Only time, days and enabled are written; name, origin, direction and destination keep
        // their stored values. Returns the number of rows changed, which is 0 for an unknown id.
        return getReadableDatabase().update(ALARM_TABLE, values, COLUMN_ALARM_ID + "=" + item.getIdAlarm(), null);
    }

    /** Returns content values for an alarm on update */
    private ContentValues getUpdateAlarmContentValues(AlarmDTO item) {
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_ALARM_HOUR_MINUTE, item.getTime());
        cv.put(COLUMN_REPEAT_DAYS, item.getAllRepeatDaysToString());
        cv.put(COLUMN_ENABLED, item.getIntEnabled());

        return cv;
    }

    /**
     * Writes every column except alarm_id, which the table assigns on insert.
     */
    private ContentValues getCreateAlarmContentValues(AlarmDTO item) {
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_ALARM_NAME, item.getNameAlarm());
        cv.put(COLUMN_ALARM_HOUR_MINUTE, item.getTime());
        cv.put(COLUMN_REPEAT_DAYS, item.getAllRepeatDaysToString());
        cv.put(COLUMN_LAT_ORIGIN, item.getLatOrigin());
        cv.put(COLUMN_LONG_ORIGIN, item.getLongOrigin());
        cv.put(COLUMN_TITLE_ORIGIN, item.getTitleOrigin());
        cv.put(COLUMN_DIRECTION, item.getDirectionType());
        cv.put(COLUMN_LAT_DESTINATION, item.getLatDestination());
        cv.put(COLUMN_LONG_DESTINATION, item.getLongDestination());
        cv.put(COLUMN_TITLE_DESTINATION, item.getTitleDestination());
        cv.put(COLUMN_ENABLED, item.getIntEnabled());

        return cv;
    }

    /** Creates a new alarm */
    public long createAlarm(AlarmDTO item, Context context) {
        ContentValues values = getCreateAlarmContentValues(item);
        // insert returns the new row id, or -1 if the insert fails; that value is cast to int and
        // set on the item.
        long id = getReadableDatabase().insert(ALARM_TABLE, null, values);
        // registrem l'alarma en el sistema amb el seu id
        item.setIdAlarm((int) id);
        AlarmProActiveReceiver alarmProActiveReceiver = new AlarmProActiveReceiver();
        // Scheduling comes after the insert because the system alarm is registered with the id of
        // the new row.
        alarmProActiveReceiver.setAlarm(context, item);

        return id;
    }

    /** Delete the given alarm */
    public int deleteAlarm(AlarmDTO item, Context context) {
        //Eliminem registre del sistema.
        List<AlarmDTO> list = getAllAlarms();
        // indexOf depends on AlarmDTO's equals. When a stored alarm matches, its stored id and
        // values are used for both cancel and delete; otherwise the passed item is used as it is.
        int idx = list.indexOf(item);
        int id = idx > -1 ? list.get(idx).getIdAlarm() : item.getIdAlarm();
        AlarmProActiveReceiver alarmProActiveReceiver = new AlarmProActiveReceiver();
        alarmProActiveReceiver.cancelAlarm(context, idx > -1 ? list.get(idx) : item);

        return deleteAlarm(id);
    }

    public int deleteAlarm(int id) {
        // Returns the number of rows removed, which is 0 when the id is absent.
        return getReadableDatabase().delete(ALARM_TABLE, COLUMN_ALARM_ID + "=" + id, null);
    }

    public int deleteAll()
    {
        // Removes every row and returns the count; scheduled system alarms are not cancelled by
        // this method.
        return getReadableDatabase().delete(ALARM_TABLE, "1", null);
    }
}
