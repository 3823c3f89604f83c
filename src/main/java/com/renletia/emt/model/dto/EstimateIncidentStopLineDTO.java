/*
 * Lets EMTDTOBundle.BaseEstimateIncidentStopLineDTO be passed through a Parcel and compared by
 * value, adding no fields of its own; both constructors defer to the base class. CREATOR is the
 * hook Android calls to rebuild an instance via the Parcel constructor. equals and hashCode fetch
 * the EstimateIncidentStopLineDAO singleton, serialize to a JSONObject and rely on its toString
 * output. Errors are printed and absorbed.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentStopLineDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text EstimateIncidentStopLineDAO writes for it.
 */
public final class EstimateIncidentStopLineDTO extends EMTDTOBundle.BaseEstimateIncidentStopLineDTO {

    public static final Parcelable.Creator<EstimateIncidentStopLineDTO> CREATOR = new Parcelable.Creator<EstimateIncidentStopLineDTO>() {
        public EstimateIncidentStopLineDTO createFromParcel(Parcel in) {
            return new EstimateIncidentStopLineDTO(in);
        }

        public EstimateIncidentStopLineDTO[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new EstimateIncidentStopLineDTO[size];
        }

    };

    public EstimateIncidentStopLineDTO() {
        super();
    }

    public EstimateIncidentStopLineDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof EstimateIncidentStopLineDTO)) {
            return false;
        }

        final EstimateIncidentStopLineDTO thatEstimateIncidentStopLineDTO = (EstimateIncidentStopLineDTO) that;

        try {
            final JSONObject thisObject = EstimateIncidentStopLineDAO.getInstance().serialize(
                    EstimateIncidentStopLineDTO.this);
            final JSONObject thatObject = EstimateIncidentStopLineDAO.getInstance().serialize(
                    thatEstimateIncidentStopLineDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same JSON text that equals compares, so instances that are equal get
            // equal hash codes through String.hashCode.
            return EstimateIncidentStopLineDAO.getInstance().serialize(EstimateIncidentStopLineDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
