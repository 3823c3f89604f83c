/*
 * Body sent by postCloudFavorites: a list of favorites groups that starts empty and, lacking a
 * setter, is filled through the list getData returns.
 */
package es.renletia.emtingsdk.cloud_favorites_services.request_objets;

import es.renletia.emtingsdk.cloud_favorites_services.response_objects.CloudFavoriteResponseObject;

import java.util.ArrayList;
import java.util.List;

public class CloudFavoriteRequest {

    private List<CloudFavoriteResponseObject> data = new ArrayList<>();

    public CloudFavoriteRequest() { }

    public List<CloudFavoriteResponseObject> getData() {
        return data;
    }

}
