package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ListRouteSectionDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListRouteSectionDAO
 * 
 * This class is the responsible for leaving an object ListRouteSectionDTO to JSON 
 * and / or the passage of a JSON object ListRouteSectionDTO.
 * 
 */
public final class ListRouteSectionDAO {

	
	/**
	 * Eager shared instance. The DAO keeps no state between calls.
	 */
	private static ListRouteSectionDAO instance = new ListRouteSectionDAO();

	/**
	 * getInstance
	 * 
	 * Return ListRouteSectionDAO instance
	 * 
	 * @return ListRouteSectionDAO
	 */
	public static ListRouteSectionDAO getInstance() {
		return instance;
	}

	
	/**
	 * ListRouteSectionDAO
	 * 
	 * Empty constructor
	 */
	private ListRouteSectionDAO() {
	}

	// Constants
	private static final String CONSTANT_ORDER = "order";	
	private static final String CONSTANT_ROUTELIST = "routeList";	
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object ListRouteSectionDTO
	 * 
	 * @param json
	 * @return ListRouteSectionDTO
	 * @throws JSONException
	 */
	public ListRouteSectionDTO create(JSONObject json) throws JSONException {
		ListRouteSectionDTO dto = new ListRouteSectionDTO();

		// Order
		if (json.has(CONSTANT_ORDER) && !json.get(CONSTANT_ORDER).toString().equals("null")) {
			// order is stored as text here, so a numeric value such as 3 becomes "3".
			dto.setOrder(json.get(CONSTANT_ORDER).toString());
		}

		// RouteList
		if (json.has(CONSTANT_ROUTELIST) && !json.get(CONSTANT_ROUTELIST).toString().equals("null")) {
			// routeList must be a single JSON object, not an array, or the cast throws
			// ClassCastException. Its fields are parsed by RouteListDAO.
			dto.setRouteList(RouteListDAO.getInstance().create((JSONObject) json.get(CONSTANT_ROUTELIST)));
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object ListRouteSectionDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(ListRouteSectionDTO dto) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Order
		if (dto.getOrder() != null) {
			jsonObject.put(CONSTANT_ORDER, dto.getOrder() == null ? JSONObject.NULL : dto.getOrder());
		}

		// RouteList
		if (dto.getRouteList() != null) {
			// Nested through RouteListDAO so the output mirrors what create() reads.
			jsonObject.put(CONSTANT_ROUTELIST, RouteListDAO.getInstance().serialize(dto.getRouteList()));
		}

		return jsonObject;
	}

}
