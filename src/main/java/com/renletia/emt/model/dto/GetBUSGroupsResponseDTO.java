/*
 * Lets EMTDTOBundle.BaseGetBUSGroupsResponseDTO travel through a Parcel and compare by content,
 * adding no fields; both constructors defer to the base class. CREATOR is the entry point Android
 * uses to call the Parcel constructor. equals compares, and hashCode hashes, the JSON text the
 * GetBUSGroupsResponseDAO singleton produces, so the two agree as long as serialization succeeds.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.GetBUSGroupsResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Compared and hashed by the JSON text GetBUSGroupsResponseDAO writes for it.
 */
public final class GetBUSGroupsResponseDTO extends EMTDTOBundle.BaseGetBUSGroupsResponseDTO {

    public static final Parcelable.Creator<GetBUSGroupsResponseDTO> CREATOR = new Parcelable.Creator<GetBUSGroupsResponseDTO>() {
        public GetBUSGroupsResponseDTO createFromParcel(Parcel in) {
            return new GetBUSGroupsResponseDTO(in);
        }

        public GetBUSGroupsResponseDTO[] newArray(int size) {
            return new GetBUSGroupsResponseDTO[size];
        }

    };

    public GetBUSGroupsResponseDTO() {
        super();
    }

    public GetBUSGroupsResponseDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        // Skips both serializations when an instance is compared with itself.
        if (this == that) {
            return true;
        }

        if (!(that instanceof GetBUSGroupsResponseDTO)) {
            return false;
        }

        final GetBUSGroupsResponseDTO thatGetBUSGroupsResponseDTO = (GetBUSGroupsResponseDTO) that;

        try {
            final JSONObject thisObject = GetBUSGroupsResponseDAO.getInstance().serialize(
                    GetBUSGroupsResponseDTO.this);
            final JSONObject thatObject = GetBUSGroupsResponseDAO.getInstance().serialize(
                    thatGetBUSGroupsResponseDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return GetBUSGroupsResponseDAO.getInstance().serialize(GetBUSGroupsResponseDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            // Prints the trace, then hashes by the caught exception rather than by the instance's
            // content.
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
