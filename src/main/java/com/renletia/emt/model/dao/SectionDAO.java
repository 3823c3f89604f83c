/*
 * Maps one section of a route between JSON and a SectionDTO: an order number plus an optional
 * walking leg and an optional bus leg. create and serialize handle the same three keys. The two
 * nested legs are handed to WalkingLegInfoDAO and BusLegInfoDAO in both directions.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.SectionDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class SectionDAO {

    private static final String CONSTANT_ORDER = "order";
    private static final String CONSTANT_WALKINGLEG = "walkingLeg";
    private static final String CONSTANT_BUSLEG = "busLeg";

    private static SectionDAO instance = new SectionDAO();

    private SectionDAO(){}

    public static SectionDAO getInstance() {
        return instance;
    }

    public SectionDTO create(JSONObject jsonObject) throws JSONException {

        SectionDTO sectionDTO = new SectionDTO();

        // order may be text or an Integer. Text is parsed without trimming, and any other value
        // type throws ClassCastException.
        if (jsonObject.has(CONSTANT_ORDER) && !jsonObject.get(CONSTANT_ORDER).toString().equals("null")) {
            if (jsonObject.get(CONSTANT_ORDER).getClass() == String.class){
                sectionDTO.setOrder(Integer.parseInt((String) jsonObject.get(CONSTANT_ORDER)));
            }else {
                sectionDTO.setOrder((Integer) jsonObject.get(CONSTANT_ORDER));
            }
        }

        // The two legs are read independently, so a section can carry either, both or neither.
        // Each value must be a JSON object, or the cast throws ClassCastException.
        if (jsonObject.has(CONSTANT_WALKINGLEG) && !jsonObject.get(CONSTANT_WALKINGLEG).toString().equals("null"))
            sectionDTO.setWalkingLeg(WalkingLegInfoDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_WALKINGLEG)));

        if (jsonObject.has(CONSTANT_BUSLEG) && !jsonObject.get(CONSTANT_BUSLEG).toString().equals("null"))
            sectionDTO.setBusLeg(BusLegInfoDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_BUSLEG)));

        return sectionDTO;
    }

    public JSONObject serialize(SectionDTO sectionDTO) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        // Writes a nested leg only when it is set, so an absent leg produces no key.
        if (sectionDTO.getOrder() != null)
            jsonObject.put(CONSTANT_ORDER, sectionDTO.getOrder() == null ? JSONObject.NULL : sectionDTO.getOrder());

        if (sectionDTO.getWalkingLeg() != null)
            jsonObject.put(CONSTANT_WALKINGLEG, WalkingLegInfoDAO.getInstance().serialize(sectionDTO.getWalkingLeg()));

        if (sectionDTO.getBusLeg() != null)
            jsonObject.put(CONSTANT_BUSLEG, BusLegInfoDAO.getInstance().serialize(sectionDTO.getBusLeg()));

        return jsonObject;
    }

}
