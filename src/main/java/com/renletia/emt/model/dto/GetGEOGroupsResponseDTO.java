/*
 * Gives EMTDTOBundle.BaseGetGEOGroupsResponseDTO value equality and Parcel rebuilding, adding no
 * fields; both constructors only delegate to the base class. Android reads the static CREATOR to
 * turn a Parcel back into an instance. equals and hashCode both serialize through the
 * GetGEOGroupsResponseDAO singleton and use the resulting JSON text, and errors are printed and
 * absorbed instead of being thrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetGEOGroupsResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetGEOGroupsResponseDAO writes for it.
 */
public final class GetGEOGroupsResponseDTO extends EMTDTOBundle.BaseGetGEOGroupsResponseDTO {

    public static final Parcelable.Creator<GetGEOGroupsResponseDTO> CREATOR = new Parcelable.Creator<GetGEOGroupsResponseDTO>() {
        public GetGEOGroupsResponseDTO createFromParcel(Parcel in) {
            return new GetGEOGroupsResponseDTO(in);
        }

        public GetGEOGroupsResponseDTO[] newArray(int size) {
            return new GetGEOGroupsResponseDTO[size];
        }

    };

    public GetGEOGroupsResponseDTO() {
        super();
    }

    public GetGEOGroupsResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Null also ends here, because instanceof is false for it; being final, the class admits
        // only its own instances.
        if (!(that instanceof GetGEOGroupsResponseDTO)) {
            return false;
        }

        final GetGEOGroupsResponseDTO thatGetGEOGroupsResponseDTO = (GetGEOGroupsResponseDTO) that;

        try {
            final JSONObject thisObject = GetGEOGroupsResponseDAO.getInstance().serialize(
                    GetGEOGroupsResponseDTO.this);
            final JSONObject thatObject = GetGEOGroupsResponseDAO.getInstance().serialize(
                    thatGetGEOGroupsResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same text equals compares, so equal instances get equal hashes through
            // String.hashCode.
            return GetGEOGroupsResponseDAO.getInstance().serialize(GetGEOGroupsResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
