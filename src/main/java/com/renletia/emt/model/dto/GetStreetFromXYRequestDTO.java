/*
 * Adds Android Parcelable support and value equality to the data defined by
 * EMTDTOBundle.BaseGetStreetFromXYRequestDTO. CREATOR routes parcels to the Parcel constructor,
 * which hands them unchanged to the base class. equals serializes both sides with the
 * GetStreetFromXYRequestDAO singleton and compares their JSON strings, and hashCode hashes that
 * same string. Because both depend on the same text, they agree whenever serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetStreetFromXYRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetStreetFromXYRequestDAO writes for it.
 */
public final class GetStreetFromXYRequestDTO extends EMTDTOBundle.BaseGetStreetFromXYRequestDTO {

    /**
     * Android's entry point for unparcelling this type.
     */
    public static final Parcelable.Creator<GetStreetFromXYRequestDTO> CREATOR = new Parcelable.Creator<GetStreetFromXYRequestDTO>() {
        public GetStreetFromXYRequestDTO createFromParcel(Parcel in) {
            return new GetStreetFromXYRequestDTO(in);
        }

        // Allocates a typed array whose slots start as null.
        public GetStreetFromXYRequestDTO[] newArray(int size) {
            return new GetStreetFromXYRequestDTO[size];
        }

    };

    public GetStreetFromXYRequestDTO() {
        super();
    }

    public GetStreetFromXYRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Identity skips both serializations.
        if (this == that) {
            return true;
        }

        // Rejects null, since instanceof is false for it; being final, the class has no subclasses
        // that could pass.
        if (!(that instanceof GetStreetFromXYRequestDTO)) {
            return false;
        }

        final GetStreetFromXYRequestDTO thatGetStreetFromXYRequestDTO = (GetStreetFromXYRequestDTO) that;

        try {
            final JSONObject thisObject = GetStreetFromXYRequestDAO.getInstance().serialize(
                    GetStreetFromXYRequestDTO.this);
            final JSONObject thatObject = GetStreetFromXYRequestDAO.getInstance().serialize(
                    thatGetStreetFromXYRequestDTO);
            // Both sides go through one DAO, keeping the comparison symmetric.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A failure is printed and treated as not equal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the text equals compares, so equal objects collide as they must.
            return GetStreetFromXYRequestDAO.getInstance().serialize(GetStreetFromXYRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
