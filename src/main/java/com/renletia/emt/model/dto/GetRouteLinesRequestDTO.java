/*
 * Lets the data of EMTDTOBundle.BaseGetRouteLinesRequestDTO be written to and read back from an
 * Android Parcel, and gives it value equality. The Parcel constructor is reached through CREATOR
 * and leaves all reading to the base class. equals turns both objects into JSON with the
 * GetRouteLinesRequestDAO singleton and compares the text; hashCode hashes that same text, so the
 * two agree whenever serialization does not throw.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetRouteLinesRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetRouteLinesRequestDAO writes for it.
 */
public final class GetRouteLinesRequestDTO extends EMTDTOBundle.BaseGetRouteLinesRequestDTO {

    /**
     * Android calls createFromParcel when unparcelling; newArray returns a null-filled array of
     * the requested size.
     */
    public static final Parcelable.Creator<GetRouteLinesRequestDTO> CREATOR = new Parcelable.Creator<GetRouteLinesRequestDTO>() {
        public GetRouteLinesRequestDTO createFromParcel(Parcel in) {
            return new GetRouteLinesRequestDTO(in);
        }

        public GetRouteLinesRequestDTO[] newArray(int size) {
            return new GetRouteLinesRequestDTO[size];
        }

    };

    public GetRouteLinesRequestDTO() {
        super();
    }

    public GetRouteLinesRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Same reference returns true before any JSON is built.
        if (this == that) {
            return true;
        }

        // Because the class is final, this accepts only this exact class and rejects null.
        if (!(that instanceof GetRouteLinesRequestDTO)) {
            return false;
        }

        final GetRouteLinesRequestDTO thatGetRouteLinesRequestDTO = (GetRouteLinesRequestDTO) that;

        try {
            final JSONObject thisObject = GetRouteLinesRequestDAO.getInstance().serialize(
                    GetRouteLinesRequestDTO.this);
            final JSONObject thatObject = GetRouteLinesRequestDAO.getInstance().serialize(
                    thatGetRouteLinesRequestDTO);
            // Equal only when the two JSON texts match character for character.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A serialization failure on either side is printed and treated as not equal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, a serialized text of {} would hash to 123*31+125 = 3938.
            return GetRouteLinesRequestDAO.getInstance().serialize(GetRouteLinesRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
