/*
 * Converts Desfire command responses between org.json objects and CommandDesfireResponseDTO
 * through one shared instance that holds no mutable state. create copies each present key whose
 * value does not print as "null" into the DTO, as text for most keys and as an Integer for
 * totalCommands. serialize writes only the properties that are non-null. Its keys are all lower
 * camel case, unlike the request mapping's "Code" or "IdComando", so the two classes do not read
 * each other's JSON for those fields.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.CommandDesfireResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommandDesfireResponseDAO {
	private static final String CONSTANT_VERSION = "version";
	private static final String CONSTANT_CODE = "code";
	private static final String CONSTANT_DESCRIPTION = "description";
	private static final String CONSTANT_COMMANDID = "commandId";
	private static final String CONSTANT_DATA = "data";
	private static final String CONSTANT_CLIENTID = "clientId";
	private static final String CONSTANT_TOTALCOMMANDS = "totalCommands";
	
	/** The Constant instance, singleton pattern. */
	private static CommandDesfireResponseDAO instance = new CommandDesfireResponseDAO();
	
	/**
	 * Instantiates a new commandDesfireResponse dao.
	 */
	private CommandDesfireResponseDAO() {
	}
	
	/**
	 * Gets the single instance CommandDesfireResponseDAO.
	 *
	 * @return single instance CommandDesfireResponseDAO
	 */
	public static CommandDesfireResponseDAO getInstance() {
		// The instance is created once during class initialization and shared by every caller.
		return instance;
	}

	
	/**
	 * Creates a CommandDesfireResponseDTO Object from an jsonobject.
	 *
	 * @param json The CommandDesfireResponse dto json.
	 * @return The CommandDesfireResponse dto.
	 * @throws JSONException JSON Exception.
	 */
	public CommandDesfireResponseDTO create(final JSONObject json) throws JSONException {
		// Keys that are missing or null leave their properties at the DTO's defaults.
		CommandDesfireResponseDTO dto = new CommandDesfireResponseDTO();
		
		// The version is kept as text, so a number 2 becomes "2".
		if (json.has(CONSTANT_VERSION) && !(json.get(CONSTANT_VERSION).toString().equals("null"))) {
			dto.setVersion(json.get(CONSTANT_VERSION).toString());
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
		
		// totalCommands accepts a numeric string, so "5" becomes 5 via parseInt, or a value
		// org.json holds as Integer. A Long or Double fails the cast with ClassCastException, and
		// non-numeric text throws NumberFormatException.
		if (json.has(CONSTANT_TOTALCOMMANDS) && !(json.get(CONSTANT_TOTALCOMMANDS).toString().equals("null"))) {
			if (json.get(CONSTANT_TOTALCOMMANDS).getClass() == String.class) {
				dto.setTotalCommands(Integer.parseInt((String) json.get(CONSTANT_TOTALCOMMANDS)));
			}else {
				dto.setTotalCommands((Integer)json.get(CONSTANT_TOTALCOMMANDS));
			}
		}
		
		return dto;
	}
	
	/**
	 * Creates a JSONObject from the CommandDesfireResponseDTO Object.
	 *
	 * @param dto The CommandDesfireResponse dto.
	 * @return The CommandDesfireResponse json.
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final CommandDesfireResponseDTO dto) throws JSONException {
		// Null properties are omitted, so an empty DTO serializes to {}.
		JSONObject json = new JSONObject();
		
		if (dto.getVersion() != null) {
			json.put(CONSTANT_VERSION, (dto.getVersion() == null) ? JSONObject.NULL : dto.getVersion());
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
		
		// totalCommands is written as a JSON number, so reading this output back takes the Integer
		// branch of create.
		if (dto.getTotalCommands() != null) {
			json.put(CONSTANT_TOTALCOMMANDS, (dto.getTotalCommands() == null) ? JSONObject.NULL : dto.getTotalCommands());
		}
		
		return json;
	}
}
