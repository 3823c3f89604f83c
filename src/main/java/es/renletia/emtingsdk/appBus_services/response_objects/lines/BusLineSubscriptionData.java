/*
 * Holds one subscription record: a list of line entries, channel type, e-mail and two boolean
 * flags, with accessors for only some fields and a toString that prints every field.
 */
package es.renletia.emtingsdk.appBus_services.response_objects.lines;

import java.util.ArrayList;
import java.util.List;

public class BusLineSubscriptionData {
    private String channelId;
    private String dateCreated;
    private boolean anotherDiurnal;
    private boolean anotherNocturnal;
    private String channelType;
    private String eMail;
    /**
     * Starts as an empty list, and getLines returns this same list, so callers add entries to it
     * directly; no setter replaces it.
     */
    private List<BusLineSubscriptionObject> lines = new ArrayList<>();

    public boolean isAnotherDiurnal() {
        return anotherDiurnal;
    }
    public void setAnotherDiurnal(boolean anotherDiurnal) {
        this.anotherDiurnal = anotherDiurnal;
    }

    public boolean isAnotherNocturnal() {
        return anotherNocturnal;
    }

    public void setAnotherNocturnal(boolean anotherNocturnal) {
        this.anotherNocturnal = anotherNocturnal;
    }

    public List<BusLineSubscriptionObject> getLines() {
        return lines;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    /**
     * channelId and dateCreated have no accessor here and are read only by this method; lines
     * prints as "lines=[...]", using each element's own toString.
     */
    @Override
    public String toString() {
        return "BusLineSubscriptionData{" +
                "channelId='" + channelId + '\'' +
                ", dateCreated='" + dateCreated + '\'' +
                ", anotherDiurnal=" + anotherDiurnal +
                ", anotherNocturnal=" + anotherNocturnal +
                ", channelType='" + channelType + '\'' +
                ", eMail='" + eMail + '\'' +
                ", lines=" + lines +
                '}';
    }
}
