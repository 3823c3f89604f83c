/*
 * Gives EMTDTOBundle.BaseGetInfoLineExtendResponseDTO a Parcel creator and value-based equality.
 * No instance fields are declared here, so the constructors only delegate to the base class, and
 * both equals and hashCode depend on the JSON that GetInfoLineExtendResponseDAO produces for the
 * whole object.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetInfoLineExtendResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetInfoLineExtendResponseDAO writes for it.
 */
public final class GetInfoLineExtendResponseDTO extends EMTDTOBundle.BaseGetInfoLineExtendResponseDTO {

    /**
     * Android looks this static field up by name to rebuild instances when a parcel is read.
     */
    public static final Parcelable.Creator<GetInfoLineExtendResponseDTO> CREATOR = new Parcelable.Creator<GetInfoLineExtendResponseDTO>() {
        public GetInfoLineExtendResponseDTO createFromParcel(Parcel in) {
            return new GetInfoLineExtendResponseDTO(in);
        }

        public GetInfoLineExtendResponseDTO[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new GetInfoLineExtendResponseDTO[size];
        }

    };

    public GetInfoLineExtendResponseDTO() {
        super();
    }

    public GetInfoLineExtendResponseDTO(Parcel in) {
        super(in);
    }

    /**
     * Identity short-circuits without serializing, so an object always equals itself even if its
     * DAO would throw.
     */
    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetInfoLineExtendResponseDTO)) {
            return false;
        }

        final GetInfoLineExtendResponseDTO thatGetInfoLineExtendResponseDTO = (GetInfoLineExtendResponseDTO) that;

        try {
            // Any exception from either serialize call skips the comparison and reaches the catch
            // block below.
            final JSONObject thisObject = GetInfoLineExtendResponseDAO.getInstance().serialize(
                    GetInfoLineExtendResponseDTO.this);
            final JSONObject thatObject = GetInfoLineExtendResponseDAO.getInstance().serialize(
                    thatGetInfoLineExtendResponseDTO);
            // Matching needs identical text, so the same values written with their keys in a
            // different order compare unequal.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetInfoLineExtendResponseDAO.getInstance().serialize(GetInfoLineExtendResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialization throws, the caught exception's hash is returned instead of a value
            // derived from the fields.
            return e.hashCode();
        }
    }

}
