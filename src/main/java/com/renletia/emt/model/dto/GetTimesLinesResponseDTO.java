package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetTimesLinesResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Wraps a generated base response DTO with Parcel support and equality based on its JSON form.
 * Each equals or hashCode call runs a full serialization through the DAO singleton. So the cost
 * grows with the size of the response, and any field the DAO does not write is ignored.
 */
public final class GetTimesLinesResponseDTO extends EMTDTOBundle.BaseGetTimesLinesResponseDTO {

    /**
     * Creator that Android uses when reading this DTO back from a Parcel, delegating field reads
     * to the base constructor.
     */
    public static final Parcelable.Creator<GetTimesLinesResponseDTO> CREATOR = new Parcelable.Creator<GetTimesLinesResponseDTO>() {
        public GetTimesLinesResponseDTO createFromParcel(Parcel in) {
            return new GetTimesLinesResponseDTO(in);
        }

        public GetTimesLinesResponseDTO[] newArray(int size) {
            return new GetTimesLinesResponseDTO[size];
        }

    };

    public GetTimesLinesResponseDTO() {
        super();
    }

    public GetTimesLinesResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Rejects null and every other type; no subclass can exist because the class is final.
        if (!(that instanceof GetTimesLinesResponseDTO)) {
            return false;
        }

        final GetTimesLinesResponseDTO thatGetTimesLinesResponseDTO = (GetTimesLinesResponseDTO) that;

        try {
            final JSONObject thisObject = GetTimesLinesResponseDAO
                    .getInstance().serialize(GetTimesLinesResponseDTO.this);
            final JSONObject thatObject = GetTimesLinesResponseDAO.getInstance()
                    .serialize(thatGetTimesLinesResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same JSON text that equals compares, so instances that are equal get
            // equal hash codes.
            return GetTimesLinesResponseDAO.getInstance()
                    .serialize(GetTimesLinesResponseDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
