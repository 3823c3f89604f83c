/*
 * Lets EMTDTOBundle.BaseGetNodesLinesItemDTO travel through an Android Parcel and compare by
 * value. The class keeps no state of its own: the constructors only delegate, and equals and
 * hashCode serialize the whole object with GetNodesLinesItemDAO and use the resulting text.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetNodesLinesItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetNodesLinesItemDAO writes for it.
 */
public final class GetNodesLinesItemDTO extends EMTDTOBundle.BaseGetNodesLinesItemDTO {

    /**
     * Android finds this static field by its exact name when it reads instances from a parcel.
     */
    public static final Parcelable.Creator<GetNodesLinesItemDTO> CREATOR = new Parcelable.Creator<GetNodesLinesItemDTO>() {
        public GetNodesLinesItemDTO createFromParcel(Parcel in) {
            return new GetNodesLinesItemDTO(in);
        }

        public GetNodesLinesItemDTO[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new GetNodesLinesItemDTO[size];
        }

    };

    public GetNodesLinesItemDTO() {
        super();
    }

    public GetNodesLinesItemDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity short-circuits, so an object equals itself even if its DAO would throw.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetNodesLinesItemDTO)) {
            return false;
        }

        final GetNodesLinesItemDTO thatGetNodesLinesItemDTO = (GetNodesLinesItemDTO) that;

        try {
            final JSONObject thisObject = GetNodesLinesItemDAO.getInstance().serialize(
                    GetNodesLinesItemDTO.this);
            final JSONObject thatObject = GetNodesLinesItemDAO.getInstance().serialize(
                    thatGetNodesLinesItemDTO);
            // The two objects match only when the DAO writes identical text for both.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after serializing either side threw; the trace has already been printed.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Objects that compare equal produce the same text and therefore the same String hash.
            return GetNodesLinesItemDAO.getInstance().serialize(GetNodesLinesItemDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
