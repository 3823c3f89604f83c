/*
 * Converts between an org.json object and a DayTypeDTO in both directions. The two nested
 * direction objects go to DirectionDAO, so one call reads or writes a day type together with both
 * of its direction entries. create copies each known key onto the DTO only when the key is present
 * and its value is not null. serialize writes back only the fields that are non-null, so a missing
 * key stays missing on both sides. The one static instance is reached through getInstance and
 * keeps no per-call state.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.DayTypeDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase DayTypeDAO
 * 
 *
 */
public final class DayTypeDAO {

    /**
     * constantes atributos JSON
     */
    private final static String CONSTANT_DAYTYPEID = "dayTypeId";
    private final static String CONSTANT_DIRECTION1 = "direction1";
    private final static String CONSTANT_FREQUENCY = "Frequency";
    private final static String CONSTANT_DIRECTION2 = "direction2";

    private static DayTypeDAO instance = new DayTypeDAO();

    private DayTypeDAO() {
    }

    public static DayTypeDAO getInstance() {
        return instance;
    }

    public DayTypeDTO create(final JSONObject objeto) throws JSONException {

        DayTypeDTO dto = new DayTypeDTO();

        // The test compares toString with "null", so both JSONObject.NULL and the text "null" are
        // skipped and leave the field unset.
        if (objeto.has(CONSTANT_DAYTYPEID) && !objeto.get(CONSTANT_DAYTYPEID).toString().equals("null"))
            dto.setDayTypeId(objeto.get(CONSTANT_DAYTYPEID).toString());
        // The nested value is cast to JSONObject. A non-null array or string here therefore raises
        // ClassCastException rather than JSONException.
        if (objeto.has(CONSTANT_DIRECTION1) && !objeto.get(CONSTANT_DIRECTION1).toString().equals("null"))
            dto.setDirection1(DirectionDAO.getInstance().create((JSONObject) objeto.get(CONSTANT_DIRECTION1)));

        if (objeto.has(CONSTANT_FREQUENCY) && !objeto.get(CONSTANT_FREQUENCY).toString().equals("null"))
            dto.setFrequency(objeto.get(CONSTANT_FREQUENCY).toString());
        if (objeto.has(CONSTANT_DIRECTION2) && !objeto.get(CONSTANT_DIRECTION2).toString().equals("null"))
            dto.setDirection2(DirectionDAO.getInstance().create((JSONObject) objeto.get(CONSTANT_DIRECTION2)));

        return dto;
    }

    /**
     * Each non-null field is written under the same key that create reads. A DTO with only
     * dayTypeId set gives a one-key object.
     */
    public JSONObject serialize(final DayTypeDTO dto) throws JSONException {

        JSONObject json = new JSONObject();

        if (dto.getDayTypeId() != null) {
            json.put(CONSTANT_DAYTYPEID, dto.getDayTypeId() == null ? JSONObject.NULL : dto.getDayTypeId());
        }

        if (dto.getDirection1() != null) {
            json.put(CONSTANT_DIRECTION1, DirectionDAO.getInstance().serialize(dto.getDirection1()));
        }

        if (dto.getFrequency() != null) {
            json.put(CONSTANT_FREQUENCY, dto.getFrequency());
        }

        if (dto.getDirection2() != null) {
            json.put(CONSTANT_DIRECTION2, DirectionDAO.getInstance().serialize(dto.getDirection2()));
        }

        return json;
    }
}
