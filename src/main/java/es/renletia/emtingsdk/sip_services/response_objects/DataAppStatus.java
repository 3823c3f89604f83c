/*
 * Gson model of an application status record; each field is bound by @SerializedName to its JSON
 * key and marked @Expose. It carries a nested id, client and platform strings, message strings, a
 * minimum version string and several Boolean flags. The flags are boxed, so a key missing from the
 * JSON leaves them null rather than false, and code that unboxes them must allow for null. Only
 * some fields have setters: allowTripPause, bonusOn, allowBook and showBanner can only be read.
 * toString prints the id and every string field but none of the Boolean flags.
 */
package es.renletia.emtingsdk.sip_services.response_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class holds the status data of an application.
 */
public class DataAppStatus {
    /**
     * The "_id" key maps to a nested IdAppStatus object rather than a string, and toString prints
     * it through that object's own toString.
     */
    @SerializedName("_id")
    @Expose
    private IdAppStatus id;

    @SerializedName("xclientid")
    @Expose
    private String xclientid;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("nameApp")
    @Expose
    private String nameApp;
    @SerializedName("popupWarning")
    @Expose
    private String popupWarning;
    @SerializedName("endOfLife")
    @Expose
    private String endOfLife;
    @SerializedName("messageWarningES")
    @Expose
    private String messageWarningES;
    @SerializedName("messageWarningEN")
    @Expose
    private String messageWarningEN;
    @SerializedName("messageEOLES")
    @Expose
    private String messageEOLES;
    @SerializedName("messageEOLEN")
    @Expose
    private String messageEOLEN;
    /**
     * Kept as raw text; no version comparison happens in this class.
     */
    @SerializedName("minVersion")
    @Expose
    private String minVersion;
    /**
     * Boxed Boolean: null when the JSON lacks "nfcOn"; this is the only flag with a setter.
     */
    @SerializedName("nfcOn")
    @Expose
    private Boolean nfcOn;
    @SerializedName("allowTripPause")
    @Expose
    private Boolean allowTripPause;
    @SerializedName("bonusOn")
    @Expose
    private Boolean bonusOn;
    @SerializedName("allowBook")
    @Expose
    private Boolean allowBook;
    /**
     * Bound to JSON key "showBanner" but exposed through getBannerOn; it has no setter.
     */
    @SerializedName("showBanner")
    @Expose
    private Boolean showBanner;

    public  IdAppStatus getId() {return id; }
    public void setId(IdAppStatus id) { this.id = id; }

    public String getXclientid() {return xclientid; }
    public void setXclientid(String xclientid) { this.xclientid = xclientid; }

    public String getPlatform() { return platform;}
    public void setPlatform(String platform) { this.platform = platform; }

    public String getNameApp() { return nameApp; }
    public void setNameApp(String nameApp) { this.nameApp = nameApp; }

    public String getPopupWarning() { return popupWarning; }
    public void setPopupWarning(String popupWarning) { this.popupWarning = popupWarning; }

    public String getEndOfLife() { return endOfLife; }
    public void setEndOfLife(String endOfLife) { this.endOfLife = endOfLife; }

    public String getMessageWarningES() { return messageWarningES; }
    public void setMessageWarningES(String messageWarningES) { this.messageWarningES = messageWarningES; }

    public String getMessageWarningEN() { return messageWarningEN; }
    public void setMessageWarningEN(String messageWarningEN) { this.messageWarningEN = messageWarningEN; }

    public String getMessageEOLES() { return messageEOLES; }
    public void setMessageEOLES(String messageEOLES) { this.messageEOLES = messageEOLES; }

    public String getMessageEOLEN() { return messageEOLEN; }
    public void setMessageEOLEN(String messageEOLEN) { this.messageEOLEN = messageEOLEN; }

    public String getMinVersion() { return minVersion; }
    public void setMinVersion(String minVersion) { this.minVersion = minVersion; }

    public void setNfcOn(Boolean nfcOn) {this.nfcOn = nfcOn;}
    public Boolean getNfcOn() {
        return nfcOn;
    }

    /**
     * Returns the showBanner field, which may be null.
     */
    public Boolean getBannerOn() {return showBanner;}
    public Boolean getBonusOn() {return bonusOn;}

    public Boolean getAllowBook() { return allowBook; }
    public Boolean getAllowTripPause() { return allowTripPause; }

    /**
     * Leaves out nfcOn, allowTripPause, bonusOn, allowBook and showBanner, so logged output never
     * shows the flag values.
     */
    @Override
    public String toString() {
        return "DataAppStatus{" +
                "id=" + id +
                ", xclientid='" + xclientid + '\'' +
                ", platform='" + platform + '\'' +
                ", nameApp='" + nameApp + '\'' +
                ", popupWarning='" + popupWarning + '\'' +
                ", endOfLife='" + endOfLife + '\'' +
                ", messageWarningES='" + messageWarningES + '\'' +
                ", messageWarningEN='" + messageWarningEN + '\'' +
                ", messageEOLES='" + messageEOLES + '\'' +
                ", messageEOLEN='" + messageEOLEN + '\'' +
                ", minVersion='" + minVersion + '\'' +
                '}';
    }
}
