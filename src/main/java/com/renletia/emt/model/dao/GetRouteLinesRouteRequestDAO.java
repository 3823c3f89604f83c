package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetRouteLinesRouteRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetRouteLinesRouteRequestDTO through the
 * JSON interface.
 */
public final class GetRouteLinesRouteRequestDAO {
    /** Attribute that contains the client identifier. */
    private static final String CONSTANT_IDCLIENT = "idClient";
    /** Attribute that contains the password. */
    private static final String CONSTANT_PASSKEY = "passKey";
    /** Attribute that contains the selected date. */
    private static final String CONSTANT_SELECTDATE = "SelectDate";
    /** Attribute that contains the list of lines to consult. */
    private static final String CONSTANT_LINES = "Lines";
    /** Static variable with the only instance.*/
    private static GetRouteLinesRouteRequestDAO instance = new GetRouteLinesRouteRequestDAO();
    /** Private constructor to prevent the creation of instances. */
    private GetRouteLinesRouteRequestDAO() {
    }
    /**
     * It returns the only instance.
     * @return static variable with the only instance.
     */
    public static GetRouteLinesRouteRequestDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetRouteLinesRouteRequestDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetRouteLinesRouteRequestDTO.
     * @throws JSONException the json exception.
     */
    public GetRouteLinesRouteRequestDTO create(final JSONObject root) throws JSONException {
        // Keys missing from root leave the matching DTO field at its default. root must not be
        // null.
        GetRouteLinesRouteRequestDTO getRouteLinesroutesRequestDTO = new GetRouteLinesRouteRequestDTO();
        // JSON null prints as "null", so this check skips it. A string value that reads "null" is
        // skipped too.
        if (root.has(CONSTANT_IDCLIENT) && !(root.get(CONSTANT_IDCLIENT).toString().equals("null"))) {
            // Values of any type are read through toString(), so a number 7 is stored as "7".
            getRouteLinesroutesRequestDTO.setIdClient(root.get(CONSTANT_IDCLIENT).toString());
        }
        if (root.has(CONSTANT_PASSKEY) && !(root.get(CONSTANT_PASSKEY).toString().equals("null"))) {
            getRouteLinesroutesRequestDTO.setPassKey(root.get(CONSTANT_PASSKEY).toString());
        }
        // Keys are case-sensitive in JSONObject, so "SelectDate" and "Lines" must match exactly.
        if (root.has(CONSTANT_SELECTDATE) && !(root.get(CONSTANT_SELECTDATE).toString().equals("null"))) {
            getRouteLinesroutesRequestDTO.setSelectDate(root.get(CONSTANT_SELECTDATE).toString());
        }
        if (root.has(CONSTANT_LINES) && !(root.get(CONSTANT_LINES).toString().equals("null"))) {
        	// An array value is kept as its JSON text, for example ["1","2"], not as a list.
        	getRouteLinesroutesRequestDTO.setLines(root.get(CONSTANT_LINES).toString());
        }
        return getRouteLinesroutesRequestDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getRouteLinesRouteRequestDTO data object.
     * @return The object that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetRouteLinesRouteRequestDTO getRouteLinesRouteRequestDTO) throws JSONException {
        // Null DTO fields produce no key at all in the output, rather than a JSON null.
        JSONObject root = new JSONObject();
        if (getRouteLinesRouteRequestDTO.getIdClient() != null) {
            root.put(CONSTANT_IDCLIENT, (getRouteLinesRouteRequestDTO.getIdClient() == null) ? 
            JSONObject.NULL : getRouteLinesRouteRequestDTO.getIdClient());
            
        }
        if (getRouteLinesRouteRequestDTO.getPassKey() != null) {
            root.put(CONSTANT_PASSKEY, (getRouteLinesRouteRequestDTO.getPassKey() == null) ? 
            JSONObject.NULL : getRouteLinesRouteRequestDTO.getPassKey());
            
        }
        if (getRouteLinesRouteRequestDTO.getSelectDate() != null) {
            root.put(CONSTANT_SELECTDATE, (getRouteLinesRouteRequestDTO.getSelectDate() == null) ? 
            JSONObject.NULL : getRouteLinesRouteRequestDTO.getSelectDate());
            
        }
        if (getRouteLinesRouteRequestDTO.getLines() != null) {
        	root.put(CONSTANT_LINES, (getRouteLinesRouteRequestDTO.getLines() == null) ? 
            JSONObject.NULL : getRouteLinesRouteRequestDTO.getLines());
            
        }
        return root;
    }

}
