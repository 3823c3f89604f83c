/*
 * Adds Android Parcelable support and value equality to the data defined by
 * EMTDTOBundle.BaseGetStopsFromXYResponseDTO. The no-argument constructor sets an empty stop list,
 * while the Parcel constructor, reached through CREATOR, leaves the stops to whatever the base
 * class reads. equals and hashCode both serialize through the GetStopsFromXYResponseDAO singleton
 * and use only the JSON text.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStopsFromXYResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Compared and hashed by the JSON text GetStopsFromXYResponseDAO writes for it.
 */
public final class GetStopsFromXYResponseDTO extends EMTDTOBundle.BaseGetStopsFromXYResponseDTO {

    /**
     * Android calls createFromParcel to rebuild an instance; newArray gives a null-filled array.
     */
    public static final Parcelable.Creator<GetStopsFromXYResponseDTO> CREATOR = new Parcelable.Creator<GetStopsFromXYResponseDTO>() {
        public GetStopsFromXYResponseDTO createFromParcel(Parcel in) {
            return new GetStopsFromXYResponseDTO(in);
        }

        public GetStopsFromXYResponseDTO[] newArray(int size) {
            return new GetStopsFromXYResponseDTO[size];
        }

    };

    /** Starts with no stops, as the answer for an area without any. */
    public GetStopsFromXYResponseDTO() {
        super();
        // This runs after super(), so the empty list replaces whatever the base constructor left
        // in place.
        setStops(new ArrayList<StopDTO>());
    }

    /**
     * Unlike the no-argument constructor, this one does not set a stop list itself.
     */
    public GetStopsFromXYResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity needs no serialization.
        if (this == that) {
            return true;
        }

        // Null fails here, since instanceof is false for it.
        if (!(that instanceof GetStopsFromXYResponseDTO)) {
            return false;
        }

        final GetStopsFromXYResponseDTO thatGetStopsFromXYResponseDTO = (GetStopsFromXYResponseDTO) that;

        try {
            final JSONObject thisObject = GetStopsFromXYResponseDAO.getInstance().serialize(
                    GetStopsFromXYResponseDTO.this);
            final JSONObject thatObject = GetStopsFromXYResponseDAO.getInstance().serialize(
                    thatGetStopsFromXYResponseDTO);
            // Equal only when both JSON texts match exactly.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // An exception on either side is printed, and the objects count as unequal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, the text {} would hash to 123*31+125 = 3938.
            return GetStopsFromXYResponseDAO.getInstance().serialize(GetStopsFromXYResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
