/*
 * Converts a point-of-interest record between an org.json JSONObject and a RoutePOIDTO, in both
 * directions, through one shared instance built when the class loads. create reads each known key
 * only when it is present and not null, and turns text or numeric values into the DTO's String,
 * Integer and Double fields. serialize writes back only the fields that are non-null, so a missing
 * value stays missing instead of becoming JSON null. Both methods use the same key constants, so
 * renaming one changes the key that is read and the key that is written.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RoutePOIDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoutePOIDAO {

    /**
     * JSON key names shared by create and serialize; each must match the field name used in the
     * incoming JSON.
     */
    private static final String CONSTANT_POIID = "poiId";
    private static final String CONSTANT_TYPE = "type";
    private static final String CONSTANT_SUBTYPE = "subType";
    private static final String CONSTANT_NAME = "name";
    private static final String CONSTANT_ADDRESS = "address";
    private static final String CONSTANT_STREETNAME = "streetName";
    private static final String CONSTANT_PHONENUMBER = "phoneNumber";
    private static final String CONSTANT_LATITUDE = "latitude";
    private static final String CONSTANT_LONGITUDE = "longitude";

    /**
     * Built once at class load; the class holds no other mutable state, so this single instance
     * serves every caller.
     */
    private static RoutePOIDAO instance = new RoutePOIDAO();

    private RoutePOIDAO(){}

    public static RoutePOIDAO getInstance() {
        return instance;
    }

    /**
     * Starts from an empty DTO and fills only the fields whose key exists and whose value does not
     * print as "null". Both JSONObject.NULL and the literal string "null" print that way, so both
     * are skipped and the field keeps the DTO's default.
     */
    public RoutePOIDTO create(JSONObject jsonObject) throws JSONException {

        RoutePOIDTO routePOIDTO = new RoutePOIDTO();

        if (jsonObject.has(CONSTANT_POIID) && !jsonObject.get(CONSTANT_POIID).toString().equals("null"))
            routePOIDTO.setPoiId(jsonObject.get(CONSTANT_POIID).toString());

        if (jsonObject.has(CONSTANT_TYPE) && !jsonObject.get(CONSTANT_TYPE).toString().equals("null")) {
            // The type may arrive as text or as a number. Text such as " 7 " is trimmed and parsed
            // to 7, and non-numeric text throws NumberFormatException. Any other value must
            // already be an Integer, or the cast throws ClassCastException.
            if (jsonObject.get(CONSTANT_TYPE).getClass() == String.class){
                routePOIDTO.setType(Integer.parseInt(jsonObject.getString(CONSTANT_TYPE).trim()));
            }else {
                routePOIDTO.setType((Integer) jsonObject.get(CONSTANT_TYPE));
            }
        }

        if (jsonObject.has(CONSTANT_SUBTYPE) && !jsonObject.get(CONSTANT_SUBTYPE).toString().equals("null"))
            routePOIDTO.setSubType(jsonObject.get(CONSTANT_SUBTYPE).toString());

        if (jsonObject.has(CONSTANT_NAME) && !jsonObject.get(CONSTANT_NAME).toString().equals("null"))
            routePOIDTO.setName(jsonObject.get(CONSTANT_NAME).toString());

        if (jsonObject.has(CONSTANT_ADDRESS) && !jsonObject.get(CONSTANT_ADDRESS).toString().equals("null"))
            routePOIDTO.setAddress(jsonObject.get(CONSTANT_ADDRESS).toString());

        if (jsonObject.has(CONSTANT_STREETNAME) && !jsonObject.get(CONSTANT_STREETNAME).toString().equals("null"))
            routePOIDTO.setStreetName(jsonObject.get(CONSTANT_STREETNAME).toString());

        if (jsonObject.has(CONSTANT_PHONENUMBER) && !jsonObject.get(CONSTANT_PHONENUMBER).toString().equals("null"))
            routePOIDTO.setPhoneNumber(jsonObject.get(CONSTANT_PHONENUMBER).toString());

        // Passing the value through String.valueOf accepts both a JSON number and numeric text, so
        // -3.7 and "-3.7" both become -3.7. Any other text throws NumberFormatException.
        if (jsonObject.has(CONSTANT_LATITUDE) && !jsonObject.get(CONSTANT_LATITUDE).toString().equals("null"))
            routePOIDTO.setLatitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LATITUDE))));

        if (jsonObject.has(CONSTANT_LONGITUDE) && !jsonObject.get(CONSTANT_LONGITUDE).toString().equals("null"))
            routePOIDTO.setLongitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LONGITUDE))));

        return routePOIDTO;
    }

    /**
     * Adds a key only for a non-null field, so no key is ever written as JSON null; a DTO with
     * only its name set gives a one-key object.
     */
    public JSONObject serialize(RoutePOIDTO routePOIDTO) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        if (routePOIDTO.getPoiId() != null)
            jsonObject.put(CONSTANT_POIID,routePOIDTO.getPoiId() == null ? JSONObject.NULL : routePOIDTO.getPoiId());

        if (routePOIDTO.getType() != null)
            jsonObject.put(CONSTANT_TYPE,routePOIDTO.getType() == null ? JSONObject.NULL : routePOIDTO.getType());

        if (routePOIDTO.getSubType() != null)
            jsonObject.put(CONSTANT_SUBTYPE,routePOIDTO.getSubType() == null ? JSONObject.NULL : routePOIDTO.getSubType());

        if (routePOIDTO.getName() != null)
            jsonObject.put(CONSTANT_NAME,routePOIDTO.getName() == null ? JSONObject.NULL : routePOIDTO.getName());

        if (routePOIDTO.getAddress() != null)
            jsonObject.put(CONSTANT_ADDRESS,routePOIDTO.getAddress() == null ? JSONObject.NULL : routePOIDTO.getAddress());

        if (routePOIDTO.getStreetName() != null)
            jsonObject.put(CONSTANT_STREETNAME,routePOIDTO.getStreetName() == null ? JSONObject.NULL : routePOIDTO.getStreetName());

        if (routePOIDTO.getPhoneNumber() != null)
            jsonObject.put(CONSTANT_PHONENUMBER,routePOIDTO.getPhoneNumber() == null ? JSONObject.NULL : routePOIDTO.getPhoneNumber());

        if (routePOIDTO.getLatitude() != null)
            jsonObject.put(CONSTANT_LATITUDE,routePOIDTO.getLatitude() == null ? JSONObject.NULL : routePOIDTO.getLatitude());

        if (routePOIDTO.getLongitude() != null)
            jsonObject.put(CONSTANT_LONGITUDE,routePOIDTO.getLongitude() == null ? JSONObject.NULL : routePOIDTO.getLongitude());

        return jsonObject;
    }

}
