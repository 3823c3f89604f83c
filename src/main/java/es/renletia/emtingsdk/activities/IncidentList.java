/*
 * Holds one incident's title, number, station name, bike number, comment and date as strings that
 * the constructor sets once; the class offers getters and nothing that changes them afterwards.
 */
package es.renletia.emtingsdk.activities;

public class IncidentList {

    private String title;
    private String incidentNumber;
    private String stationName;
    private String bikeNumber;
    private String comment;
    private String date;
    private String status;

    /**
     * Arguments are stored exactly as given, with no null or format check, so each getter returns
     * whatever was passed, including null.
     */
    public IncidentList(String title, String incidentNumber, String stationName, String bikeNumber, String comment, String date) {
        this.title = title;
        this.incidentNumber = incidentNumber;
        this.stationName = stationName;
        this.bikeNumber = bikeNumber;
        this.comment = comment;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getIncidentNumber() {
        return incidentNumber;
    }

    public String getStationName() {
        return stationName;
    }

    public String getBikeNumber() {
        return bikeNumber;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}
