/*
 * Gives EMTDTOBundle.BaseGetCalendarRequestDTO Parcel support and JSON-based equality while
 * keeping all state in that base class, which both constructors call. Android uses the static
 * CREATOR to rebuild an instance through the Parcel constructor. equals and hashCode both
 * serialize through the GetCalendarRequestDAO singleton and use the toString text, and any failure
 * is printed and absorbed rather than thrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetCalendarRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetCalendarRequestDAO writes for it.
 */
public final class GetCalendarRequestDTO extends EMTDTOBundle.BaseGetCalendarRequestDTO {

    public static final Parcelable.Creator<GetCalendarRequestDTO> CREATOR = new Parcelable.Creator<GetCalendarRequestDTO>() {
        public GetCalendarRequestDTO createFromParcel(Parcel in) {
            return new GetCalendarRequestDTO(in);
        }

        public GetCalendarRequestDTO[] newArray(int size) {
            return new GetCalendarRequestDTO[size];
        }

    };

    public GetCalendarRequestDTO() {
        super();
    }

    /**
     * Field reading happens in the base-class constructor, so the order of reads from the Parcel
     * is set there.
     */
    public GetCalendarRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetCalendarRequestDTO)) {
            return false;
        }

        final GetCalendarRequestDTO thatGetCalendarRequestDTO = (GetCalendarRequestDTO) that;

        try {
            final JSONObject thisObject = GetCalendarRequestDAO.getInstance().serialize(
                    GetCalendarRequestDTO.this);
            final JSONObject thatObject = GetCalendarRequestDAO.getInstance().serialize(
                    thatGetCalendarRequestDTO);
            // One serialization for each side; equal only when the two strings are identical.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetCalendarRequestDAO.getInstance().serialize(GetCalendarRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
