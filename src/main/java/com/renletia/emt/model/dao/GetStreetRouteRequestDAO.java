/*
 * Converts a street-route request in both directions between an org.json JSONObject and a
 * GetStreetRouteRequestDTO, using one shared instance that keeps no per-call state. create checks
 * each of sixteen fixed keys and copies into a fresh DTO only those that are present and not null.
 * It turns the four coordinates into Double and keeps every other value as its string form.
 * serialize walks the same keys the other way and writes only the DTO fields that are non-null.
 * After a round trip the set of keys is kept, but a JSON number such as day 5 comes back as the
 * string "5", and any key outside the sixteen is dropped.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStreetRouteRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetStreetRouteRequestDAO {

    /**
     * Built once when the class loads. No call changes it, so every caller shares this one object.
     */
    private static GetStreetRouteRequestDAO instance = new GetStreetRouteRequestDAO();

    // Static fields
    private static final String CONSTANT_IDCLIENT          = "idClient";
    /**
     * JSONObject.has matches keys exactly and case-sensitively, so these strings must match the
     * incoming document character for character, including the capital G in GenerarAudio.
     */
    private static final String CONSTANT_PASSKEY           = "passKey";
    private static final String CONSTANT_LATITUDEFROM      = "latitudeFrom";
    private static final String CONSTANT_LONGITUDEFROM     = "longitudeFrom";
    private static final String CONSTANT_LATITUDETO        = "latitudeTo";
    private static final String CONSTANT_LONGITUDETO       = "longitudeTo";
    private static final String CONSTANT_CRITERIASELECTION = "criteriaSelection";
    private static final String CONSTANT_DAY               = "day";
    private static final String CONSTANT_MONTH             = "month";
    private static final String CONSTANT_YEAR              = "year";
    private static final String CONSTANT_HOUR              = "hour";
    private static final String CONSTANT_MINUTE            = "minute";
    private static final String CONSTANT_ORIGINNAME        = "originName";
    private static final String CONSTANT_DESTINATIONNAME   = "destinationName";
    private static final String CONSTANT_TIMETYPE          = "timeType";
    private static final String CONSTANT_GENERARAUDIO      = "GenerarAudio";

    /**
     * Private, so getInstance is the only way to reach an instance.
     */
    private GetStreetRouteRequestDAO() {
    }

    /**
     * Always returns the same object. The object keeps no state between calls, so concurrent
     * create or serialize calls do not share intermediate data.
     */
    public static GetStreetRouteRequestDAO getInstance() {
        return instance;
    }

    /**
     * The argument must not be null. For each key the method tests has, then compares the value's
     * toString with "null". JSONObject.NULL prints as null, so an explicit JSON null and the
     * literal string "null" both leave the DTO field unset, as a missing key does. An empty object
     * yields a DTO with no field set.
     */
    public GetStreetRouteRequestDTO create(final JSONObject pGetStreetRouteRequestJSON) throws JSONException {
        final GetStreetRouteRequestDTO getStreetRouteRequestDTO = new GetStreetRouteRequestDTO();

        // The value is stored through toString whatever its JSON type, so a numeric idClient of 17
        // is stored as "17".
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_IDCLIENT) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_IDCLIENT).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setIdClient(pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_IDCLIENT).toString());
        }
        // passKey follows the same rule: it is copied as text only when present and not null.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_PASSKEY) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_PASSKEY).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setPassKey(pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_PASSKEY).toString());
        }
        // The value is printed with String.valueOf and parsed with Double.valueOf, so a JSON
        // number and a numeric string give the same result: both 40.4168 and "40.4168" become
        // 40.4168.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_LATITUDEFROM) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LATITUDEFROM).toString()
                .equals("null")) {
            // Text that is not a number, such as "abc", makes Double.valueOf throw
            // NumberFormatException. That is not a JSONException, so it passes out of create as an
            // unchecked exception and no DTO is returned.
            getStreetRouteRequestDTO
                    .setLatitudeFrom(Double.valueOf(String.valueOf(pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LATITUDEFROM))));
        }
        // The origin longitude is parsed exactly like the latitude above. Each coordinate is
        // checked on its own, so a DTO can end up with only one half of a point set.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_LONGITUDEFROM) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LONGITUDEFROM).toString()
                .equals("null")) {
            getStreetRouteRequestDTO
                    .setLongitudeFrom(Double.valueOf(String.valueOf(pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LONGITUDEFROM))));
        }
        // The destination pair is parsed independently of the origin pair. No range check is made,
        // so a value such as 200.0 is stored as given.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_LATITUDETO) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LATITUDETO).toString().equals("null")) {
            getStreetRouteRequestDTO.setLatitudeTo(Double.valueOf(String.valueOf(pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LATITUDETO))));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_LONGITUDETO) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LONGITUDETO).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setLongitudeTo(Double.valueOf(String.valueOf(pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_LONGITUDETO))));
        }
        // From criteriaSelection on, every value is stored verbatim as a string, with no format or
        // range check.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_CRITERIASELECTION) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_CRITERIASELECTION).toString()
                .equals("null")) {
            getStreetRouteRequestDTO
                    .setCriteriaSelection((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_CRITERIASELECTION).toString()));
        }
        // The date and time arrive as five separate string fields and are never combined or
        // validated. A day of 31 with month 2 passes through untouched. A JSON number 9 for hour
        // is stored as "9", not "09", because only toString is applied.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_DAY) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_DAY).toString().equals("null")) {
            getStreetRouteRequestDTO.setDay((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_DAY).toString()));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_MONTH) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_MONTH).toString().equals("null")) {
            getStreetRouteRequestDTO.setMonth((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_MONTH).toString()));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_YEAR) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_YEAR).toString().equals("null")) {
            getStreetRouteRequestDTO.setYear((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_YEAR).toString()));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_HOUR) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_HOUR).toString().equals("null")) {
            getStreetRouteRequestDTO.setHour((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_HOUR).toString()));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_MINUTE) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_MINUTE).toString().equals("null")) {
            getStreetRouteRequestDTO.setMinute((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_MINUTE).toString()));
        }
        // Names are stored as received. An empty string is not "null", so it is kept and set on
        // the DTO.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_ORIGINNAME) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_ORIGINNAME).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setOriginName((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_ORIGINNAME).toString()));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_DESTINATIONNAME) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_DESTINATIONNAME).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setDestinationName((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_DESTINATIONNAME).toString()));
        }
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_TIMETYPE) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_TIMETYPE).toString().equals("null")) {
            getStreetRouteRequestDTO.setTimeType((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_TIMETYPE).toString()));
        }
        // This key is the only one here that begins with a capital letter, so a document sending
        // generarAudio in lowercase leaves the field unset.
        if (pGetStreetRouteRequestJSON.has(GetStreetRouteRequestDAO.CONSTANT_GENERARAUDIO) && !pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_GENERARAUDIO).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setGenerarAudio((pGetStreetRouteRequestJSON.get(GetStreetRouteRequestDAO.CONSTANT_GENERARAUDIO).toString()));
        }

        return getStreetRouteRequestDTO;
    }

    /**
     * The DTO argument must not be null. Each field whose getter returns non-null is put under its
     * key. Null fields are left out entirely rather than written as JSON null, so the output holds
     * only the keys that were set.
     */
    public JSONObject serialize(final GetStreetRouteRequestDTO pGetStreetRouteRequestDTO) throws JSONException {
        final JSONObject getStreetRouteRequestJSON = new JSONObject();

        if (pGetStreetRouteRequestDTO.getIdClient() != null) {
            // Inside the guard the getter is already non-null, so the value itself is stored and
            // keeps its Java type. Strings serialize as JSON strings.
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_IDCLIENT, pGetStreetRouteRequestDTO.getIdClient() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getIdClient());
        }
        if (pGetStreetRouteRequestDTO.getPassKey() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_PASSKEY, pGetStreetRouteRequestDTO.getPassKey() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getPassKey());
        }
        // Coordinates are put as Double, so they serialize as JSON numbers even when create
        // received them as strings: "40.4168" in gives 40.4168 out. org.json's put rejects NaN and
        // infinite values with a JSONException.
        if (pGetStreetRouteRequestDTO.getLatitudeFrom() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_LATITUDEFROM, pGetStreetRouteRequestDTO.getLatitudeFrom() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getLatitudeFrom());
        }
        if (pGetStreetRouteRequestDTO.getLongitudeFrom() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_LONGITUDEFROM, pGetStreetRouteRequestDTO.getLongitudeFrom() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getLongitudeFrom());
        }
        if (pGetStreetRouteRequestDTO.getLatitudeTo() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_LATITUDETO, pGetStreetRouteRequestDTO.getLatitudeTo() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getLatitudeTo());
        }
        if (pGetStreetRouteRequestDTO.getLongitudeTo() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_LONGITUDETO, pGetStreetRouteRequestDTO.getLongitudeTo() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getLongitudeTo());
        }
        // The remaining fields go back out as strings, so numeric input values do not regain their
        // number type.
        if (pGetStreetRouteRequestDTO.getCriteriaSelection() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_CRITERIASELECTION, pGetStreetRouteRequestDTO.getCriteriaSelection() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getCriteriaSelection());
        }
        if (pGetStreetRouteRequestDTO.getDay() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_DAY, pGetStreetRouteRequestDTO.getDay() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getDay());
        }
        if (pGetStreetRouteRequestDTO.getMonth() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_MONTH, pGetStreetRouteRequestDTO.getMonth() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getMonth());
        }
        if (pGetStreetRouteRequestDTO.getYear() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_YEAR, pGetStreetRouteRequestDTO.getYear() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getYear());
        }
        if (pGetStreetRouteRequestDTO.getHour() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_HOUR, pGetStreetRouteRequestDTO.getHour() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getHour());
        }
        if (pGetStreetRouteRequestDTO.getMinute() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_MINUTE, pGetStreetRouteRequestDTO.getMinute() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getMinute());
        }
        if (pGetStreetRouteRequestDTO.getOriginName() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_ORIGINNAME, pGetStreetRouteRequestDTO.getOriginName() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getOriginName());
        }
        if (pGetStreetRouteRequestDTO.getDestinationName() != null) {
            getStreetRouteRequestJSON
                    .put(GetStreetRouteRequestDAO.CONSTANT_DESTINATIONNAME, pGetStreetRouteRequestDTO.getDestinationName() == null ? JSONObject.NULL
                            : pGetStreetRouteRequestDTO.getDestinationName());
        }
        if (pGetStreetRouteRequestDTO.getTimeType() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_TIMETYPE, pGetStreetRouteRequestDTO.getTimeType() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getTimeType());
        }
        // The key keeps its capital G on output as well, matching what create reads.
        if (pGetStreetRouteRequestDTO.getGenerarAudio() != null) {
            getStreetRouteRequestJSON.put(GetStreetRouteRequestDAO.CONSTANT_GENERARAUDIO, pGetStreetRouteRequestDTO.getGenerarAudio() == null ? JSONObject.NULL
                    : pGetStreetRouteRequestDTO.getGenerarAudio());
        }

        // Key order in the printed JSON is decided by JSONObject, not by the order of the put
        // calls above.
        return getStreetRouteRequestJSON;
    }
}
