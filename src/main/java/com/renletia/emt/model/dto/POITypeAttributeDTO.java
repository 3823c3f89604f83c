/*
 * Holds a POI type attribute as a Parcelable DTO, with its fields and parcel format inherited from
 * the base class. It adds the CREATOR Android needs to rebuild it and defines equality by value:
 * the POITypeAttributeDAO singleton serializes the object to JSON, equals compares the strings of
 * both sides and hashCode hashes that string. A thrown exception is printed and turned into false
 * or the exception's hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.POITypeAttributeDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * POI Type Attribute DTO
 */
public final class POITypeAttributeDTO extends EMTDTOBundle.BasePOITypeAttributeDTO {

    /**
     * Android finds this field by name when reading from a Parcel; createFromParcel passes the
     * parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<POITypeAttributeDTO> CREATOR =
            new Parcelable.Creator<POITypeAttributeDTO>() {
                @Override
                public POITypeAttributeDTO createFromParcel(Parcel in) {
                    return new POITypeAttributeDTO(in);
                }

                @Override
                public POITypeAttributeDTO[] newArray(int size) {
                    return new POITypeAttributeDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public POITypeAttributeDTO() {
        super();
    }

    /** Constructus object using {@link POITypeAttributeDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public POITypeAttributeDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Since the class is final, instanceof accepts only this type, and null returns false.
        if(!(o instanceof POITypeAttributeDTO)) return false;

        POITypeAttributeDTO parsedObject = (POITypeAttributeDTO) o;

        try {
            JSONObject serializedObject1 = POITypeAttributeDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = POITypeAttributeDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = POITypeAttributeDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // A serialization error makes the hash that of the exception.
            return e.hashCode();
        }
    }
}
