/*
 * Parses one JSON site entry into a mutable record: a street location with its address pieces, a
 * geometry and the stops attached to it. Text fields are copied with optString and geometry is
 * delegated to NewStopGeometry. Each element of the Stop array becomes a NewStopStreet through
 * that class's own parse, which in turn builds the stop's line list.
 */
package com.renletia.emt.newModel.Street;

import com.renletia.emt.newModel.NewStopGeometry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewSite {

    private String POIdirection;
    private String Description;
    private String StreetType;
    private String NumberType;
    private String ZipCode;

    private String StreetNumber;
    private String Type;
    private String Id;
    private NewStopGeometry geometry;
    /**
     * Created in the constructor; after parse it holds either every stop or none.
     */
    private List<NewStopStreet> Stop;

    public NewSite() {
        Stop = new ArrayList<>();
    }

    public NewSite parse(JSONObject jsonObject) {
        Description = jsonObject.optString("Description");
        StreetType = jsonObject.optString("StreetType");
        NumberType = jsonObject.optString("NumberType");
        ZipCode = jsonObject.optString("ZipCode");
        StreetNumber = jsonObject.optString("StreetNumber");
        Type = jsonObject.optString("Type");
        Id = jsonObject.optString("Id");
        POIdirection = jsonObject.optString("POIdirection");
        // This call sits outside the try below, so any exception from geometry parsing reaches the
        // caller instead of being absorbed.
        geometry = new NewStopGeometry().parse(jsonObject.optJSONObject("geometry"));
        // If Stop is missing or not an array, optJSONArray returns null and length() throws. If
        // any element's NewStopStreet.parse throws, for example on a stop with no Line value, the
        // catch replaces the list with a fresh empty one and drops the stops already added. A
        // single Stop object is therefore not kept.
        try {
            for (int i = 0; i < jsonObject.optJSONArray("Stop").length(); i++) {
                NewStopStreet stopStreet = new NewStopStreet();
                Stop.add(stopStreet.parse(jsonObject.optJSONArray("Stop").optJSONObject(i)));
            }
        }catch (Exception e){
            Stop = new ArrayList<>();
        }
        return this;
    }

    public String getPOIdirection() {
        return POIdirection;
    }

    public void setPOIdirection(String POIdirection) {
        this.POIdirection = POIdirection;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getStreetType() {
        return StreetType;
    }

    public void setStreetType(String streetType) {
        StreetType = streetType;
    }

    public String getNumberType() {
        return NumberType;
    }

    public void setNumberType(String numberType) {
        NumberType = numberType;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public String getStreetNumber() {
        return StreetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        StreetNumber = streetNumber;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(NewStopGeometry geometry) {
        this.geometry = geometry;
    }

    public List<NewStopStreet> getStop() {
        return Stop;
    }

    public void setStop(List<NewStopStreet> stop) {
        Stop = stop;
    }
}
