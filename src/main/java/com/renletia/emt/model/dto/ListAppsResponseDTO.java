/*
 * Adds Parcel support and JSON-based equality to the generated apps response DTO. Every equals or
 * hashCode call serializes the whole response through the DAO singleton. The comparison covers
 * exactly what the DAO writes and nothing held only in memory.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ListAppsResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class ListAppsResponseDTO extends EMTDTOBundle.BaseListAppsResponseDTO {

    /**
     * Creator Android needs to rebuild this response from a Parcel, delegating to the base
     * constructor.
     */
    public static final Parcelable.Creator<ListAppsResponseDTO> CREATOR = new Parcelable.Creator<ListAppsResponseDTO>() {
        public ListAppsResponseDTO createFromParcel(Parcel in) {
            return new ListAppsResponseDTO(in);
        }

        public ListAppsResponseDTO[] newArray(int size) {
            return new ListAppsResponseDTO[size];
        }

    };

    public ListAppsResponseDTO() {
        super();
    }

    public ListAppsResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Because instanceof is false for null, this also covers a null argument.
        if (!(that instanceof ListAppsResponseDTO)) {
            return false;
        }

        final ListAppsResponseDTO thatListAppsResponseDTO = (ListAppsResponseDTO) that;

        try {
            final JSONObject thisObject = ListAppsResponseDAO.getInstance()
                    .serialize(ListAppsResponseDTO.this);
            final JSONObject thatObject = ListAppsResponseDAO.getInstance()
                    .serialize(thatListAppsResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the serialized JSON text that equals compares, keeping the two methods
            // consistent.
            return ListAppsResponseDAO.getInstance()
                    .serialize(ListAppsResponseDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
