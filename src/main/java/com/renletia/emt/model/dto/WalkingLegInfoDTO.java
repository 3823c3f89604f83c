/*
 * Parcelable DTO for walking-leg info that leaves its data and parceling to the base type and
 * defines equals and hashCode through WalkingLegInfoDAO. Each call to either method serializes the
 * object again through the DAO singleton. A comparison therefore costs a full JSON build per
 * object and reflects the field values at the moment of the call.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.WalkingLegInfoDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class WalkingLegInfoDTO extends EMTDTOBundle.BaseWalkingLegInfoDTO {

    /**********************************************************************************************/
    // CONSTRUCTORS
    /**********************************************************************************************/

    public WalkingLegInfoDTO() { super(); }

    /**********************************************************************************************/
    // PARCELABLE
    /**********************************************************************************************/

    public WalkingLegInfoDTO(Parcel in) {
        super(in);
    }

    /**
     * Static CREATOR that Android uses to rebuild instances from a Parcel and to size arrays; the
     * Parcelable contract fixes its name.
     */
    public static final Parcelable.Creator<WalkingLegInfoDTO> CREATOR = new Parcelable.Creator<WalkingLegInfoDTO>() {
        public WalkingLegInfoDTO createFromParcel(Parcel in) {
            return new WalkingLegInfoDTO(in);
        }

        public WalkingLegInfoDTO[] newArray(int size) {
            return new WalkingLegInfoDTO[size];
        }
    };

    /**********************************************************************************************/
    // OBJECT METHODS
    /**********************************************************************************************/

    @Override
    public boolean equals(Object obj) {

        boolean result = true;

        // Reference equality skips serialization entirely.
        if(this == obj) {
            // Same object
            result = true;
        } else if(!(obj instanceof WalkingLegInfoDTO)) {
            // Different object types
            result = false;
        } else {
            // Compare serialized versions
            try {
                WalkingLegInfoDTO objectDTO = (WalkingLegInfoDTO)obj;
                // Both sides go through the same DAO serializer, so the two texts can be compared.
                JSONObject thisSerializedVersion = WalkingLegInfoDAO.getInstance().serialize(this);
                JSONObject objDTOSerializedVersion = WalkingLegInfoDAO.getInstance().serialize(objectDTO);
                if(!thisSerializedVersion.toString().equals(objDTOSerializedVersion.toString())) {
                    result = false;
                }
            } catch (Exception e) {
                // Exceptions from the DAO are printed and swallowed, and the result becomes false.
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        try {
            // The hash is recomputed from a fresh serialization on every call, so changing a field
            // changes the hash; do not mutate an instance while it is a HashSet element or map
            // key.
            return WalkingLegInfoDAO.getInstance().serialize(this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
