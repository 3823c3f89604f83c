package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.BusLegInfoDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class BusLegInfoDAO.
 */
public final class BusLegInfoDAO {
	
    //CONSTANTES JSON
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_SOURCEBUSLEG = "sourceBusLeg";
	
	/** Row constant of the JSON mapping. */
	private static final String CONSTANT_DESTINATIONBUSLEG = "destinationBusLeg";
	
	/** The Constant instance, singleton pattern. */
	private static BusLegInfoDAO instance = new BusLegInfoDAO();
	
	/**
	 * Instantiates a new bus leg info dao.
	 */
	private BusLegInfoDAO() {
	}
	
	/**
	 * Gets the single instance of BusLegInfoDAO.
	 *
	 * @return single instance of BusLegInfoDAO
	 */
	public static BusLegInfoDAO getInstance() {
		return instance;
	}
	
	/**
	 * Creates a BusLegInfoDTO Object from the JSONObject.
	 *
	 * @param json The BusLegInfo JSON.
	 * @return The BusLegInfo DTO.
	 * @throws JSONException JSON Exception.
	 */
	public BusLegInfoDTO create(final JSONObject json) throws JSONException {
		BusLegInfoDTO dto = new BusLegInfoDTO();
	
		// A key holding JSON null is skipped because JSONObject.NULL prints as "null", and the
		// string "null" is skipped too. Any other value must be a JSONObject, or the cast throws
		// ClassCastException.
		if (json.has(CONSTANT_SOURCEBUSLEG) && !(json.get(CONSTANT_SOURCEBUSLEG).toString().equals("null"))) {
			dto.setSourceBusLeg(BusLegDAO.getInstance().create((JSONObject) json.get(CONSTANT_SOURCEBUSLEG)));
		}
		
		if (json.has(CONSTANT_DESTINATIONBUSLEG) && !(json.get(CONSTANT_DESTINATIONBUSLEG).toString().equals("null"))) {
			dto.setDestinationBusLeg(BusLegDAO.getInstance().create((JSONObject) json.get(CONSTANT_DESTINATIONBUSLEG)));
		}

		return dto;
	}
	
	/**
	 * Creates a JSONbject from the BusLegInfoDTO Object.
	 *
	 * @param dto the DTO
	 * @return the JSONobject
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final BusLegInfoDTO dto) throws JSONException {
		JSONObject json = new JSONObject();
		
		// Unset legs are left out rather than written as null, so passing the result back to
		// create yields null legs again.
		if (dto.getSourceBusLeg() != null) {
			json.put(CONSTANT_SOURCEBUSLEG, BusLegDAO.getInstance().serialize(dto.getSourceBusLeg()));
		}
		
		if (dto.getDestinationBusLeg() != null) {
			json.put(CONSTANT_DESTINATIONBUSLEG, BusLegDAO.getInstance().serialize(dto.getDestinationBusLeg()));
		}		
		
		return json;
	}

}
