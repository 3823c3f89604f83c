/*
 * Converts a coordinate-lookup result between JSON and a SiteByXYDTO by handing its single
 * "attributes" object to SiteByXYAttributeDAO in both directions.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.SiteByXYDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteByXYDAO {

    private static final String CONSTANT_ATTRIBUTES = "attributes";

    private static SiteByXYDAO instance = new SiteByXYDAO();

    private SiteByXYDAO(){}

    public static SiteByXYDAO getInstance() {
        return instance;
    }

    public SiteByXYDTO create(JSONObject jsonObject) throws JSONException {

        SiteByXYDTO siteByXYDTO = new SiteByXYDTO();

        // attributes must be a JSON object, or the cast throws ClassCastException; if it is absent
        // or null, the DTO has no attributes.
        if (jsonObject.has(CONSTANT_ATTRIBUTES) && !jsonObject.get(CONSTANT_ATTRIBUTES).toString().equals("null"))
            siteByXYDTO.setAttributes(SiteByXYAttributeDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_ATTRIBUTES)));

        return siteByXYDTO;
    }

    public JSONObject serialize(SiteByXYDTO siteByXYDTO) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        // Omits the key when no attributes are set, so an empty DTO serializes to {}.
        if (siteByXYDTO.getAttributes() != null)
            jsonObject.put(CONSTANT_ATTRIBUTES, SiteByXYAttributeDAO.getInstance().serialize(siteByXYDTO.getAttributes()));

        return jsonObject;
    }

}
