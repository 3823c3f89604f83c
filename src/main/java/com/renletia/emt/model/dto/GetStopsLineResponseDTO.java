/*
 * Makes the data of EMTDTOBundle.BaseGetStopsLineResponseDTO parcelable on Android and comparable
 * by value. A parcel comes through CREATOR to the Parcel constructor, which delegates all reading
 * to the base class. equals and hashCode both use the JSON text produced by the
 * GetStopsLineResponseDAO singleton, so comparison and hashing follow exactly what that DAO
 * writes.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStopsLineResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStopsLineResponseDAO writes for it.
 */
public final class GetStopsLineResponseDTO extends EMTDTOBundle.BaseGetStopsLineResponseDTO {

    /**
     * Android calls this to restore an instance; the base class determines the order of the
     * fields.
     */
    public static final Parcelable.Creator<GetStopsLineResponseDTO> CREATOR = new Parcelable.Creator<GetStopsLineResponseDTO>() {
        public GetStopsLineResponseDTO createFromParcel(Parcel in) {
            return new GetStopsLineResponseDTO(in);
        }

        // Returns an array of the given length with every slot null.
        public GetStopsLineResponseDTO[] newArray(int size) {
            return new GetStopsLineResponseDTO[size];
        }

    };

    public GetStopsLineResponseDTO() {
        super();
    }

    public GetStopsLineResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity returns true before any serialization happens.
        if (this == that) {
            return true;
        }

        // Null and any other type are rejected.
        if (!(that instanceof GetStopsLineResponseDTO)) {
            return false;
        }

        final GetStopsLineResponseDTO thatGetStopsLineResponseDTO = (GetStopsLineResponseDTO) that;

        try {
            final JSONObject thisObject = GetStopsLineResponseDAO.getInstance().serialize(
                    GetStopsLineResponseDTO.this);
            final JSONObject thatObject = GetStopsLineResponseDAO.getInstance().serialize(
                    thatGetStopsLineResponseDTO);
            // Exact text match; a difference in key order alone gives false.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // If either serialization throws, the trace is printed and the method returns false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, a text of {} gives 123*31+125 = 3938.
            return GetStopsLineResponseDAO.getInstance().serialize(GetStopsLineResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback hash taken from the caught exception rather than from the data.
            return e.hashCode();
        }
    }

}
