/*
 * Maps five scalar keys of a JSON object onto a DescriptionRouteDataDTO and back, keeping every
 * value as text. create stores each value's toString form, and serialize writes those strings
 * back. A numeric input therefore returns as a JSON string after a round trip. Keys that are
 * missing or null on input leave the field null, and null fields are left out on output. Access
 * goes through the single static instance.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.DescriptionRouteDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase DescriptionRouteDataDAO
 * 
 *
 */
public final class DescriptionRouteDataDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_DESCRIPTIONDATE = "descriptionDate";
    private final static String CONSTANT_DESCRIPTIONINITTIME = "descriptionInitTime";
    private final static String CONSTANT_DESCRIPTIONESTIMATEARRIVALTIME = "descriptionEstimateArrivalTime";
    private final static String CONSTANT_TRANSFERS = "transfers";
    private final static String CONSTANT_LONGJOURNEY = "longJourney";

    private static DescriptionRouteDataDAO instance = new DescriptionRouteDataDAO();
    
    private DescriptionRouteDataDAO() {}

    public static DescriptionRouteDataDAO getInstance() {
        return instance;
    }

    /**
     * Each key is read twice, once for the null test and once for the value. Because the test
     * relies on toString, JSON null and the text "null" are treated alike and leave the field
     * unset.
     */
    public DescriptionRouteDataDTO create(final JSONObject objeto) throws JSONException {
	
	DescriptionRouteDataDTO dto = new DescriptionRouteDataDTO();

	if (objeto.has(CONSTANT_DESCRIPTIONDATE) && !objeto.get(CONSTANT_DESCRIPTIONDATE).toString().equals("null"))
	    dto.setDescriptionDate(objeto.get(CONSTANT_DESCRIPTIONDATE).toString());

	if (objeto.has(CONSTANT_DESCRIPTIONINITTIME) && !objeto.get(CONSTANT_DESCRIPTIONINITTIME).toString().equals("null"))
	    dto.setDescriptionInitTime(objeto.get(CONSTANT_DESCRIPTIONINITTIME).toString());

	if (objeto.has(CONSTANT_DESCRIPTIONESTIMATEARRIVALTIME) && !objeto.get(CONSTANT_DESCRIPTIONESTIMATEARRIVALTIME).toString().equals("null"))
	    dto.setDescriptionEstimateArrivalTime(objeto.get(CONSTANT_DESCRIPTIONESTIMATEARRIVALTIME).toString());

	// A numeric input such as "transfers": 2 is stored as the string "2". serialize later writes
	// it as "2", not 2.
	if (objeto.has(CONSTANT_TRANSFERS) && !objeto.get(CONSTANT_TRANSFERS).toString().equals("null"))
	    dto.setTransfers(objeto.get(CONSTANT_TRANSFERS).toString());

	if (objeto.has(CONSTANT_LONGJOURNEY) && !objeto.get(CONSTANT_LONGJOURNEY).toString().equals("null"))
	    dto.setLongJourney(objeto.get(CONSTANT_LONGJOURNEY).toString());

	return dto;
    }

    /**
     * The output holds only the keys whose DTO field is non-null. A DTO with every field null
     * yields the empty object {}.
     */
    public JSONObject serialize(final DescriptionRouteDataDTO dto) throws JSONException {
	
	JSONObject json = new JSONObject();

	// Within each non-null branch the field is written as its stored value. The key order in the
	// result follows the JSONObject implementation, not the order of these statements.
	if (dto.getDescriptionDate() != null) {
	    json.put(CONSTANT_DESCRIPTIONDATE, dto.getDescriptionDate() == null ? JSONObject.NULL : dto.getDescriptionDate());
	}

	if (dto.getDescriptionInitTime() != null) {
	    json.put(CONSTANT_DESCRIPTIONINITTIME, dto.getDescriptionInitTime() == null ? JSONObject.NULL : dto.getDescriptionInitTime());
	}

	if (dto.getDescriptionEstimateArrivalTime() != null) {
	    json.put(CONSTANT_DESCRIPTIONESTIMATEARRIVALTIME, dto.getDescriptionEstimateArrivalTime() == null ? JSONObject.NULL : dto.getDescriptionEstimateArrivalTime());
	}

	if (dto.getTransfers() != null) {
	    json.put(CONSTANT_TRANSFERS, dto.getTransfers() == null ? JSONObject.NULL : dto.getTransfers());
	}

	if (dto.getLongJourney() != null) {
	    json.put(CONSTANT_LONGJOURNEY, dto.getLongJourney() == null ? JSONObject.NULL : dto.getLongJourney());
	}

	return json;
    }
}
