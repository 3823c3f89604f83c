/*
 * Converts a stop-arrival request between its JSON form and a GetArriveStopRequestDTO, in both
 * directions. create reads up to five known keys and copies each present, non-null value into the
 * DTO as text. serialize walks the same fields and writes only those that are set. Both methods
 * use the key strings at the end of the class, so changing a key there changes parsing and output
 * together.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetArriveStopRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetArriveStopRequestDAO {
    
    /**
     * Created eagerly when the class loads. The converter keeps no per-call state, so this one
     * instance is handed to every caller.
     */
    private static GetArriveStopRequestDAO instance = new GetArriveStopRequestDAO();
	
	private GetArriveStopRequestDAO() {
		
	}
	
	public static GetArriveStopRequestDAO getInstance() {
		return instance;
	}
	
	/**
	 * Each value is stored through toString, so a numeric idStop of 1234 becomes "1234". A key
	 * that is missing, holds JSON null, or holds the text "null" leaves that DTO field unset.
	 * Unknown keys are ignored.
	 */
	public GetArriveStopRequestDTO create(final JSONObject jsonObject) throws JSONException {
		GetArriveStopRequestDTO getArriveStopRequestDTO = new GetArriveStopRequestDTO();
		
		if (jsonObject.has(CONSTANT_IDCLIENT) && !jsonObject.get(CONSTANT_IDCLIENT).toString().equals("null")) {
			getArriveStopRequestDTO.setIdClient(jsonObject.get(CONSTANT_IDCLIENT).toString());
		}
		
		if (jsonObject.has(CONSTANT_PASSKEY) && !jsonObject.get(CONSTANT_PASSKEY).toString().equals("null")) {
			getArriveStopRequestDTO.setPassKey(jsonObject.get(CONSTANT_PASSKEY).toString());
		}
		
		if (jsonObject.has(CONSTANT_IDSTOP) && !jsonObject.get(CONSTANT_IDSTOP).toString().equals("null")) {
			getArriveStopRequestDTO.setIdStop(jsonObject.get(CONSTANT_IDSTOP).toString());
		}
		
		if (jsonObject.has(CONSTANT_STATISTICS) && !jsonObject.get(CONSTANT_STATISTICS).toString().equals("null")) {
			getArriveStopRequestDTO.setStatistics(jsonObject.get(CONSTANT_STATISTICS).toString());
		}
		
		if (jsonObject.has(CONSTANT_CULTUREINFO) && !jsonObject.get(CONSTANT_CULTUREINFO).toString().equals("null")) {
			getArriveStopRequestDTO.setCultureInfo(jsonObject.get(CONSTANT_CULTUREINFO).toString());
		}
		
		return getArriveStopRequestDTO;
	}
	
	/**
	 * A DTO field left null produces no key at all rather than a JSON null. So create followed by
	 * serialize drops the same keys that were absent or null in the input.
	 */
	public JSONObject serialize(final GetArriveStopRequestDTO getArriveStopRequestDTO) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		if (getArriveStopRequestDTO.getIdClient() != null) {
			jsonObject.put(CONSTANT_IDCLIENT, (getArriveStopRequestDTO.getIdClient() == null) ? JSONObject.NULL : getArriveStopRequestDTO.getIdClient());
		}
		
		if (getArriveStopRequestDTO.getPassKey() != null) {
			jsonObject.put(CONSTANT_PASSKEY, (getArriveStopRequestDTO.getPassKey() == null) ? JSONObject.NULL : getArriveStopRequestDTO.getPassKey());
		}
		
		if (getArriveStopRequestDTO.getIdStop() != null) {
			jsonObject.put(CONSTANT_IDSTOP, (getArriveStopRequestDTO.getIdStop() == null) ? JSONObject.NULL : getArriveStopRequestDTO.getIdStop());
		}
		
		if (getArriveStopRequestDTO.getStatistics() != null) {
			jsonObject.put(CONSTANT_STATISTICS, (getArriveStopRequestDTO.getStatistics() == null) ? JSONObject.NULL : getArriveStopRequestDTO.getStatistics());
		}
		
		if (getArriveStopRequestDTO.getCultureInfo() != null) {
			jsonObject.put(CONSTANT_CULTUREINFO, (getArriveStopRequestDTO.getCultureInfo() == null) ? JSONObject.NULL : getArriveStopRequestDTO.getCultureInfo());
		}
		
		return jsonObject;
	}

	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_IDSTOP = "idStop";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";
	
}
