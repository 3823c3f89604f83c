/*
 * Holds the parameters for a QR ticket generation request and is filled only through setters,
 * since there are no getters or constructor. Fields that are never set keep Java defaults: the
 * strings stay null, qtyTickets stays 0 and printTicket stays false. Gson serializes the fields
 * directly, with transportCode renamed on output.
 */
package es.renletia.emtingsdk.mWallet_services.request_objects.qr_generator;

import com.google.gson.annotations.SerializedName;

public class QrTicketGeneratorRequestBody {

    private String operatorId;
    private String deviceId;
    /**
     * The JSON key becomes "CD_TRANSPORTCODE", while toString still labels it transportCode.
     */
    @SerializedName("CD_TRANSPORTCODE")
    private String transportCode;
    private String userId;
    private String dateFrom;
    private String dateTo;
    /**
     * A primitive, so it is always serialized, as 0 when unset, unlike the null strings.
     */
    private int qtyTickets;
    private boolean printTicket;
    private String language;

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setQtyTickets(int qtyTickets) {
        this.qtyTickets = qtyTickets;
    }

    public void setPrintTicket(boolean printTicket) {
        this.printTicket = printTicket;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Prints every field, including the defaults of fields that were never set.
     */
    @Override
    public String toString() {
        return "QrTicketGeneratorRequestBody{" +
                "operatorId='" + operatorId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", transportCode='" + transportCode + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", qtyTickets=" + qtyTickets +
                ", printTicket=" + printTicket +
                ", language='" + language + '\'' +
                '}';
    }
}
