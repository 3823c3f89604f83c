/*
 * Converts the points-of-interest response between a JSONObject and a
 * GetPointsOfInterestResponseDTO, whose only field is a list of POIDTO. Each list element is
 * passed to the shared POIDAO instance: create when reading and serialize when writing. The
 * per-point keys and parsing therefore belong to that class. create sets poiList on every call, to
 * an empty list when the key is missing or null.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetPointsOfInterestResponseDTO;
import com.renletia.emt.model.dto.POIDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetPointsOfInterestResponseDAO{

	private static final String CONSTANT_POILIST = "poiList";

	// Singleton
	private static GetPointsOfInterestResponseDAO getPointsOfInterestResponseDAO = new GetPointsOfInterestResponseDAO();

	/**
	 * Constructor
	 */
	private GetPointsOfInterestResponseDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetPointsOfInterestResponseDAO getInstance() {
		return getPointsOfInterestResponseDAO;
	}

	/**
	 * Crear DTO GetPointsOfInterestResponseDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetPointsOfInterestResponseDTO create(final JSONObject json)
			throws JSONException {

		GetPointsOfInterestResponseDTO getPointsOfInterestResponseDTO = new GetPointsOfInterestResponseDTO();

		// The list is built before the key checks, so a missing poiList still yields an empty
		// list.
		ArrayList<POIDTO> poiListArray = new ArrayList<POIDTO>();

		if (json.has(CONSTANT_POILIST)) {
			if (!json.get(CONSTANT_POILIST).toString().equals("null")) {
				// An array gives one POIDTO per element, in order, and each element is cast to
				// JSONObject, which throws ClassCastException for any other element type. A lone
				// object outside an array is wrapped into a one-element list.
				if(json.get(CONSTANT_POILIST) instanceof JSONArray) {
					JSONArray jsonArray = (JSONArray) json.get(CONSTANT_POILIST);
					int jCont = 0;
					while(jCont != jsonArray.length()) {
						JSONObject jsonObject = (JSONObject) jsonArray.get(jCont);
						poiListArray.add(POIDAO.getInstance().create(jsonObject));
						jCont++;
					}
				} else {
					poiListArray.add(POIDAO.getInstance().create((JSONObject)json.get(CONSTANT_POILIST)));
				}
			}
		}

		getPointsOfInterestResponseDTO.setPoiList(poiListArray);

		return getPointsOfInterestResponseDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetPointsOfInterestResponseDTO
	 * 
	 * @param getPointsOfInterestResponseDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetPointsOfInterestResponseDTO getPointsOfInterestResponseDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// A non-null list is always written, so an empty list gives "poiList": [], and the array
		// keeps the order of the list.
		if (getPointsOfInterestResponseDTO.getPoiList() != null) {
			JSONArray poiListJSONArray = new JSONArray();
			for (POIDTO poiDTO : getPointsOfInterestResponseDTO.getPoiList()) {
				poiListJSONArray.put(POIDAO.getInstance().serialize(poiDTO));
			}
			json.put(CONSTANT_POILIST,	poiListJSONArray);
		}

		return json;
	} // end serialize
}
