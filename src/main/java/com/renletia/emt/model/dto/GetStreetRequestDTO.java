/*
 * Makes the data of EMTDTOBundle.BaseGetStreetRequestDTO parcelable on Android and comparable by
 * value. CREATOR passes each parcel to the Parcel constructor, which delegates all reading to the
 * base class. equals and hashCode both serialize through the GetStreetRequestDAO singleton and use
 * only the resulting JSON text, so what that DAO writes decides equality.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStreetRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStreetRequestDAO writes for it.
 */
public final class GetStreetRequestDTO extends EMTDTOBundle.BaseGetStreetRequestDTO {

    /**
     * Android calls createFromParcel to rebuild an instance; the read order comes from the base
     * class.
     */
    public static final Parcelable.Creator<GetStreetRequestDTO> CREATOR = new Parcelable.Creator<GetStreetRequestDTO>() {
        public GetStreetRequestDTO createFromParcel(Parcel in) {
            return new GetStreetRequestDTO(in);
        }

        // Every slot of the returned array starts as null.
        public GetStreetRequestDTO[] newArray(int size) {
            return new GetStreetRequestDTO[size];
        }

    };

    public GetStreetRequestDTO() {
        super();
    }

    public GetStreetRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity returns true without serializing.
        if (this == that) {
            return true;
        }

        // Null and other classes fail here.
        if (!(that instanceof GetStreetRequestDTO)) {
            return false;
        }

        final GetStreetRequestDTO thatGetStreetRequestDTO = (GetStreetRequestDTO) that;

        try {
            final JSONObject thisObject = GetStreetRequestDAO.getInstance().serialize(
                    GetStreetRequestDTO.this);
            final JSONObject thatObject = GetStreetRequestDAO.getInstance().serialize(
                    thatGetStreetRequestDTO);
            // Exact string comparison, so even a different key order gives false.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Errors are printed and lead to the false below.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Equal text means an equal hash, matching equals.
            return GetStreetRequestDAO.getInstance().serialize(GetStreetRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
