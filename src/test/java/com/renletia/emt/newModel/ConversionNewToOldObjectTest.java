/*
 * Feeds hand-built JSON objects shaped like OpenAPI replies through the model parsers
 * NewEstimateIncident and NewSection, then through ConversionNewToOldObject, and checks the fields
 * of the resulting DTOs. The arrival test checks that string and number fields come out as the
 * integers and strings the DTO exposes. The travel-plan test checks that a walking section's point
 * has "-1" for node and line, while a bus section's first point carries its stop, name and line,
 * and its bus leg keeps the source and destination stops.
 */
package com.renletia.emt.newModel;

import static org.junit.Assert.assertEquals;

import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.DescriptionRouteDataDTO;
import com.renletia.emt.model.dto.RouteDataDTO;
import com.renletia.emt.model.dto.RouteSectionDTO;
import com.renletia.emt.newModel.EstimateIncident.NewEstimateIncident;
import com.renletia.emt.newModel.GetStreetRoute.NewSection;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** OpenAPI replies turned into the DTOs the screens read (ConversionNewToOldObject). */
public class ConversionNewToOldObjectTest {

    @Test
    public void anArrivalOfTheV3ArrivesReplyBecomesAnArriveDTO() throws Exception {
        // The stop "72" and positionTypeBus "1" arrive as strings, and estimateArrive and
        // DistanceBus arrive as numbers; the DTO must give stop id and position type back as
        // Integer, so "72" must become 72.
        JSONObject arrive = new JSONObject("{\"line\":\"27\",\"stop\":\"72\",\"isHead\":\"False\","
                + "\"destination\":\"Plaza Castilla\",\"bus\":\"4711\",\"estimateArrive\":240,\"DistanceBus\":800,"
                + "\"positionTypeBus\":\"1\",\"occupation\":2,"
                + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[40.419,-3.693]}}");

        List<ArriveDTO> arrives = ConversionNewToOldObject.converGetEstimatesIncidentObject(
                Arrays.asList(new NewEstimateIncident().parse(arrive)));

        // Only one arrival goes in, so the converted list is expected to hold it at index 0.
        ArriveDTO dto = arrives.get(0);
        assertEquals("27", dto.getLineId());
        assertEquals(Integer.valueOf(72), dto.getStopId());
        assertEquals(Integer.valueOf(240), dto.getBusTimeLeft());
        assertEquals(Integer.valueOf(800), dto.getBusDistance());
        assertEquals("4711", dto.getBusId());
        assertEquals("Plaza Castilla", dto.getDestination());
        assertEquals(Integer.valueOf(1), dto.getBusPositionType());
    }

    /** The route alarm (AlarmProActiveService) boards at the first point of a section that has a stop and a line. */
    @Test
    public void busStopsOfATravelPlanCarryTheirLineAndWalkingPointsNone() throws Exception {
        // Itinerary coordinates here are longitude first, as in [-3.70, 40.41], while the bus
        // section's route features below list latitude first, as in [40.42, -3.69].
        JSONObject walk = new JSONObject("{\"type\":\"Walk\",\"order\":1,"
                + "\"itinerary\":{\"coordinates\":[[-3.70,40.41],[-3.69,40.42]]}}");
        JSONObject bus = new JSONObject("{\"type\":\"Bus\",\"order\":2,\"idLine\":\"27\","
                + "\"source\":{\"geometry\":{\"coordinates\":[-3.69,40.42]},\"properties\":{\"idStop\":\"72\",\"description\":\"Cibeles\"}},"
                + "\"destination\":{\"geometry\":{\"coordinates\":[-3.68,40.45]},\"properties\":{\"idStop\":\"5\",\"description\":\"Castellana\"}},"
                + "\"route\":{\"features\":["
                + "{\"geometry\":{\"coordinates\":[40.42,-3.69]},\"properties\":{\"idStop\":\"72\",\"description\":\"Cibeles\"}},"
                + "{\"geometry\":{\"coordinates\":[40.45,-3.68]},\"properties\":{\"idStop\":\"5\",\"description\":\"Castellana\"}}]},"
                + "\"itinerary\":{\"coordinates\":[[-3.69,40.42],[-3.68,40.45]]}}");

        // The walk and bus sections are passed in order 1 and 2, and only the first converted
        // route's data is inspected.
        RouteDataDTO route = ConversionNewToOldObject.converGetListStreetRouteObject(
                Arrays.asList(new NewSection().parse(walk), new NewSection().parse(bus)),
                new DescriptionRouteDataDTO()).get(0).getRouteData();

        // The first point of the walking section has no stop and no line, so both must read "-1".
        RouteSectionDTO walking = route.getRouteSectionLists().getRouteSectionList().get(0).getRouteList().getRoutes().get(0);
        assertEquals("-1", walking.getNode());
        assertEquals("-1", walking.getLineId());
        RouteSectionDTO boarding = route.getRouteSectionLists().getRouteSectionList().get(1).getRouteList().getRoutes().get(0);
        assertEquals("72", boarding.getNode());
        assertEquals("27", boarding.getLineId());
        assertEquals("Cibeles", boarding.getName());
        // The bus leg of section 1 keeps stop 72 as its source and stop 5 as its destination, as
        // given in the reply's source and destination properties.
        assertEquals("72", route.getListSectionRoute().getSections().get(1).getBusLeg().getSourceBusLeg().getStopId());
        assertEquals("5", route.getListSectionRoute().getSections().get(1).getBusLeg().getDestinationBusLeg().getStopId());
    }
}
