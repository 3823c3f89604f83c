/*
 * Converts one node entry between a JSONObject and a GetNodesLinesItemDTO, in both directions,
 * through a single shared instance. create reads node, name, latitude, longitude and lines,
 * skipping any key that is missing or whose value prints as "null", and it sets lines on every
 * call. serialize writes back only the non-null fields, with lines as a JSON array.
 * GetNodesLinesResponseDAO calls both methods for each element of its resultValues list.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetNodesLinesItemDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetNodesLinesItemDAO{

	/**
	 * Key names are matched case-sensitively by has and get, and serialize writes under the same
	 * names that create reads.
	 */
	private static final String CONSTANT_NODE = "node";
	private static final String CONSTANT_NAME = "name";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	private static final String CONSTANT_LINES = "lines";

	// Singleton
	private static GetNodesLinesItemDAO getNodesLinesItemDAO = new GetNodesLinesItemDAO();

	/**
	 * Constructor
	 */
	private GetNodesLinesItemDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetNodesLinesItemDAO getInstance() {
		// The instance is built when the class loads and holds nothing but these constants, so
		// every caller shares it.
		return getNodesLinesItemDAO;
	}

	/**
	 * Crear DTO GetNodesLinesItemDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetNodesLinesItemDTO create(final JSONObject json)
			throws JSONException {

		GetNodesLinesItemDTO getNodesLinesItemDTO = new GetNodesLinesItemDTO();

		// A field is copied only when its key exists and its value does not print as "null". This
		// test catches both JSON null and the literal string "null"; in either case the DTO field
		// is left unset.
		if (json.has(CONSTANT_NODE)) {
			if (!json.get(CONSTANT_NODE).toString().equals("null")) {
				// node may arrive as a string or a number. The string "57" is parsed to 57, and a
				// non-numeric string throws NumberFormatException. Any non-string value is cast to
				// Integer, so a value that org.json holds as a Long or Double throws
				// ClassCastException.
				if(json.get(CONSTANT_NODE).getClass() == String.class) {
					getNodesLinesItemDTO.setNode(Integer.parseInt((String)(json.get(CONSTANT_NODE))));
				} else {
					getNodesLinesItemDTO.setNode((Integer)json.get(CONSTANT_NODE));
				}
			}
		}

		if (json.has(CONSTANT_NAME)) {
			if (!json.get(CONSTANT_NAME).toString().equals("null")) {
				getNodesLinesItemDTO.setName(json.get(CONSTANT_NAME).toString());
			}
		}

		if (json.has(CONSTANT_LATITUDE)) {
			if (!json.get(CONSTANT_LATITUDE).toString().equals("null")) {
				// Going through String.valueOf accepts both a number and a numeric string, so
				// 40.4168 and "40.4168" both give 40.4168. Comma-decimal text such as "40,4168"
				// throws NumberFormatException.
				getNodesLinesItemDTO.setLatitude(Double.valueOf(((String.valueOf(json.get(CONSTANT_LATITUDE))))));
			}
		}

		if (json.has(CONSTANT_LONGITUDE)) {
			if (!json.get(CONSTANT_LONGITUDE).toString().equals("null")) {
				getNodesLinesItemDTO.setLongitude(Double.valueOf(((String.valueOf(json.get(CONSTANT_LONGITUDE))))));
			}
		}

		// The list is created before the key checks, so a missing or null lines key still gives
		// the DTO an empty list rather than leaving lines unset.
		ArrayList<String> linesArray = new ArrayList<String>();

		if (json.has(CONSTANT_LINES)) {
			if (!json.get(CONSTANT_LINES).toString().equals("null")) {
				// An array is copied element by element, in order. Any other value becomes a
				// one-element list, so "27" and ["27"] give the same result.
				if(json.get(CONSTANT_LINES) instanceof JSONArray) {
					JSONArray jsonArray = json.getJSONArray(CONSTANT_LINES);
					int jCont = 0;
					while(jCont != jsonArray.length()) {
						linesArray.add(jsonArray.getString(jCont));
						jCont++;
					}
				} else {
					linesArray.add(json.getString(CONSTANT_LINES));
				}
			}
		}

		getNodesLinesItemDTO.setLines(linesArray);

		return getNodesLinesItemDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetNodesLinesItemDTO
	 * 
	 * @param getNodesLinesItemDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetNodesLinesItemDTO getNodesLinesItemDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// Only non-null fields become keys, so the output never carries a JSON null.
		if (getNodesLinesItemDTO.getNode() != null) {
			json.put(CONSTANT_NODE,
					getNodesLinesItemDTO.getNode() == null ? JSONObject.NULL
					: getNodesLinesItemDTO.getNode());
		}

		if (getNodesLinesItemDTO.getName() != null) {
			json.put(CONSTANT_NAME,
					getNodesLinesItemDTO.getName() == null ? JSONObject.NULL
					: getNodesLinesItemDTO.getName());
		}

		if (getNodesLinesItemDTO.getLatitude() != null) {
			json.put(CONSTANT_LATITUDE,
					getNodesLinesItemDTO.getLatitude() == null ? JSONObject.NULL
					: getNodesLinesItemDTO.getLatitude());
		}

		if (getNodesLinesItemDTO.getLongitude() != null) {
			json.put(CONSTANT_LONGITUDE,
					getNodesLinesItemDTO.getLongitude() == null ? JSONObject.NULL
					: getNodesLinesItemDTO.getLongitude());
		}

		// A non-null but empty list is still written, as "lines": [].
		if (getNodesLinesItemDTO.getLines() != null) {
			json.put(CONSTANT_LINES,	new JSONArray(getNodesLinesItemDTO.getLines()));
		}

		return json;
	} // end serialize
}
