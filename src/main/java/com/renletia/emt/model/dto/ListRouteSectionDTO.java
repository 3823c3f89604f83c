/*
 * Adds Parcel support and equality based on JSON text to the generated route section list DTO.
 * equals and hashCode each run the DAO singleton's serialization, so their cost grows with the
 * number of sections. Both depend on the DAO's output.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ListRouteSectionDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class ListRouteSectionDTO extends EMTDTOBundle.BaseListRouteSectionDTO {

    /**
     * Creator that Android uses to read this DTO back from a Parcel through the base constructor.
     */
    public static final Parcelable.Creator<ListRouteSectionDTO> CREATOR = new Parcelable.Creator<ListRouteSectionDTO>() {
        public ListRouteSectionDTO createFromParcel(Parcel in) {
            return new ListRouteSectionDTO(in);
        }

        public ListRouteSectionDTO[] newArray(int size) {
            return new ListRouteSectionDTO[size];
        }

    };

    public ListRouteSectionDTO() {
        super();
    }

    public ListRouteSectionDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // The final class and the instanceof check admit only this exact type, never null.
        if (!(that instanceof ListRouteSectionDTO)) {
            return false;
        }

        final ListRouteSectionDTO thatListRouteSectionDTO = (ListRouteSectionDTO) that;

        try {
            final JSONObject thisObject = ListRouteSectionDAO.getInstance()
                    .serialize(ListRouteSectionDTO.this);
            final JSONObject thatObject = ListRouteSectionDAO.getInstance()
                    .serialize(thatListRouteSectionDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // The same JSON string that equals compares feeds the hash, so equal section lists
            // hash alike.
            return ListRouteSectionDAO.getInstance()
                    .serialize(ListRouteSectionDTO.this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
