/*
 * Converts a times-lines response between JSON and GetTimesLinesResponseDTO. create parses
 * resultCode into an Integer from a number or a numeric string, and copies resultDescription as
 * text. It turns resultValues, as an array or a single object, into a list whose items are built
 * by TimesLinesItemDAO. serialize reverses this: resultCode is written as a number and
 * resultValues always as an array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetTimesLinesResponseDTO;
import com.renletia.emt.model.dto.TimesLinesItemDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetTimesLinesResponseDAO {

    /**
     * Shared instance created at class load, with no per-call state.
     */
    private static GetTimesLinesResponseDAO instance = new GetTimesLinesResponseDAO();

    // Static fields
    private static final String CONSTANT_RESULTCODE        = "resultCode";
    private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
    private static final String CONSTANT_RESULTVALUES      = "resultValues";

    private GetTimesLinesResponseDAO() {
    }

    public static GetTimesLinesResponseDAO getInstance() {
        return instance;
    }

    /**
     * The argument must not be null. resultValues on the returned DTO is always a list, empty when
     * the key is missing or null.
     */
    public GetTimesLinesResponseDTO create(final JSONObject pGetTimesLinesResponseJSON) throws JSONException {
        final GetTimesLinesResponseDTO getTimesLinesResponseDTO = new GetTimesLinesResponseDTO();

        if (pGetTimesLinesResponseJSON.has(GetTimesLinesResponseDAO.CONSTANT_RESULTCODE) && !pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTCODE).toString()
                .equals("null")) {
            // Only an exact String is parsed: "3" becomes 3, and "abc" throws
            // NumberFormatException. Anything else is cast to Integer, so a JSON decimal such as
            // 3.0 fails with ClassCastException.
            if (pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTCODE).getClass() == String.class) {
                getTimesLinesResponseDTO.setResultCode(Integer.parseInt((String) pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTCODE)));
            } else {
                getTimesLinesResponseDTO.setResultCode((Integer) pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTCODE));
            }
        }
        if (pGetTimesLinesResponseJSON.has(GetTimesLinesResponseDAO.CONSTANT_RESULTDESCRIPTION) && !pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTDESCRIPTION).toString()
                .equals("null")) {
            getTimesLinesResponseDTO.setResultDescription(pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTDESCRIPTION).toString());
        }

        final ArrayList<TimesLinesItemDTO> listResultValues = new ArrayList<TimesLinesItemDTO>();
        if (pGetTimesLinesResponseJSON.has(GetTimesLinesResponseDAO.CONSTANT_RESULTVALUES) && !pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTVALUES).toString()
                .equals("null")) {
            // Both shapes give a list: an array of n objects gives n items, and a bare object
            // gives one.
            if (pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTVALUES) instanceof JSONArray) {
                final JSONArray timesLinesItemJSONArray = (JSONArray) pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTVALUES);
                for (int index = 0; index != timesLinesItemJSONArray.length(); index++) {
                    // Each element must be a JSON object, or the cast throws. The array order is
                    // kept in the list.
                    final JSONObject timesLinesItemJSON = (JSONObject) timesLinesItemJSONArray.get(index);
                    listResultValues.add(TimesLinesItemDAO.getInstance().create(timesLinesItemJSON));
                }
            } else {
                final JSONObject timesLinesItemJSON = (JSONObject) pGetTimesLinesResponseJSON.get(GetTimesLinesResponseDAO.CONSTANT_RESULTVALUES);
                listResultValues.add(TimesLinesItemDAO.getInstance().create(timesLinesItemJSON));
            }
        }
        getTimesLinesResponseDTO.setResultValues(listResultValues);

        return getTimesLinesResponseDTO;
    }

    public JSONObject serialize(final GetTimesLinesResponseDTO pGetTimesLinesResponseDTO) throws JSONException {
        final JSONObject getTimesLinesResponseJSON = new JSONObject();

        if (pGetTimesLinesResponseDTO.getResultCode() != null) {
            // The Integer is stored as is, so the output always holds resultCode as a JSON number.
            getTimesLinesResponseJSON.put(GetTimesLinesResponseDAO.CONSTANT_RESULTCODE, pGetTimesLinesResponseDTO.getResultCode() == null ? JSONObject.NULL
                    : pGetTimesLinesResponseDTO.getResultCode());
        }
        if (pGetTimesLinesResponseDTO.getResultDescription() != null) {
            getTimesLinesResponseJSON.put(GetTimesLinesResponseDAO.CONSTANT_RESULTDESCRIPTION, pGetTimesLinesResponseDTO.getResultDescription() == null ? JSONObject.NULL
                    : pGetTimesLinesResponseDTO.getResultDescription());
        }

        // An empty list is written as []. Only a null list drops the key.
        if (pGetTimesLinesResponseDTO.getResultValues() != null) {
            final JSONArray listResultValuesJSONArray = new JSONArray();
            for (final TimesLinesItemDTO timesLinesItem : pGetTimesLinesResponseDTO.getResultValues()) {
                // Items are serialized one by one by the same item DAO that create used.
                listResultValuesJSONArray.put(TimesLinesItemDAO.getInstance().serialize(timesLinesItem));
            }

            getTimesLinesResponseJSON.put(GetTimesLinesResponseDAO.CONSTANT_RESULTVALUES, listResultValuesJSONArray);
        }

        return getTimesLinesResponseJSON;
    }
}
