/*
 * Wraps a Desfire operation response in a Parcelable DTO, inheriting its fields and parcel format
 * from the base class. The CREATOR lets Android recreate it from a Parcel, while equals and
 * hashCode both serialize through the OperationDesfireResponseDAO singleton and use the JSON
 * string, keeping equal objects on equal hashes as long as serialization works. Failures are
 * printed and not rethrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.OperationDesfireResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Operation desfire response DTO
 */
public final class OperationDesfireResponseDTO extends EMTDTOBundle.BaseOperationDesfireResponseDTO {

    public static final Parcelable.Creator<OperationDesfireResponseDTO> CREATOR =
            new Parcelable.Creator<OperationDesfireResponseDTO>() {
                @Override
                public OperationDesfireResponseDTO createFromParcel(Parcel in) {
                    return new OperationDesfireResponseDTO(in);
                }

                @Override
                public OperationDesfireResponseDTO[] newArray(int size) {
                    return new OperationDesfireResponseDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public OperationDesfireResponseDTO() {
        super();
    }

    /** Constructus object using {@link OperationDesfireResponseDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public OperationDesfireResponseDTO(final Parcel in) {
        // Field reading is left to the base class, which must read values back in the order
        // writeToParcel wrote them.
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof OperationDesfireResponseDTO)) return false;

        OperationDesfireResponseDTO parsedObject = (OperationDesfireResponseDTO) o;

        try {
            JSONObject serializedObject1 = OperationDesfireResponseDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = OperationDesfireResponseDAO.getInstance().serialize(parsedObject);
            // Comparing the string forms means both objects must print the same keys in the same
            // order with the same values to count as equal.
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = OperationDesfireResponseDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialize throws, the caught exception's hash is returned.
            return e.hashCode();
        }
    }
}
