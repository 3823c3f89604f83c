/*
 * Gives the data of EMTDTOBundle.BaseGetStopsFromStopResponseDTO Android parcel round-tripping and
 * value equality. Unparcelling runs CREATOR, then the Parcel constructor, which delegates all
 * reading to the base class. Both equals and hashCode ask the shared GetStopsFromStopResponseDAO
 * singleton for a JSONObject and work only on its toString text, so nothing outside that JSON
 * affects comparison or hashing.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStopsFromStopResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStopsFromStopResponseDAO writes for it.
 */
public final class GetStopsFromStopResponseDTO extends EMTDTOBundle.BaseGetStopsFromStopResponseDTO {

    /**
     * Used by Android to recreate instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<GetStopsFromStopResponseDTO> CREATOR = new Parcelable.Creator<GetStopsFromStopResponseDTO>() {
        public GetStopsFromStopResponseDTO createFromParcel(Parcel in) {
            return new GetStopsFromStopResponseDTO(in);
        }

        public GetStopsFromStopResponseDTO[] newArray(int size) {
            return new GetStopsFromStopResponseDTO[size];
        }

    };

    public GetStopsFromStopResponseDTO() {
        super();
    }

    public GetStopsFromStopResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity is checked first, so an object equals itself without serializing.
        if (this == that) {
            return true;
        }

        // The class is final, so only this exact class passes; null does not.
        if (!(that instanceof GetStopsFromStopResponseDTO)) {
            return false;
        }

        final GetStopsFromStopResponseDTO thatGetStopsFromStopResponseDTO = (GetStopsFromStopResponseDTO) that;

        try {
            final JSONObject thisObject = GetStopsFromStopResponseDAO.getInstance().serialize(
                    GetStopsFromStopResponseDTO.this);
            final JSONObject thatObject = GetStopsFromStopResponseDAO.getInstance().serialize(
                    thatGetStopsFromStopResponseDTO);
            // Both sides use the same DAO, which makes the comparison symmetric.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Any serialization error is printed and ends in the false return below.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // For example, a serialized text of {} hashes to 123*31+125 = 3938.
            return GetStopsFromStopResponseDAO.getInstance().serialize(GetStopsFromStopResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // When serialization throws, the hash is taken from the exception rather than from the
            // data.
            return e.hashCode();
        }
    }

}
