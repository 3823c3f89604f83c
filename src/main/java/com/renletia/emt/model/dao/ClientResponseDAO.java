package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ClientResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a client response JSON object (codError, description, comments) to and from
 * ClientResponseDTO. All keys are optional.
 */
public final class ClientResponseDAO {
	private static final String CONSTANT_CODERROR = "codError";
	private static final String CONSTANT_DESCRIPTION = "description";
	private static final String CONSTANT_COMMENTS = "comments";
	
	/** The Constant instance, singleton pattern. */
	private static ClientResponseDAO instance = new ClientResponseDAO();
	
	/**
	 * Instantiates a new ClientResponse dao.
	 */
	private ClientResponseDAO() {
	}
	
	/**
	 * Gets the single instance ClientResponseDAO.
	 *
	 * @return single instance ClientResponseDAO
	 */
	public static ClientResponseDAO getInstance() {
		return instance;
	}

	
	/**
	 * Creates a ClientResponseDTO Object from an jsonobject.
	 *
	 * @param json The ClientResponse dto json.
	 * @return The ClientResponse dto.
	 * @throws JSONException JSON Exception.
	 */
	public ClientResponseDTO create(final JSONObject json) throws JSONException {
		ClientResponseDTO dto = new ClientResponseDTO();
		
		// The error code is kept as a string even when the JSON holds a number, so 404 becomes
		// "404". A missing key or JSON null leaves it null.
		if (json.has(CONSTANT_CODERROR) && !(json.get(CONSTANT_CODERROR).toString().equals("null"))) {
			dto.setCodError(json.get(CONSTANT_CODERROR).toString());
		}
		
		if (json.has(CONSTANT_DESCRIPTION) && !(json.get(CONSTANT_DESCRIPTION).toString().equals("null"))) {
			dto.setDescription(json.get(CONSTANT_DESCRIPTION).toString());
		}
		
		if (json.has(CONSTANT_COMMENTS) && !(json.get(CONSTANT_COMMENTS).toString().equals("null"))) {
			dto.setComments(json.get(CONSTANT_COMMENTS).toString());
		}
		
		return dto;
	}
	
	/**
	 * Creates a JSONObject from the ClientResponseDTO Object.
	 *
	 * @param dto The ClientResponse dto.
	 * @return The ClientResponse json.
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final ClientResponseDTO dto) throws JSONException {
		JSONObject json = new JSONObject();
		
		// Null fields are left out, so the output contains only the keys the DTO has set.
		if (dto.getCodError() != null) {
			json.put(CONSTANT_CODERROR, (dto.getCodError() == null) ? JSONObject.NULL : dto.getCodError());
		}
		
		if (dto.getDescription() != null) {
			json.put(CONSTANT_DESCRIPTION, (dto.getDescription() == null) ? JSONObject.NULL : dto.getDescription());
		}
		
		if (dto.getComments() != null) {
			json.put(CONSTANT_COMMENTS, (dto.getComments() == null) ? JSONObject.NULL : dto.getComments());
		}
		
		return json;
	}
}
