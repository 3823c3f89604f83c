package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStopsFromStopRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetStopsFromStopRequestDTO through the
 * JSON interface.
 */
public final class GetStopsFromStopRequestDAO {
    /** Attribute that contains the client identifier. */
    private static final String CONSTANT_IDCLIENT = "idClient";
    /** Attribute that contains the password. */
    private static final String CONSTANT_PASSKEY = "passKey";
    /** Attribute that contains the stop identifier. */
    private static final String CONSTANT_IDSTOP = "idStop";
    /** Attribute that contains the radius. */
    private static final String CONSTANT_RADIUS = "Radius";
    /** Attribute that contains the statistics. */
    private static final String CONSTANT_STATISTICS = "statistics";
    /** Attribute that contains the culture information. */
    private static final String CONSTANT_CULTUREINFO = "cultureInfo";
    /** Static variable with the only instance.*/
    private static GetStopsFromStopRequestDAO instance = new GetStopsFromStopRequestDAO();
    /** Private constructor to prevent the creation of instances. */
    private GetStopsFromStopRequestDAO() {
    }
    /**
     * It returns the only instance.
     * @return static variable with the only instance.
     */
    public static GetStopsFromStopRequestDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetStopsFromStopRequestDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetStopsFromStopRequestDTO.
     * @throws JSONException the json exception.
     */
    public GetStopsFromStopRequestDTO create(final JSONObject root) throws JSONException {
        // Keys missing from root leave the matching DTO field at its default. root must not be
        // null.
        GetStopsFromStopRequestDTO getStopsFromStopRequestDTO = new GetStopsFromStopRequestDTO();
        // JSON null prints as "null", so this check skips it. A string value that reads "null" is
        // skipped the same way.
        if (root.has(CONSTANT_IDCLIENT) && !(root.get(CONSTANT_IDCLIENT).toString().equals("null"))) {
            getStopsFromStopRequestDTO.setIdClient(root.get(CONSTANT_IDCLIENT).toString());
        }
        if (root.has(CONSTANT_PASSKEY) && !(root.get(CONSTANT_PASSKEY).toString().equals("null"))) {
            getStopsFromStopRequestDTO.setPassKey(root.get(CONSTANT_PASSKEY).toString());
        }
        if (root.has(CONSTANT_IDSTOP) && !(root.get(CONSTANT_IDSTOP).toString().equals("null"))) {
            // idStop is kept as text even when it arrives as a number, so 123 is stored as "123".
            getStopsFromStopRequestDTO.setIdStop(root.get(CONSTANT_IDSTOP).toString());
        }
        // JSONObject keys are case-sensitive, so "Radius" must keep its capital letter.
        if (root.has(CONSTANT_RADIUS) && !(root.get(CONSTANT_RADIUS).toString().equals("null"))) {
        	// Radius may arrive as text or as a number. "300" and 300 both give 300.
        	if (root.get(CONSTANT_RADIUS).getClass() == String.class){
        		// Text that is not a whole number makes parseInt throw NumberFormatException.
        		getStopsFromStopRequestDTO.setRadius(Integer.parseInt((String) root.get(CONSTANT_RADIUS)));
        	}else{
        		// Any other value is cast to Integer, so a decimal such as 0.5 throws
        		// ClassCastException.
        		getStopsFromStopRequestDTO.setRadius((Integer) root.get(CONSTANT_RADIUS));
        	}
        }
        if (root.has(CONSTANT_STATISTICS) && !(root.get(CONSTANT_STATISTICS).toString().equals("null"))) {
            // statistics is stored as text whatever its JSON type, so true becomes "true".
            getStopsFromStopRequestDTO.setStatistics(root.get(CONSTANT_STATISTICS).toString());
        }
        if (root.has(CONSTANT_CULTUREINFO) && !(root.get(CONSTANT_CULTUREINFO).toString().equals("null"))) {
            getStopsFromStopRequestDTO.setCultureInfo(root.get(CONSTANT_CULTUREINFO).toString());
        }
        return getStopsFromStopRequestDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getStopsFromStopRequestDTO data object.
     * @return The object that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetStopsFromStopRequestDTO getStopsFromStopRequestDTO) throws JSONException {
        // Null DTO fields are left out of the output rather than written as JSON null.
        JSONObject root = new JSONObject();
        if (getStopsFromStopRequestDTO.getIdClient() != null) {
            root.put(CONSTANT_IDCLIENT, (getStopsFromStopRequestDTO.getIdClient() == null) ? 
            JSONObject.NULL : getStopsFromStopRequestDTO.getIdClient());
            
        }
        if (getStopsFromStopRequestDTO.getPassKey() != null) {
            root.put(CONSTANT_PASSKEY, (getStopsFromStopRequestDTO.getPassKey() == null) ? 
            JSONObject.NULL : getStopsFromStopRequestDTO.getPassKey());
            
        }
        if (getStopsFromStopRequestDTO.getIdStop() != null) {
            root.put(CONSTANT_IDSTOP, (getStopsFromStopRequestDTO.getIdStop() == null) ? 
            JSONObject.NULL : getStopsFromStopRequestDTO.getIdStop());
            
        }
        if (getStopsFromStopRequestDTO.getRadius() != null) {
            root.put(CONSTANT_RADIUS, (getStopsFromStopRequestDTO.getRadius() == null) ? 
            JSONObject.NULL : getStopsFromStopRequestDTO.getRadius());
            
        }
        if (getStopsFromStopRequestDTO.getStatistics() != null) {
            root.put(CONSTANT_STATISTICS, (getStopsFromStopRequestDTO.getStatistics() == null) ? 
            JSONObject.NULL : getStopsFromStopRequestDTO.getStatistics());
            
        }
        if (getStopsFromStopRequestDTO.getCultureInfo() != null) {
            root.put(CONSTANT_CULTUREINFO, (getStopsFromStopRequestDTO.getCultureInfo() == null) ? 
            JSONObject.NULL : getStopsFromStopRequestDTO.getCultureInfo());
            
        }
        return root;
    }

}
