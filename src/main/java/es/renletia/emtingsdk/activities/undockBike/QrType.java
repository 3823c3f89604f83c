/*
 * Gives each QR source a fixed string through getQrType, with QR_UNKNOWN as the fallback constant.
 */
package es.renletia.emtingsdk.activities.undockBike;

public enum QrType {
    QR_BICIMAD("pbsc.io"),
    QR_LIME("lime.bike"),
    QR_DOTT("v.ridedott"),
    QR_UNKNOWN("unknown");

    private String qrType;

    QrType(String qrType) {
        this.qrType = qrType;
    }

    public String getQrType() {
        return qrType;
    }
}
