/*
 * Adds a Parcelable creator and value-based equality to EMTDTOBundle.BaseGetListLinesResponseDTO.
 * No instance fields are declared here, so the constructors just forward to the base class. Both
 * equals and hashCode compare or hash the JSON that GetListLinesResponseDAO writes for the whole
 * object, never the fields directly.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetListLinesResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetListLinesResponseDAO writes for it.
 */
public final class GetListLinesResponseDTO extends EMTDTOBundle.BaseGetListLinesResponseDTO {

    /**
     * The Parcelable contract requires a static field with exactly this name so Android can
     * rebuild instances.
     */
    public static final Parcelable.Creator<GetListLinesResponseDTO> CREATOR = new Parcelable.Creator<GetListLinesResponseDTO>() {
        public GetListLinesResponseDTO createFromParcel(Parcel in) {
            return new GetListLinesResponseDTO(in);
        }

        public GetListLinesResponseDTO[] newArray(int size) {
            return new GetListLinesResponseDTO[size];
        }

    };

    public GetListLinesResponseDTO() {
        super();
    }

    public GetListLinesResponseDTO(Parcel in) {
        // Reading is left entirely to the base constructor, which must follow the order in which
        // the parcel was written.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // As the class is final, instanceof admits only this exact type and rejects null.
        if (!(that instanceof GetListLinesResponseDTO)) {
            return false;
        }

        final GetListLinesResponseDTO thatGetListLinesResponseDTO = (GetListLinesResponseDTO) that;

        try {
            final JSONObject thisObject = GetListLinesResponseDAO.getInstance().serialize(
                    GetListLinesResponseDTO.this);
            final JSONObject thatObject = GetListLinesResponseDAO.getInstance().serialize(
                    thatGetListLinesResponseDTO);
            // Equality is string equality of the two JSON texts, so key order counts as much as
            // the values.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetListLinesResponseDAO.getInstance().serialize(GetListLinesResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // A serialization failure returns the caught exception's hash, not a value taken from
            // the fields.
            return e.hashCode();
        }
    }

}
