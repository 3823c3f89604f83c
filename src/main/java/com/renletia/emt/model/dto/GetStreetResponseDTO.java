/*
 * Adds Android Parcelable support and value equality to the data defined by
 * EMTDTOBundle.BaseGetStreetResponseDTO. Unparcelling goes through CREATOR to the Parcel
 * constructor, which hands all reading to the base class. equals and hashCode both ask the
 * GetStreetResponseDAO singleton for a JSONObject and use its toString text, so data left out of
 * that JSON never affects them.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStreetResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStreetResponseDAO writes for it.
 */
public final class GetStreetResponseDTO extends EMTDTOBundle.BaseGetStreetResponseDTO {

    /**
     * Android's hook for unparcelling and for allocating null-filled typed arrays.
     */
    public static final Parcelable.Creator<GetStreetResponseDTO> CREATOR = new Parcelable.Creator<GetStreetResponseDTO>() {
        public GetStreetResponseDTO createFromParcel(Parcel in) {
            return new GetStreetResponseDTO(in);
        }

        public GetStreetResponseDTO[] newArray(int size) {
            return new GetStreetResponseDTO[size];
        }

    };

    public GetStreetResponseDTO() {
        super();
    }

    public GetStreetResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // The same reference needs no JSON work.
        if (this == that) {
            return true;
        }

        // Rejects null, since instanceof is false for it; the class is final, so no subclass can
        // pass.
        if (!(that instanceof GetStreetResponseDTO)) {
            return false;
        }

        final GetStreetResponseDTO thatGetStreetResponseDTO = (GetStreetResponseDTO) that;

        try {
            final JSONObject thisObject = GetStreetResponseDAO.getInstance().serialize(
                    GetStreetResponseDTO.this);
            final JSONObject thatObject = GetStreetResponseDAO.getInstance().serialize(
                    thatGetStreetResponseDTO);
            // Both sides use the same DAO, so the comparison is symmetric.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Any serialization error is printed and the method returns false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, a text of {} hashes to 123*31+125 = 3938.
            return GetStreetResponseDAO.getInstance().serialize(GetStreetResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback used only when serialization throws; the hash then comes from the
            // exception.
            return e.hashCode();
        }
    }

}
