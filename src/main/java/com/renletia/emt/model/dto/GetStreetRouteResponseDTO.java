/*
 * Holds a street-route response whose fields live in the inherited base DTO and can be rebuilt
 * from a Parcel through CREATOR. Equality and hashing both serialize the object with the
 * GetStreetRouteResponseDAO singleton to a JSONObject and use its toString, so two responses with
 * the same JSON text count as the same.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStreetRouteResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStreetRouteResponseDAO writes for it.
 */
public final class GetStreetRouteResponseDTO extends EMTDTOBundle.BaseGetStreetRouteResponseDTO {

    /**
     * The Parcelable contract needs this public static field; createFromParcel delegates to the
     * Parcel constructor and newArray only sizes an array of nulls.
     */
    public static final Parcelable.Creator<GetStreetRouteResponseDTO> CREATOR = new Parcelable.Creator<GetStreetRouteResponseDTO>() {
        public GetStreetRouteResponseDTO createFromParcel(Parcel in) {
            return new GetStreetRouteResponseDTO(in);
        }

        public GetStreetRouteResponseDTO[] newArray(int size) {
            return new GetStreetRouteResponseDTO[size];
        }

    };

    public GetStreetRouteResponseDTO() {
        super();
    }

    public GetStreetRouteResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Rejects null and any other type; the class is final, so this is an exact-class check.
        if (!(that instanceof GetStreetRouteResponseDTO)) {
            return false;
        }

        final GetStreetRouteResponseDTO thatGetStreetRouteResponseDTO = (GetStreetRouteResponseDTO) that;

        // Each side is serialized separately; an exception from either is printed and ends in the
        // false below rather than propagating.
        try {
            final JSONObject thisObject = GetStreetRouteResponseDAO.getInstance().serialize(
                    GetStreetRouteResponseDTO.this);
            final JSONObject thatObject = GetStreetRouteResponseDAO.getInstance().serialize(
                    thatGetStreetRouteResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Uses the same serialized text as equals, which keeps the two consistent whenever the
            // DAO does not throw.
            return GetStreetRouteResponseDAO.getInstance().serialize(GetStreetRouteResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure path: the exception's own hash is returned, which differs between failures.
            return e.hashCode();
        }
    }

}
