/*
 * Converts one stop-level section of a route between JSON and a RouteSectionDTO, holding line,
 * order, node, distance, position, name and a nested listen object. create copies each present,
 * non-null key into the DTO and coerces ids, counters and distances from either text or numbers.
 * The nested listen object is handed to ListenDAO in both directions. serialize mirrors create and
 * emits only the fields that are non-null, using the same key constants.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RouteSectionDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class RouteSectionDAO {

    /**
     * Key names shared by reading and writing; changing one changes both sides of the mapping.
     */
    private static final String CONSTANT_LINEID = "lineId";
    private static final String CONSTANT_SECDETAIL = "secDetail";
    private static final String CONSTANT_ORDERDETAIL = "orderDetail";
    private static final String CONSTANT_NODE = "node";
    private static final String CONSTANT_DISTANCE = "distance";
    private static final String CONSTANT_DISTANCEPREVIOUSSTOP = "distancePreviousStop";
    private static final String CONSTANT_LATITUDE = "latitude";
    private static final String CONSTANT_LONGITUDE = "longitude";
    private static final String CONSTANT_NAME = "name";
    private static final String CONSTANT_LISTEN = "listen";

    /**
     * Shared instance created at class load; the class has no per-call state.
     */
    private static RouteSectionDAO instance = new RouteSectionDAO();

    private RouteSectionDAO(){}

    public static RouteSectionDAO getInstance() {
        return instance;
    }

    /**
     * Fills only the keys that are present and do not print as "null", which covers JSON null and
     * the string "null". Every other field stays at the DTO's default.
     */
    public RouteSectionDTO create(JSONObject jsonObject) throws JSONException {

        RouteSectionDTO routeSectionDTO = new RouteSectionDTO();

        if (jsonObject.has(CONSTANT_LINEID) && !jsonObject.get(CONSTANT_LINEID).toString().equals("null"))
            routeSectionDTO.setLineId(jsonObject.get(CONSTANT_LINEID).toString());

        // Text is parsed without trimming, so "4" gives 4 but " 4" throws NumberFormatException. A
        // non-text value must be an Integer, or the cast throws ClassCastException.
        if (jsonObject.has(CONSTANT_SECDETAIL) && !jsonObject.get(CONSTANT_SECDETAIL).toString().equals("null")) {
            if (jsonObject.get(CONSTANT_SECDETAIL).getClass() == String.class){
                routeSectionDTO.setSecDetail(Integer.parseInt((String) jsonObject.get(CONSTANT_SECDETAIL)));
            }else {
                routeSectionDTO.setSecDetail((Integer) jsonObject.get(CONSTANT_SECDETAIL));
            }
        }

        // Same text-or-Integer handling as secDetail, including the lack of trimming.
        if (jsonObject.has(CONSTANT_ORDERDETAIL) && !jsonObject.get(CONSTANT_ORDERDETAIL).toString().equals("null")) {
            if (jsonObject.get(CONSTANT_ORDERDETAIL).getClass() == String.class){
                routeSectionDTO.setOrderDetail(Integer.parseInt((String) jsonObject.get(CONSTANT_ORDERDETAIL)));
            }else {
                routeSectionDTO.setOrderDetail((Integer) jsonObject.get(CONSTANT_ORDERDETAIL));
            }
        }

        if (jsonObject.has(CONSTANT_NODE) && !jsonObject.get(CONSTANT_NODE).toString().equals("null"))
            routeSectionDTO.setNode(jsonObject.get(CONSTANT_NODE).toString());

        // Commas are replaced with dots before parsing, so decimal-comma text such as "1,25" is
        // read as 1.25. A numeric value passes through its string form unchanged.
        if (jsonObject.has(CONSTANT_DISTANCE) && !jsonObject.get(CONSTANT_DISTANCE).toString().equals("null"))
            routeSectionDTO.setDistance(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_DISTANCE)).replace(',', '.')));

        if (jsonObject.has(CONSTANT_DISTANCEPREVIOUSSTOP) && !jsonObject.get(CONSTANT_DISTANCEPREVIOUSSTOP).toString().equals("null"))
            routeSectionDTO.setDistancePreviousStop(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_DISTANCEPREVIOUSSTOP)).replace(',', '.')));

        // The coordinates get no comma replacement, so "40,4" here throws NumberFormatException.
        if (jsonObject.has(CONSTANT_LATITUDE) && !jsonObject.get(CONSTANT_LATITUDE).toString().equals("null"))
            routeSectionDTO.setLatitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LATITUDE))));

        if (jsonObject.has(CONSTANT_LONGITUDE) && !jsonObject.get(CONSTANT_LONGITUDE).toString().equals("null"))
            routeSectionDTO.setLongitude(Double.valueOf(String.valueOf(jsonObject.get(CONSTANT_LONGITUDE))));

        if (jsonObject.has(CONSTANT_NAME) && !jsonObject.get(CONSTANT_NAME).toString().equals("null"))
            routeSectionDTO.setName(jsonObject.get(CONSTANT_NAME).toString());

        // listen must hold a JSON object, which ListenDAO turns into the nested value. A value of
        // any other type throws ClassCastException at the cast.
        if (jsonObject.has(CONSTANT_LISTEN) && !jsonObject.get(CONSTANT_LISTEN).toString().equals("null"))
            routeSectionDTO.setListen(ListenDAO.getInstance().create((JSONObject) jsonObject.get(CONSTANT_LISTEN)));

        return routeSectionDTO;
    }

    /**
     * Writes only the non-null fields, so a section with no distance has no distance key at all.
     */
    public JSONObject serialize(RouteSectionDTO routeSectionDTO) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        if (routeSectionDTO.getLineId() != null)
            jsonObject.put(CONSTANT_LINEID, routeSectionDTO.getLineId() == null ? JSONObject.NULL : routeSectionDTO.getLineId());

        if (routeSectionDTO.getSecDetail() != null)
            jsonObject.put(CONSTANT_SECDETAIL, routeSectionDTO.getSecDetail() == null ? JSONObject.NULL : routeSectionDTO.getSecDetail());

        if (routeSectionDTO.getOrderDetail() != null)
            jsonObject.put(CONSTANT_ORDERDETAIL, routeSectionDTO.getOrderDetail() == null ? JSONObject.NULL : routeSectionDTO.getOrderDetail());

        if (routeSectionDTO.getNode() != null)
            jsonObject.put(CONSTANT_NODE, routeSectionDTO.getNode() == null ? JSONObject.NULL : routeSectionDTO.getNode());

        // Distances go out as JSON numbers with a dot, so a value read from "1,25" is written back
        // as 1.25, not as the original text.
        if (routeSectionDTO.getDistance() != null)
            jsonObject.put(CONSTANT_DISTANCE, routeSectionDTO.getDistance() == null ? JSONObject.NULL : routeSectionDTO.getDistance());

        if (routeSectionDTO.getDistancePreviousStop() != null)
            jsonObject.put(CONSTANT_DISTANCEPREVIOUSSTOP, routeSectionDTO.getDistancePreviousStop() == null ? JSONObject.NULL : routeSectionDTO.getDistancePreviousStop());

        if (routeSectionDTO.getLatitude() != null)
            jsonObject.put(CONSTANT_LATITUDE, routeSectionDTO.getLatitude() == null ? JSONObject.NULL : routeSectionDTO.getLatitude());

        if (routeSectionDTO.getLongitude() != null)
            jsonObject.put(CONSTANT_LONGITUDE, routeSectionDTO.getLongitude() == null ? JSONObject.NULL : routeSectionDTO.getLongitude());

        if (routeSectionDTO.getName() != null)
            jsonObject.put(CONSTANT_NAME, routeSectionDTO.getName() == null ? JSONObject.NULL : routeSectionDTO.getName());

        // Counterpart of the ListenDAO create call in create, so a nested listen value keeps the
        // same shape when it is written back.
        if (routeSectionDTO.getListen() != null)
            jsonObject.put(CONSTANT_LISTEN, ListenDAO.getInstance().serialize(routeSectionDTO.getListen()));

        return jsonObject;
    }

}
