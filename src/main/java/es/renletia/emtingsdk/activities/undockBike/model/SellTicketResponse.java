package es.renletia.emtingsdk.activities.undockBike.model;

/**
 * Response of the undock ticket sale (PUT v2/payment/qrcodesdk/sellticket/): a code (below 70 is
 * success) and its message.
 */
public class SellTicketResponse {

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
