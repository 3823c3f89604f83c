/*
 * Holds one bus line's route: a color, the list of route items and a direction. Config keeps these
 * in a map keyed by line name. The color is fixed at construction, while the setters can replace
 * the items and the direction.
 */
package com.renletia.emt;

import com.renletia.emt.model.dto.GetRouteLinesItemDTO;

import java.util.List;

public class RouteLine {

    private String color;
    /**
     * Stores the list reference passed in, not a copy, so later changes the caller makes to that
     * list show through getItems.
     */
    private List<GetRouteLinesItemDTO> items;
    private String lineDirection;

    public RouteLine(String color, List<GetRouteLinesItemDTO> items, String lineDirection) {
        this.color = color;
        this.items = items;
        this.lineDirection = lineDirection;
    }

    public String getColor() {
        return color;
    }

    public List<GetRouteLinesItemDTO> getItems() {
        return items;
    }

    public void setItems(List<GetRouteLinesItemDTO> items) {
        this.items = items;
    }

    public String getLineDirection() {
        return lineDirection;
    }

    public void setLineDirection(String lineDirection) {
        this.lineDirection = lineDirection;
    }
}
