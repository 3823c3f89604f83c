/*
 * Result of either cloud-favorites call: a status code, description and timestamp plus the
 * favorites groups, exposed through getters only.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

import java.util.ArrayList;
import java.util.List;

public class CloudFavoriteResponse {
    private int code;
    private String description;
    private String timestamp;
    /**
     * A freshly constructed instance returns an empty list rather than null from getData.
     */
    private List<CloudFavoriteResponseObject> data = new ArrayList<>();

    public int getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public List<CloudFavoriteResponseObject> getData() {
        return this.data;
    }

}
