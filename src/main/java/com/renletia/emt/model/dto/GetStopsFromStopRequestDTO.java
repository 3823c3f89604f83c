/*
 * Adds Android Parcelable support and value equality to the data defined by
 * EMTDTOBundle.BaseGetStopsFromStopRequestDTO. CREATOR routes each parcel to the Parcel
 * constructor, and that constructor leaves all field reading to the base class. equals and
 * hashCode both rely on the JSON text that the GetStopsFromStopRequestDAO singleton produces, so
 * they stay consistent with each other as long as serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStopsFromStopRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStopsFromStopRequestDAO writes for it.
 */
public final class GetStopsFromStopRequestDTO extends EMTDTOBundle.BaseGetStopsFromStopRequestDTO {

    /**
     * Android calls createFromParcel to restore an instance; the read order belongs to the base
     * class.
     */
    public static final Parcelable.Creator<GetStopsFromStopRequestDTO> CREATOR = new Parcelable.Creator<GetStopsFromStopRequestDTO>() {
        public GetStopsFromStopRequestDTO createFromParcel(Parcel in) {
            return new GetStopsFromStopRequestDTO(in);
        }

        // Yields a null-filled array of the requested size.
        public GetStopsFromStopRequestDTO[] newArray(int size) {
            return new GetStopsFromStopRequestDTO[size];
        }

    };

    public GetStopsFromStopRequestDTO() {
        super();
    }

    public GetStopsFromStopRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // The same reference needs no JSON work.
        if (this == that) {
            return true;
        }

        // Also rejects null, since instanceof is false for null.
        if (!(that instanceof GetStopsFromStopRequestDTO)) {
            return false;
        }

        final GetStopsFromStopRequestDTO thatGetStopsFromStopRequestDTO = (GetStopsFromStopRequestDTO) that;

        try {
            final JSONObject thisObject = GetStopsFromStopRequestDAO.getInstance().serialize(
                    GetStopsFromStopRequestDTO.this);
            final JSONObject thatObject = GetStopsFromStopRequestDAO.getInstance().serialize(
                    thatGetStopsFromStopRequestDTO);
            // Equal only when the two texts match exactly; the DAO's output decides which fields
            // count.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A thrown exception is printed and the objects are reported as unequal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same text equals compares, so equal objects get equal hashes.
            return GetStopsFromStopRequestDAO.getInstance().serialize(GetStopsFromStopRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
