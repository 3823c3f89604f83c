/*
 * Adds Parcel support and JSON-based equality to the generated incident DTO. equals and hashCode
 * serialize through the DAO singleton, so two incidents count as equal exactly when their JSON
 * text matches.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.IncidentDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class IncidentDTO extends EMTDTOBundle.BaseIncidentDTO {

    /**
     * Static creator that Android needs to rebuild the DTO from a Parcel, deferring to the base
     * constructor.
     */
    public static final Parcelable.Creator<IncidentDTO> CREATOR = new Parcelable.Creator<IncidentDTO>() {
        public IncidentDTO createFromParcel(Parcel in) {
            return new IncidentDTO(in);
        }

        public IncidentDTO[] newArray(int size) {
            return new IncidentDTO[size];
        }

    };

    public IncidentDTO() {
        super();
    }

    public IncidentDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // The identity check returns early and skips two serializations.
        if (this == that) {
            return true;
        }

        if (!(that instanceof IncidentDTO)) {
            return false;
        }

        final IncidentDTO thatIncidentDTO = (IncidentDTO) that;

        try {
            final JSONObject thisObject = IncidentDAO.getInstance()
                    .serialize(IncidentDTO.this);
            final JSONObject thatObject = IncidentDAO.getInstance()
                    .serialize(thatIncidentDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // If the DAO throws, the failure is printed and false is returned below.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Uses the same JSON text as equals, keeping equal incidents in the same hash bucket.
            return IncidentDAO.getInstance().serialize(IncidentDTO.this)
                    .toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
