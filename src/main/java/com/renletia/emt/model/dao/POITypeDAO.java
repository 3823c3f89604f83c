package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.POITypeDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the POITypeDTO class
 * 
 *
 */
public final class POITypeDAO {
	
	private static final String CONSTANT_ATTRIBUTES = "attributes";
	
	private static POITypeDAO instance = new POITypeDAO();
	
	private POITypeDAO(){}
	public static POITypeDAO getInstance(){
		return instance;
	}
		
	/**
	 * It creates a POITypeDTO using a JSONObject
	 * 
	 * @param object
	 * @return POITypeDTO
	 * @throws JSONException
	 */
	public POITypeDTO create(JSONObject object) throws JSONException {
		POITypeDTO poitypedto = new POITypeDTO();
		
		// attributes must hold a single JSON object; an array or any other type throws
		// ClassCastException. A missing or null value leaves attributes unset.
		if(object.has(CONSTANT_ATTRIBUTES) && !object.get(CONSTANT_ATTRIBUTES).toString().equals("null")){
			poitypedto.setAttributes(POITypeAttributeDAO.getInstance().create((JSONObject)object.get(CONSTANT_ATTRIBUTES)));
		}
		
		return poitypedto;		
	}
	
	/**
	 * It creates a JSONObject using a POITypeDTO
	 * 
	 * @param poitypedto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(POITypeDTO poitypedto) throws JSONException {
		JSONObject object = new JSONObject();
		
		// attributes is written only when present.
		if(poitypedto.getAttributes() != null){
			object.put(CONSTANT_ATTRIBUTES, POITypeAttributeDAO.getInstance().serialize(poitypedto.getAttributes()));
		}
		
		return object;
	}

}
