/*
 * Turns the "listen" entry of a JSON object into an EstimateIncidentListAudioDTO holding a list,
 * and turns the DTO back into such an object. Elements are converted by ListenDAO in both
 * directions. EstimateIncidentArriveDAO calls this class for its audio section. Input may be an
 * array or a single bare object, while output is always an array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.ListenDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentListAudioDAO
 * 
 *
 */
public final class EstimateIncidentListAudioDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_LISTEN = "listen";

    private static EstimateIncidentListAudioDAO instance = new EstimateIncidentListAudioDAO();

    private EstimateIncidentListAudioDAO() {}

    public static EstimateIncidentListAudioDAO getInstance() {
	return instance;
    }

    public EstimateIncidentListAudioDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentListAudioDTO dto = new EstimateIncidentListAudioDTO();

	JSONArray mJSONArray;
	ArrayList<ListenDTO> list_listen = null;

	// Array listen
	list_listen = new ArrayList<ListenDTO>();

	// A missing or null key leaves the list empty rather than null.
	if (objeto.has(CONSTANT_LISTEN) && !objeto.get(CONSTANT_LISTEN).toString().equals("null")) {
	    // For example, "listen": [{...},{...}] gives two entries and "listen": {...} gives one.
	    // Any array element that is not an object raises ClassCastException.
	    if (objeto.get(CONSTANT_LISTEN) instanceof JSONArray) {
		mJSONArray = (JSONArray) objeto.get(CONSTANT_LISTEN);

		for (int i = 0; i != mJSONArray.length(); i++) {

		    JSONObject objeto2 = (JSONObject) mJSONArray.get(i);
		    list_listen.add(ListenDAO.getInstance().create(objeto2));
		}
	    }
	    else {
		JSONObject objeto2 = (JSONObject) objeto.get(CONSTANT_LISTEN);
		list_listen.add(ListenDAO.getInstance().create(objeto2));
	    }
	}
	// The list is always set, so a later serialize writes "listen": [] for input that had no such
	// key.
	dto.setListen(list_listen);

	return dto;
    }

    public JSONObject serialize(final EstimateIncidentListAudioDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	// Only a null list omits the key; an empty list is written as [].
	if (dto.getListen() != null) {

	    JSONArray mJSONArray = new JSONArray();

	    for (ListenDTO entry : dto.getListen()) {
		mJSONArray.put(ListenDAO.getInstance().serialize(entry));
	    }

	    json.put(CONSTANT_LISTEN, mJSONArray);
	}

	return json;
    }
}
