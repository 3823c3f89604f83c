/*
 * Holds a saved route: a category, a DirectionsFragment.DirectionsType, a name, and origin and
 * destination endpoints that are each a FavoriteStopDTO or a FavoritePlaceDTO. toJSONObject stores
 * each endpoint's runtime class name next to its JSON, and the JSON constructor reads that name
 * back to pick which type to rebuild. The same fields also travel through a Parcel, and equality
 * and hashing use the route name only.
 */
package com.renletia.emt.custommodel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.fragments.DirectionsFragment;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This object contains the data about the route we want to have as a shortcut
 */
public class FavoriteRouteDTO implements Serializable, Parcelable {

    public enum RouteType {
        /**
         * Each constant's value equals its ordinal, which lets the JSON constructor index values()
         * with the stored value.
         */
        FAMILY(0), WORK(1), LEISURE(2);
        private int value;

        RouteType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any number outside 0 to 2 falls back to FAMILY, so 5 gives FAMILY.
         */
        public static RouteType fromOrdinal(int ordinal) {

            RouteType routeType;
            switch (ordinal) {
                case 0:
                    routeType = FAMILY;
                    break;
                case 1:
                    routeType = WORK;
                    break;
                case 2:
                    routeType = LEISURE;
                    break;
                default:
                    routeType = FAMILY;
            }
            return routeType;
        }
    }

    /**
     * JSON keys shared by toJSONObject and the JSON constructor.
     */
    public static final String ORIGIN = "ORIGIN";
    public static final String DESTINATION = "DESTINATION";
    public static final String ROUTETYPE = "ROUTETYPE";
    public static final String CRITERIATYPE = "CRITERIATYPE";
    public static final String NAME = "NAME";
    public static final String CLASSORIGIN = "CLASSORIGIN";
    public static final String CLASSDESTINATION = "CLASSDESTINATION";

    private RouteType routeType;
    private DirectionsFragment.DirectionsType directionsType;
    /**
     * Typed as Parcelable, but the JSON code only reads and writes a FavoriteStopDTO or a
     * FavoritePlaceDTO here.
     */
    private Parcelable currentOrigin;
    private Parcelable currentDestination;
    private String nameRoute;

    public RouteType getRouteType() {
        return routeType;
    }

    public void setRouteType(RouteType routeType) {
        this.routeType = routeType;
    }

    public DirectionsFragment.DirectionsType getDirectionsType() {
        return directionsType;
    }

    public void setDirectionsType(DirectionsFragment.DirectionsType directionsType) {
        this.directionsType = directionsType;
    }

    public Parcelable getCurrentOrigin() {
        return currentOrigin;
    }

    public void setCurrentOrigin(Parcelable currentOrigin) {
        this.currentOrigin = currentOrigin;
    }

    public Parcelable getCurrentDestination() {
        return currentDestination;
    }

    public void setCurrentDestination(Parcelable currentDestination) {
        this.currentDestination = currentDestination;
    }

    public String getNameRoute() {
        return nameRoute;
    }

    public void setNameRoute(String nameRoute) {
        this.nameRoute = nameRoute;
    }

    /**
     * Leaves routeType and nameRoute null; equals reads nameRoute and toJSONObject reads both, so
     * set them before using either.
     */
    public FavoriteRouteDTO(Parcelable origin, Parcelable destination, DirectionsFragment.DirectionsType directionsType) {
        super();
        this.currentOrigin = origin;
        this.currentDestination = destination;
        this.directionsType = directionsType;
    }

    public FavoriteRouteDTO(RouteType routeType, DirectionsFragment.DirectionsType directionsType, Parcelable origin, Parcelable destination, String nameRoute) {
        super();
        this.routeType = routeType;
        this.directionsType = directionsType;
        this.currentOrigin = origin;
        this.currentDestination = destination;
        this.nameRoute = nameRoute;
    }

    public static FavoriteRouteDTO createFromJSON(JSONObject jsonObject) {
        return new FavoriteRouteDTO(jsonObject);
    }

    public static JSONObject asJSONObject(FavoriteRouteDTO favouriteRoute, Context context) {
        return favouriteRoute.toJSONObject(context);
    }

    private FavoriteRouteDTO(JSONObject jsonObject) {
        try {
            // Indexes values() directly, so the stored number must be 0, 1 or 2; anything else
            // throws an index exception that the JSONException catch does not handle.
            this.routeType = RouteType.values()[jsonObject.getInt(ROUTETYPE)];
            // Starts at the first constant and keeps it when no type's getValue matches the stored
            // number.
            this.directionsType = DirectionsFragment.DirectionsType.values()[0];
            int criteriaType = jsonObject.getInt(CRITERIATYPE);
            for (DirectionsFragment.DirectionsType type : DirectionsFragment.DirectionsType.values()) {
                if (type.getValue() == criteriaType) {
                    this.directionsType = type;
                    break;
                }
            }
            this.nameRoute = jsonObject.getString(NAME);

            JSONObject originJsonObject = jsonObject.getJSONObject(ORIGIN);
            JSONObject destinationJsonObject = jsonObject.getJSONObject(DESTINATION);

            String classNameOrigin = jsonObject.getString(CLASSORIGIN);
            // Any class name other than FavoriteStopDTO's is read as a FavoritePlaceDTO.
            if (classNameOrigin.equals(FavoriteStopDTO.class.getName())) {
                this.currentOrigin = FavoriteStopDTO.createFromJSON(originJsonObject);
            } else {
                this.currentOrigin = FavoritePlaceDTO.createFromJSON(originJsonObject);
            }

            String classNameDestination = jsonObject.getString(CLASSDESTINATION);
            if (classNameDestination.equals(FavoriteStopDTO.class.getName())) {
                this.currentDestination = FavoriteStopDTO.createFromJSON(destinationJsonObject);
            } else {
                this.currentDestination = FavoritePlaceDTO.createFromJSON(destinationJsonObject);
            }


        } catch (JSONException e) {
            // Fields assigned before the failing key keep their values; the rest stay null.
            e.printStackTrace();
        }
    }

    private JSONObject toJSONObject(Context context) {
        JSONObject favoriteRoute = new JSONObject();
        try {
            // Writes getValue, which for RouteType matches the ordinal the JSON constructor
            // indexes by.
            favoriteRoute.put(ROUTETYPE, this.routeType.getValue());
            favoriteRoute.put(CRITERIATYPE, this.directionsType.getValue());
            // Runtime class names are stored as data, so renaming or moving FavoriteStopDTO would
            // make saved stops read back as places.
            favoriteRoute.put(CLASSORIGIN, this.currentOrigin.getClass().getName());
            favoriteRoute.put(CLASSDESTINATION, this.currentDestination.getClass().getName());
            favoriteRoute.put(NAME, this.nameRoute);
            // Reads back the class name just written to pick the serializer; any endpoint that is
            // not a FavoriteStopDTO is cast to FavoritePlaceDTO, so other Parcelable types throw
            // ClassCastException.
            String classNameOrigin = favoriteRoute.getString(CLASSORIGIN);
            if (classNameOrigin.equals(FavoriteStopDTO.class.getName())) {
                favoriteRoute.put(ORIGIN, FavoriteStopDTO.asJSONObject((FavoriteStopDTO) this.currentOrigin));
            } else {
                favoriteRoute.put(ORIGIN, FavoritePlaceDTO.asJSONObject((FavoritePlaceDTO) this.currentOrigin));
            }

            String classNameDestination = favoriteRoute.getString(CLASSDESTINATION);
            if (classNameDestination.equals(FavoriteStopDTO.class.getName())) {
                favoriteRoute.put(DESTINATION, FavoriteStopDTO.asJSONObject((FavoriteStopDTO) this.currentDestination));
            } else {
                favoriteRoute.put(DESTINATION, FavoritePlaceDTO.asJSONObject((FavoritePlaceDTO) this.currentDestination));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return favoriteRoute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match the Parcel constructor; both enums go through writeSerializable,
        // and writeParcelable records each endpoint's class so it can be rebuilt on read.
        out.writeString(nameRoute);
        out.writeSerializable(routeType);
        out.writeSerializable(directionsType);
        out.writeParcelable(currentOrigin, flags);
        out.writeParcelable(currentDestination, flags);
    }

    protected FavoriteRouteDTO(Parcel in) {
        this.nameRoute = in.readString();
        this.routeType = (RouteType) in.readSerializable();
        this.directionsType = (DirectionsFragment.DirectionsType) in.readSerializable();
        // The class loader of this class is the one used to find the endpoint classes when reading
        // them back.
        this.currentOrigin = in.readParcelable(FavoriteRouteDTO.class.getClassLoader());
        this.currentDestination = in.readParcelable(FavoriteRouteDTO.class.getClassLoader());
    }

    /**
     * The framework uses CREATOR, including when a route is read through readParcelable, to
     * rebuild it with the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FavoriteRouteDTO> CREATOR = new Parcelable.Creator<FavoriteRouteDTO>() {
        @Override
        public FavoriteRouteDTO createFromParcel(Parcel in) {
            return new FavoriteRouteDTO(in);
        }

        @Override
        public FavoriteRouteDTO[] newArray(int size) {
            return new FavoriteRouteDTO[size];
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

        FavoriteRouteDTO that = (FavoriteRouteDTO) o;

        // Only the name counts, so two routes with the same name but different endpoints are
        // equal, and hashCode hashes the same single field; nameRoute must be non-null on this
        // side.
        if (!this.nameRoute.equals(that.nameRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameRoute);
    }
}
