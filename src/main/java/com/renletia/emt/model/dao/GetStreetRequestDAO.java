/*
 * Converts a street-search request between JSON and GetStreetRequestDTO. create reads eight keys
 * and keeps all of them as strings except the radius, which becomes an Integer; any key that is
 * missing or null is skipped. serialize emits the non-null fields under the same keys. As a
 * result, a radius read from text goes back out as a number.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStreetRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetStreetRequestDAO {
	
	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_DESCRIPTION = "description";
	private static final String CONSTANT_STREETNUMBER = "streetNumber";
	/**
	 * This key and the next begin with a capital letter, and lookups are case-sensitive, so they
	 * must match the incoming JSON exactly.
	 */
	private static final String CONSTANT_RADIUS = "Radius";
	/**
	 * Stops is held as one string, not parsed into stop objects as the response mappers do.
	 */
	private static final String CONSTANT_STOPS = "Stops";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";
	
	private static GetStreetRequestDAO instance = new GetStreetRequestDAO();

	/**
	 * Constructor method
	 */
	private GetStreetRequestDAO(){
		super();
	}

	/**
	 * Retrieve the GetStreetRequestDAO instance.
	 * @return the GetStreetRequestDAO instance.
	 */
	public static GetStreetRequestDAO getInstance() {
		return instance;
	}

	/**
	 * Get the object GetStreetRequest from JSON.
	 * @param json the JSON object to convert.
	 * @return the object GetStreetRequest.
	 * @throws JSONException the JSON exception.
	 */
	public GetStreetRequestDTO create(JSONObject json) throws JSONException{

		GetStreetRequestDTO object = new GetStreetRequestDTO(); 

		// idClient

		if( (json.has(CONSTANT_IDCLIENT)) && (!json.get(CONSTANT_IDCLIENT).toString().equals("null"))) {
			object.setIdClient(json.get(CONSTANT_IDCLIENT).toString());
		}

		// passKey

		if( (json.has(CONSTANT_PASSKEY)) && (!json.get(CONSTANT_PASSKEY).toString().equals("null"))) {
			object.setPassKey(json.get(CONSTANT_PASSKEY).toString());
		}

		// description

		if( (json.has(CONSTANT_DESCRIPTION)) && (!json.get(CONSTANT_DESCRIPTION).toString().equals("null"))) {
			object.setDescription(json.get(CONSTANT_DESCRIPTION).toString());
		}

		// streetNumber

		if( (json.has(CONSTANT_STREETNUMBER)) && (!json.get(CONSTANT_STREETNUMBER).toString().equals("null"))) {
			// streetNumber is kept as text, so 12 and "12" both become "12"; nothing checks that
			// it is numeric.
			object.setStreetNumber(json.get(CONSTANT_STREETNUMBER).toString());
		}

		// Radius

		if( (json.has(CONSTANT_RADIUS)) && (!json.get(CONSTANT_RADIUS).toString().equals("null"))) {
			// Text such as "250" goes through Integer.parseInt to give 250, and an Integer is cast
			// directly. Non-numeric text throws NumberFormatException, and other number types
			// throw ClassCastException.
			if(json.get(CONSTANT_RADIUS).getClass() == String.class){
				object.setRadius(Integer.parseInt((String) json.get(CONSTANT_RADIUS)));
			} else {
				object.setRadius((Integer) json.get(CONSTANT_RADIUS));
			}
		}

		// Stops

		if( (json.has(CONSTANT_STOPS)) && (!json.get(CONSTANT_STOPS).toString().equals("null"))) {
			// Whatever Stops holds is stored through toString, so an array or object here would be
			// kept as its JSON text.
			object.setStops(json.get(CONSTANT_STOPS).toString());
		}

		// statistics

		if( (json.has(CONSTANT_STATISTICS)) && (!json.get(CONSTANT_STATISTICS).toString().equals("null"))) {
			object.setStatistics(json.get(CONSTANT_STATISTICS).toString());
		}

		// cultureInfo

		if( (json.has(CONSTANT_CULTUREINFO)) && (!json.get(CONSTANT_CULTUREINFO).toString().equals("null"))) {
			object.setCultureInfo(json.get(CONSTANT_CULTUREINFO).toString());
		}

		return object;
	}
	
	/**
	 * Get the JSON from object GetStreetRequest.
	 * @param object the object GetStreetRequest.
	 * @return The JSON value.
	 * @throws JSONException the JSON exception.
	 */
	public JSONObject serialize(GetStreetRequestDTO object) throws JSONException {
		JSONObject json = new JSONObject();

		//idClient

		if((object.getIdClient() != null)){
			json.put(CONSTANT_IDCLIENT, (object.getIdClient() == null) ? JSONObject.NULL : object.getIdClient());
		}

		//passKey

		if((object.getPassKey() != null)){
			json.put(CONSTANT_PASSKEY, (object.getPassKey() == null) ? JSONObject.NULL : object.getPassKey());
		}

		//description

		if((object.getDescription() != null)){
			json.put(CONSTANT_DESCRIPTION, (object.getDescription() == null) ? JSONObject.NULL : object.getDescription());
		}

		//streetNumber

		if((object.getStreetNumber() != null)){
			json.put(CONSTANT_STREETNUMBER, (object.getStreetNumber() == null) ? JSONObject.NULL : object.getStreetNumber());
		}

		//Radius

		if((object.getRadius() != null)){
			json.put(CONSTANT_RADIUS, (object.getRadius() == null) ? JSONObject.NULL : object.getRadius());
		}

		//Stops

		if((object.getStops() != null)){
			// A null field is left out rather than written as JSON null, so the key does not
			// appear in the resulting JSON.
			json.put(CONSTANT_STOPS, (object.getStops() == null) ? JSONObject.NULL : object.getStops());
		}

		//statistics

		if((object.getStatistics() != null)){
			json.put(CONSTANT_STATISTICS, (object.getStatistics() == null) ? JSONObject.NULL : object.getStatistics());
		}

		//cultureInfo

		if((object.getCultureInfo() != null)){
			json.put(CONSTANT_CULTUREINFO, (object.getCultureInfo() == null) ? JSONObject.NULL : object.getCultureInfo());
		}

		return json;
	}

}
