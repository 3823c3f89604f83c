/*
 * Maps an estimates-and-incidents request between JSON and a GetEstimatesIncidentRequestDTO. It
 * covers fourteen keys: client id and pass key, stop and line ids, a text, six keys ending in _YN,
 * a referenced date, statistics and culture info. create copies each present, non-null key into
 * the DTO as a string. serialize writes back only the fields that hold a value. Both use the same
 * key strings declared at the end of the class.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetEstimatesIncidentRequestDAO {
    
    /**
     * Created once at class load. The converter holds no per-call state, so every caller shares it
     * through getInstance.
     */
    private static GetEstimatesIncidentRequestDAO instance = new GetEstimatesIncidentRequestDAO();
	
	private GetEstimatesIncidentRequestDAO() {
		
	}
	
	public static GetEstimatesIncidentRequestDAO getInstance() {
		return instance;
	}
	
	/**
	 * Every field follows the same rule: the key must exist and its value must not print as
	 * "null". So a missing key, JSON null, and the string "null" all leave the DTO field unset.
	 * Values are copied through toString, so numbers and booleans arrive as text: idLine 27
	 * becomes "27" and true becomes "true".
	 */
	public GetEstimatesIncidentRequestDTO create(final JSONObject jsonObject) throws JSONException {
		// Each block below touches only its own field, so their order does not affect the result.
		GetEstimatesIncidentRequestDTO getEstimatesIncidentRequestDTO = new GetEstimatesIncidentRequestDTO();
		
		if (jsonObject.has(CONSTANT_IDCLIENT) && !jsonObject.get(CONSTANT_IDCLIENT).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setIdClient(jsonObject.get(CONSTANT_IDCLIENT).toString());
		}
		
		if (jsonObject.has(CONSTANT_PASSKEY) && !jsonObject.get(CONSTANT_PASSKEY).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setPassKey(jsonObject.get(CONSTANT_PASSKEY).toString());
		}
		
		if (jsonObject.has(CONSTANT_IDSTOP) && !jsonObject.get(CONSTANT_IDSTOP).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setIdStop(jsonObject.get(CONSTANT_IDSTOP).toString());
		}
		
		// idStop and idLine are read independently, so either may be sent without the other.
		if (jsonObject.has(CONSTANT_IDLINE) && !jsonObject.get(CONSTANT_IDLINE).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setIdLine(jsonObject.get(CONSTANT_IDLINE).toString());
		}
		
		if (jsonObject.has(CONSTANT_TEXT) && !jsonObject.get(CONSTANT_TEXT).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setText(jsonObject.get(CONSTANT_TEXT).toString());
		}
		
		// The six _YN values are kept as plain strings. Nothing here checks which letter they
		// hold, so whatever text was sent is stored unchanged.
		if (jsonObject.has(CONSTANT_TXTSTOPREQUIREDYN) && !jsonObject.get(CONSTANT_TXTSTOPREQUIREDYN).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setTxtStopRequiredYN(jsonObject.get(CONSTANT_TXTSTOPREQUIREDYN).toString());
		}
		
		if (jsonObject.has(CONSTANT_AUDIOSTOPREQUIREDYN) && !jsonObject.get(CONSTANT_AUDIOSTOPREQUIREDYN).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setAudioStopRequiredYN(jsonObject.get(CONSTANT_AUDIOSTOPREQUIREDYN).toString());
		}
		
		if (jsonObject.has(CONSTANT_TXTESTIMATIONREQUIREDYN) && !jsonObject.get(CONSTANT_TXTESTIMATIONREQUIREDYN).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setTxtEstimationRequiredYN(jsonObject.get(CONSTANT_TXTESTIMATIONREQUIREDYN).toString());
		}
		
		if (jsonObject.has(CONSTANT_AUDIOESTIMATIONREQUIREDYN) && !jsonObject.get(CONSTANT_AUDIOESTIMATIONREQUIREDYN).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setAudioEstimationRequiredYN(jsonObject.get(CONSTANT_AUDIOESTIMATIONREQUIREDYN).toString());
		}
		
		if (jsonObject.has(CONSTANT_TXTINCIDENCESREQUIREDYN) && !jsonObject.get(CONSTANT_TXTINCIDENCESREQUIREDYN).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setTxtIncidencesRequiredYN(jsonObject.get(CONSTANT_TXTINCIDENCESREQUIREDYN).toString());
		}
		
		if (jsonObject.has(CONSTANT_AUDIOINCIDENCESREQUIREDYN) && !jsonObject.get(CONSTANT_AUDIOINCIDENCESREQUIREDYN).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setAudioIncidencesRequiredYN(jsonObject.get(CONSTANT_AUDIOINCIDENCESREQUIREDYN).toString());
		}
		
		// The date is stored as the raw string sent, with no parsing or format check. A value that
		// does not follow the pattern in the key's name still passes through.
		if (jsonObject.has(CONSTANT_DATETIMEREFERENCEDINCIDENCESYYYYMMDD) && !jsonObject.get(CONSTANT_DATETIMEREFERENCEDINCIDENCESYYYYMMDD).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setDateTimeReferencedIncidencesYYYYMMDD(jsonObject.get(CONSTANT_DATETIMEREFERENCEDINCIDENCESYYYYMMDD).toString());
		}
		
		if (jsonObject.has(CONSTANT_STATISTICS) && !jsonObject.get(CONSTANT_STATISTICS).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setStatistics(jsonObject.get(CONSTANT_STATISTICS).toString());
		}
		
		if (jsonObject.has(CONSTANT_CULTUREINFO) && !jsonObject.get(CONSTANT_CULTUREINFO).toString().equals("null")) {
			getEstimatesIncidentRequestDTO.setCultureInfo(jsonObject.get(CONSTANT_CULTUREINFO).toString());
		}
		
		// Only the fourteen keys above are looked up, so any other key in the input is ignored.
		return getEstimatesIncidentRequestDTO;
	}
	
	/**
	 * A null field produces no key. A DTO with only idClient and idStop set serializes to an
	 * object holding just those two keys. JSONObject does not keep insertion order, so the order
	 * of these blocks does not fix the key order in the output text.
	 */
	public JSONObject serialize(final GetEstimatesIncidentRequestDTO getEstimatesIncidentRequestDTO) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		if (getEstimatesIncidentRequestDTO.getIdClient() != null) {
			jsonObject.put(CONSTANT_IDCLIENT, (getEstimatesIncidentRequestDTO.getIdClient() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getIdClient());
		}
		
		if (getEstimatesIncidentRequestDTO.getPassKey() != null) {
			jsonObject.put(CONSTANT_PASSKEY, (getEstimatesIncidentRequestDTO.getPassKey() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getPassKey());
		}
		
		if (getEstimatesIncidentRequestDTO.getIdStop() != null) {
			jsonObject.put(CONSTANT_IDSTOP, (getEstimatesIncidentRequestDTO.getIdStop() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getIdStop());
		}
		
		if (getEstimatesIncidentRequestDTO.getIdLine() != null) {
			jsonObject.put(CONSTANT_IDLINE, (getEstimatesIncidentRequestDTO.getIdLine() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getIdLine());
		}
		
		if (getEstimatesIncidentRequestDTO.getText() != null) {
			jsonObject.put(CONSTANT_TEXT, (getEstimatesIncidentRequestDTO.getText() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getText());
		}
		
		// The _YN values are written back as the same strings, so a value read by create is
		// reproduced exactly.
		if (getEstimatesIncidentRequestDTO.getTxtStopRequiredYN() != null) {
			jsonObject.put(CONSTANT_TXTSTOPREQUIREDYN, (getEstimatesIncidentRequestDTO.getTxtStopRequiredYN() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getTxtStopRequiredYN());
		}
		
		if (getEstimatesIncidentRequestDTO.getAudioStopRequiredYN() != null) {
			jsonObject.put(CONSTANT_AUDIOSTOPREQUIREDYN, (getEstimatesIncidentRequestDTO.getAudioStopRequiredYN() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getAudioStopRequiredYN());
		}
		
		if (getEstimatesIncidentRequestDTO.getTxtEstimationRequiredYN() != null) {
			jsonObject.put(CONSTANT_TXTESTIMATIONREQUIREDYN, (getEstimatesIncidentRequestDTO.getTxtEstimationRequiredYN() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getTxtEstimationRequiredYN());
		}
		
		if (getEstimatesIncidentRequestDTO.getAudioEstimationRequiredYN() != null) {
			jsonObject.put(CONSTANT_AUDIOESTIMATIONREQUIREDYN, (getEstimatesIncidentRequestDTO.getAudioEstimationRequiredYN() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getAudioEstimationRequiredYN());
		}
		
		if (getEstimatesIncidentRequestDTO.getTxtIncidencesRequiredYN() != null) {
			jsonObject.put(CONSTANT_TXTINCIDENCESREQUIREDYN, (getEstimatesIncidentRequestDTO.getTxtIncidencesRequiredYN() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getTxtIncidencesRequiredYN());
		}
		
		if (getEstimatesIncidentRequestDTO.getAudioIncidencesRequiredYN() != null) {
			jsonObject.put(CONSTANT_AUDIOINCIDENCESREQUIREDYN, (getEstimatesIncidentRequestDTO.getAudioIncidencesRequiredYN() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getAudioIncidencesRequiredYN());
		}
		
		// The key written comes from the constant below, not from the getter name, so it is the
		// same key create reads.
		if (getEstimatesIncidentRequestDTO.getDateTimeReferencedIncidencesYYYYMMDD() != null) {
			jsonObject.put(CONSTANT_DATETIMEREFERENCEDINCIDENCESYYYYMMDD, (getEstimatesIncidentRequestDTO.getDateTimeReferencedIncidencesYYYYMMDD() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getDateTimeReferencedIncidencesYYYYMMDD());
		}
		
		if (getEstimatesIncidentRequestDTO.getStatistics() != null) {
			jsonObject.put(CONSTANT_STATISTICS, (getEstimatesIncidentRequestDTO.getStatistics() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getStatistics());
		}
		
		if (getEstimatesIncidentRequestDTO.getCultureInfo() != null) {
			jsonObject.put(CONSTANT_CULTUREINFO, (getEstimatesIncidentRequestDTO.getCultureInfo() == null) ? JSONObject.NULL : getEstimatesIncidentRequestDTO.getCultureInfo());
		}
		
		return jsonObject;
	}

	/**
	 * Keys are matched case-sensitively. Text and the underscored keys start with capitals, while
	 * idClient, passKey and the rest do not. Changing a string here changes both parsing and
	 * output.
	 */
	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_IDSTOP = "idStop";
	private static final String CONSTANT_IDLINE = "idLine";
	private static final String CONSTANT_TEXT = "Text";
	private static final String CONSTANT_TXTSTOPREQUIREDYN = "Text_StopRequired_YN";
	private static final String CONSTANT_AUDIOSTOPREQUIREDYN = "Audio_StopRequired_YN";
	private static final String CONSTANT_TXTESTIMATIONREQUIREDYN = "Text_EstimationsRequired_YN";
	private static final String CONSTANT_AUDIOESTIMATIONREQUIREDYN = "Audio_EstimationsRequired_YN";
	private static final String CONSTANT_TXTINCIDENCESREQUIREDYN = "Text_IncidencesRequired_YN";
	private static final String CONSTANT_AUDIOINCIDENCESREQUIREDYN = "Audio_IncidencesRequired_YN";
	/**
	 * Senders must use this exact key text. It is taken as is and need not match the constant or
	 * getter name.
	 */
	private static final String CONSTANT_DATETIMEREFERENCEDINCIDENCESYYYYMMDD = "DateTime_Referenced_Incidencies_YYYYMMDD";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";
	
}
