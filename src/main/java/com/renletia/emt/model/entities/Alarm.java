/*
 * Alarm entity for a stop and line: start time, advance time, sound mode, an enabled flag and a
 * per-day repeat list, plus display extras such as remaining bus time and destination. The repeat
 * list is a List of Boolean indexed by the MONDAY..SUNDAY constants. It round-trips through
 * comma-separated "1"/"0" text via formattedRepeatDays and getAllRepeatDaysToString. Static
 * helpers convert between stored integers and the enabled and repeat booleans, and
 * getRepeatDaysString turns the list into localized day names.
 */
package com.renletia.emt.model.entities;

import android.content.Context;

import com.renletia.emt.R;
import com.renletia.emt.utils.LogD;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Alarm implements Serializable
{
	private static final String TAG = "Alarm";

	private String stopID;
	private String lineID;
	private String lineName;
	private String alarmName;
	private int startTimeHour;
	private int startTimeMinute;
	private int advanceTime;
	private boolean repeat;
	/**
	 * Index 0 is Monday through index 6 for Sunday, matching the day constants; the list may be
	 * null until it is set or until getStringRepeatDays fills it.
	 */
	private List<Boolean> repeatDays;
	private int soundVibration;
	private boolean isEnabled;
	private int alarmId;
	private int busTimeleft;
	private int dayOfMonth;
	private String busTimeleftText;
	private String timeFormat;
	private String destine;

	public static final int REPEAT = 1;
	public static final int NOT_REPEAT = 0;

	public static final int MONDAY = 0;
	public static final int TUESDAY = 1;
	public static final int WEDNESDAY = 2;
	public static final int THRUESDAY = 3;
	public static final int FRIDAY = 4;
	public static final int SATURDAY = 5;
	public static final int SUNDAY = 6;

	/**
	 * Codes stored in soundVibration; SOUND_AND_VIBRATION is 0, the default value of an int field.
	 */
	public static int SOUND = 1;
	public static int VIBRATION = 2;
	public static int SOUND_AND_VIBRATION = 0;

	public static final int ENABLED = 1;
	public static int NOT_ENABLED = 0;

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getAlarmName() {
		return alarmName;
	}

	public void setAlarmName(String alarmName) {
		this.alarmName = alarmName;
	}

	public int getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(int alarmId) {
		this.alarmId = alarmId;
	}

	public String getTimeFormat() {
		return timeFormat;
	}

	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}

	public Alarm()
	{

	}

	/**
	 * The repeatDays list is stored as given, not copied, so later changes to the caller's list
	 * show up here.
	 */
	public Alarm(String stopID, String lineID, int startTimeHour, int startTimeMinute, int advanceTime, boolean repeat, List<Boolean> repeatDays, int soundVibration, boolean isEnabled)
	{
		super();
		this.stopID = stopID;
		this.lineID = lineID;
		this.startTimeHour = startTimeHour;
		this.startTimeMinute = startTimeMinute;
		this.advanceTime = advanceTime;
		this.repeat = repeat;
		this.repeatDays = repeatDays;
		this.soundVibration = soundVibration;
		this.isEnabled = isEnabled;
	}

	public String getStopID() {
		return stopID;
	}

	public String getLineID() {
		return lineID;
	}

	public int getStartTimeHour() {
		return startTimeHour;
	}

	public int getStartTimeMinute() {
		return startTimeMinute;
	}

	public int getAdvanceTime() {
		return advanceTime;
	}

	public boolean getRepeat() {
		return repeat;
	}

	/**
	 * A non-repeating alarm gives the notify_once string; otherwise each true entry adds its
	 * localized day name plus a ", " separator. For example,
	 * [true,false,true,false,false,false,false] gives the Monday and Wednesday strings joined by
	 * ", ", and no true entry gives an empty string. repeatDays must be non-null when repeat is
	 * true.
	 */
	public String getRepeatDaysString(Context context) {
		String days = "";
		if (!repeat) {
			days += context.getString(R.string.notify_once);
		} else {
			// An index past SUNDAY matches no case but still appends the separator.
			for (int i = 0; i < repeatDays.size(); i++) {
				if (repeatDays.get(i)) {
					switch (i) {
						case MONDAY:
							days += context.getString(R.string.cb_monday);
							break;
						case TUESDAY:
							days += context.getString(R.string.cb_tuesday);
							break;
						case WEDNESDAY:
							days += context.getString(R.string.cb_wednesday);
							break;
						case THRUESDAY:
							days += context.getString(R.string.cb_thursday);
							break;
						case FRIDAY:
							days += context.getString(R.string.cb_friday);
							break;
						case SATURDAY:
							days += context.getString(R.string.cb_saturday);
							break;
						case SUNDAY:
							days += context.getString(R.string.cb_sunday);
							break;
					}
					days += ", ";
				}
			}
			// Drop the trailing ", " separator
			days = days.substring(0, Math.max(0, days.length() - 2));
		}
		return days;
	}

	public List<Boolean> getRepeatDays() {
		return repeatDays;
	}

	public int getSoundVibration() {
		return soundVibration;
	}

	public boolean getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(boolean bEnabled) {
		this.isEnabled = bEnabled;
	}

	// Days until the next enabled repeat day after "now", wrapping around the week; 0 if none
	public int getNextAlarmDayDiff(int now) {
		// Example: now 5 with only index 0 set checks index 6, then 7 % 7 = 0, and returns 2. The
		// day "now" itself is never checked, so a list whose only set day is now returns 0, as
		// does an all-false list.
		final int numOfDays = repeatDays.size();
		for (int i = now + 1; i < now + numOfDays; ++i) {
			final int check = i % numOfDays;
			if (repeatDays.get(check)) return i - now;
		}
		return 0;
	}

	@Override
	public String toString() {
		return "stopID: " + stopID + ", lineID: " + lineID +
				" startHour: " + startTimeHour + " startMinute: " + startTimeMinute +
				" REPEAT: ";
	}

	public void setStopID(String stopID) {
		this.stopID = stopID;
	}

	public void setLineID(String lineID) {
		this.lineID = lineID;
	}

	public void setStartTimeHour(int startTimeHour) {
		this.startTimeHour = startTimeHour;
	}

	public void setStartTimeMinute(int startTimeMinute) {
		this.startTimeMinute = startTimeMinute;
	}

	public void setAdvanceTime(int advanceTime) {
		this.advanceTime = advanceTime;
	}

	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}

	public void setRepeatDays(List<Boolean> repeatDays) {
		this.repeatDays = repeatDays;
	}

	public void setSoundVibration(int soundVibration) {
		this.soundVibration = soundVibration;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * Parses text such as "1,0,1" into [true, false, true]; any number other than 1 becomes false,
	 * and a non-numeric entry makes Integer.valueOf throw NumberFormatException.
	 */
	public static List<Boolean> formattedRepeatDays(String repeatDaysDB) {
		List<Boolean> listDays = new ArrayList<Boolean>();
		if(repeatDaysDB != null && !repeatDaysDB.equals("")) {
			String[] days = repeatDaysDB.split(",");
			for (int i = 0; i < days.length; i++) {
				listDays.add(Integer.valueOf(days[i]) == 1);
			}
		} else {
			// Null or empty input yields seven false entries.
			for(int i=0; i<7; i++) {
				// TODO: This is hard-coded DAYS in the code
				listDays.add(false);
			}
		}
		return listDays;

	}

	/**
	 * Ignores the stored day flags: a non-repeating alarm gets all "0" entries and a repeating one
	 * gets all "1" entries, one per list element.
	 */
	public String getDefaultRepeatDaysToString() {
		String days = "";
		if (!repeat) {
			days = getStringRepeatDays(0);
		} else {
			days = getStringRepeatDays(1);
		}
		LogD.e(TAG, "DAYS: " + days);
		return days;
	}

	/**
	 * busTimeleft is unboxed into an int, so passing null throws NullPointerException.
	 */
	public void setBusTimeleft(Integer busTimeleft) {
		this.busTimeleft = busTimeleft;
	}

	public int getBusTimeleft() {
		return busTimeleft;
	}

	public void setBusTimeleftText(String data) {
		this.busTimeleftText = data;
	}

	public String getBusTimeleftText() {
		return busTimeleftText;
	}

	public void setDestine(String data) {
		this.destine = data;
	}

	public String getDestine() {
		return destine;
	}

	public void setDayOfMonth(int day) {
		this.dayOfMonth = day;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	// Builds a comma-separated "1"/"0" string, one entry per day
	public String getAllRepeatDaysToString() {
		// Example: [true, false, true] gives "1,0,1", and a null list gives the empty string;
		// every step is also logged.
		String days  ="";
		if(repeatDays != null) {
			for(int i = 0; i < repeatDays.size(); i++) {
				LogD.d(TAG, "DAY: " + i + " REPEAT: " + repeatDays.get(i));
				if (i == 0) {
					if (repeatDays.get(i)) {
						days = "1,";
					} else {
						days = "0,";
					}
				} else {
					if (i != repeatDays.size() - 1) {
						if (repeatDays.get(i)) {
							days += "1,";
						} else {
							days += "0,";
						}
					} else {
						if (repeatDays.get(i)) {
							days += "1";
						} else {
							days += "0";
						}
					}
				}
			}
		}
		return days;
	}

	/**
	 * First replaces a null repeatDays with seven false entries, so this call can change the
	 * object's state. It then writes defaultValue once per entry; for example, 1 over seven days
	 * gives "1,1,1,1,1,1,1".
	 */
	private String getStringRepeatDays(int defaultValue) {
		String days  ="";
		if(repeatDays == null) {
			repeatDays = formattedRepeatDays(null); // TODO: Hard-coded DAYS
		}
		for(int i = 0; i < repeatDays.size(); i++) {
			if (i == 0) {
				days = defaultValue + ",";
			} else {
				if (i != repeatDays.size() - 1) {
					days += defaultValue + ",";
				} else {
					days += defaultValue;
				}
			}
		}
		return days;
	}

	public static int getEnableValue(boolean data) {
		if(data) {
			return ENABLED;
		} else {
			return NOT_ENABLED;
		}
	}

	/**
	 * Only ENABLED (1) reads as true; any other stored value means disabled.
	 */
	public static boolean isEnabled(int data) {
		if(data == ENABLED) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Any value other than NOT_REPEAT (0) counts as repeating.
	 */
	public static boolean isRepeat(int data) {
		if(data == NOT_REPEAT) {
			return false;
		} else {
			return true;
		}
	}
}
