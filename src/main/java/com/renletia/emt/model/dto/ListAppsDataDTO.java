/*
 * Adds Parcel support and content equality to the generated apps data DTO. equals serializes both
 * objects to JSON through the DAO singleton and compares the strings. hashCode hashes the same
 * string, so equal objects share a hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ListAppsDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class ListAppsDataDTO extends EMTDTOBundle.BaseListAppsDataDTO {

    /**
     * Android unmarshals this DTO through this public static CREATOR; the base class reads every
     * field.
     */
    public static final Parcelable.Creator<ListAppsDataDTO> CREATOR = new Parcelable.Creator<ListAppsDataDTO>() {
        public ListAppsDataDTO createFromParcel(Parcel in) {
            return new ListAppsDataDTO(in);
        }

        public ListAppsDataDTO[] newArray(int size) {
            return new ListAppsDataDTO[size];
        }

    };

    public ListAppsDataDTO() {
        super();
    }

    public ListAppsDataDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Rejects null and other types, and the final class rules out subclasses.
        if (!(that instanceof ListAppsDataDTO)) {
            return false;
        }

        final ListAppsDataDTO thatListAppsDataDTO = (ListAppsDataDTO) that;

        try {
            final JSONObject thisObject = ListAppsDataDAO.getInstance()
                    .serialize(ListAppsDataDTO.this);
            final JSONObject thatObject = ListAppsDataDAO.getInstance()
                    .serialize(thatListAppsDataDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A failure while serializing either object is printed, and the method then returns
            // false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return ListAppsDataDAO.getInstance()
                    .serialize(ListAppsDataDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
