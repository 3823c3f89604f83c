/*
 * Converts one stop entry on a line's route between a JSONObject and a GetRouteLinesItemDTO
 * through one shared instance. create reads eleven keys and skips any that are missing or whose
 * value prints as "null". It keeps line, node, name and direction as text, turns secDetail,
 * orderDetail and type into Integer, and turns the two distances and two coordinates into Double.
 * serialize writes back only the non-null fields, under the same key names, so numeric fields come
 * out as JSON numbers even when they arrived as strings.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetRouteLinesItemDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetRouteLinesItemDAO{

	private static final String CONSTANT_LINE = "line";
	private static final String CONSTANT_SECDETAIL = "secDetail";
	private static final String CONSTANT_ORDERDETAIL = "orderDetail";
	private static final String CONSTANT_NODE = "node";
	private static final String CONSTANT_DISTANCE = "distance";
	private static final String CONSTANT_DISTPREVIOUSSTOP = "distPreviousStop";
	private static final String CONSTANT_NAME = "name";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	private static final String CONSTANT_DIRECTION = "direction";
	private static final String CONSTANT_TYPE = "type";

	// Singleton
	private static GetRouteLinesItemDAO getRouteLinesItemDAO = new GetRouteLinesItemDAO();

	/**
	 * Constructor
	 */
	private GetRouteLinesItemDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetRouteLinesItemDAO getInstance() {
		return getRouteLinesItemDAO;
	}

	/**
	 * Crear DTO GetRouteLinesItemDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetRouteLinesItemDTO create(final JSONObject json)
			throws JSONException {

		GetRouteLinesItemDTO getRouteLinesItemDTO = new GetRouteLinesItemDTO();

		// The "null" text test treats JSON null and the string "null" alike, leaving the field
		// unset.
		if (json.has(CONSTANT_LINE)) {
			if (!json.get(CONSTANT_LINE).toString().equals("null")) {
				getRouteLinesItemDTO.setLine(json.get(CONSTANT_LINE).toString());
			}
		}

		if (json.has(CONSTANT_SECDETAIL)) {
			if (!json.get(CONSTANT_SECDETAIL).toString().equals("null")) {
				// A string secDetail is parsed, so "3" gives 3. Any other value is cast to
				// Integer, which throws ClassCastException when org.json holds it as a Long or
				// Double.
				if(json.get(CONSTANT_SECDETAIL).getClass() == String.class) {
					getRouteLinesItemDTO.setSecDetail(Integer.parseInt((String)(json.get(CONSTANT_SECDETAIL))));
				} else {
					getRouteLinesItemDTO.setSecDetail((Integer)json.get(CONSTANT_SECDETAIL));
				}
			}
		}

		if (json.has(CONSTANT_ORDERDETAIL)) {
			if (!json.get(CONSTANT_ORDERDETAIL).toString().equals("null")) {
				// orderDetail follows the same string-or-Integer rule as secDetail.
				if(json.get(CONSTANT_ORDERDETAIL).getClass() == String.class) {
					getRouteLinesItemDTO.setOrderDetail(Integer.parseInt((String)(json.get(CONSTANT_ORDERDETAIL))));
				} else {
					getRouteLinesItemDTO.setOrderDetail((Integer)json.get(CONSTANT_ORDERDETAIL));
				}
			}
		}

		if (json.has(CONSTANT_NODE)) {
			if (!json.get(CONSTANT_NODE).toString().equals("null")) {
				// node is kept as text here, so 1234 becomes "1234". GetNodesLinesItemDAO, by
				// contrast, stores node as an Integer.
				getRouteLinesItemDTO.setNode(json.get(CONSTANT_NODE).toString());
			}
		}

		if (json.has(CONSTANT_DISTANCE)) {
			if (!json.get(CONSTANT_DISTANCE).toString().equals("null")) {
				// Commas are turned into dots before parsing, so comma-decimal text is accepted:
				// "0,35" becomes "0.35" and gives 0.35. The number 0.35 prints as "0.35" and
				// passes through unchanged.
				getRouteLinesItemDTO.setDistance(Double.valueOf(((String.valueOf(json.get(CONSTANT_DISTANCE))).replace(',', '.'))));
			}
		}

		if (json.has(CONSTANT_DISTPREVIOUSSTOP)) {
			if (!json.get(CONSTANT_DISTPREVIOUSSTOP).toString().equals("null")) {
				// distPreviousStop gets the same comma-to-dot step, so "1,2" gives 1.2.
				getRouteLinesItemDTO.setDistPreviousStop(Double.valueOf(((String.valueOf(json.get(CONSTANT_DISTPREVIOUSSTOP))).replace(',', '.'))));
			}
		}

		if (json.has(CONSTANT_NAME)) {
			if (!json.get(CONSTANT_NAME).toString().equals("null")) {
				getRouteLinesItemDTO.setName(json.get(CONSTANT_NAME).toString());
			}
		}

		if (json.has(CONSTANT_LATITUDE)) {
			if (!json.get(CONSTANT_LATITUDE).toString().equals("null")) {
				// Latitude and longitude get no comma replacement, so "40,41" throws
				// NumberFormatException here, while distance would accept it.
				getRouteLinesItemDTO.setLatitude(Double.valueOf(((String.valueOf(json.get(CONSTANT_LATITUDE))))));
			}
		}

		if (json.has(CONSTANT_LONGITUDE)) {
			if (!json.get(CONSTANT_LONGITUDE).toString().equals("null")) {
				getRouteLinesItemDTO.setLongitude(Double.valueOf(((String.valueOf(json.get(CONSTANT_LONGITUDE))))));
			}
		}

		if (json.has(CONSTANT_DIRECTION)) {
			if (!json.get(CONSTANT_DIRECTION).toString().equals("null")) {
				// direction is stored as text whatever its JSON type.
				getRouteLinesItemDTO.setDirection(json.get(CONSTANT_DIRECTION).toString());
			}
		}

		if (json.has(CONSTANT_TYPE)) {
			if (!json.get(CONSTANT_TYPE).toString().equals("null")) {
				// type is parsed from its text form, so 2 and "2" both give 2. A decimal such as
				// 2.0 prints as "2.0" and throws NumberFormatException.
				getRouteLinesItemDTO.setType(((Integer.valueOf(String.valueOf(json.get(CONSTANT_TYPE))))));
			}
		}

		return getRouteLinesItemDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetRouteLinesItemDTO
	 * 
	 * @param getRouteLinesItemDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetRouteLinesItemDTO getRouteLinesItemDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// Each field is put only when it is non-null, so a stop with no distance has no distance
		// key rather than a JSON null.
		if (getRouteLinesItemDTO.getLine() != null) {
			json.put(CONSTANT_LINE,
					getRouteLinesItemDTO.getLine() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getLine());
		}

		if (getRouteLinesItemDTO.getSecDetail() != null) {
			json.put(CONSTANT_SECDETAIL,
					getRouteLinesItemDTO.getSecDetail() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getSecDetail());
		}

		if (getRouteLinesItemDTO.getOrderDetail() != null) {
			json.put(CONSTANT_ORDERDETAIL,
					getRouteLinesItemDTO.getOrderDetail() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getOrderDetail());
		}

		if (getRouteLinesItemDTO.getNode() != null) {
			json.put(CONSTANT_NODE,
					getRouteLinesItemDTO.getNode() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getNode());
		}

		// Distances are written as Double numbers, so a value read from "0,35" comes back as 0.35.
		if (getRouteLinesItemDTO.getDistance() != null) {
			json.put(CONSTANT_DISTANCE,
					getRouteLinesItemDTO.getDistance() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getDistance());
		}

		if (getRouteLinesItemDTO.getDistPreviousStop() != null) {
			json.put(CONSTANT_DISTPREVIOUSSTOP,
					getRouteLinesItemDTO.getDistPreviousStop() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getDistPreviousStop());
		}

		if (getRouteLinesItemDTO.getName() != null) {
			json.put(CONSTANT_NAME,
					getRouteLinesItemDTO.getName() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getName());
		}

		if (getRouteLinesItemDTO.getLatitude() != null) {
			json.put(CONSTANT_LATITUDE,
					getRouteLinesItemDTO.getLatitude() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getLatitude());
		}

		if (getRouteLinesItemDTO.getLongitude() != null) {
			json.put(CONSTANT_LONGITUDE,
					getRouteLinesItemDTO.getLongitude() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getLongitude());
		}

		if (getRouteLinesItemDTO.getDirection() != null) {
			json.put(CONSTANT_DIRECTION,
					getRouteLinesItemDTO.getDirection() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getDirection());
		}

		// type is written as a JSON number, even when it arrived as the string "2".
		if (getRouteLinesItemDTO.getType() != null) {
			json.put(CONSTANT_TYPE,
					getRouteLinesItemDTO.getType() == null ? JSONObject.NULL
					: getRouteLinesItemDTO.getType());
		}

		return json;
	} // end serialize
}
