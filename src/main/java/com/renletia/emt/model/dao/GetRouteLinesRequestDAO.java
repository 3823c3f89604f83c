package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetRouteLinesRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetRouteLinesRequestDTO through the
 * JSON interface.
 */
public final class GetRouteLinesRequestDAO {
    /** Attribute that contains the client identifier. */
    private static final String CONSTANT_IDCLIENT = "idClient";
    /** Attribute that contains the password. */
    private static final String CONSTANT_PASSKEY = "passKey";
    /** Attribute that contains the selected date. */
    private static final String CONSTANT_SELECTDATE = "SelectDate";
    /** Attribute that contains the list of lines to consult. */
    private static final String CONSTANT_LINES = "Lines";
    /** Static variable with the only instance.*/
    private static GetRouteLinesRequestDAO instance = new GetRouteLinesRequestDAO();
    /** Private constructor to prevent the creation of instances. */
    private GetRouteLinesRequestDAO() {
    }
    /**
     * It returns the only instance.
     * @return static variable with the only instance.
     */
    public static GetRouteLinesRequestDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetRouteLinesRequestDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetRouteLinesRequestDTO.
     * @throws JSONException the json exception.
     */
    public GetRouteLinesRequestDTO create(final JSONObject root) throws JSONException {
        // Keys missing from root leave the matching DTO field at its default. root must not be
        // null.
        GetRouteLinesRequestDTO getRouteLinesRequestDTO = new GetRouteLinesRequestDTO();
        // JSON null prints as "null", so this check skips it. A string value that reads "null" is
        // skipped the same way.
        if (root.has(CONSTANT_IDCLIENT) && !(root.get(CONSTANT_IDCLIENT).toString().equals("null"))) {
            // Any value type is read through toString(), so a number 5 arrives as "5".
            getRouteLinesRequestDTO.setIdClient(root.get(CONSTANT_IDCLIENT).toString());
        }
        if (root.has(CONSTANT_PASSKEY) && !(root.get(CONSTANT_PASSKEY).toString().equals("null"))) {
            getRouteLinesRequestDTO.setPassKey(root.get(CONSTANT_PASSKEY).toString());
        }
        // JSONObject keys are case-sensitive, so "SelectDate" and "Lines" must keep their capital
        // letters.
        if (root.has(CONSTANT_SELECTDATE) && !(root.get(CONSTANT_SELECTDATE).toString().equals("null"))) {
            getRouteLinesRequestDTO.setSelectDate(root.get(CONSTANT_SELECTDATE).toString());
        }
        if (root.has(CONSTANT_LINES) && !(root.get(CONSTANT_LINES).toString().equals("null"))) {
            // If Lines is a JSON array, its JSON text, such as ["1","2"], is stored as one string.
            getRouteLinesRequestDTO.setLines(root.get(CONSTANT_LINES).toString());
        }
        return getRouteLinesRequestDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getRouteLinesRequestDTO data object.
     * @return The object that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetRouteLinesRequestDTO getRouteLinesRequestDTO) throws JSONException {
        // Fields that are null in the DTO are left out of the output rather than written as JSON
        // null.
        JSONObject root = new JSONObject();
        if (getRouteLinesRequestDTO.getIdClient() != null) {
            root.put(CONSTANT_IDCLIENT, (getRouteLinesRequestDTO.getIdClient() == null) ? 
            JSONObject.NULL : getRouteLinesRequestDTO.getIdClient());
            
        }
        if (getRouteLinesRequestDTO.getPassKey() != null) {
            root.put(CONSTANT_PASSKEY, (getRouteLinesRequestDTO.getPassKey() == null) ? 
            JSONObject.NULL : getRouteLinesRequestDTO.getPassKey());
            
        }
        if (getRouteLinesRequestDTO.getSelectDate() != null) {
            root.put(CONSTANT_SELECTDATE, (getRouteLinesRequestDTO.getSelectDate() == null) ? 
            JSONObject.NULL : getRouteLinesRequestDTO.getSelectDate());
            
        }
        if (getRouteLinesRequestDTO.getLines() != null) {
            root.put(CONSTANT_LINES, (getRouteLinesRequestDTO.getLines() == null) ? 
            JSONObject.NULL : getRouteLinesRequestDTO.getLines());
            
        }
        return root;
    }

}
