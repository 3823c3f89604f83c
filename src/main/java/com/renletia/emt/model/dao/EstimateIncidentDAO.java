/*
 * Converts a JSON object holding a lastBuildDate string and a list of incidents to an
 * EstimateIncidentDTO and back. Each incident is handed to IncidentDAO one element at a time. On
 * input the list may arrive either as an array or as a single bare object. On output it is always
 * written as an array, so a single object comes back as a one-element array. The class keeps a
 * single static instance and no other state.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.EstimateIncidentDTO;
import com.renletia.emt.model.dto.IncidentDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentDAO
 * 
 *
 */
public final class EstimateIncidentDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_LASTBUILDDATE = "lastBuildDate";
    private final static String CONSTANT_INCIDENTLIST = "incidentList";

    private static EstimateIncidentDAO instance = new EstimateIncidentDAO();

    private EstimateIncidentDAO() {}

    public static EstimateIncidentDAO getInstance() {
	return instance;
    }

    public EstimateIncidentDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentDTO dto = new EstimateIncidentDTO();

	JSONArray mJSONArray;
	ArrayList<IncidentDTO> list_incidentlist = null;

	if (objeto.has(CONSTANT_LASTBUILDDATE) && !objeto.get(CONSTANT_LASTBUILDDATE).toString().equals("null"))
	    dto.setLastBuildDate(objeto.get(CONSTANT_LASTBUILDDATE).toString());

	// Array incidentList
	list_incidentlist = new ArrayList<IncidentDTO>();

	if (objeto.has(CONSTANT_INCIDENTLIST) && !objeto.get(CONSTANT_INCIDENTLIST).toString().equals("null")) {
	    // A bare object becomes a one-element list. For example, {"incidentList": {...}} and
	    // {"incidentList": [{...}]} both give a list of size 1.
	    if (objeto.get(CONSTANT_INCIDENTLIST) instanceof JSONArray) {
		mJSONArray = (JSONArray) objeto.get(CONSTANT_INCIDENTLIST);

		// Each element is cast to JSONObject. A non-object element, such as a number, ends parsing
		// with ClassCastException.
		for (int i = 0; i != mJSONArray.length(); i++) {

		    JSONObject objeto2 = (JSONObject) mJSONArray.get(i);
		    list_incidentlist.add(IncidentDAO.getInstance().create(objeto2));
		}
	    }
	    else {
		JSONObject objeto2 = (JSONObject) objeto.get(CONSTANT_INCIDENTLIST);
		list_incidentlist.add(IncidentDAO.getInstance().create(objeto2));
	    }
	}
	// The list is set even when nothing was read, so create never leaves it null. serialize then
	// writes "incidentList": [] for input that had no such key.
	dto.setIncidentList(list_incidentlist);

	return dto;
    }

    public JSONObject serialize(final EstimateIncidentDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	if (dto.getLastBuildDate() != null) {
	    json.put(CONSTANT_LASTBUILDDATE, dto.getLastBuildDate() == null ? JSONObject.NULL : dto.getLastBuildDate());
	}

	// An empty list still produces an empty array here. Only a null list omits the key.
	if (dto.getIncidentList() != null) {

	    JSONArray mJSONArray = new JSONArray();

	    for (IncidentDTO entry : dto.getIncidentList()) {
		mJSONArray.put(IncidentDAO.getInstance().serialize(entry));
	    }

	    json.put(CONSTANT_INCIDENTLIST, mJSONArray);
	}

	return json;
    }
}
