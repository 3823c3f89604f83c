/*
 * Builds the timetable of one bus line from a JSON object. parse reads the line id, the two
 * direction names and the label, then turns the "typeOfDays" value into a list of NewTypeOfDays,
 * each filled by its own parse method. The constructor creates the list empty and parse only
 * appends to it, so calling parse twice on one instance accumulates entries.
 */
package com.renletia.emt.newModel.stopsLine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewLineTimeTable {

    private String idLine;
    private String nameA;
    private String nameB;
    private String label;
    private List<NewTypeOfDays> typeOfDays;

    public NewLineTimeTable() {
        typeOfDays = new ArrayList<>();
    }

    public NewLineTimeTable parse(JSONObject jsonData) {
        try {
            idLine = jsonData.optString("IdLine");
            nameA = jsonData.optString("nameA");
            nameB = jsonData.optString("nameB");
            label = jsonData.optString("Label");
            NewTypeOfDays data = new NewTypeOfDays();
            // "typeOfDays" may arrive as an array or as a single object. An array adds one entry
            // per element, and a single object becomes a one-element list, so callers always read
            // a list.
            if (jsonData.optJSONArray("typeOfDays") != null) {
                for (int i = 0; i < jsonData.optJSONArray("typeOfDays").length(); i++) {
                    NewTypeOfDays typeOfDay = new NewTypeOfDays();
                    typeOfDays.add(typeOfDay.parse(jsonData.optJSONArray("typeOfDays").optJSONObject(i)));
                }
            } else {
                typeOfDays.add(data.parse(jsonData.optJSONObject("typeOfDays")));
            }

        } catch (Exception e) {
            // Any exception, including one from a nested parse, is printed and swallowed. Fields
            // set before it keep their values, and the partly filled instance is still returned.
            e.printStackTrace();
        }
        return this;
    }

    public String getIdLine() {
        return idLine;
    }

    public void setIdLine(String idLine) {
        this.idLine = idLine;
    }

    public String getNameA() {
        return nameA;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public String getNameB() {
        return nameB;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<NewTypeOfDays> getTypeOfDays() {
        return typeOfDays;
    }

    public void setTypeOfDays(List<NewTypeOfDays> typeOfDays) {
        this.typeOfDays = typeOfDays;
    }
}
