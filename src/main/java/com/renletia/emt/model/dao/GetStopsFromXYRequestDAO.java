package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStopsFromXYRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and implements the methods to manipulate the objects GetStopsFromXYRequestDTO through the
 * JSON interface.
 */
public final class GetStopsFromXYRequestDAO {
    /** Attribute that contains the client identifier. */
    private static final String CONSTANT_IDCLIENT = "idClient";
    /** Attribute that contains the password. */
    private static final String CONSTANT_PASSKEY = "passKey";
    /** Attribute that contains the latitude. */
    private static final String CONSTANT_LATITUDE = "latitude";
    /** Attribute that contains the longitude. */
    private static final String CONSTANT_LONGITUDE = "longitude";
    /** Attribute that contain the radius. */
    private static final String CONSTANT_RADIUS = "Radius";
    /** Attribute that contains the statistics. */
    private static final String CONSTANT_STATISTICS = "statistics";
    /** Attribute that contains cultural information. */
    private static final String CONSTANT_CULTUREINFO = "cultureInfo";
    /** Static variable with the only instance.*/
    private static GetStopsFromXYRequestDAO instance = new GetStopsFromXYRequestDAO();
    /** Private constructor to prevent the creation of instances.*/
    private GetStopsFromXYRequestDAO() {
    }
    /**
     * It returns the only instance.
     * @return Static variable with the only instance.
     */
    public static GetStopsFromXYRequestDAO getInstance() {
        // The instance is created when the class loads and holds no state, so every caller shares
        // this one object.
        return instance;
    }

    /**
     * Builds a GetStopsFromXYRequestDTO from the parameter object.
     * @param root Object that contains the object data.
     * @return The new instance of GetStopsFromXYRequestDTO.
     * @throws JSONException the json exception.
     */
    public GetStopsFromXYRequestDTO create(final JSONObject root) throws JSONException {
        // Keys missing from root leave the matching DTO field at its default. root must not be
        // null.
        GetStopsFromXYRequestDTO getStopsFromXYRequestDTO = new GetStopsFromXYRequestDTO();
        // JSON null prints as "null", so this check skips it. A string value that reads "null" is
        // skipped too.
        if (root.has(CONSTANT_IDCLIENT) && !(root.get(CONSTANT_IDCLIENT).toString().equals("null"))) {
            getStopsFromXYRequestDTO.setIdClient(root.get(CONSTANT_IDCLIENT).toString());
        }
        if (root.has(CONSTANT_PASSKEY) && !(root.get(CONSTANT_PASSKEY).toString().equals("null"))) {
            getStopsFromXYRequestDTO.setPassKey(root.get(CONSTANT_PASSKEY).toString());
        }
        if (root.has(CONSTANT_LATITUDE) && !(root.get(CONSTANT_LATITUDE).toString().equals("null"))) {
            // Converting through the text form accepts a number or a numeric string. -3.7 and
            // "-3.7" both give -3.7, and non-numeric text throws NumberFormatException.
            getStopsFromXYRequestDTO.setLatitude(Double.valueOf(String.valueOf(root.get(CONSTANT_LATITUDE))));
        }
        if (root.has(CONSTANT_LONGITUDE) && !(root.get(CONSTANT_LONGITUDE).toString().equals("null"))) {
            getStopsFromXYRequestDTO.setLongitude(Double.valueOf(String.valueOf(root.get(CONSTANT_LONGITUDE))));
        }
        // Keys are case-sensitive in JSONObject, so "Radius" must keep its capital letter.
        if (root.has(CONSTANT_RADIUS) && !(root.get(CONSTANT_RADIUS).toString().equals("null"))) {
        	// Radius is accepted as text or as a number. "500" and 500 both give 500.
        	if (root.get(CONSTANT_RADIUS).getClass() == String.class){
        		// Text that is not a whole number makes parseInt throw NumberFormatException.
        		getStopsFromXYRequestDTO.setRadius(Integer.parseInt((String) root.get(CONSTANT_RADIUS)));
        	}else{
        		// Any non-string value is cast to Integer, so a decimal such as 0.5 throws
        		// ClassCastException.
        		getStopsFromXYRequestDTO.setRadius((Integer) root.get(CONSTANT_RADIUS));
        	}
        }
        if (root.has(CONSTANT_STATISTICS) && !(root.get(CONSTANT_STATISTICS).toString().equals("null"))) {
            // statistics and cultureInfo are stored as text whatever their JSON type, so true
            // becomes "true".
            getStopsFromXYRequestDTO.setStatistics(root.get(CONSTANT_STATISTICS).toString());
        }
        if (root.has(CONSTANT_CULTUREINFO) && !(root.get(CONSTANT_CULTUREINFO).toString().equals("null"))) {
            getStopsFromXYRequestDTO.setCultureInfo(root.get(CONSTANT_CULTUREINFO).toString());
        }
        return getStopsFromXYRequestDTO;
    }

    /**
     * Builds the object according to the DTO.
     * @param getStopsFromXYRequestDTO data object.
     * @return The object that contains the data.
     * @throws JSONException the json exception.
     */
    public JSONObject serialize(final GetStopsFromXYRequestDTO getStopsFromXYRequestDTO) throws JSONException {
        // Fields that are null in the DTO produce no key, rather than a JSON null.
        JSONObject root = new JSONObject();
        if (getStopsFromXYRequestDTO.getIdClient() != null) {
            root.put(CONSTANT_IDCLIENT, (getStopsFromXYRequestDTO.getIdClient() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getIdClient());
            
        }
        if (getStopsFromXYRequestDTO.getPassKey() != null) {
            root.put(CONSTANT_PASSKEY, (getStopsFromXYRequestDTO.getPassKey() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getPassKey());
            
        }
        // Latitude and longitude are written as JSON numbers, even when create read them from
        // strings.
        if (getStopsFromXYRequestDTO.getLatitude() != null) {
            root.put(CONSTANT_LATITUDE, (getStopsFromXYRequestDTO.getLatitude() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getLatitude());
            
        }
        if (getStopsFromXYRequestDTO.getLongitude() != null) {
            root.put(CONSTANT_LONGITUDE, (getStopsFromXYRequestDTO.getLongitude() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getLongitude());
            
        }
        if (getStopsFromXYRequestDTO.getRadius() != null) {
            root.put(CONSTANT_RADIUS, (getStopsFromXYRequestDTO.getRadius() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getRadius());
            
        }
        if (getStopsFromXYRequestDTO.getStatistics() != null) {
            root.put(CONSTANT_STATISTICS, (getStopsFromXYRequestDTO.getStatistics() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getStatistics());
            
        }
        if (getStopsFromXYRequestDTO.getCultureInfo() != null) {
            root.put(CONSTANT_CULTUREINFO, (getStopsFromXYRequestDTO.getCultureInfo() == null) ? 
            JSONObject.NULL : getStopsFromXYRequestDTO.getCultureInfo());
            
        }
        return root;
    }

}
