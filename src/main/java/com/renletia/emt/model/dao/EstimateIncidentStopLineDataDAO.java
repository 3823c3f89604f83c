/*
 * Maps a JSON object with label, description and audio text fields onto an
 * EstimateIncidentStopLineDataDTO and back. It is the innermost step of the stop-line tree and is
 * called once per element by EstimateIncidentStopLineDAO. Each value is copied as its toString
 * text only when the key is present and not null. serialize writes only the non-null fields under
 * the same three keys.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.EstimateIncidentStopLineDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentStopLineDataDAO
 * 
 *
 */
public final class EstimateIncidentStopLineDataDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_LABEL = "label";
    private final static String CONSTANT_DESCRIPTION = "description";
    private final static String CONSTANT_AUDIO = "audio";

    private static EstimateIncidentStopLineDataDAO instance = new EstimateIncidentStopLineDataDAO();

    private EstimateIncidentStopLineDataDAO() {}

    public static EstimateIncidentStopLineDataDAO getInstance() {
        return instance;
    }

    /**
     * The argument must be a non-null JSONObject; the caller has already cast each list element. A
     * missing key leaves the field null.
     */
    public EstimateIncidentStopLineDataDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentStopLineDataDTO dto = new EstimateIncidentStopLineDataDTO();

	if (objeto.has(CONSTANT_LABEL) && !objeto.get(CONSTANT_LABEL).toString().equals("null"))
	    dto.setLabel(objeto.get(CONSTANT_LABEL).toString());

	if (objeto.has(CONSTANT_DESCRIPTION) && !objeto.get(CONSTANT_DESCRIPTION).toString().equals("null"))
	    dto.setDescription(objeto.get(CONSTANT_DESCRIPTION).toString());

	// The audio value is kept as text whatever its JSON type. For example, a number 3 becomes "3",
	// and a nested object becomes its JSON text.
	if (objeto.has(CONSTANT_AUDIO) && !objeto.get(CONSTANT_AUDIO).toString().equals("null"))
	    dto.setAudio(objeto.get(CONSTANT_AUDIO).toString());

	return dto;
    }

    /**
     * With all three fields set, the result has three keys. With none set, it is the empty object
     * {}.
     */
    public JSONObject serialize(final EstimateIncidentStopLineDataDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	if (dto.getLabel() != null) {
	    json.put(CONSTANT_LABEL, dto.getLabel() == null ? JSONObject.NULL : dto.getLabel());
	}

	if (dto.getDescription() != null) {
	    json.put(CONSTANT_DESCRIPTION, dto.getDescription() == null ? JSONObject.NULL : dto.getDescription());
	}

	if (dto.getAudio() != null) {
	    json.put(CONSTANT_AUDIO, dto.getAudio() == null ? JSONObject.NULL : dto.getAudio());
	}

	return json;
    }
}
