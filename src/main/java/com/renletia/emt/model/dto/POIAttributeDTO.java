/*
 * Holds a POI attribute as a Parcelable DTO whose fields and parcelling come from the base class.
 * This subclass adds the Android CREATOR and value equality: the POIAttributeDAO singleton
 * serializes each object to JSON, equals compares the two strings and hashCode hashes the string.
 * Errors in that serialization are caught and printed, giving false or the exception's hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.POIAttributeDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * POI Attribute DTO
 */
public final class POIAttributeDTO extends EMTDTOBundle.BasePOIAttributeDTO {

    /**
     * Android reads this static field by name when unparcelling; each createFromParcel call builds
     * a new instance from the parcel.
     */
    public static final Parcelable.Creator<POIAttributeDTO> CREATOR =
            new Parcelable.Creator<POIAttributeDTO>() {
                @Override
                public POIAttributeDTO createFromParcel(Parcel in) {
                    return new POIAttributeDTO(in);
                }

                @Override
                public POIAttributeDTO[] newArray(int size) {
                    return new POIAttributeDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public POIAttributeDTO() {
        super();
    }

    /** Constructus object using {@link POIAttributeDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public POIAttributeDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // With a final class, instanceof is an exact type check; null yields false.
        if(!(o instanceof POIAttributeDTO)) return false;

        POIAttributeDTO parsedObject = (POIAttributeDTO) o;

        try {
            JSONObject serializedObject1 = POIAttributeDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = POIAttributeDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = POIAttributeDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback hash belongs to the exception, not to this attribute's data.
            return e.hashCode();
        }
    }
}
