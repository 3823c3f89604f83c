package com.renletia.emt.factories;

import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the nodes-lines data of a stop from the stop itself, for screens that have the stop but
 * no nodes-lines reply.
 */
public class NodesLinesResponseFactory {

    /**
     * One result item with the stop's number, name, address, position and line labels.
     */
    public static GetNodesLinesResponseDTO newInstance(StopDTO stop) {
        GetNodesLinesItemDTO item = new GetNodesLinesItemDTO();
        item.setNode(Integer.valueOf(stop.getStopId()));
        item.setName(stop.getName());
        item.setAddress(stop.getPostalAddress());
        item.setLatitude(stop.getLatitude());
        item.setLongitude(stop.getLongitude());
        item.setLines(stop.getLinesLabelArray());

        List<GetNodesLinesItemDTO> resultValues = new ArrayList<>();
        resultValues.add(item);
        GetNodesLinesResponseDTO response = new GetNodesLinesResponseDTO();
        response.setResultValues(resultValues);
        return response;
    }
}
