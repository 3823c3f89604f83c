/*
 * Adds Parcel support and equality to the generated incident data DTO. The DAO singleton
 * serializes the object to JSON, which serves as both its equality key and its hash source. Fields
 * the DAO leaves out therefore have no effect on comparisons.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.IncidentDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class IncidentDataDTO extends EMTDTOBundle.BaseIncidentDataDTO {

    /**
     * Android needs this public CREATOR to unmarshal the DTO; all field reading happens in the
     * base constructor.
     */
    public static final Parcelable.Creator<IncidentDataDTO> CREATOR = new Parcelable.Creator<IncidentDataDTO>() {
        public IncidentDataDTO createFromParcel(Parcel in) {
            return new IncidentDataDTO(in);
        }

        public IncidentDataDTO[] newArray(int size) {
            return new IncidentDataDTO[size];
        }

    };

    public IncidentDataDTO() {
        super();
    }

    public IncidentDataDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // A null argument or any other type fails this check, because instanceof yields false for
        // null.
        if (!(that instanceof IncidentDataDTO)) {
            return false;
        }

        final IncidentDataDTO thatIncidentDataDTO = (IncidentDataDTO) that;

        try {
            final JSONObject thisObject = IncidentDataDAO.getInstance()
                    .serialize(IncidentDataDTO.this);
            final JSONObject thatObject = IncidentDataDAO.getInstance()
                    .serialize(thatIncidentDataDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // A serialization failure is printed, and the method then treats the two objects as
            // unequal.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return IncidentDataDAO.getInstance().serialize(IncidentDataDTO.this)
                    .toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
