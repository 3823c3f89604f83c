/*
 * Mutable holder for one trace event: location, state, transport mode, wifi and event text, plus
 * an anonymous user id and a local trace id. The Gson annotations fix the JSON key names, and the
 * trace id is kept out of serialization. Callers build it with the five-argument constructor or
 * the no-arg one plus setters, then set userAnonId separately.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

import com.google.gson.annotations.SerializedName;

import es.renletia.emtingsdk.objects.LocationObject;

public class TraceabilityRequestPost {

    /**
     * Marked transient, so default Java and Gson serialization skip it; it lives only in memory
     * and comes back as 0 after a round trip.
     */
    private transient long trace_id;

    @SerializedName("userAnonId")
    private String userAnonId;

    @SerializedName("location")
    private LocationObject location;

    @SerializedName("state")
    private String state;

    @SerializedName("mean_transport")
    private String mean_transport;

    @SerializedName("wifi")
    private String wifi;

    @SerializedName("event")
    private String event;


    public TraceabilityRequestPost() {
    }

    /**
     * Does not set userAnonId, which stays null until setUserAnonId is called. The meanTransport
     * parameter lands in the mean_transport field.
     */
    public TraceabilityRequestPost(LocationObject location, String state, String meanTransport, String wifi, String event) {
        this.location = location;
        this.state = state;
        this.mean_transport = meanTransport;
        this.wifi = wifi;
        this.event = event;
    }


    public long getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(long trace_id) {
        this.trace_id = trace_id;
    }

    public LocationObject getLocation() {
        return location;
    }

    public void setLocation(LocationObject location) {
        this.location = location;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Exposes the mean_transport field under a camel-case accessor name; its JSON key remains
     * "mean_transport".
     */
    public String getMeanTransport() {
        return mean_transport;
    }

    public void setMeanTransport(String meanTransport) {
        this.mean_transport = meanTransport;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUserAnonId() {
        return userAnonId;
    }

    public void setUserAnonId(String userAnonId) {
        this.userAnonId = userAnonId;
    }
}
