/*
 * Converts between a line-information DTO and an org.json JSONObject, using one set of key
 * constants in both directions so that the output of serialize can be read back by create. create
 * copies only keys that are present and not null. It stores most values as strings, and the group
 * number and order as Integers. serialize writes only non-null fields. The class keeps no state,
 * so the single instance from getInstance can be shared.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.utils.LogD;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListLineInfoDAO
 * 
 * This class is the responsible for leaving an object ListLineInfoDTO to JSON 
 * and / or the passage of a JSON object ListLineInfoDTO.
 * 
 */
public final class ListLineInfoDAO {
	
	
	/**
	 * Built when the class loads, so getInstance never returns null and needs no locking.
	 */
	private static ListLineInfoDAO instance = new ListLineInfoDAO();
	
	/**
	 * getInstance
	 * Return ListLineInfoDAO instance
	 * 
	 * @return ListLineInfoDAO
	 */
	public static ListLineInfoDAO getInstance() {
		return instance;
	}

	
	/**
	 * ListLineInfoDAO
	 * 
	 * Empty constructor
	 */
	private ListLineInfoDAO() {
	}
	
	
	// Constants	
	private static final String CONSTANT_GROUPNUMBER = "groupNumber";
	/**
	 * Like groupNumber above, each key is used by both create and serialize, so renaming one
	 * changes both the JSON read and the JSON written.
	 */
	private static final String CONSTANT_DATEFIRST = "dateFirst";
	private static final String CONSTANT_DATEEND = "dateEnd";
	private static final String CONSTANT_LINE = "line";
	private static final String CONSTANT_LABEL = "label";
	private static final String CONSTANT_NAMEA = "nameA";
	private static final String CONSTANT_NAMEB = "nameB";
	private static final String CONSTANT_ORDER = "order";
	private static final String CONSTANT_COLOR = "color";
	private static final String CONSTANT_FORECOLOR = "forecolor";
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object ListLineInfoDTO
	 * 
	 * @param json
	 * @return ListLineInfoDTO
	 * @throws JSONException
	 */
	public ListLineInfoDTO create(JSONObject json) throws JSONException {
		// Starts from an empty DTO; a missing or null key leaves its field at the DTO's default.
		ListLineInfoDTO dto = new ListLineInfoDTO();

		// The toString check skips both JSON null and the literal string "null". The value may be
		// text or a number: "7" goes through parseInt to 7, while 7 is cast directly. A
		// non-numeric string throws NumberFormatException, and a number that is not an Integer
		// fails the cast with ClassCastException.
		if (json.has(CONSTANT_GROUPNUMBER) && !json.get(CONSTANT_GROUPNUMBER).toString().equals("null")) {
			if (json.get(CONSTANT_GROUPNUMBER).getClass() == String.class) {
				dto.setGroupNumber(Integer.parseInt((String) json.get(CONSTANT_GROUPNUMBER)));
			} else {
				dto.setGroupNumber((Integer) json.get(CONSTANT_GROUPNUMBER));
			}
		}

		// Dates are kept as text exactly as toString renders them, with no parsing or format
		// check.
		if (json.has(CONSTANT_DATEFIRST) && !json.get(CONSTANT_DATEFIRST).toString().equals("null")) {
			dto.setDateFirst(json.get(CONSTANT_DATEFIRST).toString());
		}

		if (json.has(CONSTANT_DATEEND) && !json.get(CONSTANT_DATEEND).toString().equals("null")) {
			dto.setDateEnd(json.get(CONSTANT_DATEEND).toString());
		}

		// A numeric line id is also stored as text, so 27 becomes "27"; the value is logged before
		// it is set.
		if (json.has(CONSTANT_LINE) && !json.get(CONSTANT_LINE).toString().equals("null")) {
			LogD.e("", "LINE ID: " + json.get(CONSTANT_LINE).toString());
			dto.setLine(json.get(CONSTANT_LINE).toString());
		}

		if (json.has(CONSTANT_LABEL) && !json.get(CONSTANT_LABEL).toString().equals("null")) {
			dto.setLabel(json.get(CONSTANT_LABEL).toString());
		}

		if (json.has(CONSTANT_NAMEA) && !json.get(CONSTANT_NAMEA).toString().equals("null")) {
			dto.setNameA(json.get(CONSTANT_NAMEA).toString());
		}

		if (json.has(CONSTANT_NAMEB) && !json.get(CONSTANT_NAMEB).toString().equals("null")) {
			dto.setNameB(json.get(CONSTANT_NAMEB).toString());
		}

		// Same string-or-Integer handling as groupNumber, so "3" and 3 both give 3.
		if (json.has(CONSTANT_ORDER) && !json.get(CONSTANT_ORDER).toString().equals("null")) {
			if (json.get(CONSTANT_ORDER).getClass() == String.class) {
				dto.setOrder(Integer.parseInt((String) json.get(CONSTANT_ORDER)));
			} else {
				dto.setOrder((Integer) json.get(CONSTANT_ORDER));
			}
		}

		if (json.has(CONSTANT_COLOR) && !json.get(CONSTANT_COLOR).toString().equals("null")) {
			dto.setColor(json.get(CONSTANT_COLOR).toString());
		}
		if (json.has(CONSTANT_FORECOLOR) && !json.get(CONSTANT_FORECOLOR).toString().equals("null")) {
			dto.setForecolor(json.get(CONSTANT_FORECOLOR).toString());
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object ListLineInfoDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(ListLineInfoDTO dto) throws JSONException {
		// Builds a new object on each call, so callers may change it without affecting this DAO.
		JSONObject jsonObject = new JSONObject();

		// Null fields are left out of the output rather than written as JSON null, so calling
		// create on the result leaves them unset again.
		if (dto.getGroupNumber() != null) {
			jsonObject.put(CONSTANT_GROUPNUMBER, dto.getGroupNumber() == null ? JSONObject.NULL : dto.getGroupNumber());
		}
		if (dto.getDateFirst() != null) {
			jsonObject.put(CONSTANT_DATEFIRST, dto.getDateFirst() == null ? JSONObject.NULL : dto.getDateFirst());
		}
		if (dto.getDateEnd() != null) {
			jsonObject.put(CONSTANT_DATEEND, dto.getDateEnd() == null ? JSONObject.NULL : dto.getDateEnd());
		}
		if (dto.getLine() != null) {
			jsonObject.put(CONSTANT_LINE, dto.getLine() == null ? JSONObject.NULL : dto.getLine());
		}
		if (dto.getLabel() != null) {
			jsonObject.put(CONSTANT_LABEL, dto.getLabel() == null ? JSONObject.NULL : dto.getLabel());
		}
		if (dto.getNameA() != null) {
			jsonObject.put(CONSTANT_NAMEA, dto.getNameA() == null ? JSONObject.NULL : dto.getNameA());
		}
		if (dto.getNameB() != null) {
			jsonObject.put(CONSTANT_NAMEB, dto.getNameB() == null ? JSONObject.NULL : dto.getNameB());
		}
		if (dto.getOrder() != null) {
			jsonObject.put(CONSTANT_ORDER, dto.getOrder() == null ? JSONObject.NULL : dto.getOrder());
		}
		if (dto.getColor() != null) {
			jsonObject.put(CONSTANT_COLOR, dto.getColor() == null ? JSONObject.NULL : dto.getColor());
		}
		if (dto.getForecolor() != null) {
			jsonObject.put(CONSTANT_FORECOLOR, dto.getForecolor() == null ? JSONObject.NULL : dto.getForecolor());
		}

		return jsonObject;
	}

}
