/*
 * Checks that NodesLinesResponseFactory.newInstance turns one StopDTO into a response holding
 * exactly one node. The node keeps the stop's name, address and coordinates, turns the string stop
 * id into an Integer, and reduces each LineInfoDTO to its label, in the same order.
 */
package com.renletia.emt.factories;

import static org.junit.Assert.assertEquals;

import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.Arrays;

import org.junit.Test;

/** The stop header data the stop detail screen builds from a looked-up stop (StopDetailActivity.updateStopData). */
public class NodesLinesResponseFactoryTest {

    /**
     * Only the label is set, because the node is expected to keep labels alone.
     */
    private static LineInfoDTO line(String label) {
        LineInfoDTO line = new LineInfoDTO();
        line.setLabel(label);
        return line;
    }

    @Test
    public void theStopBecomesTheOneNodeWithItsLineLabels() {
        StopDTO stop = new StopDTO();
        stop.setStopId("72");
        stop.setName("Cibeles");
        stop.setPostalAddress("Paseo del Prado 1");
        stop.setLatitude(40.419);
        stop.setLongitude(-3.693);
        stop.setLines(Arrays.asList(line("27"), line("N1")));

        GetNodesLinesResponseDTO response = NodesLinesResponseFactory.newInstance(stop);

        assertEquals(1, response.getResultValues().size());
        GetNodesLinesItemDTO node = response.getResultValues().get(0);
        // The string id "72" must come back as the Integer 72.
        assertEquals(Integer.valueOf(72), node.getNode());
        assertEquals("Cibeles", node.getName());
        assertEquals("Paseo del Prado 1", node.getAddress());
        assertEquals(Arrays.asList("27", "N1"), node.getLines());
        // A delta of 0 demands exactly the same double.
        assertEquals(40.419, node.getLatitude(), 0);
        assertEquals(-3.693, node.getLongitude(), 0);
    }
}
