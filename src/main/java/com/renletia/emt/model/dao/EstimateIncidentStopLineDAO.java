/*
 * Converts a JSON object whose "data" key holds stop-line entries to an
 * EstimateIncidentStopLineDTO with a list, and back. Each entry is converted by
 * EstimateIncidentStopLineDataDAO. EstimateIncidentStopDAO calls this class for its "stopLines"
 * value. Input accepts an array or a single bare object under "data". Output always writes an
 * array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.EstimateIncidentStopLineDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDataDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentStopLineDAO
 * 
 *
 */
public final class EstimateIncidentStopLineDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_DATA = "data";

    private static EstimateIncidentStopLineDAO instance = new EstimateIncidentStopLineDAO();

    private EstimateIncidentStopLineDAO() {}

    public static EstimateIncidentStopLineDAO getInstance() {
        return instance;
    }

    public EstimateIncidentStopLineDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentStopLineDTO dto = new EstimateIncidentStopLineDTO();

	JSONArray mJSONArray;
	ArrayList<EstimateIncidentStopLineDataDTO> list_data = null;

	// Array data
	list_data = new ArrayList<EstimateIncidentStopLineDataDTO>();

	// A missing or null "data" key leaves the list empty rather than null.
	if (objeto.has(CONSTANT_DATA) && !objeto.get(CONSTANT_DATA).toString().equals("null")) {
	    // A bare object is treated as a one-element list, so {"data": {...}} and {"data": [{...}]}
	    // both give one entry. Non-object array elements raise ClassCastException.
	    if (objeto.get(CONSTANT_DATA) instanceof JSONArray) {
		mJSONArray = (JSONArray) objeto.get(CONSTANT_DATA);

		for (int i = 0; i != mJSONArray.length(); i++) {

		    JSONObject objeto2 = (JSONObject) mJSONArray.get(i);
		    list_data.add(EstimateIncidentStopLineDataDAO.getInstance().create(objeto2));
		}
	    }
	    else {
		JSONObject objeto2 = (JSONObject) objeto.get(CONSTANT_DATA);
		list_data.add(EstimateIncidentStopLineDataDAO.getInstance().create(objeto2));
	    }
	}
	// The list is always set, so serializing the result of create emits "data": [] when the input
	// had no such key.
	dto.setData(list_data);

	return dto;
    }

    /**
     * Entries are written in list order, and an empty list still produces an empty array.
     */
    public JSONObject serialize(final EstimateIncidentStopLineDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	if (dto.getData() != null) {

	    JSONArray mJSONArray = new JSONArray();

	    for (EstimateIncidentStopLineDataDTO entry : dto.getData()) {
		mJSONArray.put(EstimateIncidentStopLineDataDAO.getInstance().serialize(entry));
	    }

	    json.put(CONSTANT_DATA, mJSONArray);
	}

	return json;
    }
}
