/*
 * A mutable holder of the suggestion's values, filled through its setters and read back through
 * the getters. Every field is a String and starts null. No setter checks or converts its value, so
 * formatting, such as writing coordinates as text, is left to the caller.
 */
package es.renletia.emtingsdk.feedback_services.request_objects;

/**
 * Data of a suggestion. SuggestionOperation sends each value as an HTTP header of the request.
 */
public class SuggestionRequest {

    private String idClient;
    private String passKey;
    private String cultureInfo;
    private String name;
    private String lastName;
    private String phone;
    private String email;
    private String subject;
    /**
     * Coordinates are kept as text, not numbers, so the caller decides the decimal format that is
     * sent.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String nif;
    /**
     * deviceModel, osVersion, appName and appVersion are set by the caller like any other field;
     * nothing here reads them from the device.
     */
    private String deviceModel;
    private String osVersion;
    private String appName;
    private String appVersion;
    /**
     * urlPic is a String, so only a link or path travels here, never image bytes.
     */
    private String urlPic;
    private String preferredChannel;

    /**
     * Getters return the stored reference as it is, or null when the matching setter was never
     * called.
     */
    public String getIdClient() {
        return idClient;
    }

    /**
     * Setters overwrite without validation: calling one twice keeps only the last value, and
     * passing null clears the field.
     */
    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public String getPassKey() {
        return passKey;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public String getCultureInfo() {
        return cultureInfo;
    }

    public void setCultureInfo(String cultureInfo) {
        this.cultureInfo = cultureInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUrlPic() {
        return urlPic;
    }

    public void setUrlPic(String urlPic) {
        this.urlPic = urlPic;
    }

    public String getPreferredChannel() {
        return preferredChannel;
    }

    public void setPreferredChannel(String preferredChannel) {
        this.preferredChannel = preferredChannel;
    }
}
