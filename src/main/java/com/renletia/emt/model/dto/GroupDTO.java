/*
 * Gives the generated group DTO Parcel support and equality based on the text its DAO serializes.
 * equals and hashCode both call the DAO singleton, so they depend on its output for their results.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GroupDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class GroupDTO extends EMTDTOBundle.BaseGroupDTO {

    /**
     * Parcelable creator required by Android; the Parcel constructor lets the base class read all
     * fields.
     */
    public static final Parcelable.Creator<GroupDTO> CREATOR = new Parcelable.Creator<GroupDTO>() {
        public GroupDTO createFromParcel(Parcel in) {
            return new GroupDTO(in);
        }

        public GroupDTO[] newArray(int size) {
            return new GroupDTO[size];
        }

    };

    public GroupDTO() {
        super();
    }

    public GroupDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Covers null as well as foreign types, since instanceof is false for null.
        if (!(that instanceof GroupDTO)) {
            return false;
        }

        final GroupDTO thatGroupDTO = (GroupDTO) that;

        try {
            final JSONObject thisObject = GroupDAO.getInstance()
                    .serialize(GroupDTO.this);
            final JSONObject thatObject = GroupDAO.getInstance()
                    .serialize(thatGroupDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Serialization errors are printed, and the method then reports the objects as
            // unequal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GroupDAO.getInstance().serialize(GroupDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
