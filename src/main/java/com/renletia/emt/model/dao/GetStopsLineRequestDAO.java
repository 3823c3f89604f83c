package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStopsLineRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the stops-of-line request between its DTO and JSON. Only line and direction are read or
 * written here.
 */
public final class GetStopsLineRequestDAO {
	
	private static final String CONSTANT_LINE = "line";
	private static final String CONSTANT_DIRECTION = "direction";
	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";
	
	/**
	 * Created eagerly and holds no per-call state, so one instance serves every caller.
	 */
	private static GetStopsLineRequestDAO instance = new GetStopsLineRequestDAO();

	/**
	 * Constructor method
	 */
	private GetStopsLineRequestDAO(){
		super();
	}

	/**
	 * Retrieve the GetStopsLineRequestDAO instance.
	 * @return the GetStopsLineRequestDAO instance.
	 */
	public static GetStopsLineRequestDAO getInstance() {
		return instance;
	}

	/**
	 * Get the object GetStopsLineRequest from JSON.
	 * @param json the JSON object to convert.
	 * @return the object GetStopsLineRequest.
	 * @throws JSONException the JSON exception.
	 */
	public GetStopsLineRequestDTO create(JSONObject json) throws JSONException{

		GetStopsLineRequestDTO object = new GetStopsLineRequestDTO(); 

		// line

		if( (json.has(CONSTANT_LINE)) && (!json.get(CONSTANT_LINE).toString().equals("null"))) {
			object.setLine(json.get(CONSTANT_LINE).toString());
		}

		// direction

		if( (json.has(CONSTANT_DIRECTION)) && (!json.get(CONSTANT_DIRECTION).toString().equals("null"))) {
			object.setDirection(json.get(CONSTANT_DIRECTION).toString());
		}


		return object;
	}
	
	/**
	 * Get the JSON from object GetStopsLineRequest.
	 * @param object the object GetStopsLineRequest.
	 * @return The JSON value.
	 * @throws JSONException the JSON exception.
	 */
	public JSONObject serialize(GetStopsLineRequestDTO object) throws JSONException{
		JSONObject json = new JSONObject();

		//line

		if((object.getLine() != null)){
			json.put(CONSTANT_LINE, (object.getLine() == null) ? JSONObject.NULL : object.getLine());
		}

		//direction

		if((object.getDirection() != null)){
			json.put(CONSTANT_DIRECTION, (object.getDirection() == null) ? JSONObject.NULL : object.getDirection());
		}

		return json;
	}

}
