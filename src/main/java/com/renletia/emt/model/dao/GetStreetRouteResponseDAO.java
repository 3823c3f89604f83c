/*
 * Converts a street-route response between JSON and GetStreetRouteResponseDTO, handing nested
 * parts to other DAO singletons. The poiResult object goes through RouteDataListPOIDAO, and each
 * route entry goes through RouteDataListItemDAO. create copies errorCode and description as
 * strings, builds the POI part, and turns listRouteData into a list whether it arrives as an array
 * or as one bare object. serialize reverses the steps and always writes listRouteData as an array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetStreetRouteResponseDAO {

    /**
     * Created eagerly and shared. The class keeps no per-call state.
     */
    private static GetStreetRouteResponseDAO instance = new GetStreetRouteResponseDAO();

    // Static fields
    private static final String CONSTANT_ERRORCODE        = "errorCode";
    private static final String CONSTANT_DESCRIPTION      = "description";
    private static final String CONSTANT_POI_RESULT       = "poiResult";
    private static final String CONSTANT_LISTROUTEDATA    = "listRouteData";

    private GetStreetRouteResponseDAO() {
    }

    public static GetStreetRouteResponseDAO getInstance() {
        return instance;
    }

    /**
     * The argument must not be null. A JSON null or the literal string "null" leaves a scalar
     * field unset. After this method the route list on the DTO is never null: when listRouteData
     * is missing or null it is set to an empty list.
     */
    public GetStreetRouteResponseDTO create(final JSONObject pGetStreetRouteResponseJSON) throws JSONException {
        final GetStreetRouteResponseDTO getStreetRouteResponseDTO = new GetStreetRouteResponseDTO();

        if (pGetStreetRouteResponseJSON.has(GetStreetRouteResponseDAO.CONSTANT_ERRORCODE) && !pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_ERRORCODE).toString().equals("null")) {
            getStreetRouteResponseDTO.setErrorCode(pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_ERRORCODE).toString());
        }
        if (pGetStreetRouteResponseJSON.has(GetStreetRouteResponseDAO.CONSTANT_DESCRIPTION) && !pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_DESCRIPTION).toString()
                .equals("null")) {
            getStreetRouteResponseDTO.setDescription(pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_DESCRIPTION).toString());
        }
        if (pGetStreetRouteResponseJSON.has(GetStreetRouteResponseDAO.CONSTANT_POI_RESULT) && !pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_POI_RESULT).toString().equals("null")) {
            // When present, poiResult must be a JSON object. Any other non-null value, such as a
            // string, fails the cast with ClassCastException.
            getStreetRouteResponseDTO.setPOIS(RouteDataListPOIDAO.getInstance().create((JSONObject) pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_POI_RESULT)));
        }

        // The list is created before the key is checked, so the empty-list default comes for free.
        final ArrayList<RouteDataListItemDTO> listRouteData = new ArrayList<RouteDataListItemDTO>();
        if (pGetStreetRouteResponseJSON.has(GetStreetRouteResponseDAO.CONSTANT_LISTROUTEDATA) && !pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_LISTROUTEDATA).toString()
                .equals("null")) {
            // A bare object is wrapped into a one-element list, so callers see the same shape
            // either way: [a, b] gives two items and {…} gives one.
            if (pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_LISTROUTEDATA) instanceof JSONArray) {
                final JSONArray routeDataListItemJSONArray = (JSONArray) pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_LISTROUTEDATA);
                for (int index = 0; index != routeDataListItemJSONArray.length(); index++) {
                    // Each array element must be an object; a number or string element fails the
                    // cast. Items are added in array order.
                    final JSONObject routeDataListItemJSON = (JSONObject) routeDataListItemJSONArray.get(index);
                    listRouteData.add(RouteDataListItemDAO.getInstance().create(routeDataListItemJSON));
                }
            } else {
                final JSONObject routeDataListItemJSON = (JSONObject) pGetStreetRouteResponseJSON.get(GetStreetRouteResponseDAO.CONSTANT_LISTROUTEDATA);
                listRouteData.add(RouteDataListItemDAO.getInstance().create(routeDataListItemJSON));
            }
        }
        getStreetRouteResponseDTO.setListRouteData(listRouteData);

        return getStreetRouteResponseDTO;
    }

    public JSONObject serialize(final GetStreetRouteResponseDTO pGetStreetRouteResponseDTO) throws JSONException {
        final JSONObject getStreetRouteResponseJSON = new JSONObject();

        // Only non-null fields are written. A null errorCode or description is left out rather
        // than written as JSON null.
        if (pGetStreetRouteResponseDTO.getErrorCode() != null) {
            getStreetRouteResponseJSON.put(GetStreetRouteResponseDAO.CONSTANT_ERRORCODE, pGetStreetRouteResponseDTO.getErrorCode() == null ? JSONObject.NULL
                    : pGetStreetRouteResponseDTO.getErrorCode());
        }
        if (pGetStreetRouteResponseDTO.getDescription() != null) {
            getStreetRouteResponseJSON.put(GetStreetRouteResponseDAO.CONSTANT_DESCRIPTION, pGetStreetRouteResponseDTO.getDescription() == null ? JSONObject.NULL
                    : pGetStreetRouteResponseDTO.getDescription());
        }

        if (pGetStreetRouteResponseDTO.getPOIS() != null) {
            // The POI part is serialized by the same helper DAO that create used, so both
            // directions share one mapping.
            getStreetRouteResponseJSON.put(GetStreetRouteResponseDAO.CONSTANT_POI_RESULT, RouteDataListPOIDAO.getInstance().serialize(pGetStreetRouteResponseDTO.getPOIS()));
        }

        // An empty list is not null, so it still writes "listRouteData": []. Only a null list
        // leaves the key out.
        if (pGetStreetRouteResponseDTO.getListRouteData() != null) {
            final JSONArray listRouteDataJSONArray = new JSONArray();
            for (final RouteDataListItemDTO routeDataListItem : pGetStreetRouteResponseDTO.getListRouteData()) {
                listRouteDataJSONArray.put(RouteDataListItemDAO.getInstance().serialize(routeDataListItem));
            }
            getStreetRouteResponseJSON.put(GetStreetRouteResponseDAO.CONSTANT_LISTROUTEDATA, listRouteDataJSONArray);
        }

        return getStreetRouteResponseJSON;
    }
}
