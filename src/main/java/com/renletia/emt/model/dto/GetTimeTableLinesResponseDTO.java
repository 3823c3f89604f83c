/*
 * Gives a generated base DTO Android Parcel support and value equality. Both equals and hashCode
 * turn the object into JSON through the DAO singleton and then compare or hash the text. Two
 * instances therefore match exactly when the DAO writes identical JSON for them, and no field in
 * this class takes part directly.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetTimeTableLinesResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class GetTimeTableLinesResponseDTO extends EMTDTOBundle.BaseGetTimeTableLinesResponseDTO {

    /**
     * Android reads this public static CREATOR to rebuild instances from a Parcel; all field
     * reading is left to the base class constructor.
     */
    public static final Parcelable.Creator<GetTimeTableLinesResponseDTO> CREATOR = new Parcelable.Creator<GetTimeTableLinesResponseDTO>() {
        public GetTimeTableLinesResponseDTO createFromParcel(Parcel in) {
            return new GetTimeTableLinesResponseDTO(in);
        }

        public GetTimeTableLinesResponseDTO[] newArray(int size) {
            return new GetTimeTableLinesResponseDTO[size];
        }

    };

    public GetTimeTableLinesResponseDTO() {
        super();
    }

    public GetTimeTableLinesResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // The class is final, so instanceof accepts only this exact type, and it also rejects
        // null.
        if (!(that instanceof GetTimeTableLinesResponseDTO)) {
            return false;
        }

        final GetTimeTableLinesResponseDTO thatGetTimeTableLinesResponseDTO = (GetTimeTableLinesResponseDTO) that;

        try {
            final JSONObject thisObject = GetTimeTableLinesResponseDAO
                    .getInstance().serialize(GetTimeTableLinesResponseDTO.this);
            final JSONObject thatObject = GetTimeTableLinesResponseDAO.getInstance()
                    .serialize(thatGetTimeTableLinesResponseDTO);
            // Comparing the serialized strings ties equality to exactly the fields the DAO writes,
            // not to object identity.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetTimeTableLinesResponseDAO.getInstance()
                    .serialize(GetTimeTableLinesResponseDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
