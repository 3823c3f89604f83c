/*
 * Holds a street-route request whose fields live in the inherited base DTO and can be rebuilt from
 * a Parcel through CREATOR. equals and hashCode both turn the object into JSON with the
 * GetStreetRouteRequestDAO singleton and work on the resulting text, so two requests match when
 * their serialized strings match.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStreetRouteRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStreetRouteRequestDAO writes for it.
 */
public final class GetStreetRouteRequestDTO extends EMTDTOBundle.BaseGetStreetRouteRequestDTO {

    /**
     * Android rebuilds instances through this public static CREATOR; createFromParcel hands the
     * Parcel to the Parcel constructor, which leaves reading the fields to the base class.
     */
    public static final Parcelable.Creator<GetStreetRouteRequestDTO> CREATOR = new Parcelable.Creator<GetStreetRouteRequestDTO>() {
        public GetStreetRouteRequestDTO createFromParcel(Parcel in) {
            return new GetStreetRouteRequestDTO(in);
        }

        public GetStreetRouteRequestDTO[] newArray(int size) {
            return new GetStreetRouteRequestDTO[size];
        }

    };

    public GetStreetRouteRequestDTO() {
        super();
    }

    public GetStreetRouteRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // A null argument fails this test, and because the class is final, only another
        // GetStreetRouteRequestDTO gets past it.
        if (!(that instanceof GetStreetRouteRequestDTO)) {
            return false;
        }

        final GetStreetRouteRequestDTO thatGetStreetRouteRequestDTO = (GetStreetRouteRequestDTO) that;

        // Both sides go through the same DAO, so they are formatted alike; if either serialization
        // throws, the trace is printed and the objects count as unequal.
        try {
            final JSONObject thisObject = GetStreetRouteRequestDAO.getInstance().serialize(
                    GetStreetRouteRequestDTO.this);
            final JSONObject thatObject = GetStreetRouteRequestDAO.getInstance().serialize(
                    thatGetStreetRouteRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashing the same text that equals compares means equal objects give equal hashes
            // while serialization succeeds.
            return GetStreetRouteRequestDAO.getInstance().serialize(GetStreetRouteRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // When serialization fails, the hash comes from the exception object, so it can change
            // from one call to the next.
            return e.hashCode();
        }
    }

}
