/*
 * Gives the data of EMTDTOBundle.BaseGetRouteLinesRouteRequestDTO Android Parcelable support and
 * value equality. CREATOR feeds each parcel to the Parcel constructor, which hands it to the base
 * class to read. equals serializes both objects through the GetRouteLinesRouteRequestDAO singleton
 * and compares their JSON text, and hashCode hashes that same text. As a result, two instances
 * with the same serialized output count as one key in a HashMap or HashSet.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetRouteLinesRouteRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetRouteLinesRouteRequestDAO writes for it.
 */
public final class GetRouteLinesRouteRequestDTO extends EMTDTOBundle.BaseGetRouteLinesRouteRequestDTO {

    /**
     * Android calls this when unparcelling; the field order comes from the base class constructor.
     */
    public static final Parcelable.Creator<GetRouteLinesRouteRequestDTO> CREATOR = new Parcelable.Creator<GetRouteLinesRouteRequestDTO>() {
        public GetRouteLinesRouteRequestDTO createFromParcel(Parcel in) {
            return new GetRouteLinesRouteRequestDTO(in);
        }

        // Returns an array of the given length with every slot null.
        public GetRouteLinesRouteRequestDTO[] newArray(int size) {
            return new GetRouteLinesRouteRequestDTO[size];
        }

    };

    public GetRouteLinesRouteRequestDTO() {
        super();
    }

    public GetRouteLinesRouteRequestDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // The same reference is equal without building any JSON.
        if (this == that) {
            return true;
        }

        // A final class, so instanceof here means exactly this class; null fails too.
        if (!(that instanceof GetRouteLinesRouteRequestDTO)) {
            return false;
        }

        final GetRouteLinesRouteRequestDTO thatGetRouteLinesRouteRequestDTO = (GetRouteLinesRouteRequestDTO) that;

        try {
            final JSONObject thisObject = GetRouteLinesRouteRequestDAO.getInstance().serialize(
                    GetRouteLinesRouteRequestDTO.this);
            final JSONObject thatObject = GetRouteLinesRouteRequestDAO.getInstance().serialize(
                    thatGetRouteLinesRouteRequestDTO);
            // Each call serializes both objects, so its cost grows with the size of the data.
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Any failure is printed and the result becomes false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetRouteLinesRouteRequestDAO.getInstance().serialize(GetRouteLinesRouteRequestDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only when serialization throws; the hash then depends on the exception
            // object rather than on the DTO's data.
            return e.hashCode();
        }
    }

}
