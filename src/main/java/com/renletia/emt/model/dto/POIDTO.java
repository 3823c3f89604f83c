/*
 * Models a POI as a Parcelable DTO whose data and parcel layout live in the base class. It
 * supplies the CREATOR for unparcelling and bases equals and hashCode on the JSON string that the
 * POIDAO singleton produces, so equal objects share a hash while serialization succeeds; on an
 * exception the trace is printed and a fallback result returned.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.POIDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * POI DTO
 */
public final class POIDTO extends EMTDTOBundle.BasePOIDTO {

    public static final Parcelable.Creator<POIDTO> CREATOR = new Parcelable.Creator<POIDTO>() {
        @Override
        public POIDTO createFromParcel(Parcel in) {
            return new POIDTO(in);
        }

        @Override
        public POIDTO[] newArray(int size) {
            return new POIDTO[size];
        }
    };

    /**
     * Default constructor
     */
    public POIDTO() {
        super();
    }

    /** Constructus object using {@link POIDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public POIDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof POIDTO)) return false;

        POIDTO parsedObject = (POIDTO) o;

        try {
            JSONObject serializedObject1 = POIDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = POIDAO.getInstance().serialize(parsedObject);
            // Both sides are serialized afresh here, and only character-for-character equal JSON
            // strings count as equal.
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = POIDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Hash of the exception, not of the POI data.
            return e.hashCode();
        }
    }
}
