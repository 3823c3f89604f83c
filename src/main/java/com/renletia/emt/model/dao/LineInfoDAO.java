/*
 * Maps the detailed description of a line between JSON and LineInfoDTO. create copies most keys as
 * strings, parses order as an integer and fills both line and label from the input's label.
 * serialize writes every field that is set back out, including line under its own key. Fields that
 * are absent or null on either side are left out.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.LineInfoDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class LineInfoDAO {
	
	private static LineInfoDAO instance = new LineInfoDAO();
	
	private LineInfoDAO() {}
	
	public static LineInfoDAO getInstance() {
		return instance;
	}
	
	/**
	 * Keys of the JSON form. LINE is only written by serialize and is never read by create.
	 */
	private static final String LINEID = "lineId";
	private static final String LINE = "line";
	private static final String LABEL = "label";
	private static final String NAME = "name";
	private static final String COLOR = "color";
	private static final String FORECOLOR = "forecolor";
	private static final String ORDER = "order";
	private static final String HEADERA = "headerA";
	private static final String HEADERB = "headerB";
	private static final String DIRECTION = "direction";
	private static final String DAYTYPE = "dayType";
	private static final String STARTTIME = "startTime";
	private static final String STOPTIME = "stopTime";
	private static final String MINIMUMFREQUENCY = "minimumFrequency";
	private static final String MAXIMUMFREQUENCY = "maximumFrequency";
	private static final String FREQUENCYA = "frequencyA";
	private static final String FREQUENCYB = "frequencyB";

	/**
	 * Each field is set only when its key exists and its value does not print as "null". Values
	 * other than order are kept through toString whatever their JSON type, so a numeric
	 * minimumFrequency of 10 becomes "10" and a boolean true becomes "true".
	 */
	public LineInfoDTO create(JSONObject json) throws JSONException {
		LineInfoDTO dto = new LineInfoDTO();
		
		if (json.has(LINEID) && !json.get(LINEID).toString().equals("null")) {
			dto.setLineId(json.get(LINEID).toString());
		}
		// The line is filled from the label field
		if (json.has(LABEL) && !json.get(LABEL).toString().equals("null")) {
			dto.setLine(json.get(LABEL).toString());
		}
		// The label is read a second time into its own field, so after create line and label hold
		// the same text, and a "line" key in the input has no effect.
		if (json.has(LABEL) && !json.get(LABEL).toString().equals("null")) {
			dto.setLabel(json.get(LABEL).toString());
		}
		if (json.has(NAME) && !json.get(NAME).toString().equals("null")) {
			dto.setName(json.get(NAME).toString());
		}
		if (json.has(COLOR) && !json.get(COLOR).toString().equals("null")) {
			dto.setColor(json.get(COLOR).toString());
		}
		if (json.has(FORECOLOR) && !json.get(FORECOLOR).toString().equals("null")) {
			dto.setForecolor(json.get(FORECOLOR).toString());
		}
		// order may be text or a number: "3" is parsed to 3 and 3 is used directly. Non-numeric
		// text throws NumberFormatException, and a number held as another type, such as 3.5, fails
		// the Integer cast.
		if (json.has(ORDER) && !json.get(ORDER).toString().equals("null")) {
			if (json.get(ORDER).getClass() == String.class) {
				dto.setOrder(Integer.parseInt((String) json.get(ORDER)));
			} else {
				dto.setOrder((Integer) json.get(ORDER));
			}
		}
		if (json.has(HEADERA) && !json.get(HEADERA).toString().equals("null")) {
			dto.setHeaderA(json.get(HEADERA).toString());
		}
		if (json.has(HEADERB) && !json.get(HEADERB).toString().equals("null")) {
			dto.setHeaderB(json.get(HEADERB).toString());
		}
		if (json.has(DIRECTION) && !json.get(DIRECTION).toString().equals("null")) {
			dto.setDirection(json.get(DIRECTION).toString());
		}
		// Unlike in LineDAO, dayType here is a single string; an array value would be stored as
		// its JSON text.
		if (json.has(DAYTYPE) && !json.get(DAYTYPE).toString().equals("null")) {
			dto.setDayType(json.get(DAYTYPE).toString());
		}
		if (json.has(STARTTIME) && !json.get(STARTTIME).toString().equals("null")) {
			dto.setStartTime(json.get(STARTTIME).toString());
		}
		if (json.has(STOPTIME) && !json.get(STOPTIME).toString().equals("null")) {
			dto.setStopTime(json.get(STOPTIME).toString());
		}
		if (json.has(MINIMUMFREQUENCY) && !json.get(MINIMUMFREQUENCY).toString().equals("null")) {
			dto.setMinimumFrequency(json.get(MINIMUMFREQUENCY).toString());
		}
		if (json.has(MAXIMUMFREQUENCY) && !json.get(MAXIMUMFREQUENCY).toString().equals("null")) {
			dto.setMaximumFrequency(json.get(MAXIMUMFREQUENCY).toString());
		}
		if (json.has(FREQUENCYA) && !json.get(FREQUENCYA).toString().equals("null")) {
			dto.setFrequencyA(json.get(FREQUENCYA).toString());
		}
		if (json.has(FREQUENCYB) && !json.get(FREQUENCYB).toString().equals("null")) {
			dto.setFrequencyB(json.get(FREQUENCYB).toString());
		}
		
		return dto;
	}
	
	/**
	 * Every field that is set becomes a key, and nothing is written as JSON null. A DTO built by
	 * create from a label of "C1" therefore serialises with "line":"C1" and "label":"C1".
	 */
	public JSONObject serialize(LineInfoDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		if (dto.getLineId() != null) {
			result.put(LINEID, (dto.getLineId() == null) ? JSONObject.NULL : dto.getLineId());
		}
		// Written even though create never reads this key, so create(serialize(dto)) takes line
		// from the label and not from this value.
		if (dto.getLine() != null) {
			result.put(LINE, (dto.getLine() == null) ? JSONObject.NULL : dto.getLine());
		}
		if (dto.getLabel() != null) {
			result.put(LABEL, (dto.getLabel() == null) ? JSONObject.NULL : dto.getLabel());
		}
		if (dto.getName() != null) {
			result.put(NAME, (dto.getName() == null) ? JSONObject.NULL : dto.getName());
		}
		if (dto.getColor() != null) {
			result.put(COLOR, (dto.getColor() == null) ? JSONObject.NULL : dto.getColor());
		}
		if (dto.getForecolor() != null) {
			result.put(FORECOLOR, (dto.getForecolor() == null) ? JSONObject.NULL : dto.getForecolor());
		}
		if (dto.getOrder() != null) {
			result.put(ORDER, (dto.getOrder() == null) ? JSONObject.NULL : dto.getOrder());
		}
		if (dto.getHeaderA() != null) {
			result.put(HEADERA, (dto.getHeaderA() == null) ? JSONObject.NULL : dto.getHeaderA());
		}
		if (dto.getHeaderB() != null) {
			result.put(HEADERB, (dto.getHeaderB() == null) ? JSONObject.NULL : dto.getHeaderB());
		}
		if (dto.getDirection() != null) {
			result.put(DIRECTION, (dto.getDirection() == null) ? JSONObject.NULL : dto.getDirection());
		}
		if (dto.getDayType() != null) {
			result.put(DAYTYPE, (dto.getDayType() == null) ? JSONObject.NULL : dto.getDayType());
		}
		if (dto.getStartTime() != null) {
			result.put(STARTTIME, (dto.getStartTime() == null) ? JSONObject.NULL : dto.getStartTime());
		}
		if (dto.getStopTime() != null) {
			result.put(STOPTIME, (dto.getStopTime() == null) ? JSONObject.NULL : dto.getStopTime());
		}
		if (dto.getMinimumFrequency() != null) {
			result.put(MINIMUMFREQUENCY, (dto.getMinimumFrequency() == null) ? JSONObject.NULL : dto.getMinimumFrequency());
		}
		if (dto.getMaximumFrequency() != null) {
			result.put(MAXIMUMFREQUENCY, (dto.getMaximumFrequency() == null) ? JSONObject.NULL : dto.getMaximumFrequency());
		}
		if (dto.getFrequencyA() != null) {
			result.put(FREQUENCYA, (dto.getFrequencyA() == null) ? JSONObject.NULL : dto.getFrequencyA());
		}
		if (dto.getFrequencyB() != null) {
			result.put(FREQUENCYB, (dto.getFrequencyB() == null) ? JSONObject.NULL : dto.getFrequencyB());
		}
		
		return result;
	}

}
