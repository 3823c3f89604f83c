package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetRouteLinesRouteResponseDTO through the
 * JSON interface.
 */
public final class GetRouteLinesRouteResponseDAO {
    /** Attribute that contains the result code. */
    private static final String CONSTANT_RESULTCODE = "resultCode";
    /** Attribute that contains description of the result. */
    private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
    /** Attribute that contains the list of results. */
    private static final String CONSTANT_RESULTVALUES = "resultValues";
    /** Static variable with the only instance.*/
    private static GetRouteLinesRouteResponseDAO instance = new GetRouteLinesRouteResponseDAO();
    /** Private constructor to prevent the creation of instances. */
    private GetRouteLinesRouteResponseDAO() {
    }
    /**
     * It returns the only instance.
     * @return Static variable with the only instance.
     */
    public static GetRouteLinesRouteResponseDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetRouteLinesRouteResponseDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetRouteLinesRouteResponseDTO.
     * @throws JSONException the json exception.
     */
    public GetRouteLinesRouteResponseDTO create(final JSONObject root) throws JSONException {
        // root must not be null. resultValues is always set, while the other fields stay unset
        // when their key is missing.
        GetRouteLinesRouteResponseDTO getRouteLinesRouteRsponseDTO = new GetRouteLinesRouteResponseDTO();
        // resultCode is accepted as text or as a number. "0" and 0 both give 0.
        if (root.has(CONSTANT_RESULTCODE) && !(root.get(CONSTANT_RESULTCODE).toString().equals("null"))) {
        	if (root.get(CONSTANT_RESULTCODE).getClass() == String.class){
        		// Text that is not a whole number makes parseInt throw NumberFormatException.
        		getRouteLinesRouteRsponseDTO.setResultCode(Integer.parseInt((String) root.get(CONSTANT_RESULTCODE)));
        	}else{
        		// Non-string values are cast to Integer, so a decimal or another Number type
        		// throws ClassCastException.
        		getRouteLinesRouteRsponseDTO.setResultCode((Integer) root.get(CONSTANT_RESULTCODE));
        	}
        }
        if (root.has(CONSTANT_RESULTDESCRIPTION) && !(root.get(CONSTANT_RESULTDESCRIPTION).toString().equals("null"))) {
        	getRouteLinesRouteRsponseDTO.setResultDescription(root.get(CONSTANT_RESULTDESCRIPTION).toString());
        }
        // This list is set even when resultValues is absent or null, so create never leaves
        // resultValues null. An absent key gives an empty list.
        ArrayList<GetRouteLinesItemDTO> getrouteLinesitem = new ArrayList<GetRouteLinesItemDTO> (); 
        if (root.has(CONSTANT_RESULTVALUES) && !(root.get(CONSTANT_RESULTVALUES).toString().equals("null"))) {
        	// An array or a single object is accepted. A lone object becomes a list with one item.
        	if ( root.get(CONSTANT_RESULTVALUES) instanceof JSONArray){
	        	JSONArray getrouteLinesArray = (JSONArray) root.get(CONSTANT_RESULTVALUES);
	        	for (int i = 0; i != getrouteLinesArray.length(); i++) {
	        		// Each array element must be a JSON object, otherwise the cast throws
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
        getRouteLinesRouteRsponseDTO.setResultValues(getrouteLinesitem);
        return getRouteLinesRouteRsponseDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getRouteLinesRouteResponseDTO The object that contains the data.
     * @return The JSONObject that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetRouteLinesRouteResponseDTO getRouteLinesRouteResponseDTO) throws JSONException {
        JSONObject root = new JSONObject();
        if (getRouteLinesRouteResponseDTO.getResultCode() != null) {
            root.put(CONSTANT_RESULTCODE, (getRouteLinesRouteResponseDTO.getResultCode() == null) ? 
            JSONObject.NULL : getRouteLinesRouteResponseDTO.getResultCode());
            
        }
        if (getRouteLinesRouteResponseDTO.getResultDescription() != null) {
            root.put(CONSTANT_RESULTDESCRIPTION, (getRouteLinesRouteResponseDTO.getResultDescription() == null) ? 
            JSONObject.NULL : getRouteLinesRouteResponseDTO.getResultDescription());
        }
        // Values are always written as an array, even for a single item. A lone object read by
        // create is therefore written back as an array of one.
        if (getRouteLinesRouteResponseDTO.getResultValues() != null) {
        	JSONArray resultValues = new JSONArray();
    		for ( GetRouteLinesItemDTO GetRouteLinesItemDTO: getRouteLinesRouteResponseDTO.getResultValues()) {
    			resultValues.put(GetRouteLinesItemDAO.getInstance().serialize(GetRouteLinesItemDTO));
    		}
    		root.put(CONSTANT_RESULTVALUES, resultValues);
    	}
        return root;
    }

}
