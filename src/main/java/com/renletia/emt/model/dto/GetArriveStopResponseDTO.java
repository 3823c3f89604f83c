/*
 * Adds value equality and Parcel rebuilding to EMTDTOBundle.BaseGetArriveStopResponseDTO, which
 * holds all the data; both constructors delegate to it. Android calls the static CREATOR when
 * unparcelling, and it routes to the Parcel constructor. equals and hashCode obtain the
 * GetArriveStopResponseDAO singleton, serialize the instance to a JSONObject and work on its
 * toString text. Exceptions are printed, never rethrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetArriveStopResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetArriveStopResponseDAO writes for it.
 */
public final class GetArriveStopResponseDTO extends EMTDTOBundle.BaseGetArriveStopResponseDTO {

    public static final Parcelable.Creator<GetArriveStopResponseDTO> CREATOR = new Parcelable.Creator<GetArriveStopResponseDTO>() {
        public GetArriveStopResponseDTO createFromParcel(Parcel in) {
            return new GetArriveStopResponseDTO(in);
        }

        public GetArriveStopResponseDTO[] newArray(int size) {
            return new GetArriveStopResponseDTO[size];
        }

    };

    public GetArriveStopResponseDTO() {
        super();
    }

    public GetArriveStopResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetArriveStopResponseDTO)) {
            return false;
        }

        // Safe cast: the instanceof check above has already excluded other types and null.
        final GetArriveStopResponseDTO thatGetArriveStopResponseDTO = (GetArriveStopResponseDTO) that;

        try {
            final JSONObject thisObject = GetArriveStopResponseDAO.getInstance().serialize(
                    GetArriveStopResponseDTO.this);
            final JSONObject thatObject = GetArriveStopResponseDAO.getInstance().serialize(
                    thatGetArriveStopResponseDTO);
            // Whole-string comparison, so any difference in the serialized text, even key order,
            // makes the pair unequal.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetArriveStopResponseDAO.getInstance().serialize(GetArriveStopResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
