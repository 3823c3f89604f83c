/*
 * Wraps the list of route sections found under the "section" key into a SectionInfo, handing each
 * element to SectionDAO. It accepts either an array or a single object on input, but on output it
 * always writes an array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.SectionDTO;
import com.renletia.emt.model.dto.SectionInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SectionInfoDAO {

    private static final String CONSTANT_SECTIONS = "section";

    private static SectionInfoDAO instance = new SectionInfoDAO();

    private SectionInfoDAO(){}

    public static SectionInfoDAO getInstance() {
        return instance;
    }

    /**
     * Always sets a list on the result, which is empty when the key is missing or null.
     */
    public SectionInfo create(JSONObject jsonObject) throws JSONException {

        SectionInfo sectionInfo = new SectionInfo();
        ArrayList<SectionDTO> sectionDTOS = new ArrayList<>();

        if (jsonObject.has(CONSTANT_SECTIONS) && !jsonObject.get(CONSTANT_SECTIONS).toString().equals("null"))
            if (jsonObject.get(CONSTANT_SECTIONS) instanceof JSONArray) {
                JSONArray arraySections = (JSONArray) jsonObject.get(CONSTANT_SECTIONS);

                for (int i = 0; i != arraySections.length(); i++){
                    // Every array entry must be a JSON object; an entry of any other type throws
                    // ClassCastException.
                    JSONObject secTion = (JSONObject) arraySections.get(i);
                    sectionDTOS.add(SectionDAO.getInstance().create(secTion));
                }
            } else {
                sectionDTOS.add(SectionDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_SECTIONS)));
            }

        sectionInfo.setSections(sectionDTOS);

        return sectionInfo;
    }

    /**
     * A null list leaves the key out, and an empty list writes an empty array. A single object
     * read by create comes back out as a one-element array.
     */
    public JSONObject serialize(SectionInfo sectionInfo) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        if (sectionInfo.getSections() != null){
            JSONArray jsonArrayLines = new JSONArray();
            for (SectionDTO SectionDTO : sectionInfo.getSections()) {
                jsonArrayLines.put(SectionDAO.getInstance().serialize(SectionDTO));
            }
            jsonObject.put(CONSTANT_SECTIONS, jsonArrayLines);
        }

        return jsonObject;
    }

}
