/*
 * Maps a times-lines item between a JSON object and a TimesLinesItemDTO through one shared
 * instance. create reads dateFirst, dateEnd, typeDay and the A and B forms of timeFirst and
 * timeEnd, storing each as its string form. serialize writes back each field that is not null. The
 * A and B keys are handled independently, so one may be present without the other, and values are
 * copied as text without parsing.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.TimesLinesItemDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimesLinesItemDAO {

	private static final String CONSTANT_DATEFIRST = "dateFirst";
	private static final String CONSTANT_DATEEND = "dateEnd";
	private static final String CONSTANT_TYPEDAY = "typeDay";
	private static final String CONSTANT_TIMEFIRSTA = "timeFirstA";
	private static final String CONSTANT_TIMEFIRSTB = "timeFirstB";
	private static final String CONSTANT_TIMEENDA = "timeEndA";
	private static final String CONSTANT_TIMEENDB = "timeEndB";

	/**
	 * Created eagerly; the private constructor keeps callers on getInstance.
	 */
	private static TimesLinesItemDAO instance = new TimesLinesItemDAO();

	private TimesLinesItemDAO() {

	}

	public static TimesLinesItemDAO getInstance() {
		return instance;
	}

	/**
	 * Each key is read only when present and not printing as "null"; a number such as 5 for
	 * typeDay becomes the string "5", and skipped keys leave their fields unset.
	 */
	public TimesLinesItemDTO create(JSONObject object) throws JSONException {
		TimesLinesItemDTO dto = new TimesLinesItemDTO();
		
		if (object.has(CONSTANT_DATEFIRST) && !object.get(CONSTANT_DATEFIRST).toString().equals("null"))
			dto.setDateFirst(object.get(CONSTANT_DATEFIRST).toString());
		if (object.has(CONSTANT_DATEEND) && !object.get(CONSTANT_DATEEND).toString().equals("null"))
			dto.setDateEnd(object.get(CONSTANT_DATEEND).toString());
		if (object.has(CONSTANT_TYPEDAY) && !object.get(CONSTANT_TYPEDAY).toString().equals("null"))
			dto.setTypeDay(object.get(CONSTANT_TYPEDAY).toString());
		if (object.has(CONSTANT_TIMEFIRSTA) && !object.get(CONSTANT_TIMEFIRSTA).toString().equals("null"))
			dto.setTimeFirstA(object.get(CONSTANT_TIMEFIRSTA).toString());
		if (object.has(CONSTANT_TIMEFIRSTB) && !object.get(CONSTANT_TIMEFIRSTB).toString().equals("null"))
			dto.setTimeFirstB(object.get(CONSTANT_TIMEFIRSTB).toString());
		if (object.has(CONSTANT_TIMEENDA) && !object.get(CONSTANT_TIMEENDA).toString().equals("null"))
			dto.setTimeEndA(object.get(CONSTANT_TIMEENDA).toString());
		if (object.has(CONSTANT_TIMEENDB) && !object.get(CONSTANT_TIMEENDB).toString().equals("null"))
			dto.setTimeEndB(object.get(CONSTANT_TIMEENDB).toString());
		
		return dto;
	}

	/**
	 * A null field is omitted rather than written as JSON null, so create followed by serialize
	 * drops keys that were absent or null.
	 */
	public JSONObject serialize(TimesLinesItemDTO dto) throws JSONException {
		JSONObject object = new JSONObject();
		
		if (dto.getDateFirst() != null)
			object.put(CONSTANT_DATEFIRST, dto.getDateFirst() == null ? JSONObject.NULL : dto.getDateFirst());
		if (dto.getDateEnd() != null)
			object.put(CONSTANT_DATEEND, dto.getDateEnd() == null ? JSONObject.NULL : dto.getDateEnd());
		if (dto.getTypeDay() != null)
			object.put(CONSTANT_TYPEDAY, dto.getTypeDay() == null ? JSONObject.NULL : dto.getTypeDay());
		if (dto.getTimeFirstA() != null)
			object.put(CONSTANT_TIMEFIRSTA, dto.getTimeFirstA() == null ? JSONObject.NULL : dto.getTimeFirstA());
		if (dto.getTimeFirstB() != null)
			object.put(CONSTANT_TIMEFIRSTB, dto.getTimeFirstB() == null ? JSONObject.NULL : dto.getTimeFirstB());
		if (dto.getTimeEndA() != null)
			object.put(CONSTANT_TIMEENDA, dto.getTimeEndA() == null ? JSONObject.NULL : dto.getTimeEndA());
		if (dto.getTimeEndB() != null)
			object.put(CONSTANT_TIMEENDB, dto.getTimeEndB() == null ? JSONObject.NULL : dto.getTimeEndB());
		
		return object;
	}
}
