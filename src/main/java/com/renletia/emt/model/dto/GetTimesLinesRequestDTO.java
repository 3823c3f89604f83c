/*
 * Gives a generated base request DTO Parcel support and content-based equality. equals serializes
 * both objects to JSON with the shared DAO singleton and compares the text. hashCode hashes that
 * same text, so the two methods agree whenever serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetTimesLinesRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class GetTimesLinesRequestDTO extends EMTDTOBundle.BaseGetTimesLinesRequestDTO {

    /**
     * Android needs this static CREATOR to unmarshal the DTO; the Parcel constructor hands every
     * field read to the base class.
     */
    public static final Parcelable.Creator<GetTimesLinesRequestDTO> CREATOR = new Parcelable.Creator<GetTimesLinesRequestDTO>() {
        public GetTimesLinesRequestDTO createFromParcel(Parcel in) {
            return new GetTimesLinesRequestDTO(in);
        }

        public GetTimesLinesRequestDTO[] newArray(int size) {
            return new GetTimesLinesRequestDTO[size];
        }

    };

    public GetTimesLinesRequestDTO() {
        super();
    }

    public GetTimesLinesRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // instanceof also returns false for null, and the final class keeps subclasses out of the
        // comparison.
        if (!(that instanceof GetTimesLinesRequestDTO)) {
            return false;
        }

        final GetTimesLinesRequestDTO thatGetTimesLinesRequestDTO = (GetTimesLinesRequestDTO) that;

        try {
            final JSONObject thisObject = GetTimesLinesRequestDAO
                    .getInstance().serialize(GetTimesLinesRequestDTO.this);
            final JSONObject thatObject = GetTimesLinesRequestDAO.getInstance()
                    .serialize(thatGetTimesLinesRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A serialization failure on either object is printed and the method falls through to
            // return false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetTimesLinesRequestDAO.getInstance()
                    .serialize(GetTimesLinesRequestDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
