/*
 * Wraps EMTDTOBundle.BaseGetInfoLineExtendRequestDTO so it can be rebuilt from an Android Parcel
 * and compared by value. The class holds no fields of its own; equals and hashCode both hand the
 * whole object to the instance GetInfoLineExtendRequestDAO.getInstance() returns and work on the
 * resulting text.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetInfoLineExtendRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetInfoLineExtendRequestDAO writes for it.
 */
public final class GetInfoLineExtendRequestDTO extends EMTDTOBundle.BaseGetInfoLineExtendRequestDTO {

    /**
     * The Parcelable contract requires a static field with exactly this name; Android calls it to
     * recreate single instances and arrays.
     */
    public static final Parcelable.Creator<GetInfoLineExtendRequestDTO> CREATOR = new Parcelable.Creator<GetInfoLineExtendRequestDTO>() {
        public GetInfoLineExtendRequestDTO createFromParcel(Parcel in) {
            return new GetInfoLineExtendRequestDTO(in);
        }

        public GetInfoLineExtendRequestDTO[] newArray(int size) {
            return new GetInfoLineExtendRequestDTO[size];
        }

    };

    public GetInfoLineExtendRequestDTO() {
        super();
    }

    /**
     * All reading happens in the base constructor, which has to consume the parcel in the order
     * its contents were written.
     */
    public GetInfoLineExtendRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetInfoLineExtendRequestDTO)) {
            return false;
        }

        final GetInfoLineExtendRequestDTO thatGetInfoLineExtendRequestDTO = (GetInfoLineExtendRequestDTO) that;

        try {
            // Both sides go through the same DAO, so only the fields that DAO writes take part in
            // the comparison.
            final JSONObject thisObject = GetInfoLineExtendRequestDAO.getInstance().serialize(
                    GetInfoLineExtendRequestDTO.this);
            final JSONObject thatObject = GetInfoLineExtendRequestDAO.getInstance().serialize(
                    thatGetInfoLineExtendRequestDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failure while serializing either side is printed and ends here with false.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            // The same text that equals compares is hashed, so objects that serialize without
            // error and compare equal always share a hash.
            return GetInfoLineExtendRequestDAO.getInstance().serialize(GetInfoLineExtendRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
