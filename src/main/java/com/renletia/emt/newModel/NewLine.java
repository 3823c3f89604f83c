/*
 * Holds one line record read from a JSON object. parse fills every field in place and returns
 * this, so a record is built as new NewLine().parse(json). Before parse runs, every getter returns
 * null.
 */
package com.renletia.emt.newModel;

import org.json.JSONObject;

/**
 * One line of the line list, filled by parse.
 */
public class NewLine {

    private String group;
    private String startDate;
    private String endDate;
    private String line;
    private String label;
    private String nameA;
    private String nameB;
    private Integer order;
    private String color;
    private String forecolor;

    /**
     * A missing string key becomes "", and a missing or non-numeric "order" becomes 0.
     */
    public NewLine parse(JSONObject jsonObject) {
        group = jsonObject.optString("group");
        startDate = jsonObject.optString("startDate");
        endDate = jsonObject.optString("endDate");
        line = jsonObject.optString("line");
        label = jsonObject.optString("label");
        nameA = jsonObject.optString("nameA");
        nameB = jsonObject.optString("nameB");
        // optInt also converts numeric strings: "3" becomes 3, and "3.9" becomes 3 after
        // truncation.
        order = jsonObject.optInt("order");
        color = jsonObject.optString("color");
        forecolor = jsonObject.optString("forecolor");
        return this;
    }

    public String getGroup() {
        return group;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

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

    /**
     * Although boxed, the value is never null once parse has run; it is null only before that.
     */
    public Integer getOrder() {
        return order;
    }

    public String getColor() {
        return color;
    }

    public String getForecolor() {
        return forecolor;
    }
}
