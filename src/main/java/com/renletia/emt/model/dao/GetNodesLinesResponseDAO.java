/*
 * Converts the node-lines response between a JSONObject and a GetNodesLinesResponseDTO, which
 * holds a result code, a description and a list of items. Each item is handed to the shared
 * GetNodesLinesItemDAO instance: create when reading and serialize when writing. The item key
 * names and parsing rules therefore live in that class. create sets resultValues on every call, to
 * an empty list when the key is missing or null.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetNodesLinesResponseDAO{

	private static final String CONSTANT_RESULTCODE = "resultCode";
	private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
	private static final String CONSTANT_RESULTVALUES = "resultValues";

	// Singleton
	private static GetNodesLinesResponseDAO getNodesLinesResponseDAO = new GetNodesLinesResponseDAO();

	/**
	 * Constructor
	 */
	private GetNodesLinesResponseDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetNodesLinesResponseDAO getInstance() {
		return getNodesLinesResponseDAO;
	}

	/**
	 * Crear DTO GetNodesLinesResponseDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetNodesLinesResponseDTO create(final JSONObject json)
			throws JSONException {

		GetNodesLinesResponseDTO getNodesLinesResponseDTO = new GetNodesLinesResponseDTO();

		if (json.has(CONSTANT_RESULTCODE)) {
			if (!json.get(CONSTANT_RESULTCODE).toString().equals("null")) {
				// resultCode may be a string or a number. The string "0" is parsed to 0, and a
				// non-numeric string throws NumberFormatException. A non-string value is cast to
				// Integer, which throws ClassCastException when org.json holds it as another
				// number type.
				if(json.get(CONSTANT_RESULTCODE).getClass() == String.class) {
					getNodesLinesResponseDTO.setResultCode(Integer.parseInt((String)(json.get(CONSTANT_RESULTCODE))));
				} else {
					getNodesLinesResponseDTO.setResultCode((Integer)json.get(CONSTANT_RESULTCODE));
				}
			}
		}

		if (json.has(CONSTANT_RESULTDESCRIPTION)) {
			if (!json.get(CONSTANT_RESULTDESCRIPTION).toString().equals("null")) {
				// The description is stored as the value's text, so the number 5 becomes "5".
				getNodesLinesResponseDTO.setResultDescription(json.get(CONSTANT_RESULTDESCRIPTION).toString());
			}
		}

		// The list is built before the key checks, so resultValues is never left unset by create.
		ArrayList<GetNodesLinesItemDTO> resultValuesArray = new ArrayList<GetNodesLinesItemDTO>();

		if (json.has(CONSTANT_RESULTVALUES)) {
			if (!json.get(CONSTANT_RESULTVALUES).toString().equals("null")) {
				// A JSON array yields one item per element, in order. Each element must be a
				// JSONObject, or the cast throws ClassCastException. A single object outside an
				// array becomes a one-element list.
				if(json.get(CONSTANT_RESULTVALUES) instanceof JSONArray) {
					JSONArray jsonArray = (JSONArray) json.get(CONSTANT_RESULTVALUES);
					int jCont = 0;
					while(jCont != jsonArray.length()) {
						JSONObject jsonObject = (JSONObject) jsonArray.get(jCont);
						resultValuesArray.add(GetNodesLinesItemDAO.getInstance().create(jsonObject));
						jCont++;
					}
				} else {
					resultValuesArray.add(GetNodesLinesItemDAO.getInstance().create((JSONObject)json.get(CONSTANT_RESULTVALUES)));
				}
			}
		}

		getNodesLinesResponseDTO.setResultValues(resultValuesArray);

		return getNodesLinesResponseDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetNodesLinesResponseDTO
	 * 
	 * @param getNodesLinesResponseDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetNodesLinesResponseDTO getNodesLinesResponseDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// Only non-null fields are written, so no key carries JSON null.
		if (getNodesLinesResponseDTO.getResultCode() != null) {
			json.put(CONSTANT_RESULTCODE,
					getNodesLinesResponseDTO.getResultCode() == null ? JSONObject.NULL
					: getNodesLinesResponseDTO.getResultCode());
		}

		if (getNodesLinesResponseDTO.getResultDescription() != null) {
			json.put(CONSTANT_RESULTDESCRIPTION,
					getNodesLinesResponseDTO.getResultDescription() == null ? JSONObject.NULL
					: getNodesLinesResponseDTO.getResultDescription());
		}

		// Each DTO in the list becomes one JSON object, in the same order, so two items give a
		// two-element array. An empty list still writes "resultValues": [].
		if (getNodesLinesResponseDTO.getResultValues() != null) {
			JSONArray resultValuesJSONArray = new JSONArray();
			for (GetNodesLinesItemDTO getNodesLinesItemDTO : getNodesLinesResponseDTO.getResultValues()) {
				resultValuesJSONArray.put(GetNodesLinesItemDAO.getInstance().serialize(getNodesLinesItemDTO));
			}
			json.put(CONSTANT_RESULTVALUES,	resultValuesJSONArray);
		}

		return json;
	} // end serialize
}
