/*
 * Maps one JSON object describing a line (its two named ends, label and reference date) into a
 * record. Its timeTable holds NewTypeOfDays entries, each built by that class's own parse. Text
 * fields go through optString, and timeTable accepts either an array or a single object.
 */
package com.renletia.emt.newModel.InfoLineExtended;

import com.renletia.emt.newModel.stopsLine.NewTypeOfDays;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewInfoLineExtended{
    private String dateRef;
    private String nameA;
    private String label;
    private String nameB;
    private String line;
    /**
     * Created here and only appended to by parse, never replaced by it.
     */
    private List<NewTypeOfDays> timeTable = new ArrayList<>();

    public NewInfoLineExtended parse(JSONObject jsonObject) {
        dateRef = jsonObject.optString("dateRef");
        nameA = jsonObject.optString("nameA");
        nameB = jsonObject.optString("nameB");
        label = jsonObject.optString("label");
        line = jsonObject.optString("line");
        // This first instance is used only by the single-object branch; the loop builds a fresh
        // one per element, so list entries never share an object.
        NewTypeOfDays newTypeOfDays = new NewTypeOfDays();
        if (jsonObject.optJSONArray("timeTable") != null) {
            for (int i = 0; i < jsonObject.optJSONArray("timeTable").length(); i++) {
                newTypeOfDays = new NewTypeOfDays();
                timeTable.add(newTypeOfDays.parse(jsonObject.optJSONArray("timeTable").optJSONObject(i)));
            }
        } else {
            // Whatever optJSONObject returns is handed straight to NewTypeOfDays.parse, including
            // null when the key is absent or not an object.
            timeTable.add(newTypeOfDays.parse(jsonObject.optJSONObject("timeTable")));
        }

        return this;
    }

    public String getDateRef() {
        return dateRef;
    }

    public void setDateRef(String dateRef) {
        this.dateRef = dateRef;
    }

    public String getNameA() {
        return nameA;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNameB() {
        return nameB;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public List<NewTypeOfDays> getTimeTable() {
        return timeTable;
    }

    public void setTimeTable(List<NewTypeOfDays> timeTable) {
        this.timeTable = timeTable;
    }
}
