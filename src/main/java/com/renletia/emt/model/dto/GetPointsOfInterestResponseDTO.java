/*
 * Wraps EMTDTOBundle.BaseGetPointsOfInterestResponseDTO with a Parcel creator and value-based
 * equality. The class adds no fields, and both constructors forward to the base class. Equals and
 * hashCode each pass the whole object to GetPointsOfInterestResponseDAO and work only on the JSON
 * text it returns, never on the fields directly.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetPointsOfInterestResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetPointsOfInterestResponseDAO writes for it.
 */
public final class GetPointsOfInterestResponseDTO extends EMTDTOBundle.BaseGetPointsOfInterestResponseDTO {

    /**
     * Android finds this static field by its exact name to recreate instances and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<GetPointsOfInterestResponseDTO> CREATOR = new Parcelable.Creator<GetPointsOfInterestResponseDTO>() {
        public GetPointsOfInterestResponseDTO createFromParcel(Parcel in) {
            return new GetPointsOfInterestResponseDTO(in);
        }

        public GetPointsOfInterestResponseDTO[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null, as the Creator
            // contract expects.
            return new GetPointsOfInterestResponseDTO[size];
        }

    };

    public GetPointsOfInterestResponseDTO() {
        super();
    }

    public GetPointsOfInterestResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity short-circuits, so an object always equals itself, even one its DAO cannot
        // serialize.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetPointsOfInterestResponseDTO)) {
            return false;
        }

        final GetPointsOfInterestResponseDTO thatGetPointsOfInterestResponseDTO = (GetPointsOfInterestResponseDTO) that;

        try {
            final JSONObject thisObject = GetPointsOfInterestResponseDAO.getInstance().serialize(
                    GetPointsOfInterestResponseDTO.this);
            final JSONObject thatObject = GetPointsOfInterestResponseDAO.getInstance().serialize(
                    thatGetPointsOfInterestResponseDTO);
            // This is string equality of the two JSON texts, so key order in the output matters as
            // much as the values.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // String.hashCode depends only on the characters, so objects with matching text always
            // share a hash.
            return GetPointsOfInterestResponseDAO.getInstance().serialize(GetPointsOfInterestResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialization throws, the result is the caught exception's hash rather than a
            // value taken from the fields.
            return e.hashCode();
        }
    }

}
