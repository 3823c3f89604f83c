/*
 * Represents a POI type as a Parcelable DTO whose fields and parcel layout come from the base
 * class. Next to the CREATOR used for unparcelling, it bases equals and hashCode on the JSON
 * string that the POITypeDAO singleton produces, so two objects with equal serialized strings are
 * equal and hash alike. Serialization failures are printed and not rethrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.POITypeDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * POI Type DTO
 */
public final class POITypeDTO extends EMTDTOBundle.BasePOITypeDTO {

    public static final Parcelable.Creator<POITypeDTO> CREATOR =
            new Parcelable.Creator<POITypeDTO>() {
                @Override
                public POITypeDTO createFromParcel(Parcel in) {
                    return new POITypeDTO(in);
                }

                @Override
                public POITypeDTO[] newArray(int size) {
                    return new POITypeDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public POITypeDTO() {
        super();
    }

    /** Constructus object using {@link POITypeDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public POITypeDTO(final Parcel in) {
        // Leaves reading to the base class, which must consume the parcel in the same field order
        // it was written.
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof POITypeDTO)) return false;

        POITypeDTO parsedObject = (POITypeDTO) o;

        try {
            JSONObject serializedObject1 = POITypeDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = POITypeDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while serializing either side is printed and reported as not equal.
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = POITypeDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }
}
