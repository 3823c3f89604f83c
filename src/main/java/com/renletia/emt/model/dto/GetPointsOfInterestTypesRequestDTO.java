/*
 * Makes EMTDTOBundle.BaseGetPointsOfInterestTypesRequestDTO parcelable and comparable by value.
 * All state lives in the base class, and the constructors only delegate to it. Both equals and
 * hashCode serialize the whole object with the instance
 * GetPointsOfInterestTypesRequestDAO.getInstance() returns and then compare or hash the text, so
 * only the fields that DAO writes take part.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetPointsOfInterestTypesRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetPointsOfInterestTypesRequestDAO writes for it.
 */
public final class GetPointsOfInterestTypesRequestDTO extends EMTDTOBundle.BaseGetPointsOfInterestTypesRequestDTO {

    /**
     * The Parcelable contract requires this exact static field name; Android calls it to rebuild
     * instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<GetPointsOfInterestTypesRequestDTO> CREATOR = new Parcelable.Creator<GetPointsOfInterestTypesRequestDTO>() {
        public GetPointsOfInterestTypesRequestDTO createFromParcel(Parcel in) {
            return new GetPointsOfInterestTypesRequestDTO(in);
        }

        public GetPointsOfInterestTypesRequestDTO[] newArray(int size) {
            return new GetPointsOfInterestTypesRequestDTO[size];
        }

    };

    public GetPointsOfInterestTypesRequestDTO() {
        super();
    }

    public GetPointsOfInterestTypesRequestDTO(Parcel in) {
        // Reading is left wholly to the base constructor, which must consume the parcel in the
        // order its contents were written.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Because the class is final, only this exact type passes, and null fails here and returns
        // false.
        if (!(that instanceof GetPointsOfInterestTypesRequestDTO)) {
            return false;
        }

        final GetPointsOfInterestTypesRequestDTO thatGetPointsOfInterestTypesRequestDTO = (GetPointsOfInterestTypesRequestDTO) that;

        try {
            final JSONObject thisObject = GetPointsOfInterestTypesRequestDAO.getInstance().serialize(
                    GetPointsOfInterestTypesRequestDTO.this);
            final JSONObject thatObject = GetPointsOfInterestTypesRequestDAO.getInstance().serialize(
                    thatGetPointsOfInterestTypesRequestDTO);
            // Matching needs identical text, so the same values written with their keys in a
            // different order compare unequal.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failure while serializing either side is printed and falls through to this false.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetPointsOfInterestTypesRequestDAO.getInstance().serialize(GetPointsOfInterestTypesRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // When serialization throws, the hash comes from the caught exception instead of from
            // the fields.
            return e.hashCode();
        }
    }

}
