/*
 * Holds a named place with an address and coordinates, and converts it to and from a JSONObject
 * through the key constants and to and from a Parcel. Equality and hashing use the coordinates
 * only.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a favorite place
 */
public class FavoritePlaceDTO implements Parcelable, Serializable {

    /**
     * JSON keys shared by toJSONObject and the JSON constructor, so both sides must change
     * together.
     */
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    private String favoriteName;
    private String favoriteAddress;
    private Double latitude;
    private Double longitude;

    public FavoritePlaceDTO() {
        super();
    }

    public FavoritePlaceDTO(String favoriteName, String favoriteAddress, Double latitude, Double longitude) {
        super();
        this.favoriteName = favoriteName;
        this.favoriteAddress = favoriteAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng getLatLng() {
        // Unboxes both coordinates, so they must be set before calling.
        return new LatLng(latitude, longitude);
    }

    public String getFavoriteName() {
        return favoriteName;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public String getFavoriteAddress() {
        return favoriteAddress;
    }

    public void setFavoriteAddress(String favoriteAddress) {
        this.favoriteAddress = favoriteAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Static entry points around the private JSON constructor and toJSONObject, which
     * FavoriteRouteDTO uses to store places as route endpoints.
     */
    public static FavoritePlaceDTO createFromJSON(JSONObject jsonObject) {
        return new FavoritePlaceDTO(jsonObject);
    }

    public static JSONObject asJSONObject(FavoritePlaceDTO favoritePlaceDTO) {
        return favoritePlaceDTO.toJSONObject();
    }

    private FavoritePlaceDTO(JSONObject jsonObject) {
        try {
            // getString throws when the name or address is missing; the exception is caught and
            // printed, leaving every field not yet assigned null.
            this.favoriteName = jsonObject.getString(NAME);
            this.favoriteAddress = jsonObject.getString(ADDRESS);
            // Defaults to central Madrid when no coordinates are stored
            this.latitude = jsonObject.optDouble(LATITUDE, 40.4171111);
            this.longitude = jsonObject.optDouble(LONGITUDE, -3.7031133);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONObject toJSONObject() {
        JSONObject favoritePlace = new JSONObject();

        try {
            favoritePlace.put(NAME, this.favoriteName);
            favoritePlace.put(ADDRESS, this.favoriteAddress);
            // With Android's JSONObject, put with a null value removes the key, so a null
            // coordinate is absent from the output and reads back as the default in the JSON
            // constructor.
            favoritePlace.put(LATITUDE, this.latitude);
            favoritePlace.put(LONGITUDE, this.longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return favoritePlace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order must match the Parcel constructor, which reads the same four values in the
        // same order; writeDouble unboxes, so both coordinates need values here.
        out.writeString(favoriteName);
        out.writeString(favoriteAddress);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    private FavoritePlaceDTO(Parcel in) {
        this.favoriteName = in.readString();
        this.favoriteAddress = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * The framework uses CREATOR to rebuild instances from a Parcel and to size arrays of them.
     */
    public static Parcelable.Creator<FavoritePlaceDTO> CREATOR = new Parcelable.Creator<FavoritePlaceDTO>() {
        public FavoritePlaceDTO createFromParcel(Parcel in) {
            return new FavoritePlaceDTO(in);
        }

        public FavoritePlaceDTO[] newArray(int size) {
            return new FavoritePlaceDTO[size];
        }
    };

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FavoritePlaceDTO that = (FavoritePlaceDTO) o;

        // Name and address are ignored, so two places with different names at the same coordinates
        // are equal and, through hashCode, hash alike.
        if (!this.latitude.equals(that.latitude)) {
            return false;
        }

        if (!this.longitude.equals(that.longitude)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }
}
