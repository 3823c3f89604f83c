/*
 * Converts Desfire command requests between org.json objects and CommandDesfireRequestDTO through
 * a single shared instance. create copies each present key whose value does not print as "null"
 * into the DTO as text, and serialize writes only the properties that are non-null. The wire keys
 * mix one lower camel case name with capitalized and Spanish-named ones. Both directions use the
 * same constants, so changing one alters parsing and output together.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.CommandDesfireRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommandDesfireRequestDAO {
	private static final String CONSTANT_AUTHCODE = "authCode";
	/**
	 * Key lookup in org.json is case-sensitive, so a lowercase "code" in incoming JSON does not
	 * match this constant and is ignored.
	 */
	private static final String CONSTANT_CODE = "Code";
	private static final String CONSTANT_DESCRIPTION = "Description";
	/**
	 * "IdComando" and "IdCliente" map to the commandId and clientId properties in both directions.
	 */
	private static final String CONSTANT_COMMANDID = "IdComando";
	private static final String CONSTANT_DATA = "Data";
	private static final String CONSTANT_CLIENTID = "IdCliente";
	
	/** The Constant instance, singleton pattern. */
	private static CommandDesfireRequestDAO instance = new CommandDesfireRequestDAO();
	
	/**
	 * Instantiates a new commandDesfireRequest dao.
	 */
	private CommandDesfireRequestDAO() {
	}
	
	/**
	 * Gets the single instance of CommandDesfireRequestDAO.
	 *
	 * @return single instance of CommandDesfireRequestDAO
	 */
	public static CommandDesfireRequestDAO getInstance() {
		return instance;
	}

	
	/**
	 * Creates a CommandDesfireRequestDTO Object from an jsonobject.
	 *
	 * @param json The CommandDesfireRequest dto json.
	 * @return The CommandDesfireRequest dto.
	 * @throws JSONException JSON Exception.
	 */
	public CommandDesfireRequestDTO create(final JSONObject json) throws JSONException {
		// Every value, numeric or not, is stored as its toString text, so a Code of 0 becomes "0".
		CommandDesfireRequestDTO dto = new CommandDesfireRequestDTO();
		
		// A JSON null prints as "null" and is skipped, as is the literal text "null", which leaves
		// the property unset.
		if (json.has(CONSTANT_AUTHCODE) && !(json.get(CONSTANT_AUTHCODE).toString().equals("null"))) {
			dto.setAuthCode(json.get(CONSTANT_AUTHCODE).toString());
		}
		
		if (json.has(CONSTANT_CODE) && !(json.get(CONSTANT_CODE).toString().equals("null"))) {
			dto.setCode(json.get(CONSTANT_CODE).toString());
		}
		
		if (json.has(CONSTANT_DESCRIPTION) && !(json.get(CONSTANT_DESCRIPTION).toString().equals("null"))) {
			dto.setDescription(json.get(CONSTANT_DESCRIPTION).toString());
		}
		
		if (json.has(CONSTANT_COMMANDID) && !(json.get(CONSTANT_COMMANDID).toString().equals("null"))) {
			dto.setCommandId(json.get(CONSTANT_COMMANDID).toString());
		}
		
		if (json.has(CONSTANT_DATA) && !(json.get(CONSTANT_DATA).toString().equals("null"))) {
			dto.setData(json.get(CONSTANT_DATA).toString());
		}
		
		if (json.has(CONSTANT_CLIENTID) && !(json.get(CONSTANT_CLIENTID).toString().equals("null"))) {
			dto.setClientId(json.get(CONSTANT_CLIENTID).toString());
		}
		
		return dto;
	}
	
	/**
	 * Creates a JSONObject from the CommandDesfireRequestDTO Object.
	 *
	 * @param dto The CommandDesfireRequest dto.
	 * @return The CommandDesfireRequest json.
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final CommandDesfireRequestDTO dto) throws JSONException {
		// Null properties are left out rather than written as JSON null, so running create on this
		// output sets the same properties again.
		JSONObject json = new JSONObject();
		
		if (dto.getAuthCode() != null) {
			json.put(CONSTANT_AUTHCODE, (dto.getAuthCode() == null) ? JSONObject.NULL : dto.getAuthCode());
		}
		
		if (dto.getCode() != null) {
			json.put(CONSTANT_CODE, (dto.getCode() == null) ? JSONObject.NULL : dto.getCode());
		}
		
		if (dto.getDescription() != null) {
			json.put(CONSTANT_DESCRIPTION, (dto.getDescription() == null) ? JSONObject.NULL : dto.getDescription());
		}
				
		if (dto.getCommandId() != null) {
			json.put(CONSTANT_COMMANDID, (dto.getCommandId() == null) ? JSONObject.NULL : dto.getCommandId());
		}
		
		if (dto.getData() != null) {
			json.put(CONSTANT_DATA, (dto.getData() == null) ? JSONObject.NULL : dto.getData());
		}
		
		if (dto.getClientId() != null) {
			json.put(CONSTANT_CLIENTID, (dto.getClientId() == null) ? JSONObject.NULL : dto.getClientId());
		}
		
		return json;
	}
}
