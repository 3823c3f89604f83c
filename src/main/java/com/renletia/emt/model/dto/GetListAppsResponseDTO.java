/*
 * Wraps EMTDTOBundle.BaseGetListAppsResponseDTO with a Parcel creator and JSON-based equality.
 * There are no fields of its own, so the constructors just forward to the base class. Equality and
 * hashing rest entirely on the text that GetListAppsResponseDAO produces for the object.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetListAppsResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetListAppsResponseDAO writes for it.
 */
public final class GetListAppsResponseDTO extends EMTDTOBundle.BaseGetListAppsResponseDTO {

    /**
     * The Parcelable contract requires this exact static field name; Android uses it to rebuild
     * instances when a parcel is read.
     */
    public static final Parcelable.Creator<GetListAppsResponseDTO> CREATOR = new Parcelable.Creator<GetListAppsResponseDTO>() {
        public GetListAppsResponseDTO createFromParcel(Parcel in) {
            return new GetListAppsResponseDTO(in);
        }

        public GetListAppsResponseDTO[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new GetListAppsResponseDTO[size];
        }

    };

    public GetListAppsResponseDTO() {
        super();
    }

    public GetListAppsResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity is checked first and skips serialization entirely.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetListAppsResponseDTO)) {
            return false;
        }

        final GetListAppsResponseDTO thatGetListAppsResponseDTO = (GetListAppsResponseDTO) that;

        try {
            final JSONObject thisObject = GetListAppsResponseDAO.getInstance().serialize(
                    GetListAppsResponseDTO.this);
            final JSONObject thatObject = GetListAppsResponseDAO.getInstance().serialize(
                    thatGetListAppsResponseDTO);
            // Plain string equality, so the same values written with their keys in a different
            // order would compare unequal.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after a serialization failure on either side, which is printed rather than
        // rethrown.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashing the exact text that equals compares keeps the two methods consistent for
            // objects that serialize cleanly.
            return GetListAppsResponseDAO.getInstance().serialize(GetListAppsResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
