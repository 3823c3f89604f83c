package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ListenDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListenDAO
 * 
 * This class is the responsible for leaving an object ListenDTO to JSON 
 * and / or the passage of a JSON object ListenDTO
 * 
 */
public final class ListenDAO {
	
	
	/**
	 * Eager shared instance. No state is kept between calls.
	 */
	private static ListenDAO instance = new ListenDAO();

	/**
	 * getInstance
	 * 
	 * Return ListenDAO instance.
	 * 
	 * @return ListenDAO
	 */
	public static ListenDAO getInstance() {
		return instance;
	}

	
	/**
	 * ListenDAO
	 * 
	 * Empty constructor.
	 */
	private ListenDAO() {
	}

	// Constants
	private static final String CONSTANT_AUDIO = "audio";
	/**
	 * Each audio slot has its own key, and the keys must match the payload exactly.
	 */
	private static final String CONSTANT_AUDIO1 = "audio1";
	private static final String CONSTANT_AUDIO2 = "audio2";
	private static final String CONSTANT_AUDIO3 = "audio3";
	private static final String CONSTANT_AUDIO4 = "audio4";
	private static final String CONSTANT_AUDIO5 = "audio5";
	

	/**
	 * create
	 * 
	 * Transforms a JSONObject into a object ListenDTO
	 * 
	 * @param json
	 * @return ListenDTO
	 * @throws JSONException
	 */
	public ListenDTO create(JSONObject json) throws JSONException {
		// The six audio slots are read independently. A slot that is missing, JSON null or "null"
		// text stays unset while the others are still filled.
		ListenDTO dto = new ListenDTO();
		// Audio
		if (json.has(CONSTANT_AUDIO) && !json.get(CONSTANT_AUDIO).toString().equals("null")) {
			// Values are stored as text, so a non-string JSON value is kept as its string form.
			dto.setAudio(json.get(CONSTANT_AUDIO).toString());
		}

		// Audio1
		if (json.has(CONSTANT_AUDIO1) && !json.get(CONSTANT_AUDIO1).toString().equals("null")) {
			dto.setAudio1(json.get(CONSTANT_AUDIO1).toString());
		}

		// Audio2
		if (json.has(CONSTANT_AUDIO2) && !json.get(CONSTANT_AUDIO2).toString().equals("null")) {
			dto.setAudio2(json.get(CONSTANT_AUDIO2).toString());
		}

		// Audio3
		if (json.has(CONSTANT_AUDIO3) && !json.get(CONSTANT_AUDIO3).toString().equals("null")) {
			dto.setAudio3(json.get(CONSTANT_AUDIO3).toString());
		}

		// Audio4
		if (json.has(CONSTANT_AUDIO4) && !json.get(CONSTANT_AUDIO4).toString().equals("null")) {
			dto.setAudio4(json.get(CONSTANT_AUDIO4).toString());
		}

		// Audio5
		if (json.has(CONSTANT_AUDIO5) && !json.get(CONSTANT_AUDIO5).toString().equals("null")) {
			dto.setAudio5(json.get(CONSTANT_AUDIO5).toString());
		}

		return dto;
	}

	
	/**
	 * serialize
	 * 
	 * Transforms a object ListenDTO into a JSONObject
	 * 
	 * @param dto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(ListenDTO dto) throws JSONException {
		// Slots that are null are left out of the output rather than written as JSON null.
		JSONObject jsonObject = new JSONObject();

		// Audio
		if (dto.getAudio() != null) {
			jsonObject.put(CONSTANT_AUDIO, dto.getAudio() == null ? JSONObject.NULL : dto.getAudio());
		}

		// Audio1
		if (dto.getAudio1() != null) {
			jsonObject.put(CONSTANT_AUDIO1, dto.getAudio1() == null ? JSONObject.NULL : dto.getAudio1());
		}

		// Audio2
		if (dto.getAudio2() != null) {
			jsonObject.put(CONSTANT_AUDIO2, dto.getAudio2() == null ? JSONObject.NULL : dto.getAudio2());
		}

		// Audio3
		if (dto.getAudio3() != null) {
			jsonObject.put(CONSTANT_AUDIO3, dto.getAudio3() == null ? JSONObject.NULL : dto.getAudio3());
		}

		// Audio4
		if (dto.getAudio4() != null) {
			jsonObject.put(CONSTANT_AUDIO4, dto.getAudio4() == null ? JSONObject.NULL : dto.getAudio4());
		}

		// Audio5
		if (dto.getAudio5() != null) {
			jsonObject.put(CONSTANT_AUDIO5, dto.getAudio5() == null ? JSONObject.NULL : dto.getAudio5());
		}

		return jsonObject;
	}

}
