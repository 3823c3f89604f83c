/*
 * Adds Parcel rebuilding and content equality to EMTDTOBundle.BaseGetCalendarResponseDTO, which
 * holds every field; neither constructor does more than delegate. CREATOR is what Android reads to
 * turn a Parcel back into an instance. equals and hashCode serialize through the
 * GetCalendarResponseDAO singleton and work on the JSON text, so whatever the DAO writes decides
 * both equality and hashing.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetCalendarResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetCalendarResponseDAO writes for it.
 */
public final class GetCalendarResponseDTO extends EMTDTOBundle.BaseGetCalendarResponseDTO {

    public static final Parcelable.Creator<GetCalendarResponseDTO> CREATOR = new Parcelable.Creator<GetCalendarResponseDTO>() {
        public GetCalendarResponseDTO createFromParcel(Parcel in) {
            return new GetCalendarResponseDTO(in);
        }

        public GetCalendarResponseDTO[] newArray(int size) {
            return new GetCalendarResponseDTO[size];
        }

    };

    public GetCalendarResponseDTO() {
        super();
    }

    public GetCalendarResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Null also returns false here, since instanceof is false for it.
        if (!(that instanceof GetCalendarResponseDTO)) {
            return false;
        }

        final GetCalendarResponseDTO thatGetCalendarResponseDTO = (GetCalendarResponseDTO) that;

        try {
            final JSONObject thisObject = GetCalendarResponseDAO.getInstance().serialize(
                    GetCalendarResponseDTO.this);
            final JSONObject thatObject = GetCalendarResponseDAO.getInstance().serialize(
                    thatGetCalendarResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after serialization of either side threw, so a failure reads as unequal.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetCalendarResponseDAO.getInstance().serialize(GetCalendarResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
