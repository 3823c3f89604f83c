/*
 * Holds one stop node read from JSON by parse, which fills it in place and returns this. It keeps
 * the node id, the name, an optional NewStopGeometry and the ids of the lines serving the stop.
 */
package com.renletia.emt.newModel.NodeLines;

import com.renletia.emt.newModel.NewStopGeometry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A stop (node) with its name, position and the lines that serve it.
 */
public class NewNodeLine {

    private String node;
    private String name;
    private NewStopGeometry geometry;
    private List<String> lines = new ArrayList<String>();

    /**
     * A missing "lines" array leaves the list empty.
     */
    public NewNodeLine parse(JSONObject jsonObject) {
        node = jsonObject.optString("node");
        name = jsonObject.optString("name");
        // geometry stays null when "geometry" is missing or not an object, so callers must check
        // getGeometry.
        if (jsonObject.optJSONObject("geometry") != null) {
            geometry = new NewStopGeometry().parse(jsonObject.optJSONObject("geometry"));
        }
        // Each entry is read with optString, so a numeric entry such as 27 is stored as "27".
        // Parsing twice into one instance appends to the lines already held.
        if (jsonObject.optJSONArray("lines") != null) {
            for (int i = 0; i < jsonObject.optJSONArray("lines").length(); i++) {
                lines.add(jsonObject.optJSONArray("lines").optString(i));
            }
        }
        return this;
    }

    public String getNode() {
        return node;
    }

    public String getName() {
        return name;
    }

    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public List<String> getLines() {
        return lines;
    }
}
