/*
 * Converts the point-of-interest types response between a JSONObject and a
 * GetPointsOfInterestTypesResponseDTO, which holds a list of POITypeDTO. Each element is read and
 * written by the shared POITypeDAO instance, so the per-type keys belong to that class. create
 * sets the list on every call, to an empty list when types is missing or null. serialize writes
 * the list back under the same types key.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetPointsOfInterestTypesResponseDTO;
import com.renletia.emt.model.dto.POITypeDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetPointsOfInterestTypesResponseDAO{

	private static final String CONSTANT_TYPES = "types";

	// Singleton
	private static GetPointsOfInterestTypesResponseDAO getPointsOfInterestTypesResponseDAO = new GetPointsOfInterestTypesResponseDAO();

	/**
	 * Constructor
	 */
	private GetPointsOfInterestTypesResponseDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetPointsOfInterestTypesResponseDAO getInstance() {
		return getPointsOfInterestTypesResponseDAO;
	}

	/**
	 * Crear DTO GetPointsOfInterestTypesResponseDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetPointsOfInterestTypesResponseDTO create(final JSONObject json)
			throws JSONException {

		GetPointsOfInterestTypesResponseDTO getPointsOfInterestTypesResponseDTO = new GetPointsOfInterestTypesResponseDTO();

		// The list is built before the key checks, so types is never left unset by create.
		ArrayList<POITypeDTO> typesArray = new ArrayList<POITypeDTO>();

		if (json.has(CONSTANT_TYPES)) {
			if (!json.get(CONSTANT_TYPES).toString().equals("null")) {
				// An array gives one POITypeDTO per element, in order, and each element is cast to
				// JSONObject, which throws ClassCastException for any other element type. A single
				// object outside an array becomes a one-element list.
				if(json.get(CONSTANT_TYPES) instanceof JSONArray) {
					JSONArray jsonArray = (JSONArray) json.get(CONSTANT_TYPES);
					int jCont = 0;
					while(jCont != jsonArray.length()) {
						JSONObject jsonObject = (JSONObject) jsonArray.get(jCont);
						typesArray.add(POITypeDAO.getInstance().create(jsonObject));
						jCont++;
					}
				} else {
					typesArray.add(POITypeDAO.getInstance().create((JSONObject)json.get(CONSTANT_TYPES)));
				}
			}
		}

		getPointsOfInterestTypesResponseDTO.setTypes(typesArray);

		return getPointsOfInterestTypesResponseDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetPointsOfInterestTypesResponseDTO
	 * 
	 * @param getPointsOfInterestTypesResponseDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetPointsOfInterestTypesResponseDTO getPointsOfInterestTypesResponseDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		if (getPointsOfInterestTypesResponseDTO.getTypes() != null) {
			// Element order follows the DTO list, and an empty list still writes "types": [].
			JSONArray poiListJSONArray = new JSONArray();
			for (POITypeDTO poiTypeDTO : getPointsOfInterestTypesResponseDTO.getTypes()) {
				poiListJSONArray.put(POITypeDAO.getInstance().serialize(poiTypeDTO));
			}
			json.put(CONSTANT_TYPES,	poiListJSONArray);
		}

		return json;
	} // end serialize
}
