/*
 * Converts one flat JSON object into a POIAttributeDTO and back. create keeps most values as text,
 * but turns type into an Integer and latitude and longitude into Doubles, accepting each either as
 * a JSON number or as a string. serialize emits only the non-null fields. POIDAO calls this shared
 * instance to handle its nested attributes object, so these key names define part of that JSON as
 * well.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.POIAttributeDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the POIAttributeDTO class
 * 
 *
 */
public final class POIAttributeDAO {

	/**
	 * Key names used the same way by create and serialize.
	 */
	private static final String CONSTANT_POIID = "poiId";
	private static final String CONSTANT_TYPE = "type";
	private static final String CONSTANT_NAME = "name";
	private static final String CONSTANT_ADDRESS = "address";
	private static final String CONSTANT_STREETNUMBER = "streetNumber";
	private static final String CONSTANT_PHONENUMBER = "phoneNumber";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	
	/**
	 * Single eager instance; POIDAO reaches this class only through getInstance.
	 */
	private static POIAttributeDAO instance = new POIAttributeDAO();
	
	private POIAttributeDAO(){}
	public static POIAttributeDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a POIAttributeDTO using a JSONObject
	 * 
	 * @param object
	 * @return POIAttributeDTO
	 * @throws JSONException
	 */
	public POIAttributeDTO create(JSONObject object) throws JSONException {
		POIAttributeDTO poiattributedto = new POIAttributeDTO();
		
		// Values are skipped when absent or when they print as "null", which covers JSON null.
		// Otherwise toString is stored, so an integer poiId 15 becomes "15".
		if(object.has(CONSTANT_POIID) && !object.get(CONSTANT_POIID).toString().equals("null")){
			poiattributedto.setPoiId(object.get(CONSTANT_POIID).toString());
		}
		if(object.has(CONSTANT_TYPE) && !object.get(CONSTANT_TYPE).toString().equals("null")){
			// type is parsed when it arrives as a string ("4" gives 4) and cast when it arrives as
			// a JSON number. A fractional or non-numeric value throws instead of being rounded or
			// ignored.
			if(object.get(CONSTANT_TYPE).getClass() == String.class)
				poiattributedto.setType(Integer.parseInt((String)object.get(CONSTANT_TYPE)));
			else
				poiattributedto.setType((Integer)object.get(CONSTANT_TYPE));
		}
		if(object.has(CONSTANT_NAME) && !object.get(CONSTANT_NAME).toString().equals("null")){
			poiattributedto.setName(object.get(CONSTANT_NAME).toString());
		}
		if(object.has(CONSTANT_ADDRESS) && !object.get(CONSTANT_ADDRESS).toString().equals("null")){
			poiattributedto.setAddress(object.get(CONSTANT_ADDRESS).toString());
		}
		if(object.has(CONSTANT_STREETNUMBER) && !object.get(CONSTANT_STREETNUMBER).toString().equals("null")){
			poiattributedto.setStreetNumber(object.get(CONSTANT_STREETNUMBER).toString());
		}
		if(object.has(CONSTANT_PHONENUMBER) && !object.get(CONSTANT_PHONENUMBER).toString().equals("null")){
			poiattributedto.setPhoneNumber(object.get(CONSTANT_PHONENUMBER).toString());
		}
		if(object.has(CONSTANT_LATITUDE) && !object.get(CONSTANT_LATITUDE).toString().equals("null")){
			// Routing the value through String.valueOf lets one call handle numbers and numeric
			// strings alike. Both 40.42 and "40.42" yield 40.42, and an integer 3 yields 3.0. Text
			// that is not a number throws NumberFormatException.
			poiattributedto.setLatitude(Double.valueOf(String.valueOf(object.get(CONSTANT_LATITUDE))));
		}
		if(object.has(CONSTANT_LONGITUDE) && !object.get(CONSTANT_LONGITUDE).toString().equals("null")){
			poiattributedto.setLongitude(Double.valueOf(String.valueOf(object.get(CONSTANT_LONGITUDE))));
		}
		
		return poiattributedto;		
	}
		
	/**
	 * It creates a JSONObject using a POIAttributeDTO
	 * 
	 * @param poiattributedto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(POIAttributeDTO poiattributedto) throws JSONException {
		JSONObject object = new JSONObject();
		
		// Null fields are omitted, so an empty DTO serializes to an empty object. latitude and
		// longitude go out as JSON numbers even if create read them from strings.
		if(poiattributedto.getPoiId() != null){
			object.put(CONSTANT_POIID, poiattributedto.getPoiId() == null ? JSONObject.NULL: poiattributedto.getPoiId());
		}
		if(poiattributedto.getType() != null){
			object.put(CONSTANT_TYPE, poiattributedto.getType() == null ? JSONObject.NULL: poiattributedto.getType());
		}
		if(poiattributedto.getName() != null){
			object.put(CONSTANT_NAME, poiattributedto.getName() == null ? JSONObject.NULL: poiattributedto.getName());
		}
		if(poiattributedto.getAddress() != null){
			object.put(CONSTANT_ADDRESS, poiattributedto.getAddress() == null ? JSONObject.NULL: poiattributedto.getAddress());
		}
		if(poiattributedto.getStreetNumber() != null){
			object.put(CONSTANT_STREETNUMBER, poiattributedto.getStreetNumber() == null ? JSONObject.NULL: poiattributedto.getStreetNumber());
		}
		if(poiattributedto.getPhoneNumber() != null){
			object.put(CONSTANT_PHONENUMBER, poiattributedto.getPhoneNumber() == null ? JSONObject.NULL: poiattributedto.getPhoneNumber());
		}
		if(poiattributedto.getLatitude() != null){
			object.put(CONSTANT_LATITUDE, poiattributedto.getLatitude() == null ? JSONObject.NULL: poiattributedto.getLatitude());
		}
		if(poiattributedto.getLongitude() != null){
			object.put(CONSTANT_LONGITUDE, poiattributedto.getLongitude() == null ? JSONObject.NULL: poiattributedto.getLongitude());
		}
		
		return object;
	}

}
