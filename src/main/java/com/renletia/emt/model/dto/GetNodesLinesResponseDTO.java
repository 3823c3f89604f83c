/*
 * Supplies the Parcelable creator and value equality for
 * EMTDTOBundle.BaseGetNodesLinesResponseDTO, which holds all the fields. The constructors only
 * delegate. Equals and hashCode serialize the whole object through GetNodesLinesResponseDAO and
 * compare or hash the resulting text, so they only see what that DAO writes.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetNodesLinesResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetNodesLinesResponseDAO writes for it.
 */
public final class GetNodesLinesResponseDTO extends EMTDTOBundle.BaseGetNodesLinesResponseDTO {

    /**
     * Android looks up this static field by its exact name to recreate instances when a parcel is
     * read.
     */
    public static final Parcelable.Creator<GetNodesLinesResponseDTO> CREATOR = new Parcelable.Creator<GetNodesLinesResponseDTO>() {
        public GetNodesLinesResponseDTO createFromParcel(Parcel in) {
            return new GetNodesLinesResponseDTO(in);
        }

        public GetNodesLinesResponseDTO[] newArray(int size) {
            return new GetNodesLinesResponseDTO[size];
        }

    };

    public GetNodesLinesResponseDTO() {
        super();
    }

    public GetNodesLinesResponseDTO(Parcel in) {
        // All reading happens in the base constructor, which must follow the order in which the
        // parcel was written.
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity returns true first, without any serialization.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetNodesLinesResponseDTO)) {
            return false;
        }

        final GetNodesLinesResponseDTO thatGetNodesLinesResponseDTO = (GetNodesLinesResponseDTO) that;

        try {
            final JSONObject thisObject = GetNodesLinesResponseDAO.getInstance().serialize(
                    GetNodesLinesResponseDTO.this);
            final JSONObject thatObject = GetNodesLinesResponseDAO.getInstance().serialize(
                    thatGetNodesLinesResponseDTO);
            // Plain text equality, so the same values written with their keys in a different order
            // would not match.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception from either serialize call is printed and ends here as false.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            // The same text that equals compares is hashed, which keeps equal objects on equal
            // hashes.
            return GetNodesLinesResponseDAO.getInstance().serialize(GetNodesLinesResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
