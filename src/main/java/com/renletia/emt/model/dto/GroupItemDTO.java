/*
 * Gives the generated group item DTO Parcel support and value semantics. Equality holds when the
 * DAO singleton serializes both items to the same JSON string, and hashCode hashes that string
 * too, so items that compare equal hash alike.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GroupItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class GroupItemDTO extends EMTDTOBundle.BaseGroupItemDTO {

    /**
     * Android unmarshals this DTO through this static CREATOR; the base constructor reads the
     * fields.
     */
    public static final Parcelable.Creator<GroupItemDTO> CREATOR = new Parcelable.Creator<GroupItemDTO>() {
        public GroupItemDTO createFromParcel(Parcel in) {
            return new GroupItemDTO(in);
        }

        public GroupItemDTO[] newArray(int size) {
            return new GroupItemDTO[size];
        }

    };

    public GroupItemDTO() {
        super();
    }

    public GroupItemDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Short-circuits on null or a different type before the more costly serialization runs.
        if (!(that instanceof GroupItemDTO)) {
            return false;
        }

        final GroupItemDTO thatGroupItemDTO = (GroupItemDTO) that;

        try {
            final JSONObject thisObject = GroupItemDAO.getInstance()
                    .serialize(GroupItemDTO.this);
            final JSONObject thatObject = GroupItemDAO.getInstance()
                    .serialize(thatGroupItemDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // The hash follows the serialized JSON text, so changing a field the DAO writes
            // changes the hash.
            return GroupItemDAO.getInstance()
                    .serialize(GroupItemDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
