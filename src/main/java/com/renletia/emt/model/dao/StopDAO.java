/*
 * Maps a stop between its JSON form and a StopDTO, in both directions, through one shared
 * instance. create reads each scalar key only when it is present and not null. It accepts pmv,
 * latitude and longitude as either numbers or numeric strings, and turns lineId and line into
 * lists whether they arrive as one value or as an array. Each line entry is handed to LineInfoDAO,
 * so nested line data follows that class's rules. serialize writes back only the non-null fields
 * and always emits lineId and line as arrays.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StopDAO {

	private static final String CONSTANT_STOPID = "stopId";
	private static final String CONSTANT_PMV = "pmv";
	private static final String CONSTANT_METERSTOPOINT = "metersToPoint";
	private static final String CONSTANT_NAME = "name";
	private static final String CONSTANT_POSTALADDRESS = "postalAddress";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	private static final String CONSTANT_LINEID = "lineId";
	private static final String CONSTANT_LINES = "line";
	private static final String CONSTANT_LABEL = "label";
	
	/**
	 * Created eagerly when the class loads; the class keeps no other state, so every caller shares
	 * this one instance.
	 */
	private static StopDAO instance = new StopDAO();

	private StopDAO() {

	}

	public static StopDAO getInstance() {
		return instance;
	}

	public StopDTO create(JSONObject object) throws JSONException {
		StopDTO dto = new StopDTO();

		// A key holding JSON null, or the text "null", prints as "null" and is skipped, leaving
		// that DTO field unset.
		if (object.has(CONSTANT_STOPID) && !object.get(CONSTANT_STOPID).toString().equals("null"))
			dto.setStopId(object.get(CONSTANT_STOPID).toString());
		if (object.has(CONSTANT_PMV) && !object.get(CONSTANT_PMV).toString().equals("null")) {
			// pmv may arrive as the string "12" or the number 12, and both end up as the integer
			// 12; a non-numeric string makes parseInt throw NumberFormatException.
			if (object.get(CONSTANT_PMV).getClass() == String.class) {
			    dto.setPmv(Integer.parseInt((String) object.get(CONSTANT_PMV)));
			} else {
			    dto.setPmv((Integer) object.get(CONSTANT_PMV));
			}
		}
		// Unlike pmv, no string form is handled here: the value is cast straight to Integer, so
		// any other type throws ClassCastException.
		if (object.has(CONSTANT_METERSTOPOINT) && !object.get(CONSTANT_METERSTOPOINT).toString().equals("null"))
			dto.setMetersToPoint((Integer) object.get(CONSTANT_METERSTOPOINT));
		if (object.has(CONSTANT_NAME) && !object.get(CONSTANT_NAME).toString().equals("null"))
			dto.setName(object.get(CONSTANT_NAME).toString());
		if (object.has(CONSTANT_POSTALADDRESS) && !object.get(CONSTANT_POSTALADDRESS).toString().equals("null"))
			dto.setPostalAddress(object.get(CONSTANT_POSTALADDRESS).toString());
		// Going through String.valueOf accepts both 40.41 and "40.41", giving the Double 40.41
		// either way.
		if (object.has(CONSTANT_LATITUDE) && !object.get(CONSTANT_LATITUDE).toString().equals("null"))
			dto.setLatitude(Double.valueOf(String.valueOf(object.get(CONSTANT_LATITUDE))));
		if (object.has(CONSTANT_LONGITUDE) && !object.get(CONSTANT_LONGITUDE).toString().equals("null"))
			dto.setLongitude(Double.valueOf(String.valueOf(object.get(CONSTANT_LONGITUDE))));

		// lineId is set even when the key is absent, so callers get an empty list rather than
		// null.
		ArrayList<String> lineId = new ArrayList<String>();
		if (object.has(CONSTANT_LINEID) && !object.get(CONSTANT_LINEID).toString().equals("null")) {
			// A single value such as "27" becomes the one-element list ["27"]; an array keeps its
			// order.
			if (object.get(CONSTANT_LINEID) instanceof JSONArray) {
				JSONArray array = object.getJSONArray(CONSTANT_LINEID);
				for (int i = 0; i != array.length(); i++) {
					lineId.add(array.getString(i));
				}
			} else {
				lineId.add(object.getString(CONSTANT_LINEID));
			}
		}
		dto.setLineId(lineId);

		// Like lineId, the line list is always set; a lone object is wrapped as a one-element
		// list, and any array entry that is not an object fails the JSONObject cast.
		ArrayList<LineInfoDTO> lines = new ArrayList<LineInfoDTO>();
		if (object.has(CONSTANT_LINES) && !object.get(CONSTANT_LINES).toString().equals("null")) {
			if (object.get(CONSTANT_LINES) instanceof JSONArray) {
				JSONArray array = (JSONArray) object.get(CONSTANT_LINES);
				for (int i = 0; i != array.length(); i++) {
					JSONObject temp = (JSONObject) array.get(i);
					lines.add(LineInfoDAO.getInstance().create(temp));
				}
			} else {
				lines.add(LineInfoDAO.getInstance().create((JSONObject) object.get(CONSTANT_LINES)));
			}
		}
		dto.setLines(lines);

		return dto;
	}

	/**
	 * Fields that are null on the DTO are left out of the output rather than written as JSON null,
	 * because each put sits behind a non-null check.
	 */
	public JSONObject serialize(StopDTO dto) throws JSONException {
		JSONObject object = new JSONObject();

		if (dto.getStopId() != null)
			object.put(CONSTANT_STOPID, dto.getStopId() == null ? JSONObject.NULL : dto.getStopId());
		if (dto.getPmv() != null)
			object.put(CONSTANT_PMV, dto.getPmv() == null ? JSONObject.NULL : dto.getPmv());
		if (dto.getMetersToPoint() != null)
			object.put(CONSTANT_METERSTOPOINT, dto.getMetersToPoint() == null ? JSONObject.NULL : dto.getMetersToPoint());
		if (dto.getName() != null)
			object.put(CONSTANT_NAME, dto.getName() == null ? JSONObject.NULL : dto.getName());
		if (dto.getPostalAddress() != null)
			object.put(CONSTANT_POSTALADDRESS, dto.getPostalAddress() == null ? JSONObject.NULL : dto.getPostalAddress());
		if (dto.getLatitude() != null)
			object.put(CONSTANT_LATITUDE, dto.getLatitude() == null ? JSONObject.NULL : dto.getLatitude());
		if (dto.getLongitude() != null)
			object.put(CONSTANT_LONGITUDE, dto.getLongitude() == null ? JSONObject.NULL : dto.getLongitude());
		
		// Written as an array even when the list has one element, so a lineId read as a single
		// value comes back as an array.
		if (dto.getLineId() != null)
		    object.put(CONSTANT_LINEID, new JSONArray(dto.getLineId()));
		
		if (dto.getLines() != null) {
			JSONArray array = new JSONArray();
			for (LineInfoDTO temp : dto.getLines()) {
				array.put(LineInfoDAO.getInstance().serialize(temp));
			}
			// Uses the same "line" key that create reads, with each entry serialised by
			// LineInfoDAO.
			object.put("line", array);
		}
		
		return object;
	}

}
