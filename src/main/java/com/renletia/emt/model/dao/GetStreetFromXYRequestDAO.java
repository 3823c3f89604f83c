/*
 * Maps a street-from-coordinates request between JSON and GetStreetFromXYRequestDTO. create reads
 * each of seven keys only when it is present and not null, turning the coordinates into Double and
 * the radius into Integer. serialize writes back each non-null field under the same key. Callers
 * share the single instance from getInstance, since the constructor is private.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStreetFromXYRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetStreetFromXYRequestDAO {
	
	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	/**
	 * The key starts with a capital, "Radius", unlike the others; JSON lookups are case-sensitive,
	 * so an incoming "radius" would be skipped.
	 */
	private static final String CONSTANT_RADIUS = "Radius";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";

	private static GetStreetFromXYRequestDAO instance = new GetStreetFromXYRequestDAO();

	/**
	 * Constructor method
	 */
	private GetStreetFromXYRequestDAO(){
		super();
	}

	/**
	 * Retrieve the GetStreetFromXYRequestDAO instance.
	 * @return the GetStreetFromXYRequestDAO instance.
	 */
	public static GetStreetFromXYRequestDAO getInstance() {
		return instance;
	}

	/**
	 * Get the object GetStreetFromXYRequest from JSON.
	 * @param json the JSON object to convert.
	 * @return the object GetStreetFromXYRequest.
	 * @throws JSONException the JSON exception.
	 */
	public GetStreetFromXYRequestDTO create(JSONObject json) throws JSONException{

		GetStreetFromXYRequestDTO object = new GetStreetFromXYRequestDTO(); 

		// idClient

		if( (json.has(CONSTANT_IDCLIENT)) && (!json.get(CONSTANT_IDCLIENT).toString().equals("null"))) {
			// Any non-null value is kept as its string form; a JSON null or the text "null" counts
			// as absent.
			object.setIdClient(json.get(CONSTANT_IDCLIENT).toString());
		}

		// passKey

		if( (json.has(CONSTANT_PASSKEY)) && (!json.get(CONSTANT_PASSKEY).toString().equals("null"))) {
			object.setPassKey(json.get(CONSTANT_PASSKEY).toString());
		}

		// latitude

		if( (json.has(CONSTANT_LATITUDE)) && (!json.get(CONSTANT_LATITUDE).toString().equals("null"))) {
			// Going through String.valueOf lets latitude arrive as a number or as numeric text:
			// the Integer 40 becomes "40" and then 40.0, and "40.5" becomes 40.5. Non-numeric text
			// throws NumberFormatException.
			object.setLatitude(Double.valueOf(String.valueOf(json.get(CONSTANT_LATITUDE))));
		}

		// longitude

		if( (json.has(CONSTANT_LONGITUDE)) && (!json.get(CONSTANT_LONGITUDE).toString().equals("null"))) {
			object.setLongitude(Double.valueOf(String.valueOf(json.get(CONSTANT_LONGITUDE))));
		}

		// Radius

		if( (json.has(CONSTANT_RADIUS)) && (!json.get(CONSTANT_RADIUS).toString().equals("null"))) {
			// Radius accepts numeric text, parsed with Integer.parseInt, or an Integer cast
			// directly. A Long or Double value throws ClassCastException, because only these two
			// shapes are handled.
			if(json.get(CONSTANT_RADIUS).getClass() == String.class){
				object.setRadius(Integer.parseInt((String) json.get(CONSTANT_RADIUS)));
			} else {
				object.setRadius((Integer) json.get(CONSTANT_RADIUS));
			}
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
	 * Get the JSON from object GetStreetFromXYRequest.
	 * @param object the object GetStreetFromXYRequest.
	 * @return The JSON value.
	 * @throws JSONException the JSON exception.
	 */
	public JSONObject serialize(GetStreetFromXYRequestDTO object) throws JSONException{
		JSONObject json = new JSONObject();

		//idClient

		if((object.getIdClient() != null)){
			json.put(CONSTANT_IDCLIENT, (object.getIdClient() == null) ? JSONObject.NULL : object.getIdClient());
		}

		//passKey

		if((object.getPassKey() != null)){
			json.put(CONSTANT_PASSKEY, (object.getPassKey() == null) ? JSONObject.NULL : object.getPassKey());
		}

		//latitude

		if((object.getLatitude() != null)){
			// Coordinates go out as JSON numbers, not text, so a latitude read from "40.5" is
			// written back as 40.5.
			json.put(CONSTANT_LATITUDE, (object.getLatitude() == null) ? JSONObject.NULL : object.getLatitude());
		}

		//longitude

		if((object.getLongitude() != null)){
			json.put(CONSTANT_LONGITUDE, (object.getLongitude() == null) ? JSONObject.NULL : object.getLongitude());
		}

		//Radius

		if((object.getRadius() != null)){
			json.put(CONSTANT_RADIUS, (object.getRadius() == null) ? JSONObject.NULL : object.getRadius());
		}

		//statistics

		if((object.getStatistics() != null)){
			json.put(CONSTANT_STATISTICS, (object.getStatistics() == null) ? JSONObject.NULL : object.getStatistics());
		}

		//cultureInfo

		if((object.getCultureInfo() != null)){
			// Only non-null fields are emitted, so a DTO with every field null serializes to an
			// empty object.
			json.put(CONSTANT_CULTUREINFO, (object.getCultureInfo() == null) ? JSONObject.NULL : object.getCultureInfo());
		}

		return json;
	}

}
