/*
 * Makes EMTDTOBundle.BaseEstimateIncidentListAudioDTO Parcelable and comparable by content without
 * adding fields, so both constructors only delegate to the base class. CREATOR lets Android
 * rebuild an instance from a Parcel through the Parcel constructor. equals serializes both
 * instances with the EstimateIncidentListAudioDAO singleton and compares the JSON text, and
 * hashCode hashes the same text, so the two agree while serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentListAudioDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text EstimateIncidentListAudioDAO writes for it.
 */
public final class EstimateIncidentListAudioDTO extends EMTDTOBundle.BaseEstimateIncidentListAudioDTO {

    public static final Parcelable.Creator<EstimateIncidentListAudioDTO> CREATOR = new Parcelable.Creator<EstimateIncidentListAudioDTO>() {
        public EstimateIncidentListAudioDTO createFromParcel(Parcel in) {
            // The base-class constructor reads the Parcel, so the order in which fields are read
            // is decided there, not here.
            return new EstimateIncidentListAudioDTO(in);
        }

        public EstimateIncidentListAudioDTO[] newArray(int size) {
            return new EstimateIncidentListAudioDTO[size];
        }

    };

    public EstimateIncidentListAudioDTO() {
        super();
    }

    public EstimateIncidentListAudioDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity shortcut: an instance equals itself without the cost of two serializations.
        if (this == that) {
            return true;
        }

        if (!(that instanceof EstimateIncidentListAudioDTO)) {
            return false;
        }

        final EstimateIncidentListAudioDTO thatEstimateIncidentListAudioDTO = (EstimateIncidentListAudioDTO) that;

        try {
            final JSONObject thisObject = EstimateIncidentListAudioDAO.getInstance().serialize(
                    EstimateIncidentListAudioDTO.this);
            final JSONObject thatObject = EstimateIncidentListAudioDAO.getInstance().serialize(
                    thatEstimateIncidentListAudioDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return EstimateIncidentListAudioDAO.getInstance().serialize(EstimateIncidentListAudioDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
