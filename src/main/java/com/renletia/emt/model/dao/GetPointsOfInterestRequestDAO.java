/*
 * Converts the points-of-interest request between a JSONObject and a GetPointsOfInterestRequestDTO
 * through one shared instance. create reads nine keys and skips any that are missing or whose
 * value prints as "null". Latitude and longitude become Double, Radius becomes Integer, and every
 * other field is kept as its JSON text. serialize writes back only the non-null fields, under the
 * same key names, so numbers that arrived as strings come out as JSON numbers.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetPointsOfInterestRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetPointsOfInterestRequestDAO{

	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	private static final String CONSTANT_TIPOS = "tipos";
	/**
	 * This key is capitalised, unlike the others, and has and get compare keys case-sensitively,
	 * so a "radius" key would not be read.
	 */
	private static final String CONSTANT_RADIUS = "Radius";
	private static final String CONSTANT_MOREINFO = "moreInfo";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";

	// Singleton
	private static GetPointsOfInterestRequestDAO getPointsOfInterestRequestDAO = new GetPointsOfInterestRequestDAO();

	/**
	 * Constructor
	 */
	private GetPointsOfInterestRequestDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetPointsOfInterestRequestDAO getInstance() {
		return getPointsOfInterestRequestDAO;
	}

	/**
	 * Crear DTO GetPointsOfInterestRequestDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetPointsOfInterestRequestDTO create(final JSONObject json)
			throws JSONException {

		GetPointsOfInterestRequestDTO getPointsOfInterestRequestDTO = new GetPointsOfInterestRequestDTO();

		// The "null" text test treats JSON null and the string "null" alike, leaving the field
		// unset.
		if (json.has(CONSTANT_IDCLIENT)) {
			if (!json.get(CONSTANT_IDCLIENT).toString().equals("null")) {
				// Text fields take the value's toString, so the number 7 is stored as "7", and an
				// object or array is stored as its JSON text.
				getPointsOfInterestRequestDTO.setIdClient(json.get(CONSTANT_IDCLIENT).toString());
			}
		}

		if (json.has(CONSTANT_PASSKEY)) {
			if (!json.get(CONSTANT_PASSKEY).toString().equals("null")) {
				getPointsOfInterestRequestDTO.setPassKey(json.get(CONSTANT_PASSKEY).toString());
			}
		}

		if (json.has(CONSTANT_LATITUDE)) {
			if (!json.get(CONSTANT_LATITUDE).toString().equals("null")) {
				// Latitude is parsed from its text form, so 40.4 and "40.4" both give 40.4.
				// Comma-decimal or other non-numeric text throws NumberFormatException and ends
				// the whole create call.
				getPointsOfInterestRequestDTO.setLatitude(Double.valueOf(((String.valueOf(json.get(CONSTANT_LATITUDE))))));
			}
		}

		if (json.has(CONSTANT_LONGITUDE)) {
			if (!json.get(CONSTANT_LONGITUDE).toString().equals("null")) {
				// Longitude follows the same rule as latitude.
				getPointsOfInterestRequestDTO.setLongitude(Double.valueOf(((String.valueOf(json.get(CONSTANT_LONGITUDE))))));
			}
		}

		if (json.has(CONSTANT_TIPOS)) {
			if (!json.get(CONSTANT_TIPOS).toString().equals("null")) {
				// tipos is stored as text, so a JSON array such as [1,3] becomes the string
				// "[1,3]", not a list.
				getPointsOfInterestRequestDTO.setTipos(json.get(CONSTANT_TIPOS).toString());
			}
		}

		if (json.has(CONSTANT_RADIUS)) {
			if (!json.get(CONSTANT_RADIUS).toString().equals("null")) {
				// A string Radius is parsed, so "500" gives 500. Any other value is cast to
				// Integer, which throws ClassCastException for a non-integer number such as 500.5
				// or for a value that org.json holds as a Long.
				if(json.get(CONSTANT_RADIUS).getClass() == String.class) {
					getPointsOfInterestRequestDTO.setRadius(Integer.parseInt((String)(json.get(CONSTANT_RADIUS))));
				} else {
					getPointsOfInterestRequestDTO.setRadius((Integer)json.get(CONSTANT_RADIUS));
				}
			}
		}

		if (json.has(CONSTANT_MOREINFO)) {
			if (!json.get(CONSTANT_MOREINFO).toString().equals("null")) {
				// moreInfo, statistics and cultureInfo are all copied as text, so the boolean true
				// becomes "true".
				getPointsOfInterestRequestDTO.setMoreInfo(json.get(CONSTANT_MOREINFO).toString());
			}
		}

		if (json.has(CONSTANT_STATISTICS)) {
			if (!json.get(CONSTANT_STATISTICS).toString().equals("null")) {
				getPointsOfInterestRequestDTO.setStatistics(json.get(CONSTANT_STATISTICS).toString());
			}
		}

		if (json.has(CONSTANT_CULTUREINFO)) {
			if (!json.get(CONSTANT_CULTUREINFO).toString().equals("null")) {
				getPointsOfInterestRequestDTO.setCultureInfo(json.get(CONSTANT_CULTUREINFO).toString());
			}
		}

		return getPointsOfInterestRequestDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetPointsOfInterestRequestDTO
	 * 
	 * @param getPointsOfInterestRequestDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetPointsOfInterestRequestDTO getPointsOfInterestRequestDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// Each field is put only when it is non-null, which keeps the key absent instead of
		// emitting JSON null.
		if (getPointsOfInterestRequestDTO.getIdClient() != null) {
			json.put(CONSTANT_IDCLIENT,
					getPointsOfInterestRequestDTO.getIdClient() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getIdClient());
		}

		if (getPointsOfInterestRequestDTO.getPassKey() != null) {
			json.put(CONSTANT_PASSKEY,
					getPointsOfInterestRequestDTO.getPassKey() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getPassKey());
		}

		// Latitude and longitude are put as Double values, so a latitude of 40.4 appears as the
		// number 40.4, not the string "40.4".
		if (getPointsOfInterestRequestDTO.getLatitude() != null) {
			json.put(CONSTANT_LATITUDE,
					getPointsOfInterestRequestDTO.getLatitude() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getLatitude());
		}

		if (getPointsOfInterestRequestDTO.getLongitude() != null) {
			json.put(CONSTANT_LONGITUDE,
					getPointsOfInterestRequestDTO.getLongitude() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getLongitude());
		}

		if (getPointsOfInterestRequestDTO.getTipos() != null) {
			json.put(CONSTANT_TIPOS,
					getPointsOfInterestRequestDTO.getTipos() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getTipos());
		}

		// Radius is written as a JSON number, under the same capitalised key that create reads.
		if (getPointsOfInterestRequestDTO.getRadius() != null) {
			json.put(CONSTANT_RADIUS,
					getPointsOfInterestRequestDTO.getRadius() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getRadius());
		}

		if (getPointsOfInterestRequestDTO.getMoreInfo() != null) {
			json.put(CONSTANT_MOREINFO,
					getPointsOfInterestRequestDTO.getMoreInfo() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getMoreInfo());
		}

		if (getPointsOfInterestRequestDTO.getStatistics() != null) {
			json.put(CONSTANT_STATISTICS,
					getPointsOfInterestRequestDTO.getStatistics() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getStatistics());
		}

		if (getPointsOfInterestRequestDTO.getCultureInfo() != null) {
			json.put(CONSTANT_CULTUREINFO,
					getPointsOfInterestRequestDTO.getCultureInfo() == null ? JSONObject.NULL
					: getPointsOfInterestRequestDTO.getCultureInfo());
		}

		return json;
	} // end serialize
}
