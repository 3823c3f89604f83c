/*
 * Adds Parcel rebuilding and JSON-based equality to EMTDTOBundle.BaseEstimateIncidentDTO without
 * declaring any fields, so both constructors only delegate to the base class. Android reads the
 * static CREATOR to turn a Parcel back into an instance through the Parcel constructor. equals and
 * hashCode both serialize through the EstimateIncidentDAO singleton and use the toString text of
 * the result, which keeps the two consistent while serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text EstimateIncidentDAO writes for it.
 */
public final class EstimateIncidentDTO extends EMTDTOBundle.BaseEstimateIncidentDTO {

    public static final Parcelable.Creator<EstimateIncidentDTO> CREATOR = new Parcelable.Creator<EstimateIncidentDTO>() {
        public EstimateIncidentDTO createFromParcel(Parcel in) {
            return new EstimateIncidentDTO(in);
        }

        public EstimateIncidentDTO[] newArray(int size) {
            return new EstimateIncidentDTO[size];
        }

    };

    public EstimateIncidentDTO() {
        super();
    }

    public EstimateIncidentDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // Null also lands here, since instanceof is false for it; the class is final, so only this
        // exact type passes.
        if (!(that instanceof EstimateIncidentDTO)) {
            return false;
        }

        final EstimateIncidentDTO thatEstimateIncidentDTO = (EstimateIncidentDTO) that;

        try {
            final JSONObject thisObject = EstimateIncidentDAO.getInstance().serialize(
                    EstimateIncidentDTO.this);
            final JSONObject thatObject = EstimateIncidentDAO.getInstance().serialize(
                    thatEstimateIncidentDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // If serializing either side fails, the trace is printed and control falls through to
            // the final return, so the pair counts as unequal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return EstimateIncidentDAO.getInstance().serialize(EstimateIncidentDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
