/*
 * Turns the data defined by EMTDTOBundle.BaseGetRouteLinesResponseDTO into an Android Parcelable
 * with value equality. Unparcelling goes CREATOR, then the Parcel constructor, then the base
 * class, which does the actual reading. equals and hashCode both build a JSONObject with the
 * shared GetRouteLinesResponseDAO singleton and use its toString text, so any field that DAO
 * leaves out plays no part in either result.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetRouteLinesResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetRouteLinesResponseDAO writes for it.
 */
public final class GetRouteLinesResponseDTO extends EMTDTOBundle.BaseGetRouteLinesResponseDTO {

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays whose
     * slots start as null.
     */
    public static final Parcelable.Creator<GetRouteLinesResponseDTO> CREATOR = new Parcelable.Creator<GetRouteLinesResponseDTO>() {
        public GetRouteLinesResponseDTO createFromParcel(Parcel in) {
            return new GetRouteLinesResponseDTO(in);
        }

        public GetRouteLinesResponseDTO[] newArray(int size) {
            return new GetRouteLinesResponseDTO[size];
        }

    };

    public GetRouteLinesResponseDTO() {
        super();
    }

    public GetRouteLinesResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity short-cuts the two serializations below.
        if (this == that) {
            return true;
        }

        // Rejects null as well, since instanceof is false for it.
        if (!(that instanceof GetRouteLinesResponseDTO)) {
            return false;
        }

        final GetRouteLinesResponseDTO thatGetRouteLinesResponseDTO = (GetRouteLinesResponseDTO) that;

        try {
            final JSONObject thisObject = GetRouteLinesResponseDAO.getInstance().serialize(
                    GetRouteLinesResponseDTO.this);
            final JSONObject thatObject = GetRouteLinesResponseDAO.getInstance().serialize(
                    thatGetRouteLinesResponseDTO);
            // Both sides go through the same DAO, so the comparison is symmetric.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Any exception while serializing is printed and leads to the false return below.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Objects that are equal here produce the same text and so the same hash.
            return GetRouteLinesResponseDAO.getInstance().serialize(GetRouteLinesResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
