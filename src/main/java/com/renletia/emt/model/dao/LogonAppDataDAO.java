package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.LogonAppDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LogonAppDataDAO
 * 
 *  This class is the responsible for leaving an object LogonAppDataDTO to JSON and / or the passage of a JSON object LogonAppDataDTO.
 */
public final class LogonAppDataDAO {
	
	
	/**
	 * Eager shared instance. No state is kept between calls.
	 */
	private static LogonAppDataDAO instance = new LogonAppDataDAO();
	
	/**
	 * getInstance
	 * 
	 * Return LogonAppDataDAO instance
	 * 
	 * @return LogonAppDataDAO
	 */
	public static LogonAppDataDAO getInstance() {
		return instance;
	}

	
	/**
	 * LogonAppDataDAO
	 * 
	 * Empty constructor
	 */
	private LogonAppDataDAO() {
	}

	// Constants
	private static final String CONSTANT_AUTHCODE = "authCode";
	private static final String CONSTANT_LOGONAPP = "logonApp";
	
	
	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object LogonAppDataDTO
	 * 
	 * @param json
	 * @return LogonAppDataDTO
	 * @throws JSONException
	 */
	public LogonAppDataDTO create(JSONObject json) throws JSONException {
		LogonAppDataDTO dto = new LogonAppDataDTO();

		// AuthCode
		if (json.has(CONSTANT_AUTHCODE) && !json.get(CONSTANT_AUTHCODE).toString().equals("null")) {
			// The auth code is stored as the received text. An absent key, JSON null or "null"
			// text leaves it unset.
			dto.setAuthCode(json.get(CONSTANT_AUTHCODE).toString());
		}

		// LogonApp
		if (json.has(CONSTANT_LOGONAPP) && !json.get(CONSTANT_LOGONAPP).toString().equals("null")) {
			// logonApp follows the same rule and is kept as text.
			dto.setLogonApp(json.get(CONSTANT_LOGONAPP).toString());
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object LogonAppDataDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(LogonAppDataDTO dto) throws JSONException {
		// Null fields are omitted, not written as JSON null.
		JSONObject jsonObject = new JSONObject();

		// AuthCode
		if (dto.getAuthCode() != null) {
			jsonObject.put(CONSTANT_AUTHCODE, dto.getAuthCode() == null ? JSONObject.NULL : dto.getAuthCode());
		}

		// LogonApp
		if (dto.getLogonApp() != null) {
			jsonObject.put(CONSTANT_LOGONAPP, dto.getLogonApp() == null ? JSONObject.NULL : dto.getLogonApp());
		}

		return jsonObject;
	}

}
