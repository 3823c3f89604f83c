/*
 * Maps a reply status, made of a return code and a description, between JSON and
 * ListAppsResponseDTO.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ListAppsResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListAppsResponseDAO {
	
	private static ListAppsResponseDAO instance = new ListAppsResponseDAO();
	
	private ListAppsResponseDAO() {}
	
	public static ListAppsResponseDAO getInstance() {
		return instance;
	}
	
	private static final String RETURNCODE = "returnCode";
	private static final String DESCRIPTION = "description";

	public ListAppsResponseDTO create(JSONObject json) throws JSONException {
		ListAppsResponseDTO dto = new ListAppsResponseDTO();
		
		// The return code is kept as a string whatever its JSON type, so a numeric 0 becomes "0".
		// A missing key, JSON null or the text "null" leaves it unset.
		if (json.has(RETURNCODE) && !json.get(RETURNCODE).toString().equals("null")) {
			dto.setReturnCode(json.get(RETURNCODE).toString());
		}
		if (json.has(DESCRIPTION) && !json.get(DESCRIPTION).toString().equals("null")) {
			dto.setDescription(json.get(DESCRIPTION).toString());
		}
		
		return dto;
	}
	
	/**
	 * Only fields that are set are written, so a DTO with neither value serialises to {}.
	 */
	public JSONObject serialize(ListAppsResponseDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		if (dto.getReturnCode() != null) {
			result.put(RETURNCODE, (dto.getReturnCode() == null) ? JSONObject.NULL : dto.getReturnCode());
		}
		if (dto.getDescription() != null) {
			result.put(DESCRIPTION, (dto.getDescription() == null) ? JSONObject.NULL : dto.getDescription());
		}
		
		return result;
	}

}
