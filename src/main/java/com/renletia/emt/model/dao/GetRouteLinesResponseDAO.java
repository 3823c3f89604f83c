package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesResponseDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetRouteLinesResponseDTO through the
 * JSON interface.
 */
public final class GetRouteLinesResponseDAO {
    /** Attribute that contains the result code. */
    private static final String CONSTANT_RESULTCODE = "resultCode";
    /** Attribute that contains description of the result. */
    private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
    /** Attribute that contains the list of results. */
    private static final String CONSTANT_RESULTVALUES = "resultValues";
    /** Static variable with the only instance.*/
    private static GetRouteLinesResponseDAO instance = new GetRouteLinesResponseDAO();
    /** Private constructor to prevent the creation of instances. */
    private GetRouteLinesResponseDAO() {
    }
    /**
     * It returns the only instance.
     * @return Static variable with the only instance.
     */
    public static GetRouteLinesResponseDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetRouteLinesResponseDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetRouteLinesResponseDTO.
     * @throws JSONException the json exception.
     */
    public GetRouteLinesResponseDTO create(final JSONObject root) throws JSONException {
        // root must not be null. Keys that are missing leave the DTO field unset, except
        // resultValues, which is always set.
        GetRouteLinesResponseDTO getRouteLinesResponseDTO = new GetRouteLinesResponseDTO();
        // resultCode may arrive as text or as a number. "0" and 0 both give 0.
        if (root.has(CONSTANT_RESULTCODE) && !(root.get(CONSTANT_RESULTCODE).toString().equals("null"))) {
        	if (root.get(CONSTANT_RESULTCODE).getClass() == String.class){
        		// Text that is not a whole number makes parseInt throw NumberFormatException.
        		getRouteLinesResponseDTO.setResultCode(Integer.parseInt((String) root.get(CONSTANT_RESULTCODE)));
        	}else{
        		// Any other value is cast to Integer, so a decimal or another Number type throws
        		// ClassCastException.
        		getRouteLinesResponseDTO.setResultCode((Integer) root.get(CONSTANT_RESULTCODE));
        	}
        }
        if (root.has(CONSTANT_RESULTDESCRIPTION) && !(root.get(CONSTANT_RESULTDESCRIPTION).toString().equals("null"))) {
            getRouteLinesResponseDTO.setResultDescription(root.get(CONSTANT_RESULTDESCRIPTION).toString());
        }
        // The list is set even when resultValues is absent or null, so after create the DTO holds
        // an empty list, never null.
        ArrayList<GetRouteLinesItemDTO> getrouteLinesitem = new ArrayList<GetRouteLinesItemDTO> (); 
        if (root.has(CONSTANT_RESULTVALUES) && !(root.get(CONSTANT_RESULTVALUES).toString().equals("null"))) {
        	// Both an array and a single object are accepted. A single object yields a list of one
        	// item.
        	if ( root.get(CONSTANT_RESULTVALUES) instanceof JSONArray){
	        	JSONArray getrouteLinesArray = (JSONArray) root.get(CONSTANT_RESULTVALUES);
	        	for (int i = 0; i != getrouteLinesArray.length(); i++) {
	        		// Every array element must be a JSON object, or the cast throws
	        		// ClassCastException.
	        		JSONObject jsonGetRoutelines = (JSONObject) getrouteLinesArray.get(i);
	        		GetRouteLinesItemDTO GetRouteLinesItemDTO = GetRouteLinesItemDAO.getInstance().create(jsonGetRoutelines);
	        		getrouteLinesitem.add(GetRouteLinesItemDTO);
	        	}
        	}else{
        		JSONObject jsonGetRoutelines = (JSONObject) root.get(CONSTANT_RESULTVALUES);
        		GetRouteLinesItemDTO getRouteLinesItem = GetRouteLinesItemDAO.getInstance().create(jsonGetRoutelines);
        		getrouteLinesitem.add(getRouteLinesItem);
        	}
        }
        getRouteLinesResponseDTO.setResultValues(getrouteLinesitem);
        return getRouteLinesResponseDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getRouteLinesResponseDTO The object that contains the data.
     * @return The JSONObject that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetRouteLinesResponseDTO getRouteLinesResponseDTO) throws JSONException {
        JSONObject root = new JSONObject();
        if (getRouteLinesResponseDTO.getResultCode() != null) {
            root.put(CONSTANT_RESULTCODE, (getRouteLinesResponseDTO.getResultCode() == null) ? 
            JSONObject.NULL : getRouteLinesResponseDTO.getResultCode());
            
        }
        if (getRouteLinesResponseDTO.getResultDescription() != null) {
            root.put(CONSTANT_RESULTDESCRIPTION, (getRouteLinesResponseDTO.getResultDescription() == null) ? 
            JSONObject.NULL : getRouteLinesResponseDTO.getResultDescription());
        }
        // Values are always written as an array, even for one item. A single object read by create
        // therefore comes back as a one-element array.
        if (getRouteLinesResponseDTO.getResultValues() != null) {
        	JSONArray resultValues = new JSONArray();
    		for ( GetRouteLinesItemDTO GetRouteLinesItemDTO: getRouteLinesResponseDTO.getResultValues()) {
    			resultValues.put(GetRouteLinesItemDAO.getInstance().serialize(GetRouteLinesItemDTO));
    		}
    		root.put(CONSTANT_RESULTVALUES, resultValues);
    	}
        return root;
    }

}
