package es.renletia.emtingsdk.activities.undockBike.model;

/**
 * Response of the bike resource check (GET v1/checkresource/bicimad/{code}/): code and the
 * resource data.
 */
public class CheckResourceResponse {

    private String code;
    private CheckResourceDataResponse data;

    public String getCode() {
        return code;
    }

    public CheckResourceDataResponse getData() {
        return data;
    }
}
