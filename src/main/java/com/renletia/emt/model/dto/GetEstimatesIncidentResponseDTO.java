/*
 * Supplies Parcel support and JSON-text equality for
 * EMTDTOBundle.BaseGetEstimatesIncidentResponseDTO, where all state lives; both constructors
 * merely pass through. CREATOR is the static hook Android uses to call the Parcel constructor.
 * equals and hashCode fetch the GetEstimatesIncidentResponseDAO singleton, serialize to a
 * JSONObject and rely on its toString output, so the fields the DAO writes are the ones that
 * count.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetEstimatesIncidentResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetEstimatesIncidentResponseDAO writes for it.
 */
public final class GetEstimatesIncidentResponseDTO extends EMTDTOBundle.BaseGetEstimatesIncidentResponseDTO {

    public static final Parcelable.Creator<GetEstimatesIncidentResponseDTO> CREATOR = new Parcelable.Creator<GetEstimatesIncidentResponseDTO>() {
        public GetEstimatesIncidentResponseDTO createFromParcel(Parcel in) {
            return new GetEstimatesIncidentResponseDTO(in);
        }

        public GetEstimatesIncidentResponseDTO[] newArray(int size) {
            return new GetEstimatesIncidentResponseDTO[size];
        }

    };

    public GetEstimatesIncidentResponseDTO() {
        super();
    }

    public GetEstimatesIncidentResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof GetEstimatesIncidentResponseDTO)) {
            return false;
        }

        // Cannot fail: the instanceof test above already rejected other types and null.
        final GetEstimatesIncidentResponseDTO thatGetEstimatesIncidentResponseDTO = (GetEstimatesIncidentResponseDTO) that;

        try {
            final JSONObject thisObject = GetEstimatesIncidentResponseDAO.getInstance().serialize(
                    GetEstimatesIncidentResponseDTO.this);
            final JSONObject thatObject = GetEstimatesIncidentResponseDAO.getInstance().serialize(
                    thatGetEstimatesIncidentResponseDTO);
            // Each call serializes both objects again; nothing is cached between calls.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetEstimatesIncidentResponseDAO.getInstance().serialize(GetEstimatesIncidentResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Used only when serialize throws, after its trace is printed.
            return e.hashCode();
        }
    }

}
