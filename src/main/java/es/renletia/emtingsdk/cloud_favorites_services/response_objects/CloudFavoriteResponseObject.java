/*
 * One favorites group: a name, an integer id and an untyped item list, used both inside responses
 * and as what createRequestData builds.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

import java.util.ArrayList;
import java.util.List;

public class CloudFavoriteResponseObject {

    private String favoritesName;
    private int favoritesID;
    /**
     * Typed as List<?> so the group can carry items of any type; setData stores the given list
     * itself, without a copy.
     */
    private List<?> data = new ArrayList<>();

    public CloudFavoriteResponseObject() {}

    public String getFavoritesName() {
        return this.favoritesName;
    }

    public void setFavoritesName(String favoritesName) {
        this.favoritesName = favoritesName;
    }

    public int getFavoritesID() {
        return this.favoritesID;
    }

    public void setFavoritesID(int favoritesID) {
        this.favoritesID = favoritesID;
    }

    public List<?> getData() {
        return this.data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

}
