package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ListRouteSectionDTO;
import com.renletia.emt.model.dto.ListRouteSectionInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListRouteSectionInfoDAO
 * 
 * This class is the responsible for leaving an object ListRouteSectionInfo to JSON and / or the passage of a JSON obect ListRouteSectionInfo.
 * 
 */
public final class ListRouteSectionInfoDAO {

	
	private static ListRouteSectionInfoDAO instance = new ListRouteSectionInfoDAO();
	
	/**
	 * getInstance
	 * 
	 * Return ListRouteSectionInfoDAO instance
	 * 
	 * @return ListRouteSectionInfoDAO
	 */
	public static ListRouteSectionInfoDAO getInstance() {
		return instance;
	}

	
	/**
	 * ListRouteSectionInfoDAO
	 * 
	 * Empty constructor
	 */
	private ListRouteSectionInfoDAO() { }
	
	
	// Constants
	private static final String CONSTANT_ROUTESECTIONLIST = "routeSectionList";
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object ListRouteSectionInfo
	 * 
	 * @param json
	 * @return ListRouteSectionInfo
	 * @throws JSONException
	 */
	public ListRouteSectionInfo create(JSONObject json) throws JSONException {
		ListRouteSectionInfo dto = new ListRouteSectionInfo();
		// The list is always set on the DTO. Callers get an empty list, never null, when the key
		// is absent or null.
		ArrayList<ListRouteSectionDTO> routeSectionList = new ArrayList<ListRouteSectionDTO>();

		// RouteSectionList: either an array or a single object
		if (json.has(CONSTANT_ROUTESECTIONLIST) && !json.get(CONSTANT_ROUTESECTIONLIST).toString().equals("null")) {
			// The payload may hold one section as a bare object instead of a one-element array.
			// Both shapes become a list.
			if (json.get(CONSTANT_ROUTESECTIONLIST) instanceof JSONArray) {
				JSONArray jsonSectArray = (JSONArray) json.get(CONSTANT_ROUTESECTIONLIST);
				JSONObject argJson;
				for (int i = 0; i != jsonSectArray.length(); i++) {
					// Every array element must be a JSON object, or the cast throws
					// ClassCastException.
					argJson = (JSONObject) jsonSectArray.get(i);
					routeSectionList.add(ListRouteSectionDAO.getInstance().create(argJson));
				}
			} else {

				routeSectionList.add(ListRouteSectionDAO.getInstance().create((JSONObject) json.get(CONSTANT_ROUTESECTIONLIST)));
			}
		}
		dto.setRouteSectionList(routeSectionList);
		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object ListRouteSectionInfo into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(ListRouteSectionInfo dto) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// RouteSectionList
		if (dto.getRouteSectionList() != null) {
			// Always written as an array, even for one section or none. A single-object input
			// therefore comes back as a one-element array.
			JSONArray jsonArray = new JSONArray();
			for (ListRouteSectionDTO loopdto : dto.getRouteSectionList()) {
				jsonArray.put(ListRouteSectionDAO.getInstance().serialize(loopdto));
			}
			jsonObject.put(CONSTANT_ROUTESECTIONLIST, jsonArray);
		}

		return jsonObject;
	}

}
