/*
 * Gives the data of EMTDTOBundle.BaseGetStreetFromXYResponseDTO Android parcel round-tripping and
 * value equality. Unparcelling runs CREATOR, then the Parcel constructor, which leaves all reading
 * to the base class. Both equals and hashCode work on the JSON text that the shared
 * GetStreetFromXYResponseDAO singleton produces, so two instances that serialize to identical text
 * are equal and share a hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStreetFromXYResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStreetFromXYResponseDAO writes for it.
 */
public final class GetStreetFromXYResponseDTO extends EMTDTOBundle.BaseGetStreetFromXYResponseDTO {

    /**
     * Used by Android to recreate instances; newArray returns a null-filled array of the asked
     * size.
     */
    public static final Parcelable.Creator<GetStreetFromXYResponseDTO> CREATOR = new Parcelable.Creator<GetStreetFromXYResponseDTO>() {
        public GetStreetFromXYResponseDTO createFromParcel(Parcel in) {
            return new GetStreetFromXYResponseDTO(in);
        }

        public GetStreetFromXYResponseDTO[] newArray(int size) {
            return new GetStreetFromXYResponseDTO[size];
        }

    };

    public GetStreetFromXYResponseDTO() {
        super();
    }

    public GetStreetFromXYResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // The same reference is equal without any JSON work.
        if (this == that) {
            return true;
        }

        // Only this exact class passes, because the class is final; null does not.
        if (!(that instanceof GetStreetFromXYResponseDTO)) {
            return false;
        }

        final GetStreetFromXYResponseDTO thatGetStreetFromXYResponseDTO = (GetStreetFromXYResponseDTO) that;

        try {
            final JSONObject thisObject = GetStreetFromXYResponseDAO.getInstance().serialize(
                    GetStreetFromXYResponseDTO.this);
            final JSONObject thatObject = GetStreetFromXYResponseDAO.getInstance().serialize(
                    thatGetStreetFromXYResponseDTO);
            // Equal only when both texts match character for character.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // An exception during either serialization is printed, and the method then returns
            // false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, the text {} would hash to 123*31+125 = 3938.
            return GetStreetFromXYResponseDAO.getInstance().serialize(GetStreetFromXYResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only on a serialization failure, when the hash comes from the exception.
            return e.hashCode();
        }
    }

}
