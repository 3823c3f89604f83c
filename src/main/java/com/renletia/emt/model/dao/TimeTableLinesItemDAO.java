/*
 * Maps a timetable line item between a JSON object and a TimeTableLinesItemDTO through one shared
 * instance. create copies the date, typeDay, line, direction, trip, timeFirst and timeEnd keys as
 * strings, and serialize writes back each field that is set. Every value is kept as text, so no
 * date or time parsing or checking happens here.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.TimeTableLinesItemDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeTableLinesItemDAO {

	private static final String CONSTANT_DATE = "date";
	private static final String CONSTANT_TYPEDAY = "typeDay";
	private static final String CONSTANT_LINE = "line";
	private static final String CONSTANT_DIRECTION = "direction";
	private static final String CONSTANT_TRIP = "trip";
	private static final String CONSTANT_TIMEFIRST = "timeFirst";
	private static final String CONSTANT_TIMEEND = "timeEnd";

	/**
	 * Built once when the class loads; it holds no per-call state, so the one instance is shared
	 * by all callers.
	 */
	private static TimeTableLinesItemDAO instance = new TimeTableLinesItemDAO();

	private TimeTableLinesItemDAO() {

	}

	public static TimeTableLinesItemDAO getInstance() {
		return instance;
	}

	/**
	 * Each value goes through toString, so a numeric line such as 27 is stored as "27"; a key that
	 * is absent, JSON null or the text "null" leaves its field unset.
	 */
	public TimeTableLinesItemDTO create(JSONObject object) throws JSONException {
		TimeTableLinesItemDTO dto = new TimeTableLinesItemDTO();
		
		if (object.has(CONSTANT_DATE) && !object.get(CONSTANT_DATE).toString().equals("null"))
			dto.setDate(object.get(CONSTANT_DATE).toString());
		if (object.has(CONSTANT_TYPEDAY) && !object.get(CONSTANT_TYPEDAY).toString().equals("null"))
			dto.setTypeDay(object.get(CONSTANT_TYPEDAY).toString());
		if (object.has(CONSTANT_LINE) && !object.get(CONSTANT_LINE).toString().equals("null"))
			dto.setLine(object.get(CONSTANT_LINE).toString());
		if (object.has(CONSTANT_DIRECTION) && !object.get(CONSTANT_DIRECTION).toString().equals("null"))
			dto.setDirection(object.get(CONSTANT_DIRECTION).toString());		
		if (object.has(CONSTANT_TRIP) && !object.get(CONSTANT_TRIP).toString().equals("null"))
			dto.setTrip(object.get(CONSTANT_TRIP).toString());
		if (object.has(CONSTANT_TIMEFIRST) && !object.get(CONSTANT_TIMEFIRST).toString().equals("null"))
			dto.setTimeFirst(object.get(CONSTANT_TIMEFIRST).toString());
		if (object.has(CONSTANT_TIMEEND) && !object.get(CONSTANT_TIMEEND).toString().equals("null"))
			dto.setTimeEnd(object.get(CONSTANT_TIMEEND).toString());
		
		return dto;
	}

	/**
	 * Null fields are omitted instead of written as JSON null, so an object read with missing keys
	 * serialises back without them.
	 */
	public JSONObject serialize(TimeTableLinesItemDTO dto) throws JSONException {
		JSONObject object = new JSONObject();
		
		if (dto.getDate() != null)
			object.put(CONSTANT_DATE, dto.getDate() == null ? JSONObject.NULL : dto.getDate());
		if (dto.getTypeDay() != null)
			object.put(CONSTANT_TYPEDAY, dto.getTypeDay() == null ? JSONObject.NULL : dto.getTypeDay());
		if (dto.getLine() != null)
			object.put(CONSTANT_LINE, dto.getLine() == null ? JSONObject.NULL : dto.getLine());
		if (dto.getDirection() != null)
			object.put(CONSTANT_DIRECTION, dto.getDirection() == null ? JSONObject.NULL : dto.getDirection());
		if (dto.getTrip() != null)
			object.put(CONSTANT_TRIP, dto.getTrip() == null ? JSONObject.NULL : dto.getTrip());
		if (dto.getTimeFirst() != null)
			object.put(CONSTANT_TIMEFIRST, dto.getTimeFirst() == null ? JSONObject.NULL : dto.getTimeFirst());
		if (dto.getTimeEnd() != null)
			object.put(CONSTANT_TIMEEND, dto.getTimeEnd() == null ? JSONObject.NULL : dto.getTimeEnd());

		return object;
	}
}
