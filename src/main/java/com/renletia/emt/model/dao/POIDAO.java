package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.POIDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the POIDTO class
 * 
 *
 */
public final class POIDAO {
	
	private static final String CONSTANT_ATTRIBUTES = "attributes";
	
	private static POIDAO instance = new POIDAO();
	
	private POIDAO(){}
	public static POIDAO getInstance(){
		return instance;
	}
		
	/**
	 * It creates a POIDTO using a JSONObject
	 * 
	 * @param object
	 * @return POIDTO
	 * @throws JSONException
	 */
	public POIDTO create(JSONObject object) throws JSONException {
		POIDTO poidto = new POIDTO();
		
		// attributes must hold a single JSON object; an array or any other type throws
		// ClassCastException. A missing or null value leaves attributes unset.
		if(object.has(CONSTANT_ATTRIBUTES) && !object.get(CONSTANT_ATTRIBUTES).toString().equals("null")){
			poidto.setAttributes(POIAttributeDAO.getInstance().create((JSONObject)object.get(CONSTANT_ATTRIBUTES)));
		}
			
		return poidto;		
	}
	
	/**
	 * It creates a JSONObject using a POIDTO
	 * 
	 * @param poidto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(POIDTO poidto) throws JSONException {
		// attributes is written only when present, so a null value produces an empty object.
		JSONObject object = new JSONObject();
		
		if(poidto.getAttributes() != null){
			object.put(CONSTANT_ATTRIBUTES, POIAttributeDAO.getInstance().serialize(poidto.getAttributes()));
		}
		
		return object;
	}

}
