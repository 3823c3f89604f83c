/*
 * Turns the "arrive" entry of a JSON object into an EstimateIncidentListArriveDTO holding a list,
 * and turns the DTO back into such an object. Element conversion is done by ArriveDAO in both
 * directions. A single bare object is accepted as a one-element list on input, but output is
 * always an array. EstimateIncidentArriveDAO calls this class for its arrival section.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListArriveDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentListArriveDAO
 * 
 *
 */
public final class EstimateIncidentListArriveDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_ARRIVE = "arrive";

    private static EstimateIncidentListArriveDAO instance = new EstimateIncidentListArriveDAO();

    private EstimateIncidentListArriveDAO() {}

    public static EstimateIncidentListArriveDAO getInstance() {
	return instance;
    }

    public EstimateIncidentListArriveDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentListArriveDTO dto = new EstimateIncidentListArriveDTO();

	JSONArray mJSONArray;
	ArrayList<ArriveDTO> list_arrive = null;

	// Array arrive
	list_arrive = new ArrayList<ArriveDTO>();

	// A missing or null key leaves the list empty rather than null.
	if (objeto.has(CONSTANT_ARRIVE) && !objeto.get(CONSTANT_ARRIVE).toString().equals("null")) {
	    // For an array of three objects the loop makes three ArriveDAO calls in index order. A
	    // bare object takes the else branch and gives one entry.
	    if (objeto.get(CONSTANT_ARRIVE) instanceof JSONArray) {
		mJSONArray = (JSONArray) objeto.get(CONSTANT_ARRIVE);

		for (int i = 0; i != mJSONArray.length(); i++) {

		    JSONObject objeto2 = (JSONObject) mJSONArray.get(i);
		    list_arrive.add(ArriveDAO.getInstance().create(objeto2));
		}
	    }
	    else {
		JSONObject objeto2 = (JSONObject) objeto.get(CONSTANT_ARRIVE);
		list_arrive.add(ArriveDAO.getInstance().create(objeto2));
	    }
	}
	// Because the list is always set, serializing the result of create emits "arrive": [] even
	// when the input lacked the key.
	dto.setArrive(list_arrive);

	return dto;
    }

    public JSONObject serialize(final EstimateIncidentListArriveDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	// Each entry is serialized in list order, so the element order survives a round trip.
	if (dto.getArrive() != null) {

	    JSONArray mJSONArray = new JSONArray();

	    for (ArriveDTO entry : dto.getArrive()) {
		mJSONArray.put(ArriveDAO.getInstance().serialize(entry));
	    }

	    json.put(CONSTANT_ARRIVE, mJSONArray);
	}

	return json;
    }
}
