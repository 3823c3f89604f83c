/*
 * Represents a logon app response as a Parcelable DTO; its fields and parcel layout come from the
 * base class. Equality and hashing both run the object through the LogonAppResponseDAO serializer
 * and use the JSON string, so equals and hashCode agree whenever serialization succeeds, and a
 * failing serialization is printed rather than propagated.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.LogonAppResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Logon app response DTO
 */
public final class LogonAppResponseDTO extends EMTDTOBundle.BaseLogonAppResponseDTO {

    public static final Parcelable.Creator<LogonAppResponseDTO> CREATOR =
            new Parcelable.Creator<LogonAppResponseDTO>() {
                @Override
                public LogonAppResponseDTO createFromParcel(Parcel in) {
                    return new LogonAppResponseDTO(in);
                }

                @Override
                public LogonAppResponseDTO[] newArray(int size) {
                    return new LogonAppResponseDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public LogonAppResponseDTO() {
        super();
    }

    /** Constructus object using {@link LogonAppResponseDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public LogonAppResponseDTO(final Parcel in) {
        // Reading is left entirely to the base class, which must read the values back in the same
        // order they were written to the parcel.
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // instanceof on this final class accepts only LogonAppResponseDTO instances; null falls
        // through to false.
        if(!(o instanceof LogonAppResponseDTO)) return false;

        LogonAppResponseDTO parsedObject = (LogonAppResponseDTO) o;

        try {
            JSONObject serializedObject1 = LogonAppResponseDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = LogonAppResponseDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = LogonAppResponseDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the exception's hash when serialize fails.
            return e.hashCode();
        }
    }
}
