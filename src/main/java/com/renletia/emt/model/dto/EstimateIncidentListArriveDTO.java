/*
 * Gives EMTDTOBundle.BaseEstimateIncidentListArriveDTO value equality and Parcel support while
 * keeping all state in that base class, which both constructors hand off to. The static CREATOR is
 * what Android's Parcel machinery uses to call the Parcel constructor. Each equals or hashCode
 * call fetches the EstimateIncidentListArriveDAO singleton, serializes the instance to a
 * JSONObject and works on its text. Failures are printed rather than thrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentListArriveDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text EstimateIncidentListArriveDAO writes for it.
 */
public final class EstimateIncidentListArriveDTO extends EMTDTOBundle.BaseEstimateIncidentListArriveDTO {

    public static final Parcelable.Creator<EstimateIncidentListArriveDTO> CREATOR = new Parcelable.Creator<EstimateIncidentListArriveDTO>() {
        public EstimateIncidentListArriveDTO createFromParcel(Parcel in) {
            return new EstimateIncidentListArriveDTO(in);
        }

        public EstimateIncidentListArriveDTO[] newArray(int size) {
            return new EstimateIncidentListArriveDTO[size];
        }

    };

    public EstimateIncidentListArriveDTO() {
        super();
    }

    public EstimateIncidentListArriveDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof EstimateIncidentListArriveDTO)) {
            return false;
        }

        final EstimateIncidentListArriveDTO thatEstimateIncidentListArriveDTO = (EstimateIncidentListArriveDTO) that;

        try {
            final JSONObject thisObject = EstimateIncidentListArriveDAO.getInstance().serialize(
                    EstimateIncidentListArriveDTO.this);
            final JSONObject thatObject = EstimateIncidentListArriveDAO.getInstance().serialize(
                    thatEstimateIncidentListArriveDTO);
            // String equality is exact, so two distinct instances match only when the DAO emits
            // the same keys, values and key order for both.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return EstimateIncidentListArriveDAO.getInstance().serialize(EstimateIncidentListArriveDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only when serialize throws; after printing the trace, the instance hashes by
            // the caught exception instead of by its content.
            return e.hashCode();
        }
    }

}
