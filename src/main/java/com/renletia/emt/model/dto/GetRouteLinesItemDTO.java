/*
 * Wraps the data of EMTDTOBundle.BaseGetRouteLinesItemDTO so it can travel in an Android Parcel
 * and be compared by value. CREATOR hands each parcel to the Parcel constructor, which passes it
 * straight to the base class to read. Both equality and hashing serialize through the
 * GetRouteLinesItemDAO singleton and look only at the JSON text, which keeps equal objects on
 * equal hashes while serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetRouteLinesItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetRouteLinesItemDAO writes for it.
 */
public final class GetRouteLinesItemDTO extends EMTDTOBundle.BaseGetRouteLinesItemDTO {

    public static final Parcelable.Creator<GetRouteLinesItemDTO> CREATOR = new Parcelable.Creator<GetRouteLinesItemDTO>() {
        public GetRouteLinesItemDTO createFromParcel(Parcel in) {
            return new GetRouteLinesItemDTO(in);
        }

        // Android uses this to size typed arrays of parcelables; every slot starts as null.
        public GetRouteLinesItemDTO[] newArray(int size) {
            return new GetRouteLinesItemDTO[size];
        }

    };

    public GetRouteLinesItemDTO() {
        super();
    }

    public GetRouteLinesItemDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity needs no serialization.
        if (this == that) {
            return true;
        }

        // Null and any other type fail here, since instanceof is false for null.
        if (!(that instanceof GetRouteLinesItemDTO)) {
            return false;
        }

        final GetRouteLinesItemDTO thatGetRouteLinesItemDTO = (GetRouteLinesItemDTO) that;

        try {
            final JSONObject thisObject = GetRouteLinesItemDAO.getInstance().serialize(
                    GetRouteLinesItemDTO.this);
            final JSONObject thatObject = GetRouteLinesItemDAO.getInstance().serialize(
                    thatGetRouteLinesItemDTO);
            // Text equality is exact, so even a difference in key order within the emitted JSON
            // makes the objects unequal.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetRouteLinesItemDAO.getInstance().serialize(GetRouteLinesItemDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Only reached when serialization throws, in which case the hash comes from the
            // exception rather than from the DTO's data.
            return e.hashCode();
        }
    }

}
