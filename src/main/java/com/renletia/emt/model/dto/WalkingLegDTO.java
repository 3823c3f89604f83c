/*
 * Parcelable walking-leg DTO that defines equality through WalkingLegDAO: both objects are
 * serialized to a JSONObject and their string forms compared. hashCode hashes the same string,
 * which keeps it consistent with equals. The base type handles parceling; CREATOR calls the Parcel
 * constructor when Android recreates an instance.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.WalkingLegDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class WalkingLegDTO extends EMTDTOBundle.BaseWalkingLegDTO {

    /**********************************************************************************************/
    // CONSTRUCTORS
    /**********************************************************************************************/

    public WalkingLegDTO() { super(); }

    /**********************************************************************************************/
    // PARCELABLE
    /**********************************************************************************************/

    public WalkingLegDTO(Parcel in) {
        super(in);
    }

    /**
     * Required by the Parcelable contract; the framework reads this field to create instances and
     * typed arrays.
     */
    public static final Parcelable.Creator<WalkingLegDTO> CREATOR = new Parcelable.Creator<WalkingLegDTO>() {
        public WalkingLegDTO createFromParcel(Parcel in) {
            return new WalkingLegDTO(in);
        }

        public WalkingLegDTO[] newArray(int size) {
            return new WalkingLegDTO[size];
        }
    };

    /**********************************************************************************************/
    // OBJECT METHODS
    /**********************************************************************************************/

    @Override
    public boolean equals(Object obj) {

        boolean result = true;

        if(this == obj) {
            // Same object
            result = true;
        } else if(!(obj instanceof WalkingLegDTO)) {
            // Different object types
            result = false;
        } else {
            // Compare serialized versions
            try {
                // The cast cannot fail here, since the branch above already caught every other
                // type.
                WalkingLegDTO objectDTO = (WalkingLegDTO)obj;
                JSONObject thisSerializedVersion = WalkingLegDAO.getInstance().serialize(this);
                JSONObject objDTOSerializedVersion = WalkingLegDAO.getInstance().serialize(objectDTO);
                // Whole serialized texts are compared, so a field the DAO does not write has no
                // effect on equality.
                if(!thisSerializedVersion.toString().equals(objDTOSerializedVersion.toString())) {
                    result = false;
                }
            } catch (Exception e) {
                // Serialization errors are printed, and the objects are reported unequal.
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        try {
            // Equal objects give equal serialized text and therefore equal hashes.
            return WalkingLegDAO.getInstance().serialize(this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
