/*
 * Holds a date and time as six int fields, with the month stored 1-based. It can parse text of the
 * form year-month-day, optionally followed by hour:minute:second. It also computes signed
 * differences in seconds through Calendar in the default time zone and formats the value as
 * zero-padded day/month/year hour:minute:second.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

public class DateObject {

	private final String TAG = getClass().getSimpleName();
	/**
	 * All fields start at zero; the no-argument constructor and a null or empty string leave them
	 * that way.
	 */
	private	int year = 0,month = 0,day = 0, hour = 0, minute = 0, second = 0;

	public DateObject() {}
	
	public DateObject(int _year, int _month, int _day, int _hour, int _minute, int _second) {

		year = _year;
		month = _month;
		day = _day;
		hour = _hour;
		minute = _minute;
		second = _second;
		
	}
	
	public DateObject(String _time) 
	{
		if (_time != null && !_time.isEmpty())
		{
			// A T between date and time becomes a space, so the split in setTime separates the
			// date part from the time part.
			this.setTime(_time.replaceAll("T", " "));
		}
	}
	
	/**
	 * Returns now minus this value in whole seconds, truncated toward zero: a value one hour in
	 * the past gives 3600, and a future value gives a negative result.
	 */
	public long getDifferenceFromNow()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, this.year);
		// Calendar months are 0-based, so 1 is subtracted; an unparsed month of 0 becomes -1,
		// which the lenient Calendar reads as December of the previous year.
		calendar.set(Calendar.MONTH, this.month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, this.day);
		calendar.set(Calendar.HOUR_OF_DAY, this.hour);
		calendar.set(Calendar.MINUTE, this.minute);
		calendar.set(Calendar.SECOND, this.second);
		
		long dezInMillis = calendar.getTimeInMillis();
		
		Calendar today = Calendar.getInstance();
		today.setTimeZone(TimeZone.getDefault());

		long todayInMillis = today.getTimeInMillis();
		
		return ((todayInMillis - dezInMillis) / 1000);
	}
	
	/**
	 * Returns the argument minus this value in seconds, so it is positive when the argument is
	 * later. Each calendar keeps the milliseconds of its own getInstance call.
	 */
	public long getDifferenceFromDate(DateObject date)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, this.year);
		calendar.set(Calendar.MONTH, this.month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, this.day);
		calendar.set(Calendar.HOUR_OF_DAY, this.hour);
		calendar.set(Calendar.MINUTE, this.minute);
		calendar.set(Calendar.SECOND, this.second);
		
		Calendar today = Calendar.getInstance();
		today.set(Calendar.YEAR, date.getYear());
		today.set(Calendar.MONTH, date.getMonth() - 1);
		today.set(Calendar.DAY_OF_MONTH, date.getDay());
		today.set(Calendar.HOUR_OF_DAY, date.getHour());
		today.set(Calendar.MINUTE, date.getMinute());
		today.set(Calendar.SECOND, date.getSecond());
		
		long dezInMillis = calendar.getTimeInMillis();
		
		long todayInMillis = today.getTimeInMillis();
		
		return ((todayInMillis - dezInMillis) / 1000);
	}
	
	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHour() {
		return hour;
	}
	
	public int getMinute() {
		return minute;
	}
	
	/**
	 * Private, yet getDifferenceFromDate can call it on another instance because both are in the
	 * same class.
	 */
	private int getSecond() {
		return second;
	}

	private void setTime(String _time)
	{
		// Fields are zeroed first, and fields parsed before an exception keep their values; a text
		// with only year and month keeps both and leaves day and the time at zero.
		year = 0;
		month = 0;
		day = 0;
		hour = 0;
		minute = 0;
		second = 0;

		try 
		{
			final String[] splitspace = _time.split(" ");
			
			final String[] datesplit = splitspace[0].split("-");
			
			year = Integer.parseInt(datesplit[0]);
			month = Integer.parseInt(datesplit[1]);
			day = Integer.parseInt(datesplit[2]);
			
			if (splitspace.length > 1)
			{
				final String[] timesplit = splitspace[1].split(":");

				hour = Integer.parseInt(timesplit[0]);
				minute = Integer.parseInt(timesplit[1]);
				// Only the first two characters are read, so a fraction after the seconds is
				// dropped; a single-digit second throws, and the second stays zero.
				second = Integer.parseInt(timesplit[2].substring(0, 2));
			}
		} 
		catch (Exception e1) 
		{
			// Parse errors are logged and not rethrown, so the constructor never fails on
			// malformed text.
			Log.e(TAG, "setTime:e:------------------------------------------------------------------" + _time, e1);
		}
	}
	@Override
	public String toString()
	{
		// Each part below 10 gets a leading zero, so hour 7 and minute 5 print as 07:05; a year of
		// 0 prints as 00, and the text ends with an apostrophe.
		return (this.day > 9 ? this.day : "0" + this.day) + "/" + (this.month > 9 ? this.month : "0" + this.month) + "/" + (this.year > 9 ? this.year : "0" + this.year) + " " + (this.hour > 9 ? this.hour : "0" + this.hour) + ":" + 
				(this.minute > 9 ? this.minute : "0" + this.minute) + ":" + (this.second > 9 ? this.second : "0" + this.second) + "'";
	}
}
