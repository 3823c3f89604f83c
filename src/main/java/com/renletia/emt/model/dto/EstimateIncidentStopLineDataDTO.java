/*
 * Supplies Parcel support and JSON-text equality for
 * EMTDTOBundle.BaseEstimateIncidentStopLineDataDTO, where all state lives; both constructors
 * merely delegate. Android looks up CREATOR to rebuild instances through the Parcel constructor.
 * equals serializes both sides with the EstimateIncidentStopLineDataDAO singleton and compares the
 * strings, while hashCode hashes the string for this side, so the two stay in step as long as
 * serialization does not throw.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentStopLineDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text EstimateIncidentStopLineDataDAO writes for it.
 */
public final class EstimateIncidentStopLineDataDTO extends EMTDTOBundle.BaseEstimateIncidentStopLineDataDTO {

    public static final Parcelable.Creator<EstimateIncidentStopLineDataDTO> CREATOR = new Parcelable.Creator<EstimateIncidentStopLineDataDTO>() {
        public EstimateIncidentStopLineDataDTO createFromParcel(Parcel in) {
            return new EstimateIncidentStopLineDataDTO(in);
        }

        public EstimateIncidentStopLineDataDTO[] newArray(int size) {
            return new EstimateIncidentStopLineDataDTO[size];
        }

    };

    public EstimateIncidentStopLineDataDTO() {
        super();
    }

    public EstimateIncidentStopLineDataDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof EstimateIncidentStopLineDataDTO)) {
            return false;
        }

        final EstimateIncidentStopLineDataDTO thatEstimateIncidentStopLineDataDTO = (EstimateIncidentStopLineDataDTO) that;

        try {
            final JSONObject thisObject = EstimateIncidentStopLineDataDAO.getInstance().serialize(
                    EstimateIncidentStopLineDataDTO.this);
            final JSONObject thatObject = EstimateIncidentStopLineDataDAO.getInstance().serialize(
                    thatEstimateIncidentStopLineDataDTO);
            // Equal only when both strings match character for character, including key order and
            // number formatting.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also the result whenever the catch above ran.
        return false;
    }

    @Override
    public int hashCode() {
        try {
            return EstimateIncidentStopLineDataDAO.getInstance().serialize(EstimateIncidentStopLineDataDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback hash after a serialization failure, once the trace is printed.
            return e.hashCode();
        }
    }

}
