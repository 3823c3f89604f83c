/*
 * Adds Android Parcelable support and value equality to the data defined by
 * EMTDTOBundle.BaseGetPointsOfInterestTypesResponseDTO. A parcel reaches the Parcel constructor
 * through CREATOR, and that constructor leaves all reading to the base class. equals and hashCode
 * both serialize through the shared GetPointsOfInterestTypesResponseDAO singleton and use only the
 * resulting text, so data the DAO does not write never changes either result.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetPointsOfInterestTypesResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetPointsOfInterestTypesResponseDAO writes for it.
 */
public final class GetPointsOfInterestTypesResponseDTO extends EMTDTOBundle.BaseGetPointsOfInterestTypesResponseDTO {

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and the field order is
     * whatever the base class constructor reads.
     */
    public static final Parcelable.Creator<GetPointsOfInterestTypesResponseDTO> CREATOR = new Parcelable.Creator<GetPointsOfInterestTypesResponseDTO>() {
        public GetPointsOfInterestTypesResponseDTO createFromParcel(Parcel in) {
            return new GetPointsOfInterestTypesResponseDTO(in);
        }

        public GetPointsOfInterestTypesResponseDTO[] newArray(int size) {
            return new GetPointsOfInterestTypesResponseDTO[size];
        }

    };

    public GetPointsOfInterestTypesResponseDTO() {
        super();
    }

    public GetPointsOfInterestTypesResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // The same reference is equal without any serialization work.
        if (this == that) {
            return true;
        }

        // instanceof is false for null, and because the class is final this admits only this exact
        // class.
        if (!(that instanceof GetPointsOfInterestTypesResponseDTO)) {
            return false;
        }

        final GetPointsOfInterestTypesResponseDTO thatGetPointsOfInterestTypesResponseDTO = (GetPointsOfInterestTypesResponseDTO) that;

        try {
            final JSONObject thisObject = GetPointsOfInterestTypesResponseDAO.getInstance().serialize(
                    GetPointsOfInterestTypesResponseDTO.this);
            final JSONObject thatObject = GetPointsOfInterestTypesResponseDAO.getInstance().serialize(
                    thatGetPointsOfInterestTypesResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // If either serialization throws, the trace is printed and control falls through to
            // the false below.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same text that equals compares; for example, a text of {} gives
            // 123*31+125 = 3938.
            return GetPointsOfInterestTypesResponseDAO.getInstance().serialize(GetPointsOfInterestTypesResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
