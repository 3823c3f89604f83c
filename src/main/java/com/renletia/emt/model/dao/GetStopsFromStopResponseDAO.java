package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetStopsFromStopResponseDTO through the
 * JSON interface.
 */
public final class GetStopsFromStopResponseDAO {
    /** Attribute that contains the latitude. */
    private static final String CONSTANT_LATITUDE = "latitude";
    /** Attribute that contains the longitude. */
    private static final String CONSTANT_LONGITUDE = "longitude";
    /** Attribute that contains the result code. */
    private static final String CONSTANT_RESULTCODE = "resultCode";
    /** Attribute that contains the description of the result. */
    private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
    /** Attribute that contains the list of stops. */
    private static final String CONSTANT_STOPS = "stops";
    /** Static variable with the only instance.*/
    private static GetStopsFromStopResponseDAO instance = new GetStopsFromStopResponseDAO();
    /** Private constructor to prevent the creation of instances.*/
    private GetStopsFromStopResponseDAO() {
    }
    /**
     * It returns the only instance.
     * @return Static variable with the only instance.
     */
    public static GetStopsFromStopResponseDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetStopsFromStopResponseDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetStopsFromStopResponseDTO.
     * @throws JSONException the json exception.
     */
    public GetStopsFromStopResponseDTO create(final JSONObject root) throws JSONException {
        // root must not be null. stops is always set, while the other fields stay unset when their
        // key is missing.
        GetStopsFromStopResponseDTO getStopsFromStopResponseDTO = new GetStopsFromStopResponseDTO();
        if (root.has(CONSTANT_LATITUDE) && !(root.get(CONSTANT_LATITUDE).toString().equals("null"))) {
        	// Going through the text form accepts both a number and a numeric string. 40.4 and
        	// "40.4" both give 40.4, and non-numeric text throws NumberFormatException.
        	getStopsFromStopResponseDTO.setLatitude(Double.valueOf(String.valueOf(root.get(CONSTANT_LATITUDE))));
        }
        if (root.has(CONSTANT_LONGITUDE) && !(root.get(CONSTANT_LONGITUDE).toString().equals("null"))) {
        	getStopsFromStopResponseDTO.setLongitude(Double.valueOf(String.valueOf(root.get(CONSTANT_LONGITUDE))));
        }
        if (root.has(CONSTANT_RESULTCODE) && !(root.get(CONSTANT_RESULTCODE).toString().equals("null"))) {
        	// resultCode is accepted as text or as a number. "0" and 0 both give 0.
        	if (root.get(CONSTANT_RESULTCODE).getClass() == String.class){
        		// Text that is not a whole number makes parseInt throw NumberFormatException.
        		getStopsFromStopResponseDTO.setResultCode(Integer.parseInt((String) root.get(CONSTANT_RESULTCODE)));
        	}else{
        		// Non-string values are cast to Integer, so a decimal or another Number type
        		// throws ClassCastException.
        		getStopsFromStopResponseDTO.setResultCode((Integer) root.get(CONSTANT_RESULTCODE));
        	}
        }
        if (root.has(CONSTANT_RESULTDESCRIPTION) && !(root.get(CONSTANT_RESULTDESCRIPTION).toString().equals("null"))) {
            getStopsFromStopResponseDTO.setResultDescription(root.get(CONSTANT_RESULTDESCRIPTION).toString());
        }
        // The list is set even when stops is absent or null, so after create the DTO holds an
        // empty list, never null.
        ArrayList<StopDTO> getStopsFromStop = new ArrayList<StopDTO> (); 
        if (root.has(CONSTANT_STOPS) && !(root.get(CONSTANT_STOPS).toString().equals("null"))) {
        	// Both an array and a single object are accepted. A single object yields a list of one
        	// stop.
        	if ( root.get(CONSTANT_STOPS) instanceof JSONArray){
	        	JSONArray getstopsArray = (JSONArray) root.get(CONSTANT_STOPS);
	        	for (int i = 0; i != getstopsArray.length(); i++) {
	        		// Every array element must be a JSON object, or the cast throws
	        		// ClassCastException.
	        		JSONObject jsonGetStops = (JSONObject) getstopsArray.get(i);
	        		StopDTO StopDTO = StopDAO.getInstance().create(jsonGetStops);
	        		getStopsFromStop.add(StopDTO);
	        	}
        	}else{
        		JSONObject jsonGetStops = (JSONObject) root.get(CONSTANT_STOPS);
        		StopDTO StopDTO = StopDAO.getInstance().create(jsonGetStops);
        		getStopsFromStop.add(StopDTO);
        	}
        }
        getStopsFromStopResponseDTO.setStops(getStopsFromStop);
        return getStopsFromStopResponseDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getStopsFromStopResponseDTO data object.
     * @return The JSONObject that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetStopsFromStopResponseDTO getStopsFromStopResponseDTO) throws JSONException {
        JSONObject root = new JSONObject();
        if (getStopsFromStopResponseDTO.getLatitude() != null) {
            root.put(CONSTANT_LATITUDE, (getStopsFromStopResponseDTO.getLatitude() == null) ? 
            JSONObject.NULL : getStopsFromStopResponseDTO.getLatitude());
            
        }
        if (getStopsFromStopResponseDTO.getLongitude() != null) {
            root.put(CONSTANT_LONGITUDE, (getStopsFromStopResponseDTO.getLongitude() == null) ? 
            JSONObject.NULL : getStopsFromStopResponseDTO.getLongitude());
            
        }
        if (getStopsFromStopResponseDTO.getResultCode() != null) {
            root.put(CONSTANT_RESULTCODE, (getStopsFromStopResponseDTO.getResultCode() == null) ? 
            JSONObject.NULL : getStopsFromStopResponseDTO.getResultCode());
            
        }
        if (getStopsFromStopResponseDTO.getResultDescription() != null) {
            root.put(CONSTANT_RESULTDESCRIPTION, (getStopsFromStopResponseDTO.getResultDescription() == null) ? 
            JSONObject.NULL : getStopsFromStopResponseDTO.getResultDescription());
            
        }
        // Stops are always written as an array under "stops", even for one stop. A single object
        // read by create therefore comes back as a one-element array.
        if (getStopsFromStopResponseDTO.getStops() != null) {
        	JSONArray stops = new JSONArray();
    		for ( StopDTO StopDTO: getStopsFromStopResponseDTO.getStops()) {
    			stops.put(StopDAO.getInstance().serialize(StopDTO));
    		}
    		root.put(CONSTANT_STOPS, stops);
    	}
        return root;
    }

}
