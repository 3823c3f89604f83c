/*
 * Holds a timetable-lines request whose fields are declared in the inherited base DTO and can be
 * rebuilt from a Parcel through CREATOR. Comparison and hashing both go through the
 * GetTimeTableLinesRequestDAO singleton: each object is serialized to a JSONObject and its string
 * form is what gets compared or hashed.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetTimeTableLinesRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetTimeTableLinesRequestDAO writes for it.
 */
public final class GetTimeTableLinesRequestDTO extends EMTDTOBundle.BaseGetTimeTableLinesRequestDTO {

    /**
     * createFromParcel passes the Parcel to the Parcel constructor, so the base class does all
     * field reading; Android finds this through the required public static CREATOR name.
     */
    public static final Parcelable.Creator<GetTimeTableLinesRequestDTO> CREATOR = new Parcelable.Creator<GetTimeTableLinesRequestDTO>() {
        public GetTimeTableLinesRequestDTO createFromParcel(Parcel in) {
            return new GetTimeTableLinesRequestDTO(in);
        }

        public GetTimeTableLinesRequestDTO[] newArray(int size) {
            return new GetTimeTableLinesRequestDTO[size];
        }

    };

    public GetTimeTableLinesRequestDTO() {
        super();
    }

    public GetTimeTableLinesRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Null and foreign types return false here; being final, the class admits only its own
        // instances.
        if (!(that instanceof GetTimeTableLinesRequestDTO)) {
            return false;
        }

        final GetTimeTableLinesRequestDTO thatGetTimeTableLinesRequestDTO = (GetTimeTableLinesRequestDTO) that;

        // Serializing both objects through one DAO makes the texts comparable; any exception is
        // printed and the method falls through to return false.
        try {
            final JSONObject thisObject = GetTimeTableLinesRequestDAO.getInstance().serialize(
                    GetTimeTableLinesRequestDTO.this);
            final JSONObject thatObject = GetTimeTableLinesRequestDAO.getInstance().serialize(
                    thatGetTimeTableLinesRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashing the serialized string keeps hashCode consistent with equals as long as
            // serialization succeeds.
            return GetTimeTableLinesRequestDAO.getInstance().serialize(GetTimeTableLinesRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed serialization yields the exception's hash, so the value is not stable
            // across calls in that case.
            return e.hashCode();
        }
    }

}
