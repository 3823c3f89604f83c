/*
 * Converts a JSON object holding start time, stop time and several frequency values to a
 * DirectionDTO and back. DayTypeDAO calls it for each of its two direction entries. Every value is
 * copied as its toString text, and only when the key is present and not null. serialize mirrors
 * this by writing only non-null fields under the same six keys. The class keeps a single eager
 * static instance and no other state.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.DirectionDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase DirectionDAO
 * 
 *
 */
public final class DirectionDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_STARTTIME = "startTime";
    private final static String CONSTANT_STOPTIME = "stopTime";
    private final static String CONSTANT_MINIMUMFREQUENCY = "minimumFrequency";
    private final static String CONSTANT_MAXIMUMFREQUENCY = "maximumFrequency";
    private final static String CONSTANT_FREQUENCY = "Frequency";
    private final static String CONSTANT_FREQUENCYDESCRIPTION = "frequencyDescription";

    private static DirectionDAO instance = new DirectionDAO();

    private DirectionDAO() {
    }

    public static DirectionDAO getInstance() {
	return instance;
    }

    /**
     * The argument must not be null, since the first has call would throw NullPointerException.
     * Keys absent from the input simply leave the matching DTO fields null.
     */
    public DirectionDTO create(final JSONObject objeto) throws JSONException {

	DirectionDTO dto = new DirectionDTO();

	if (objeto.has(CONSTANT_STARTTIME) && !objeto.get(CONSTANT_STARTTIME).toString().equals("null")) {
	    dto.setStartTime(objeto.get(CONSTANT_STARTTIME).toString());
	}

	if (objeto.has(CONSTANT_STOPTIME) && !objeto.get(CONSTANT_STOPTIME).toString().equals("null")) {
	    dto.setStopTime(objeto.get(CONSTANT_STOPTIME).toString());
	}

	if (objeto.has(CONSTANT_MINIMUMFREQUENCY) && !objeto.get(CONSTANT_MINIMUMFREQUENCY).toString().equals("null")) {
	    dto.setMinimumFrequency(objeto.get(CONSTANT_MINIMUMFREQUENCY).toString());
	}

	if (objeto.has(CONSTANT_MAXIMUMFREQUENCY) && !objeto.get(CONSTANT_MAXIMUMFREQUENCY).toString().equals("null")) {
	    dto.setMaximumFrequency(objeto.get(CONSTANT_MAXIMUMFREQUENCY).toString());
	}

	// The key is spelled "Frequency" with a capital F, as in DayTypeDAO. JSON keys are
	// case-sensitive, so a lowercase "frequency" key is ignored.
	if (objeto.has(CONSTANT_FREQUENCY) && !objeto.get(CONSTANT_FREQUENCY).toString().equals("null")) {
	    dto.setFrequency(objeto.get(CONSTANT_FREQUENCY).toString());
	}

	if (objeto.has(CONSTANT_FREQUENCYDESCRIPTION) && !objeto.get(CONSTANT_FREQUENCYDESCRIPTION).toString().equals("null")) {
	    dto.setFrequencyDescription(objeto.get(CONSTANT_FREQUENCYDESCRIPTION).toString());
	}

	return dto;
    }

    /**
     * The six fields are written independently. A DTO with only startTime and frequency set yields
     * an object with exactly the keys "startTime" and "Frequency".
     */
    public JSONObject serialize(final DirectionDTO dto) throws JSONException {

	JSONObject json = new JSONObject();

	if (dto.getStartTime() != null) {
	    json.put(CONSTANT_STARTTIME, dto.getStartTime() == null ? JSONObject.NULL : dto.getStartTime());
	}

	if (dto.getStopTime() != null) {
	    json.put(CONSTANT_STOPTIME, dto.getStopTime() == null ? JSONObject.NULL : dto.getStopTime());
	}

	if (dto.getMinimumFrequency() != null) {
	    json.put(CONSTANT_MINIMUMFREQUENCY, dto.getMinimumFrequency() == null ? JSONObject.NULL : dto.getMinimumFrequency());
	}

	if (dto.getMaximumFrequency() != null) {
	    json.put(CONSTANT_MAXIMUMFREQUENCY, dto.getMaximumFrequency() == null ? JSONObject.NULL : dto.getMaximumFrequency());
	}

	if (dto.getFrequency() != null) {
	    json.put(CONSTANT_FREQUENCY, dto.getFrequency());
	}

	if (dto.getFrequencyDescription() != null) {
	    json.put(CONSTANT_FREQUENCYDESCRIPTION, dto.getFrequencyDescription() == null ? JSONObject.NULL : dto.getFrequencyDescription());
	}

	return json;
    }
}
