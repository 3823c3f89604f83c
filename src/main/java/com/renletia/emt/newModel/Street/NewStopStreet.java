/*
 * Parses one JSON stop into a record: its name, identifier, postal address, geometry and the lines
 * that serve it. Line data is delegated to NewStopDataLineStreet.parse, one call per line. The
 * instance fills itself and returns this, so NewSite can add it to its list directly.
 */
package com.renletia.emt.newModel.Street;

import com.renletia.emt.newModel.NewStopGeometry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStopStreet {

    private String PMV;
    private String Name;
    private NewStopGeometry geometry;
    private String IdStop;
    private String PostalAdress;
    private List<NewStopDataLineStreet> Line;

    public NewStopStreet() {
        Line = new ArrayList<>();
    }

    public NewStopStreet parse(JSONObject jsonObject) {
        PMV = jsonObject.optString("PMV");
        Name = jsonObject.optString("Name");
        IdStop = jsonObject.optString("IdStop");
        PostalAdress = jsonObject.optString("PostalAdress");
        // Geometry is parsed from whatever optJSONObject returns, which is null when the key is
        // missing or not an object.
        geometry = new NewStopGeometry().parse(jsonObject.optJSONObject("geometry"));
        if (jsonObject.optJSONArray("Line") != null) {     //Lista de lineas
            for (int i = 0; i < jsonObject.optJSONArray("Line").length(); i++) {
                NewStopDataLineStreet stopDataLineStreet = new NewStopDataLineStreet();
                // optJSONObject(i) yields null for a non-object element, and
                // NewStopDataLineStreet.parse then throws NullPointerException on it.
                Line.add(stopDataLineStreet.parse(jsonObject.optJSONArray("Line").optJSONObject(i)));
            }
        } else {      //Si la consulta lleva una sola línea no lleva el array y hay que entrarla como un objeto JSON
            NewStopDataLineStreet stopDataLineStreet = new NewStopDataLineStreet();
            // If Line is absent altogether, this branch also passes null and throws. When that
            // happens under NewSite.parse, the exception empties the site's whole stop list.
            Line.add(stopDataLineStreet.parse(jsonObject.optJSONObject("Line")));
        }
        return this;
    }

    public String getPMV() {
        return PMV;
    }

    public void setPMV(String PMV) {
        this.PMV = PMV;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIdStop() {
        return IdStop;
    }

    public void setIdStop(String idStop) {
        IdStop = idStop;
    }

    public String getPostalAdress() {
        return PostalAdress;
    }

    public void setPostalAdress(String postalAdress) {
        PostalAdress = postalAdress;
    }

    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(NewStopGeometry geometry) {
        this.geometry = geometry;
    }

    public List<NewStopDataLineStreet> getLine() {
        return Line;
    }

    public void setLine(List<NewStopDataLineStreet> line) {
        Line = line;
    }
}
