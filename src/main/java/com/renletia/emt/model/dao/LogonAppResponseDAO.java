package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.LogonAppResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LogonAppResponseDAO
 * 
 * This class is the responsible for leaving an object LogonAppResponseDTO to JSON and / or the passage of a JSON object LogonAppResponseDTO.
 * 
 */
public final class LogonAppResponseDAO {
	
	
	/**
	 * Eager shared instance. No state is kept between calls.
	 */
	private static LogonAppResponseDAO instance = new LogonAppResponseDAO();
	
	/**
	 * getInstance
	 * 
	 * Return LogonAppResponseDAO instance
	 * 
	 * @return LogonAppResponseDAO
	 */
	public static LogonAppResponseDAO getInstance() {
		return instance;
	}

	
	/**
	 * LogonAppResponseDAO
	 * 
	 * Empty constructor
	 */
	private LogonAppResponseDAO() {
	}

	// Constants
	private static final String CONSTANT_RETURNCODE = "returnCode";
	private static final String CONSTANT_DESCRIPTION = "description";
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object LogonAppResponseDTO
	 * 
	 * @param json
	 * @return LogonAppResponseDTO
	 * @throws JSONException
	 */
	public LogonAppResponseDTO create(JSONObject json) throws JSONException {
		LogonAppResponseDTO dto = new LogonAppResponseDTO();

		// ReturnCode
		if (json.has(CONSTANT_RETURNCODE) && !json.get(CONSTANT_RETURNCODE).toString().equals("null")) {
			// returnCode is kept as text, so a numeric code such as 0 becomes "0" and must be
			// compared as a string.
			dto.setReturnCode(json.get(CONSTANT_RETURNCODE).toString());
		}

		// Description
		if (json.has(CONSTANT_DESCRIPTION) && !json.get(CONSTANT_DESCRIPTION).toString().equals("null")) {
			dto.setDescription(json.get(CONSTANT_DESCRIPTION).toString());
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object LogonAppResponseDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(LogonAppResponseDTO dto) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// ReturnCode
		if (dto.getReturnCode() != null) {
			// Null fields are omitted, not written as JSON null, so create() leaves them unset on
			// a round trip.
			jsonObject.put(CONSTANT_RETURNCODE, dto.getReturnCode() == null ? JSONObject.NULL : dto.getReturnCode());
		}

		// Description
		if (dto.getDescription() != null) {
			jsonObject.put(CONSTANT_DESCRIPTION, dto.getDescription() == null ? JSONObject.NULL : dto.getDescription());
		}

		return jsonObject;
	}

}
