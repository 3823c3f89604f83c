/*
 * Mutable location sample of coordinates plus course, error and speed integers, mapped to the JSON
 * keys lat, lng, course, err and speed through Gson annotations, with a local identifier kept out
 * of JSON.
 */
package es.renletia.emtingsdk.objects;

import com.google.gson.annotations.SerializedName;

public class LocationObject {

    /**
     * Marked transient, so Gson neither writes nor reads it; it is set only through setLoc_id and
     * never appears in the JSON.
     */
    private transient long loc_id;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("course")
    private int course;

    @SerializedName("err")
    private int err;

    @SerializedName("speed")
    private int speed;

    public LocationObject() { }

    /**
     * Coordinates-only form; course, err and speed keep their default of 0, and as primitives they
     * still serialize as 0 rather than being left out.
     */
    public LocationObject(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public LocationObject(double lat, double lng, int course, int err, int speed) {
        this.lat = lat;
        this.lng = lng;
        this.course = course;
        this.err = err;
        this.speed = speed;
    }

    public long getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(long loc_id) {
        this.loc_id = loc_id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getCourse() {
        return course;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
