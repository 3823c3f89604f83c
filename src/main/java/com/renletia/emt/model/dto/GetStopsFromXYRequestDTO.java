/*
 * Makes the data of EMTDTOBundle.BaseGetStopsFromXYRequestDTO parcelable on Android and comparable
 * by value. The Parcel constructor is reached through CREATOR and hands the whole parcel to the
 * base class. equals serializes both objects with the GetStopsFromXYRequestDAO singleton and
 * compares their JSON strings; hashCode hashes the same string, so instances with equal text count
 * as one key in a hash-based collection.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStopsFromXYRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStopsFromXYRequestDAO writes for it.
 */
public final class GetStopsFromXYRequestDTO extends EMTDTOBundle.BaseGetStopsFromXYRequestDTO {

    /**
     * Android's unparcelling hook; newArray returns an array whose slots start as null.
     */
    public static final Parcelable.Creator<GetStopsFromXYRequestDTO> CREATOR = new Parcelable.Creator<GetStopsFromXYRequestDTO>() {
        public GetStopsFromXYRequestDTO createFromParcel(Parcel in) {
            return new GetStopsFromXYRequestDTO(in);
        }

        public GetStopsFromXYRequestDTO[] newArray(int size) {
            return new GetStopsFromXYRequestDTO[size];
        }

    };

    public GetStopsFromXYRequestDTO() {
        super();
    }

    public GetStopsFromXYRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Same reference returns true immediately.
        if (this == that) {
            return true;
        }

        // Rejects null and any other class.
        if (!(that instanceof GetStopsFromXYRequestDTO)) {
            return false;
        }

        final GetStopsFromXYRequestDTO thatGetStopsFromXYRequestDTO = (GetStopsFromXYRequestDTO) that;

        try {
            final JSONObject thisObject = GetStopsFromXYRequestDAO.getInstance().serialize(
                    GetStopsFromXYRequestDTO.this);
            final JSONObject thatObject = GetStopsFromXYRequestDAO.getInstance().serialize(
                    thatGetStopsFromXYRequestDTO);
            // Character-by-character text comparison, so the JSON's key order matters as well.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // If serialization fails on either side, the trace is printed and the method returns
            // false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Same text as equals uses, so equal objects share a hash.
            return GetStopsFromXYRequestDAO.getInstance().serialize(GetStopsFromXYRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
