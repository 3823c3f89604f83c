/*
 * Makes the data of EMTDTOBundle.BaseGetRouteLinesRouteResponseDTO parcelable on Android and
 * comparable by value. A parcel arrives through CREATOR at the Parcel constructor, which passes it
 * unchanged to the base class. For equality and hashing, the object is serialized with the shared
 * GetRouteLinesRouteResponseDAO singleton and only the JSON text is used, so two instances with
 * identical text are equal and share a hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetRouteLinesRouteResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetRouteLinesRouteResponseDAO writes for it.
 */
public final class GetRouteLinesRouteResponseDTO extends EMTDTOBundle.BaseGetRouteLinesRouteResponseDTO {

    /**
     * Android's entry point for unparcelling this type; newArray backs typed arrays whose slots
     * start null.
     */
    public static final Parcelable.Creator<GetRouteLinesRouteResponseDTO> CREATOR = new Parcelable.Creator<GetRouteLinesRouteResponseDTO>() {
        public GetRouteLinesRouteResponseDTO createFromParcel(Parcel in) {
            return new GetRouteLinesRouteResponseDTO(in);
        }

        public GetRouteLinesRouteResponseDTO[] newArray(int size) {
            return new GetRouteLinesRouteResponseDTO[size];
        }

    };

    public GetRouteLinesRouteResponseDTO() {
        super();
    }

    public GetRouteLinesRouteResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity returns true before serialization.
        if (this == that) {
            return true;
        }

        // Null and other classes are turned away here.
        if (!(that instanceof GetRouteLinesRouteResponseDTO)) {
            return false;
        }

        final GetRouteLinesRouteResponseDTO thatGetRouteLinesRouteResponseDTO = (GetRouteLinesRouteResponseDTO) that;

        try {
            final JSONObject thisObject = GetRouteLinesRouteResponseDAO.getInstance().serialize(
                    GetRouteLinesRouteResponseDTO.this);
            final JSONObject thatObject = GetRouteLinesRouteResponseDAO.getInstance().serialize(
                    thatGetRouteLinesRouteResponseDTO);
            // Exact string comparison, so any difference in field text or key order gives false.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // When either serialization throws, the trace is printed and the method returns false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, the text {} would give 123*31+125 = 3938, which follows
            // String.hashCode's rule of multiplying by 31 per character.
            return GetRouteLinesRouteResponseDAO.getInstance().serialize(GetRouteLinesRouteResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback hash that uses the caught exception instead of the data.
            return e.hashCode();
        }
    }

}
