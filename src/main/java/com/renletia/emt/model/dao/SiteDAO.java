/*
 * Converts a site record between JSON and a SiteDTO: identity, address and point-of-interest text
 * fields, coordinates, and a list of stops. create copies each present, non-null key, parsing the
 * coordinates as Doubles and building the stop list through StopDAO. The stops may arrive as an
 * array or as a single object. serialize writes the non-null fields back under the same keys and
 * always emits the stops as an array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SiteDAO {

    /**
     * Key names shared by create and serialize.
     */
    private static final String CONSTANT_TYPE = "type";
    private static final String CONSTANT_SITEID = "siteId";
    private static final String CONSTANT_DESCRIPTION = "description";
    private static final String CONSTANT_STREETTYPE = "streetType";
    private static final String CONSTANT_NUMBERTYPE = "numberType";
    private static final String CONSTANT_STREETNUMBER = "streetNumber";
    private static final String CONSTANT_ZIPCODE = "zipCode";
    private static final String CONSTANT_LATITUDE = "latitude";
    private static final String CONSTANT_LONGITUDE = "longitude";
    private static final String CONSTANT_POITYPE = "poiType";
    private static final String CONSTANT_POIDIRECTION = "poiDirection";
    private static final String CONSTANT_POISTREETNUMBER = "poiStreetNumber";
    private static final String CONSTANT_POIPHONENUMBER = "poiPhoneNumber";
    /**
     * The singular key "stop" holds the whole stop collection.
     */
    private static final String CONSTANT_STOPS = "stop";

    /**
     * Shared instance created at class load; the class has no per-call state.
     */
    private static SiteDAO instance = new SiteDAO();

    private SiteDAO(){}

    public static SiteDAO getInstance() {
        return instance;
    }

    /**
     * Each field is set only when its key exists and its value does not print as "null". This
     * skips both JSON null and the string "null".
     */
    public SiteDTO create(JSONObject jsonObject) throws JSONException {

        SiteDTO siteDTO = new SiteDTO();

        // Text fields keep the value's string form, so a numeric siteId such as 123 becomes "123".
        if (jsonObject.has(CONSTANT_TYPE) && !jsonObject.get(CONSTANT_TYPE).toString().equals("null"))
            siteDTO.setType(jsonObject.get(CONSTANT_TYPE).toString());

        if (jsonObject.has(CONSTANT_SITEID) && !jsonObject.get(CONSTANT_SITEID).toString().equals("null"))
            siteDTO.setSiteId(jsonObject.get(CONSTANT_SITEID).toString());

        if (jsonObject.has(CONSTANT_DESCRIPTION) && !jsonObject.get(CONSTANT_DESCRIPTION).toString().equals("null"))
            siteDTO.setDescription(jsonObject.get(CONSTANT_DESCRIPTION).toString());

        if (jsonObject.has(CONSTANT_STREETTYPE) && !jsonObject.get(CONSTANT_STREETTYPE).toString().equals("null"))
            siteDTO.setStreetType(jsonObject.get(CONSTANT_STREETTYPE).toString());

        if (jsonObject.has(CONSTANT_NUMBERTYPE) && !jsonObject.get(CONSTANT_NUMBERTYPE).toString().equals("null"))
            siteDTO.setNumberType(jsonObject.get(CONSTANT_NUMBERTYPE).toString());

        if (jsonObject.has(CONSTANT_STREETNUMBER) && !jsonObject.get(CONSTANT_STREETNUMBER).toString().equals("null"))
            siteDTO.setStreetNumber(jsonObject.get(CONSTANT_STREETNUMBER).toString());

        if (jsonObject.has(CONSTANT_ZIPCODE) && !jsonObject.get(CONSTANT_ZIPCODE).toString().equals("null"))
            siteDTO.setZipCode(jsonObject.get(CONSTANT_ZIPCODE).toString());

        // Numbers or numeric text are accepted; text with a decimal comma throws
        // NumberFormatException because no comma replacement is done here.
        if (jsonObject.has(CONSTANT_LATITUDE) && !jsonObject.get(CONSTANT_LATITUDE).toString().equals("null"))
            siteDTO.setLatitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LATITUDE))));

        if (jsonObject.has(CONSTANT_LONGITUDE) && !jsonObject.get(CONSTANT_LONGITUDE).toString().equals("null"))
            siteDTO.setLongitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LONGITUDE))));

        if (jsonObject.has(CONSTANT_POITYPE) && !jsonObject.get(CONSTANT_POITYPE).toString().equals("null"))
            siteDTO.setPoiType(jsonObject.get(CONSTANT_POITYPE).toString());

        if (jsonObject.has(CONSTANT_POIDIRECTION) && !jsonObject.get(CONSTANT_POIDIRECTION).toString().equals("null"))
            siteDTO.setPoiDirection(jsonObject.get(CONSTANT_POIDIRECTION).toString());

        if (jsonObject.has(CONSTANT_POISTREETNUMBER) && !jsonObject.get(CONSTANT_POISTREETNUMBER).toString().equals("null"))
            siteDTO.setPoiStreetNumber(jsonObject.get(CONSTANT_POISTREETNUMBER).toString());

        if (jsonObject.has(CONSTANT_POIPHONENUMBER) && !jsonObject.get(CONSTANT_POIPHONENUMBER).toString().equals("null"))
            siteDTO.setPoiPhoneNumber(jsonObject.get(CONSTANT_POIPHONENUMBER).toString());

        // The list is built and set even when there are no stops, so create always passes a
        // non-null list, which may be empty.
        ArrayList<StopDTO> stopDTOS = new ArrayList<>();

        if (jsonObject.has(CONSTANT_STOPS) && !jsonObject.get(CONSTANT_STOPS).toString().equals("null"))
            if (jsonObject.get(CONSTANT_STOPS) instanceof JSONArray) {
                JSONArray arrayStops = (JSONArray) jsonObject.get(CONSTANT_STOPS);

                for (int i = 0; i != arrayStops.length(); i++){
                    // Every array entry must be a JSON object; any other type throws
                    // ClassCastException.
                    JSONObject stop = (JSONObject) arrayStops.get(i);
                    stopDTOS.add(StopDAO.getInstance().create(stop));
                }
            } else {
                stopDTOS.add(StopDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_STOPS)));
            }

        siteDTO.setStops(stopDTOS);

        return siteDTO;
    }

    /**
     * Writes only the non-null scalar fields, then the stops.
     */
    public JSONObject serialize(SiteDTO siteDTO) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        if (siteDTO.getType() != null)
            jsonObject.put(CONSTANT_TYPE, siteDTO.getType() == null ? JSONObject.NULL : siteDTO.getType());

        if (siteDTO.getSiteId() != null)
            jsonObject.put(CONSTANT_SITEID, siteDTO.getSiteId() == null ? JSONObject.NULL : siteDTO.getSiteId());

        if (siteDTO.getDescription() != null)
            jsonObject.put(CONSTANT_DESCRIPTION, siteDTO.getDescription() == null ? JSONObject.NULL : siteDTO.getDescription());

        if (siteDTO.getStreetType() != null)
            jsonObject.put(CONSTANT_STREETTYPE, siteDTO.getStreetType() == null ? JSONObject.NULL : siteDTO.getStreetType());

        if (siteDTO.getNumberType() != null)
            jsonObject.put(CONSTANT_NUMBERTYPE, siteDTO.getNumberType() == null ? JSONObject.NULL : siteDTO.getNumberType());

        if (siteDTO.getStreetNumber() != null)
            jsonObject.put(CONSTANT_STREETNUMBER, siteDTO.getStreetNumber() == null ? JSONObject.NULL : siteDTO.getStreetNumber());

        if (siteDTO.getZipCode() != null)
            jsonObject.put(CONSTANT_ZIPCODE, siteDTO.getZipCode() == null ? JSONObject.NULL : siteDTO.getZipCode());

        if (siteDTO.getLatitude() != null)
            jsonObject.put(CONSTANT_LATITUDE, siteDTO.getLatitude() == null ? JSONObject.NULL : siteDTO.getLatitude());

        if (siteDTO.getLongitude() != null)
            jsonObject.put(CONSTANT_LONGITUDE, siteDTO.getLongitude() == null ? JSONObject.NULL : siteDTO.getLongitude());

        if (siteDTO.getPoiType() != null)
            jsonObject.put(CONSTANT_POITYPE, siteDTO.getPoiType() == null ? JSONObject.NULL : siteDTO.getPoiType());

        if (siteDTO.getPoiDirection() != null)
            jsonObject.put(CONSTANT_POIDIRECTION, siteDTO.getPoiDirection() == null ? JSONObject.NULL : siteDTO.getPoiDirection());

        if (siteDTO.getPoiStreetNumber() != null)
            jsonObject.put(CONSTANT_POISTREETNUMBER, siteDTO.getPoiStreetNumber() == null ? JSONObject.NULL : siteDTO.getPoiStreetNumber());

        if (siteDTO.getPoiPhoneNumber() != null)
            jsonObject.put(CONSTANT_POIPHONENUMBER, siteDTO.getPoiPhoneNumber() == null ? JSONObject.NULL : siteDTO.getPoiPhoneNumber());

        // Stops are written as an array whenever the list is non-null, so an empty list produces
        // "stop": [] and a single stop read as an object comes back as a one-element array.
        if (siteDTO.getStops() != null){
            JSONArray jsonArrayStops = new JSONArray();

            for (StopDTO stopDTO : siteDTO.getStops()) {
                jsonArrayStops.put(StopDAO.getInstance().serialize(stopDTO));
            }

            jsonObject.put(CONSTANT_STOPS, jsonArrayStops);

        }

        return jsonObject;
    }

}
