/*
 * Adds Android parcel support and value equality to
 * EMTDTOBundle.BaseGetPointsOfInterestRequestDTO. The class declares no instance fields, so its
 * constructors only forward to the base class. Comparison and hashing both work on the JSON text
 * that the instance GetPointsOfInterestRequestDAO.getInstance() returns produces for the whole
 * object.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetPointsOfInterestRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetPointsOfInterestRequestDAO writes for it.
 */
public final class GetPointsOfInterestRequestDTO extends EMTDTOBundle.BaseGetPointsOfInterestRequestDTO {

    /**
     * The Parcelable contract requires a static field with exactly this name; Android uses it to
     * rebuild instances and arrays.
     */
    public static final Parcelable.Creator<GetPointsOfInterestRequestDTO> CREATOR = new Parcelable.Creator<GetPointsOfInterestRequestDTO>() {
        public GetPointsOfInterestRequestDTO createFromParcel(Parcel in) {
            return new GetPointsOfInterestRequestDTO(in);
        }

        public GetPointsOfInterestRequestDTO[] newArray(int size) {
            return new GetPointsOfInterestRequestDTO[size];
        }

    };

    public GetPointsOfInterestRequestDTO() {
        super();
    }

    public GetPointsOfInterestRequestDTO(Parcel in) {
        // The base constructor must read the parcel in the same order in which its contents were
        // written.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // The class is final, so instanceof admits only this exact type; a null argument also
        // fails here and returns false.
        if (!(that instanceof GetPointsOfInterestRequestDTO)) {
            return false;
        }

        final GetPointsOfInterestRequestDTO thatGetPointsOfInterestRequestDTO = (GetPointsOfInterestRequestDTO) that;

        try {
            final JSONObject thisObject = GetPointsOfInterestRequestDAO.getInstance().serialize(
                    GetPointsOfInterestRequestDTO.this);
            final JSONObject thatObject = GetPointsOfInterestRequestDAO.getInstance().serialize(
                    thatGetPointsOfInterestRequestDTO);
            // Only the fields the DAO writes count, and the two texts must match character for
            // character.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when serializing either side threw; the stack trace has already been
        // printed.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetPointsOfInterestRequestDAO.getInstance().serialize(GetPointsOfInterestRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // A serialization failure yields the exception's hash instead of one derived from the
            // fields.
            return e.hashCode();
        }
    }

}
