/*
 * Maps one incident entry, its description and audio values, between JSON and IncidentDataDTO;
 * IncidentDAO calls it for each element of its data list.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.IncidentDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class IncidentDataDAO {
	
	private static IncidentDataDAO instance = new IncidentDataDAO();
	
	private IncidentDataDAO() {}
	
	public static IncidentDataDAO getInstance() {
		return instance;
	}
	
	private static final String DESCRIPTION = "description";
	private static final String AUDIO = "audio";

	/**
	 * Both values are kept as strings through toString. A missing key, JSON null or the text
	 * "null" leaves the field unset.
	 */
	public IncidentDataDTO create(JSONObject json) throws JSONException {
		IncidentDataDTO dto = new IncidentDataDTO();
		
		if (json.has(DESCRIPTION) && !json.get(DESCRIPTION).toString().equals("null")) {
			dto.setDescription(json.get(DESCRIPTION).toString());
		}
		if (json.has(AUDIO) && !json.get(AUDIO).toString().equals("null")) {
			dto.setAudio(json.get(AUDIO).toString());
		}
		
		return dto;
	}
	
	/**
	 * Unset fields are left out, so an entry that has only a description serialises to an object
	 * with just the description key.
	 */
	public JSONObject serialize(IncidentDataDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		if (dto.getDescription() != null) {
			result.put(DESCRIPTION, (dto.getDescription() == null) ? JSONObject.NULL : dto.getDescription());
		}
		if (dto.getAudio() != null) {
			result.put(AUDIO, (dto.getAudio() == null) ? JSONObject.NULL : dto.getAudio());
		}
		
		return result;
	}

}
