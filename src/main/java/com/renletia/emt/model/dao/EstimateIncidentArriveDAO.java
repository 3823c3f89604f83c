/*
 * Reads and writes a JSON object made of two nested sections. The arrival section is delegated to
 * EstimateIncidentListArriveDAO and the audio section to EstimateIncidentListAudioDAO. One call
 * therefore converts the whole tree below this object, and the delegates build the lists. A
 * missing or null section leaves its DTO field null.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.EstimateIncidentArriveDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentArriveDAO
 * 
 *
 */
public final class EstimateIncidentArriveDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_ARRIVEESTIMATIONLIST = "arriveEstimationList";
    private final static String CONSTANT_AUDIOESTIMATIONLIST = "audioEstimationList";

    private static EstimateIncidentArriveDAO instance = new EstimateIncidentArriveDAO();

    private EstimateIncidentArriveDAO() {}

    public static EstimateIncidentArriveDAO getInstance() {
	return instance;
    }

    public EstimateIncidentArriveDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentArriveDTO dto = new EstimateIncidentArriveDTO();

	// Each section must be a JSON object. The cast fails with ClassCastException for an array,
	// even though the delegate itself accepts either form under its own inner key.
	if (objeto.has(CONSTANT_ARRIVEESTIMATIONLIST) && !objeto.get(CONSTANT_ARRIVEESTIMATIONLIST).toString().equals("null"))
	    dto.setArriveEstimationList(EstimateIncidentListArriveDAO.getInstance().create((JSONObject) objeto.get(CONSTANT_ARRIVEESTIMATIONLIST)));

	if (objeto.has(CONSTANT_AUDIOESTIMATIONLIST) && !objeto.get(CONSTANT_AUDIOESTIMATIONLIST).toString().equals("null"))
	    dto.setAudioEstimationList(EstimateIncidentListAudioDAO.getInstance().create((JSONObject) objeto.get(CONSTANT_AUDIOESTIMATIONLIST)));

	return dto;
    }

    /**
     * A null section is left out of the output. A present section is always written as an object,
     * even when its inner list is empty.
     */
    public JSONObject serialize(final EstimateIncidentArriveDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	if (dto.getArriveEstimationList() != null) {
	    json.put(CONSTANT_ARRIVEESTIMATIONLIST, EstimateIncidentListArriveDAO.getInstance().serialize(dto.getArriveEstimationList()));
	}

	if (dto.getAudioEstimationList() != null) {
	    json.put(CONSTANT_AUDIOESTIMATIONLIST, EstimateIncidentListAudioDAO.getInstance().serialize(dto.getAudioEstimationList()));
	}

	return json;
    }
}
