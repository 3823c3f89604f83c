/*
 * Turns an incident JSON object into an IncidentDTO that holds a list of IncidentDataDTO entries,
 * delegating each entry to IncidentDataDAO, and serialises that list back.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.IncidentDTO;
import com.renletia.emt.model.dto.IncidentDataDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IncidentDAO {
	
	private static IncidentDAO instance = new IncidentDAO();
	
	private IncidentDAO() {}
	
	public static IncidentDAO getInstance() {
		return instance;
	}
	
	private static final String DATA = "data";

	public IncidentDTO create(JSONObject json) throws JSONException {
		IncidentDTO dto = new IncidentDTO();
		
		// This list is set on the DTO even when data is absent or null, so create never leaves
		// data null; it is left empty instead.
		ArrayList<IncidentDataDTO> incidentsDataList = new ArrayList<IncidentDataDTO>();
		if (json.has(DATA) && !json.get(DATA).toString().equals("null")) {
			// data may be an array or a single object, and both become a list, so {"data":{...}}
			// gives one entry. Every array element must be a JSON object or the cast fails.
			if (json.get(DATA) instanceof JSONArray) {
				JSONArray array = (JSONArray) json.get(DATA);
				for (int i=0;i!=array.length();i++) {
					JSONObject object = (JSONObject) array.get(i);
					incidentsDataList.add(IncidentDataDAO.getInstance().create(object));
				}
			} else {
				incidentsDataList.add(IncidentDataDAO.getInstance().create((JSONObject)json.get(DATA)));
			}
		}
		dto.setData(incidentsDataList);
		
		return dto;
	}
	
	public JSONObject serialize(IncidentDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		if (dto.getData() != null) {
			JSONArray incidentsDataArray = new JSONArray();
			
			for (IncidentDataDTO incidentsData : dto.getData()) {
				incidentsDataArray.put(IncidentDataDAO.getInstance().serialize(incidentsData));
			}
			
			// Always written as an array, so input with a single data object comes back as a
			// one-element array.
			result.put(DATA, incidentsDataArray);
		}
		
		return result;
	}

}
