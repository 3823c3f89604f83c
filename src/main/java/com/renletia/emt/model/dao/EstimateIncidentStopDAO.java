/*
 * Maps a JSON object with four text fields and one nested "stopLines" object onto an
 * EstimateIncidentStopDTO and back. The nested object goes to EstimateIncidentStopLineDAO, which
 * in turn hands each entry of its data list to EstimateIncidentStopLineDataDAO. One create or
 * serialize call therefore covers the whole three-level tree. Text values are copied as their
 * toString form only when present and not null. On output, null fields are omitted.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.EstimateIncidentStopDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase EstimateIncidentStopDAO
 * 
 *
 */
public final class EstimateIncidentStopDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_LABEL = "label";
    private final static String CONSTANT_DESCRIPTION = "description";
    private final static String CONSTANT_DIRECTION = "direction";
    private final static String CONSTANT_AUDIO = "audio";
    private final static String CONSTANT_STOPLINES = "stopLines";

    private static EstimateIncidentStopDAO instance = new EstimateIncidentStopDAO();

    private EstimateIncidentStopDAO() {}

    public static EstimateIncidentStopDAO getInstance() {
	return instance;
    }

    public EstimateIncidentStopDTO create(final JSONObject objeto) throws JSONException {

	EstimateIncidentStopDTO dto = new EstimateIncidentStopDTO();

	// A JSON null or the text "null" leaves the field unset. A number such as 5 is stored as "5".
	if (objeto.has(CONSTANT_LABEL) && !objeto.get(CONSTANT_LABEL).toString().equals("null"))
	    dto.setLabel(objeto.get(CONSTANT_LABEL).toString());

	if (objeto.has(CONSTANT_DESCRIPTION) && !objeto.get(CONSTANT_DESCRIPTION).toString().equals("null"))
	    dto.setDescription(objeto.get(CONSTANT_DESCRIPTION).toString());

	if (objeto.has(CONSTANT_DIRECTION) && !objeto.get(CONSTANT_DIRECTION).toString().equals("null"))
	    dto.setDirection(objeto.get(CONSTANT_DIRECTION).toString());

	if (objeto.has(CONSTANT_AUDIO) && !objeto.get(CONSTANT_AUDIO).toString().equals("null"))
	    dto.setAudio(objeto.get(CONSTANT_AUDIO).toString());

        // stopLines must be a JSON object. Any other non-null type fails the cast with
        // ClassCastException instead of being skipped.
        if (objeto.has(CONSTANT_STOPLINES) && !objeto.get(CONSTANT_STOPLINES).toString().equals("null"))
            dto.setStopLines((EstimateIncidentStopLineDAO.getInstance().create((JSONObject) objeto.get(CONSTANT_STOPLINES))));

	return dto;
    }

    /**
     * The four text fields are written as their stored strings. stopLines is rebuilt by the
     * delegate, which always writes its list under "data" as an array.
     */
    public JSONObject serialize(final EstimateIncidentStopDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	if (dto.getLabel() != null) {
	    json.put(CONSTANT_LABEL, dto.getLabel() == null ? JSONObject.NULL : dto.getLabel());
	}

	if (dto.getDescription() != null) {
	    json.put(CONSTANT_DESCRIPTION, dto.getDescription() == null ? JSONObject.NULL : dto.getDescription());
	}

	if (dto.getDirection() != null) {
	    json.put(CONSTANT_DIRECTION, dto.getDirection() == null ? JSONObject.NULL : dto.getDirection());
	}

	if (dto.getAudio() != null) {
	    json.put(CONSTANT_AUDIO, dto.getAudio() == null ? JSONObject.NULL : dto.getAudio());
	}

	if (dto.getStopLines() != null) {
            json.put(CONSTANT_STOPLINES, EstimateIncidentStopLineDAO.getInstance().serialize(dto.getStopLines())); 
        }
	    
	return json;
    }
}
