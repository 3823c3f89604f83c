/*
 * Converts a time-table-lines response between JSON and GetTimeTableLinesResponseDTO. create reads
 * resultCode as an Integer from either a JSON number or a numeric string, and copies
 * resultDescription as text. It turns resultValues, given as an array or as a single object, into
 * a list, building each item through TimeTableLinesItemDAO. serialize writes the same three keys
 * back, with resultValues always as an array. A resultCode that arrived as "0" therefore leaves as
 * the number 0.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetTimeTableLinesResponseDTO;
import com.renletia.emt.model.dto.TimeTableLinesItemDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetTimeTableLinesResponseDAO {

    /**
     * One shared instance, built at class load and never replaced.
     */
    private static GetTimeTableLinesResponseDAO instance = new GetTimeTableLinesResponseDAO();

    // Static fields
    private static final String CONSTANT_RESULTCODE        = "resultCode";
    private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
    private static final String CONSTANT_RESULTVALUES      = "resultValues";

    private GetTimeTableLinesResponseDAO() {
    }

    public static GetTimeTableLinesResponseDAO getInstance() {
        return instance;
    }

    /**
     * The argument must not be null. After this method the result-values list is never null: a
     * missing or null resultValues gives an empty list.
     */
    public GetTimeTableLinesResponseDTO create(final JSONObject pGetTimeTableLinesResponseJSON) throws JSONException {
        final GetTimeTableLinesResponseDTO getTimeTableLinesResponseDTO = new GetTimeTableLinesResponseDTO();

        if (pGetTimeTableLinesResponseJSON.has(GetTimeTableLinesResponseDAO.CONSTANT_RESULTCODE) && !pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTCODE).toString()
                .equals("null")) {
            // The exact class is compared, so only a real String takes the parse path. "0" is
            // parsed to 0, and a non-numeric string throws NumberFormatException. Any other value
            // is cast to Integer, so a decimal such as 1.5 fails the cast with ClassCastException.
            if (pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTCODE).getClass() == String.class) {
                getTimeTableLinesResponseDTO.setResultCode(Integer.parseInt((String) pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTCODE)));
            } else {
                getTimeTableLinesResponseDTO.setResultCode((Integer) pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTCODE));
            }
        }
        if (pGetTimeTableLinesResponseJSON.has(GetTimeTableLinesResponseDAO.CONSTANT_RESULTDESCRIPTION) && !pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTDESCRIPTION)
                .toString().equals("null")) {
            getTimeTableLinesResponseDTO.setResultDescription(pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTDESCRIPTION).toString());
        }

        final ArrayList<TimeTableLinesItemDTO> listResultValues = new ArrayList<TimeTableLinesItemDTO>();
        if (pGetTimeTableLinesResponseJSON.has(GetTimeTableLinesResponseDAO.CONSTANT_RESULTVALUES) && !pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTVALUES)
                .toString().equals("null")) {
            // A bare object is wrapped as a one-element list, so callers always get a list
            // whatever shape the document used.
            if (pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTVALUES) instanceof JSONArray) {
                final JSONArray timeTableLinesItemJSONArray = (JSONArray) pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTVALUES);
                for (int index = 0; index != timeTableLinesItemJSONArray.length(); index++) {
                    // Array elements must be JSON objects, or the cast fails. The resulting list
                    // keeps the array order.
                    final JSONObject timeTableLinesItemJSON = (JSONObject) timeTableLinesItemJSONArray.get(index);
                    listResultValues.add(TimeTableLinesItemDAO.getInstance().create(timeTableLinesItemJSON));
                }
            } else {
                final JSONObject timeTableLinesItemJSON = (JSONObject) pGetTimeTableLinesResponseJSON.get(GetTimeTableLinesResponseDAO.CONSTANT_RESULTVALUES);
                listResultValues.add(TimeTableLinesItemDAO.getInstance().create(timeTableLinesItemJSON));
            }
        }
        getTimeTableLinesResponseDTO.setResultValues(listResultValues);

        return getTimeTableLinesResponseDTO;
    }

    public JSONObject serialize(final GetTimeTableLinesResponseDTO pGetTimeTableLinesResponseDTO) throws JSONException {
        final JSONObject getTimeTableLinesResponseJSON = new JSONObject();

        if (pGetTimeTableLinesResponseDTO.getResultCode() != null) {
            // The Integer is put as is, so resultCode is always written as a JSON number, whatever
            // form it had on input.
            getTimeTableLinesResponseJSON.put(GetTimeTableLinesResponseDAO.CONSTANT_RESULTCODE, pGetTimeTableLinesResponseDTO.getResultCode() == null ? JSONObject.NULL
                    : pGetTimeTableLinesResponseDTO.getResultCode());
        }
        if (pGetTimeTableLinesResponseDTO.getResultDescription() != null) {
            getTimeTableLinesResponseJSON.put(GetTimeTableLinesResponseDAO.CONSTANT_RESULTDESCRIPTION, pGetTimeTableLinesResponseDTO.getResultDescription() == null ? JSONObject.NULL
                    : pGetTimeTableLinesResponseDTO.getResultDescription());
        }

        // An empty list still writes "resultValues": []. Only a null list leaves the key out.
        if (pGetTimeTableLinesResponseDTO.getResultValues() != null) {
            final JSONArray listResultValuesJSONArray = new JSONArray();
            for (final TimeTableLinesItemDTO timeTableLinesItem : pGetTimeTableLinesResponseDTO.getResultValues()) {
                // Each item is serialized by the same item DAO that create used, in list order.
                listResultValuesJSONArray.put(TimeTableLinesItemDAO.getInstance().serialize(timeTableLinesItem));
            }

            getTimeTableLinesResponseJSON.put(GetTimeTableLinesResponseDAO.CONSTANT_RESULTVALUES, listResultValuesJSONArray);
        }

        return getTimeTableLinesResponseJSON;
    }
}
