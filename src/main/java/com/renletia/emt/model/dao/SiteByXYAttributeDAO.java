/*
 * Converts the attribute block of a site found by coordinates, meaning position and street
 * details, between JSON and a SiteByXYAttributeDTO. create fills only the keys that are present
 * and not null, parsing the coordinates as Doubles and keeping everything else as text. serialize
 * writes back only the non-null fields under the same keys.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.SiteByXYAttributeDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteByXYAttributeDAO {

    /**
     * Shared key names for both directions of the mapping.
     */
    private static final String CONSTANT_LATITUDE = "latitude";
    private static final String CONSTANT_LONGITUDE = "longitude";
    private static final String CONSTANT_STREETTYPE = "streetType";
    private static final String CONSTANT_STREETNAME = "streetName";
    private static final String CONSTANT_NAME = "name";
    private static final String CONSTANT_NUMBER = "number";

    private static SiteByXYAttributeDAO instance = new SiteByXYAttributeDAO();

    private SiteByXYAttributeDAO(){}

    public static SiteByXYAttributeDAO getInstance() {
        return instance;
    }

    /**
     * Missing or null keys leave the matching DTO field at its default; both JSON null and the
     * string "null" count as null.
     */
    public SiteByXYAttributeDTO create(JSONObject jsonObject) throws JSONException {

        SiteByXYAttributeDTO siteByXYAttributeDTO = new SiteByXYAttributeDTO();

        // Both numbers and numeric text are accepted through String.valueOf; "12.5" and 12.5 both
        // give 12.5, while other text throws NumberFormatException.
        if (jsonObject.has(CONSTANT_LATITUDE) && !jsonObject.get(CONSTANT_LATITUDE).toString().equals("null"))
            siteByXYAttributeDTO.setLatitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LATITUDE))));

        if (jsonObject.has(CONSTANT_LONGITUDE) && !jsonObject.get(CONSTANT_LONGITUDE).toString().equals("null"))
            siteByXYAttributeDTO.setLongitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LONGITUDE))));

        if (jsonObject.has(CONSTANT_STREETTYPE) && !jsonObject.get(CONSTANT_STREETTYPE).toString().equals("null"))
            siteByXYAttributeDTO.setStreetType(jsonObject.get(CONSTANT_STREETTYPE).toString());

        if (jsonObject.has(CONSTANT_STREETNAME) && !jsonObject.get(CONSTANT_STREETNAME).toString().equals("null"))
            siteByXYAttributeDTO.setStreetName(jsonObject.get(CONSTANT_STREETNAME).toString());

        if (jsonObject.has(CONSTANT_NAME) && !jsonObject.get(CONSTANT_NAME).toString().equals("null"))
            siteByXYAttributeDTO.setName(jsonObject.get(CONSTANT_NAME).toString());

        // The number field is kept as text, so a numeric value of 12 is stored as "12".
        if (jsonObject.has(CONSTANT_NUMBER) && !jsonObject.get(CONSTANT_NUMBER).toString().equals("null"))
            siteByXYAttributeDTO.setNumber(jsonObject.get(CONSTANT_NUMBER).toString());

        return siteByXYAttributeDTO;
    }

    /**
     * The number field is written back as a string, so 12 read as a number comes back out as "12".
     */
    public JSONObject serialize(SiteByXYAttributeDTO siteByXYAttributeDTO) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        if (siteByXYAttributeDTO.getLatitude() != null)
            jsonObject.put(CONSTANT_LATITUDE, siteByXYAttributeDTO.getLatitude() == null ? JSONObject.NULL : siteByXYAttributeDTO.getLatitude());

        if (siteByXYAttributeDTO.getLongitude() != null)
            jsonObject.put(CONSTANT_LONGITUDE, siteByXYAttributeDTO.getLongitude() == null ? JSONObject.NULL : siteByXYAttributeDTO.getLongitude());

        if (siteByXYAttributeDTO.getStreetType() != null)
            jsonObject.put(CONSTANT_STREETTYPE, siteByXYAttributeDTO.getStreetType() == null ? JSONObject.NULL : siteByXYAttributeDTO.getStreetType());

        if (siteByXYAttributeDTO.getStreetName() != null)
            jsonObject.put(CONSTANT_STREETNAME, siteByXYAttributeDTO.getStreetName() == null ? JSONObject.NULL : siteByXYAttributeDTO.getStreetName());

        if (siteByXYAttributeDTO.getName() != null)
            jsonObject.put(CONSTANT_NAME, siteByXYAttributeDTO.getName() == null ? JSONObject.NULL : siteByXYAttributeDTO.getName());

        if (siteByXYAttributeDTO.getNumber() != null)
            jsonObject.put(CONSTANT_NUMBER, siteByXYAttributeDTO.getNumber() == null ? JSONObject.NULL : siteByXYAttributeDTO.getNumber());

        return jsonObject;
    }

}
