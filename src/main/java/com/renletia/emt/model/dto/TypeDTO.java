/*
 * Parcelable DTO for a type record whose equals and hashCode compare the JSON text that TypeDAO's
 * singleton serializer produces. The constructors only delegate to the base, and CREATOR uses the
 * Parcel form to rebuild instances, so all field handling lives in the base and the DAO. Both
 * methods compare or hash the same string, so instances that compare equal get the same hash code.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.TypeDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class TypeDTO extends EMTDTOBundle.BaseTypeDTO {

    /**********************************************************************************************/
    // CONSTRUCTORS
    /**********************************************************************************************/

    public TypeDTO() { super(); }

    /**********************************************************************************************/
    // PARCELABLE
    /**********************************************************************************************/

    public TypeDTO(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is the static factory that Parcelable requires; newArray only allocates an array of
     * nulls for the framework to fill.
     */
    public static final Parcelable.Creator<TypeDTO> CREATOR = new Parcelable.Creator<TypeDTO>() {
        public TypeDTO createFromParcel(Parcel in) {
            return new TypeDTO(in);
        }

        public TypeDTO[] newArray(int size) {
            return new TypeDTO[size];
        }
    };

    /**********************************************************************************************/
    // OBJECT METHODS
    /**********************************************************************************************/

    @Override
    public boolean equals(Object obj) {

        boolean result = true;

        // The same reference short-circuits to true; an object of another class, or null, is never
        // equal.
        if(this == obj) {
            // Same object
            result = true;
        } else if(!(obj instanceof TypeDTO)) {
            // Different object types
            result = false;
        } else {
            // Compare serialized versions
            try {
                TypeDTO objectDTO = (TypeDTO)obj;
                JSONObject thisSerializedVersion = TypeDAO.getInstance().serialize(this);
                JSONObject objDTOSerializedVersion = TypeDAO.getInstance().serialize(objectDTO);
                // Two instances match only when their serialized strings are identical character
                // for character.
                if(!thisSerializedVersion.toString().equals(objDTOSerializedVersion.toString())) {
                    result = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        try {
            // When serialization fails, the hash comes from the caught exception object.
            return TypeDAO.getInstance().serialize(this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
