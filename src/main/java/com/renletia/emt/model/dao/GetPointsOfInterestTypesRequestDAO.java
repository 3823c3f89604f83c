/*
 * Converts the point-of-interest types request between a JSONObject and a
 * GetPointsOfInterestTypesRequestDTO through one shared instance. create copies idClient, passKey,
 * moreInfo, statistics and cultureInfo, all as text. A field is left unset when its key is missing
 * or its value prints as "null". serialize writes back only the non-null fields, under the same
 * key names.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetPointsOfInterestTypesRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetPointsOfInterestTypesRequestDAO{

	/**
	 * Key names are compared case-sensitively, and create and serialize use the same ones.
	 */
	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_MOREINFO = "moreInfo";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";

	// Singleton
	private static GetPointsOfInterestTypesRequestDAO getPointsOfInterestTypesRequestDAO = new GetPointsOfInterestTypesRequestDAO();

	/**
	 * Constructor
	 */
	private GetPointsOfInterestTypesRequestDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetPointsOfInterestTypesRequestDAO getInstance() {
		return getPointsOfInterestTypesRequestDAO;
	}

	/**
	 * Crear DTO GetPointsOfInterestTypesRequestDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetPointsOfInterestTypesRequestDTO create(final JSONObject json)
			throws JSONException {

		GetPointsOfInterestTypesRequestDTO getPointsOfInterestTypesRequestDTO = new GetPointsOfInterestTypesRequestDTO();

		// The "null" text test catches both JSON null and the literal string "null", so an
		// idClient of "null" is left unset just like a JSON null.
		if (json.has(CONSTANT_IDCLIENT)) {
			if (!json.get(CONSTANT_IDCLIENT).toString().equals("null")) {
				// toString accepts any value type, so the number 15 is stored as "15".
				getPointsOfInterestTypesRequestDTO.setIdClient(json.get(CONSTANT_IDCLIENT).toString());
			}
		}

		if (json.has(CONSTANT_PASSKEY)) {
			if (!json.get(CONSTANT_PASSKEY).toString().equals("null")) {
				getPointsOfInterestTypesRequestDTO.setPassKey(json.get(CONSTANT_PASSKEY).toString());
			}
		}

		if (json.has(CONSTANT_MOREINFO)) {
			if (!json.get(CONSTANT_MOREINFO).toString().equals("null")) {
				getPointsOfInterestTypesRequestDTO.setMoreInfo(json.get(CONSTANT_MOREINFO).toString());
			}
		}

		if (json.has(CONSTANT_STATISTICS)) {
			if (!json.get(CONSTANT_STATISTICS).toString().equals("null")) {
				// statistics is text as well, so true becomes "true", and serialize then writes
				// the string "true", not a boolean.
				getPointsOfInterestTypesRequestDTO.setStatistics(json.get(CONSTANT_STATISTICS).toString());
			}
		}

		if (json.has(CONSTANT_CULTUREINFO)) {
			if (!json.get(CONSTANT_CULTUREINFO).toString().equals("null")) {
				getPointsOfInterestTypesRequestDTO.setCultureInfo(json.get(CONSTANT_CULTUREINFO).toString());
			}
		}

		return getPointsOfInterestTypesRequestDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetPointsOfInterestTypesRequestDTO
	 * 
	 * @param getPointsOfInterestTypesRequestDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetPointsOfInterestTypesRequestDTO getPointsOfInterestTypesRequestDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// A null field is skipped, so a DTO with every field null serializes to {}.
		if (getPointsOfInterestTypesRequestDTO.getIdClient() != null) {
			json.put(CONSTANT_IDCLIENT,
					getPointsOfInterestTypesRequestDTO.getIdClient() == null ? JSONObject.NULL
					: getPointsOfInterestTypesRequestDTO.getIdClient());
		}

		if (getPointsOfInterestTypesRequestDTO.getPassKey() != null) {
			json.put(CONSTANT_PASSKEY,
					getPointsOfInterestTypesRequestDTO.getPassKey() == null ? JSONObject.NULL
					: getPointsOfInterestTypesRequestDTO.getPassKey());
		}

		if (getPointsOfInterestTypesRequestDTO.getMoreInfo() != null) {
			json.put(CONSTANT_MOREINFO,
					getPointsOfInterestTypesRequestDTO.getMoreInfo() == null ? JSONObject.NULL
					: getPointsOfInterestTypesRequestDTO.getMoreInfo());
		}

		if (getPointsOfInterestTypesRequestDTO.getStatistics() != null) {
			json.put(CONSTANT_STATISTICS,
					getPointsOfInterestTypesRequestDTO.getStatistics() == null ? JSONObject.NULL
					: getPointsOfInterestTypesRequestDTO.getStatistics());
		}

		if (getPointsOfInterestTypesRequestDTO.getCultureInfo() != null) {
			json.put(CONSTANT_CULTUREINFO,
					getPointsOfInterestTypesRequestDTO.getCultureInfo() == null ? JSONObject.NULL
					: getPointsOfInterestTypesRequestDTO.getCultureInfo());
		}

		return json;
	} // end serialize
}
