package es.renletia.emtingsdk.appBus_services.response_objects.lines;

import java.io.Serializable;

/**
 * One bus line of the line list: its id, label, the names of both ends, colours (hex without "#")
 * and its position in the list. Serializable, as it is returned in an Intent extra.
 */
public class BusLineListObject implements Serializable {

    private String line;
    private String label;
    private String nameA;
    private String nameB;
    private String color;
    private String forecolor;
    private String order;

    public String getLine() {
        return line;
    }

    public String getLabel() {
        return label;
    }

    public String getNameA() {
        return nameA;
    }

    public String getNameB() {
        return nameB;
    }

    public String getColor() {
        return color;
    }

    public String getForecolor() {
        return forecolor;
    }

    public String getOrder() {
        return order;
    }
}
