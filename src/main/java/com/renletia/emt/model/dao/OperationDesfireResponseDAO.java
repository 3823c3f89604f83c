/*
 * Maps a flat JSON object to an OperationDesfireResponseDTO and back, using six text fields and
 * one integer count under fixed keys. create copies each present, non-null value as text, except
 * totalCommands, which it accepts either as a JSON number or as a numeric string. serialize writes
 * only the non-null fields. Because null fields are left out on output, a JSON null read in by
 * create disappears from the serialized result. The single shared instance holds no mutable state.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.OperationDesfireResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the OperationDesfireResponseDTO class
 * 
 *
 */
public final class OperationDesfireResponseDAO {
	
	/**
	 * Keys shared by create and serialize. totalCommands is the only one not handled as a string.
	 */
	private static final String CONSTANT_VERSION = "version";
	private static final String CONSTANT_CODE = "code";
	private static final String CONSTANT_DESCRIPTION = "description";
	private static final String CONSTANT_COMMANDID = "commandId";
	private static final String CONSTANT_DATA = "data";
	private static final String CONSTANT_CLIENTID = "clientId";
	private static final String CONSTANT_TOTALCOMMANDS = "totalCommands";
	
	/**
	 * Eagerly built singleton; getInstance returns this same object on every call.
	 */
	private static OperationDesfireResponseDAO instance = new OperationDesfireResponseDAO();
	
	private OperationDesfireResponseDAO(){}
	public static OperationDesfireResponseDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a OperationDesfireResponseDTO using a JSONObject
	 * 
	 * @param object
	 * @return OperationDesfireResponseDTO
	 * @throws JSONException
	 */
	public OperationDesfireResponseDTO create(JSONObject object) throws JSONException {
		OperationDesfireResponseDTO operationdesfireresponsedto = new OperationDesfireResponseDTO();
		
		// Values pass through toString, so a numeric version or code such as 3 is stored as "3".
		// Both JSON null and the string "null" leave the field unset.
		if(object.has(CONSTANT_VERSION) && !object.get(CONSTANT_VERSION).toString().equals("null")){
			operationdesfireresponsedto.setVersion(object.get(CONSTANT_VERSION).toString());
		}
		if(object.has(CONSTANT_CODE) && !object.get(CONSTANT_CODE).toString().equals("null")){
			operationdesfireresponsedto.setCode(object.get(CONSTANT_CODE).toString());
		}
		if(object.has(CONSTANT_DESCRIPTION) && !object.get(CONSTANT_DESCRIPTION).toString().equals("null")){
			operationdesfireresponsedto.setDescription(object.get(CONSTANT_DESCRIPTION).toString());
		}
		if(object.has(CONSTANT_COMMANDID) && !object.get(CONSTANT_COMMANDID).toString().equals("null")){
			operationdesfireresponsedto.setCommandId(object.get(CONSTANT_COMMANDID).toString());
		}
		if(object.has(CONSTANT_DATA) && !object.get(CONSTANT_DATA).toString().equals("null")){
			operationdesfireresponsedto.setData(object.get(CONSTANT_DATA).toString());
		}
		if(object.has(CONSTANT_CLIENTID) && !object.get(CONSTANT_CLIENTID).toString().equals("null")){
			operationdesfireresponsedto.setClientId(object.get(CONSTANT_CLIENTID).toString());
		}
		if(object.has(CONSTANT_TOTALCOMMANDS) && !object.get(CONSTANT_TOTALCOMMANDS).toString().equals("null")){
			// Accepts both forms: the string "12" is parsed to 12, while a JSON number 12 is cast
			// directly. A non-numeric string throws NumberFormatException. A number the parser did
			// not hold as an Integer, such as 12.5, fails the cast with ClassCastException.
			if(object.get(CONSTANT_TOTALCOMMANDS).getClass() == String.class)
				operationdesfireresponsedto.setTotalCommands(Integer.parseInt((String)object.get(CONSTANT_TOTALCOMMANDS)));
			else
				operationdesfireresponsedto.setTotalCommands((Integer)object.get(CONSTANT_TOTALCOMMANDS));
		}
		
		return operationdesfireresponsedto;		
	}
	
	/**
	 * It creates a JSONObject using a OperationDesfireResponseDTO
	 * 
	 * @param operationdesfireresponsedto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(OperationDesfireResponseDTO operationdesfireresponsedto) throws JSONException {
		JSONObject object = new JSONObject();
		
		// Each block writes its key only when the getter returns non-null. totalCommands goes out
		// as a JSON number, not a string, whichever form create read it from.
		if(operationdesfireresponsedto.getVersion() != null){
			object.put(CONSTANT_VERSION, operationdesfireresponsedto.getVersion() == null ? JSONObject.NULL: operationdesfireresponsedto.getVersion());
		}
		if(operationdesfireresponsedto.getCode() != null){
			object.put(CONSTANT_CODE, operationdesfireresponsedto.getCode() == null ? JSONObject.NULL: operationdesfireresponsedto.getCode());
		}
		if(operationdesfireresponsedto.getDescription() != null){
			object.put(CONSTANT_DESCRIPTION, operationdesfireresponsedto.getDescription() == null ? JSONObject.NULL: operationdesfireresponsedto.getDescription());
		}
		if(operationdesfireresponsedto.getCommandId() != null){
			object.put(CONSTANT_COMMANDID, operationdesfireresponsedto.getCommandId() == null ? JSONObject.NULL: operationdesfireresponsedto.getCommandId());
		}
		if(operationdesfireresponsedto.getData() != null){
			object.put(CONSTANT_DATA, operationdesfireresponsedto.getData() == null ? JSONObject.NULL: operationdesfireresponsedto.getData());
		}
		if(operationdesfireresponsedto.getClientId() != null){
			object.put(CONSTANT_CLIENTID, operationdesfireresponsedto.getClientId() == null ? JSONObject.NULL: operationdesfireresponsedto.getClientId());
		}
		if(operationdesfireresponsedto.getTotalCommands() != null){
			object.put(CONSTANT_TOTALCOMMANDS, operationdesfireresponsedto.getTotalCommands() == null ? JSONObject.NULL: operationdesfireresponsedto.getTotalCommands());
		}
		
		return object;
	}

}
