/*
 * Receives SDK results as callbacks: a resource check, a ticket sale, a location, an error, or a
 * geohash code string when location fails.
 */
package es.renletia.emtingsdk.activities.undockBike.model;

import android.location.Location;

public interface HandleMethodFromSDK {
    void onData(CheckResourceResponse checkResourceResponse);

    void onErrorData(Exception error);

    void onDataSell(SellTicketResponse sellTicketResponse);

    void onDataLocation(Location location);

    void onDataLocationError(String geoHashCode);
}
