/*
 * Converts between a flat JSON object and an OperationDesfireRequestDTO in both directions,
 * holding six string fields under fixed keys. create reads a key only when it is present and its
 * text is not "null". serialize writes back only the fields that are non-null, so running create
 * and then serialize drops JSON nulls instead of reproducing them. The class keeps no per-call
 * state, so the one shared instance can be reused for any number of conversions.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.OperationDesfireRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the OperationDesfireRequestDTO class
 * 
 *
 */
public final class OperationDesfireRequestDAO {

	/**
	 * JSON key names read by create and written by serialize. Both methods share these constants,
	 * so renaming one changes the JSON format in both directions, and the keys must match the
	 * incoming spelling exactly for has() to find them.
	 */
	private static final String CONSTANT_AUTHCODE = "AuthCode";
	private static final String CONSTANT_APPID = "idAplication";
	private static final String CONSTANT_OPERATION = "typeOperation";
	private static final String CONSTANT_COMMUNICATIONID = "idComunication";
	private static final String CONSTANT_SERIAL = "serialXML";
	private static final String CONSTANT_PARAM = "paramXML";
	
	/**
	 * Created eagerly when the class loads and returned by getInstance. The private constructor
	 * leaves this as the only instance.
	 */
	private static OperationDesfireRequestDAO instance = new OperationDesfireRequestDAO();
	
	private OperationDesfireRequestDAO(){}
	public static OperationDesfireRequestDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a OperationDesfireRequestDTO using a JSONObject
	 * 
	 * @param object
	 * @return OperationDesfireRequestDTO
	 * @throws JSONException
	 */
	public OperationDesfireRequestDTO create(JSONObject object) throws JSONException {
		OperationDesfireRequestDTO operationdesfirerequestdto = new OperationDesfireRequestDTO();
		
		// JSONObject.NULL prints as "null", so a JSON null leaves the field unset, and a string
		// whose value is literally "null" is skipped the same way. Any other value is stored as
		// its text, so a number 7 becomes "7".
		if(object.has(CONSTANT_AUTHCODE) && !object.get(CONSTANT_AUTHCODE).toString().equals("null")){
			operationdesfirerequestdto.setAuthCode(object.get(CONSTANT_AUTHCODE).toString());
		}
		if(object.has(CONSTANT_APPID) && !object.get(CONSTANT_APPID).toString().equals("null")){
			operationdesfirerequestdto.setAppId(object.get(CONSTANT_APPID).toString());
		}
		if(object.has(CONSTANT_OPERATION) && !object.get(CONSTANT_OPERATION).toString().equals("null")){
			operationdesfirerequestdto.setOperation(object.get(CONSTANT_OPERATION).toString());
		}
		if(object.has(CONSTANT_COMMUNICATIONID) && !object.get(CONSTANT_COMMUNICATIONID).toString().equals("null")){
			operationdesfirerequestdto.setCommunicationId(object.get(CONSTANT_COMMUNICATIONID).toString());
		}
		if(object.has(CONSTANT_SERIAL) && !object.get(CONSTANT_SERIAL).toString().equals("null")){
			operationdesfirerequestdto.setSerial(object.get(CONSTANT_SERIAL).toString());
		}
		if(object.has(CONSTANT_PARAM) && !object.get(CONSTANT_PARAM).toString().equals("null")){
			operationdesfirerequestdto.setParam(object.get(CONSTANT_PARAM).toString());
		}
		
		return operationdesfirerequestdto;		
	}
	
	/**
	 * It creates a JSONObject using a OperationDesfireRequestDTO
	 * 
	 * @param operationdesfirerequestdto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(OperationDesfireRequestDTO operationdesfirerequestdto) throws JSONException {
		JSONObject object = new JSONObject();
		
		// A field left null is omitted from the output, so the resulting object has between zero
		// and six keys depending on how many getters return a value.
		if(operationdesfirerequestdto.getAuthCode() != null){
			object.put(CONSTANT_AUTHCODE, operationdesfirerequestdto.getAuthCode() == null ? JSONObject.NULL: operationdesfirerequestdto.getAuthCode());
		}
		if(operationdesfirerequestdto.getAppId() != null){
			object.put(CONSTANT_APPID, operationdesfirerequestdto.getAppId() == null ? JSONObject.NULL: operationdesfirerequestdto.getAppId());
		}
		if(operationdesfirerequestdto.getOperation() != null){
			object.put(CONSTANT_OPERATION, operationdesfirerequestdto.getOperation() == null ? JSONObject.NULL: operationdesfirerequestdto.getOperation());
		}
		if(operationdesfirerequestdto.getCommunicationId() != null){
			object.put(CONSTANT_COMMUNICATIONID, operationdesfirerequestdto.getCommunicationId() == null ? JSONObject.NULL: operationdesfirerequestdto.getCommunicationId());
		}
		if(operationdesfirerequestdto.getSerial() != null){
			object.put(CONSTANT_SERIAL, operationdesfirerequestdto.getSerial() == null ? JSONObject.NULL: operationdesfirerequestdto.getSerial());
		}
		if(operationdesfirerequestdto.getParam() != null){
			object.put(CONSTANT_PARAM, operationdesfirerequestdto.getParam() == null ? JSONObject.NULL: operationdesfirerequestdto.getParam());
		}
		
		return object;
	}

}
