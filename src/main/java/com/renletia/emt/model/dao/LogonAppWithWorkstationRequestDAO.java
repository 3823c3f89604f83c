package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.LogonAppWithWorkstationRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LogonAppWithWorkstationRequestDAO
 * 
 *  This class is the responsible for leaving an LogonAppWithWorkstationRequestDTO object to JSON and / or the passage of a JSON object LogonAppWithWorkstationRequestDTO.
 * 
 */
public final class LogonAppWithWorkstationRequestDAO {
	
	
	/**
	 * Eager shared instance. No state is kept between calls.
	 */
	private static LogonAppWithWorkstationRequestDAO instance = new LogonAppWithWorkstationRequestDAO();
	
	/**
	 * getInstance
	 * 
	 * return LogonAppWithWorkstationRequestDAO instance
	 * 
	 * @return LogonAppWithWorkstationRequestDAO
	 */
	public static LogonAppWithWorkstationRequestDAO getInstance() {
		return instance;
	}

	
	/**
	 * LogonAppWithWorkstationRequestDAO
	 * 
	 * Empty constructor
	 */
	private LogonAppWithWorkstationRequestDAO() {
	}

	
	// Constants
	private static final String CONSTANT_USER = "User";
	/**
	 * The wire keys differ from the DTO property names and are case-sensitive: "User", "Pwd",
	 * "WorkStation", "RedComercializacion". create() and serialize() both rely on them matching
	 * the payload exactly.
	 */
	private static final String CONSTANT_PASSWORD = "Pwd";
	private static final String CONSTANT_WORKSTATION = "WorkStation";
	private static final String CONSTANT_NETWORK = "RedComercializacion";
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object LogonAppWithWorkstationRequestDTO
	 * 
	 * @param json
	 * @return LogonAppWithWorkstationRequestDTO
	 * @throws JSONException
	 */
	public LogonAppWithWorkstationRequestDTO create(JSONObject json) throws JSONException {
		LogonAppWithWorkstationRequestDTO dto = new LogonAppWithWorkstationRequestDTO();

		// User
		if (json.has(CONSTANT_USER) && !json.get(CONSTANT_USER).toString().equals("null")) {
			// Each value is taken as text. An absent key, JSON null or "null" text leaves the
			// field unset.
			dto.setUser(json.get(CONSTANT_USER).toString());
		}

		// Password
		if (json.has(CONSTANT_PASSWORD) && !json.get(CONSTANT_PASSWORD).toString().equals("null")) {
			dto.setPassword(json.get(CONSTANT_PASSWORD).toString());
		}

		// Workstation
		if (json.has(CONSTANT_WORKSTATION) && !json.get(CONSTANT_WORKSTATION).toString().equals("null")) {
			dto.setWorkstation(json.get(CONSTANT_WORKSTATION).toString());
		}

		// Network
		if (json.has(CONSTANT_NETWORK) && !json.get(CONSTANT_NETWORK).toString().equals("null")) {
			dto.setNetwork(json.get(CONSTANT_NETWORK).toString());
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object LogonAppWithWorkstationRequestDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(LogonAppWithWorkstationRequestDTO dto) throws JSONException {
		// Null fields are left out of the request rather than sent as JSON null.
		JSONObject jsonObject = new JSONObject();

		// User
		if (dto.getUser() != null) {
			jsonObject.put(CONSTANT_USER, dto.getUser() == null ? JSONObject.NULL : dto.getUser());
		}

		// Password
		if (dto.getPassword() != null) {
			jsonObject.put(CONSTANT_PASSWORD, dto.getPassword() == null ? JSONObject.NULL : dto.getPassword());
		}

		// Workstation
		if (dto.getWorkstation() != null) {
			jsonObject.put(CONSTANT_WORKSTATION, dto.getWorkstation() == null ? JSONObject.NULL : dto.getWorkstation());
		}

		// Network
		if (dto.getNetwork() != null) {
			jsonObject.put(CONSTANT_NETWORK, dto.getNetwork() == null ? JSONObject.NULL : dto.getNetwork());
		}

		return jsonObject;
	}

}
