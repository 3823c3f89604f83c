/*
 * Maps a pair of walking legs, source and destination, between JSON and a WalkingLegInfoDTO,
 * delegating each leg to WalkingLegDAO for both reading and writing. Either leg may be absent or
 * JSON null; it is then skipped on read and omitted on write.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.WalkingLegInfoDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalkingLegInfoDAO {

	private static final String CONSTANT_SOURCEWALKINGLEG = "sourceWalkingLeg";
	private static final String CONSTANT_DESTINATIONWALKINGLEG = "destinationWalkingLeg";

	private static WalkingLegInfoDAO instance = new WalkingLegInfoDAO();

	private WalkingLegInfoDAO() {

	}

	public static WalkingLegInfoDAO getInstance() {
		return instance;
	}

	public WalkingLegInfoDTO create(JSONObject object) throws JSONException {
		WalkingLegInfoDTO dto = new WalkingLegInfoDTO();
		
		// Each leg is cast to a JSON object and parsed by WalkingLegDAO; the two checks are
		// separate, so a missing source does not stop the destination from being read.
		if (object.has(CONSTANT_SOURCEWALKINGLEG) && !object.get(CONSTANT_SOURCEWALKINGLEG).toString().equals("null"))
			dto.setSourceWalkingLeg(WalkingLegDAO.getInstance().create((JSONObject) object.get(CONSTANT_SOURCEWALKINGLEG)));
		if (object.has(CONSTANT_DESTINATIONWALKINGLEG) && !object.get(CONSTANT_DESTINATIONWALKINGLEG).toString().equals("null"))
			dto.setDestinationWalkingLeg(WalkingLegDAO.getInstance().create((JSONObject) object.get(CONSTANT_DESTINATIONWALKINGLEG)));
		
		return dto;
	}

	public JSONObject serialize(WalkingLegInfoDTO dto) throws JSONException {
		JSONObject object = new JSONObject();
		
		// Only legs that are set are written, each as a nested object from WalkingLegDAO.
		if (dto.getSourceWalkingLeg() != null)
			object.put(CONSTANT_SOURCEWALKINGLEG, WalkingLegDAO.getInstance().serialize(dto.getSourceWalkingLeg()));
		if (dto.getDestinationWalkingLeg() != null)
			object.put(CONSTANT_DESTINATIONWALKINGLEG, WalkingLegDAO.getInstance().serialize(dto.getDestinationWalkingLeg()));
		
		return object;
	}

}
