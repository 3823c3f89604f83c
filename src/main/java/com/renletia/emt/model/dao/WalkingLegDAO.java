/*
 * Maps a walking leg between a JSON object and a WalkingLegDTO through one shared instance. name
 * and routeDescription are copied as strings, and timeToSpend is read as an integer from either a
 * number or a numeric string. The nested coordinates object is delegated to CoordinateDAO in both
 * directions, and serialize writes only the fields that are set.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.WalkingLegDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalkingLegDAO {

	private static final String CONSTANT_NAME = "name";
	private static final String CONSTANT_ROUTEDESCRIPTION = "routeDescription";
	private static final String CONSTANT_TIMETOSPEND = "timeToSpend";
	private static final String CONSTANT_COORDINATES = "coordinates";

	private static WalkingLegDAO instance = new WalkingLegDAO();

	private WalkingLegDAO() {

	}

	public static WalkingLegDAO getInstance() {
		return instance;
	}

	public WalkingLegDTO create(JSONObject object) throws JSONException {
		WalkingLegDTO dto = new WalkingLegDTO();
		
		if (object.has(CONSTANT_NAME) && !object.get(CONSTANT_NAME).toString().equals("null"))
			dto.setName(object.get(CONSTANT_NAME).toString());
		if (object.has(CONSTANT_ROUTEDESCRIPTION) && !object.get(CONSTANT_ROUTEDESCRIPTION).toString().equals("null"))
			dto.setRouteDescription(object.get(CONSTANT_ROUTEDESCRIPTION).toString());
		// "15" and 15 both give 15; a non-numeric string makes parseInt throw
		// NumberFormatException.
		if (object.has(CONSTANT_TIMETOSPEND) && !object.get(CONSTANT_TIMETOSPEND).toString().equals("null")) {
			if (object.get(CONSTANT_TIMETOSPEND).getClass() == String.class) {
			    dto.setTimeToSpend(Integer.parseInt((String) object.get(CONSTANT_TIMETOSPEND)));
			} else {
			    dto.setTimeToSpend((Integer) object.get(CONSTANT_TIMETOSPEND));
			}
		}
		// The coordinates value is cast to a JSON object and passed to CoordinateDAO, so its inner
		// keys are read by that class.
		if (object.has(CONSTANT_COORDINATES) && !object.get(CONSTANT_COORDINATES).toString().equals("null"))
			dto.setCoordinates(CoordinateDAO.getInstance().create((JSONObject) object.get(CONSTANT_COORDINATES)));
		
		return dto;
	}

	public JSONObject serialize(WalkingLegDTO dto) throws JSONException {
		JSONObject object = new JSONObject();
		
		if (dto.getName() != null)
			object.put(CONSTANT_NAME, dto.getName() == null ? JSONObject.NULL : dto.getName());
		if (dto.getRouteDescription() != null)
			object.put(CONSTANT_ROUTEDESCRIPTION, dto.getRouteDescription() == null ? JSONObject.NULL : dto.getRouteDescription());
		if (dto.getTimeToSpend() != null)
			object.put(CONSTANT_TIMETOSPEND, dto.getTimeToSpend() == null ? JSONObject.NULL : dto.getTimeToSpend());
		// Null coordinates are omitted; otherwise the nested object is built by CoordinateDAO.
		if (dto.getCoordinates() != null)
			object.put(CONSTANT_COORDINATES, CoordinateDAO.getInstance().serialize(dto.getCoordinates()));
		
		return object;
	}

}
