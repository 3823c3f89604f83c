package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.BusLegLineDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class BusLegLineDAO.
 */
public final class BusLegLineDAO {
	
    //CONSTANTES JSON
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_LINEID = "lineId";
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_HEADERA = "headerA";
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_HEADERB = "headerB";

	/** The Constant instance, singleton pattern. */
	private static BusLegLineDAO instance = new BusLegLineDAO();
	
	/**
	 * Instantiates a new bus leg line dao.
	 */
	private BusLegLineDAO() {
	}
	
	/**
	 * Gets the single instance of BusLegLineDAO.
	 *
	 * @return single instance of BusLegLineDAO
	 */
	public static BusLegLineDAO getInstance() {
		return instance;
	}
	
	/**
	 * Creates a BusLegLineDTO Object from the JSONObject.
	 *
	 * @param json The BusLegLine JSON.
	 * @return The BusLegLine DTO.
	 * @throws JSONException JSON Exception.
	 */
	public BusLegLineDTO create(final JSONObject json) throws JSONException {
		BusLegLineDTO dto = new BusLegLineDTO();
	
		// Any non-null value is kept in its string form, so a numeric lineId 12 becomes "12". A
		// missing key, JSON null or the text "null" leaves the field null.
		if (json.has(CONSTANT_LINEID) && !(json.get(CONSTANT_LINEID).toString().equals("null"))) {
			dto.setLineId(json.get(CONSTANT_LINEID).toString());
		}
		
		if (json.has(CONSTANT_HEADERA) && !(json.get(CONSTANT_HEADERA).toString().equals("null"))) {
			dto.setHeaderA(json.get(CONSTANT_HEADERA).toString());
		}

		if (json.has(CONSTANT_HEADERB) && !(json.get(CONSTANT_HEADERB).toString().equals("null"))) {
			dto.setHeaderB(json.get(CONSTANT_HEADERB).toString());
		}

		return dto;
	}
	
	/**
	 * Creates a JSONbject from the BusLegLineDTO Object.
	 *
	 * @param dto the DTO
	 * @return the JSONobject
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final BusLegLineDTO dto) throws JSONException {
		JSONObject json = new JSONObject();
		
		// Null fields are left out of the output, so the JSON holds only keys the DTO has set, and
		// create on it restores the same nulls.
		if (dto.getLineId() != null) {
			json.put(CONSTANT_LINEID, (dto.getLineId() == null) ? JSONObject.NULL : dto.getLineId());
		}
		
		if (dto.getHeaderA() != null) {
			json.put(CONSTANT_HEADERA, (dto.getHeaderA() == null) ? JSONObject.NULL : dto.getHeaderA());
		}
		
		if (dto.getHeaderB() != null) {
			json.put(CONSTANT_HEADERB, (dto.getHeaderB() == null) ? JSONObject.NULL : dto.getHeaderB());
		}
		
		return json;
	}

}
