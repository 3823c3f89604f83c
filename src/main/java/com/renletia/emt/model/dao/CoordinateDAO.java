package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.CoordinateDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class CoordinateDAO.
 */
public final class CoordinateDAO {
	
    //CONSTANTES JSON
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_LATITUDE = "latitude";
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_LONGITUDE = "longitude";
	
	/** The Constant instance, singleton pattern. */
	private static CoordinateDAO instance = new CoordinateDAO();
	
	/**
	 * Instantiates a new coordinate dao.
	 */
	private CoordinateDAO() {
	}
	
	/**
	 * Gets the single instance of CoordinateDAO.
	 *
	 * @return single instance of CoordinateDAO
	 */
	public static CoordinateDAO getInstance() {
		return instance;
	}
	
	/**
	 * Creates a CoordinateDTO Object from the Coordinate JSON.
	 *
	 * @param json The coordinate JSON.
	 * @return The Coordinate DTO.
	 * @throws JSONException JSON Exception.
	 */
	public CoordinateDTO create(final JSONObject json) throws JSONException {
		CoordinateDTO dto = new CoordinateDTO();
	
		// Latitude and longitude are stored as strings, so a numeric 40.4 becomes "40.4". A
		// missing key, JSON null or the text "null" leaves the field null.
		if (json.has(CONSTANT_LATITUDE) && !(json.get(CONSTANT_LATITUDE).toString().equals("null"))) {
			dto.setLatitude(json.get(CONSTANT_LATITUDE).toString());
		}
		
		if (json.has(CONSTANT_LONGITUDE) && !(json.get(CONSTANT_LONGITUDE).toString().equals("null"))) {
			dto.setLongitude(json.get(CONSTANT_LONGITUDE).toString());
		}

		return dto;
	}
	
	/**
	 * Creates a JSONbject from the CoordinateDTO Object.
	 *
	 * @param dto the DTO
	 * @return the JSONobject
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final CoordinateDTO dto) throws JSONException {
		// The coordinates are written back as JSON strings, so a coordinate that arrived as a
		// number goes out quoted. Null fields are left out.
		JSONObject json = new JSONObject();
		
		if (dto.getLatitude() != null) {
			json.put(CONSTANT_LATITUDE, (dto.getLatitude() == null) ? JSONObject.NULL : dto.getLatitude());
		}
		
		if (dto.getLongitude() != null) {
			json.put(CONSTANT_LONGITUDE, (dto.getLongitude() == null) ? JSONObject.NULL : dto.getLongitude());
		}		
		
		return json;
	}

}
