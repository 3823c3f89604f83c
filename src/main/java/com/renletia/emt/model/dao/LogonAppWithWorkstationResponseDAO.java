package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.LogonAppWithWorkstationResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LogonAppWithWorkstationResponseDAO
 * 
 * This class is the responsible for leaving an object LogonAppWithWorkstationResponseDTO to JSON and / or the passage of a JSON object LogonAppWithWorkstationResponseDTO.
 * 
 */
public final class LogonAppWithWorkstationResponseDAO {
	
	
	/**
	 * Eager shared instance. No state is kept between calls.
	 */
	private static LogonAppWithWorkstationResponseDAO instance = new LogonAppWithWorkstationResponseDAO();
	
	/**
	 * getInstance
	 * 
	 * Return LogonAppWithWorkstationResponseDAO instance object
	 * 
	 * @return LogonAppWithWorkstationResponseDAO
	 */
	public static LogonAppWithWorkstationResponseDAO getInstance() {
		return instance;
	}

	
	/**
	 * LogonAppWithWorkstationResponseDAO
	 * 
	 * Empty constructor
	 */
	private LogonAppWithWorkstationResponseDAO() {
	}

	
	// Constants
	private static final String CONSTANT_RESPONSE = "response";	
	private static final String CONSTANT_DATA = "data";	
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object LogonAppWithWorkstationResponseDTO
	 * 
	 * @param json
	 * @return LogonAppWithWorkstationResponseDTO
	 * @throws JSONException
	 */
	public LogonAppWithWorkstationResponseDTO create(JSONObject json) throws JSONException {
		LogonAppWithWorkstationResponseDTO dto = new LogonAppWithWorkstationResponseDTO();

		// Response
		if (json.has(CONSTANT_RESPONSE) && !json.get(CONSTANT_RESPONSE).toString().equals("null")) {
			// response must be a JSON object, or the cast throws ClassCastException. Its fields
			// are parsed by LogonAppResponseDAO.
			dto.setResponse(LogonAppResponseDAO.getInstance().create((JSONObject) json.get(CONSTANT_RESPONSE)));
		}

		// Data
		if (json.has(CONSTANT_DATA) && !json.get(CONSTANT_DATA).toString().equals("null")) {
			// data follows the same rule and is parsed by LogonAppDataDAO. Either part may be
			// missing, in which case it stays null.
			dto.setData(LogonAppDataDAO.getInstance().create((JSONObject) json.get(CONSTANT_DATA)));
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object LogonAppWithWorkstationResponseDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(LogonAppWithWorkstationResponseDTO dto) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Response
		if (dto.getResponse() != null) {
			// Nested parts are serialized by the same DAOs that parse them, so the output keeps
			// the shape create() reads.
			jsonObject.put(CONSTANT_RESPONSE, LogonAppResponseDAO.getInstance().serialize(dto.getResponse()));
		}

		// Data
		if (dto.getData() != null) {
			jsonObject.put(CONSTANT_DATA, LogonAppDataDAO.getInstance().serialize(dto.getData()));
		}

		return jsonObject;
	}

}
