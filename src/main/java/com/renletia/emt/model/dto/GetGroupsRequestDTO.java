/*
 * Adds Android parcel support and value equality to the fields held by
 * EMTDTOBundle.BaseGetGroupsRequestDTO. The class declares no instance fields of its own, so its
 * constructors only delegate, and every comparison goes through GetGroupsRequestDAO.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetGroupsRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetGroupsRequestDAO writes for it.
 */
public final class GetGroupsRequestDTO extends EMTDTOBundle.BaseGetGroupsRequestDTO {

    /**
     * Android finds this static field by its exact name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<GetGroupsRequestDTO> CREATOR = new Parcelable.Creator<GetGroupsRequestDTO>() {
        public GetGroupsRequestDTO createFromParcel(Parcel in) {
            return new GetGroupsRequestDTO(in);
        }

        public GetGroupsRequestDTO[] newArray(int size) {
            return new GetGroupsRequestDTO[size];
        }

    };

    public GetGroupsRequestDTO() {
        super();
    }

    public GetGroupsRequestDTO(Parcel in) {
        super(in);
    }

    /**
     * Identity returns true before any serialization runs; the class is final, so the instanceof
     * test below admits only this exact type and turns null away.
     */
    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetGroupsRequestDTO)) {
            return false;
        }

        final GetGroupsRequestDTO thatGetGroupsRequestDTO = (GetGroupsRequestDTO) that;

        try {
            final JSONObject thisObject = GetGroupsRequestDAO.getInstance().serialize(
                    GetGroupsRequestDTO.this);
            final JSONObject thatObject = GetGroupsRequestDAO.getInstance().serialize(
                    thatGetGroupsRequestDTO);
            // This is plain string equality, so key order in the written JSON matters as much as
            // the values.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetGroupsRequestDAO.getInstance().serialize(GetGroupsRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialization throws, the hash comes from the caught exception rather than from
            // the fields.
            return e.hashCode();
        }
    }

}
