package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetStopsFromXYResponseDTO through the
 * JSON interface.
 */
public final class GetStopsFromXYResponseDAO {
    /** Attribute that contains the latitude. */
    private static final String CONSTANT_LATITUDE = "latitude";
    /** Attribute that contains the longitude. */
    private static final String CONSTANT_LONGITUDE = "longitude";
    /** Attribute that contains the list of stops. */
    private static final String CONSTANT_STOPS = "stop";
    /** Static variable with the only instance.*/
    private static GetStopsFromXYResponseDAO instance = new GetStopsFromXYResponseDAO();
    /**
     * Private constructor to prevent the creation of instances. */
    private GetStopsFromXYResponseDAO() {
    }
    /**
     * It returns the only instance.
     * @return Static variable with the only instance.
     */
    public static GetStopsFromXYResponseDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetStopsFromXYResponseDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetStopsFromXYResponseDTO.
     * @throws JSONException the json exception.
     */
    public GetStopsFromXYResponseDTO create(final JSONObject root) throws JSONException {
        // root must not be null. The stop list is always set, while the coordinates stay unset
        // when their key is missing.
        GetStopsFromXYResponseDTO getStopsFromXYResponseDTO = new GetStopsFromXYResponseDTO();
        if (root.has(CONSTANT_LATITUDE) && !(root.get(CONSTANT_LATITUDE).toString().equals("null"))) {
        	// Going through the text form accepts both 40.4 and "40.4", and both give 40.4.
        	// Non-numeric text throws NumberFormatException.
        	getStopsFromXYResponseDTO.setLatitude(Double.valueOf(String.valueOf(root.get(CONSTANT_LATITUDE))));
        }
        if (root.has(CONSTANT_LONGITUDE) && !(root.get(CONSTANT_LONGITUDE).toString().equals("null"))) {
        	getStopsFromXYResponseDTO.setLongitude(Double.valueOf(String.valueOf(root.get(CONSTANT_LONGITUDE))));
        }
        // This list is set even when the "stop" key is absent or null, so after create the DTO
        // holds an empty list, never null.
        ArrayList<StopDTO> stopsfromXY = new ArrayList<StopDTO> (); 
        // The stops are read from the key "stop", unlike the "stops" key used by
        // GetStopsFromStopResponseDAO.
        if (root.has(CONSTANT_STOPS) && !(root.get(CONSTANT_STOPS).toString().equals("null"))) {
        	// An array or a single object is accepted. A lone object becomes a list with one stop.
        	if ( root.get(CONSTANT_STOPS) instanceof JSONArray){
	        	JSONArray getstopsXYArray = (JSONArray) root.get(CONSTANT_STOPS);
	        	for (int i = 0; i != getstopsXYArray.length(); i++) {
	        		// Each array element must be a JSON object, otherwise the cast throws
	        		// ClassCastException.
	        		JSONObject jsonGetStopsXY = (JSONObject) getstopsXYArray.get(i);
	        		StopDTO StopDTO = StopDAO.getInstance().create(jsonGetStopsXY);
	        		stopsfromXY.add(StopDTO);
	        	}
        	}else{
        		JSONObject jsonGetStopsXY = (JSONObject) root.get(CONSTANT_STOPS);
        		StopDTO StopDTO = StopDAO.getInstance().create(jsonGetStopsXY);
        		stopsfromXY.add(StopDTO);
        	}	
        }
        getStopsFromXYResponseDTO.setStops(stopsfromXY);
        return getStopsFromXYResponseDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getStopsFromXYResponseDTO data object.
     * @return The JSONObject that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetStopsFromXYResponseDTO getStopsFromXYResponseDTO) throws JSONException {
        JSONObject root = new JSONObject();
        if (getStopsFromXYResponseDTO.getLatitude() != null) {
            root.put(CONSTANT_LATITUDE, (getStopsFromXYResponseDTO.getLatitude() == null) ? 
            JSONObject.NULL : getStopsFromXYResponseDTO.getLatitude());
            
        }
        if (getStopsFromXYResponseDTO.getLongitude() != null) {
            root.put(CONSTANT_LONGITUDE, (getStopsFromXYResponseDTO.getLongitude() == null) ? 
            JSONObject.NULL : getStopsFromXYResponseDTO.getLongitude());
            
        }
        // Stops are always written as an array under "stop", even for one stop, so a lone object
        // read by create is written back as an array of one.
        if (getStopsFromXYResponseDTO.getStops() != null) {
        	JSONArray stops = new JSONArray();
    		for ( StopDTO StopDTO: getStopsFromXYResponseDTO.getStops()) {
    			stops.put(StopDAO.getInstance().serialize(StopDTO));
    		}
    		root.put(CONSTANT_STOPS, stops);
        }
        return root;
    }

}
