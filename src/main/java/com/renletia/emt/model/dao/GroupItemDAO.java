/*
 * Maps a group item between its JSON form and a GroupItemDTO, reading the id as an integer and the
 * description as text; serialize writes back only the fields that are set.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GroupItemDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupItemDAO {
	
	private static GroupItemDAO instance = new GroupItemDAO();
	
	private GroupItemDAO() {}
	
	public static GroupItemDAO getInstance() {
		return instance;
	}
	
	private static final String GROUPID = "groupId";
	private static final String GROUPDESCRIPTION = "groupDescription";
	
	public GroupItemDTO create(JSONObject json) throws JSONException {
		GroupItemDTO dto = new GroupItemDTO();
		
		if (json.has(GROUPID) && !json.get(GROUPID).toString().equals("null")) {
			// The id may arrive as text or as a number: "12" is parsed to 12, while 12 is used
			// directly. Non-numeric text throws NumberFormatException, and a number the JSON
			// library holds as another type, such as 12.5, fails the Integer cast.
			if (json.get(GROUPID).getClass() == String.class) {
				dto.setGroupId(Integer.parseInt((String) json.get(GROUPID)));
			} else {
				dto.setGroupId((Integer) json.get(GROUPID));
			}
		}
		if (json.has(GROUPDESCRIPTION) && !json.get(GROUPDESCRIPTION).toString().equals("null")) {
			dto.setGroupDescription(json.get(GROUPDESCRIPTION).toString());
		}

		return dto;
	}
	
	public JSONObject serialize(GroupItemDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		if (dto.getGroupId() != null) {
			result.put(GROUPID, (dto.getGroupId() == null) ? JSONObject.NULL : dto.getGroupId());
		}
		if (dto.getGroupDescription() != null) {
			result.put(GROUPDESCRIPTION, (dto.getGroupDescription() == null) ? JSONObject.NULL : dto.getGroupDescription());
		}
		
		return result;
	}
}
