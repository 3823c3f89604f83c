/*
 * Combines the current point total with an array of HistoricResponse entries, both read-only and
 * populated reflectively.
 */
package es.renletia.emtingsdk.emting_services.response_objects;

public class UsersLoyaltyResponse {
    private int current;

    private HistoricResponse[] historic;

    public int getCurrent() {
        return current;
    }

    public HistoricResponse[] getHistoric() {
        return historic;
    }
}
