/*
 * Supplies the Parcelable creator and value equality for EMTDTOBundle.BaseGetInfoLineResponseDTO,
 * which holds all the state. Nothing here reads fields directly: equals and hashCode pass the
 * whole object to the instance that GetInfoLineResponseDAO.getInstance() returns and use the JSON
 * text it yields.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetInfoLineResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetInfoLineResponseDAO writes for it.
 */
public final class GetInfoLineResponseDTO extends EMTDTOBundle.BaseGetInfoLineResponseDTO {

    /**
     * The Parcelable contract requires this static field to carry exactly this name, so Android
     * can rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<GetInfoLineResponseDTO> CREATOR = new Parcelable.Creator<GetInfoLineResponseDTO>() {
        public GetInfoLineResponseDTO createFromParcel(Parcel in) {
            return new GetInfoLineResponseDTO(in);
        }

        public GetInfoLineResponseDTO[] newArray(int size) {
            return new GetInfoLineResponseDTO[size];
        }

    };

    public GetInfoLineResponseDTO() {
        super();
    }

    public GetInfoLineResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity returns true first, so an object equals itself even when its DAO cannot
        // serialize it.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetInfoLineResponseDTO)) {
            return false;
        }

        final GetInfoLineResponseDTO thatGetInfoLineResponseDTO = (GetInfoLineResponseDTO) that;

        try {
            final JSONObject thisObject = GetInfoLineResponseDAO.getInstance().serialize(
                    GetInfoLineResponseDTO.this);
            final JSONObject thatObject = GetInfoLineResponseDAO.getInstance().serialize(
                    thatGetInfoLineResponseDTO);
            // Text comparison means key order in the output matters as much as the values.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception from either serialize call is printed and ends up here as false.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            // String.hashCode depends only on the characters, so objects with matching text always
            // share a hash.
            return GetInfoLineResponseDAO.getInstance().serialize(GetInfoLineResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
