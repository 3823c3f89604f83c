/*
 * Converts a times-lines request between JSON and GetTimesLinesRequestDTO through one shared,
 * stateless instance. create copies idClient, passKey, SelectDate and the lowercase key lines as
 * strings when each is present and not null. serialize writes back only the non-null DTO fields
 * under the same keys.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetTimesLinesRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetTimesLinesRequestDAO {

    /**
     * Eagerly created singleton, and the only instance, since the constructor is private.
     */
    private static GetTimesLinesRequestDAO instance = new GetTimesLinesRequestDAO();

    // Static fields
    private static final String CONSTANT_IDCLIENT   = "idClient";
    private static final String CONSTANT_PASSKEY    = "passKey";
    private static final String CONSTANT_SELECTDATE = "SelectDate";
    /**
     * This key is lowercase, so a document that sends Lines with a capital leaves the field unset
     * in create.
     */
    private static final String CONSTANT_LINES      = "lines";

    private GetTimesLinesRequestDAO() {
    }

    public static GetTimesLinesRequestDAO getInstance() {
        return instance;
    }

    /**
     * The argument must not be null. A value that prints as "null", whether JSON null or that
     * exact string, is treated like a missing key and leaves the field unset.
     */
    public GetTimesLinesRequestDTO create(final JSONObject pGetTimesLinesRequestJSON) throws JSONException {
        final GetTimesLinesRequestDTO getStreetRouteRequestDTO = new GetTimesLinesRequestDTO();

        if (pGetTimesLinesRequestJSON.has(GetTimesLinesRequestDAO.CONSTANT_IDCLIENT) && !pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_IDCLIENT).toString().equals("null")) {
            getStreetRouteRequestDTO.setIdClient(pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_IDCLIENT).toString());
        }
        if (pGetTimesLinesRequestJSON.has(GetTimesLinesRequestDAO.CONSTANT_PASSKEY) && !pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_PASSKEY).toString().equals("null")) {
            getStreetRouteRequestDTO.setPassKey(pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_PASSKEY).toString());
        }
        // SelectDate is copied as text with no validation. A number such as 20240101 is stored as
        // "20240101".
        if (pGetTimesLinesRequestJSON.has(GetTimesLinesRequestDAO.CONSTANT_SELECTDATE) && !pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_SELECTDATE).toString().equals("null")) {
            getStreetRouteRequestDTO.setSelectDate((pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_SELECTDATE).toString()));
        }
        // Any JSON type is flattened to its toString text. An array under lines is stored as one
        // string, not as separate entries.
        if (pGetTimesLinesRequestJSON.has(GetTimesLinesRequestDAO.CONSTANT_LINES) && !pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_LINES).toString().equals("null")) {
            getStreetRouteRequestDTO.setLines((pGetTimesLinesRequestJSON.get(GetTimesLinesRequestDAO.CONSTANT_LINES).toString()));
        }

        return getStreetRouteRequestDTO;
    }

    /**
     * The DTO argument must not be null. Fields that are null are omitted, so the output never
     * contains a JSON null.
     */
    public JSONObject serialize(final GetTimesLinesRequestDTO pGetTimesLinesRequestDTO) throws JSONException {
        final JSONObject getTimesLinesRequestJSON = new JSONObject();

        if (pGetTimesLinesRequestDTO.getIdClient() != null) {
            getTimesLinesRequestJSON.put(GetTimesLinesRequestDAO.CONSTANT_IDCLIENT, pGetTimesLinesRequestDTO.getIdClient() == null ? JSONObject.NULL
                    : pGetTimesLinesRequestDTO.getIdClient());
        }
        if (pGetTimesLinesRequestDTO.getPassKey() != null) {
            getTimesLinesRequestJSON.put(GetTimesLinesRequestDAO.CONSTANT_PASSKEY, pGetTimesLinesRequestDTO.getPassKey() == null ? JSONObject.NULL
                    : pGetTimesLinesRequestDTO.getPassKey());
        }
        if (pGetTimesLinesRequestDTO.getSelectDate() != null) {
            getTimesLinesRequestJSON.put(GetTimesLinesRequestDAO.CONSTANT_SELECTDATE, pGetTimesLinesRequestDTO.getSelectDate() == null ? JSONObject.NULL
                    : pGetTimesLinesRequestDTO.getSelectDate());
        }
        if (pGetTimesLinesRequestDTO.getLines() != null) {
            getTimesLinesRequestJSON.put(GetTimesLinesRequestDAO.CONSTANT_LINES, pGetTimesLinesRequestDTO.getLines() == null ? JSONObject.NULL
                    : pGetTimesLinesRequestDTO.getLines());
        }

        // A DTO with every field null gives an empty object, {}.
        return getTimesLinesRequestJSON;
    }
}
