package com.renletia.emt.parse;

import com.renletia.emt.helpers.XmlParser;
import com.renletia.emt.model.entities.DataVehicleDTO;
import com.renletia.emt.model.entities.StopDTO;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the vehicle data of a bus on its line: which bus, its line and direction, whether it is
 * standing at a stop, and the stops it has still to reach, next one first.
 *
 * <pre>
 * &lt;dataVehicle&gt;
 *   &lt;vehicle&gt;4711&lt;/vehicle&gt;&lt;line&gt;27&lt;/line&gt;&lt;direction&gt;1&lt;/direction&gt;&lt;enParada&gt;false&lt;/enParada&gt;
 *   &lt;stop&gt;&lt;idStop&gt;72&lt;/idStop&gt;&lt;time1&gt;2 min&lt;/time1&gt;&lt;distance&gt;300&lt;/distance&gt;&lt;/stop&gt;
 *   ...
 * &lt;/dataVehicle&gt;
 * </pre>
 */
public class DataVehicleParser {

    /**
     * @throws Exception when the text is not such a document or a distance is not a number
     */
    public DataVehicleDTO parse(String data) throws Exception {
        Document doc = new XmlParser().getDomElement(data);
        if (doc == null) {
            throw new Exception("Vehicle data is not XML");
        }
        Element root = doc.getDocumentElement();
        DataVehicleDTO dataVehicle = new DataVehicleDTO();
        dataVehicle.vehicle = text(root, "vehicle");
        dataVehicle.line = text(root, "line");
        dataVehicle.direction = text(root, "direction");
        dataVehicle.enParada = Boolean.parseBoolean(text(root, "enParada"));
        dataVehicle.stops = new ArrayList<>();
        NodeList stops = root.getElementsByTagName("stop");
        for (int i = 0; i < stops.getLength(); i++) {
            Element element = (Element) stops.item(i);
            StopDTO stop = new StopDTO();
            stop.idStop = text(element, "idStop");
            stop.time1 = text(element, "time1");
            stop.distance = Integer.parseInt(text(element, "distance"));
            dataVehicle.stops.add(stop);
        }
        return dataVehicle;
    }

    /** Text of the first child element with this name, or null when there is none. */
    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
}
