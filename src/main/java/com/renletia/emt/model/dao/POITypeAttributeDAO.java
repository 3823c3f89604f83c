package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.POITypeAttributeDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the POITypeAttributeDTO class
 * 
 *
 */
public final class POITypeAttributeDAO {
	
	private static final String CONSTANT_TYPE = "type";
	private static final String CONSTANT_NAME = "name";
	
	private static POITypeAttributeDAO instance = new POITypeAttributeDAO();
	
	private POITypeAttributeDAO(){}
	public static POITypeAttributeDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a POITypeAttributeDTO using a JSONObject
	 * 
	 * @param object
	 * @return POITypeAttributeDTO
	 * @throws JSONException
	 */
	public POITypeAttributeDTO create(JSONObject object) throws JSONException {
		// Unlike POIAttributeDAO, type is kept as text here, so a numeric type 3 is stored as "3".
		// A key holding JSON null or the string "null" is skipped.
		POITypeAttributeDTO poitypeattributedto = new POITypeAttributeDTO();
		
		if(object.has(CONSTANT_TYPE) && !object.get(CONSTANT_TYPE).toString().equals("null")){
			poitypeattributedto.setType(object.get(CONSTANT_TYPE).toString());
		}
		if(object.has(CONSTANT_NAME) && !object.get(CONSTANT_NAME).toString().equals("null")){
			poitypeattributedto.setName(object.get(CONSTANT_NAME).toString());
		}
		
		return poitypeattributedto;		
	}
	
	/**
	 * It creates a JSONObject using a POITypeAttributeDTO
	 * 
	 * @param poitypeattributedto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(POITypeAttributeDTO poitypeattributedto) throws JSONException {
		// Null fields are left out rather than written as JSON null, so an all-null DTO serializes
		// to an empty object.
		JSONObject object = new JSONObject();
		
		if(poitypeattributedto.getType() != null){
			object.put(CONSTANT_TYPE, poitypeattributedto.getType() == null ? JSONObject.NULL: poitypeattributedto.getType());
		}
		if(poitypeattributedto.getName() != null){
			object.put(CONSTANT_NAME, poitypeattributedto.getName() == null ? JSONObject.NULL: poitypeattributedto.getName());
		}
		
		return object;
	}

}
