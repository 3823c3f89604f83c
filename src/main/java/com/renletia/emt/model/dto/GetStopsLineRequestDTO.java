/*
 * Gives the data of EMTDTOBundle.BaseGetStopsLineRequestDTO Android parcel support and value
 * equality. CREATOR passes each parcel to the Parcel constructor, which leaves all reading to the
 * base class. equals and hashCode both turn the object into JSON with the shared
 * GetStopsLineRequestDAO singleton and use its text, so any field that DAO does not write has no
 * effect on either result.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStopsLineRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStopsLineRequestDAO writes for it.
 */
public final class GetStopsLineRequestDTO extends EMTDTOBundle.BaseGetStopsLineRequestDTO {

    /**
     * Android's hook for unparcelling, and for typed arrays whose slots start as null.
     */
    public static final Parcelable.Creator<GetStopsLineRequestDTO> CREATOR = new Parcelable.Creator<GetStopsLineRequestDTO>() {
        public GetStopsLineRequestDTO createFromParcel(Parcel in) {
            return new GetStopsLineRequestDTO(in);
        }

        public GetStopsLineRequestDTO[] newArray(int size) {
            return new GetStopsLineRequestDTO[size];
        }

    };

    public GetStopsLineRequestDTO() {
        super();
    }

    public GetStopsLineRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Same reference is equal without building JSON.
        if (this == that) {
            return true;
        }

        // A final class, so instanceof here admits only this exact class, and never null.
        if (!(that instanceof GetStopsLineRequestDTO)) {
            return false;
        }

        final GetStopsLineRequestDTO thatGetStopsLineRequestDTO = (GetStopsLineRequestDTO) that;

        try {
            final JSONObject thisObject = GetStopsLineRequestDAO.getInstance().serialize(
                    GetStopsLineRequestDTO.this);
            final JSONObject thatObject = GetStopsLineRequestDAO.getInstance().serialize(
                    thatGetStopsLineRequestDTO);
            // Every call serializes both objects, so its cost grows with the data.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Serialization errors are printed and lead to false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Equal objects give equal text and therefore equal hashes.
            return GetStopsLineRequestDAO.getInstance().serialize(GetStopsLineRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
