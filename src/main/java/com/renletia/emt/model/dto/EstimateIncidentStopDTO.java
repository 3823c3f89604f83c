/*
 * Adds Parcel rebuilding and content equality to EMTDTOBundle.BaseEstimateIncidentStopDTO, which
 * holds all the state; neither constructor does more than call the base class. Android uses the
 * static CREATOR to build instances and arrays when unparcelling. equals and hashCode both go
 * through the EstimateIncidentStopDAO singleton, turning the instance into JSON text, so any field
 * the DAO writes takes part in both.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentStopDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text EstimateIncidentStopDAO writes for it.
 */
public final class EstimateIncidentStopDTO extends EMTDTOBundle.BaseEstimateIncidentStopDTO {

    public static final Parcelable.Creator<EstimateIncidentStopDTO> CREATOR = new Parcelable.Creator<EstimateIncidentStopDTO>() {
        public EstimateIncidentStopDTO createFromParcel(Parcel in) {
            return new EstimateIncidentStopDTO(in);
        }

        public EstimateIncidentStopDTO[] newArray(int size) {
            return new EstimateIncidentStopDTO[size];
        }

    };

    public EstimateIncidentStopDTO() {
        super();
    }

    public EstimateIncidentStopDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof EstimateIncidentStopDTO)) {
            return false;
        }

        // The instanceof check above guarantees this cast cannot fail.
        final EstimateIncidentStopDTO thatEstimateIncidentStopDTO = (EstimateIncidentStopDTO) that;

        try {
            final JSONObject thisObject = EstimateIncidentStopDAO.getInstance().serialize(
                    EstimateIncidentStopDTO.this);
            final JSONObject thatObject = EstimateIncidentStopDAO.getInstance().serialize(
                    thatEstimateIncidentStopDTO);
            // Two serializations per call: one for each side, compared as whole strings rather
            // than field by field.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return EstimateIncidentStopDAO.getInstance().serialize(EstimateIncidentStopDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Used only after serialize throws and its trace is printed.
            return e.hashCode();
        }
    }

}
