/*
 * Gives EMTDTOBundle.BaseGetNodesLinesRequestDTO a Parcel creator and JSON-based value equality.
 * No fields are declared here, and both constructors forward to the base class. Equals and
 * hashCode rely entirely on the text that the instance returned by
 * GetNodesLinesRequestDAO.getInstance() writes for the object.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetNodesLinesRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetNodesLinesRequestDAO writes for it.
 */
public final class GetNodesLinesRequestDTO extends EMTDTOBundle.BaseGetNodesLinesRequestDTO {

    /**
     * The Parcelable contract requires this exact static field name; Android calls it to rebuild
     * instances and arrays.
     */
    public static final Parcelable.Creator<GetNodesLinesRequestDTO> CREATOR = new Parcelable.Creator<GetNodesLinesRequestDTO>() {
        public GetNodesLinesRequestDTO createFromParcel(Parcel in) {
            return new GetNodesLinesRequestDTO(in);
        }

        public GetNodesLinesRequestDTO[] newArray(int size) {
            return new GetNodesLinesRequestDTO[size];
        }

    };

    public GetNodesLinesRequestDTO() {
        super();
    }

    public GetNodesLinesRequestDTO(Parcel in) {
        // The base constructor does all the reading and must consume the parcel in the order its
        // contents were written.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Because the class is final, only this exact type passes this test, and null fails it.
        if (!(that instanceof GetNodesLinesRequestDTO)) {
            return false;
        }

        final GetNodesLinesRequestDTO thatGetNodesLinesRequestDTO = (GetNodesLinesRequestDTO) that;

        try {
            // Both sides go through the same DAO, so fields it leaves out of the JSON do not
            // affect equality.
            final JSONObject thisObject = GetNodesLinesRequestDAO.getInstance().serialize(
                    GetNodesLinesRequestDTO.this);
            final JSONObject thatObject = GetNodesLinesRequestDAO.getInstance().serialize(
                    thatGetNodesLinesRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetNodesLinesRequestDAO.getInstance().serialize(GetNodesLinesRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialization throws, the caught exception's hash is returned in place of a
            // field-based value.
            return e.hashCode();
        }
    }

}
