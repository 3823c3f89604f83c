/*
 * Turns a stop-arrival response into a GetArriveStopResponseDTO and back, handing each arrival
 * entry to ArriveDAO for both parsing and serialization. Only the "arrives" key is handled.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetArriveStopResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetArriveStopResponseDAO {

	private static GetArriveStopResponseDAO instance = new GetArriveStopResponseDAO();
	
	private GetArriveStopResponseDAO() {
		
	}
	
	public static GetArriveStopResponseDAO getInstance() {
		return instance;
	}
	
	public GetArriveStopResponseDTO create(final JSONObject jsonObject) throws JSONException {
		GetArriveStopResponseDTO getArriveStopResponseDTO = new GetArriveStopResponseDTO();
		ArrayList<ArriveDTO> arrives = new ArrayList<ArriveDTO>();

		
		// The key may hold an array or a single object. {"arrives": {...}} yields a one-element
		// list, and {"arrives": [a, b]} yields a two-element list in array order. Any element that
		// is not an object fails the JSONObject cast.
		if (jsonObject.has(CONSTANT_ARRIVES) && !jsonObject.get(CONSTANT_ARRIVES).toString().equals("null")) {
			if (jsonObject.get(CONSTANT_ARRIVES) instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray) jsonObject.get(CONSTANT_ARRIVES);
				for (int i = 0; i != jsonArray.length(); i++) {
					JSONObject jsonObjectLocal = (JSONObject) jsonArray.get(i);
					arrives.add(ArriveDAO.getInstance().create(jsonObjectLocal));
				}
			} else {
				JSONObject jsonObjectLocal = (JSONObject) jsonObject.get(CONSTANT_ARRIVES);
				arrives.add(ArriveDAO.getInstance().create(jsonObjectLocal));
			}
		}
		
		// A list is always passed here, and it is empty when the key is missing or null.
		getArriveStopResponseDTO.setArrives(arrives);
		return getArriveStopResponseDTO;
	}
	
	public JSONObject serialize(final GetArriveStopResponseDTO getArriveStopResponseDTO) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		if (getArriveStopResponseDTO.getArrives() != null) {
			JSONArray jsonArray = new JSONArray();
			
			List<ArriveDTO> arrives = getArriveStopResponseDTO.getArrives();
			
			for (ArriveDTO arriveDTO : arrives) {
				jsonArray.put(ArriveDAO.getInstance().serialize(arriveDTO));
			}

			// The output uses an array even for a single arrival, so a bare object read by create
			// comes back wrapped in an array.
			jsonObject.put(CONSTANT_ARRIVES, jsonArray);
		}
		
		
		return jsonObject;
	}

	private static final String CONSTANT_ARRIVES = "arrives";
	
	
}
