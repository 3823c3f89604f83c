/*
 * Makes EMTDTOBundle.BaseGetListLinesRequestDTO parcelable and gives it value equality. All state
 * lives in the base class, and the constructors only delegate. Equals and hashCode each run the
 * object through the instance GetListLinesRequestDAO.getInstance() returns and work on the JSON
 * text it produces.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetListLinesRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetListLinesRequestDAO writes for it.
 */
public final class GetListLinesRequestDTO extends EMTDTOBundle.BaseGetListLinesRequestDTO {

    /**
     * Android looks up this static field by name to recreate instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<GetListLinesRequestDTO> CREATOR = new Parcelable.Creator<GetListLinesRequestDTO>() {
        public GetListLinesRequestDTO createFromParcel(Parcel in) {
            return new GetListLinesRequestDTO(in);
        }

        public GetListLinesRequestDTO[] newArray(int size) {
            return new GetListLinesRequestDTO[size];
        }

    };

    public GetListLinesRequestDTO() {
        super();
    }

    public GetListLinesRequestDTO(Parcel in) {
        // The base constructor must read the parcel in the same order in which its contents were
        // written.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity returns true before any serialization, so an object always equals itself.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetListLinesRequestDTO)) {
            return false;
        }

        final GetListLinesRequestDTO thatGetListLinesRequestDTO = (GetListLinesRequestDTO) that;

        try {
            final JSONObject thisObject = GetListLinesRequestDAO.getInstance().serialize(
                    GetListLinesRequestDTO.this);
            final JSONObject thatObject = GetListLinesRequestDAO.getInstance().serialize(
                    thatGetListLinesRequestDTO);
            // Only the fields the DAO writes count, and the texts must match character for
            // character.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A failure on either side is printed, and control falls through to return false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetListLinesRequestDAO.getInstance().serialize(GetListLinesRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialization throws, the hash is taken from the exception instead of from the
            // fields.
            return e.hashCode();
        }
    }

}
