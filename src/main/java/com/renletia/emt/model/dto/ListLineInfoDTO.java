/*
 * Adds Parcel support and equality to the generated line info list DTO. The DAO singleton
 * serializes each list to JSON, and those strings decide both equality and the hash. Two lists
 * match only when their serialized text is identical.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ListLineInfoDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class ListLineInfoDTO extends EMTDTOBundle.BaseListLineInfoDTO {

    /**
     * Android reads this public static creator to unmarshal the list; all field reading happens in
     * the base constructor.
     */
    public static final Parcelable.Creator<ListLineInfoDTO> CREATOR = new Parcelable.Creator<ListLineInfoDTO>() {
        public ListLineInfoDTO createFromParcel(Parcel in) {
            return new ListLineInfoDTO(in);
        }

        public ListLineInfoDTO[] newArray(int size) {
            return new ListLineInfoDTO[size];
        }

    };

    public ListLineInfoDTO() {
        super();
    }

    public ListLineInfoDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // A null argument or another type fails here, before any serialization.
        if (!(that instanceof ListLineInfoDTO)) {
            return false;
        }

        final ListLineInfoDTO thatListLineInfoDTO = (ListLineInfoDTO) that;

        try {
            final JSONObject thisObject = ListLineInfoDAO.getInstance()
                    .serialize(ListLineInfoDTO.this);
            final JSONObject thatObject = ListLineInfoDAO.getInstance()
                    .serialize(thatListLineInfoDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // If the DAO throws for either list, the error is printed and false is returned.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return ListLineInfoDAO.getInstance()
                    .serialize(ListLineInfoDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
