/*
 * Makes EMTDTOBundle.BaseGetEstimatesIncidentRequestDTO Parcelable and comparable by value without
 * adding fields, so both constructors only delegate to the base class. Android calls CREATOR to
 * rebuild instances and arrays when reading a Parcel. equals serializes both instances with the
 * GetEstimatesIncidentRequestDAO singleton and compares their JSON text, while hashCode hashes the
 * text for this instance, so the two agree as long as serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetEstimatesIncidentRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetEstimatesIncidentRequestDAO writes for it.
 */
public final class GetEstimatesIncidentRequestDTO extends EMTDTOBundle.BaseGetEstimatesIncidentRequestDTO {

    public static final Parcelable.Creator<GetEstimatesIncidentRequestDTO> CREATOR = new Parcelable.Creator<GetEstimatesIncidentRequestDTO>() {
        public GetEstimatesIncidentRequestDTO createFromParcel(Parcel in) {
            return new GetEstimatesIncidentRequestDTO(in);
        }

        public GetEstimatesIncidentRequestDTO[] newArray(int size) {
            return new GetEstimatesIncidentRequestDTO[size];
        }

    };

    public GetEstimatesIncidentRequestDTO() {
        super();
    }

    public GetEstimatesIncidentRequestDTO(Parcel in) {
        // Every field is read from the Parcel by the base-class constructor.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetEstimatesIncidentRequestDTO)) {
            return false;
        }

        final GetEstimatesIncidentRequestDTO thatGetEstimatesIncidentRequestDTO = (GetEstimatesIncidentRequestDTO) that;

        try {
            final JSONObject thisObject = GetEstimatesIncidentRequestDAO.getInstance().serialize(
                    GetEstimatesIncidentRequestDTO.this);
            final JSONObject thatObject = GetEstimatesIncidentRequestDAO.getInstance().serialize(
                    thatGetEstimatesIncidentRequestDTO);
            // Exact string comparison: matching values written with a different key order would
            // still count as unequal.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetEstimatesIncidentRequestDAO.getInstance().serialize(GetEstimatesIncidentRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback after a printed serialization failure; the hash then comes from the
            // exception, not from the content.
            return e.hashCode();
        }
    }

}
