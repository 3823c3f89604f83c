/*
 * Parses a bus-groups response into a GetBUSGroupsResponseDTO and writes it back as JSON, handing
 * each entry under "resultValues" to GroupItemDAO. create accepts a result code sent as either a
 * number or a numeric string. It also accepts a result list sent as either an array or one bare
 * object. serialize writes the list as an array and omits any null field.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetBUSGroupsResponseDTO;
import com.renletia.emt.model.dto.GroupItemDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetBUSGroupsResponseDAO {
    
    private static GetBUSGroupsResponseDAO instance = new GetBUSGroupsResponseDAO();
	
	private GetBUSGroupsResponseDAO() {
		
	}
	
	public static GetBUSGroupsResponseDAO getInstance() {
		return instance;
	}
	
	public GetBUSGroupsResponseDTO create(final JSONObject jsonObject) throws JSONException {
		GetBUSGroupsResponseDTO getBUSGroupsResponseDTO = new GetBUSGroupsResponseDTO();
		ArrayList<GroupItemDTO> resultValues = new ArrayList<GroupItemDTO>();
		
		if (jsonObject.has(CONSTANT_RESULTCODE) && !jsonObject.get(CONSTANT_RESULTCODE).toString().equals("null")) {
			
			// A string code such as "0" is parsed to 0, and non-numeric text throws
			// NumberFormatException. Any other non-string value must be an Integer, so a long or
			// decimal fails the cast with ClassCastException.
			if (jsonObject.get(CONSTANT_RESULTCODE).getClass() == String.class) {
				getBUSGroupsResponseDTO.setResultCode(Integer.parseInt((String) jsonObject.get(CONSTANT_RESULTCODE)));
			} else {
				getBUSGroupsResponseDTO.setResultCode((Integer) jsonObject.get(CONSTANT_RESULTCODE));
			}
		}
		
		// The description is stored through toString, so a non-string value keeps its JSON text
		// form.
		if (jsonObject
				.has(CONSTANT_RESULTDESCRIPTION)
				&& !jsonObject.get(CONSTANT_RESULTDESCRIPTION).toString()
						.equals("null")) {
			getBUSGroupsResponseDTO.setResultDescription(jsonObject.get(
					CONSTANT_RESULTDESCRIPTION).toString());
		}
		
		// One bare object becomes a list of one. An array keeps its order, and each of its
		// elements must be an object.
		if (jsonObject.has(CONSTANT_RESULTVALUES) && !jsonObject.get(CONSTANT_RESULTVALUES).toString().equals("null")) {
			if (jsonObject.get(CONSTANT_RESULTVALUES) instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray) jsonObject.get(CONSTANT_RESULTVALUES);
				for (int i = 0; i != jsonArray.length(); i++) {
					JSONObject jsonObjectLocal = (JSONObject) jsonArray.get(i);
					resultValues.add(GroupItemDAO.getInstance().create(jsonObjectLocal));
				}
			} else {
				JSONObject jsonObjectLocal = (JSONObject) jsonObject.get(CONSTANT_RESULTVALUES);
				resultValues.add(GroupItemDAO.getInstance().create(jsonObjectLocal));
			}
		}
		
		// Set unconditionally, so a missing or null key yields an empty list.
		getBUSGroupsResponseDTO.setResultValues(resultValues);
		return getBUSGroupsResponseDTO;
	}
	
	public JSONObject serialize(final GetBUSGroupsResponseDTO getBUSGroupsResponseDTO) throws JSONException {
JSONObject jsonObject = new JSONObject();
		
		// The code is written as a JSON number, so a value first read from the string "0" comes
		// back out as 0.
		if (getBUSGroupsResponseDTO.getResultCode() != null) {
			jsonObject.put(CONSTANT_RESULTCODE, (getBUSGroupsResponseDTO.getResultCode() == null) ? JSONObject.NULL : getBUSGroupsResponseDTO.getResultCode());
		}
		
		if (getBUSGroupsResponseDTO.getResultDescription() != null) {
			jsonObject.put(CONSTANT_RESULTDESCRIPTION, (getBUSGroupsResponseDTO.getResultDescription() == null) ? JSONObject.NULL : getBUSGroupsResponseDTO.getResultDescription());
		}
		
		if (getBUSGroupsResponseDTO.getResultValues() != null) {
			JSONArray jsonArray = new JSONArray();
			
			List<GroupItemDTO> resultValues = getBUSGroupsResponseDTO.getResultValues();
			for(GroupItemDTO resultValue : resultValues) {
				jsonArray.put(GroupItemDAO.getInstance().serialize(resultValue));
			}
			
			jsonObject.put(CONSTANT_RESULTVALUES, jsonArray);
		}
		
		
		return jsonObject;
	}

	private static final String CONSTANT_RESULTCODE = "resultCode";
	private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
	private static final String CONSTANT_RESULTVALUES = "resultValues";
	
}
