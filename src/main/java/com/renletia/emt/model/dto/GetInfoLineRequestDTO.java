/*
 * Makes EMTDTOBundle.BaseGetInfoLineRequestDTO parcelable and comparable by value. The class adds
 * no fields; its constructors pass straight to the base class, and equality and hashing both come
 * from serializing the object with GetInfoLineRequestDAO.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetInfoLineRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetInfoLineRequestDAO writes for it.
 */
public final class GetInfoLineRequestDTO extends EMTDTOBundle.BaseGetInfoLineRequestDTO {

    /**
     * Android uses this static field, found by its exact name, to create instances and arrays from
     * a parcel.
     */
    public static final Parcelable.Creator<GetInfoLineRequestDTO> CREATOR = new Parcelable.Creator<GetInfoLineRequestDTO>() {
        public GetInfoLineRequestDTO createFromParcel(Parcel in) {
            return new GetInfoLineRequestDTO(in);
        }

        public GetInfoLineRequestDTO[] newArray(int size) {
            return new GetInfoLineRequestDTO[size];
        }

    };

    public GetInfoLineRequestDTO() {
        super();
    }

    /**
     * Field reading is left wholly to the base constructor, which must read the parcel in the
     * order it was written.
     */
    public GetInfoLineRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Because the class is final, only this exact type passes; null also fails here and
        // returns false.
        if (!(that instanceof GetInfoLineRequestDTO)) {
            return false;
        }

        final GetInfoLineRequestDTO thatGetInfoLineRequestDTO = (GetInfoLineRequestDTO) that;

        try {
            final JSONObject thisObject = GetInfoLineRequestDAO.getInstance().serialize(
                    GetInfoLineRequestDTO.this);
            final JSONObject thatObject = GetInfoLineRequestDAO.getInstance().serialize(
                    thatGetInfoLineRequestDTO);
            // Equality is string equality of the two JSON texts, so it covers only the fields that
            // the DAO writes.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when serializing either side threw; the stack trace has already been
        // printed.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetInfoLineRequestDAO.getInstance().serialize(GetInfoLineRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // A serialization failure yields the caught exception's hash rather than one taken
            // from the fields.
            return e.hashCode();
        }
    }

}
