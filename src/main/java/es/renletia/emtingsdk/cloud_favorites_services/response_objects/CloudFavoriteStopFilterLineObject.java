/*
 * Per-line display flag for a saved stop: a line number paired with whether that line is shown;
 * both fields can be changed after construction.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

public class CloudFavoriteStopFilterLineObject {

    private String lineNumber;
    private boolean show;

    public CloudFavoriteStopFilterLineObject(String lineNumber, boolean show) {
        this.lineNumber = lineNumber;
        this.show = show;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
