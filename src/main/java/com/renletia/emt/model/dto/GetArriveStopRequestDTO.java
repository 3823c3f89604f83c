/*
 * Makes EMTDTOBundle.BaseGetArriveStopRequestDTO Parcelable and comparable by content without any
 * fields of its own, so both constructors only pass through to the base class. CREATOR is how
 * Android turns a Parcel back into an instance. equals and hashCode each serialize through the
 * GetArriveStopRequestDAO singleton and use the resulting JSON text, so whatever the DAO writes
 * decides both equality and hashing.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetArriveStopRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetArriveStopRequestDAO writes for it.
 */
public final class GetArriveStopRequestDTO extends EMTDTOBundle.BaseGetArriveStopRequestDTO {

    public static final Parcelable.Creator<GetArriveStopRequestDTO> CREATOR = new Parcelable.Creator<GetArriveStopRequestDTO>() {
        public GetArriveStopRequestDTO createFromParcel(Parcel in) {
            return new GetArriveStopRequestDTO(in);
        }

        public GetArriveStopRequestDTO[] newArray(int size) {
            return new GetArriveStopRequestDTO[size];
        }

    };

    public GetArriveStopRequestDTO() {
        super();
    }

    public GetArriveStopRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Covers null as well, because instanceof is false for it; with the class final, only this
        // exact type continues.
        if (!(that instanceof GetArriveStopRequestDTO)) {
            return false;
        }

        final GetArriveStopRequestDTO thatGetArriveStopRequestDTO = (GetArriveStopRequestDTO) that;

        try {
            final JSONObject thisObject = GetArriveStopRequestDAO.getInstance().serialize(
                    GetArriveStopRequestDTO.this);
            final JSONObject thatObject = GetArriveStopRequestDAO.getInstance().serialize(
                    thatGetArriveStopRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Same serialization as equals, so equal instances hash alike while serialize
            // succeeds.
            return GetArriveStopRequestDAO.getInstance().serialize(GetArriveStopRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
