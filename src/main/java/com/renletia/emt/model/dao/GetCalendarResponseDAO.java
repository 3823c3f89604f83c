/*
 * Parses a calendar response into a GetCalendarResponseDTO and serializes it back, with
 * CalendarItemDAO handling each entry of "resultValues" in both directions. Reading accepts more
 * than one shape: the result code may come as a number or a numeric string, and the values as an
 * array or a single object. Writing settles on one shape, a numeric code and an array, and leaves
 * out any null field.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.CalendarItemDTO;
import com.renletia.emt.model.dto.GetCalendarResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetCalendarResponseDAO {
    
    private static GetCalendarResponseDAO instance = new GetCalendarResponseDAO();
	
	private GetCalendarResponseDAO() {
		
	}
	
	public static GetCalendarResponseDAO getInstance() {
		return instance;
	}
	
	public GetCalendarResponseDTO create(final JSONObject jsonObject) throws JSONException {
		GetCalendarResponseDTO getCalendarResponseDTO = new GetCalendarResponseDTO();
		ArrayList<CalendarItemDTO> resultValues = new ArrayList<CalendarItemDTO>();
		
		if (jsonObject.has(CONSTANT_RESULTCODE) && !jsonObject.get(CONSTANT_RESULTCODE).toString().equals("null")) {
			
			// For example "1" parses to 1, while non-numeric text throws NumberFormatException. A
			// non-string must already be an Integer, or the cast throws ClassCastException.
			if (jsonObject.get(CONSTANT_RESULTCODE).getClass() == String.class) {
				getCalendarResponseDTO.setResultCode(Integer.parseInt((String) jsonObject.get(CONSTANT_RESULTCODE)));
			} else {
				getCalendarResponseDTO.setResultCode((Integer) jsonObject.get(CONSTANT_RESULTCODE));
			}
		}
		
		if (jsonObject
				.has(CONSTANT_RESULTDESCRIPTION)
				&& !jsonObject.get(CONSTANT_RESULTDESCRIPTION).toString()
						.equals("null")) {
			getCalendarResponseDTO.setResultDescription(jsonObject.get(
					CONSTANT_RESULTDESCRIPTION).toString());
		}
		
		// A lone object is wrapped as a one-item list. Array elements are read in order, and each
		// must be an object.
		if (jsonObject.has(CONSTANT_RESULTVALUES) && !jsonObject.get(CONSTANT_RESULTVALUES).toString().equals("null")) {
			if (jsonObject.get(CONSTANT_RESULTVALUES) instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray) jsonObject.get(CONSTANT_RESULTVALUES);
				for (int i = 0; i != jsonArray.length(); i++) {
					JSONObject jsonObjectLocal = (JSONObject) jsonArray.get(i);
					resultValues.add(CalendarItemDAO.getInstance().create(jsonObjectLocal));
				}
			} else {
				JSONObject jsonObjectLocal = (JSONObject) jsonObject.get(CONSTANT_RESULTVALUES);
				resultValues.add(CalendarItemDAO.getInstance().create(jsonObjectLocal));
			}
		}
		
		// Assigned even when nothing was read, so a missing or null key gives an empty list.
		getCalendarResponseDTO.setResultValues(resultValues);
		return getCalendarResponseDTO;
	}
	
	public JSONObject serialize(final GetCalendarResponseDTO getCalendarResponseDTO) throws JSONException {
JSONObject jsonObject = new JSONObject();
		
		if (getCalendarResponseDTO.getResultCode() != null) {
			jsonObject.put(CONSTANT_RESULTCODE, (getCalendarResponseDTO.getResultCode() == null) ? JSONObject.NULL : getCalendarResponseDTO.getResultCode());
		}
		
		if (getCalendarResponseDTO.getResultDescription() != null) {
			jsonObject.put(CONSTANT_RESULTDESCRIPTION, (getCalendarResponseDTO.getResultDescription() == null) ? JSONObject.NULL : getCalendarResponseDTO.getResultDescription());
		}
		
		if (getCalendarResponseDTO.getResultValues() != null) {
			JSONArray jsonArray = new JSONArray();
			
			List<CalendarItemDTO> resultValues = getCalendarResponseDTO.getResultValues();
			// Items are serialized in list order, so the output array keeps the order that create
			// read.
			for(CalendarItemDTO resultValue : resultValues) {
				jsonArray.put(CalendarItemDAO.getInstance().serialize(resultValue));
			}
			
			jsonObject.put(CONSTANT_RESULTVALUES, jsonArray);
		}
		
		
		return jsonObject;
	}

	private static final String CONSTANT_RESULTCODE = "resultCode";
	private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
	private static final String CONSTANT_RESULTVALUES = "resultValues";
	
}
