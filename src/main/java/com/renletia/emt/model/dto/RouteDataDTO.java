/*
 * Carries route data as a Parcelable DTO, inheriting fields and parcelling from the base class. It
 * adds the CREATOR Android uses to rebuild it and makes equality depend on content: the
 * RouteDataDAO singleton serializes each object to JSON, equals compares both strings and hashCode
 * hashes one. On a serialization exception the trace is printed and a fallback result is returned.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RouteDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Route data DTO
 */
public final class RouteDataDTO extends EMTDTOBundle.BaseRouteDataDTO {

    /**
     * Android reads this public static field by name; newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<RouteDataDTO> CREATOR =
            new Parcelable.Creator<RouteDataDTO>() {
                @Override
                public RouteDataDTO createFromParcel(Parcel in) {
                    return new RouteDataDTO(in);
                }

                @Override
                public RouteDataDTO[] newArray(int size) {
                    return new RouteDataDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public RouteDataDTO() {
        super();
    }

    /** Constructus object using {@link RouteDataDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public RouteDataDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof RouteDataDTO)) return false;

        RouteDataDTO parsedObject = (RouteDataDTO) o;

        try {
            JSONObject serializedObject1 = RouteDataDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = RouteDataDAO.getInstance().serialize(parsedObject);
            // Equality holds only when both serializations give identical text, so it costs two
            // full serializations on each call.
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = RouteDataDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }
}
