/*
 * Converts a calendar request between JSON and a GetCalendarRequestDTO. create copies the four
 * known keys into the DTO as text when present and not null. serialize writes back only the fields
 * that are set. Both methods share the key strings at the end of the class.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetCalendarRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetCalendarRequestDAO {
    
    /**
     * One eager instance with no per-call state serves all callers through getInstance.
     */
    private static GetCalendarRequestDAO instance = new GetCalendarRequestDAO();
	
	private GetCalendarRequestDAO() {
		
	}
	
	public static GetCalendarRequestDAO getInstance() {
		return instance;
	}
	
	/**
	 * A missing key, JSON null, and the text "null" all leave the field unset. A non-string value
	 * such as a number is kept as its text.
	 */
	public GetCalendarRequestDTO create(final JSONObject jsonObject) throws JSONException {
		GetCalendarRequestDTO getCalendarRequestDTO = new GetCalendarRequestDTO();
		
		if (jsonObject.has(CONSTANT_IDCLIENT) && !jsonObject.get(CONSTANT_IDCLIENT).toString().equals("null")) {
			getCalendarRequestDTO.setIdClient(jsonObject.get(CONSTANT_IDCLIENT).toString());
		}
		
		if (jsonObject.has(CONSTANT_PASSKEY) && !jsonObject.get(CONSTANT_PASSKEY).toString().equals("null")) {
			getCalendarRequestDTO.setPassKey(jsonObject.get(CONSTANT_PASSKEY).toString());
		}
		
		if (jsonObject.has(CONSTANT_SELECTDATEBEGIN) && !jsonObject.get(CONSTANT_SELECTDATEBEGIN).toString().equals("null")) {
			getCalendarRequestDTO.setSelectDateBegin(jsonObject.get(CONSTANT_SELECTDATEBEGIN).toString());
		}
		
		if (jsonObject.has(CONSTANT_SELECTDATEEND) && !jsonObject.get(CONSTANT_SELECTDATEEND).toString().equals("null")) {
			getCalendarRequestDTO.setSelectDateEnd(jsonObject.get(CONSTANT_SELECTDATEEND).toString());
		}
		
		return getCalendarRequestDTO;
	}
	
	/**
	 * Null fields are left out entirely instead of being written as JSON null.
	 */
	public JSONObject serialize(final GetCalendarRequestDTO getCalendarRequestDTO) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		if (getCalendarRequestDTO.getIdClient() != null) {
			jsonObject.put(CONSTANT_IDCLIENT, (getCalendarRequestDTO.getIdClient() == null) ? JSONObject.NULL : getCalendarRequestDTO.getIdClient());
		}
		
		if (getCalendarRequestDTO.getPassKey() != null) {
			jsonObject.put(CONSTANT_PASSKEY, (getCalendarRequestDTO.getPassKey() == null) ? JSONObject.NULL : getCalendarRequestDTO.getPassKey());
		}
		
		if (getCalendarRequestDTO.getSelectDateBegin() != null) {
			jsonObject.put(CONSTANT_SELECTDATEBEGIN, (getCalendarRequestDTO.getSelectDateBegin() == null) ? JSONObject.NULL : getCalendarRequestDTO.getSelectDateBegin());
		}
		
		if (getCalendarRequestDTO.getSelectDateEnd() != null) {
			jsonObject.put(CONSTANT_SELECTDATEEND, (getCalendarRequestDTO.getSelectDateEnd() == null) ? JSONObject.NULL : getCalendarRequestDTO.getSelectDateEnd());
		}
		
		return jsonObject;
	}

	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	/**
	 * Keys are matched exactly. The capitalised date keys differ from the lower-case idClient and
	 * passKey and must keep that case.
	 */
	private static final String CONSTANT_SELECTDATEBEGIN = "SelectDateBegin";
	private static final String CONSTANT_SELECTDATEEND = "SelectDateEnd";
	
}
