/*
 * Carries a Desfire operation request as a Parcelable DTO; the base class holds its fields and
 * parcel layout. The subclass contributes the CREATOR that Android uses to rebuild it and
 * overrides equals and hashCode to work on the JSON produced by the OperationDesfireRequestDAO
 * singleton, so two requests are equal when they serialize to the same string. Exceptions from
 * serialization are printed and mapped to false or to the exception's hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.OperationDesfireRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Operation desfire request DTO
 */
public final class OperationDesfireRequestDTO extends EMTDTOBundle.BaseOperationDesfireRequestDTO {

    public static final Parcelable.Creator<OperationDesfireRequestDTO> CREATOR =
            new Parcelable.Creator<OperationDesfireRequestDTO>() {
                @Override
                public OperationDesfireRequestDTO createFromParcel(Parcel in) {
                    return new OperationDesfireRequestDTO(in);
                }

                @Override
                public OperationDesfireRequestDTO[] newArray(int size) {
                    // Returns an array of the given size with every slot null, which Parcel then
                    // fills when reading typed arrays.
                    return new OperationDesfireRequestDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public OperationDesfireRequestDTO() {
        super();
    }

    /** Constructus object using {@link OperationDesfireRequestDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public OperationDesfireRequestDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // null and objects of other types fail this instanceof test and return false without
        // serializing anything.
        if(!(o instanceof OperationDesfireRequestDTO)) return false;

        OperationDesfireRequestDTO parsedObject = (OperationDesfireRequestDTO) o;

        try {
            JSONObject serializedObject1 = OperationDesfireRequestDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = OperationDesfireRequestDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = OperationDesfireRequestDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }
}
