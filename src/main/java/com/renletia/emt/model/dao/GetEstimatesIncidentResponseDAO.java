/*
 * Builds a GetEstimatesIncidentResponseDTO from JSON and writes it back. It reads two text fields
 * directly and hands the "stop", "arrives" and "incident" sub-objects to EstimateIncidentStopDAO,
 * EstimateIncidentArriveDAO and EstimateIncidentDAO. Each nested converter is used in both
 * directions, so the shape of those sub-objects is defined there rather than here. Missing or null
 * parts are skipped when reading and omitted when writing.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetEstimatesIncidentResponseDAO {
    
    private static GetEstimatesIncidentResponseDAO instance = new GetEstimatesIncidentResponseDAO();
	
	private GetEstimatesIncidentResponseDAO() {
		
	}
	
	public static GetEstimatesIncidentResponseDAO getInstance() {
		return instance;
	}
	
	public GetEstimatesIncidentResponseDTO create(final JSONObject jsonObject) throws JSONException {
		GetEstimatesIncidentResponseDTO getEstimatesIncidentResponseDTO = new GetEstimatesIncidentResponseDTO();
		
		// errorCode is kept as text whether it was sent as a number or a string, so 0 becomes "0".
		if (jsonObject.has(CONSTANT_ERRORCODE) && !jsonObject.get(CONSTANT_ERRORCODE).toString().equals("null")) {
			getEstimatesIncidentResponseDTO.setErrorCode(jsonObject.get(CONSTANT_ERRORCODE).toString());
		}
		
		if (jsonObject.has(CONSTANT_DESCRIPTION) && !jsonObject.get(CONSTANT_DESCRIPTION).toString().equals("null")) {
			getEstimatesIncidentResponseDTO.setDescription(jsonObject.get(CONSTANT_DESCRIPTION).toString());
		}
		
		// The sub-object is cast to JSONObject, so an array or plain value under this key throws
		// ClassCastException instead of being skipped.
		if (jsonObject.has(CONSTANT_STOP) && !jsonObject.get(CONSTANT_STOP).toString().equals("null")) {
			getEstimatesIncidentResponseDTO.setStop(EstimateIncidentStopDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_STOP)));
		}
		
		// Unlike the stop-arrival response, arrives here is read as one object and passed whole to
		// EstimateIncidentArriveDAO. An array under this key fails the cast.
		if (jsonObject.has(CONSTANT_ARRIVES) && !jsonObject.get(CONSTANT_ARRIVES).toString().equals("null")) {
			getEstimatesIncidentResponseDTO.setArrives(EstimateIncidentArriveDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_ARRIVES)));
		}
		
		if (jsonObject.has(CONSTANT_INCIDENT) && !jsonObject.get(CONSTANT_INCIDENT).toString().equals("null")) {
			getEstimatesIncidentResponseDTO.setIncident(EstimateIncidentDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_INCIDENT)));
		}
		
		return getEstimatesIncidentResponseDTO;
	}
	
	public JSONObject serialize(final GetEstimatesIncidentResponseDTO getEstimatesIncidentResponseDTO) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		// errorCode is written back as a string, so a code read from the number 0 comes back as
		// "0".
		if (getEstimatesIncidentResponseDTO.getErrorCode() != null) {
			jsonObject.put(CONSTANT_ERRORCODE, (getEstimatesIncidentResponseDTO.getErrorCode() == null) ? JSONObject.NULL : getEstimatesIncidentResponseDTO.getErrorCode());
		}
		
		if (getEstimatesIncidentResponseDTO.getDescription() != null) {
			jsonObject.put(CONSTANT_DESCRIPTION, (getEstimatesIncidentResponseDTO.getDescription() == null) ? JSONObject.NULL : getEstimatesIncidentResponseDTO.getDescription());
		}
		
		// Nested parts are serialized only when set, each by the same converter create used. So a
		// response that is read and written again keeps its nested shape.
		if (getEstimatesIncidentResponseDTO.getStop() != null) {
			jsonObject.put(CONSTANT_STOP, EstimateIncidentStopDAO.getInstance().serialize(getEstimatesIncidentResponseDTO.getStop()));
		}
		
		if (getEstimatesIncidentResponseDTO.getArrives() != null) {
			jsonObject.put(CONSTANT_ARRIVES, EstimateIncidentArriveDAO.getInstance().serialize(getEstimatesIncidentResponseDTO.getArrives()));
		}
		
		if (getEstimatesIncidentResponseDTO.getIncident() != null) {
			jsonObject.put(CONSTANT_INCIDENT, EstimateIncidentDAO.getInstance().serialize(getEstimatesIncidentResponseDTO.getIncident()));
		}
		
		return jsonObject;
	}

	private static final String CONSTANT_ERRORCODE = "errorCode";
	private static final String CONSTANT_DESCRIPTION = "description";
	private static final String CONSTANT_STOP = "stop";
	private static final String CONSTANT_ARRIVES = "arrives";
	private static final String CONSTANT_INCIDENT = "incident";
	
}
