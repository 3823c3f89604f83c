/*
 * Maps a line record between JSON and LineDTO. date and incidents become integers, the text fields
 * are copied as strings, and the dayType entries become a list of DayTypeDTO built by DayTypeDAO.
 * serialize reverses this, writing only the fields that are set and always writing dayType as an
 * array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.DayTypeDTO;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.utils.LogD;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LineDAO {
	
	private static LineDAO instance = new LineDAO();
	
	private LineDAO() {}
	
	public static LineDAO getInstance() {
		return instance;
	}
	
	private static final String LINEID = "lineId";
	private static final String LABEL = "label";
	private static final String DATE = "date";
	private static final String HEADERA = "headerA";
	private static final String HEADERB = "headerB";
	private static final String INCIDENTS = "incidents";
	private static final String DAYTYPE = "dayType";
	
	/**
	 * Tag passed to LogD.d with the line id messages logged by create.
	 */
	private static final String TAG = "LineDAO";

	public LineDTO create(JSONObject json) throws JSONException {
		LineDTO dto = new LineDTO();
		
		// The value may be text or a number: "42" is parsed to 42, and an Integer is used as is.
		// Non-numeric text throws NumberFormatException and any other number type fails the cast.
		// incidents below follows the same rule.
		if (json.has(DATE) && !json.get(DATE).toString().equals("null")) {
			if (json.get(DATE).getClass() == String.class) {
				dto.setDate(Integer.parseInt((String) json.get(DATE)));
			} else {
				dto.setDate((Integer) json.get(DATE));
			}
		}
		if (json.has(LINEID) && !json.get(LINEID).toString().equals("null")) {
			// Logs the raw id before storing it; this runs once for each line that create parses.
			LogD.d(TAG,"LINEId: " + json.get(LINEID).toString());
			dto.setLineId(json.get(LINEID).toString());
		}
		if (json.has(LABEL) && !json.get(LABEL).toString().equals("null")) {
			dto.setLabel(json.get(LABEL).toString());
		}
		if (json.has(HEADERA) && !json.get(HEADERA).toString().equals("null")) {
			dto.setHeaderA(json.get(HEADERA).toString());
		}
		if (json.has(HEADERB) && !json.get(HEADERB).toString().equals("null")) {
			dto.setHeaderB(json.get(HEADERB).toString());
		}
		if (json.has(INCIDENTS) && !json.get(INCIDENTS).toString().equals("null")) {
			if (json.get(INCIDENTS).getClass() == String.class) {
				dto.setIncidents(Integer.parseInt((String) json.get(INCIDENTS)));
			} else {
				dto.setIncidents((Integer) json.get(INCIDENTS));
			}
		}
		
		// Set even when dayType is absent, so create always passes a non-null list to setDayType,
		// which may be empty.
		ArrayList<DayTypeDTO> dayType = new ArrayList<DayTypeDTO>();
		if (json.has(DAYTYPE) && !json.get(DAYTYPE).toString().equals("null")) {
			// A single dayType object is accepted as well as an array and becomes a one-element
			// list; array elements must be JSON objects.
			if (json.get(DAYTYPE) instanceof JSONArray) {
				JSONArray array = (JSONArray) json.get(DAYTYPE);
				for (int i=0;i!=array.length();i++) {
					JSONObject object = (JSONObject) array.get(i);
					dayType.add(DayTypeDAO.getInstance().create(object));
				}
			} else {
				dayType.add(DayTypeDAO.getInstance().create((JSONObject)json.get(DAYTYPE)));
			}
		}
		dto.setDayType(dayType);
		
		return dto;
	}
	
	public JSONObject serialize(LineDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();
		
		if (dto.getDate() != null) {
			result.put(DATE, (dto.getDate() == null) ? JSONObject.NULL : dto.getDate());
		}
		if (dto.getLineId() != null) {
			result.put(LINEID, (dto.getLineId() == null) ? JSONObject.NULL : dto.getLineId());
		}
		if (dto.getLabel() != null) {
			result.put(LABEL, (dto.getLabel() == null) ? JSONObject.NULL : dto.getLabel());
		}
		if (dto.getHeaderA() != null) {
			result.put(HEADERA, (dto.getHeaderA() == null) ? JSONObject.NULL : dto.getHeaderA());
		}
		if (dto.getHeaderB() != null) {
			result.put(HEADERB, (dto.getHeaderB() == null) ? JSONObject.NULL : dto.getHeaderB());
		}
		if (dto.getIncidents() != null) {
			result.put(INCIDENTS, (dto.getIncidents() == null) ? JSONObject.NULL : dto.getIncidents());
		}
		
		// Each entry goes through DayTypeDAO, and the result is always an array, even when the
		// input held a single object.
		if (dto.getDayType() != null) {
			JSONArray dayTypeArray = new JSONArray();
			
			for (DayTypeDTO dayType : dto.getDayType()) {
				dayTypeArray.put(DayTypeDAO.getInstance().serialize(dayType));
			}
			
			result.put(DAYTYPE, dayTypeArray);
		}
		
		return result;
	}

}
