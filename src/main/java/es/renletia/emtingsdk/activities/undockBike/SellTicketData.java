/*
 * Mutable holder for the inputs of a ticket sale, filled through setters and read by QRService to
 * build the headers and the encrypted hashcode.
 */
package es.renletia.emtingsdk.activities.undockBike;

public class SellTicketData {
    private String bikeNumber;
    /**
     * Optional; when it is null, QRService puts the undock type's name in its place.
     */
    private String docker;
    private String hashType;
    /**
     * These are boxed Doubles, so unset coordinates are null. QRService calls toString on both, so
     * a null one makes hashcode generation fail and the sale is reported as an error.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Sent as a header, and passed through Utils.getEightFirstChars to key the outer hashcode
     * encryption.
     */
    private String operatorId;

    public String getBikeNumber() {
        return bikeNumber;
    }

    public String getDocker() {
        return docker;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getHashType() {
        return hashType;
    }

    public void setBikeNumber(String bikeNumber) {
        this.bikeNumber = bikeNumber;
    }

    public void setDocker(String docker) {
        this.docker = docker;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setHashType(String hashType) {
        this.hashType = hashType;
    }
}
