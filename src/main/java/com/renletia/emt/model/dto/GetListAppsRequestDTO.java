/*
 * Adds Android parcel support and value equality on top of EMTDTOBundle.BaseGetListAppsRequestDTO.
 * The class declares no fields; its two constructors only delegate, and comparison and hashing
 * both serialize the whole object with GetListAppsRequestDAO and work on the resulting text.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetListAppsRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetListAppsRequestDAO writes for it.
 */
public final class GetListAppsRequestDTO extends EMTDTOBundle.BaseGetListAppsRequestDTO {

    /**
     * Android finds this static field by its exact name and calls it to recreate instances and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<GetListAppsRequestDTO> CREATOR = new Parcelable.Creator<GetListAppsRequestDTO>() {
        public GetListAppsRequestDTO createFromParcel(Parcel in) {
            return new GetListAppsRequestDTO(in);
        }

        public GetListAppsRequestDTO[] newArray(int size) {
            return new GetListAppsRequestDTO[size];
        }

    };

    public GetListAppsRequestDTO() {
        super();
    }

    /**
     * The base constructor does all the reading and must consume the parcel in the order its
     * contents were written.
     */
    public GetListAppsRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // The class is final, so only this exact type passes; a null argument fails here as well.
        if (!(that instanceof GetListAppsRequestDTO)) {
            return false;
        }

        final GetListAppsRequestDTO thatGetListAppsRequestDTO = (GetListAppsRequestDTO) that;

        try {
            // Both objects go through the same DAO, so fields that DAO does not write do not
            // affect equality.
            final JSONObject thisObject = GetListAppsRequestDAO.getInstance().serialize(
                    GetListAppsRequestDTO.this);
            final JSONObject thatObject = GetListAppsRequestDAO.getInstance().serialize(
                    thatGetListAppsRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetListAppsRequestDAO.getInstance().serialize(GetListAppsRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // When serialization throws, the result is the caught exception's hash, not one
            // derived from the fields.
            return e.hashCode();
        }
    }

}
