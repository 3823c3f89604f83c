/*
 * Converts a time-table-lines request between JSON and GetTimeTableLinesRequestDTO through one
 * shared, stateless instance. create copies the four keys idClient, passKey, SelectDate and Lines
 * into the DTO through toString, so each value is stored as text. It does this only when a key is
 * present and its value does not print as "null". serialize writes back only the DTO fields that
 * are non-null, so unset fields produce no key.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetTimeTableLinesRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetTimeTableLinesRequestDAO {

    /**
     * Created eagerly at class load and returned by every getInstance call.
     */
    private static GetTimeTableLinesRequestDAO instance = new GetTimeTableLinesRequestDAO();

    // Static fields
    private static final String CONSTANT_IDCLIENT   = "idClient";
    private static final String CONSTANT_PASSKEY    = "passKey";
    private static final String CONSTANT_SELECTDATE = "SelectDate";
    /**
     * Keys are matched case-sensitively. Here SelectDate and Lines start with capitals, while
     * GetTimesLinesRequestDAO reads its lines key in lowercase, so documents for the two requests
     * are not interchangeable.
     */
    private static final String CONSTANT_LINES      = "Lines";

    private GetTimeTableLinesRequestDAO() {
    }

    public static GetTimeTableLinesRequestDAO getInstance() {
        return instance;
    }

    /**
     * The argument must not be null. A missing key, a JSON null, or the string "null" leaves the
     * matching field unset. An empty object gives a DTO with every field unset.
     */
    public GetTimeTableLinesRequestDTO create(final JSONObject pGetTimeTableLinesRequestJSON) throws JSONException {
        final GetTimeTableLinesRequestDTO getStreetRouteRequestDTO = new GetTimeTableLinesRequestDTO();

        if (pGetTimeTableLinesRequestJSON.has(GetTimeTableLinesRequestDAO.CONSTANT_IDCLIENT) && !pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_IDCLIENT).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setIdClient(pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_IDCLIENT).toString());
        }
        if (pGetTimeTableLinesRequestJSON.has(GetTimeTableLinesRequestDAO.CONSTANT_PASSKEY) && !pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_PASSKEY).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setPassKey(pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_PASSKEY).toString());
        }
        // SelectDate is stored verbatim with no date parsing, so any text format passes. A numeric
        // value becomes its decimal text.
        if (pGetTimeTableLinesRequestJSON.has(GetTimeTableLinesRequestDAO.CONSTANT_SELECTDATE) && !pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_SELECTDATE).toString()
                .equals("null")) {
            getStreetRouteRequestDTO.setSelectDate((pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_SELECTDATE).toString()));
        }
        // A JSON array under Lines is not split. Its toString text, for example ["27","34"], is
        // stored as one string.
        if (pGetTimeTableLinesRequestJSON.has(GetTimeTableLinesRequestDAO.CONSTANT_LINES) && !pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_LINES).toString().equals("null")) {
            getStreetRouteRequestDTO.setLines((pGetTimeTableLinesRequestJSON.get(GetTimeTableLinesRequestDAO.CONSTANT_LINES).toString()));
        }

        return getStreetRouteRequestDTO;
    }

    /**
     * The DTO argument must not be null. Each non-null getter value is put under its key; null
     * fields are skipped, not written as JSON null.
     */
    public JSONObject serialize(final GetTimeTableLinesRequestDTO pGetTimeTableLinesRequestDTO) throws JSONException {
        final JSONObject getTimeTableLinesRequestJSON = new JSONObject();

        if (pGetTimeTableLinesRequestDTO.getIdClient() != null) {
            getTimeTableLinesRequestJSON.put(GetTimeTableLinesRequestDAO.CONSTANT_IDCLIENT, pGetTimeTableLinesRequestDTO.getIdClient() == null ? JSONObject.NULL
                    : pGetTimeTableLinesRequestDTO.getIdClient());
        }
        if (pGetTimeTableLinesRequestDTO.getPassKey() != null) {
            getTimeTableLinesRequestJSON.put(GetTimeTableLinesRequestDAO.CONSTANT_PASSKEY, pGetTimeTableLinesRequestDTO.getPassKey() == null ? JSONObject.NULL
                    : pGetTimeTableLinesRequestDTO.getPassKey());
        }
        if (pGetTimeTableLinesRequestDTO.getSelectDate() != null) {
            getTimeTableLinesRequestJSON.put(GetTimeTableLinesRequestDAO.CONSTANT_SELECTDATE, pGetTimeTableLinesRequestDTO.getSelectDate() == null ? JSONObject.NULL
                    : pGetTimeTableLinesRequestDTO.getSelectDate());
        }
        if (pGetTimeTableLinesRequestDTO.getLines() != null) {
            getTimeTableLinesRequestJSON.put(GetTimeTableLinesRequestDAO.CONSTANT_LINES, pGetTimeTableLinesRequestDTO.getLines() == null ? JSONObject.NULL
                    : pGetTimeTableLinesRequestDTO.getLines());
        }

        // An all-null DTO serializes to an empty object, {}.
        return getTimeTableLinesRequestJSON;
    }
}
